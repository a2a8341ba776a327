/*
 * Attaches the fields of LoginCodeFragment to views under a root view supplied by the caller.
 * Clicks on seven of those views go to the fragment's single onClick(View): code send, submit,
 * register, agreement, privacy, area selection and voice code. Every lookup is required, so a
 * missing id or a wrong widget type stops the binding with an error that names the field. The
 * seven click views are also kept in this object, so that unbind can strip their listeners after
 * clearing the fragment's fields. Unbind may run only once.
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

public class LoginCodeFragment_ViewBinding implements Unbinder {
  private LoginCodeFragment target;

  /**
   * Each click-view field here keeps the view whose listener this binding installed, so unbind
   * removes exactly those listeners and no others.
   */
  private View quickCodeSendClickView;

  private View quickSubmitClickView;

  private View quickRegisterClickView;

  private View quickAgreementClickView;

  private View quickPrivacyClickView;

  private View selectAreaClickView;

  private View voiceCodeClickView;

  /**
   * This is the only constructor, because a fragment has no window of its own to supply a decor
   * view. The caller passes the fragment's inflated root, and that root must already contain the
   * layout.
   */
  public LoginCodeFragment_ViewBinding(final LoginCodeFragment target, View source) {
    this.target = target;

    target.mLoginQuickPhone = Utils.findRequiredViewAsType(source, R.id.login_quick_phone, "field 'mLoginQuickPhone'", EditText.class);
    View view;
    // The view is found once and reused for the cast and the listener, so the field and the click
    // source are the same object.
    view = Utils.findRequiredView(source, R.id.login_quick_code_send, "field 'mLoginQuickCodeSend' and method 'onClick'");
    target.mLoginQuickCodeSend = Utils.castView(view, R.id.login_quick_code_send, "field 'mLoginQuickCodeSend'", TextView.class);
    quickCodeSendClickView = view;
    // Every listener passes the clicked view through to onClick, so onClick must tell the seven
    // sources apart by that view, for example by its id. The debouncing listener suppresses a
    // rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginQuickCode = Utils.findRequiredViewAsType(source, R.id.login_quick_code, "field 'mLoginQuickCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_quick_submit, "field 'mLoginQuickSubmit' and method 'onClick'");
    // Submit is bound as a LinearLayout, so the whole row is the click target. Its loading
    // indicator and label are bound as separate fields further down.
    target.mLoginQuickSubmit = Utils.castView(view, R.id.login_quick_submit, "field 'mLoginQuickSubmit'", LinearLayout.class);
    quickSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_quick_register, "field 'mLoginQuickRegister' and method 'onClick'");
    target.mLoginQuickRegister = Utils.castView(view, R.id.login_quick_register, "field 'mLoginQuickRegister'", TextView.class);
    quickRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_quick_agreement, "field 'myQuickAgreement' and method 'onClick'");
    target.myQuickAgreement = Utils.castView(view, R.id.my_quick_agreement, "field 'myQuickAgreement'", TextView.class);
    quickAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_quick_privacy, "field 'myQuickPrivacy' and method 'onClick'");
    target.myQuickPrivacy = Utils.castView(view, R.id.my_quick_privacy, "field 'myQuickPrivacy'", TextView.class);
    quickPrivacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only and get no listener, so clicking them never reaches
    // onClick.
    target.fragmentNumberAgreementTwo = Utils.findRequiredViewAsType(source, R.id.fragment_number_agreement_two, "field 'fragmentNumberAgreementTwo'", RelativeLayout.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    target.loginQuickSubmitLoading = Utils.findRequiredViewAsType(source, R.id.login_quick_submit_loading, "field 'loginQuickSubmitLoading'", AVLoadingIndicatorView.class);
    target.loginQuickSubmitTv = Utils.findRequiredViewAsType(source, R.id.login_quick_submit_tv, "field 'loginQuickSubmitTv'", TextView.class);
    // Area selection and voice code join the same onClick dispatch as the login controls, which
    // gives seven click sources in total.
    view = Utils.findRequiredView(source, R.id.login_select_area, "field 'loginSelectArea' and method 'onClick'");
    target.loginSelectArea = Utils.castView(view, R.id.login_select_area, "field 'loginSelectArea'", LinearLayout.class);
    selectAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_voice_code, "field 'loginVoiceCode' and method 'onClick'");
    target.loginVoiceCode = Utils.castView(view, R.id.login_voice_code, "field 'loginVoiceCode'", TextView.class);
    voiceCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginVoiceCodeLay = Utils.findRequiredViewAsType(source, R.id.login_voice_code_lay, "field 'loginVoiceCodeLay'", LinearLayout.class);
    target.loginSelectAreaTv = Utils.findRequiredViewAsType(source, R.id.login_select_area_tv, "field 'loginSelectAreaTv'", TextView.class);
    target.loginHelpTv = Utils.findRequiredViewAsType(source, R.id.login_help_tv, "field 'loginHelpTv'", TextView.class);
    target.loginCodeTitle = Utils.findRequiredViewAsType(source, R.id.login_code_title, "field 'loginCodeTitle'", TextView.class);
    target.loginCodeImg = Utils.findRequiredViewAsType(source, R.id.login_code_img, "field 'loginCodeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginCodeFragment target = this.target;
    // Clearing target first means a repeated unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginQuickPhone = null;
    target.mLoginQuickCodeSend = null;
    target.mLoginQuickCode = null;
    target.mLoginQuickSubmit = null;
    target.mLoginQuickRegister = null;
    target.myQuickAgreement = null;
    target.myQuickPrivacy = null;
    target.fragmentNumberAgreementTwo = null;
    target.loginTv = null;
    target.loginCheck = null;
    target.loginQuickSubmitLoading = null;
    target.loginQuickSubmitTv = null;
    target.loginSelectArea = null;
    target.loginVoiceCode = null;
    target.loginVoiceCodeLay = null;
    target.loginSelectAreaTv = null;
    target.loginHelpTv = null;
    target.loginCodeTitle = null;
    target.loginCodeImg = null;

    // Each removed listener captured target, so a listener left in place would keep the fragment
    // reachable through a surviving view and could still call onClick after unbind.
    quickCodeSendClickView.setOnClickListener(null);
    quickCodeSendClickView = null;
    quickSubmitClickView.setOnClickListener(null);
    quickSubmitClickView = null;
    quickRegisterClickView.setOnClickListener(null);
    quickRegisterClickView = null;
    quickAgreementClickView.setOnClickListener(null);
    quickAgreementClickView = null;
    quickPrivacyClickView.setOnClickListener(null);
    quickPrivacyClickView = null;
    selectAreaClickView.setOnClickListener(null);
    selectAreaClickView = null;
    voiceCodeClickView.setOnClickListener(null);
    voiceCodeClickView = null;
  }
}
