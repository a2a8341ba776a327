/*
 * Wraps the fragment_home_test_flutter layout, whose root is a FrameLayout with no bound children,
 * so the binding gives typed access to that root alone. inflate builds the tree without the
 * inflater attaching it, adds it to the parent when attachToParent is true, and bind wraps the
 * root.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.garrivo.success.R;

import java.util.Objects;

/** ViewBinding for fragment_home_test_flutter.xml. */
public final class FragmentHomeTestFlutterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentHomeTestFlutterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTestFlutterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTestFlutterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_test_flutter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTestFlutterBinding bind(@NonNull View rootView) {
        // With no child lookups, the only checks are this null test, which throws
        // NullPointerException with the message rootView, and the FrameLayout cast below.
        Objects.requireNonNull(rootView, "rootView");

        return new FragmentHomeTestFlutterBinding((FrameLayout) rootView);
    }
}
