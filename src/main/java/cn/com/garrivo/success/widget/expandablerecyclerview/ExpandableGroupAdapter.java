/*
 * Flattens groups into RecyclerView positions: each group is one row, followed by its children
 * while its bit in the expanded set is on. unflatten maps a flat position back to a group and a
 * child index, and item count, view type and binding all depend on it. A tap on a group row calls
 * toggleGroup, which flips the bit, reports exactly which range was inserted or removed, and then
 * calls the holder's expand or collapse. getChildCount must give the same count when a group opens
 * and when it closes, or the reported ranges will not match.
 */
package cn.com.garrivo.success.widget.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.BitSet;
import java.util.List;

/** Groups as rows, each group's children shown below it while the group is expanded; a tap on a group row toggles it. */
public abstract class ExpandableGroupAdapter<G, GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CHILD = 1, GROUP = 2;
    private final List<? extends G> groups;
    /**
     * One bit per group index, and all groups start collapsed.
     */
    private final BitSet expanded = new BitSet();

    protected ExpandableGroupAdapter(List<? extends G> groups) {
        this.groups = groups;
    }

    protected abstract int getChildCount(G group);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, G group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, G group);

    private int shown(int g) {
        // A collapsed group adds no child rows.
        return expanded.get(g) ? getChildCount(groups.get(g)) : 0;
    }

    /** {group, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flat) {
        for (int g = 0; g < groups.size(); g++) {
            // With group 0 expanded holding 2 children and group 1 collapsed, flat 0 gives {0,-1},
            // 1 gives {0,0}, 2 gives {0,1}, and 3 gives {1,-1}.
            if (flat == 0) return new int[]{g, -1};
            flat--;
            if (flat < shown(g)) return new int[]{g, flat};
            flat -= shown(g);
        }
        // A position past the last row throws.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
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
        // The view type from getItemViewType picks which factory builds the holder.
        if (viewType == CHILD) return onCreateChildViewHolder(parent, viewType);
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // Taps on a holder that currently has no adapter position are ignored.
            if (pos == RecyclerView.NO_POSITION) return;
            // The position is unflattened at tap time, so it accounts for rows added or removed
            // since binding.
            if (toggleGroup(unflatten(pos)[0])) holder.expand();
            else holder.collapse();
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        // The casts depend on getItemViewType giving this position a holder of the matching kind.
        if (p[1] < 0) onBindGroupViewHolder((GVH) holder, position, groups.get(p[0]));
        else onBindChildViewHolder((CVH) holder, position, groups.get(p[0]), p[1]);
    }

    public boolean isGroupExpanded(int group) {
        return expanded.get(group);
    }

    /** Opens or closes the group with this index; returns whether it is now expanded. */
    public boolean toggleGroup(int group) {
        // start is the flat position just after the group's row; with group 0 expanded holding 2
        // children, toggling group 1 gives start = 2 + 2 = 4.
        int start = group + 1;
        // Counts only earlier groups, before the flip, so the group's own state does not affect
        // start.
        for (int g = 0; g < group; g++) start += shown(g);
        int n = getChildCount(groups.get(group));
        expanded.flip(group);
        // The notification uses the new state, inserting the child rows when opening and removing
        // them when closing.
        if (expanded.get(group)) notifyItemRangeInserted(start, n);
        else notifyItemRangeRemoved(start, n);
        return expanded.get(group);
    }
}
