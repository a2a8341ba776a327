/*
 * Chip adapter for the user's chosen schools. showDelete changes how every chip is drawn and
 * whether a tap does anything. setShowDelete switches the mode and redraws. In delete mode a tap
 * passes the item and its position to onDeleteSchoolListener, and the owner does the deleting.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * The schools the user applies to, as chips; while deleting is on, a tap on a chip asks to delete it.
 */
public class ApplySchoolAdapter extends SuperBaseAdapter<MyUserOneseApplySchoolBean> {
    /**
     * Read on every bind, so changing it needs a full redraw, which setShowDelete does.
     */
    private boolean showDelete;
    private onDeleteSchoolListener onDeleteSchoolListener;

    public ApplySchoolAdapter(Context context, List<MyUserOneseApplySchoolBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyUserOneseApplySchoolBean item, int position) {
        TextView tv = holder.getView(R.id.item_select_major_college_tv);
        // The " ×" suffix appears only in delete mode.
        tv.setText(showDelete ? item.getSchool_name() + " ×" : item.getSchool_name());
        tv.setOnClickListener(v -> {
            // The listener is set for every mode, but taps do nothing outside delete mode or when
            // no listener is set.
            if (showDelete && onDeleteSchoolListener != null) {
                onDeleteSchoolListener.onDeleteSchool(v, item, position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyUserOneseApplySchoolBean item) {
        return R.layout.item_select_major_college;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        // Redraws every row so the suffix appears or disappears at once.
        notifyDataSetChanged();
    }

    public void setOnDeleteSchoolListener(onDeleteSchoolListener listener) {
        this.onDeleteSchoolListener = listener;
    }

    public interface onDeleteSchoolListener {
        void onDeleteSchool(View view, MyUserOneseApplySchoolBean bean, int position);
    }
}
