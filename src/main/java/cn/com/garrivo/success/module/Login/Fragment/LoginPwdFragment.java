/*
 * Runs a login screen that uses a phone number and a password. It checks the number (format only
 * for area code 86) and the password length, sends the request through the presenter and shows a
 * loading state. As on the code tab, login needs the privacy checkbox: when it is unticked, a
 * consent popup ticks it and runs the login again. An eye toggle switches the password between
 * masked and visible. Results come in through getLoginData, logiStatus and onApiError.
 */
package cn.com.garrivo.success.module.Login.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.Base.XFragment;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.FragmentLoginPwdBinding;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.LoginPrivacyPopWindows;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;
import cn.com.garrivo.success.module.Login.Activty.SelectAreaActivity;
import cn.com.garrivo.success.module.Login.Present.LoginPwdPresent;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.net.NetError;

public class LoginPwdFragment extends XFragment<LoginPwdPresent, FragmentLoginPwdBinding> {
    private LoginStatusListener loginStatusListener;
    public onPwdListener onPwdListener;
    private String mNumberPwd;
    private String mNumberMobile;
    private int cancel = 1;
    /**
     * Copy of the privacy checkbox state, updated by the checkbox listener and by setChecked.
     */
    private boolean isChecked1 = false;
    private String area_code = "86";


    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initClick();
    }

    private void initView() {
        // Only the closed-eye icon shows at first, matching the masked password field.
        v.loginPwdEyeOpen.setVisibility(View.GONE);
        v.loginQuickSubmitLoading.setVisibility(View.GONE);
        v.loginCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isChecked1 = isChecked;
        });
        v.loginHelpTv.setOnClickListener(v -> {
            onPwdListener.onClick();
        });
        v.loginPwdTitle.post(() -> {
            int left = v.loginPwdTitle.getLeft();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.loginPwdImg.getLayoutParams();
            // With a left of 300 the margin becomes 300 - 150 - 50 = 100.
            layoutParams.leftMargin = left - (left / 2) - 50;
            // Removes horizontal centring, so the image is placed by its left margin.
            layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
            v.loginPwdImg.setLayoutParams(layoutParams);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            showSoftInputFromWindow(v.fragmentNumberMobile);
        }
    }

    @Override
    public LoginPwdPresent newP() {
        return new LoginPwdPresent();
    }

    @Override
    public FragmentLoginPwdBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onApiError(NetError error) {
        // Any API error resets the button to its retry text, not only a failed login.
        logiStatus(0);
        super.onApiError(error);
    }

    public void setOnPwdListener(onPwdListener onPwdListener) {
        this.onPwdListener = onPwdListener;
    }

    /**
     * Sets the view and the field together, so the field is correct even before the change
     * listener runs.
     */
    public void setChecked(boolean isCheck) {
        v.loginCheck.setChecked(isCheck);
        isChecked1 = isCheck;
    }

    public void initClick() {

        v.loginPwdEyeClose.setOnClickListener(view -> {
            eyeDisplayPwd();
        });
        v.loginPwdEyeOpen.setOnClickListener(view -> {
            eyeHidePwd();
        });
        v.myLoginAgreement.setOnClickListener(v -> AgreementActivity.show(context, "https://app.example/commons/html/agreement?client=0", "用户协议"));
        v.myLoginPrivacy.setOnClickListener(v -> PrivacyActivity.show(context, "https://app.example/commons/html/privacy?client=0", "隐私政策"));

        v.loginSelectArea.setOnClickListener(view -> SelectAreaActivity.show(getActivity()));
        v.loginQuickSubmit.setOnClickListener(view -> {
            hideInputManager(context, view);
            doLogin();
        });
    }

    public void setAreaCode(String areaCode) {
        if (!TextUtils.isEmpty(areaCode)) {
            this.area_code = areaCode;
            v.loginSelectAreaTv.setText("+" + areaCode);
        }
    }


    public static void hideInputManager(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null == imm || null == v) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    private void eyeDisplayPwd() {
        v.loginPwdEyeClose.setVisibility(View.GONE);
        v.loginPwdEyeOpen.setVisibility(View.VISIBLE);
        // The visible-password variation shows the text in plain form; the cursor is then moved to
        // the end after the input type change.
        v.fragmentNumberPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        v.fragmentNumberPwd.setSelection(v.fragmentNumberPwd.getText().toString().length());
    }

    private void eyeHidePwd() {
        v.loginPwdEyeClose.setVisibility(View.VISIBLE);
        v.loginPwdEyeOpen.setVisibility(View.GONE);
        // Switches back to masked input and keeps the cursor at the end of the text.
        v.fragmentNumberPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v.fragmentNumberPwd.setSelection(v.fragmentNumberPwd.getText().toString().length());
    }

    public void doLogin() {
        // Both fields are read again on each call, so a retry after popup consent uses the current
        // input.
        mNumberPwd = v.fragmentNumberPwd.getText().toString();
        mNumberMobile = v.fragmentNumberMobile.getText().toString();
        if (isChecked1) {
            if (isPwdlogin()) {
                doPwdLogin();
            }
        } else {
            LoginPrivacyPopWindows loginPrivacyPopWindows = new LoginPrivacyPopWindows(context);
            loginPrivacyPopWindows.setOnSubmitListener(isCheck -> {
                if (isCheck) {
                    v.loginCheck.setChecked(true);
                    doLogin();
                }
            });
            loginPrivacyPopWindows.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void doPwdLogin() {
        // The mobile text is sent as the username, with a fixed source of "0".
        Map<String, Object> params = new HashMap<>();
        params.put("username", mNumberMobile);
        params.put("password", mNumberPwd);
        params.put("source", "0");
        getP().doPwdLogin(params);
        v.loginQuickSubmitLoading.setVisibility(View.VISIBLE);
        v.loginQuickSubmitTv.setText("登录中");
    }

    public void getLoginData(Account account) {
        // setLoginSuccessListener must be called before a result arrives, because the listener
        // field starts null.
        loginStatusListener.onLoginSuccess(account);
    }

    public boolean isPwdlogin() {
        // As on the code tab, the phone format is enforced only for area code 86.
        if (area_code.equals("86") && !AppValidationMgr.isPhone(mNumberMobile)) {
            ToastView.toast(context, "请输入正确的手机号");
            return false;
        }

        // Accepts passwords of 6 to 19 characters: "abcdef" passes, while 5 characters or 20
        // characters fail.
        if (TextUtils.isEmpty(mNumberPwd) || mNumberPwd.length() < 6 || mNumberPwd.length() >= 20) {
            ToastView.toast(context, "请输入正确的密码");
            return false;
        }
        return true;
    }


    public void setLoginSuccessListener(LoginStatusListener loginStatusListener) {
        this.loginStatusListener = loginStatusListener;
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void logiStatus(int type) {
        // Type 1 shows the success text and any other value shows the retry text; the spinner is
        // hidden either way.
        if (type == 1) {
            v.loginQuickSubmitLoading.setVisibility(View.GONE);
            v.loginQuickSubmitTv.setText("登录成功");
        } else {
            v.loginQuickSubmitLoading.setVisibility(View.GONE);
            v.loginQuickSubmitTv.setText("重新登录");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_pwd;
    }

    /**
     * Called when the help text is tapped.
     */
    public interface onPwdListener {
        void onClick();
    }

    public interface LoginStatusListener {
        void onLoginSuccess(Account account);
    }
}
