/*
 * Connects the nine share rows of the popup layout to ShareSchoolPopWindows. The constructor finds
 * each row by id, stores it in the matching target field, and gives it a DebouncingOnClickListener
 * that calls target.onViewClicked. unbind undoes this by clearing the target fields and detaching
 * each listener. It works once; a second call throws. ButterKnife.bind in the popup's constructor
 * creates this binding.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareSchoolPopWindows_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses null to detect a repeated call.
	 */
	private ShareSchoolPopWindows target;

	/**
	 * Each view field keeps its row so that unbind can remove the listener even after the target's
	 * fields have been cleared.
	 */
	private View viewShareWechatLay;

	private View viewShareCircleLay;

	private View viewShareQqLay;

	private View viewShareZoneLay;

	private View viewShareWeiboLay;

	private View viewShareInviteLay;

	private View viewShareReportLay;

	private View viewShareHelpLay;

	private View viewShareUrlLay;

	/**
	 * source is the inflated popup layout. All nine ids must be in it, or construction fails
	 * before any later row is bound.
	 */
	public ShareSchoolPopWindows_ViewBinding(final ShareSchoolPopWindows target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws an IllegalStateException when the id is absent. The description
		// string names the field and method for that error message.
		view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'mShareWechatLay' and method 'onViewClicked'");
		// castView throws if the found view is not a LinearLayout, so the layout must declare each
		// row with that type.
		target.mShareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'mShareWechatLay'", LinearLayout.class);
		viewShareWechatLay = view;
		// DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
		// SingleClickAspect inside onViewClicked adds a second guard on top of this.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'mShareCircleLay' and method 'onViewClicked'");
		target.mShareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'mShareCircleLay'", LinearLayout.class);
		viewShareCircleLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'mShareQqLay' and method 'onViewClicked'");
		target.mShareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'mShareQqLay'", LinearLayout.class);
		viewShareQqLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'mShareZoneLay' and method 'onViewClicked'");
		target.mShareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'mShareZoneLay'", LinearLayout.class);
		viewShareZoneLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'mShareWeiboLay' and method 'onViewClicked'");
		target.mShareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'mShareWeiboLay'", LinearLayout.class);
		viewShareWeiboLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_invite_lay, "field 'mShareInviteLay' and method 'onViewClicked'");
		target.mShareInviteLay = Utils.castView(view, R.id.share_invite_lay, "field 'mShareInviteLay'", LinearLayout.class);
		viewShareInviteLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The share_gzh_lay row is stored in mShareReportLay; the popup uses its id to send report
		// index 1.
		view = Utils.findRequiredView(source, R.id.share_gzh_lay, "field 'mShareReportLay' and method 'onViewClicked'");
		target.mShareReportLay = Utils.castView(view, R.id.share_gzh_lay, "field 'mShareReportLay'", LinearLayout.class);
		viewShareReportLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_help_lay, "field 'mShareHelpLay' and method 'onViewClicked'");
		target.mShareHelpLay = Utils.castView(view, R.id.share_help_lay, "field 'mShareHelpLay'", LinearLayout.class);
		viewShareHelpLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.share_url_lay, "field 'mShareUrlLay' and method 'onViewClicked'");
		target.mShareUrlLay = Utils.castView(view, R.id.share_url_lay, "field 'mShareUrlLay'", LinearLayout.class);
		viewShareUrlLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * The call order matters: target is read and nulled first, so a second unbind throws before it
	 * touches any view field.
	 */
	@Override
	public void unbind() {
		ShareSchoolPopWindows target = this.target;
		// A repeated unbind fails here rather than with a NullPointerException on the cleared view
		// fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the target's fields drops the popup's references to the rows.
		target.mShareWechatLay = null;
		target.mShareCircleLay = null;
		target.mShareQqLay = null;
		target.mShareZoneLay = null;
		target.mShareWeiboLay = null;
		target.mShareInviteLay = null;
		target.mShareReportLay = null;
		target.mShareHelpLay = null;
		target.mShareUrlLay = null;

		// Removing each listener drops the anonymous listener's reference to the popup, and the
		// view field is then cleared as well.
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
		viewShareReportLay.setOnClickListener(null);
		viewShareReportLay = null;
		viewShareHelpLay.setOnClickListener(null);
		viewShareHelpLay = null;
		viewShareUrlLay.setOnClickListener(null);
		viewShareUrlLay = null;
	}
}
