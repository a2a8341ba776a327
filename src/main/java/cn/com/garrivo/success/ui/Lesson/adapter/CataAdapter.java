/*
 * Binds an expandable two-level course catalogue. Each SectionList becomes a header row inflated
 * from item_course_section, and each entry of its video list becomes a child row inflated from
 * item_course_catalogue. Header rows show only the section title. Child rows are filled by
 * CateChildViewHolder, and their detail click is relayed to the listener given to
 * setOnItemDetaliClickListener.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.bean.Video.VideoList;
import cn.com.garrivo.success.widget.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import java.util.List;

public class CataAdapter extends ExpandableRecyclerViewAdapter<CatePartnerViewHolder,CateChildViewHolder> {

    /**
     * Passed to every child holder, which uses it to get the download database helper.
     */
    private Context context;

    private onDownListener mOnItemDownListener;
    public void setOnItemDeleteClickListener(onDownListener listener) {
        this.mOnItemDownListener = listener;
    }
    //子项点击的接口
    public interface onDownListener {
        void onDownClick(VideoList partner);
    }

    private onDetaliListener mOnItemDetaliListener;
    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }
    //子项点击的接口
    public interface onDetaliListener {
        void ondetaliClick(VideoList partner);
    }


    /**
     * The section list goes to the expandable base adapter, and the context is kept for creating
     * child holders.
     */
    public CataAdapter(Context context,List<? extends SectionList> groups) {
        super(groups);
        this.context = context;
    }

    @Override
    public CatePartnerViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_section,parent,false);
        return new CatePartnerViewHolder(view);
    }

    @Override
    public CateChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_catalogue,parent,false);
        return new CateChildViewHolder(context,view);
    }

    @Override
    public void onBindChildViewHolder(CateChildViewHolder holder, int flatPosition, SectionList group, int childIndex) {
        // The child list entry is cast to VideoList, so every entry in a section's video list must
        // be a VideoList or binding throws ClassCastException.
        final VideoList cataloguePdf = (VideoList) group.getVideoLists().get(childIndex);
        holder.setData(cataloguePdf,childIndex);
        // A new forwarding listener is set on each bind, so a recycled holder reports the item it
        // currently shows. The adapter's detail listener must be set before any child row is
        // clicked.
        holder.setOnItemDetaliClickListener(new CateChildViewHolder.onDetaliListener() {
            @Override
            public void ondetaliClick(VideoList partner) {
                mOnItemDetaliListener.ondetaliClick(partner);
            }
        });

    }

    @Override
    public void onBindGroupViewHolder(CatePartnerViewHolder holder, int flatPosition, SectionList group) {
        holder.setGenreTitle(group);
    }

}
