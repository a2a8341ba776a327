/*
 * Handles taps in the owning activity's share popup. Position 1 opens the QR dialog with the
 * activity's current qr fields, position 2 copies the share link and shows a dialog, and any other
 * position does nothing.
 */
package cn.com.garrivo.success.ui.Living;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import cn.com.garrivo.success.view.PopWindows.ShareLivePopWindows;

//分享点击事件
class CourseLivingActivity$ShareMenuListener implements ShareLivePopWindows.onReportListener {
    final CourseLivingActivity outer;

    CourseLivingActivity$ShareMenuListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void oReportClick(int position) {
        if (position == 1) {//点击二维码

            outer.courseLivingQRDialog.showDialog(outer.qrTitle,outer.qrSubtitle,outer.qrDesc,outer.qrIcon);
        } else if (position == 2) {//点击链接

            // With a null or empty share link nothing is copied and the confirmation dialog is not
            // shown.
            if (!TextUtils.isEmpty(outer.shareurl)) {
                ClipboardManager clipboardManager = (ClipboardManager) outer.getSystemService(Context.CLIPBOARD_SERVICE);
                // setText replaces whatever the clipboard held with the link, and only then is the
                // dialog shown.
                clipboardManager.setText(outer.shareurl);
                outer.showUrlDialog.show();
            }
        }
    }
}
