/*
 * Runs a login screen with two modes, phone plus password (loginType 1) and phone plus SMS code
 * (loginType 2), and also offers QQ, Weibo and WeChat sign-in through UMShareAPI. Text watchers
 * check the input as it is typed and enable the login button. Each click is handed to
 * SingleClickAspect's around advice, and the advice proceeds into onClickBody or onViewClickedBody
 * through OnClickClosure or OnViewClickedClosure. Requests go through ApiClient with this
 * activity's lifecycle provider; the listener inner classes save the account, set isSuccess, post
 * EventBus events and close the screen. onDestroy clears the stored login info unless isSuccess
 * was set first.
 */
package cn.com.garrivo.success.ui.Login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.Message.GroupMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.Account;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Message.LoginMessage;
import cn.com.garrivo.success.ui.User.SelectStudyTagActivity;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.CodeCountDownTimer;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.MD5util;
import cn.com.garrivo.success.view.Dialog.RegisterDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 登录类
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * AspectJ join point descriptions for the two click handlers; the static initializer fills
     * them once and every instance shares them.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    /**
     * Set to true on a successful login or registration, and never reset. onDestroy reads it to
     * decide whether to clear the saved login info.
     */
    private boolean isSuccess = false;
    private UMShareAPI mShareAPI;
    private LinearLayout mQqLay;
    private LinearLayout mWeiboLay;
    private LinearLayout mWechatLay;
    private TextView mLoginBtn;
    private TextView mRegister;
    private ApiClient mApiClient;
    private AccountManager accountManager;
    private EditText mUserName;
    private EditText mUserPwd;
    private ImageView mUserNameig;
    private ImageView mUserPwdig;
    /**
     * Filled from the third-party profile map in umAuthListener. Thirduid and type are later
     * passed to BingdingPhoneActivity when the account has no phone bound.
     */
    private String Thirduid;
    private String iconurl;
    private String name;
    private String gender;
    private LoadDialog loadDialog;
    /**
     * phoneStr and pwdStr are copied from the password-mode fields at click time. fastPhoneStr and
     * fastCodeStr come from the quick-mode fields; fastPhoneStr is also read when a code is sent.
     */
    private String phoneStr;
    private String pwdStr;
    private String fastPhoneStr;
    private String fastCodeStr;
    private RegisterDialog registerDialog;
    /**
     * Platform code from the last third-party sign-in, the same value sent as "type": 3 for QQ, 4
     * for Weibo, 2 for WeChat.
     */
    private int type;
    private TextView mForgetPwd;
    /**
     * isShow and ADsrc are copied from the password or code login response. When isShow is 1,
     * registerDialog is shown with ADsrc instead of the screen finishing.
     */
    private int isShow;
    private String ADsrc;
    private Toolbar mToolbar;
    private ACache mCache;
    /**
     * ButterKnife-bound views, usable only after ButterKnife.bind in onCreate. The tab lines,
     * labels and layouts here are swapped between the two login modes.
     */
    @BindView(R.id.login_fast_code)
    RelativeLayout loginFastCode;
    @BindView(R.id.login_fast_lay)
    RelativeLayout loginFastLay;
    @BindView(R.id.login_normal_lay)
    RelativeLayout loginNormalLay;
    @BindView(R.id.login_normal_pwd_lay)
    RelativeLayout loginNormalPwdLay;
    @BindView(R.id.login_tab_fast_line)
    View loginTabFastLine;
    @BindView(R.id.login_tab_fast_tv)
    TextView loginTabFastTv;
    @BindView(R.id.login_tab_pwd_line)
    View loginTabPwdLine;
    @BindView(R.id.login_tab_pwd_tv)
    TextView loginTabPwdTv;
    @BindView(R.id.login_clear_phone)
    ImageView mLoginClearPhone;
    @BindView(R.id.login_fast_code_edit)
    EditText mLoginFastCodeEdit;
    @BindView(R.id.login_fast_user_name)
    EditText mLoginFastUserName;
    @BindView(R.id.login_pwd_isshow)
    ImageView mLoginPwdIsshow;
    @BindView(R.id.login_send_code)
    TextView mLoginSendCode;
    @BindView(R.id.login_tab_fast)
    LinearLayout mLoginTabFastLay;
    @BindView(R.id.login_tab_pwd)
    LinearLayout mLoginTabPwdLay;
    private int loginType = 1;//1--》密码登录   2--》快捷登录
    private boolean isShowPwd = false;

    /**
     * Each flag is set true once its field passes the watcher's check, and nothing sets it back to
     * false. So the button stays enabled after a later edit makes the input invalid, and islogin
     * rechecks the input at click time.
     */
    private boolean isTrueName;
    private boolean isTruePwd;

    /**
     * Same one-way flags for quick mode, read by isFastSubmit.
     */
    private boolean isFastTrueName;
    private boolean isFastTrueCode;
    /**
     * Request codes for startActivityForResult. REQ_REGISTER is the one handled in
     * onActivityResult.
     */
    private final static int REQ_REGISTER = 0x1;
    private final static int REQ_COUNTRY_CODE = 0x2;
    private final static int REQ_COMPLETE = 0x3;

    private String action = "1";
    /**
     * Lifecycle provider tied to this activity's lifecycle events and passed to every postData
     * call here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        // Runs once when the class loads, so both static parts exist before any click reaches
        // onClick or onViewClicked.
        initStaticParts();
    }

    // Join point descriptions handed to SingleClickAspect
    private static void initStaticParts() {
        // Each static part describes a method-execution join point for one click handler: its
        // name, declaring class, parameter type and name, and void return.
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Login.LoginActivity",
                        "android.view.View", "v", "", "void"), 327);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Login.LoginActivity",
                        "android.view.View", "view", "", "void"), 477);
    }

    /**
     * Opens the login screen with a slide-up animation; the overridden finish() plays the matching
     * slide-down.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.overridePendingTransition(R.anim.activity_up, R.anim.anim_no);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Order matters: ButterKnife.bind runs before initView because initView uses the bound
        // views, and the client, account manager, cache and dialogs must exist before any listener
        // fires.
        loadDialog = new LoadDialog(this, true, "登录中");
        mApiClient = ApiClient.getInstance(this);
        accountManager = AccountManager.getInstance(this);
        mCache = ACache.get(this);
        registerDialog = new RegisterDialog(this, this);
        // Writes "1" under first_login_pro only when nothing is cached yet, so an existing value
        // is left as it is.
        if (TextUtils.isEmpty(mCache.getAsString("first_login_pro"))) {
            mCache.put("first_login_pro", "1");
        }
        initView();
    }

    /**
     * Puts the screen into password mode, configures the share SDK, attaches click listeners and
     * text watchers, and focuses the phone field. The login and send-code buttons start disabled.
     */
    public void initView() {
        mToolbar = findViewById(R.id.login_toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.login_old_lay).setVisibility(View.VISIBLE);
        // Same view states as the login_tab_pwd case in onViewClickedBody; keep the two in step
        // when changing either.
        loginType = 1;
        loginTabFastLine.setVisibility(View.GONE);
        loginTabPwdLine.setVisibility(View.VISIBLE);
        loginFastLay.setVisibility(View.GONE);
        loginNormalLay.setVisibility(View.VISIBLE);
        loginNormalPwdLay.setVisibility(View.VISIBLE);
        loginFastCode.setVisibility(View.GONE);
        loginTabFastTv.setTextColor(GetResourcesUitils.getColor(this, R.color.tv_color_a8));
        loginTabPwdTv.setTextColor(GetResourcesUitils.getColor(this, R.color.theme_blue));
        mShareAPI = UMShareAPI.get(this);
        // The share config is set before any getPlatformInfo call that the third-party buttons
        // make.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareAPI.setShareConfig(config);
        mForgetPwd = findViewById(R.id.login_forget_pwd);
        mQqLay = findViewById(R.id.login_third_qq);
        mWeiboLay = findViewById(R.id.login_third_weibo);
        mWechatLay = findViewById(R.id.login_third_wechat);
        mLoginBtn = findViewById(R.id.login_btn);
        mRegister = findViewById(R.id.login_register);
        mUserName = findViewById(R.id.login_user_name);
        mUserPwd = findViewById(R.id.login_user_pwd);
        mUserNameig = findViewById(R.id.login_name_ig);
        mUserPwdig = findViewById(R.id.login_pwd_ig);
        // These views route through the activity's onClick. The ButterKnife-bound views go through
        // onViewClicked instead.
        mForgetPwd.setOnClickListener(this);
        mQqLay.setOnClickListener(this);
        mWechatLay.setOnClickListener(this);
        mWeiboLay.setOnClickListener(this);
        mRegister.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        // Stays disabled until isSubmit or isFastSubmit enables it. Both modes share this one
        // button.
        mLoginBtn.setEnabled(false);
        mLoginSendCode.setEnabled(false);
        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name only counts when it has exactly 11 characters and passes isPhone. For
                // example, typing the 11th digit of a valid number calls isSubmit, which enables
                // the button only if the password was already accepted. The clear icon shows
                // whenever the field is non-empty.
                if (s.length() == 11&& AppValidationMgr.isPhone(s.toString())) {
                    isTrueName = true;
                    isSubmit();
                }
                if (s.length() > 0) {
                    mLoginClearPhone.setVisibility(View.VISIBLE);
                } else {
                    mLoginClearPhone.setVisibility(View.GONE);
                }
            }
        });
        mUserPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length must be more than 5 and less than 17, so 6 to 16, the same range
                // islogin uses. A 5-character entry never counts; a 6-character one counts if
                // isNumberLetter accepts it.
                if (AppValidationMgr.isNumberLetter(s.toString()) && s.length() > 5&&s.length()<17) {
                    isTruePwd = true;
                    isSubmit();
                }
            }
        });

        mLoginFastUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button is enabled only at exactly 11 characters that pass isPhone.
                // Any other length, or an 11-character string that fails, turns it grey and
                // disables it again.
                int length = s.length();
                if (length == 11) {
                    if (AppValidationMgr.isPhone(s.toString())) {
                        isFastTrueName = true;
                        isFastSubmit();
                        mLoginSendCode.setTextColor(GetResourcesUitils.getColor(LoginActivity.this, R.color.theme_blue));
                        mLoginSendCode.setEnabled(true);
                    } else {
                        mLoginSendCode.setTextColor(Color.parseColor("#969696"));
                        mLoginSendCode.setEnabled(false);
                    }
                } else {
                    mLoginSendCode.setTextColor(Color.parseColor("#969696"));
                    mLoginSendCode.setEnabled(false);
                }

            }
        });

        mLoginFastCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Any 6-character code counts, with no check of its content. Shorter or longer
                // entries leave the flag unchanged.
                if (length == 6) {
                    isFastTrueCode = true;
                    isFastSubmit();
                }
            }
        });

        // The dialog's join action posts to newCoupon with an empty parameter map; joinApiListener
        // then finishes the screen.
        registerDialog.setOnItemDetaliClickListener(new RegisterDialog.onJoinListener() {
            @Override
            public void onJoinClick() {
                loadDialog.show();
                Map<String, String> param = new HashMap<>();
                mApiClient.postData(provider, 2, "index/Coupon/newCoupon", param, ApiStatus.class, new joinApiListener());
            }
        });

        // Gives the phone field focus as soon as the screen is built.
        showSoftInputFromWindow(mUserName);

    }

    // 获取EditText焦点
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the field focusable in touch mode before requesting focus.
        // SOFT_INPUT_ADJUST_RESIZE lets the window shrink to fit the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handling for the views wired in initView. It runs when the around advice proceeds
     * through OnClickClosure. Being static, it reaches state through the activity argument. The
     * login button reads the fields of the current mode, validates them and sends the request only
     * if they pass; otherwise a toast is shown and nothing is sent.
     */
    static final void onClickBody(LoginActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.login_btn:
                if (activity.loginType == 1) {
                    activity.phoneStr = activity.mUserName.getText().toString();
                    activity.pwdStr = activity.mUserPwd.getText().toString();
                    if (activity.islogin()) {
                        activity.dologin();
                    }
                } else if (activity.loginType == 2) {
                    activity.fastPhoneStr = activity.mLoginFastUserName.getText().toString();
                    activity.fastCodeStr = activity.mLoginFastCodeEdit.getText().toString();
                    if (activity.isFastlogin()) {
                        activity.doFastlogin();
                    }
                }
                break;
            case R.id.login_third_qq:
                // Each third-party button asks the share SDK for the platform's profile; the
                // result arrives in umAuthListener.
                activity.mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.umAuthListener);
                break;
            case R.id.login_third_weibo:
                activity.mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, activity.umAuthListener);
                break;
            case R.id.login_third_wechat:
                activity.mShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.umAuthListener);
                break;
            case R.id.login_register:
                // The registration result comes back through onActivityResult with REQ_REGISTER.
                activity.startActivityForResult(new Intent(activity, RegisterActivity.class), REQ_REGISTER);
                activity.overridePendingTransition(R.anim.activity_up, R.anim.anim_no);
                break;
            case R.id.login_forget_pwd:
                activity.startActivity(new Intent(activity, ForgetPwdActivity.class));
                break;

        }
    }

    // Routes the click through SingleClickAspect before running onClickBody
    @Override
    public void onClick(View v) {
        // Builds a JoinPoint for this call, packs the activity, view and join point into
        // OnClickClosure, and gives it to the aspect. onClickBody runs only if the advice
        // proceeds.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only ends the method here, and the original
            // throwable passes out unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * True only when fastPhoneStr is non-empty and passes isPhone; checked before a code is sent.
     */
    private boolean checkVcodeArgs() {
        if (TextUtils.isEmpty(fastPhoneStr)) {
            return false;
        }
        if (!AppValidationMgr.isPhone(fastPhoneStr)) {
            return false;
        }
        return true;
    }

    /**
     * 登录效验
     *
     * @return
     */
    public boolean islogin() {
        // The phone is checked first, so with both inputs wrong only the phone toast appears. The
        // password must pass isNumberLetter and be 6 to 16 characters. Messages use the custom
        // toast below.
        if (!AppValidationMgr.isPhone(phoneStr)) {
            toast("请输入正确的手机号");
            return false;
        }
        if (AppValidationMgr.isNumberLetter(pwdStr) && pwdStr.length() >= 6&&pwdStr.length()<=16) {
            return true;
        } else {
            toast("请输入正确的密码");
            return false;
        }
    }

    /**
     * 快捷登录效验
     *
     * @return
     */
    public boolean isFastlogin() {
        if (!AppValidationMgr.isPhone(fastPhoneStr)) {
            toast("请输入正确的手机号");
            return false;
        }
        // Only emptiness is checked here. The 6-character length was only a condition for enabling
        // the button.
        if (TextUtils.isEmpty(fastCodeStr)) {
            toast("请输入正确的密码");
            return false;
        }
        return true;
    }

    /**
     * Turns the shared login button blue with white text and enables it. Nothing here or elsewhere
     * disables it again, including a tab switch.
     */
    public void isSubmit() {
        if (isTruePwd && isTrueName) {
            mLoginBtn.setBackgroundResource(R.color.theme_blue);
            mLoginBtn.setTextColor(Color.parseColor("#ffffff"));
            mLoginBtn.setEnabled(true);
        }
    }

    /**
     * Same styling as isSubmit, but driven by the quick-mode flags.
     */
    public void isFastSubmit() {
        if (isFastTrueName && isFastTrueCode) {
            mLoginBtn.setBackgroundResource(R.color.theme_blue);
            mLoginBtn.setTextColor(Color.parseColor("#ffffff"));
            mLoginBtn.setEnabled(true);
        }
    }

    /**
     * Sends the MD5 hash of the password, with type "0" for password login. Both login kinds use
     * the same endpoint and LoginApiListener. The loading dialog is shown before posting, and each
     * listener callback dismisses it.
     */
    public void dologin() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("username", phoneStr);
        parmas.put("password", MD5util.getMD5Str(pwdStr));
        parmas.put("type", "0");
        parmas.put("device_token", "tokens");
        loadDialog.show();
        mApiClient.postData(provider, 2, "index/User/login", parmas, Account.class, new LoginApiListener());
    }

    /**
     * Quick login sends the code unhashed as vcode, with type "1".
     */
    public void doFastlogin() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("username", fastPhoneStr);
        parmas.put("vcode", fastCodeStr);
        parmas.put("type", "1");
        parmas.put("device_token", "tokens");
        loadDialog.show();
        mApiClient.postData(provider, 2, "index/User/login", parmas, Account.class, new LoginApiListener());
    }

    /**
     * Click handling for the ButterKnife-bound views. It runs when the around advice proceeds
     * through OnViewClickedClosure.
     */
    static final void onViewClickedBody(LoginActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.login_clear_phone:
                activity.mUserName.setText("");
                break;
            case R.id.login_pwd_isshow:
                // isShowPwd tracks which transformation is active; each tap flips it and swaps the
                // eye icon to match.
                if (!activity.isShowPwd) {
                    activity.isShowPwd = true;
                    //设置输入框可见的转换方式,为HideReturnsTransformationMethod时密码可见
                    activity.mUserPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // 光标总是在输入的内容后，内容改变的时候重新设置，防止光标位置偏移。
                    activity.mUserPwd.setSelection(activity.mUserPwd.getText().toString().length());
                    activity.mLoginPwdIsshow.setImageResource(R.mipmap.login_pwd_show);

                } else {
                    //设置密码不可见
                    activity.mUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.mUserPwd.setSelection(activity.mUserPwd.getText().toString().length());
                    activity.mLoginPwdIsshow.setImageResource(R.mipmap.login_pwd_hide);
                    activity.isShowPwd = false;
                }
                break;
            case R.id.login_send_code:
                // Reads the phone fresh from the field, so checkVcodeArgs validates the current
                // text rather than a value from an earlier click.
                activity.fastPhoneStr = activity.mLoginFastUserName.getText().toString();
                if (!activity.checkVcodeArgs()) {
                    Toast.makeText(activity, "请输入正确手机号码！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Counts down 60000 ms in 1000 ms ticks, which is 60 ticks, on the send-code view.
                // It starts before the request is posted and does not depend on the request's
                // result.
                CodeCountDownTimer timer = new CodeCountDownTimer(activity.mLoginSendCode, 60000, 1000);
                timer.start();
                Map<String, String> parmas = new HashMap<>();
                parmas.put("username", activity.fastPhoneStr);
                parmas.put("type", "1");
                // Uses activity.new because the body is static, so the listener is bound to this
                // activity.
                activity.mApiClient.postData(activity.provider, 2, "index/User/code", parmas, ApiStatus.class, activity.new VcodeApiListener());
                break;
            case R.id.login_tab_fast:
                // Switches to quick mode; the password tab case and initView set the opposite
                // states.
                activity.loginType = 2;
                activity.loginTabFastLine.setVisibility(View.VISIBLE);
                activity.loginTabPwdLine.setVisibility(View.GONE);
                activity.loginFastLay.setVisibility(View.VISIBLE);
                activity.loginNormalLay.setVisibility(View.GONE);
                activity.loginNormalPwdLay.setVisibility(View.GONE);
                activity.loginFastCode.setVisibility(View.VISIBLE);
                activity.loginTabFastTv.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                activity.loginTabPwdTv.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                break;
            case R.id.login_tab_pwd:
                activity.loginType = 1;
                activity.loginTabFastLine.setVisibility(View.GONE);
                activity.loginTabPwdLine.setVisibility(View.VISIBLE);
                activity.loginFastLay.setVisibility(View.GONE);
                activity.loginNormalLay.setVisibility(View.VISIBLE);
                activity.loginNormalPwdLay.setVisibility(View.VISIBLE);
                activity.loginFastCode.setVisibility(View.GONE);
                activity.loginTabFastTv.setTextColor(GetResourcesUitils.getColor(activity, R.color.tv_color_a8));
                activity.loginTabPwdTv.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
                break;
        }
    }

    // Routes the click through SingleClickAspect before running onViewClickedBody
    @OnClick({R.id.login_clear_phone, R.id.login_pwd_isshow, R.id.login_send_code, R.id.login_tab_fast, R.id.login_tab_pwd})
    public void onViewClicked(View view) {
        try {
            // Same routing as onClick, with OnViewClickedClosure leading into onViewClickedBody.
            JoinPoint point = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the share SDK first, so it receives the results of its own
        // authorization screens whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQ_REGISTER:
                // After a successful registration, this posts the event and sets isSuccess so
                // onDestroy keeps the login info, then closes the screen.
                if (resultCode == Activity.RESULT_OK) {
                    EventBus.getDefault().post(new GroupMessageEvent("关注"));
                    isSuccess = true;
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;

        }
    }

    /**
     * Handles the send-code request. Success only dismisses the loading dialog; failures are first
     * reported through the activity's error handlers.
     */
    private class VcodeApiListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String mark, ApiStatus status) {
            loadDialog.dismiss();
        }

        @Override
        public void onException(String mark, Exception e) {
            LoginActivity.this.onException(mark, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String mark, ApiError error) {
            LoginActivity.this.onApiError(mark, error);
            loadDialog.dismiss();
        }
    }

    /**
     * Clears the stored login info whenever the screen closes without isSuccess set. Examples are
     * backing out, and a third-party account with activationStatus 0, which finishes without
     * setting the flag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isSuccess) {
            accountManager.clearLoginInfo();
        }
    }

    /**
     * Result of a third-party login. activationStatus 0 opens the phone-binding screen with the
     * platform code, third-party uid and account id, then finishes without saving the account. 1
     * saves the account and completes the login. Other values take neither branch.
     */
    private class ThirdLoginListener implements ApiCompleteListener<Account> {
        @Override
        public void onComplete(String mark, Account account) {
            if (account.activationStatus == 0) {  //未绑定手机
                Intent intent = new Intent(LoginActivity.this, BingdingPhoneActivity.class);
                intent.putExtra("activationStatus", 0);
                intent.putExtra("type", type);
                intent.putExtra("Thirduid", Thirduid);
                intent.putExtra("userid", account.id);
                startActivity(intent);
                finish();
                loadDialog.dismiss();
            } else if (account.activationStatus == 1) {
                // Marks select_first_pro in the cache before the account is saved.
                mCache.put("select_first_pro", "1");
                accountManager.saveAccountInfo(account);
                isSuccess = true;
                // When isShow is 1, the screen stays open showing registerDialog, and
                // joinApiListener finishes it after the join request.
                if (isShow == 1) {
                    loadDialog.dismiss();
                    registerDialog.showDialog(ADsrc);
                } else {
                    // The study-tag screen opens when the account just saved through
                    // AccountManager has no studyTag.
                    if (TextUtils.isEmpty(AccountManager.getInstance(LoginActivity.this).getAccount().studyTag)) {
                        LoginActivity.this.startActivity(new Intent(LoginActivity.this, SelectStudyTagActivity.class));
                    }
                    loadDialog.dismiss();
                    finish();
                }

                // These events are posted in both branches, after the dialog is shown or the
                // screen is finished.
                EventBus.getDefault().post(new LoginMessage());
                EventBus.getDefault().post(new GroupMessageEvent("关注"));
            }
        }

        @Override
        public void onException(String mark, Exception e) {
            LoginActivity.this.onException(mark, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String mark, ApiError error) {
            LoginActivity.this.onApiError(mark, error);
            loadDialog.dismiss();
        }
    }

    /**
     * Result of a password or code login. It copies isAdShow and adSrc into isShow and ADsrc
     * before choosing between the dialog and finishing. Any activationStatus other than 1 shows an
     * "account not activated" toast and keeps the screen open.
     */
    private class LoginApiListener implements ApiCompleteListener<Account> {
        @Override
        public void onComplete(String mark, Account account) {
            if (account.activationStatus == 1) {
                mCache.put("select_first_pro", "1");
                accountManager.saveAccountInfo(account);
                isShow = account.isAdShow;
                ADsrc = account.adSrc;
                isSuccess = true;
                if (isShow == 1) {
                    loadDialog.dismiss();
                    registerDialog.showDialog(ADsrc);
                } else {
                    if (TextUtils.isEmpty(AccountManager.getInstance(LoginActivity.this).getAccount().studyTag)) {
                        LoginActivity.this.startActivity(new Intent(LoginActivity.this, SelectStudyTagActivity.class));
                    }
                    loadDialog.dismiss();
                    finish();
                }

                EventBus.getDefault().post(new GroupMessageEvent("关注"));
                EventBus.getDefault().post(new LoginMessage());

            } else {
                Toast.makeText(LoginActivity.this, "账号未激活", Toast.LENGTH_SHORT).show();
                loadDialog.dismiss();
            }
        }

        @Override
        public void onException(String mark, Exception e) {
            LoginActivity.this.onException(mark, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String mark, ApiError error) {
            LoginActivity.this.onApiError(mark, error);
            loadDialog.dismiss();
        }
    }

    /**
     * Result of the coupon join from registerDialog. On success it shows a toast, opens tag
     * selection when studyTag is empty, posts the event and finishes. On failure the error is
     * reported and the screen stays open.
     */
    private class joinApiListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String mark, ApiStatus status) {
            loadDialog.dismiss();
            Toast.makeText(LoginActivity.this, "您已获取优惠券！", Toast.LENGTH_SHORT).show();
            if (TextUtils.isEmpty(AccountManager.getInstance(LoginActivity.this).getAccount().studyTag)) {
                LoginActivity.this.startActivity(new Intent(LoginActivity.this, SelectStudyTagActivity.class));
            }
            EventBus.getDefault().post(new GroupMessageEvent("关注"));
            finish();

        }

        @Override
        public void onException(String mark, Exception e) {
            LoginActivity.this.onException(mark, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String mark, ApiError error) {
            LoginActivity.this.onApiError(mark, error);
            loadDialog.dismiss();
        }
    }


    /**
     * auth callback interface
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            switch (platform) {
                case QQ: {
                    Thirduid = data.get("uid");
                    name = data.get("name");
                    gender = data.get("gender");
                    iconurl = data.get("iconurl");
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("qq_id", Thirduid);
                    parmas.put("pname", name);
                    parmas.put("userlogo", iconurl);
                    parmas.put("type", "3");
                    parmas.put("device_token", "tokens");
                    // The callback can arrive while the activity is finishing. The loading dialog
                    // is then skipped, but the request is still posted.
                    if (!isFinishing()) {
                        loadDialog.show();
                    }
                    type = 3;
                    mApiClient.postData(provider, 2, "index/Personal/loginThree", parmas, Account.class, new ThirdLoginListener());
                    break;
                }
                case SINA: {
                    Thirduid = data.get("uid");
                    name = data.get("name");
                    iconurl = data.get("iconurl");
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("wb_id", Thirduid);
                    parmas.put("pname", name);
                    parmas.put("userlogo", iconurl);
                    parmas.put("type", "4");
                    parmas.put("device_token", "tokens");
                    if (!isFinishing()) {
                        loadDialog.show();
                    }
                    type = 4;
                    mApiClient.postData(provider, 2, "index/Personal/loginThree", parmas, Account.class, new ThirdLoginListener());
                    break;
                }
                case WEIXIN: {
                    Thirduid = data.get("uid");
                    name = data.get("name");
                    iconurl = data.get("iconurl");
                    Map<String, String> parmas = new HashMap<>();
                    parmas.put("wx_id", Thirduid);
                    parmas.put("pname", name);
                    parmas.put("userlogo", iconurl);
                    parmas.put("type", "2");
                    parmas.put("device_token", "tokens");
                    if (!isFinishing()) {
                        loadDialog.show();
                    }
                    type = 2;
                    mApiClient.postData(provider, 2, "index/Personal/loginThree", parmas, Account.class, new ThirdLoginListener());
                    break;
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Only delegates to BaseActivity; the listeners call it explicitly through LoginActivity.this.
     */
    @Override
    public void onApiError(String mark, ApiError error) {
        super.onApiError(mark, error);
    }

    @Override
    public void onException(String mark, Exception e) {
        super.onException(mark, e);
    }

    /**
     * Shows the custom login toast layout, centred with a 70-pixel vertical offset.
     */
    public void toast(String message) {
        Toast toast = new Toast(this);
        View viewt = View.inflate(this, R.layout.toast_login_lay, null);
        TextView mContent = viewt.findViewById(R.id.toast_content_tv);
        mContent.setText(message);
        toast.setView(viewt);
        toast.setGravity(Gravity.CENTER, 0, 70);
        toast.show();
    }

    /**
     * Every finish plays the slide-down animation, matching the slide-up used by show().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_down, R.anim.anim_no);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable,
        // checked or not, is thrown unchanged. The declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
