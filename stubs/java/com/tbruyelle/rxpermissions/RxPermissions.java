// Stand-in for RxPermissions (RxJava 1 API): emits each permission's real state after asking the system for the missing ones.
package com.tbruyelle.rxpermissions;

import android.content.Context;

import rx.Observable;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(subscriber -> PermissionRequest.request(context, permissions, (names, granted) -> {
            for (int i = 0; i < names.length; i++) subscriber.onNext(new Permission(names[i], granted[i]));
            subscriber.onCompleted();
        }));
    }
}
