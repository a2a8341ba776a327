/*
 * Wraps the start screen layout, whose root is a RelativeLayout, and gives typed access to its ad
 * image, ad animation container, icon image and jump button. The inflate overloads build
 * activity_start and pass the root to bind, which checks all four views in order and only
 * constructs an instance when every one is found. If any lookup fails, the exception names the
 * first id that was missing.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/** ViewBinding for activity_start.xml. */
public final class ActivityStartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView startAdIg;
    @NonNull
    public final RelativeLayout startAdAnimation;
    @NonNull
    public final ImageView startIconIg;
    @NonNull
    public final TextView startJumpBtn;

    /**
     * The argument order has to match the order of the call at the end of bind.
     */
    private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView startAdIg,
            @NonNull RelativeLayout startAdAnimation, @NonNull ImageView startIconIg,
            @NonNull TextView startJumpBtn) {
        this.rootView = rootView;
        this.startAdIg = startAdIg;
        this.startAdAnimation = startAdAnimation;
        this.startIconIg = startIconIg;
        this.startJumpBtn = startJumpBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at inflation time, and attachment happens in
        // the addView call below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        int id;
        // Lookups break out of this block to the error path at the first null result.
        missingId: {
            // Here the lookup runs before id is assigned; because the assignment still comes
            // before the null check, id names the failed view when the block is left.
            ImageView startAdIg = ViewBindings.findChildViewById(rootView, R.id.start_ad_ig);
            id = R.id.start_ad_ig;
            if (startAdIg == null) {
                break missingId;
            }

            RelativeLayout startAdAnimation = ViewBindings.findChildViewById(rootView, R.id.start_ad_animation);
            id = R.id.start_ad_animation;
            if (startAdAnimation == null) {
                break missingId;
            }

            ImageView startIconIg = ViewBindings.findChildViewById(rootView, R.id.start_icon_ig);
            id = R.id.start_icon_ig;
            if (startIconIg == null) {
                break missingId;
            }

            TextView startJumpBtn = ViewBindings.findChildViewById(rootView, R.id.start_jump_btn);
            id = R.id.start_jump_btn;
            if (startJumpBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a RelativeLayout.
            return new ActivityStartBinding((RelativeLayout) rootView, startAdIg, startAdAnimation,
                    startIconIg, startJumpBtn);
        }
        // Resolves the integer id to its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
