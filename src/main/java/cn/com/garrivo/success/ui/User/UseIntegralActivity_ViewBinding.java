/*
 * Binds UseIntegralActivity's title, toolbar, record list and loading layout to its fields by
 * looking each one up by id in a source view. The constructor does all the binding. unbind clears
 * the fields and may run only once: it nulls the target first and throws if called again.
 */
package cn.com.garrivo.success.ui.User;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class UseIntegralActivity_ViewBinding implements Unbinder {
  private UseIntegralActivity target;

  public UseIntegralActivity_ViewBinding(UseIntegralActivity target) {
    // Binding against the decor view searches the whole window, so each id must exist in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public UseIntegralActivity_ViewBinding(UseIntegralActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mUseIntegalRecyclerview = Utils.findRequiredViewAsType(source, R.id.use_integal_recyclerview, "field 'mUseIntegalRecyclerview'", SuperRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.use_integral_loading, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    UseIntegralActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mUseIntegalRecyclerview = null;
    target.loadingLayout = null;
  }
}
