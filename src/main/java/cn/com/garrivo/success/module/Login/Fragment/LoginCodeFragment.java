/*
 * Runs a login screen that uses a phone number and an SMS code. The user requests a text or voice
 * code through the presenter, and typing a four-character code logs in automatically. Every send
 * or login action first needs the privacy checkbox; when it is unticked, a consent popup ticks it
 * on acceptance and runs the action again. The phoneNum, codeNum and area_code fields hold state
 * shared by the validation and request methods, and each action reads the input fields again.
 * Results come in through getLoginData, getCodeStatus, logiStatus and onLoginApiError, and a timer
 * shows the voice-code row 20 seconds after a text code is requested.
 */
package cn.com.garrivo.success.module.Login.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.com.garrivo.success.databinding.FragmentLoginCodeBinding;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.CodeCountDownTimer;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.LoginPrivacyPopWindows;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;
import cn.com.garrivo.success.module.Login.Activty.SelectAreaActivity;
import cn.com.garrivo.success.module.Login.Present.LoginQuickPresent;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;

public class LoginCodeFragment extends XFragment<LoginQuickPresent, FragmentLoginCodeBinding> {
    private LoginStatusListener loginStatusListener;
    public onCodeListener onCodeListener;
    private String phoneNum;
    private String codeNum;
    private AccountManager mAccountManager;
    private int cancel = 1;
    /**
     * Copy of the privacy checkbox state, updated by its change listener; every send and login
     * path reads this field and not the view.
     */
    private boolean isChecked1 = false;
    /**
     * Dialing code stored without the plus sign; it changes only through setAreaCode with a
     * non-empty value, and the value 86 turns on the phone-format checks.
     */
    private String area_code = "86";

    @Override
    public void initData(Bundle savedInstanceState) {
        mAccountManager = AccountManager.getInstance();
        // The loading spinner starts hidden and is shown only while a login request is pending.
        v.loginQuickSubmitLoading.setVisibility(View.GONE);
        initView();
        initClick();
    }

