/*
 * Binds MockListActivity's title and "my" text views, toolbar, tab layout and view pager fields to
 * views in its layout, and clears those fields again on unbind.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class MockListActivity_ViewBinding implements Unbinder {
  private MockListActivity target;

  public MockListActivity_ViewBinding(MockListActivity target) {
    // With no root view given, every lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public MockListActivity_ViewBinding(MockListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout change shows up as soon as the activity binds.
    target.testMokaoToolbarTitle = Utils.findRequiredViewAsType(source, R.id.test_mokao_toolbar_title, "field 'testMokaoToolbarTitle'", TextView.class);
    target.testMokaoToolbarMy = Utils.findRequiredViewAsType(source, R.id.test_mokao_toolbar_my, "field 'testMokaoToolbarMy'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.test_mokao_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mockListTablayout = Utils.findRequiredViewAsType(source, R.id.mock_list_tablayout, "field 'mockListTablayout'", TabLayout.class);
    target.mockListViewpager = Utils.findRequiredViewAsType(source, R.id.mock_list_viewpager, "field 'mockListViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MockListActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so any later unbind reaches the check above.
    this.target = null;

    target.testMokaoToolbarTitle = null;
    target.testMokaoToolbarMy = null;
    target.mToolbar = null;
    target.mockListTablayout = null;
    target.mockListViewpager = null;
  }
}
