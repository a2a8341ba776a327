/*
 * Butter Knife binding for MyStartHeadFragment. The constructor fills the fragment's head image
 * and name field from the inflated layout, then sends taps on three views to the fragment's
 * onClick(View). unbind undoes both steps and can run only once per binding.
 */
package cn.com.garrivo.success.module.User.Fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;

public class MyStartHeadFragment_ViewBinding implements Unbinder {
  private MyStartHeadFragment target;

  /**
   * The three click-target views are kept only so unbind can detach their listeners.
   */
  private View view2131231070;

  private View view2131231297;

  private View view2131231045;

  public MyStartHeadFragment_ViewBinding(final MyStartHeadFragment target, View source) {
    this.target = target;

    View view;
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", CircleImageView.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    // Each required lookup throws if the id is missing from source, and the description string
    // labels that error. The debouncing listener drops taps that arrive before the previous one
    // has been handled.
    view = Utils.findRequiredView(source, R.id.submit_head_name, "method 'onClick'");
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_rl, "method 'onClick'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_new_name, "method 'onClick'");
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyStartHeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail at the check above. Nulling the fields and
    // listeners stops the views and the listeners, which capture target, from keeping the fragment
    // alive.
    this.target = null;

    target.userHeadImg = null;
    target.userNameEt = null;

    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
  }
}
