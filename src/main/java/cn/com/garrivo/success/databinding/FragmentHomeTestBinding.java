/*
 * Binds the fragment_home_test layout, whose root is cast to LinearLayout and which contains a
 * FrameLayout and a plain View, to typed fields. inflate creates the tree without the inflater
 * attaching it, adds it to the parent only when attachToParent is true, and passes the root to
 * bind. bind looks up both children in order and throws a NullPointerException naming the first
 * absent id.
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

/** ViewBinding for fragment_home_test.xml. */
public final class FragmentHomeTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout homeTestFragment;
    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View statusBarView;

    private FragmentHomeTestBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout homeTestFragment, @NonNull View statusBarView) {
        this.rootView = rootView;
        this.homeTestFragment = homeTestFragment;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_test, parent, false);
        // A true flag with a null parent fails at addView, since no null check is made first.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout homeTestFragment = ViewBindings.findChildViewById(rootView, R.id.home_test_fragment);
            id = R.id.home_test_fragment;
            if (homeTestFragment == null) {
                break missingId;
            }

            // Checked after home_test_fragment, so when both views are absent the message names
            // home_test_fragment.
            View statusBarView = ViewBindings.findChildViewById(rootView, R.id.statusBarView);
            id = R.id.statusBarView;
            if (statusBarView == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed; any other root type
            // throws ClassCastException here.
            return new FragmentHomeTestBinding((LinearLayout) rootView, homeTestFragment,
                    statusBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
