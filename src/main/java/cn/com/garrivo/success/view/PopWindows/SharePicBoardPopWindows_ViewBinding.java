/*
 * Binds the five share rows of a SharePicBoardPopWindows. The constructor finds each LinearLayout
 * by id, stores it in the target's field, and forwards its clicks to target.onViewClicked. unbind
 * may run once; it clears those fields and removes the listeners. Every id must exist in source,
 * or construction throws.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SharePicBoardPopWindows_ViewBinding implements Unbinder {
  private SharePicBoardPopWindows target;

  /**
   * Kept apart from the target fields so unbind can still reach each view after clearing them.
   */
  private View wechatLayView;
  private View circleLayView;
  private View qqLayView;
  private View zoneLayView;
  private View weiboLayView;

  /**
   * Reached through ButterKnife.bind(this, mMenuView) in the popup's constructor, with source
   * being the inflated pop_share_src view.
   */
  public SharePicBoardPopWindows_ViewBinding(final SharePicBoardPopWindows target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception naming the field and the method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
    target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
    wechatLayView = view;
    // All five rows call the one onViewClicked, which switches on the clicked id. The debouncing
    // wrapper drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'mShareCircleLay' and method 'onViewClicked'");
    target.mShareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'mShareCircleLay'", LinearLayout.class);
    circleLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'mShareQqLay' and method 'onViewClicked'");
    target.mShareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'mShareQqLay'", LinearLayout.class);
    qqLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'mShareZoneLay' and method 'onViewClicked'");
    target.mShareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'mShareZoneLay'", LinearLayout.class);
    zoneLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'mShareWeiboLay' and method 'onViewClicked'");
    target.mShareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'mShareWeiboLay'", LinearLayout.class);
    weiboLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target has already been set to null.
   */
  @Override
  public void unbind() {
    SharePicBoardPopWindows target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWechatLay = null;
    target.mShareCircleLay = null;
    target.mShareQqLay = null;
    target.mShareZoneLay = null;
    target.mShareWeiboLay = null;

    // Detaching each listener removes the view's reference to the anonymous listener that holds
    // target.
    wechatLayView.setOnClickListener(null);
    wechatLayView = null;
    circleLayView.setOnClickListener(null);
    circleLayView = null;
    qqLayView.setOnClickListener(null);
    qqLayView = null;
    zoneLayView.setOnClickListener(null);
    zoneLayView = null;
    weiboLayView.setOnClickListener(null);
    weiboLayView = null;
  }
}
