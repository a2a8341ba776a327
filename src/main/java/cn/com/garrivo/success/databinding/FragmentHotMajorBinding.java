/*
 * Binds the fragment_hot_major layout to a RecyclerView, an ImageView and a RelativeLayout held
 * under a LinearLayout root. The inflate overloads build the tree, attach it to the parent only on
 * request, and pass it to bind. bind looks up the three children in a fixed order and builds the
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/** ViewBinding for fragment_hot_major.xml. */
public final class FragmentHotMajorBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout after all lookups succeed; any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView hotMajorRecyclerview;
    @NonNull
    public final ImageView noNetworkImg;
    @NonNull
    public final RelativeLayout noNetworkRl;

    private FragmentHotMajorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView hotMajorRecyclerview, @NonNull ImageView noNetworkImg,
            @NonNull RelativeLayout noNetworkRl) {
        this.rootView = rootView;
        this.hotMajorRecyclerview = hotMajorRecyclerview;
        this.noNetworkImg = noNetworkImg;
        this.noNetworkRl = noNetworkRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotMajorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the returned root is detached and has no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotMajorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hot_major, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotMajorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            RecyclerView hotMajorRecyclerview = ViewBindings.findChildViewById(rootView, R.id.hot_major_recyclerview);
            // Recorded before the null test so the exception reports this id when the RecyclerView
            // is absent.
            id = R.id.hot_major_recyclerview;
            if (hotMajorRecyclerview == null) {
                break missingId;
            }

            ImageView noNetworkImg = ViewBindings.findChildViewById(rootView, R.id.no_network_img);
            id = R.id.no_network_img;
            if (noNetworkImg == null) {
                break missingId;
            }

            RelativeLayout noNetworkRl = ViewBindings.findChildViewById(rootView, R.id.no_network_rl);
            id = R.id.no_network_rl;
            if (noNetworkRl == null) {
                break missingId;
            }

            return new FragmentHotMajorBinding((LinearLayout) rootView, hotMajorRecyclerview,
                    noNetworkImg, noNetworkRl);
        }
        // Reached only by a break. For example, if no_network_img is the first absent view, the
        // message ends with id/no_network_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
