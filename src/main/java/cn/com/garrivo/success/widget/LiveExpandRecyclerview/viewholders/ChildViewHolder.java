/*
 * Adds nothing to the generic child holder; it gives the live catalogue its own child type.
 */
package cn.com.garrivo.success.widget.LiveExpandRecyclerview.viewholders;

import android.view.View;

/** Child row of the live catalogue. */
public class ChildViewHolder extends cn.com.garrivo.success.widget.expandablerecyclerview.viewholders.ChildViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
