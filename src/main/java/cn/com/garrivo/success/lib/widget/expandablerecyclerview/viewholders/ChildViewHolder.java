/*
 * Child row of an expandable list; the adapter creates it for child positions, and it adds no
 * behaviour of its own.
 */
package cn.com.garrivo.success.lib.widget.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Child row of an expandable list. */
public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
