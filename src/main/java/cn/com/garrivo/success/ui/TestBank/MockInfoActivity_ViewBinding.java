/*
 * Connects a MockInfoActivity to twenty-five views of its layout, eight of which also forward
 * clicks to the activity's single onViewClicked method. The constructor stores each found view in
 * the matching activity field. For each clickable view it also installs a debouncing listener and
 * remembers the view privately. unbind clears the activity reference, nulls every bound field,
 * then detaches the eight listeners through the remembered views, so it must run once and only
 * after construction.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class MockInfoActivity_ViewBinding implements Unbinder {
  private MockInfoActivity target;

  /**
   * There is one field per clickable view, eight in all. unbind nulls the activity's fields first,
   * so these are what it uses afterwards to remove each listener.
   */
  private View backBtnClickView;
  private View zhuliClickView;
  private View tuanClickView;
  private View buyClickView;
  private View buyTypeClickView;
  private View backBlackClickView;
  private View joinLayClickView;
  private View tuanRuleClickView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set. A
   * missing id or a view of the wrong type throws here at bind time rather than later.
   */
  public MockInfoActivity_ViewBinding(MockInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because each anonymous listener below captures it.
   */
  public MockInfoActivity_ViewBinding(final MockInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mockInfoBg = Utils.findRequiredViewAsType(source, R.id.mock_info_bg, "field 'mockInfoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mock_info_toolbar_back_btn, "field 'mockInfoToolbarBackBtn' and method 'onViewClicked'");
    target.mockInfoToolbarBackBtn = Utils.castView(view, R.id.mock_info_toolbar_back_btn, "field 'mockInfoToolbarBackBtn'", ImageView.class);
    backBtnClickView = view;
    // Each listener is a separate anonymous DebouncingOnClickListener doing the same forwarding.
    // onViewClicked gets the clicked view and has to distinguish the eight sources itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only the ImageView bound above is clickable; this RelativeLayout with a nearly identical
    // name is bound as a plain field with no listener.
    target.mockInfoToolbarBackBt = Utils.findRequiredViewAsType(source, R.id.mock_info_toolbar_back_bt, "field 'mockInfoToolbarBackBt'", RelativeLayout.class);
    target.mockInfoToolbar = Utils.findRequiredViewAsType(source, R.id.mock_info_toolbar, "field 'mockInfoToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The cast here uses MagicIndicator, so a view of any other type under this id throws during
    // binding.
    target.mockInfoTablayout = Utils.findRequiredViewAsType(source, R.id.mock_info_tablayout, "field 'mockInfoTablayout'", MagicIndicator.class);
    target.mockInfoAppbarlayout = Utils.findRequiredViewAsType(source, R.id.mock_info_appbarlayout, "field 'mockInfoAppbarlayout'", AppBarLayout.class);
    target.mockInfoPager = Utils.findRequiredViewAsType(source, R.id.mock_info_pager, "field 'mockInfoPager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CoordinatorLayout.class);
    target.mockInfoLl = Utils.findRequiredViewAsType(source, R.id.mock_info_ll, "field 'mockInfoLl'", LinearLayout.class);
    target.mockInfoTitle = Utils.findRequiredViewAsType(source, R.id.mock_info_title, "field 'mockInfoTitle'", TextView.class);
    target.mockInfoScaleNum = Utils.findRequiredViewAsType(source, R.id.mock_info_scale_num, "field 'mockInfoScaleNum'", TextView.class);
    target.mockInfoPrice = Utils.findRequiredViewAsType(source, R.id.mock_info_price, "field 'mockInfoPrice'", TextView.class);
    // The zhuli, tuan, buy and buy-type targets are layout containers. A tap anywhere inside one
    // reaches onViewClicked unless a child view consumes it.
    view = Utils.findRequiredView(source, R.id.mock_info_bottom_zhuli, "field 'mockInfoBottomZhuli' and method 'onViewClicked'");
    target.mockInfoBottomZhuli = Utils.castView(view, R.id.mock_info_bottom_zhuli, "field 'mockInfoBottomZhuli'", LinearLayout.class);
    zhuliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_info_bottom_tuan, "field 'mockInfoBottomTuan' and method 'onViewClicked'");
    target.mockInfoBottomTuan = Utils.castView(view, R.id.mock_info_bottom_tuan, "field 'mockInfoBottomTuan'", LinearLayout.class);
    tuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This price text sits between clickable areas but gets no listener of its own.
    target.mockInfoBottomPrice = Utils.findRequiredViewAsType(source, R.id.mock_info_bottom_price, "field 'mockInfoBottomPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_info_bottom_buy, "field 'mockInfoBottomBuy' and method 'onViewClicked'");
    target.mockInfoBottomBuy = Utils.castView(view, R.id.mock_info_bottom_buy, "field 'mockInfoBottomBuy'", LinearLayout.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_info_buy_type, "field 'mockInfoBuyType' and method 'onViewClicked'");
    target.mockInfoBuyType = Utils.castView(view, R.id.mock_info_buy_type, "field 'mockInfoBuyType'", RelativeLayout.class);
    buyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mockInfoType = Utils.findRequiredViewAsType(source, R.id.mock_info_type, "field 'mockInfoType'", TextView.class);
    target.mockInfoTuanRight = Utils.findRequiredViewAsType(source, R.id.mock_info_tuan_right, "field 'mockInfoTuanRight'", ImageView.class);
    // This is a second back control, separate from the toolbar back button bound first, and both
    // go to the same handler.
    view = Utils.findRequiredView(source, R.id.mock_info_toolbar_back_black, "field 'mockInfoToolbarBackBlack' and method 'onViewClicked'");
    target.mockInfoToolbarBackBlack = Utils.castView(view, R.id.mock_info_toolbar_back_black, "field 'mockInfoToolbarBackBlack'", ImageView.class);
    backBlackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The join text itself gets no listener; the enclosing layout bound next carries it instead.
    target.mockInfoBottomJoin = Utils.findRequiredViewAsType(source, R.id.mock_info_bottom_join, "field 'mockInfoBottomJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_info_bottom_join_lay, "field 'mockInfoBottomJoinLay' and method 'onViewClicked'");
    target.mockInfoBottomJoinLay = Utils.castView(view, R.id.mock_info_bottom_join_lay, "field 'mockInfoBottomJoinLay'", LinearLayout.class);
    joinLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last of the eight clickable views. Every listener installed in this constructor
    // needs a matching removal at the end of unbind.
    view = Utils.findRequiredView(source, R.id.mock_info_tuan_rule, "field 'mockInfoTuanRule' and method 'onViewClicked'");
    target.mockInfoTuanRule = Utils.castView(view, R.id.mock_info_tuan_rule, "field 'mockInfoTuanRule'", RelativeLayout.class);
    tuanRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mockInfoBottomLay = Utils.findRequiredViewAsType(source, R.id.mock_info_bottom_lay, "field 'mockInfoBottomLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the rest of the method keep clearing
    // fields, while any repeated call hits the check and throws.
    MockInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any activity code that touches these fields sees null, so it must not run
    // after unbind. A field added to the constructor needs a matching line here.
    target.mockInfoBg = null;
    target.mockInfoToolbarBackBtn = null;
    target.mockInfoToolbarBackBt = null;
    target.mockInfoToolbar = null;
    target.collapsingToolbarLayout = null;
    target.mockInfoTablayout = null;
    target.mockInfoAppbarlayout = null;
    target.mockInfoPager = null;
    target.container = null;
    target.mockInfoLl = null;
    target.mockInfoTitle = null;
    target.mockInfoScaleNum = null;
    target.mockInfoPrice = null;
    target.mockInfoBottomZhuli = null;
    target.mockInfoBottomTuan = null;
    target.mockInfoBottomPrice = null;
    target.mockInfoBottomBuy = null;
    target.mockInfoBuyType = null;
    target.mockInfoType = null;
    target.mockInfoTuanRight = null;
    target.mockInfoToolbarBackBlack = null;
    target.mockInfoBottomJoin = null;
    target.mockInfoBottomJoinLay = null;
    target.mockInfoTuanRule = null;
    target.mockInfoBottomLay = null;

    // Setting each listener to null breaks the link from the view to its anonymous class, and so
    // to the captured activity.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    zhuliClickView.setOnClickListener(null);
    zhuliClickView = null;
    tuanClickView.setOnClickListener(null);
    tuanClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    buyTypeClickView.setOnClickListener(null);
    buyTypeClickView = null;
    backBlackClickView.setOnClickListener(null);
    backBlackClickView = null;
    joinLayClickView.setOnClickListener(null);
    joinLayClickView = null;
    tuanRuleClickView.setOnClickListener(null);
    tuanRuleClickView = null;
  }
}
