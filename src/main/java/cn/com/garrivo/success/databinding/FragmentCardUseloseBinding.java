/*
 * Binds the fragment_card_uselose layout to a RelativeLayout root, an empty-state image, text and
 * container, and a RecyclerView. inflate creates the tree and hands it to bind. bind looks up the
 * four children in fixed order and throws on the first one that is missing, so a returned binding
 * never holds a null field.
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

public final class FragmentCardUseloseBinding implements ViewBinding {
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

  private FragmentCardUseloseBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentCardUseloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the layout file have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardUseloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root instead of parent because attachToParent is false here; the manual
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.fragment_card_uselose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardUseloseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each step sets id before searching, so a break carries the failing id with it. For example,
    // if no_content_img and no_content_rl exist but no_content_tv does not, the throw reports
    // no_content_tv.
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

      // All four views are non-null at this point; the cast requires a RelativeLayout root.
      return new FragmentCardUseloseBinding((RelativeLayout) rootView, noContentImg, noContentRl,
          noContentTv, rcCarduse);
    }
    // Only a break leads here, and id is then the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
