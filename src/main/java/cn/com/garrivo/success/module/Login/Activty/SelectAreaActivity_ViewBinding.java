/*
 * Attaches the title text, toolbar, swipe-menu recycler view, index side bar and hint text of
 * SelectAreaActivity to views found by id. It releases them again on unbind. Every lookup is
 * required: a missing id or a mismatched widget class aborts the binding with an error naming the
 * field. No click handlers are installed here, so unbind only nulls the fields, and it throws if
 * it is called again.
 */
package cn.com.garrivo.success.module.Login.Activty;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.swipemenu.SwipeMenuRecyclerView;
import com.superrecycleview.superlibrary.sidebar.widget.SuperSideBar;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target, View source) {
    this.target = target;

    // The title id is title_toolbar_tv, while the web page bindings use tille_toolbar_tv. These
    // are different resources, and the id each layout defines must match the binding that reads
    // it.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.title_toolbar_tv, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.superRecycleView = Utils.findRequiredViewAsType(source, R.id.super_recycle_view, "field 'superRecycleView'", SwipeMenuRecyclerView.class);
    target.superSideBar = Utils.findRequiredViewAsType(source, R.id.super_side_bar, "field 'superSideBar'", SuperSideBar.class);
    target.superTvHint = Utils.findRequiredViewAsType(source, R.id.super_tv_hint, "field 'superTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // The first unbind clears target, so the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.superRecycleView = null;
    target.superSideBar = null;
    target.superTvHint = null;
  }
}
