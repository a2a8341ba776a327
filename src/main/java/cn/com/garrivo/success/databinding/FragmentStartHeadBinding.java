/*
 * Gives typed access to the four required views of the fragment_start_head layout, including a
 * CircleImageView from the project's widget package. Inflation through either inflate method ends
 * in bind. bind resolves every id under the root before it builds the instance, so a returned
 * binding never holds a missing view.
 */
package cn.com.garrivo.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

/**
 * Views of fragment_start_head: the avatar, the nickname and the next button.
 */
public final class FragmentStartHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitHeadName;

  @NonNull
  public final CircleImageView userHeadImg;

  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final EditText userNameEt;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter.
   */
  private FragmentStartHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView submitHeadName, @NonNull CircleImageView userHeadImg, @NonNull RelativeLayout userHeadRl, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.submitHeadName = submitHeadName;
    this.userHeadImg = userHeadImg;
    this.userHeadRl = userHeadRl;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is not part of any view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_start_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartHeadBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in a fixed order, submit_head_name first and user_name_et last, and the
    // first null result ends the search. Later views are then not looked up at all, so the
    // exception reports only one missing id even if several are absent.
    missingId: {
      id = R.id.submit_head_name;
      TextView submitHeadName = ViewBindings.findChildViewById(rootView, id);
      if (submitHeadName == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      CircleImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (userHeadRl == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      // The lookups return whatever type the receiving variable asks for, so a view of the wrong
      // class under one of these ids raises ClassCastException rather than giving null. The same
      // holds for this cast of the root to LinearLayout.
      return new FragmentStartHeadBinding((LinearLayout) rootView, submitHeadName, userHeadImg, userHeadRl, userNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
