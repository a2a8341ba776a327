/*
 * Binds activity_my_opinion: an EditNinePhotoLayout, a feedback EditText, a RecyclerView, a submit
 * text and a toolbar, under a LinearLayout root. The inflate overloads build the tree from the
 * layout resource and pass its root to bind. bind resolves the five children in order and builds
 * the binding only when all are present. The lookup at face_back_add_image is typed to
 * EditNinePhotoLayout, so the layout must put a view of that class there.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.EditNinePhoto.EditNinePhotoLayout;

/**
 * Views of activity_my_opinion: feedback types, text, photos and the send button.
 */
public final class ActivityMyOpinionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditNinePhotoLayout faceBackAddImage;

  @NonNull
  public final EditText feedbackContentEt;

  @NonNull
  public final RecyclerView feedbackTypeRecyclerview;

  @NonNull
  public final TextView submitFeedback;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyOpinionBinding(@NonNull LinearLayout rootView, @NonNull EditNinePhotoLayout faceBackAddImage, @NonNull EditText feedbackContentEt, @NonNull RecyclerView feedbackTypeRecyclerview, @NonNull TextView submitFeedback, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.faceBackAddImage = faceBackAddImage;
    this.feedbackContentEt = feedbackContentEt;
    this.feedbackTypeRecyclerview = feedbackTypeRecyclerview;
    this.submitFeedback = submitFeedback;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is done explicitly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOpinionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id on that view; e.g. if submit_feedback is missing,
    // the first three views are found and the message names submit_feedback.
    missingId: {
      id = R.id.face_back_add_image;
      EditNinePhotoLayout faceBackAddImage = ViewBindings.findChildViewById(rootView, id);
      if (faceBackAddImage == null) {
        break missingId;
      }

      id = R.id.feedback_content_et;
      EditText feedbackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedback_type_recyclerview;
      RecyclerView feedbackTypeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTypeRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      TextView submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires a LinearLayout root.
      return new ActivityMyOpinionBinding((LinearLayout) rootView, faceBackAddImage, feedbackContentEt, feedbackTypeRecyclerview, submitFeedback, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
