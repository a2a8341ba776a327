/*
 * Connects ShareBoardPopWindows to its inflated layout. The constructor finds each of the nine row
 * views by id, casts it into the matching field and attaches a debouncing click listener that
 * forwards to target.onViewClicked. It also keeps its own reference to every row so that unbind
 * can detach those listeners later. Binding and unbinding pair up: unbind clears the target's
 * fields and listeners once, and a second call throws IllegalStateException.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareBoardPopWindows_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private ShareBoardPopWindows target;

  /**
   * Own references to the row views, kept apart from the target's fields so unbind can still reach
   * them after nulling those fields.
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
   * Runs from ButterKnife.bind(this, mMenuView), so source is the inflated popup layout.
   * findRequiredView throws when an id is not found, and its message uses the description string
   * naming the field and method. castView throws when the view is not a LinearLayout.
   */
  public ShareBoardPopWindows_ViewBinding(final ShareBoardPopWindows target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
    target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
    viewShareWechatLay = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run once after the
    // first, so a fast double tap on a row starts one share, not two.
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
    // The gzh row fills mShareReportLay; the description string names that field, so an error
    // points at the right member.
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
   * Must run at most once per binding: the first call nulls target, and this check turns any later
   * call into an IllegalStateException.
   */
  @Override
  public void unbind() {
    ShareBoardPopWindows target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's row fields so the popup object no longer holds the views; any later read
    // of them inside ShareBoardPopWindows gets null.
    target.mShareWechatLay = null;
    target.mShareCircleLay = null;
    target.mShareQqLay = null;
    target.mShareZoneLay = null;
    target.mShareWeiboLay = null;
    target.mShareInviteLay = null;
    target.mShareReportLay = null;
    target.mShareHelpLay = null;
    target.mShareUrlLay = null;

    // Removes each click listener before dropping the reference, so a later tap on a
    // still-attached view no longer calls onViewClicked on the popup.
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
