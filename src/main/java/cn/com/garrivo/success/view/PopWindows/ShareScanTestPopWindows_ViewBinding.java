/*
 * Connects ShareScanTestPopWindows to its inflated layout. The constructor, reached through
 * ButterKnife.bind, finds each bound view in source by id and assigns it to the popup's field with
 * a type check. It also gives the five share layouts click listeners that forward to
 * onViewClicked. It keeps its own reference to each clickable view, so unbind can detach the
 * listeners after the popup's fields are cleared. unbind may run only once, and a second call
 * throws.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ShareScanTestPopWindows_ViewBinding implements Unbinder {
    /**
     * unbind clears this to null, which is how a repeated unbind is detected.
     */
    private ShareScanTestPopWindows target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove the listeners.
     */
    private View shareWechatLayView;
    private View shareCircleLayView;
    private View shareQqLayView;
    private View shareZoneLayView;
    private View shareWeiboLayView;

    public ShareScanTestPopWindows_ViewBinding(ShareScanTestPopWindows target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // RelativeLayout. The quoted text names the field in that error.
        target.shareScanTestContent = Utils.findRequiredViewAsType(source, R.id.share_scan_test_content, "field 'shareScanTestContent'", RelativeLayout.class);
        View view;
        // The description names both the field and the method, because this view serves both the
        // field binding and the click binding.
        view = Utils.findRequiredView(source, R.id.share_wechat_lay, "field 'shareWechatLay' and method 'onViewClicked'");
        target.shareWechatLay = Utils.castView(view, R.id.share_wechat_lay, "field 'shareWechatLay'", LinearLayout.class);
        shareWechatLayView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself
        // after the previous one. It then calls doClick, which hands the clicked view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The next four blocks repeat this pattern for share_circle_lay, share_qq_lay,
        // share_zone_lay and share_weibo_lay, all with the same target method.
        view = Utils.findRequiredView(source, R.id.share_circle_lay, "field 'shareCircleLay' and method 'onViewClicked'");
        target.shareCircleLay = Utils.castView(view, R.id.share_circle_lay, "field 'shareCircleLay'", LinearLayout.class);
        shareCircleLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq_lay, "field 'shareQqLay' and method 'onViewClicked'");
        target.shareQqLay = Utils.castView(view, R.id.share_qq_lay, "field 'shareQqLay'", LinearLayout.class);
        shareQqLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_zone_lay, "field 'shareZoneLay' and method 'onViewClicked'");
        target.shareZoneLay = Utils.castView(view, R.id.share_zone_lay, "field 'shareZoneLay'", LinearLayout.class);
        shareZoneLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_weibo_lay, "field 'shareWeiboLay' and method 'onViewClicked'");
        target.shareWeiboLay = Utils.castView(view, R.id.share_weibo_lay, "field 'shareWeiboLay'", LinearLayout.class);
        shareWeiboLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // shareScanTestLay gets no listener, because it is only read when building the share
        // image.
        target.shareScanTestLay = Utils.findRequiredViewAsType(source, R.id.share_scan_test_lay, "field 'shareScanTestLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareScanTestPopWindows target = this.target;
        // Nulling target before clearing makes a second unbind fail here instead of writing into
        // an already released popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shareScanTestContent = null;
        target.shareWechatLay = null;
        target.shareCircleLay = null;
        target.shareQqLay = null;
        target.shareZoneLay = null;
        target.shareWeiboLay = null;
        target.shareScanTestLay = null;

        // Removing each listener drops the layout view's reference back to the target, which the
        // anonymous listener held.
        shareWechatLayView.setOnClickListener(null);
        shareWechatLayView = null;
        shareCircleLayView.setOnClickListener(null);
        shareCircleLayView = null;
        shareQqLayView.setOnClickListener(null);
        shareQqLayView = null;
        shareZoneLayView.setOnClickListener(null);
        shareZoneLayView = null;
        shareWeiboLayView.setOnClickListener(null);
        shareWeiboLayView = null;
    }
}
