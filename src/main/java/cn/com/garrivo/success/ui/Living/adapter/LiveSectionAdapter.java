/*
 * Expandable list adapter in which each LiveSection is a group header inflated from
 * item_live_section. Each LiveCatalogue in a section's list is a child row inflated from
 * item_live_catalogue. Group binding passes the section to the header holder, which sets the title
 * and the live status. Child binding hands the item and its index to LiveCateChildViewHolder and
 * forwards that holder's detail clicks to this adapter's onDetaliListener.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.widget.LiveExpandRecyclerview.ExpandableRecyclerViewAdapter;

import java.util.List;

public class LiveSectionAdapter extends ExpandableRecyclerViewAdapter<LiveCatePartnerViewHolder, LiveCateChildViewHolder> {

    private Context context;

    public LiveSectionAdapter(Context context, List<? extends LiveSection> groups) {
        // The groups list goes to ExpandableRecyclerViewAdapter, which supplies the group and the
        // child index to the bind callbacks below.
        super(groups);
        this.context = context;
    }

    @Override
    public LiveCatePartnerViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_section, parent, false);
        return new LiveCatePartnerViewHolder(inflate);
    }

    @Override
    public LiveCateChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_catalogue, parent, false);
        return new LiveCateChildViewHolder(context, inflate);
    }

    @Override
    public void onBindChildViewHolder(LiveCateChildViewHolder holder, int flatPosition,
                                      final LiveSection group, final int childIndex) {
        // The cast assumes every entry in a section's list is a LiveCatalogue; any other type
        // throws ClassCastException here.
        final LiveCatalogue item = (LiveCatalogue) group.getLists().get(childIndex);
        holder.setData(item, childIndex);
        // A new forwarding listener is set on each bind. It reads mOnItemDetaliListener only at
        // click time, so that listener must be set before a child's detail is tapped.
        holder.setOnItemDetaliClickListener(new LiveCateChildViewHolder.onDetaliListener() {
            @Override
            public void ondetaliClick(LiveCatalogue courseVod) {
                mOnItemDetaliListener.ondetaliClick(courseVod);
            }
        });

    }

    @Override
    public void onBindGroupViewHolder(LiveCatePartnerViewHolder holder, int flatPosition, LiveSection group) {
        // The header holder sets both the title and the live status from the whole section.
        holder.setGenreTitle(group);
        holder.setLivingStatus(group);
    }

    public interface onDetaliListener {
        void ondetaliClick(LiveCatalogue item);
    }

    private onDetaliListener mOnItemDetaliListener;

    public void setOnItemDetaliClickListener(onDetaliListener onItemDetaliListener) {
        this.mOnItemDetaliListener = onItemDetaliListener;
    }

    public interface onLookListener {
        void onlookClick(LiveCatalogue item);
    }

    private onLookListener mOnItemlookListener;

    public void setOnItemLookClickListener(onLookListener onItemlookListener) {
        this.mOnItemlookListener = onItemlookListener;
    }

}
