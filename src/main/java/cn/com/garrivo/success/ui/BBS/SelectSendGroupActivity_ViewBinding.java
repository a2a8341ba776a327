/*
 * Connects the three views that SelectSendGroupActivity declares to its fields by ID lookup, and
 * sets those fields back to null on unbind.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SelectSendGroupActivity_ViewBinding implements Unbinder {
  private SelectSendGroupActivity target;

  public SelectSendGroupActivity_ViewBinding(SelectSendGroupActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSendGroupActivity_ViewBinding(SelectSendGroupActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSelectSendGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_send_group_recyclerview, "field 'mSelectSendGroupRecyclerview'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSendGroupActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mSelectSendGroupRecyclerview = null;
  }
}
