/*
 * Post-list counterpart of the course footer binding. The constructor fills refreshFootIcon and
 * mRefreshFootLay from the footer view and fails if either required view is missing or mistyped;
 * unbind clears both.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HomeFragment$PostRefreshViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.PostRefreshViewHolder target;

  public HomeFragment$PostRefreshViewHolder_ViewBinding(HomeFragment.PostRefreshViewHolder target,
      View source) {
    this.target = target;

    target.refreshFootIcon = Utils.findRequiredViewAsType(source, R.id.refresh_foot_icon, "field 'refreshFootIcon'", ImageView.class);
    target.mRefreshFootLay = Utils.findRequiredViewAsType(source, R.id.refresh_foot_lay, "field 'mRefreshFootLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment.PostRefreshViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshFootIcon = null;
    target.mRefreshFootLay = null;
  }
}
