/*
 * Binds the feedback-type item layout, whose LinearLayout root holds one title TextView. inflate
 * always ends in bind, where the title is the only child searched by id and itemFeedbackLay is
 * just the root. A missing title makes bind throw with that id's name.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackTypeTitle;

  /**
   * The same object as the root that getRoot returns; bind never searches for it.
   */
  @NonNull
  public final LinearLayout itemFeedbackLay;

  private ItemFeedbackTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackTypeTitle, @NonNull LinearLayout itemFeedbackLay) {
    this.rootView = rootView;
    this.feedbackTypeTitle = feedbackTypeTitle;
    this.itemFeedbackLay = itemFeedbackLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only when requested, so the
    // returned binding wraps the item itself.
    View root = inflater.inflate(R.layout.item_feedback_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    // With a single lookup, the error can only name feedback_type_title.
    missingId: {
      id = R.id.feedback_type_title;
      TextView feedbackTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeTitle == null) {
        break missingId;
      }

      // Reuses the root without a search and without changing id. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemFeedbackLay = (LinearLayout) rootView;

      // The root fills both fields, so rootView and itemFeedbackLay alias one view.
      return new ItemFeedbackTypeBinding((LinearLayout) rootView, feedbackTypeTitle,
          itemFeedbackLay);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
