/*
 * Binds activity_my_address: a LoadingLayout, an ImageView, a SuperRecyclerView list, an add row,
 * a toolbar and its title, all under a LinearLayout root. Callers get an instance either from
 * inflate, which creates the tree from the layout resource, or from bind on an existing root. Both
 * end in bind, which resolves the six children in a fixed order and builds the binding only when
 * every one is present. The resulting fields are final, so the binding stays tied to the tree it
 * was built from.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Views of activity_my_address: the address list, its empty image and the add button.
 */
public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadinglayout;

  @NonNull
  public final ImageView notFollowsImg;

  @NonNull
  public final SuperRecyclerView rcMyAddress;

  @NonNull
  public final RelativeLayout rlAddressNew;

  @NonNull
  public final TextView selectTopicToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loadinglayout, @NonNull ImageView notFollowsImg, @NonNull SuperRecyclerView rcMyAddress, @NonNull RelativeLayout rlAddressNew, @NonNull TextView selectTopicToolbarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.loadinglayout = loadinglayout;
    this.notFollowsImg = notFollowsImg;
    this.rcMyAddress = rcMyAddress;
    this.rlAddressNew = rlAddressNew;
    this.selectTopicToolbarTitle = selectTopicToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step attach: layout params come from parent, and addView runs only when asked,
    // which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order; a null at any step breaks out with id naming that view, e.g. a missing
    // rc_my_address after loadinglayout and not_follows_img were found puts rc_my_address in the
    // message.
    missingId: {
      id = R.id.loadinglayout;
      LoadingLayout loadinglayout = ViewBindings.findChildViewById(rootView, id);
      if (loadinglayout == null) {
        break missingId;
      }

      id = R.id.not_follows_img;
      ImageView notFollowsImg = ViewBindings.findChildViewById(rootView, id);
      if (notFollowsImg == null) {
        break missingId;
      }

      id = R.id.rc_my_address;
      SuperRecyclerView rcMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcMyAddress == null) {
        break missingId;
      }

      id = R.id.rl_address_new;
      RelativeLayout rlAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressNew == null) {
        break missingId;
      }

      id = R.id.select_topic_toolbar_title;
      TextView selectTopicToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyAddressBinding((LinearLayout) rootView, loadinglayout, notFollowsImg, rcMyAddress, rlAddressNew, selectTopicToolbarTitle, toolbar);
    }
    // getResourceName turns the int id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
