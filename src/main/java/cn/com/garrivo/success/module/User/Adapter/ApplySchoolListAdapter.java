/*
 * Outer adapter of the school picker. Each bind fills a group header with its name, school count
 * and open or closed icon, and shows the nested list only when isShow is 1. A new
 * ApplySchoolChildAdapter is made for the group's schools, and its taps are passed on with the
 * group index added. Header taps go to onShowChildListener, and the owner is expected to flip
 * isShow and redraw. The adapter changes no state itself.
 */
package cn.com.garrivo.success.module.User.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Model.ApplySchoolResultBean;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Groups of schools; a group opens (isShow 1) to list its schools. Taps on a group and on a
 * school go to their listeners.
 */
public class ApplySchoolListAdapter extends SuperBaseAdapter<ApplySchoolResultBean> {
    private onShowChildListener onShowChildListener;
    private onSelectChildListener onSelectChildListener;

    public ApplySchoolListAdapter(Context context, List<ApplySchoolResultBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ApplySchoolResultBean bean, int pos) {
        holder.setText(R.id.item_major_title, bean.getName())
                .setText(R.id.item_major_num, bean.getSchool() == null ? "0" : bean.getSchool().size() + "");
        ImageView imageView = holder.getView(R.id.expand_img);
        RecyclerView child = holder.getView(R.id.item_major_child_recyclerView);
        // Icon and nested list follow the same flag: isShow 1 opens both, and any other value
        // closes them.
        imageView.setImageResource(bean.getIsShow() == 1 ? R.drawable.two_list_expand_icon : R.drawable.two_list_unexpand_icon);
        child.setVisibility(bean.getIsShow() == 1 ? View.VISIBLE : View.GONE);
        if (bean.getSchool() != null) {
            // A fresh child adapter and layout manager are set on every bind; a null school list
            // skips this step.
            ApplySchoolChildAdapter childAdapter = new ApplySchoolChildAdapter(child.getContext(), bean.getSchool());
            child.setLayoutManager(new LinearLayoutManager(child.getContext()));
            child.setAdapter(childAdapter);
            childAdapter.setOnSelectChildListener((v, school, childPos) -> {
                if (onSelectChildListener != null) {
                    // Passes the group index with the child index: tapping the second school of
                    // the third group gives position 2 and childPosition 1.
                    onSelectChildListener.onSelectChild(v, school, pos, childPos);
                }
            });
        }
        // A header tap only reports the position; opening and closing is left to the listener.
        holder.getView(R.id.expand_show_list_rl).setOnClickListener(v -> {
            if (onShowChildListener != null) {
                onShowChildListener.onShowChild(v, pos);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ApplySchoolResultBean item) {
        return R.layout.item_major_list;
    }

    public void setOnShowChildListener(onShowChildListener listener) {
        this.onShowChildListener = listener;
    }

    public void setOnSelectChildListener(onSelectChildListener listener) {
        this.onSelectChildListener = listener;
    }

    public interface onShowChildListener {
        void onShowChild(View view, int position);
    }

    public interface onSelectChildListener {
        void onSelectChild(View view, SchoolListBean bean, int position, int childPosition);
    }
}
