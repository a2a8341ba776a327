/*
 * Binds the views of the password login layout to a LoginPwdFragment and sends their clicks to
 * that fragment. The constructor finds each view by resource id in the source view, checks its
 * type and stores it on the fragment. For clickable views it also attaches a Butter Knife
 * DebouncingOnClickListener that calls the fragment's single onClick with the tapped view. It
 * keeps those clickable views in its own fields so that unbind can detach their listeners later.
 * The constructor must run before the fragment reads any bound field, and unbind may run only
 * once; after it runs those fields are null.
 */
package cn.com.garrivo.success.module.Login.Fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.wang.avi.AVLoadingIndicatorView;

public class LoginPwdFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LoginPwdFragment target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can remove it after the
   * fragment's own fields have already been nulled.
   */
  private View fragmentNumberPwdClickView;
  private View fragmentNumberAgreementTwoClickView;
  private View fragmentNumberMobileClickView;
  private View loginPwdEyeCloseClickView;
  private View loginPwdEyeOpenClickView;
  private View myLoginAgreementClickView;
  private View myLoginPrivacyClickView;
  private View loginQuickSubmitClickView;
  private View loginSelectAreaClickView;

  /**
   * target is final because the anonymous listeners capture it. They hold this parameter, not
   * this.target, so clearing this.target alone would not release the fragment.
   */
  public LoginPwdFragment_ViewBinding(final LoginPwdFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent from
    // source, so a layout missing the view fails here at bind time rather than with a null later.
    view = Utils.findRequiredView(source, R.id.fragment_number_pwd, "field 'fragmentNumberPwd' and method 'onClick'");
    // castView throws IllegalStateException if the found view is not an EditText, for example if
    // the layout changes the widget type.
    target.fragmentNumberPwd = Utils.castView(view, R.id.fragment_number_pwd, "field 'fragmentNumberPwd'", EditText.class);
    fragmentNumberPwdClickView = view;
    // Every listener here forwards to the same target.onClick, so the fragment must tell views
    // apart by the clicked view, typically its id. After a click, the debouncing listener ignores
    // clicks on any debouncing view until a re-enable task posted to the view runs, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_number_agreement_two, "field 'fragmentNumberAgreementTwo' and method 'onClick'");
    target.fragmentNumberAgreementTwo = Utils.castView(view, R.id.fragment_number_agreement_two, "field 'fragmentNumberAgreementTwo'", RelativeLayout.class);
    fragmentNumberAgreementTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_number_mobile, "field 'fragmentNumberMobile' and method 'onClick'");
    target.fragmentNumberMobile = Utils.castView(view, R.id.fragment_number_mobile, "field 'fragmentNumberMobile'", EditText.class);
    fragmentNumberMobileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_eye_close, "field 'loginPwdEyeClose' and method 'onClick'");
    target.loginPwdEyeClose = Utils.castView(view, R.id.login_pwd_eye_close, "field 'loginPwdEyeClose'", RelativeLayout.class);
    loginPwdEyeCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_pwd_eye_open, "field 'loginPwdEyeOpen' and method 'onClick'");
    target.loginPwdEyeOpen = Utils.castView(view, R.id.login_pwd_eye_open, "field 'loginPwdEyeOpen'", RelativeLayout.class);
    loginPwdEyeOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_login_agreement, "field 'myLoginAgreement' and method 'onClick'");
    target.myLoginAgreement = Utils.castView(view, R.id.my_login_agreement, "field 'myLoginAgreement'", TextView.class);
    myLoginAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_login_privacy, "field 'myLoginPrivacy' and method 'onClick'");
    target.myLoginPrivacy = Utils.castView(view, R.id.my_login_privacy, "field 'myLoginPrivacy'", TextView.class);
    myLoginPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and type check
    // in one call and keeps no extra reference in this object.
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.loginQuickSubmitLoading = Utils.findRequiredViewAsType(source, R.id.login_quick_submit_loading, "field 'loginQuickSubmitLoading'", AVLoadingIndicatorView.class);
    target.loginQuickSubmitTv = Utils.findRequiredViewAsType(source, R.id.login_quick_submit_tv, "field 'loginQuickSubmitTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_quick_submit, "field 'loginQuickSubmit' and method 'onClick'");
    target.loginQuickSubmit = Utils.castView(view, R.id.login_quick_submit, "field 'loginQuickSubmit'", LinearLayout.class);
    loginQuickSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginSelectAreaTv = Utils.findRequiredViewAsType(source, R.id.login_select_area_tv, "field 'loginSelectAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_select_area, "field 'loginSelectArea' and method 'onClick'");
    target.loginSelectArea = Utils.castView(view, R.id.login_select_area, "field 'loginSelectArea'", LinearLayout.class);
    loginSelectAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginHelpTv = Utils.findRequiredViewAsType(source, R.id.login_help_tv, "field 'loginHelpTv'", TextView.class);
    target.loginPwdTitle = Utils.findRequiredViewAsType(source, R.id.login_pwd_title, "field 'loginPwdTitle'", TextView.class);
    target.loginPwdImg = Utils.findRequiredViewAsType(source, R.id.login_pwd_img, "field 'loginPwdImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and clearing it before any other step makes a second unbind
    // throw IllegalStateException instead of clearing twice.
    LoginPwdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment object
    // lives on; code that reads these fields after unbind gets null.
    target.fragmentNumberPwd = null;
    target.fragmentNumberAgreementTwo = null;
    target.fragmentNumberMobile = null;
    target.loginPwdEyeClose = null;
    target.loginPwdEyeOpen = null;
    target.myLoginAgreement = null;
    target.myLoginPrivacy = null;
    target.loginCheck = null;
    target.loginTv = null;
    target.loginQuickSubmitLoading = null;
    target.loginQuickSubmitTv = null;
    target.loginQuickSubmit = null;
    target.loginSelectAreaTv = null;
    target.loginSelectArea = null;
    target.loginHelpTv = null;
    target.loginPwdTitle = null;
    target.loginPwdImg = null;

    // Removing each listener drops its captured reference to the fragment. Each click view field
    // is non-null here because the constructor either assigns all of them or throws.
    fragmentNumberPwdClickView.setOnClickListener(null);
    fragmentNumberPwdClickView = null;
    fragmentNumberAgreementTwoClickView.setOnClickListener(null);
    fragmentNumberAgreementTwoClickView = null;
    fragmentNumberMobileClickView.setOnClickListener(null);
    fragmentNumberMobileClickView = null;
    loginPwdEyeCloseClickView.setOnClickListener(null);
    loginPwdEyeCloseClickView = null;
    loginPwdEyeOpenClickView.setOnClickListener(null);
    loginPwdEyeOpenClickView = null;
    myLoginAgreementClickView.setOnClickListener(null);
    myLoginAgreementClickView = null;
    myLoginPrivacyClickView.setOnClickListener(null);
    myLoginPrivacyClickView = null;
    loginQuickSubmitClickView.setOnClickListener(null);
    loginQuickSubmitClickView = null;
    loginSelectAreaClickView.setOnClickListener(null);
    loginSelectAreaClickView = null;
  }
}
