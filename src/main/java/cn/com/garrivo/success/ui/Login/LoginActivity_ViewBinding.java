/*
 * Binds a LoginActivity's views to its fields and sends clicks on five of them to the activity's
 * onViewClicked, then undoes all of this on unbind. The constructor looks up each view by resource
 * id under the source view and fails with a message naming the field if the view is missing or of
 * the wrong type. The clickable views are also kept here so unbind can detach their listeners.
 * unbind works once after construction; a second call throws.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * Clickable views are stored here only so unbind can remove their listeners; the activity's own
   * fields hold the same views after casting.
   */
  private View loginTabPwdLayView;

  private View loginTabFastLayView;

  private View loginPwdIsshowView;

  private View loginSendCodeView;

  private View loginClearPhoneView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTabPwdTv = Utils.findRequiredViewAsType(source, R.id.login_tab_pwd_tv, "field 'loginTabPwdTv'", TextView.class);
    target.loginTabPwdLine = Utils.findRequiredView(source, R.id.login_tab_pwd_line, "field 'loginTabPwdLine'");
    // The description names both the field and the method, so a lookup error points at both uses
    // of this id.
    view = Utils.findRequiredView(source, R.id.login_tab_pwd, "field 'mLoginTabPwdLay' and method 'onViewClicked'");
    target.mLoginTabPwdLay = Utils.castView(view, R.id.login_tab_pwd, "field 'mLoginTabPwdLay'", LinearLayout.class);
    loginTabPwdLayView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending; all five
    // listeners call the same onViewClicked, so that method must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loginTabFastTv = Utils.findRequiredViewAsType(source, R.id.login_tab_fast_tv, "field 'loginTabFastTv'", TextView.class);
    target.loginTabFastLine = Utils.findRequiredView(source, R.id.login_tab_fast_line, "field 'loginTabFastLine'");
    view = Utils.findRequiredView(source, R.id.login_tab_fast, "field 'mLoginTabFastLay' and method 'onViewClicked'");
    target.mLoginTabFastLay = Utils.castView(view, R.id.login_tab_fast, "field 'mLoginTabFastLay'", LinearLayout.class);
    loginTabFastLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are looked up without listeners, so unbind only nulls their fields.
    target.loginNormalLay = Utils.findRequiredViewAsType(source, R.id.login_normal_lay, "field 'loginNormalLay'", RelativeLayout.class);
    target.loginFastLay = Utils.findRequiredViewAsType(source, R.id.login_fast_lay, "field 'loginFastLay'", RelativeLayout.class);
    target.loginNormalPwdLay = Utils.findRequiredViewAsType(source, R.id.login_normal_pwd_lay, "field 'loginNormalPwdLay'", RelativeLayout.class);
    target.loginFastCode = Utils.findRequiredViewAsType(source, R.id.login_fast_code, "field 'loginFastCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_isshow, "field 'mLoginPwdIsshow' and method 'onViewClicked'");
    target.mLoginPwdIsshow = Utils.castView(view, R.id.login_pwd_isshow, "field 'mLoginPwdIsshow'", ImageView.class);
    loginPwdIsshowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_send_code, "field 'mLoginSendCode' and method 'onViewClicked'");
    target.mLoginSendCode = Utils.castView(view, R.id.login_send_code, "field 'mLoginSendCode'", TextView.class);
    loginSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoginFastUserName = Utils.findRequiredViewAsType(source, R.id.login_fast_user_name, "field 'mLoginFastUserName'", EditText.class);
    target.mLoginFastCodeEdit = Utils.findRequiredViewAsType(source, R.id.login_fast_code_edit, "field 'mLoginFastCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_clear_phone, "field 'mLoginClearPhone' and method 'onViewClicked'");
    target.mLoginClearPhone = Utils.castView(view, R.id.login_clear_phone, "field 'mLoginClearPhone'", ImageView.class);
    loginClearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    LoginActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once binding ends.
    target.loginTabPwdTv = null;
    target.loginTabPwdLine = null;
    target.mLoginTabPwdLay = null;
    target.loginTabFastTv = null;
    target.loginTabFastLine = null;
    target.mLoginTabFastLay = null;
    target.loginNormalLay = null;
    target.loginFastLay = null;
    target.loginNormalPwdLay = null;
    target.loginFastCode = null;
    target.mLoginPwdIsshow = null;
    target.mLoginSendCode = null;
    target.mLoginFastUserName = null;
    target.mLoginFastCodeEdit = null;
    target.mLoginClearPhone = null;

    // Each listener holds the activity through target, so detaching it stops the view from keeping
    // the activity alive; each stored view is then nulled.
    loginTabPwdLayView.setOnClickListener(null);
    loginTabPwdLayView = null;
    loginTabFastLayView.setOnClickListener(null);
    loginTabFastLayView = null;
    loginPwdIsshowView.setOnClickListener(null);
    loginPwdIsshowView = null;
    loginSendCodeView.setOnClickListener(null);
    loginSendCodeView = null;
    loginClearPhoneView.setOnClickListener(null);
    loginClearPhoneView = null;
  }
}
