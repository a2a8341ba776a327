// Stand-in for XXPermissions: checks the real permission state (ContextCompat), asks the system for the missing ones through a headless fragment, and reports granted and denied lists.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty() || !(context instanceof Activity)) {
            report(context instanceof Activity ? (Activity) context : null, permissions, callback);
            return;
        }
        Activity activity = (Activity) context;
        interceptor.launchPermissionRequest(activity, new ArrayList<>(permissions), () -> {
            RequestFragment f = new RequestFragment();
            f.all = permissions;
            f.missing = missing.toArray(new String[0]);
            f.callback = callback;
            activity.getFragmentManager().beginTransaction().add(f, "XXPermissions").commitAllowingStateLoss();
        });
    }

    static void report(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : permissions) {
            boolean g = activity != null && ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            (g ? granted : denied).add(p);
            if (!g && activity != null && !activity.shouldShowRequestPermissionRationale(p)) never = true;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /**
     * The permissions list is ignored here: this stub always opens the app's details settings
     * page, unlike XXPermissions, which picks a settings page suited to the permissions passed in.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static class RequestFragment extends Fragment {
        List<String> all;
        String[] missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(missing, 1025);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, all, callback);
        }
    }
}
