/*
 * Fixes the group type to SectionList and leaves holders and binding to subclasses; a section's
 * child count is the size of its video list.
 */
package cn.com.garrivo.success.widget.expandablerecyclerview;

import cn.com.garrivo.success.bean.Video.SectionList;
import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.ChildViewHolder;
import cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/** Course sections as groups, each section's videos as children. */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends ExpandableGroupAdapter<SectionList, GVH, CVH> {
    public ExpandableRecyclerViewAdapter(List<? extends SectionList> groups) {
        super(groups);
    }

    @Override
    protected int getChildCount(SectionList group) {
        // A null video list counts as zero children, so the section row still shows but expands to
        // nothing.
        return group.getVideoLists() == null ? 0 : group.getVideoLists().size();
    }
}
