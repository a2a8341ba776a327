/*
 * Gives typed access to the six required views of the fragment_start_state layout, two of them
 * RecyclerViews. An instance comes from bind, either directly or through one of the inflate
 * methods. bind returns only after all six ids have been found under the root; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of fragment_start_state: current status, target major and school targets.
 */
public final class FragmentStartStateBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns it with the LinearLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView currentStatusRecyclerView;

  @NonNull
  public final TextView majorStatusTv;

  @NonNull
  public final RecyclerView schoolTargetRecyclerView;

  @NonNull
  public final RelativeLayout selectMajorRl;

  @NonNull
  public final TextView selectMajorTv;

  @NonNull
  public final TextView submitUserInfo;

  private FragmentStartStateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView currentStatusRecyclerView, @NonNull TextView majorStatusTv, @NonNull RecyclerView schoolTargetRecyclerView, @NonNull RelativeLayout selectMajorRl, @NonNull TextView selectMajorTv, @NonNull TextView submitUserInfo) {
    this.rootView = rootView;
    this.currentStatusRecyclerView = currentStatusRecyclerView;
    this.majorStatusTv = majorStatusTv;
    this.schoolTargetRecyclerView = schoolTargetRecyclerView;
    this.selectMajorRl = selectMajorRl;
    this.selectMajorTv = selectMajorTv;
    this.submitUserInfo = submitUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false, so the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_state, parent, false);
    // Attaching by hand after inflating with false keeps inflate's result the layout's own root
    // rather than the parent, and bind needs that root. A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves the block, id is
    // the id of the view that was not found. getResourceName then turns it into the
    // package:type/entry name used in the message.
    missingId: {
      id = R.id.current_status_recyclerView;
      RecyclerView currentStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currentStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.major_status_tv;
      TextView majorStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (majorStatusTv == null) {
        break missingId;
      }

      id = R.id.school_target_recyclerView;
      RecyclerView schoolTargetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolTargetRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_major_rl;
      RelativeLayout selectMajorRl = ViewBindings.findChildViewById(rootView, id);
      if (selectMajorRl == null) {
        break missingId;
      }

      id = R.id.select_major_tv;
      TextView selectMajorTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMajorTv == null) {
        break missingId;
      }

      id = R.id.submit_user_info;
      TextView submitUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (submitUserInfo == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups. Each local is definitely
      // assigned and non-null here, which lets every field be final and marked non-null.
      return new FragmentStartStateBinding((LinearLayout) rootView, currentStatusRecyclerView, majorStatusTv, schoolTargetRecyclerView, selectMajorRl, selectMajorTv, submitUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
