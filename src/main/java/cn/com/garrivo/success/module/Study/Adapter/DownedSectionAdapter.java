/*
 * Shows downloaded sections, one row per DownSection. Each row holds a nested list driven by a new
 * DownedCateAdapter over a sorted copy of the section's items. The row passes down the current
 * manage flag and relays item taps to this adapter's own detail and delete listeners, which the
 * host sets. setManage redraws all rows, which builds fresh child adapters carrying the new flag.
 */
package cn.com.garrivo.success.module.Study.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownSection;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DownedSectionAdapter extends SuperBaseAdapter<DownSection> {
    private Context context;
    private boolean isManage;
    private onDetaliListener mOnItemDetaliListener;
    private onDelListener mOnItemDelListener;

    public DownedSectionAdapter(Context context, List<DownSection> datas,boolean isManage) {
        super(context, datas);
        this.context=context;
        this.isManage=isManage;
    }

    @Override
    protected int getItemViewLayoutId(int position, DownSection section) {
        return R.layout.item_down_ed_section;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DownSection section, int position) {
        holder.setText(R.id.course_section_title,section.getTitle());
        // The items are copied first so that sorting does not reorder the section's own list.
        List<DownCate> downCates=new ArrayList<>();
        downCates.addAll(section.getLists());
        downCates=sortIntMethod(downCates);
        // A new child adapter is built on every bind, so the current isManage value reaches the
        // items each time the row is redrawn.
        DownedCateAdapter cateAdapter=new DownedCateAdapter(context,downCates,isManage);
        RecyclerView recyclerView =(RecyclerView) holder.getView(R.id.course_section_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cateAdapter);
        // The relay reads this adapter's listener when the tap happens, so it only has to be set
        // before the first tap.
        cateAdapter.setOnItemDetaliClickListener(cate -> {
            mOnItemDetaliListener.ondetaliClick(cate);
        });
        cateAdapter.setOnItemDelClickListener(cate -> {
            mOnItemDelListener.onDownClick(cate);
        });
    }

    /**
     * Sorts in place by getSort in ascending order and returns the same list; keys 3, 1, 2 come
     * out as 1, 2, 3. Collections.sort is stable, so items with equal sort values keep their
     * order.
     */
    public List sortIntMethod(List list) {
        Collections.sort(list, (o1, o2) -> {
            DownCate downCate1=(DownCate) o1;
            DownCate downCate2=(DownCate) o2;
            if (downCate1.getSort() > downCate2.getSort()) {
                return 1;
            } else if (downCate1.getSort() == downCate2.getSort()) {
                return 0;
            } else {
                return -1;
            }
        });
        return list;
    }

    /**
     * 时间戳转字符串
     * @param timestampString
     * @return
     */
    public static String getStrTime(String timestampString){
        // Reads the string as epoch seconds, converts it to milliseconds and formats it in the
        // default time zone. Non-numeric input throws NumberFormatException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        Long timestamp = Long.valueOf(timestampString) * 1000L;
        return formatter.format(new Date(timestamp));
    }

    public interface onDetaliListener {
        void ondetaliClick(DownCate cate);
    }

    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }

    public interface onDelListener {
        void onDownClick(DownCate cate);
    }

    public void setOnItemDelClickListener(onDelListener listener) {
        this.mOnItemDelListener = listener;
    }
    /**
     * Redraws every section row, which rebuilds each nested list with the new flag.
     */
    public void setManage(boolean isManage){
        this.isManage=isManage;
        notifyDataSetChanged();
    }
}
