// Stand-in for the update_app library: asks the update URL through the app's HttpManager and shows a plain dialog whose update button opens the APK URL.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike update_app, no APK is downloaded or installed: the update button hands the APK URL to an
 * ACTION_VIEW app, and the theme colour and hide-on-download settings are ignored.
 */
public class UpdateAppManager {
    private final Builder b;
    private UpdateAppBean bean;

    private UpdateAppManager(Builder b) {
        this.b = b;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback result = new HttpManager.Callback() {
            @Override
            public void onResponse(String json) {
                callback.onAfter();
                bean = callback.parseJson(json);
                if (bean != null && bean.isUpdate()) callback.hasNewApp(bean, UpdateAppManager.this);
                else callback.noNewApp("no new version");
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (b.post) b.http.asyncPost(b.url, b.params, result);
        else b.http.asyncGet(b.url, b.params, result);
    }

    public void showDialogFragment() {
        if (bean == null || b.activity.isFinishing()) return;
        AlertDialog.Builder d = new AlertDialog.Builder(b.activity)
                .setTitle("发现新版本 " + bean.getNewVersion())
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("立即更新", (dialog, which) ->
                        b.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getApkFileUrl()))));
        if (!bean.isConstraint()) d.setNegativeButton("以后再说", null);
        d.show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager http;
        private Map<String, String> params = new HashMap<>();
        private String url;
        private boolean post;
        private int themeColor;

        public Builder setActivity(Activity activity) { this.activity = activity; return this; }

        public Builder setHttpManager(HttpManager http) { this.http = http; return this; }

        public Builder setParams(Map<String, String> params) { this.params = params; return this; }

        public Builder setUpdateUrl(String url) { this.url = url; return this; }

        public Builder setPost(boolean post) { this.post = post; return this; }

        public Builder setThemeColor(int color) { themeColor = color; return this; }

        public Builder hideDialogOnDownloading() { return this; }

        public UpdateAppManager build() { return new UpdateAppManager(this); }
    }
}
