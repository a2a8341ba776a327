/*
 * Binds the fragment_card_usealready layout to a RelativeLayout root, an empty-state image, text
 * and container, and a RecyclerView. It uses the same child ids as the card_use binding, but
 * R.layout ties it to its own layout file. bind checks each child in order and throws on the first
 * gap, and both inflate overloads go through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class FragmentCardUsealreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noContentImg;

  @NonNull
  public final RelativeLayout noContentRl;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final RecyclerView rcCarduse;

  /**
   * Private, so bind is the only way to get an instance, and each argument it passes has already
   * been null-checked.
   */
  private FragmentCardUsealreadyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView noContentImg, @NonNull RelativeLayout noContentRl,
      @NonNull TextView noContentTv, @NonNull RecyclerView rcCarduse) {
    this.rootView = rootView;
    this.noContentImg = noContentImg;
    this.noContentRl = noContentRl;
    this.noContentTv = noContentTv;
    this.rcCarduse = rcCarduse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardUsealreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUsealreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached so bind can search it; attaching happens afterwards,
    // only on request.
    View root = inflater.inflate(R.layout.fragment_card_usealready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUsealreadyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The label lets any failed lookup jump straight to the shared throw below. id tracks the
    // current lookup, so if the first three children are found but rc_carduse is not, the message
    // names rc_carduse.
    missingId: {
      id = R.id.no_content_img;
      ImageView noContentImg = ViewBindings.findChildViewById(rootView, id);
      if (noContentImg == null) {
        break missingId;
      }

      id = R.id.no_content_rl;
      RelativeLayout noContentRl = ViewBindings.findChildViewById(rootView, id);
      if (noContentRl == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.rc_carduse;
      RecyclerView rcCarduse = ViewBindings.findChildViewById(rootView, id);
      if (rcCarduse == null) {
        break missingId;
      }

      // Only reached once every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentCardUsealreadyBinding((RelativeLayout) rootView, noContentImg, noContentRl,
          noContentTv, rcCarduse);
    }
    // Only reached by a break, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
