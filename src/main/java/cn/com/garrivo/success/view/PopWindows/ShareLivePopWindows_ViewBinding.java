/*
 * ButterKnife binding for ShareLivePopWindows: the constructor finds each of the nine share rows
 * in the inflated layout, stores it in the popup's field and in a local field, and gives it a
 * debouncing listener that forwards to onViewClicked. unbind clears the popup's fields and
 * detaches those listeners, and works only once.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareLivePopWindows_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private ShareLivePopWindows target;

  /**
   * Kept apart from the popup's fields so unbind can still detach listeners after those fields are
   * nulled.
   */
  private View wechatView;
  private View circleView;
  private View qqView;
  private View zoneView;
  private View weiboView;
  private View inviteView;
  private View reportView;
  private View helpView;
  private View urlView;
  /**
   * Runs from ButterKnife.bind in the popup's constructor with source set to mMenuView. Each row
   * is wired the same way, so a new row needs a lookup, a cast, a stored reference and a listener
   * here, plus clearing in unbind.
   */
  public ShareLivePopWindows_ViewBinding(final ShareLivePopWindows target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the layout
    // lacks this id; castView fails the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
    target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
    wechatView = view;
    // doClick runs only for clicks the debouncing listener does not drop as repeats; onViewClicked
    // then adds its own SingleClickAspect step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each remaining row follows the same pattern, and all of them call the one onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'mShareCircleLay' and method 'onViewClicked'");
    target.mShareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'mShareCircleLay'", LinearLayout.class);
    circleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'mShareQqLay' and method 'onViewClicked'");
    target.mShareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'mShareQqLay'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'mShareZoneLay' and method 'onViewClicked'");
    target.mShareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'mShareZoneLay'", LinearLayout.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'mShareWeiboLay' and method 'onViewClicked'");
    target.mShareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'mShareWeiboLay'", LinearLayout.class);
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_lay, "field 'mShareInviteLay' and method 'onViewClicked'");
    target.mShareInviteLay = Utils.castView(view, R.id.share_invite_lay, "field 'mShareInviteLay'", LinearLayout.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share_gzh_lay row is stored in mShareReportLay.
    view = Utils.findRequiredView(source, R.id.share_gzh_lay, "field 'mShareReportLay' and method 'onViewClicked'");
    target.mShareReportLay = Utils.castView(view, R.id.share_gzh_lay, "field 'mShareReportLay'", LinearLayout.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_help_lay, "field 'mShareHelpLay' and method 'onViewClicked'");
    target.mShareHelpLay = Utils.castView(view, R.id.share_help_lay, "field 'mShareHelpLay'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url_lay, "field 'mShareUrlLay' and method 'onViewClicked'");
    target.mShareUrlLay = Utils.castView(view, R.id.share_url_lay, "field 'mShareUrlLay'", LinearLayout.class);
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareLivePopWindows target = this.target;
    // A second unbind fails here because the first one set target to null.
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

    // Listeners are removed through the local references, since the popup's fields were already
    // nulled above.
    wechatView.setOnClickListener(null);
    wechatView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    urlView.setOnClickListener(null);
    urlView = null;
  }
}
