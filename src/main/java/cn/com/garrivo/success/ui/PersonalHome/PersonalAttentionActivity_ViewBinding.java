/*
 * Finds the activity's toolbar title, toolbar, list and loading layout by id and stores them in
 * its fields, then clears those fields again on unbind.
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

public class PersonalAttentionActivity_ViewBinding implements Unbinder {
  private PersonalAttentionActivity target;

  public PersonalAttentionActivity_ViewBinding(PersonalAttentionActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalAttentionActivity_ViewBinding(PersonalAttentionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPersonalFansRecyclerview = Utils.findRequiredViewAsType(source, R.id.personal_attention_recyclerview, "field 'mPersonalFansRecyclerview'", SuperRecyclerView.class);
    target.mActivityLoading = Utils.findRequiredViewAsType(source, R.id.personal_attention_loading, "field 'mActivityLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    PersonalAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.mPersonalFansRecyclerview = null;
    target.mActivityLoading = null;
  }
}
