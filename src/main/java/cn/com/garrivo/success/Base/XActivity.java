/*
 * Gives each screen its content view, a lazily created presenter and Rx lifecycle binding.
 * onCreate builds the view from getViewBinding or getLayoutId, registers the exit receiver, and
 * then calls initData. getP creates the presenter on demand through newP. onDestroy undoes the
 * receiver registration and detaches any presenter that was created.
 */
package cn.com.garrivo.success.Base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.widget.ToastView;

import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import io.reactivex.Observable;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.mvp.IView;
import org.melrodor.mvp.net.NetError;

/**
 * Base of the newer screens: shows the ViewBinding `v` (or getLayoutId), then runs initData. The
 * presenter is made by newP on first getP, and requests are bound to this screen's lifecycle.
 * Every screen finishes on the "exit_app" broadcast.
 */
public abstract class XActivity<P extends IPresent, VB> extends NaviAppCompatActivity
        implements IView<P, VB>, LifecycleProvider<ActivityEvent> {
    protected Activity context;
    protected VB v;
    private P p;
    /**
     * lifecycle, bindUntilEvent and bindToLifecycle all delegate here, so streams composed with
     * them end on this activity's matching ActivityEvent.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    private final BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The container is null because an activity has no parent view here. If the result is not
        // a ViewBinding and getLayoutId is 0 or less, no content view is set.
        v = getViewBinding(getLayoutInflater(), null);
        if (v instanceof ViewBinding) {
            setContentView(((ViewBinding) v).getRoot());
        } else if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        // From Android 13, RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent within this
        // app; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, new IntentFilter("exit_app"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter("exit_app"));
        }
        // Called last, so initData can already read v and find views in the content.
        initData(savedInstanceState);
    }

    /**
     * Subclasses override this; the default null makes onCreate fall back to getLayoutId.
     */
    public VB getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @SuppressWarnings("unchecked")
    protected P getP() {
        if (p == null) {
            p = newP();
        }
        if (p != null && !p.hasV()) {
            p.attachV(this);
        }
        return p;
    }

    public void onApiError(NetError error) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(error.getMessage())) {
            ToastView.toast(this, error.getMessage());
        }
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        return provider.lifecycle();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return provider.bindUntilEvent(event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return provider.bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(exitReceiver);
        // The presenter is detached only if getP created it.
        if (p != null) {
            p.detachV();
        }
    }
}
