/*
 * Fills TestMokaoActivity's view fields from a root view, wires the two back icons to the
 * activity's onClick, and undoes both in unbind. The constructor looks up each id under source and
 * fails fast on a view that is missing or of the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. A click first passes ButterKnife's
 * DebouncingOnClickListener, then the activity's onClick with its SingleClickAspect advice.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TestMokaoActivity_ViewBinding implements Unbinder {
  private TestMokaoActivity target;

  private View toolbarBackBtnView;
  private View toolbarBackBlackView;

  public TestMokaoActivity_ViewBinding(TestMokaoActivity target) {
    // Searches from the window's decor view, so the content view must already be set; onCreate
    // calls ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TestMokaoActivity_ViewBinding(final TestMokaoActivity target, View source) {
    this.target = target;

    View view;
    target.testMockBg = Utils.findRequiredViewAsType(source, R.id.test_mock_bg, "field 'testMockBg'", ImageView.class);
    // Fetched untyped first so the same view serves as both the field and the click source;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.test_mock_toolbar_back_btn, "field 'testMockToolbarBackBtn' and method 'onClick'");
    target.testMockToolbarBackBtn = Utils.castView(view, R.id.test_mock_toolbar_back_btn, "field 'testMockToolbarBackBtn'", ImageView.class);
    toolbarBackBtnView = view;
    // ButterKnife's debouncing listener ignores a click that follows a handled one too closely,
    // shared across all such listeners, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.testMockToolbarBackBt = Utils.findRequiredViewAsType(source, R.id.test_mock_toolbar_back_bt, "field 'testMockToolbarBackBt'", RelativeLayout.class);
    target.testMockToolbar = Utils.findRequiredViewAsType(source, R.id.test_mock_toolbar, "field 'testMockToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.testMockTablayout = Utils.findRequiredViewAsType(source, R.id.test_mock_tablayout, "field 'testMockTablayout'", MagicIndicator.class);
    target.testMockAppbarlayout = Utils.findRequiredViewAsType(source, R.id.test_mock_appbarlayout, "field 'testMockAppbarlayout'", AppBarLayout.class);
    target.testMockPager = Utils.findRequiredViewAsType(source, R.id.test_mock_pager, "field 'testMockPager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.testMockLl = Utils.findRequiredViewAsType(source, R.id.test_mock_ll, "field 'testMockLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.test_mock_toolbar_back_black, "field 'testMockToolbarBackBlack' and method 'onClick'");
    target.testMockToolbarBackBlack = Utils.castView(view, R.id.test_mock_toolbar_back_black, "field 'testMockToolbarBackBlack'", ImageView.class);
    toolbarBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestMokaoActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views after unbind.
    target.testMockBg = null;
    target.testMockToolbarBackBtn = null;
    target.testMockToolbarBackBt = null;
    target.testMockToolbar = null;
    target.collapsingToolbarLayout = null;
    target.testMockTablayout = null;
    target.testMockAppbarlayout = null;
    target.testMockPager = null;
    target.container = null;
    target.testMockLl = null;
    target.testMockToolbarBackBlack = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    toolbarBackBtnView.setOnClickListener(null);
    toolbarBackBtnView = null;
    toolbarBackBlackView.setOnClickListener(null);
    toolbarBackBlackView = null;
  }
}
