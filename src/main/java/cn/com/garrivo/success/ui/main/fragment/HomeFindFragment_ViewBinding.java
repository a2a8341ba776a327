/*
 * Fills the three @BindView fields of HomeFindFragment from an inflated view and nulls them again
 * on unbind; each lookup throws if the layout lacks the id or the view has a different type.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class HomeFindFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which is what lets unbind detect a second call.
   */
  private HomeFindFragment target;

  public HomeFindFragment_ViewBinding(HomeFindFragment target, View source) {
    this.target = target;

    target.homeFindToolbarTitle = Utils.findRequiredViewAsType(source, R.id.home_find_toolbar_title, "field 'homeFindToolbarTitle'", TextView.class);
    target.homeFindToolbar = Utils.findRequiredViewAsType(source, R.id.home_find_toolbar, "field 'homeFindToolbar'", Toolbar.class);
    target.homeFindRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_find_recyclerview, "field 'homeFindRecyclerview'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFindFragment target = this.target;
    // A repeated unbind fails fast instead of running again on a target that may already hold new
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFindToolbarTitle = null;
    target.homeFindToolbar = null;
    target.homeFindRecyclerview = null;
  }
}
