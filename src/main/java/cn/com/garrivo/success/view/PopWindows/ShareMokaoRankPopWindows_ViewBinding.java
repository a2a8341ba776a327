/*
 * Connects a ShareMokaoRankPopWindows to nine LinearLayout rows in its inflated view. The
 * constructor looks up each row by id, stores it in the matching field of the target, and routes
 * its clicks to target.onViewClicked, keeping its own reference to each row. unbind reverses both
 * steps and may run only once, so the target fields end up null and the rows lose their click
 * listeners.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareMokaoRankPopWindows_ViewBinding implements Unbinder {
  /**
   * The popup being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShareMokaoRankPopWindows target;

  /**
   * Each row is also kept here, apart from the target field, so unbind can still remove its click
   * listener after the target's field has been cleared.
   */
  private View wechatLayView;
  private View circleLayView;
  private View qqLayView;
  private View zoneLayView;
  private View weiboLayView;
  private View inviteLayView;
  private View reportLayView;
  private View helpLayView;
  private View urlLayView;

  /**
   * Every lookup must succeed, so source has to be a view that holds all nine ids. If one is
   * missing, construction stops with an exception and the rows after it are never bound.
   */
  public ShareMokaoRankPopWindows_ViewBinding(final ShareMokaoRankPopWindows target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is not found,
    // naming both the field and the click method that needed the view.
    view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before storing it in the target's
    // package-visible field.
    target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
    wechatLayView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked once.
    // All rows share this one handler, which tells them apart by the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.share_invite_lay, "field 'mShareInviteLay' and method 'onViewClicked'");
    target.mShareInviteLay = Utils.castView(view, R.id.share_invite_lay, "field 'mShareInviteLay'", LinearLayout.class);
    inviteLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id share_gzh_lay is bound to the field named mShareReportLay. Renaming either side means
    // updating this lookup and the matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.share_gzh_lay, "field 'mShareReportLay' and method 'onViewClicked'");
    target.mShareReportLay = Utils.castView(view, R.id.share_gzh_lay, "field 'mShareReportLay'", LinearLayout.class);
    reportLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_help_lay, "field 'mShareHelpLay' and method 'onViewClicked'");
    target.mShareHelpLay = Utils.castView(view, R.id.share_help_lay, "field 'mShareHelpLay'", LinearLayout.class);
    helpLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url_lay, "field 'mShareUrlLay' and method 'onViewClicked'");
    target.mShareUrlLay = Utils.castView(view, R.id.share_url_lay, "field 'mShareUrlLay'", LinearLayout.class);
    urlLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must follow the constructor and run at most once, when the popup's views are no longer needed.
   */
  @Override
  public void unbind() {
    ShareMokaoRankPopWindows target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareWechatLay = null;
    target.mShareCircleLay = null;
    target.mShareQqLay = null;
    target.mShareZoneLay = null;
    target.mShareWeiboLay = null;
    target.mShareInviteLay = null;
    target.mShareReportLay = null;
    target.mShareHelpLay = null;
    target.mShareUrlLay = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the popup.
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
    inviteLayView.setOnClickListener(null);
    inviteLayView = null;
    reportLayView.setOnClickListener(null);
    reportLayView = null;
    helpLayView.setOnClickListener(null);
    helpLayView = null;
    urlLayView.setOnClickListener(null);
    urlLayView = null;
  }
}
