/*
 * Connects HomeBbsFragment to its inflated layout: the constructor finds the three required views,
 * stores them in the fragment's fields and routes clicks on the publish and search icons to
 * onViewClicked, and unbind reverses every step.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class HomeBbsFragment_ViewBinding implements Unbinder {
  private HomeBbsFragment target;

  /**
   * Kept only so unbind can detach the click listeners installed on these views.
   */
  private View viewSearch;

  private View viewPublishBbsBtn;

  public HomeBbsFragment_ViewBinding(final HomeBbsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent;
    // DebouncingOnClickListener drops a click that arrives too soon after another.
    view = Utils.findRequiredView(source, R.id.publish_bbs_btn, "field 'mPublishBbsBtn' and method 'onViewClicked'");
    target.mPublishBbsBtn = Utils.castView(view, R.id.publish_bbs_btn, "field 'mPublishBbsBtn'", ImageView.class);
    viewPublishBbsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bbs_toolbar_search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.home_bbs_toolbar_search, "field 'mSearch'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_bbs_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeBbsFragment target = this.target;
    // Clearing target first makes a second unbind throw, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPublishBbsBtn = null;
    target.mSearch = null;
    target.mToolbar = null;

    viewPublishBbsBtn.setOnClickListener(null);
    viewPublishBbsBtn = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
