/*
 * Fills MainActivity's bottom tab bar field with the view whose id is bottom_bar, looked up in the
 * given root view or, by default, the window's decor view. unbind clears the field again.
 */
package cn.com.garrivo.success.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.jpeng.jptabbar.JPTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", JPTabBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
  }
}
