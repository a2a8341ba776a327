/*
 * Gives typed access to the four TextViews of the item_mycardlose_adapter layout under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind, which finds each
 * TextView by id and passes them to the private constructor; bind also accepts a view inflated
 * elsewhere. It throws rather than return a binding with a missing view.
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

public final class ItemMycardloseAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMycarduseContent;

  @NonNull
  public final TextView tvMycarduseDays;

  @NonNull
  public final TextView tvMycarduseDeadline;

  @NonNull
  public final TextView tvMycarduseTitle;

  /**
   * Called only from bind, once all four TextViews were found.
   */
  private ItemMycardloseAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMycarduseContent, @NonNull TextView tvMycarduseDays,
      @NonNull TextView tvMycarduseDeadline, @NonNull TextView tvMycarduseTitle) {
    this.rootView = rootView;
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
  public static ItemMycardloseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are built for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycardloseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mycardlose_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycardloseAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups are scoped to rootView, so these tv_mycarduse ids resolve only within this item's
    // tree, even though other item layouts use the same names.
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

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ItemMycardloseAdapterBinding((RelativeLayout) rootView, tvMycarduseContent,
          tvMycarduseDays, tvMycarduseDeadline, tvMycarduseTitle);
    }
    // If tv_mycarduse_days is the first missing view, the message ends with its name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
