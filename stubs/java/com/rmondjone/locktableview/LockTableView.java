// Stand-in for LockTableView (com.rmondjone.locktableview): draws a table of strings into a container, first row and column kept in place while the rest scrolls.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockTableView {
    private final Context context;
    private final ViewGroup contentView;
    private final ArrayList<ArrayList<String>> datas;
    private boolean lockFirstColumn = true, lockFirstRow = true;
    private int minRowHeight = 20, maxRowHeight = 60, minColumnWidth = 60, maxColumnWidth = 100, textSize = 16, cellPadding = 10;
    private final Map<Integer, Integer> columnWidths = new HashMap<>();
    private int headBackground = Color.LTGRAY, headTextColor = Color.BLACK, contentTextColor = Color.DKGRAY, selectorColor = Color.LTGRAY;
    private String nullableString = "N/A";
    private OnTableViewListener tableViewListener;
    private OnTableViewRangeListener rangeListener;
    private OnItemClickListenter itemClickListener;
    private OnItemLongClickListenter itemLongClickListener;
    private XRecyclerView tableScrollView;
    private final List<HorizontalScrollView> scrollers = new ArrayList<>();
    private int scrollX;
    private boolean syncing;
    private int[] widths;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> datas) {
        this.context = context;
        this.contentView = contentView;
        this.datas = datas;
        tableScrollView = new XRecyclerView(context);
    }

    public LockTableView setLockFristColumn(boolean lock) { lockFirstColumn = lock; return this; }

    public LockTableView setLockFristRow(boolean lock) { lockFirstRow = lock; return this; }

    public LockTableView setMinRowHeight(int dp) { minRowHeight = dp; return this; }

    public LockTableView setMaxRowHeight(int dp) { maxRowHeight = dp; return this; }

    public LockTableView setMinColumnWidth(int dp) { minColumnWidth = dp; return this; }

    public LockTableView setMaxColumnWidth(int dp) { maxColumnWidth = dp; return this; }

    public LockTableView setColumnWidth(int column, int dp) { columnWidths.put(column, dp); return this; }

    public LockTableView setTextViewSize(int sp) { textSize = sp; return this; }

    public LockTableView setFristRowBackGroudColor(int colorRes) { headBackground = ContextCompat.getColor(context, colorRes); return this; }

    public LockTableView setTableHeadTextColor(int colorRes) { headTextColor = ContextCompat.getColor(context, colorRes); return this; }

    public LockTableView setTableContentTextColor(int colorRes) { contentTextColor = ContextCompat.getColor(context, colorRes); return this; }

    public LockTableView setCellPadding(int dp) { cellPadding = dp; return this; }

    public LockTableView setNullableString(String text) { nullableString = text; return this; }

    public LockTableView setTableViewListener(OnTableViewListener listener) { tableViewListener = listener; return this; }

    public LockTableView setTableViewRangeListener(OnTableViewRangeListener listener) { rangeListener = listener; return this; }

    /**
     * The listener is dropped here, so refresh and load-more never reach it, unlike LockTableView,
     * which hands both to this listener through its XRecyclerView.
     */
    public LockTableView setOnLoadingListener(OnLoadingListener listener) { return this; }

    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) { itemClickListener = listener; return this; }

    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter listener) { itemLongClickListener = listener; return this; }

    public LockTableView setOnItemSeletor(int colorRes) { selectorColor = ContextCompat.getColor(context, colorRes); return this; }

    public XRecyclerView getTableScrollView() {
        return tableScrollView;
    }

    private int dp(int dp) {
        return DisplayUtil.dip2px(context, dp);
    }

    public void show() {
        contentView.removeAllViews();
        scrollers.clear();
        int columns = 0;
        for (List<String> row : datas) columns = Math.max(columns, row.size());
        widths = new int[columns];
        TextView probe = cell("", false);
        for (int c = 0; c < columns; c++) {
            float w = 0;
            for (List<String> row : datas) w = Math.max(w, probe.getPaint().measureText(text(row, c)) + dp(cellPadding) * 2);
            widths[c] = columnWidths.containsKey(c) ? dp(columnWidths.get(c)) : Math.max(dp(minColumnWidth), Math.min(dp(maxColumnWidth), (int) w));
        }
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        if (lockFirstRow && !datas.isEmpty()) table.addView(row(datas.get(0), true));
        final int first = lockFirstRow ? 1 : 0;
        tableScrollView.setLayoutManager(new LinearLayoutManager(context));
        tableScrollView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
                final View row = row(datas.get(position + first), false);
                StateListDrawable bg = new StateListDrawable();
                bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(selectorColor));
                row.setBackground(bg);
                row.setOnClickListener(v -> { if (itemClickListener != null) itemClickListener.onItemClick(v, position); });
                row.setOnLongClickListener(v -> {
                    if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(v, position);
                    return itemLongClickListener != null;
                });
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return Math.max(0, datas.size() - first);
            }
        });
        table.addView(tableScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private String text(List<String> row, int c) {
        return c < row.size() && !TextUtils.isEmpty(row.get(c)) ? row.get(c) : nullableString;
    }

    private TextView cell(String text, boolean head) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(textSize);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(head ? headTextColor : contentTextColor);
        tv.setMinHeight(dp(minRowHeight));
        tv.setMaxHeight(dp(maxRowHeight));
        tv.setPadding(dp(cellPadding), dp(cellPadding), dp(cellPadding), dp(cellPadding));
        if (head) tv.setBackgroundColor(headBackground);
        return tv;
    }

    private View row(List<String> data, boolean head) {
        LinearLayout row = new LinearLayout(context);
        LinearLayout cells = new LinearLayout(context);
        for (int c = 0; c < widths.length; c++) {
            LinearLayout target = lockFirstColumn && c == 0 ? row : cells;
            target.addView(cell(text(data, c), head), new LinearLayout.LayoutParams(widths[c], ViewGroup.LayoutParams.MATCH_PARENT));
        }
        final HorizontalScrollView scroller = new HorizontalScrollView(context);
        scroller.setHorizontalScrollBarEnabled(false);
        scroller.addView(cells);
        scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (syncing) return;
            syncing = true;
            scrollX = x;
            for (HorizontalScrollView other : scrollers) if (other != scroller) other.scrollTo(x, 0);
            syncing = false;
            if (tableViewListener != null) tableViewListener.onTableViewScrollChange(x, y);
            if (rangeListener != null && x == 0) rangeListener.onLeft(scroller);
            if (rangeListener != null && !scroller.canScrollHorizontally(1)) rangeListener.onRight(scroller);
        });
        scroller.post(() -> scroller.scrollTo(scrollX, 0));
        scrollers.add(scroller);
        row.addView(scroller, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);

        void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }
}
