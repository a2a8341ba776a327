/*
 * A fluent builder: newIntent fixes the starting Activity, to sets the target class, and the put
 * methods fill one Bundle. launch copies that Bundle into the Intent and starts the target.
 * Nothing is sent before launch, and the builder keeps its state, so calling launch again sends
 * the same extras again.
 */
package org.melrodor.mvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Builds an Intent with extras and starts the target from an Activity, optionally for a result
 * and with a transition.
 */
public class Router {
    private final Activity from;
    private final Intent intent = new Intent();
    private final Bundle data = new Bundle();
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;

    private Router(Activity from) {
        this.from = from;
    }

    public static Router newIntent(Activity context) {
        return new Router(context);
    }

    public Router to(Class<?> to) {
        intent.setClass(from, to);
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        data.putInt(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        data.putLong(key, value);
        return this;
    }

    public Router putSerializable(String key, Serializable value) {
        data.putSerializable(key, value);
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void launch() {
        intent.putExtras(data);
        // Any requestCode of 0 or more, including 0, starts for a result. The default -1 does a
        // plain start.
        if (requestCode < 0) {
            from.startActivity(intent);
        } else {
            from.startActivityForResult(intent, requestCode);
        }
        // The transition is overridden only when both animation ids are positive; if anim was
        // never called, the system transition stays.
        if (enterAnim > 0 && exitAnim > 0) {
            from.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
