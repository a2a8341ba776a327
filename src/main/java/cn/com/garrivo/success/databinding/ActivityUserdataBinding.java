/*
 * Exposes the views of the activity_userdata layout as typed fields, so callers can reach its
 * toolbar, header image and name and study rows without their own lookups. An instance can only be
 * obtained through inflate or bind. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id and throws on the first one that is absent. Otherwise it
 * passes all the views to the private constructor, so a binding stays tied to the one tree it was
 * made from.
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
import cn.com.garrivo.success.lib.widget.CircleImageView;

public final class ActivityUserdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUserinfoAll;

  @NonNull
  public final TextView studyOfTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userHeadImg;

  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final RelativeLayout userNameRl;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RelativeLayout userStudyOfRl;

  @NonNull
  public final TextView userStudyOfTv;

  private ActivityUserdataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUserinfoAll, @NonNull TextView studyOfTv, @NonNull Toolbar toolbar,
      @NonNull CircleImageView userHeadImg, @NonNull RelativeLayout userHeadRl,
      @NonNull RelativeLayout userNameRl, @NonNull TextView userNameTv,
      @NonNull RelativeLayout userStudyOfRl, @NonNull TextView userStudyOfTv) {
    this.rootView = rootView;
    this.llUserinfoAll = llUserinfoAll;
    this.studyOfTv = studyOfTv;
    this.toolbar = toolbar;
    this.userHeadImg = userHeadImg;
    this.userHeadRl = userHeadRl;
    this.userNameRl = userNameRl;
    this.userNameTv = userNameTv;
    this.userStudyOfRl = userStudyOfRl;
    this.userStudyOfTv = userStudyOfTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout's own
    // root rather than the parent. Passing parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_userdata, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserdataBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    missingId: {
      // The root is cast without any check, so if the layout's root is not a LinearLayout this
      // throws ClassCastException before any id is tried.
      LinearLayout llUserinfoAll = (LinearLayout) rootView;

      // Lookups run in a fixed order, so when several views are absent the exception names the
      // first one, study_of_tv before toolbar, and so on.
      id = R.id.study_of_tv;
      TextView studyOfTv = ViewBindings.findChildViewById(rootView, id);
      if (studyOfTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.user_name_rl;
      RelativeLayout userNameRl = ViewBindings.findChildViewById(rootView, id);
      if (userNameRl == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_study_of_rl;
      RelativeLayout userStudyOfRl = ViewBindings.findChildViewById(rootView, id);
      if (userStudyOfRl == null) {
        break missingId;
      }

      id = R.id.user_study_of_tv;
      TextView userStudyOfTv = ViewBindings.findChildViewById(rootView, id);
      if (userStudyOfTv == null) {
        break missingId;
      }

      return new ActivityUserdataBinding((LinearLayout) rootView, llUserinfoAll, studyOfTv, toolbar,
          userHeadImg, userHeadRl, userNameRl, userNameTv, userStudyOfRl, userStudyOfTv);
    }
    // Reached only through a break, so id still holds the id that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
