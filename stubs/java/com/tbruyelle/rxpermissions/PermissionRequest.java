// Stand-in for RxPermissions (shared by the rxpermissions and rxpermissions2 stand-ins): checks the real permission state (ContextCompat) and asks the system for the missing ones through a headless fragment.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest extends Fragment {
    public interface Result {
        void onResult(String[] names, boolean[] granted);
    }

    private String[] names, missing;
    private Result result;

    public static void request(Context context, String[] names, Result result) {
        List<String> missing = new ArrayList<>();
        for (String n : names) if (!granted(context, n)) missing.add(n);
        // A Context that is not an Activity gets its current state reported with no system prompt
        // in this stub, whereas the real RxPermissions 1 can ask from any Context by starting its
        // own shadow activity.
        if (missing.isEmpty() || !(context instanceof Activity)) {
            report(context, names, result);
            return;
        }
        PermissionRequest f = new PermissionRequest();
        f.names = names;
        f.missing = missing.toArray(new String[0]);
        f.result = result;
        ((Activity) context).getFragmentManager().beginTransaction().add(f, "RxPermissions").commitAllowingStateLoss();
    }

    private static boolean granted(Context context, String name) {
        return context != null && ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static void report(Context context, String[] names, Result result) {
        boolean[] g = new boolean[names.length];
        for (int i = 0; i < names.length; i++) g[i] = granted(context, names[i]);
        result.onResult(names, g);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (result == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        else requestPermissions(missing, 1026);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        report(activity, names, result);
    }
}
