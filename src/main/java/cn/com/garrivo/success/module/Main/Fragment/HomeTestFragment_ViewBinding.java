/*
 * Binds only the status bar view onto a HomeTestFragment and nulls it on unbind, which throws if
 * called a second time.
 */
package cn.com.garrivo.success.module.Main.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HomeTestFragment_ViewBinding implements Unbinder {
  private HomeTestFragment target;

  public HomeTestFragment_ViewBinding(HomeTestFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if the layout has no view with this id.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBar'");
  }

  @Override
  public void unbind() {
    HomeTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
  }
}
