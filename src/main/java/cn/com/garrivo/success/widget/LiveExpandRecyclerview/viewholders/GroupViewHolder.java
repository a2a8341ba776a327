/*
 * Adds nothing to the generic group holder; it gives the live catalogue its own group type.
 */
package cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders;

import android.view.View;

/** Group row of the live catalogue. */
public class GroupViewHolder extends cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.GroupViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
