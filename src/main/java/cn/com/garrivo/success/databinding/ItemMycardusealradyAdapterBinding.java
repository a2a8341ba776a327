/*
 * Gives typed access to the four TextViews of the item_mycardusealrady_adapter layout, whose root
 * is a RelativeLayout. inflate creates the tree and hands its root to bind; bind finds each
 * TextView by id and builds the binding through the private constructor, or throws if any is
 * absent. bind can also wrap a view inflated elsewhere.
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

public final class ItemMycardusealradyAdapterBinding implements ViewBinding {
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
   * bind is the only caller, so every argument is non-null.
   */
  private ItemMycardusealradyAdapterBinding(@NonNull RelativeLayout rootView,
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
  public static ItemMycardusealradyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params at inflation and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycardusealradyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView rather than by the inflater; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.item_mycardusealrady_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycardusealradyAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The first failed lookup decides the message: with content and deadline both absent,
    // tv_mycarduse_content is named.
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

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new ItemMycardusealradyAdapterBinding((RelativeLayout) rootView, tvMycarduseContent,
          tvMycarduseDays, tvMycarduseDeadline, tvMycarduseTitle);
    }
    // Resolves the id to a readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
