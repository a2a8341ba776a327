/*
 * ButterKnife binding for BaseWxtkFragment. The constructor looks up recyclerView in the given
 * view and assigns the field, failing if the id is missing. unbind nulls the field once.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class BaseWxtkFragment_ViewBinding implements Unbinder {
  private BaseWxtkFragment target;

  public BaseWxtkFragment_ViewBinding(BaseWxtkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseWxtkFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
