/*
 * Fills WriteMathActivity's title, toolbar and math-text fields from views found by id under a
 * source view, which is the activity's decor view by default. unbind clears the three fields and
 * throws if the bindings were already cleared. No listeners are attached, so there is nothing else
 * to detach.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MathText;

public class WriteMathActivity_ViewBinding implements Unbinder {
  private WriteMathActivity target;

  public WriteMathActivity_ViewBinding(WriteMathActivity target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WriteMathActivity_ViewBinding(WriteMathActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.writeText = Utils.findRequiredViewAsType(source, R.id.write_text, "field 'writeText'", MathText.class);
  }

  @Override
  public void unbind() {
    WriteMathActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.writeText = null;
  }
}
