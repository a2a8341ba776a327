/*
 * Binds the course-list footer holder's icon and clickable row from its inflated footer, and later
 * releases them. findRequiredViewAsType throws if either id is missing or the view has another
 * type.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HomeFragment$CourseRefreshViewHolder_ViewBinding implements Unbinder {
  private HomeFragment.CourseRefreshViewHolder target;

  public HomeFragment$CourseRefreshViewHolder_ViewBinding(HomeFragment.CourseRefreshViewHolder target,
      View source) {
    this.target = target;

    target.refreshFootIcon = Utils.findRequiredViewAsType(source, R.id.refresh_foot_icon, "field 'refreshFootIcon'", ImageView.class);
    target.mRefreshFootLay = Utils.findRequiredViewAsType(source, R.id.refresh_foot_lay, "field 'mRefreshFootLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment.CourseRefreshViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target before it clears the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshFootIcon = null;
    target.mRefreshFootLay = null;
  }
}
