/*
 * Looks up the four views PersonalFansActivity needs by id and stores them in its fields, then
 * clears them again in unbind.
 */
package cn.com.garrivo.success.ui.PersonalHome;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class PersonalFansActivity_ViewBinding implements Unbinder {
  private PersonalFansActivity target;

  /**
   * Uses the activity's decor view as the root, so ids are found anywhere in its window.
   */
  public PersonalFansActivity_ViewBinding(PersonalFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalFansActivity_ViewBinding(PersonalFansActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPersonalFansRecyclerview = Utils.findRequiredViewAsType(source, R.id.personal_fans_recyclerview, "field 'mPersonalFansRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.personal_fans_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    PersonalFansActivity target = this.target;
    // Unbinding works only once; a second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mPersonalFansRecyclerview = null;
    target.mActivityLoading = null;
  }
}
