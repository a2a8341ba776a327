/*
 * Fills WritePageActivity's title, toolbar and writeText fields from views looked up by id under a
 * source view, which is the activity's decor view by default. unbind clears the three fields and
 * throws if the bindings were already cleared. No click listeners are set, so unbinding has
 * nothing else to undo.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MathText;

public class WritePageActivity_ViewBinding implements Unbinder {
  private WritePageActivity target;

  public WritePageActivity_ViewBinding(WritePageActivity target) {
    // Searches the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WritePageActivity_ViewBinding(WritePageActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.writeText = Utils.findRequiredViewAsType(source, R.id.write_text, "field 'writeText'", MathText.class);
  }

  @Override
  public void unbind() {
    WritePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.writeText = null;
  }
}
