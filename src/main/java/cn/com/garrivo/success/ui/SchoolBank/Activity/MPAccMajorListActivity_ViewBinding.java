/*
 * Binds MPAccMajorListActivity's title TextView, toolbar and DropDownMenu by id, with the window's
 * decor view as the default root, and sets those fields back to null on unbind. Each view is
 * required and must have the stated type. A second unbind throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.zxl.library.DropDownMenu;

public class MPAccMajorListActivity_ViewBinding implements Unbinder {
  private MPAccMajorListActivity target;

  public MPAccMajorListActivity_ViewBinding(MPAccMajorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MPAccMajorListActivity_ViewBinding(MPAccMajorListActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Looked up by its own id, unlike the title and toolbar, which use the same ids as
    // CollegeListActivity.
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.mpacc_list_dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  public void unbind() {
    MPAccMajorListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference to target first means any later unbind call will fail at the null
    // check above.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mDropDownMenu = null;
  }
}
