/*
 * Wires a fragment's layout into the fragment's own fields and sends taps on seventeen row or
 * header layouts to the fragment's single onViewClicked method, then undoes that wiring on unbind.
 * The constructor searches the given root view by resource id, casts each match to the type the
 * fragment field expects and assigns it there. Each tappable view is also kept in this object's
 * own fields, so its listener can be detached later without reading the fragment. unbind must
 * follow construction and may run only once: it nulls the fragment's fields, then strips listeners
 * from the kept views.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

/**
 * Butter Knife Unbinder for the fragment: whoever creates this object keeps it and calls unbind to
 * drop every view reference and click listener it set up.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that null to detect
     * and reject a second call.
     */
    private MyFragment target;

    /**
     * Each of these seventeen fields holds the same View object assigned to the matching fragment
     * field. unbind reads them after the fragment's fields are already null, so listeners can
     * still be cleared.
     */
    private View viewMyChatServerLay;
    private View viewMyScanQrLay;
    private View viewMyCourseLay;
    private View viewMyOrderLay;
    private View viewMyDownLay;
    private View viewMyCollectLay;
    private View viewMyBbsLayout;
    private View viewMyCouponsLayout;
    private View viewMyInviteLayout;
    private View viewMyActivityLayout;
    private View viewMySettingLayout;
    private View viewUserInfoLay;
    private View viewMyRedeemCodeLayout;
    private View viewMyIntegralLayout;
    private View viewMyEnglishCommentLayout;
    private View viewMyLiveLay;
    private View viewMyOrderBottomLayout;

    /**
     * source is the root to search. Every lookup is required: a missing id or a view of the wrong
     * class throws at once, and the quoted description string names the field in that error, so no
     * fragment field is ever left silently null.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch reference reused for every tappable view: found once, cast into the fragment
        // field, copied to a field here, and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.my_chat_server_lay, "field 'myChatServerLay' and method 'onViewClicked'");
        target.myChatServerLay = Utils.castView(view, R.id.my_chat_server_lay, "field 'myChatServerLay'", RelativeLayout.class);
        viewMyChatServerLay = view;
        // DebouncingOnClickListener filters out repeat taps that arrive in quick succession, so a
        // double tap on a row does not start its action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seventeen listeners call this same method, so onViewClicked must tell rows
                // apart by v's id. Adding a tappable view here means adding a branch there.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_scan_qr_lay, "field 'myScanQrLay' and method 'onViewClicked'");
        target.myScanQrLay = Utils.castView(view, R.id.my_scan_qr_lay, "field 'myScanQrLay'", RelativeLayout.class);
        viewMyScanQrLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call. They get no listener, so no copy of them is kept in this object.
        target.mUserImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'mUserImg'", ImageView.class);
        target.mUserNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mUserNickname'", TextView.class);
        target.mUserDay = Utils.findRequiredViewAsType(source, R.id.user_day, "field 'mUserDay'", TextView.class);
        // Course, order, download, collect and live entries are cast to LinearLayout, and the
        // other tappable rows to RelativeLayout. Changing a layout's root tag in the XML without
        // changing the field type makes castView throw.
        view = Utils.findRequiredView(source, R.id.my_course_lay, "field 'myCourseLay' and method 'onViewClicked'");
        target.myCourseLay = Utils.castView(view, R.id.my_course_lay, "field 'myCourseLay'", LinearLayout.class);
        viewMyCourseLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_lay, "field 'myOrderLay' and method 'onViewClicked'");
        target.myOrderLay = Utils.castView(view, R.id.my_order_lay, "field 'myOrderLay'", LinearLayout.class);
        viewMyOrderLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_down_lay, "field 'myDownLay' and method 'onViewClicked'");
        target.myDownLay = Utils.castView(view, R.id.my_down_lay, "field 'myDownLay'", LinearLayout.class);
        viewMyDownLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_lay, "field 'myCollectLay' and method 'onViewClicked'");
        target.myCollectLay = Utils.castView(view, R.id.my_collect_lay, "field 'myCollectLay'", LinearLayout.class);
        viewMyCollectLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_bbs_layout, "field 'myBbsLayout' and method 'onViewClicked'");
        target.myBbsLayout = Utils.castView(view, R.id.my_bbs_layout, "field 'myBbsLayout'", RelativeLayout.class);
        viewMyBbsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_coupons_layout, "field 'myCouponsLayout' and method 'onViewClicked'");
        target.myCouponsLayout = Utils.castView(view, R.id.my_coupons_layout, "field 'myCouponsLayout'", RelativeLayout.class);
        viewMyCouponsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_invite_layout, "field 'myInviteLayout' and method 'onViewClicked'");
        target.myInviteLayout = Utils.castView(view, R.id.my_invite_layout, "field 'myInviteLayout'", RelativeLayout.class);
        viewMyInviteLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_activity_layout, "field 'myActivityLayout' and method 'onViewClicked'");
        target.myActivityLayout = Utils.castView(view, R.id.my_activity_layout, "field 'myActivityLayout'", RelativeLayout.class);
        viewMyActivityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_setting_layout, "field 'mySettingLayout' and method 'onViewClicked'");
        target.mySettingLayout = Utils.castView(view, R.id.my_setting_layout, "field 'mySettingLayout'", RelativeLayout.class);
        viewMySettingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The user info header is tappable as a whole. The avatar, nickname and day text bound
        // above sit inside it and carry no listeners of their own.
        view = Utils.findRequiredView(source, R.id.user_info_lay, "field 'mUserInfoLay' and method 'onViewClicked'");
        target.mUserInfoLay = Utils.castView(view, R.id.user_info_lay, "field 'mUserInfoLay'", RelativeLayout.class);
        viewUserInfoLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Icons and labels of the rows bound above, kept so the fragment can change their look or
        // text. All of them are required, like the rows themselves.
        target.mMyNewMessage = Utils.findRequiredViewAsType(source, R.id.my_new_message, "field 'mMyNewMessage'", ImageView.class);
        target.myBbsImg = Utils.findRequiredViewAsType(source, R.id.my_bbs_img, "field 'myBbsImg'", ImageView.class);
        target.myBbsText = Utils.findRequiredViewAsType(source, R.id.my_bbs_text, "field 'myBbsText'", TextView.class);
        target.myCouponsImg = Utils.findRequiredViewAsType(source, R.id.my_coupons_img, "field 'myCouponsImg'", ImageView.class);
        target.myCouponsText = Utils.findRequiredViewAsType(source, R.id.my_coupons_text, "field 'myCouponsText'", TextView.class);
        target.myInviteImg = Utils.findRequiredViewAsType(source, R.id.my_invite_img, "field 'myInviteImg'", ImageView.class);
        target.myInviteText = Utils.findRequiredViewAsType(source, R.id.my_invite_text, "field 'myInviteText'", TextView.class);
        target.myActivityImg = Utils.findRequiredViewAsType(source, R.id.my_activity_img, "field 'myActivityImg'", ImageView.class);
        target.myActivityText = Utils.findRequiredViewAsType(source, R.id.my_activity_text, "field 'myActivityText'", TextView.class);
        target.mySettingImg = Utils.findRequiredViewAsType(source, R.id.my_setting_img, "field 'mySettingImg'", ImageView.class);
        target.mySettingText = Utils.findRequiredViewAsType(source, R.id.my_setting_text, "field 'mySettingText'", TextView.class);
        target.myIntegralImg = Utils.findRequiredViewAsType(source, R.id.my_integral_img, "field 'myIntegralImg'", ImageView.class);
        target.mMyIntegralText = Utils.findRequiredViewAsType(source, R.id.my_integral_text, "field 'mMyIntegralText'", TextView.class);
        // The integral row is looked up after its icon and label. The order does not matter,
        // because each lookup searches the same source on its own and depends on no earlier
        // result.
        view = Utils.findRequiredView(source, R.id.my_integral_layout, "field 'mMyIntegralLayout' and method 'onViewClicked'");
        target.mMyIntegralLayout = Utils.castView(view, R.id.my_integral_layout, "field 'mMyIntegralLayout'", RelativeLayout.class);
        viewMyIntegralLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMyRedeemCodeImg = Utils.findRequiredViewAsType(source, R.id.my_redeem_code_img, "field 'mMyRedeemCodeImg'", ImageView.class);
        target.mMyRedeemCodeText = Utils.findRequiredViewAsType(source, R.id.my_redeem_code_text, "field 'mMyRedeemCodeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_redeem_code_layout, "field 'mMyRedeemCodeLayout' and method 'onViewClicked'");
        target.mMyRedeemCodeLayout = Utils.castView(view, R.id.my_redeem_code_layout, "field 'mMyRedeemCodeLayout'", RelativeLayout.class);
        viewMyRedeemCodeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Some rows, such as English comment, are bound as tappable here, while their icon and
        // text come further down at the end of the constructor.
        view = Utils.findRequiredView(source, R.id.my_english_comment_layout, "field 'myEnglishCommentLayout' and method 'onViewClicked'");
        target.myEnglishCommentLayout = Utils.castView(view, R.id.my_english_comment_layout, "field 'myEnglishCommentLayout'", RelativeLayout.class);
        viewMyEnglishCommentLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_live_lay, "field 'myLiveLay' and method 'onViewClicked'");
        target.myLiveLay = Utils.castView(view, R.id.my_live_lay, "field 'myLiveLay'", LinearLayout.class);
        viewMyLiveLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second order entry, separate from my_order_lay. Both route to onViewClicked, so the
        // handler must accept both ids if both should open the same screen.
        view = Utils.findRequiredView(source, R.id.my_order_bottom_layout, "field 'myOrderBottomLayout' and method 'onViewClicked'");
        target.myOrderBottomLayout = Utils.castView(view, R.id.my_order_bottom_layout, "field 'myOrderBottomLayout'", RelativeLayout.class);
        viewMyOrderBottomLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last lookups. If either is missing from the layout, the constructor throws after all
        // the listeners above are already attached.
        target.myEnglishCommentImg = Utils.findRequiredViewAsType(source, R.id.my_english_comment_img, "field 'myEnglishCommentImg'", ImageView.class);
        target.myEnglishCommentText = Utils.findRequiredViewAsType(source, R.id.my_english_comment_text, "field 'myEnglishCommentText'", TextView.class);
    }

    /**
     * Releases everything the constructor set up. Calling it again, or before construction
     * finished, throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Read into a local first, because the field is cleared on the next lines but the
        // fragment's fields still have to be nulled through it.
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a nested or repeated call hits the check above rather
        // than nulling fields twice.
        this.target = null;

        // Nulling all thirty-seven fragment fields stops the fragment from holding views after its
        // layout is discarded. A view field added to the constructor needs a matching line here.
        target.myChatServerLay = null;
        target.myScanQrLay = null;
        target.mUserImg = null;
        target.mUserNickname = null;
        target.mUserDay = null;
        target.myCourseLay = null;
        target.myOrderLay = null;
        target.myDownLay = null;
        target.myCollectLay = null;
        target.myBbsLayout = null;
        target.myCouponsLayout = null;
        target.myInviteLayout = null;
        target.myActivityLayout = null;
        target.mySettingLayout = null;
        target.mUserInfoLay = null;
        target.mMyNewMessage = null;
        target.myBbsImg = null;
        target.myBbsText = null;
        target.myCouponsImg = null;
        target.myCouponsText = null;
        target.myInviteImg = null;
        target.myInviteText = null;
        target.myActivityImg = null;
        target.myActivityText = null;
        target.mySettingImg = null;
        target.mySettingText = null;
        target.myIntegralImg = null;
        target.mMyIntegralText = null;
        target.mMyIntegralLayout = null;
        target.mMyRedeemCodeImg = null;
        target.mMyRedeemCodeText = null;
        target.mMyRedeemCodeLayout = null;
        target.myEnglishCommentLayout = null;
        target.myLiveLay = null;
        target.myOrderBottomLayout = null;
        target.myEnglishCommentImg = null;
        target.myEnglishCommentText = null;

        // Each anonymous listener captures the fragment through the final target parameter.
        // Leaving listeners on the views would keep the fragment reachable from the view tree, so
        // every kept view is detached here and its reference dropped.
        viewMyChatServerLay.setOnClickListener(null);
        // Dropping this reference also releases the view from this object, so an Unbinder retained
        // by the fragment pins no part of the old layout.
        viewMyChatServerLay = null;
        viewMyScanQrLay.setOnClickListener(null);
        viewMyScanQrLay = null;
        viewMyCourseLay.setOnClickListener(null);
        viewMyCourseLay = null;
        viewMyOrderLay.setOnClickListener(null);
        viewMyOrderLay = null;
        viewMyDownLay.setOnClickListener(null);
        viewMyDownLay = null;
        viewMyCollectLay.setOnClickListener(null);
        viewMyCollectLay = null;
        viewMyBbsLayout.setOnClickListener(null);
        viewMyBbsLayout = null;
        viewMyCouponsLayout.setOnClickListener(null);
        viewMyCouponsLayout = null;
        viewMyInviteLayout.setOnClickListener(null);
        viewMyInviteLayout = null;
        viewMyActivityLayout.setOnClickListener(null);
        viewMyActivityLayout = null;
        viewMySettingLayout.setOnClickListener(null);
        viewMySettingLayout = null;
        viewUserInfoLay.setOnClickListener(null);
        viewUserInfoLay = null;
        viewMyIntegralLayout.setOnClickListener(null);
        viewMyIntegralLayout = null;
        viewMyRedeemCodeLayout.setOnClickListener(null);
        viewMyRedeemCodeLayout = null;
        viewMyEnglishCommentLayout.setOnClickListener(null);
        viewMyEnglishCommentLayout = null;
        viewMyLiveLay.setOnClickListener(null);
        viewMyLiveLay = null;
        // The last of the seventeen kept views. Its listener is detached just like the others, so
        // every view that got a listener in the constructor loses it here.
        viewMyOrderBottomLayout.setOnClickListener(null);
        viewMyOrderBottomLayout = null;
    }
}
