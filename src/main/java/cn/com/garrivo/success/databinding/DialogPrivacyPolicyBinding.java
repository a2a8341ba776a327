/*
 * Gives typed access to the six TextViews of the dialog_privacy_policy layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which resolves the children one by one and
 * throws, naming the first one absent. The root is exposed through getRoot, typed as
 * NestedScrollView.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  /**
   * Held as NestedScrollView so getRoot can return that type without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView messageTipDesc;

  @NonNull
  public final TextView messageTipNo;

  @NonNull
  public final TextView messageTipTitle;

  @NonNull
  public final TextView messageTipYes;

  /**
   * The two privacy_ fields are looked up last, after the four message_tip views, and once the
   * binding is built they are non-null like those views.
   */
  @NonNull
  public final TextView privacyUserAggrement;

  @NonNull
  public final TextView privacyUserPrivacy;

  private DialogPrivacyPolicyBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView messageTipDesc, @NonNull TextView messageTipNo,
      @NonNull TextView messageTipTitle, @NonNull TextView messageTipYes,
      @NonNull TextView privacyUserAggrement, @NonNull TextView privacyUserPrivacy) {
    this.rootView = rootView;
    this.messageTipDesc = messageTipDesc;
    this.messageTipNo = messageTipNo;
    this.messageTipTitle = messageTipTitle;
    this.messageTipYes = messageTipYes;
    this.privacyUserAggrement = privacyUserAggrement;
    this.privacyUserPrivacy = privacyUserPrivacy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does it when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error names the missing view.
    int id;
    // The six lookups run in the order desc, no, title, yes, privacy_user_aggrement,
    // privacy_user_privacy; with only the last missing, five succeed before the break and id names
    // privacy_user_privacy.
    missingId: {
      id = R.id.message_tip_desc;
      TextView messageTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageTipDesc == null) {
        break missingId;
      }

      id = R.id.message_tip_no;
      TextView messageTipNo = ViewBindings.findChildViewById(rootView, id);
      if (messageTipNo == null) {
        break missingId;
      }

      id = R.id.message_tip_title;
      TextView messageTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTipTitle == null) {
        break missingId;
      }

      id = R.id.message_tip_yes;
      TextView messageTipYes = ViewBindings.findChildViewById(rootView, id);
      if (messageTipYes == null) {
        break missingId;
      }

      id = R.id.privacy_user_aggrement;
      TextView privacyUserAggrement = ViewBindings.findChildViewById(rootView, id);
      if (privacyUserAggrement == null) {
        break missingId;
      }

      id = R.id.privacy_user_privacy;
      TextView privacyUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (privacyUserPrivacy == null) {
        break missingId;
      }

      // A root other than NestedScrollView makes this cast throw ClassCastException.
      return new DialogPrivacyPolicyBinding((NestedScrollView) rootView, messageTipDesc,
          messageTipNo, messageTipTitle, messageTipYes, privacyUserAggrement, privacyUserPrivacy);
    }
    // Only the first missing view in order is named, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
