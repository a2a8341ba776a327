// Stand-in for AppUpdate (azhon): when the offered version code is above the installed one, shows a plain dialog whose upgrade button opens the APK URL.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class DownloadManager {
    private final Builder b;

    private DownloadManager(Builder b) {
        this.b = b;
    }

    public void download() {
        long installed;
        try {
            installed = b.activity.getPackageManager().getPackageInfo(b.activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (b.versionCode <= installed || b.activity.isFinishing()) return;
        // Unlike AppUpdate, which downloads and installs the APK itself, this only passes apkUrl
        // to whatever app handles ACTION_VIEW.
        AlertDialog.Builder d = new AlertDialog.Builder(b.activity)
                .setTitle("发现新版本 " + b.versionName)
                .setMessage(b.description)
                .setCancelable(!b.forced)
                .setPositiveButton("升级", (dialog, which) ->
                        b.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(b.apkUrl))));
        if (!b.forced) d.setNegativeButton("取消", null);
        d.show();
    }

    public static class Builder {
        private final Activity activity;
        /**
         * apkName, smallIcon, dialogImage and dialogButtonColor are stored but never read in this
         * stub, so they change nothing.
         */
        private String apkUrl, apkName, versionName, description;
        private int versionCode, smallIcon, dialogImage, dialogButtonColor;
        private boolean forced;

        public Builder(Activity activity) { this.activity = activity; }

        public Builder apkUrl(String url) { apkUrl = url; return this; }

        public Builder apkName(String name) { apkName = name; return this; }

        public Builder smallIcon(int icon) { smallIcon = icon; return this; }

        public Builder apkVersionCode(int code) { versionCode = code; return this; }

        public Builder apkVersionName(String name) { versionName = name; return this; }

        public Builder apkDescription(String text) { description = text; return this; }

        public Builder forcedUpgrade(boolean forced) { this.forced = forced; return this; }

        public Builder dialogImage(int image) { dialogImage = image; return this; }

        public Builder dialogButtonColor(int color) { dialogButtonColor = color; return this; }

        public DownloadManager build() { return new DownloadManager(this); }
    }
}
