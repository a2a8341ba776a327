/*
 * Binds activity_main, a LinearLayout root holding a JPTabBar at bottom_bar and a FrameLayout at
 * fragment_container. Both inflate overloads lead into bind, which resolves the two children by id
 * and returns a binding with final references, or throws if either child is missing.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

import com.jpeng.jptabbar.JPTabBar;

/** ViewBinding for activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final JPTabBar bottomBar;
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull JPTabBar bottomBar,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here only to derive layout params; attaching happens below, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Here the lookup happens before id is set, unlike the other bindings, but id is still
            // assigned before the null check, so a missing bottom_bar still puts its name in the
            // exception.
            JPTabBar bottomBar = ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
            id = R.id.bottom_bar;
            if (bottomBar == null) {
                break missingId;
            }

            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
            id = R.id.fragment_container;
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // fails with ClassCastException rather than the missing-view error.
            return new ActivityMainBinding((LinearLayout) rootView, bottomBar, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
