/*
 * Binds the clear-phone and show-password icons into ForgetPwdActivity's fields and sends their
 * clicks to onViewClicked through debouncing listeners. Both views are kept, so unbind can detach
 * their listeners and clear every reference. Calling unbind a second time throws.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View viewForgetClearPhone;

  private View viewForgetPwdIsshow;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Takes the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that findRequiredView reports when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.forget_clear_phone, "field 'mForgetClearPhone' and method 'onViewClicked'");
    target.mForgetClearPhone = Utils.castView(view, R.id.forget_clear_phone, "field 'mForgetClearPhone'", ImageView.class);
    viewForgetClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_isshow, "field 'mForgetPwdIsshow' and method 'onViewClicked'");
    target.mForgetPwdIsshow = Utils.castView(view, R.id.forget_pwd_isshow, "field 'mForgetPwdIsshow'", ImageView.class);
    viewForgetPwdIsshow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // target doubles as the bound marker: it is null after the first unbind, which is why a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mForgetClearPhone = null;
    target.mForgetPwdIsshow = null;

    viewForgetClearPhone.setOnClickListener(null);
    viewForgetClearPhone = null;
    viewForgetPwdIsshow.setOnClickListener(null);
    viewForgetPwdIsshow = null;
  }
}
