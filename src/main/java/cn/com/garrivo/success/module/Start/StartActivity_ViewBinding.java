/*
 * Binds the start screen's views: a RelativeLayout container, an icon image, an ad image and a
 * jump-button image. They are looked up by id during construction and set to null in unbind.
 */
package cn.com.garrivo.success.module.Start;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before this
   * constructor.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.startAdAnimation = Utils.findRequiredViewAsType(source, R.id.start_ad_animation, "field 'startAdAnimation'", RelativeLayout.class);
    target.startIconIg = Utils.findRequiredViewAsType(source, R.id.start_icon_ig, "field 'startIconIg'", ImageView.class);
    target.startAdIg = Utils.findRequiredViewAsType(source, R.id.start_ad_ig, "field 'startAdIg'", ImageView.class);
    // The jump button gets no listener here, so unbind has only fields to clear.
    target.startJumpBtn = Utils.findRequiredViewAsType(source, R.id.start_jump_btn, "field 'startJumpBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAdAnimation = null;
    target.startIconIg = null;
    target.startAdIg = null;
    target.startJumpBtn = null;
  }
}
