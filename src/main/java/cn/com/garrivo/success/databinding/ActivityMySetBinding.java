/*
 * Gives typed access to the nine views of the activity_my_set layout under a LinearLayout root:
 * six RelativeLayouts, two TextViews and a Toolbar. Either inflate overload inflates the layout
 * and passes its root to bind, which can also be used on a view inflated elsewhere. bind resolves
 * the ids one after another, in the same order as the constructor's parameters. It stops at the
 * first id that is absent, so a binding is returned only when all nine views are present.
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
 * Views of activity_my_set: the settings rows.
 */
public final class ActivityMySetBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, only cast to LinearLayout; getRoot returns it as the
   * outermost view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, it is public and final: callers read it directly, and it keeps
   * pointing at the view found when bind ran.
   */
  @NonNull
  public final TextView clearCacheSize;

  @NonNull
  public final RelativeLayout rlMysetAbout;

  @NonNull
  public final RelativeLayout rlMysetAgreement;

  @NonNull
  public final RelativeLayout rlMysetClearCache;

  @NonNull
  public final RelativeLayout rlMysetLogout;

  @NonNull
  public final RelativeLayout rlMysetPrivacy;

  @NonNull
  public final RelativeLayout rlSetSecurity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionUpdateCode;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ActivityMySetBinding(@NonNull LinearLayout rootView, @NonNull TextView clearCacheSize, @NonNull RelativeLayout rlMysetAbout, @NonNull RelativeLayout rlMysetAgreement, @NonNull RelativeLayout rlMysetClearCache, @NonNull RelativeLayout rlMysetLogout, @NonNull RelativeLayout rlMysetPrivacy, @NonNull RelativeLayout rlSetSecurity, @NonNull Toolbar toolbar, @NonNull TextView versionUpdateCode) {
    this.rootView = rootView;
    this.clearCacheSize = clearCacheSize;
    this.rlMysetAbout = rlMysetAbout;
    this.rlMysetAgreement = rlMysetAgreement;
    this.rlMysetClearCache = rlMysetClearCache;
    this.rlMysetLogout = rlMysetLogout;
    this.rlMysetPrivacy = rlMysetPrivacy;
    this.rlSetSecurity = rlSetSecurity;
    this.toolbar = toolbar;
    this.versionUpdateCode = versionUpdateCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_my_set against parent without attaching, then attaches only on request;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value it holds at a break is still in scope
    // for the exception message.
    int id;
    missingId: {
      // The first missing id ends the search, so ids after it are not checked and only that one is
      // reported.
      id = R.id.clear_cache_size;
      TextView clearCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheSize == null) {
        break missingId;
      }

      id = R.id.rl_myset_about;
      RelativeLayout rlMysetAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlMysetAbout == null) {
        break missingId;
      }

      id = R.id.rl_myset_agreement;
      RelativeLayout rlMysetAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlMysetAgreement == null) {
        break missingId;
      }

      id = R.id.rl_myset_clear_cache;
      RelativeLayout rlMysetClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlMysetClearCache == null) {
        break missingId;
      }

      id = R.id.rl_myset_logout;
      RelativeLayout rlMysetLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlMysetLogout == null) {
        break missingId;
      }

      id = R.id.rl_myset_privacy;
      RelativeLayout rlMysetPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlMysetPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_set_security;
      RelativeLayout rlSetSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSetSecurity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_update_code;
      TextView versionUpdateCode = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateCode == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; a root of another type would pass all nine
      // lookups and then throw ClassCastException here.
      return new ActivityMySetBinding((LinearLayout) rootView, clearCacheSize, rlMysetAbout, rlMysetAgreement, rlMysetClearCache, rlMysetLogout, rlMysetPrivacy, rlSetSecurity, toolbar, versionUpdateCode);
    }
    // Example: with every view present except version_update_code, id still holds
    // R.id.version_update_code, and the message ends with that view's
    // package:id/version_update_code name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
