/*
 * Binds the pop_modify_head layout to a LinearLayout root and five children: two ImageViews, two
 * RelativeLayouts and a RecyclerView. Both inflate overloads end in bind. bind finds each child by
 * id in field order and builds the binding once all are found. If a lookup fails, it throws a
 * NullPointerException naming that view.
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

public final class PopModifyHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraHeadImg;

  @NonNull
  public final RelativeLayout closePopRl;

  @NonNull
  public final ImageView headImg;

  /**
   * Exposed as the bare RecyclerView; no adapter or layout manager is set here, so callers must
   * attach those before items show.
   */
  @NonNull
  public final RecyclerView rcPrivacy;

  @NonNull
  public final RelativeLayout sureSaveHeadRl;

  private PopModifyHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView cameraHeadImg,
      @NonNull RelativeLayout closePopRl, @NonNull ImageView headImg,
      @NonNull RecyclerView rcPrivacy, @NonNull RelativeLayout sureSaveHeadRl) {
    this.rootView = rootView;
    this.cameraHeadImg = cameraHeadImg;
    this.closePopRl = closePopRl;
    this.headImg = headImg;
    this.rcPrivacy = rcPrivacy;
    this.sureSaveHeadRl = sureSaveHeadRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModifyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModifyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params at this point; the addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_modify_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModifyHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups go in the order camera_head_img, close_pop_rl, head_img, rc_privacy,
      // sure_save_head_rl, and the first absent one is the one reported.
      id = R.id.camera_head_img;
      ImageView cameraHeadImg = ViewBindings.findChildViewById(rootView, R.id.camera_head_img);
      if (cameraHeadImg == null) {
        break missingId;
      }

      id = R.id.close_pop_rl;
      RelativeLayout closePopRl = ViewBindings.findChildViewById(rootView, R.id.close_pop_rl);
      if (closePopRl == null) {
        break missingId;
      }

      id = R.id.head_img;
      // A view with this id that is not an ImageView fails the generic cast with
      // ClassCastException rather than giving null.
      ImageView headImg = ViewBindings.findChildViewById(rootView, R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.rc_privacy;
      RecyclerView rcPrivacy = ViewBindings.findChildViewById(rootView, R.id.rc_privacy);
      if (rcPrivacy == null) {
        break missingId;
      }

      id = R.id.sure_save_head_rl;
      // Found only after the other four succeeded, so the binding below always receives five
      // non-null views.
      RelativeLayout sureSaveHeadRl = ViewBindings.findChildViewById(rootView, R.id.sure_save_head_rl);
      if (sureSaveHeadRl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new PopModifyHeadBinding((LinearLayout) rootView, cameraHeadImg, closePopRl, headImg,
          rcPrivacy, sureSaveHeadRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored numeric id into its name, so a missing head_img is reported
    // by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
