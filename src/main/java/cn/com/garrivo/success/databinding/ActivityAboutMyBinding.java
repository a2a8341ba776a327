/*
 * View binding for activity_about_my: inflate creates the view tree, bind finds the four child
 * views by id, and the private constructor stores them in final fields alongside the root. Callers
 * reach the views through the public fields and getRoot, which returns the root LinearLayout. bind
 * stops at the first id it cannot find and throws instead of returning a partly filled binding.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

/**
 * Views of activity_about_my: the agreement and privacy rows and the copyright line.
 */
public final class ActivityAboutMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutAgreementRl;

  @NonNull
  public final RelativeLayout aboutPrivacyRl;

  @NonNull
  public final TextView successBottomTv;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAboutMyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutAgreementRl, @NonNull RelativeLayout aboutPrivacyRl, @NonNull TextView successBottomTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutAgreementRl = aboutAgreementRl;
    this.aboutPrivacyRl = aboutPrivacyRl;
    this.successBottomTv = successBottomTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so the returned root is the
    // layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_about_my, parent, false);
    // A null parent is allowed only when attachToParent is false; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so breaking out leaves it holding the id that was not
    // found.
    missingId: {
      id = R.id.about_agreement_rl;
      RelativeLayout aboutAgreementRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutAgreementRl == null) {
        break missingId;
      }

      id = R.id.about_privacy_rl;
      RelativeLayout aboutPrivacyRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyRl == null) {
        break missingId;
      }

      id = R.id.success_bottom_tv;
      TextView successBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (successBottomTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityAboutMyBinding((LinearLayout) rootView, aboutAgreementRl, aboutPrivacyRl, successBottomTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
