/*
 * Binds course sections, where each row shows a section title and builds a CatalogueAdapter over
 * that section's videos. Detail clicks from the inner adapter are passed up to the
 * onDetaliListener set on this adapter. createRotateAnimator supplies a rotation animation for a
 * given view.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;

import com.github.aakira.expandablelayout.Utils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SectionAdapter extends SuperBaseAdapter<SectionList> {


    private Context context;
    private List<SectionList> data;
    private SparseBooleanArray expandState = new SparseBooleanArray();
    private onDownListener mOnItemDownListener;
    private onDetaliListener mOnItemDetaliListener;
    private int code;

    /**
     * Stores the onDownListener, replacing any earlier one.
     */
    public void setOnItemDeleteClickListener(onDownListener l) {
        this.mOnItemDownListener = l;
    }

    public void setOnItemDetaliClickListener(onDetaliListener l) {
        this.mOnItemDetaliListener = l;
    }

    public interface onDownListener {
        void onDownClick(VideoList item);
    }

    public interface onDetaliListener {
        void ondetaliClick(VideoList item);
    }

    /**
     * Returns an animation of the view's rotation property from one angle to another, lasting 300
     * ms with a linear interpolator. It is not started here, so the caller must call start.
     */
    public ObjectAnimator createRotateAnimator(View target, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(Utils.LINEAR_INTERPOLATOR));
        return animator;
    }


    public SectionAdapter(Context context, List<SectionList> stringList) {
        super(context,stringList);
        this.context=context;
        this.data = stringList;
    }

    @Override
    protected void convert(BaseViewHolder holder, SectionList item, int position) {
        holder.setText(R.id.course_section_title, item.getTitle());

        // A fresh inner adapter is made on every bind, so it reflects the current item's video
        // list rather than one from a recycled row.
        CatalogueAdapter adapter = new CatalogueAdapter(context,item.getVideoLists());
        adapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        adapter.setOnItemDetaliClickListener(new CatalogueAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(VideoList video) {
                // The outer listener is read when the click happens, so it may be set after
                // binding. It must be set before any click, or this call throws
                // NullPointerException.
                mOnItemDetaliListener.ondetaliClick(video);
            }
        });



        RelativeLayout toggle_btn  = holder.getView(R.id.course_item_toggle_btn);



    }


    /**
     * Stores an int code on the adapter, replacing the previous value.
     */
    public void setCode(int code){
        this.code  =code;
    }
    @Override
    protected int getItemViewLayoutId(int position, SectionList item) {
        return R.layout.item_course_section;
    }
}
