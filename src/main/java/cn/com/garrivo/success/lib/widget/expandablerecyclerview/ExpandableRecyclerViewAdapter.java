/*
 * Flattens chapters into RecyclerView rows, with each group row followed by its section rows only
 * while that group's flag is set. unflatten maps a flat position back to a group and child index
 * by walking the groups in order, and getItemCount, getItemViewType and onBindViewHolder all rely
 * on it. Tapping a group row flips its flag, notifies the inserted or removed range, and calls the
 * holder's expand or collapse.
 */
package cn.com.garrivo.success.lib.widget.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.com.garrivo.success.lib.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import cn.com.garrivo.success.lib.widget.expandablerecyclerview.viewholders.GroupViewHolder;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;

/** Chapters as group rows, each chapter's getSection() items as child rows shown while the group is expanded. */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CHILD = 1, GROUP = 2;
    private final List<? extends CourseSectionBean> groups;
    /**
     * One flag per group, all starting collapsed. The length is fixed from the list size at
     * construction.
     */
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends CourseSectionBean> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, CourseSectionBean group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, CourseSectionBean group);

    /**
     * Child rows currently under group g: its section count when expanded, and 0 when collapsed or
     * when the sections are null.
     */
    private int shown(int g) {
        List<?> s = groups.get(g).getSection();
        return expanded[g] && s != null ? s.size() : 0;
    }

    /** {group, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flat) {
        // Each group takes one row plus its shown children. With group 0 expanded over 2 sections
        // and group 1 collapsed, flat 0 is {0,-1}, 1 and 2 are {0,0} and {0,1}, 3 is {1,-1}, and 4
        // throws.
        for (int g = 0; g < groups.size(); g++) {
            if (flat == 0) return new int[]{g, -1};
            flat--;
            if (flat < shown(g)) return new int[]{g, flat};
            flat -= shown(g);
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // One row per group plus every shown child.
        int count = groups.size();
        for (int g = 0; g < groups.size(); g++) count += shown(g);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only group holders get the tap handler; child rows get none here.
        if (viewType == CHILD) return onCreateChildViewHolder(parent, viewType);
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so the right group is found even after rows above
            // have shifted.
            if (toggleGroup(holder.getAdapterPosition())) holder.expand();
            else holder.collapse();
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        // The casts hold because getItemViewType picked the holder type from the same unflatten
        // result.
        if (p[1] < 0) onBindGroupViewHolder((GVH) holder, position, groups.get(p[0]));
        else onBindChildViewHolder((CVH) holder, position, groups.get(p[0]), p[1]);
    }

    /** Opens or closes the group at this flat position; returns whether it is now expanded. */
    public boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        // The range starts just below the group row, and n is the full section count, which
        // matches what shown() adds or drops for this group.
        int start = flatPos + 1, n = groups.get(g).getSection() == null ? 0 : groups.get(g).getSection().size();
        // The flag flips before the notify, so counts read back by the RecyclerView already
        // reflect the new state.
        expanded[g] = !expanded[g];
        if (expanded[g]) notifyItemRangeInserted(start, n);
        else notifyItemRangeRemoved(start, n);
        return expanded[g];
    }
}
