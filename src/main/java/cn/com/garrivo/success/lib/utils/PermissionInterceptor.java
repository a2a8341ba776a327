package cn.com.garrivo.success.lib.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Tells the user why a permission is wanted before asking for it; the request goes on once they agree.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String message;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("同意", (d, w) -> request.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