    private void initView() {
        v.loginCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isChecked1 = isChecked;
        });
        v.loginQuickCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // phoneNum here is the value stored by the last code request or login attempt, not
                // the text in the field now; the check uses isPhone whatever the area code. For
                // example, code "1234" triggers login, while "123" or "12345" do not.
                if (!TextUtils.isEmpty(phoneNum) && s.toString().length() == 4 && AppValidationMgr.isPhone(phoneNum)) {
                    // The keyboard is hidden before login starts, so it does not cover the loading
                    // state.
                    hideInputManager(getActivity(), v.loginQuickCode);
                    doLogin();
                }
            }
        });
        v.loginHelpTv.setOnClickListener(v -> {
            onCodeListener.onClick();
        });
        // Posting to the view defers the work until after layout, when getLeft returns a measured
        // position.
        v.loginCodeTitle.post(() -> {
            int left = v.loginCodeTitle.getLeft();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.loginCodeImg.getLayoutParams();

            // Integer arithmetic: a left of 300 gives 300 - 150 - 50 = 100, and a left of 301
            // gives 301 - 150 - 50 = 101.
            layoutParams.leftMargin = left - (left / 2) - 50;
            v.loginCodeImg.setLayoutParams(layoutParams);
        });

    }

    @Override
    public LoginQuickPresent newP() {
        return new LoginQuickPresent();
    }

    @Override
    public FragmentLoginCodeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onApiError(NetError error) {
        super.onApiError(error);
    }

    public void onLoginApiError(NetError error) {
        // The button goes back to its retry text before the shared error handling runs, so a
        // failed login does not leave the spinner showing.
        logiStatus(0);
        onApiError(error);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone field gets focus only when this fragment is the page the user sees.
        if (this.getUserVisibleHint()) {
            showSoftInputFromWindow(v.loginQuickPhone);
        }
    }

    public void setOnCodeListener(LoginCodeFragment.onCodeListener onCodeListener) {
        this.onCodeListener = onCodeListener;
    }

    public void initClick() {
        v.loginQuickCodeSend.setOnClickListener(view -> {
            if (isChecked1) {
                sendCode();
            } else {
                LoginPrivacyPopWindows loginPrivacyPopWindows = new LoginPrivacyPopWindows(context);
                // Accepting the popup ticks the checkbox, and its listener sets isChecked1, so
                // later actions skip the popup.
                loginPrivacyPopWindows.setOnSubmitListener(isCheck -> {
                    if (isCheck) {
                        v.loginCheck.setChecked(true);
                        sendCode();
                    }
                });
                // The popup is placed on the activity's decor view, at the bottom and centred
                // horizontally.
                loginPrivacyPopWindows.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        v.loginSelectArea.setOnClickListener(view -> SelectAreaActivity.show(getActivity()));
        v.loginQuickSubmit.setOnClickListener(view -> {
            hideInputManager(getActivity(), view);
            doLogin();
        });

        v.myQuickAgreement.setOnClickListener(v -> AgreementActivity.show(context, "https://app.example/commons/html/agreement?client=0", "用户协议"));

        v.myQuickPrivacy.setOnClickListener(v -> PrivacyActivity.show(context, "https://app.example/commons/html/privacy?client=0", "隐私政策"));

        v.loginVoiceCode.setOnClickListener(view -> {
            if (isChecked1) {
                sendVoiceCode();
            } else {
                LoginPrivacyPopWindows loginPrivacyPopWindows = new LoginPrivacyPopWindows(context);
                loginPrivacyPopWindows.setOnSubmitListener(isCheck -> {
                    if (isCheck) {
                        v.loginCheck.setChecked(true);
                        sendVoiceCode();
                    }
                });
                loginPrivacyPopWindows.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * Always checks the phone format, whatever the area code. It sends only the username, with no
     * type, and starts no countdown or voice-row timer.
     */
    private void sendVoiceCode() {
        phoneNum = v.loginQuickPhone.getText().toString();
        if (!checkVcodeArgs()) {
            ToastView.toast(getActivity(), "请输入正确手机号码！");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", phoneNum);
        getP().sendVoiceCode(params);
    }

    private void sendCode() {

        // Any other area code skips the phone-format check. It starts the 60-second countdown
        // and sends the code request, only when the phone field is non-empty.
        if (area_code.equals("86")) {
            // For 86, sendLoginCode reads the field itself, checks the format and also schedules
            // the voice-code reveal, which the other branch does not.
            sendLoginCode();
        } else {
            phoneNum = v.loginQuickPhone.getText().toString();
            if (!TextUtils.isEmpty(phoneNum)) {
                // The countdown runs for 60000 ms in 1000 ms steps on the send button.
                CodeCountDownTimer codeCountDownTimer = new CodeCountDownTimer(v.loginQuickCodeSend,
                        60 * 1000, 1000);
                codeCountDownTimer.start();
                Map<String, Object> params = new HashMap<>();
                params.put("username", phoneNum);
                params.put("type", "1");
                getP().sendCode(params);
            }
        }
    }

    public static void hideInputManager(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input service or a null view makes this return without doing anything.
        if (null == imm || null == v) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * The fields are read again on every call, so a retry after popup consent sees the current
     * text. The retry reaches the login path because the checkbox is ticked first.
     */
    public void doLogin() {
        phoneNum = v.loginQuickPhone.getText().toString();
        codeNum = v.loginQuickCode.getText().toString();
        if (isChecked1) {
            if (isFastlogin()) {
                doFastLogin();
            }
        } else {
            LoginPrivacyPopWindows loginPrivacyPopWindows = new LoginPrivacyPopWindows(context);
            loginPrivacyPopWindows.setOnSubmitListener(isCheck -> {
                        if (isCheck) {
                            v.loginCheck.setChecked(true);
                            doLogin();
                        }
                    }
            );

            loginPrivacyPopWindows.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public boolean isFastlogin() {
        // The phone format is enforced only for area code 86. For example, with area code 44 the
        // number "123" passes this check.
        if (area_code.equals("86") && !AppValidationMgr.isPhone(phoneNum)) {
            ToastView.toast(context, "请输入正确的手机号");
            return false;
        }

        // Manual login only needs a non-empty code, unlike the automatic trigger, which needs
        // exactly four characters.
        if (TextUtils.isEmpty(codeNum)) {
            ToastView.toast(context, "请输入正确的验证码");
            return false;
        }

        return true;
    }

    public void jumpRegister() {
    }

    /**
     * The loading state is shown after the request is handed to the presenter; logiStatus hides it
     * again.
     */
    public void doFastLogin() {
        Map<String, Object> params = new HashMap<>();
        params.put("username", phoneNum);
        params.put("code", codeNum);
        params.put("source", "0");
        getP().doLogin(params);
        v.loginQuickSubmitLoading.setVisibility(View.VISIBLE);
        v.loginQuickSubmitTv.setText("登录中");
    }

    public void getLoginData(Account account) {
        // The listener field starts null, so setLoginSuccessListener must be called before a login
        // result arrives.
        loginStatusListener.onLoginSuccess(account);
    }

    public void logiStatus(int type) {
        // Type 1 shows the success text; any other value shows the retry text. Both branches hide
        // the spinner.
        if (type == 1) {
            v.loginQuickSubmitLoading.setVisibility(View.GONE);
            v.loginQuickSubmitTv.setText("登录成功");
        } else {
            v.loginQuickSubmitLoading.setVisibility(View.GONE);
            v.loginQuickSubmitTv.setText("重新登录");
        }
    }

    public void sendLoginCode() {
        phoneNum = v.loginQuickPhone.getText().toString();
        if (!checkVcodeArgs()) {
            ToastView.toast(getActivity(), "请输入正确手机号码！");
            return;
        }
        CodeCountDownTimer codeCountDownTimer = new CodeCountDownTimer(v.loginQuickCodeSend,
                60 * 1000, 1000);
        // The countdown starts as soon as the number passes validation, before the request is
        // made, whatever the request's result.
        codeCountDownTimer.start();
        // Reveal the voice code option after 20 seconds
        if (InfoTimer != null) {
            // A pending task is cancelled before a new one is scheduled, so repeated sends restart
            // the 20000 ms wait and do not stack reveals.
            if (Infotask != null) {
                Infotask.cancel();
            }
            Infotask = new InfoTimerTask();
            InfoTimer.schedule(Infotask, 20 * 1000);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("username", phoneNum);
        params.put("type", "1");
        getP().sendCode(params);
    }


    public void getCodeStatus(BaseModel baseModel) {
        // Both branches show the server's message; the result code does not change what the user
        // sees.
        if (baseModel.getCode() == 0) {
            ToastView.toast(context, baseModel.getMessage());
        } else {
            ToastView.toast(context, baseModel.getMessage());
        }
    }

    /**
     * One timer per fragment; java.util.Timer runs its tasks on its own background thread, so they
     * cannot touch views directly.
     */
    private Timer InfoTimer = new Timer();

    private TimerTask Infotask;

    /**
     * A Handler made with no arguments uses the looper of the thread that builds the fragment, so
     * message 0 is handled there and can change the view.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                v.loginVoiceCodeLay.setVisibility(View.VISIBLE);
            }
        }
    };

    class InfoTimerTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer thread and only posts message 0, leaving the view change to the
            // handler.
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Returns false for an empty number; otherwise the result is whatever isPhone returns.
     */
    private boolean checkVcodeArgs() {
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        }
        return AppValidationMgr.isPhone(phoneNum);
    }

    public void setLoginSuccessListener(LoginStatusListener loginStatusListener) {
        this.loginStatusListener = loginStatusListener;
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Sets the window to resize for the keyboard, so the form is not hidden behind it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setAreaCode(String areaCode) {
        // A null or empty value is ignored and the previous code is kept; "44" sets the label to
        // "+44".
        if (!TextUtils.isEmpty(areaCode)) {
            this.area_code = areaCode;
            v.loginSelectAreaTv.setText("+" + areaCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_code;
    }

    /**
     * Called when the help text is tapped.
     */
    public interface onCodeListener {
        void onClick();
    }

    public interface LoginStatusListener {
        void onLoginSuccess(Account account);
    }


}
