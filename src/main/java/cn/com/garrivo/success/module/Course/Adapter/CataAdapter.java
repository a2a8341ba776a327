/*
 * Drives a two-level, expandable course catalogue list. Groups are CourseSectionBean sections and
 * children are the CourseCateBean entries returned by each section's getSection(). The two create
 * methods inflate one layout per level. The bind methods hand the data to the holders. The detail
 * and share taps a child holder reports are forwarded to whichever adapter listeners are
 * registered at tap time.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Model.VideoList;

import java.util.List;

public class CataAdapter extends ExpandableRecyclerViewAdapter<CatePartnerViewHolder, CateChildViewHolder> {
    private Context context;
    private onDetaliListener mOnItemDetaliListener;
    private onShareListener onShareListener;
    private onDownListener mOnItemDownListener;

    public interface onDownListener {
        void onDownClick(VideoList videoList);
    }

    public void setOnItemDeleteClickListener(onDownListener mOnItemDownListener) {
        this.mOnItemDownListener = mOnItemDownListener;
    }


    public interface onDetaliListener {
        void ondetaliClick(CourseCateBean cate);
    }

    public void setOnItemDetaliClickListener(onDetaliListener mOnItemDetaliListener) {
        this.mOnItemDetaliListener = mOnItemDetaliListener;
    }

    public interface onShareListener {
        void onShareClick(CourseCateBean cate);
    }

    public void setOnItemShareClickListener(onShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * The section list is passed to the base adapter, which owns the group and child layout. The
     * context is kept only so it can be handed to each child holder.
     */
    public CataAdapter(Context context, List<? extends CourseSectionBean> courseSectionBeen) {
        super(courseSectionBeen);
        this.context = context;
    }


    @Override
    public CatePartnerViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section, parent, false);
        return new CatePartnerViewHolder(view);
    }

    @Override
    public CateChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_catalogue, parent, false);
        // Child holders get the stored context, while both holders inflate from the parent's
        // context.
        return new CateChildViewHolder(context,view);
    }

    @Override
    public void onBindChildViewHolder(CateChildViewHolder holder, int flatPosition, CourseSectionBean group,
                                      int childIndex) {
        // childIndex counts within this section, not the whole list, so numbering restarts at 01
        // in every section.
        final CourseCateBean jobChild = group.getSection().get(childIndex);
        // setData runs before the forwarding listeners are installed. The holder's click lambdas
        // read its listener fields only when tapped, so the order still works.
        holder.setData(jobChild,childIndex);
        // Each bind installs fresh forwarders. The null checks mean a tap does nothing when the
        // adapter has no listener set.
        holder.setOnItemDetaliClickListener(vod -> {if (mOnItemDetaliListener != null) mOnItemDetaliListener.ondetaliClick(vod);});
        holder.setOnItemShareClickListener(vod -> { if (onShareListener != null) onShareListener.onShareClick(vod); });
    }

    @Override
    public void onBindGroupViewHolder(CatePartnerViewHolder holder, int flatPosition, CourseSectionBean jobGenre) {
        holder.setGenreTitle(jobGenre);
    }

}
