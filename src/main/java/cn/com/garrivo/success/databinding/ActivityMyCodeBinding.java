/*
 * Binds activity_my_code: two EditText inputs, an ImageView, an exchange row, a toolbar and an
 * explanation text under a LinearLayout root. Both inflate overloads create the tree from the
 * layout resource and hand it to bind. bind resolves the six children in a fixed order and fails
 * on the first absent one. The fields are public and final, and callers read them directly.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Views of activity_my_code: the redeem code, the picture captcha and the exchange button.
 */
public final class ActivityMyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCodeCode;

  @NonNull
  public final ImageView ivCodePicture;

  @NonNull
  public final RelativeLayout rlCodeExchange;

  /**
   * findChildViewById's generic return type is inferred from the local variable in bind, so if the
   * layout put a different widget type at this id, the failure would be a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final EditText rtCodePassword;

  @NonNull
  public final Toolbar selectTopicToolbar;

  @NonNull
  public final TextView tvCodeExplain;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityMyCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCodeCode, @NonNull ImageView ivCodePicture, @NonNull RelativeLayout rlCodeExchange, @NonNull EditText rtCodePassword, @NonNull Toolbar selectTopicToolbar, @NonNull TextView tvCodeExplain) {
    this.rootView = rootView;
    this.etCodeCode = etCodeCode;
    this.ivCodePicture = ivCodePicture;
    this.rlCodeExchange = rlCodeExchange;
    this.rtCodePassword = rtCodePassword;
    this.selectTopicToolbar = selectTopicToolbar;
    this.tvCodeExplain = tvCodeExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view; e.g. if only
    // tv_code_explain is absent, five views are found and the message names tv_code_explain.
    missingId: {
      id = R.id.et_code_code;
      EditText etCodeCode = ViewBindings.findChildViewById(rootView, id);
      if (etCodeCode == null) {
        break missingId;
      }

      id = R.id.iv_code_picture;
      ImageView ivCodePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCodePicture == null) {
        break missingId;
      }

      id = R.id.rl_code_exchange;
      RelativeLayout rlCodeExchange = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeExchange == null) {
        break missingId;
      }

      id = R.id.rt_code_password;
      EditText rtCodePassword = ViewBindings.findChildViewById(rootView, id);
      if (rtCodePassword == null) {
        break missingId;
      }

      id = R.id.select_topic_toolbar;
      Toolbar selectTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicToolbar == null) {
        break missingId;
      }

      id = R.id.tv_code_explain;
      TextView tvCodeExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeExplain == null) {
        break missingId;
      }

      return new ActivityMyCodeBinding((LinearLayout) rootView, etCodeCode, ivCodePicture, rlCodeExchange, rtCodePassword, selectTopicToolbar, tvCodeExplain);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
