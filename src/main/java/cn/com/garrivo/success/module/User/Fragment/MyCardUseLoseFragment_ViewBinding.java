/*
 * Assigns MyCardUseLoseFragment's list, empty-state layout, image and text from the same ids the
 * other card-use fragments use, each found under this fragment's own root view. No listeners are
 * attached. unbind nulls the four fields; calling it twice throws IllegalStateException.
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

public class MyCardUseLoseFragment_ViewBinding implements Unbinder {
  private MyCardUseLoseFragment target;

  public MyCardUseLoseFragment_ViewBinding(MyCardUseLoseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the whole binding
    // fails together rather than leaving some fields null.
    target.rcCarduse = Utils.findRequiredViewAsType(source, R.id.rc_carduse, "field 'rcCarduse'", RecyclerView.class);
    target.noContentRl = Utils.findRequiredViewAsType(source, R.id.no_content_rl, "field 'noContentRl'", RelativeLayout.class);
    target.noContentImg = Utils.findRequiredViewAsType(source, R.id.no_content_img, "field 'noContentImg'", ImageView.class);
    target.noContentTv = Utils.findRequiredViewAsType(source, R.id.no_content_tv, "field 'noContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardUseLoseFragment target = this.target;
    // Target is nulled before the fields are cleared, so this binding is marked unbound even if
    // clearing a field fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCarduse = null;
    target.noContentRl = null;
    target.noContentImg = null;
    target.noContentTv = null;
  }
}
