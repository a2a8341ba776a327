/*
 * Shows a list of school addresses in a four-column grid inside a popup, lets the user pick one,
 * and reports the picked index through onsubmitListener. The constructor marks the initially
 * selected item in the caller's list. It wires the close and submit icons to
 * SchoolAddressCloseClickListener and SchoolAddressSubmitClickListener, and keeps the current
 * choice in the package-visible index field that the submit listener reads. Showing the popup dims
 * the host activity's window to 0.6 alpha, and both click listeners close it through dismiss,
 * which restores alpha to 1.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.PopAddressAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SchoolAddressPopWindows extends PopupWindow {
    private View mMenuView;
    private Activity activity;
    private RecyclerView mRecyclerView;
    private TextView mTitle;
    private ImageView mCloseIg;
    private PopAddressAdapter popAddressAdapter;
    /**
     * Position in the list of the selected address; SchoolAddressSubmitClickListener.handleClick
     * reads it on submit, so it stays package-private.
     */
    int index;
    private TextView mSubmit;

    public SchoolAddressPopWindows(Activity context, String papger, int selectIndex
            , final List<SchoolAddress> list, final onsubmitListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_school_address, null);
        this.setContentView(mMenuView);
        activity = context;
        mRecyclerView = (RecyclerView) mMenuView.findViewById(R.id.pop_school_address_recyclerview);
        mTitle = (TextView) mMenuView.findViewById(R.id.pop_school_address_title);
        mSubmit = (TextView) mMenuView.findViewById(R.id.pop_school_address_submit);
        mTitle.setText(papger);
        mCloseIg = (ImageView) mMenuView.findViewById(R.id.pop_school_address_close);
        index = selectIndex;
        // Selects exactly the item at selectIndex and clears the rest, writing into the caller's
        // SchoolAddress objects; an index outside 0..size-1, such as -1, leaves no item selected.
        for (int i = 0; i < list.size(); i++) {
            if (i == index) {
                list.get(i).setIsSelect(1);
            } else {
                list.get(i).setIsSelect(0);
            }
        }
        mCloseIg.setOnClickListener(new SchoolAddressCloseClickListener(this));
        mSubmit.setOnClickListener(new SchoolAddressSubmitClickListener(this, listener));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        mRecyclerView.setNestedScrollingEnabled(false);
        popAddressAdapter = new PopAddressAdapter(context, list);
        mRecyclerView.setAdapter(popAddressAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        // Each tap updates index, resets the selection flag on every item and redraws the whole
        // grid, so at most one cell shows as selected.
        popAddressAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                index = position + 1;
                for (int i = 0; i < list.size(); i++) {
                    if (i == index) {
                        list.get(i).setIsSelect(1);
                    } else {
                        list.get(i).setIsSelect(0);
                    }
                }
                popAddressAdapter.notifyDataSetChanged();
            }
        });
        // 设置弹出窗体的高
        this.setHeight(context.getResources().getDisplayMetrics().heightPixels * 48 / 54);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_Animation);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Only this four-argument overload and showAtLocation dim the activity; the three-argument
     * showAsDropDown above shows the popup without changing alpha.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.6f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Resets the activity window to full opacity after closing, whether or not a show call dimmed
     * it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }

    public interface onDisssListener {
        void onDownClick(int i);
    }

    public interface onsubmitListener {
        void onDownClick(int i);
    }
}
