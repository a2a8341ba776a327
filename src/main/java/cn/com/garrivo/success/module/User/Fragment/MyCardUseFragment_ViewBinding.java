/*
 * Assigns MyCardUseFragment's list, empty-state layout, image and text views from ids found under
 * the given root. No click handling is bound. unbind clears all four fields, and a repeat call
 * throws IllegalStateException.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyCardUseFragment_ViewBinding implements Unbinder {
  private MyCardUseFragment target;

  public MyCardUseFragment_ViewBinding(MyCardUseFragment target, View source) {
    this.target = target;

    // The rc_carduse and no_content ids are also used by the sibling card fragments; each binding
    // searches only its own source view, so they do not clash.
    target.rcCarduse = Utils.findRequiredViewAsType(source, R.id.rc_carduse, "field 'rcCarduse'", RecyclerView.class);
    target.noContentRl = Utils.findRequiredViewAsType(source, R.id.no_content_rl, "field 'noContentRl'", RelativeLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.no_content_img, "field 'noContentImg'", ImageView.class);
    target.noContentTv = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'noContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardUseFragment target = this.target;
    // The null check on target is what makes a second unbind fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCarduse = null;
    target.noContentRl = null;
    target.noContentImg = null;
    target.noContentTv = null;
  }
}
