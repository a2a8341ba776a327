/*
 * Ties the generic ExpandableGroupAdapter to LiveSection groups, where each section's lessons are
 * its children. Binding is left to subclasses through the GVH and CVH holder types.
 */
package cn.com.garrivo.success.widget.LiveExpandRecyclerview;

import cn.com.garrivo.success.bean.Living.LiveSection;
import cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders.ChildViewHolder;
import cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders.GroupViewHolder;
import cn.com.garrivo.success.widget.expandablerecyclerview.ExpandableGroupAdapter;

import java.util.List;

/** Live sections as groups, each section's lessons as children. */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends ExpandableGroupAdapter<LiveSection, GVH, CVH> {
    public ExpandableRecyclerViewAdapter(List<? extends LiveSection> groups) {
        super(groups);
    }

    @Override
    protected int getChildCount(LiveSection group) {
        // A section whose list is null counts as having zero children, so it does not fail.
        return group.getLists() == null ? 0 : group.getLists().size();
    }
}
