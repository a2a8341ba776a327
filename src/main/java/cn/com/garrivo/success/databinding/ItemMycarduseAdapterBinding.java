/*
 * Gives typed access to the views of the item_mycarduse_adapter layout. inflate builds the tree
 * and passes its root to bind, which takes the root itself as rlCardAdapter and looks up four
 * TextViews by id before calling the private constructor. bind may also be called on a view
 * inflated elsewhere. The binding is returned only when all four lookups succeed.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemMycarduseAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, as bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlCardAdapter;

  @NonNull
  public final TextView tvMycarduseContent;

  @NonNull
  public final TextView tvMycarduseDays;

  @NonNull
  public final TextView tvMycarduseDeadline;

  @NonNull
  public final TextView tvMycarduseTitle;

  /**
   * Invoked only by bind, with views already checked for null.
   */
  private ItemMycarduseAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCardAdapter, @NonNull TextView tvMycarduseContent,
      @NonNull TextView tvMycarduseDays, @NonNull TextView tvMycarduseDeadline,
      @NonNull TextView tvMycarduseTitle) {
    this.rootView = rootView;
    this.rlCardAdapter = rlCardAdapter;
    this.tvMycarduseContent = tvMycarduseContent;
    this.tvMycarduseDays = tvMycarduseDays;
    this.tvMycarduseDeadline = tvMycarduseDeadline;
    this.tvMycarduseTitle = tvMycarduseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycarduseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are made for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycarduseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mycarduse_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycarduseAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the rl_card_adapter layout.
    RelativeLayout rlCardAdapter = (RelativeLayout) rootView;

    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A root that is not a RelativeLayout fails at the cast above, before any id is checked;
    // rlCardAdapter needs no lookup, so only the four TextViews can be reported missing.
    missingId: {
      id = R.id.tv_mycarduse_content;
      TextView tvMycarduseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMycarduseContent == null) {
        break missingId;
      }

      id = R.id.tv_mycarduse_days;
      TextView tvMycarduseDays = ViewBindings.findChildViewById(rootView, id);
      if (tvMycarduseDays == null) {
        break missingId;
      }

      id = R.id.tv_mycarduse_deadline;
      TextView tvMycarduseDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvMycarduseDeadline == null) {
        break missingId;
      }

      id = R.id.tv_mycarduse_title;
      TextView tvMycarduseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMycarduseTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed twice, once as the root and once as rlCardAdapter.
      return new ItemMycarduseAdapterBinding((RelativeLayout) rootView, rlCardAdapter,
          tvMycarduseContent, tvMycarduseDays, tvMycarduseDeadline, tvMycarduseTitle);
    }
    // Builds a package:id/entry name, for example one ending in id/tv_mycarduse_title, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
