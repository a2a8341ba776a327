/*
 * Binds nine share layouts of a ShareTestDayPopWindows to its fields and routes all of their
 * clicks to its onViewClicked method, using ButterKnife helpers. The constructor looks up each
 * view by id in the source view, casts it to LinearLayout, stores it on the target, and keeps its
 * own reference so the listener can be removed later. unbind reverses this once: it clears the
 * target's fields and detaches every click listener, and a second call throws. The binder, the
 * target's fields and the views share state only until unbind runs.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareTestDayPopWindows_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ShareTestDayPopWindows target;

  /**
   * Each view field keeps the exact view given a listener, so unbind can detach it without looking
   * it up again.
   */
  private View viewShareWechatLay;

  private View viewShareCircleLay;

  private View viewShareQqLay;

  private View viewShareZoneLay;

  private View viewShareWeiboLay;

  private View viewShareInviteLay;

  private View viewShareGzhLay;

  private View viewShareHelpLay;

  private View viewShareUrlLay;

  /**
   * Any missing id or a view that is not a LinearLayout makes the ButterKnife helpers throw here,
   * so the layout must contain all nine ids. Every listener passes the clicked view itself, so the
   * target tells the buttons apart by that view, for example by its id.
   */
  public ShareTestDayPopWindows_ViewBinding(final ShareTestDayPopWindows target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
    target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
    viewShareWechatLay = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'mShareCircleLay' and method 'onViewClicked'");
    target.mShareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'mShareCircleLay'", LinearLayout.class);
    viewShareCircleLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'mShareQqLay' and method 'onViewClicked'");
    target.mShareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'mShareQqLay'", LinearLayout.class);
    viewShareQqLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'mShareZoneLay' and method 'onViewClicked'");
    target.mShareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'mShareZoneLay'", LinearLayout.class);
    viewShareZoneLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'mShareWeiboLay' and method 'onViewClicked'");
    target.mShareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'mShareWeiboLay'", LinearLayout.class);
    viewShareWeiboLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_invite_lay, "field 'mShareInviteLay' and method 'onViewClicked'");
    target.mShareInviteLay = Utils.castView(view, R.id.share_invite_lay, "field 'mShareInviteLay'", LinearLayout.class);
    viewShareInviteLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The share_gzh_lay view is stored in the target's mShareReportLay field and tracked here as
    // viewShareGzhLay.
    view = Utils.findRequiredView(source, R.id.share_gzh_lay, "field 'mShareReportLay' and method 'onViewClicked'");
    target.mShareReportLay = Utils.castView(view, R.id.share_gzh_lay, "field 'mShareReportLay'", LinearLayout.class);
    viewShareGzhLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_help_lay, "field 'mShareHelpLay' and method 'onViewClicked'");
    target.mShareHelpLay = Utils.castView(view, R.id.share_help_lay, "field 'mShareHelpLay'", LinearLayout.class);
    viewShareHelpLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_url_lay, "field 'mShareUrlLay' and method 'onViewClicked'");
    target.mShareUrlLay = Utils.castView(view, R.id.share_url_lay, "field 'mShareUrlLay'", LinearLayout.class);
    viewShareUrlLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The target is cleared before anything else, so a call after the first fails fast instead of
   * touching fields again.
   */
  @Override
  public void unbind() {
    ShareTestDayPopWindows target = this.target;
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

    // The anonymous listeners capture the target, so removing them drops the views' last link back
    // to it.
    viewShareWechatLay.setOnClickListener(null);
    viewShareWechatLay = null;
    viewShareCircleLay.setOnClickListener(null);
    viewShareCircleLay = null;
    viewShareQqLay.setOnClickListener(null);
    viewShareQqLay = null;
    viewShareZoneLay.setOnClickListener(null);
    viewShareZoneLay = null;
    viewShareWeiboLay.setOnClickListener(null);
    viewShareWeiboLay = null;
    viewShareInviteLay.setOnClickListener(null);
    viewShareInviteLay = null;
    viewShareGzhLay.setOnClickListener(null);
    viewShareGzhLay = null;
    viewShareHelpLay.setOnClickListener(null);
    viewShareHelpLay = null;
    viewShareUrlLay.setOnClickListener(null);
    viewShareUrlLay = null;
  }
}
