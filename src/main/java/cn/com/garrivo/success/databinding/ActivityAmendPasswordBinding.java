/*
 * Binds the activity_amend_password layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up two EditText children, a TextView and a Toolbar by id,
 * then stores them in final fields. An instance exists only after every lookup succeeds; a missing
 * child ends binding with an exception instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;

public final class ActivityAmendPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAdmentPassword;

  @NonNull
  public final EditText etAdmentRepetitionPassword;

  @NonNull
  public final TextView resetPwdTv;

  @NonNull
  public final Toolbar selectTopicToolbar;

  /**
   * Private, so each instance comes from bind and every field has passed its null check.
   */
  private ActivityAmendPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAdmentPassword, @NonNull EditText etAdmentRepetitionPassword,
      @NonNull TextView resetPwdTv, @NonNull Toolbar selectTopicToolbar) {
    this.rootView = rootView;
    this.etAdmentPassword = etAdmentPassword;
    this.etAdmentRepetitionPassword = etAdmentRepetitionPassword;
    this.resetPwdTv = resetPwdTv;
    this.selectTopicToolbar = selectTopicToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is added
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the add to the next step. The value returned is therefore always the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.activity_amend_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmendPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first child not found. With both reset_pwd_tv and select_topic_toolbar absent, the error
    // names reset_pwd_tv because it is checked first.
    missingId: {
      id = R.id.et_adment_password;
      EditText etAdmentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAdmentPassword == null) {
        break missingId;
      }

      id = R.id.et_adment_repetition_password;
      EditText etAdmentRepetitionPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAdmentRepetitionPassword == null) {
        break missingId;
      }

      id = R.id.reset_pwd_tv;
      TextView resetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPwdTv == null) {
        break missingId;
      }

      id = R.id.select_topic_toolbar;
      Toolbar selectTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAmendPasswordBinding((LinearLayout) rootView, etAdmentPassword,
          etAdmentRepetitionPassword, resetPwdTv, selectTopicToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
