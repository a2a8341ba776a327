// Stand-in for RxPermissions (RxJava 2 API): emits true when every requested permission is granted, after asking the system for the missing ones.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions.PermissionRequest;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;
    private final Fragment fragment;
    private boolean logging;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            // A fragment is served through its host activity and the platform fragment manager
            // here, unlike the real library, which attaches its request fragment to the fragment's
            // child fragment manager.
            Context context = activity != null ? activity : fragment.getActivity();
            PermissionRequest.request(context, permissions, (names, granted) -> {
                boolean all = true;
                for (int i = 0; i < names.length; i++) {
                    all &= granted[i];
                    if (logging) Log.d("RxPermissions", names[i] + " granted=" + granted[i]);
                }
                emitter.onNext(all);
                emitter.onComplete();
            });
        });
    }
}
