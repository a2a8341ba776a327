// Stand-in for XXPermissions: may explain a request before it is made; run `request` to go on (the default goes on at once).
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }
}
