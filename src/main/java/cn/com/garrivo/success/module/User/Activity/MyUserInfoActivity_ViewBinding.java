/*
 * Assigns MyUserInfoActivity's toolbar, text, image and layout fields from views found by id, and
 * sends clicks on four views to the activity's onClick. Two of the clickable views, the study-of
 * row and the head row, have no field on the activity and are only given a listener. unbind clears
 * the five activity fields, then detaches the four listeners it holds and drops those references.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public class MyUserInfoActivity_ViewBinding implements Unbinder {
  private MyUserInfoActivity target;

  /**
   * The stored clickable views; the two row views kept here are the binding's only handle on them,
   * since the activity has no fields for them.
   */
  private View userHeadImgView;

  private View userNameRlView;

  private View userStudyOfRlView;

  private View userHeadRlView;

  public MyUserInfoActivity_ViewBinding(MyUserInfoActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyUserInfoActivity_ViewBinding(final MyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is the androidx Toolbar type; a layout using another Toolbar class fails the
    // type check here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userStudyOfTv = Utils.findRequiredViewAsType(source, R.id.user_study_of_tv, "field 'userStudyOfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg' and method 'onClick'");
    // Cast to the app's CircleImageView, so the layout must use that exact widget for this id.
    target.userHeadImg = Utils.castView(view, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    userHeadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_rl, "field 'userNameRl' and method 'onClick'");
    target.userNameRl = Utils.castView(view, R.id.user_name_rl, "field 'userNameRl'", RelativeLayout.class);
    userNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Found only to attach a click handler; the description mentions just the method because no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.user_study_of_rl, "method 'onClick'");
    userStudyOfRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_rl, "method 'onClick'");
    userHeadRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only five activity fields are nulled because only five were assigned; the two listener-only
    // views are handled below.
    target.mToolbar = null;
    target.userNameTv = null;
    target.userStudyOfTv = null;
    target.userHeadImg = null;
    target.userNameRl = null;

    // All four listeners are removed, including those on the two views that never had activity
    // fields.
    userHeadImgView.setOnClickListener(null);
    userHeadImgView = null;
    userNameRlView.setOnClickListener(null);
    userNameRlView = null;
    userStudyOfRlView.setOnClickListener(null);
    userStudyOfRlView = null;
    userHeadRlView.setOnClickListener(null);
    userHeadRlView = null;
  }
}
