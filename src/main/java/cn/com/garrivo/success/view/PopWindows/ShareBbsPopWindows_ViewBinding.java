/*
 * Connects the popup's nine entry views to its fields and its click handler, and can undo that
 * link. The constructor looks up each entry id under the inflated root and fails if the view is
 * missing or is not a LinearLayout. It then stores the view in the popup's field and in a private
 * copy, and gives it a click listener that forwards to onViewClicked. unbind clears those fields
 * and listeners and may succeed only once.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareBbsPopWindows_ViewBinding implements Unbinder {
    /**
     * The popup being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShareBbsPopWindows target;

    /**
     * Private copies of each entry view, kept so unbind can still remove the listeners after
     * clearing the popup's own fields.
     */
    private View wechatLayView;
    private View circleLayView;
    private View qqLayView;
    private View zoneLayView;
    private View weiboLayView;
    private View inviteLayView;
    private View reportLayView;
    private View helpLayView;
    private View moreLayView;

    /**
     * Reached through ButterKnife.bind(this, mMenuView) in the popup's constructor; source is that
     * inflated root. Every entry goes through the same four steps: find, cast, keep a copy, and
     * attach a listener.
     */
    public ShareBbsPopWindows_ViewBinding(ShareBbsPopWindows target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this message if the id is absent under source, and castView
        // throws if the view is not a LinearLayout, so the layout and the field types must agree.
        view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
        target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
        wechatLayView = view;
        // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a
        // quick double tap cannot start two shares or open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view itself, and onViewClicked switches on its id.
                target.onViewClicked(v);
            }
        });
        // The remaining entries repeat these steps with their own ids, fields and copies.
        view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'mShareCircleLay' and method 'onViewClicked'");
        target.mShareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'mShareCircleLay'", LinearLayout.class);
        circleLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'mShareQqLay' and method 'onViewClicked'");
        target.mShareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'mShareQqLay'", LinearLayout.class);
        qqLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'mShareZoneLay' and method 'onViewClicked'");
        target.mShareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'mShareZoneLay'", LinearLayout.class);
        zoneLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'mShareWeiboLay' and method 'onViewClicked'");
        target.mShareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'mShareWeiboLay'", LinearLayout.class);
        weiboLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_invite_lay, "field 'mShareInviteLay' and method 'onViewClicked'");
        target.mShareInviteLay = Utils.castView(view, R.id.share_invite_lay, "field 'mShareInviteLay'", LinearLayout.class);
        inviteLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_report_lay, "field 'mShareReportLay' and method 'onViewClicked'");
        target.mShareReportLay = Utils.castView(view, R.id.share_report_lay, "field 'mShareReportLay'", LinearLayout.class);
        reportLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_help_lay, "field 'mShareHelpLay' and method 'onViewClicked'");
        target.mShareHelpLay = Utils.castView(view, R.id.share_help_lay, "field 'mShareHelpLay'", LinearLayout.class);
        helpLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_more_lay, "field 'mShareMoreLay' and method 'onViewClicked'");
        target.mShareMoreLay = Utils.castView(view, R.id.share_more_lay, "field 'mShareMoreLay'", LinearLayout.class);
        moreLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because target was already set to null by the
     * first.
     */
    @Override
    public void unbind() {
        ShareBbsPopWindows target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail before it touches the views.
        this.target = null;

        // Drops the popup's references to the entry views.
        target.mShareWechatLay = null;
        target.mShareCircleLay = null;
        target.mShareQqLay = null;
        target.mShareZoneLay = null;
        target.mShareWeiboLay = null;
        target.mShareInviteLay = null;
        target.mShareReportLay = null;
        target.mShareHelpLay = null;
        target.mShareMoreLay = null;

        // Removes each forwarding listener, so later taps no longer reach the popup, and then
        // drops the private view reference.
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
        moreLayView.setOnClickListener(null);
        moreLayView = null;
    }
}
