/*
 * Gives each fragment its view, a lazily created presenter and Rx lifecycle binding. onAttach
 * records the host, onCreateView builds the view from getViewBinding or getLayoutId, and
 * onViewCreated then calls initData. getP creates the presenter on demand through newP, and
 * onDestroy detaches it.
 */
package cn.com.garrivo.success.Base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.widget.ToastView;

import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import io.reactivex.Observable;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.mvp.IView;
import org.melrodor.mvp.net.NetError;

/**
 * Base of the newer fragments: the view is the ViewBinding `v` (or getLayoutId), and initData runs
 * once that view exists. `context` is the host Activity.
 */
public abstract class XFragment<P extends IPresent, VB> extends NaviFragment
        implements IView<P, VB>, LifecycleProvider<ActivityEvent> {
    protected Activity context;
    protected VB v;
    private P p;
    /**
     * lifecycle, bindUntilEvent and bindToLifecycle all delegate to this provider.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        // context stays null when the host is not an Activity; onApiError checks for that before
        // showing a toast.
        if (c instanceof Activity) {
            context = (Activity) c;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The real container is passed so a binding can inflate with the parent's layout params.
        v = getViewBinding(inflater, container);
        if (v instanceof ViewBinding) {
            return ((ViewBinding) v).getRoot();
        }
        // attachToRoot is false because the fragment manager adds the returned view itself. A null
        // result leaves the fragment without a view, so onViewCreated and initData never run.
        return getLayoutId() > 0 ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view exists, so initData can use v or look up views.
        initData(savedInstanceState);
    }

    /**
     * Subclasses override this; the default null makes onCreateView fall back to getLayoutId.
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
        if (context != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastView.toast(context, error.getMessage());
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
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached only if getP created it.
        if (p != null) {
            p.detachV();
        }
    }
}
