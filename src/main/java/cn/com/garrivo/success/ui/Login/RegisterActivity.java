/*
 * Runs a phone-number registration screen. Text watchers on the phone, code and password fields
 * set three flags, and isSubmit checks them before it enables the register button. Clicks on the
 * send-code and register buttons go through SingleClickAspect into onClickBody. Sending a code
 * starts a 60-second countdown and posts the number. Registering re-validates the fields,
 * MD5-hashes the password and posts the form. RegisterApiListener saves an activated account and
 * then either shows RegisterDialog or finishes, and joining from that dialog posts a coupon
 * request. isSuccess decides in onDestroy whether stored login info is cleared.
 */
package cn.com.garrivo.success.ui.Login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.Account;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Message.LoginMessage;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.aspectj.runtime.internal.AroundClosure;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built once in the static block and then reused by onClick and onViewClicked for every
     * JoinPoint they hand to the aspect.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;
    /**
     * A snapshot of the inputs, copied from the edit texts only when a button is clicked;
     * isRegister and doRegister read these copies, not the live fields.
     */
    private String phoneStr, codestr, pwdStr,inviteCode;
    private EditText mPhoneEdt, mCodeEdt, mPwdEdt,mInviteEdt;
    private TextView mCodeBtn;
    private TextView mResgsterBtn;
    private LoadDialog loadDialog;
    private AccountManager mAccountManager;
    private ApiClient mApiClient;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private RegisterDialog registerDialog;
    private ImageView mPhoneig,mCodeig,mPwdig;
    /**
     * Set only when the server returns an activated account; onDestroy reads it to decide whether
     * to clear the saved login.
     */
    private boolean isSuccess = false;
    private boolean isShowPwd = false;
    /**
     * Together with isTrueName and isTruePwd, this is one of the three flags isSubmit requires
     * before it enables the register button.
     */
    private boolean isTrueCode = false;
    private boolean isTrueName;
    private boolean isTruePwd;
    /**
     * Copied from the account's isAdShow; the value 1 means the dialog is shown instead of
     * finishing.
     */
    private int isShow;
    private String ADsrc;
    /**
     * Built from this activity when the field is initialised, and passed to every postData call so
     * requests are tied to the activity lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Filled by RegisterActivity_ViewBinding when ButterKnife.bind runs in onCreate; the phone
     * watcher toggles its visibility.
     */
    @BindView(R.id.register_clear_phone)
    ImageView mRegisterClearPhone;
    @BindView(R.id.register_pwd_isshow)
    ImageView mRegisterPwdIsshow;

    static {
        // Runs at class load, before any instance exists, so the static parts are never null when
        // a click arrives.
        initJoinPoints();
    }

    //为 SingleClickAspect 准备两个点击方法的连接点信息
    private static void initJoinPoints() {
        // Each static part describes a public void method that takes one View: onClick for the
        // first and onViewClicked for the second.
        Factory factory = new Factory("RegisterActivity.java", RegisterActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Login.RegisterActivity",
                "android.view.View", "v", "", "void"), 225);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Login.RegisterActivity",
                "android.view.View", "view", "", "void"), 310);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must come after setContentView because the binding looks up its views in the window's
        // decor view.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        loadDialog = new LoadDialog(this, true, "注册中");
        // Created before iniView because iniView installs its join listener.
        registerDialog = new RegisterDialog(this, this);
        iniView();
    }

    /**
     * Both buttons start disabled, and only the watchers below and isSubmit turn them on.
     */
    public void iniView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCodeBtn = findViewById(R.id.register_send_code);
        mPhoneEdt = findViewById(R.id.register_user_name);
        mCodeEdt = findViewById(R.id.register_user_code);
        mPwdEdt = findViewById(R.id.register_user_pwd);
        mResgsterBtn = findViewById(R.id.register_btn);
        mPhoneig  = findViewById(R.id.register_name_ig);
        mCodeig = findViewById(R.id.register_code_ig);
        mPwdig = findViewById(R.id.register_pwd_ig);
        mInviteEdt = findViewById(R.id.register_user_invitecode);
        mCodeBtn.setEnabled(false);
        mResgsterBtn.setEnabled(false);
        mPhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    // isPhone is checked only at exactly 11 characters; for example, 10 digits
                    // leaves the code button greyed and disabled.
                    if(s.length() == 11){
                        if(AppValidationMgr.isPhone(s.toString())){
                            isTrueName = true;
                            isSubmit();
                            mCodeBtn.setTextColor(GetResourcesUitils.getColor(RegisterActivity.this,R.color.theme_blue));
                            mCodeBtn.setEnabled(true);
                        }else{
                            mCodeBtn.setTextColor(Color.parseColor("#969696"));
                            mCodeBtn.setEnabled(false);
                        }
                    }else{
                        mCodeBtn.setTextColor(Color.parseColor("#969696"));
                        mCodeBtn.setEnabled(false);
                    }
                    // Shows the clear icon whenever there is any text and hides it when the field
                    // is empty, including after the clear icon sets "".
                    if (s.length() > 0) {
                        mRegisterClearPhone.setVisibility(View.VISIBLE);
                    } else {
                        mRegisterClearPhone.setVisibility(View.GONE);
                    }
            }
        });
        mCodeEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                  // Only the length is checked here, so any 6 characters set the flag.
                  if(s.length() == 6){
                      isTrueCode = true;
                      isSubmit();
                  }
            }
        });
        mPwdEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts 6 to 16 characters that pass isNumberLetter; for example, "abc123"
                // qualifies while "abc12" (5 characters) does not. This is the same range
                // isRegister enforces.
                if(AppValidationMgr.isNumberLetter(s.toString())&& s.length() > 5 && s.length() < 17){
                    isTruePwd = true;
                    isSubmit();
                }
            }
        });
        mCodeBtn.setOnClickListener(this);
        mResgsterBtn.setOnClickListener(this);
        // The dialog's join action posts an empty parameter map to the coupon endpoint, and
        // joinApiListener handles the reply.
        registerDialog.setOnItemDetaliClickListener(new RegisterDialog.onJoinListener() {
            @Override
            public void onJoinClick() {
                loadDialog.show();
                Map<String, String> mapParams = new HashMap<>();
                mApiClient.postData(provider, 2, "index/Coupon/newCoupon", mapParams, ApiStatus.class, new joinApiListener());
            }
        });

    }
    /**
     * Only ever turns the button on, and only once all three flags are true.
     */
    public void isSubmit(){
        if(isTruePwd && isTrueName && isTrueCode){
            mResgsterBtn.setBackgroundResource(R.color.theme_blue);
            mResgsterBtn.setTextColor(Color.parseColor("#ffffff"));
            mResgsterBtn.setEnabled(true);
        }
    }

    /**
     * Reached only through OnClickClosure.run when SingleClickAspect lets the click proceed; it is
     * static, so the activity arrives as a parameter.
     */
    static final void onClickBody(RegisterActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.register_btn:
                // All four fields are read here so that isRegister validates what is on screen at
                // click time.
                activity.phoneStr = activity.mPhoneEdt.getText().toString();
                activity.codestr = activity.mCodeEdt.getText().toString();
                activity.pwdStr = activity.mPwdEdt.getText().toString();
            activity.inviteCode = activity.mInviteEdt.getText().toString();
                if (activity.isRegister())
                    activity.doRegister();
                break;
            case R.id.register_send_code:
                activity.phoneStr = activity.mPhoneEdt.getText().toString();
                // On an empty or invalid number it returns before the countdown starts or anything
                // is sent.
                if (!activity.checkVcodeArgs()) {
                    return;
                }
                // Counts down 60000 ms in 1000 ms ticks on mCodeBtn; it starts before the request
                // is posted.
                CodeCountDownTimer codeCountDownTimer = new CodeCountDownTimer(activity.mCodeBtn, 60000L, 1000L);
                codeCountDownTimer.start();
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("username", activity.phoneStr);
                mapParams.put("type", "0");
                // Uses activity.new because the listener is an inner class and this method is
                // static.
                activity.mApiClient.postData(activity.provider, 2, "index/User/code", mapParams, ApiStatus.class, activity.new VcodeApiListener());
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Packs the activity, the view and the JoinPoint in the order OnClickClosure.run unpacks
        // them; the aspect decides whether the closure runs.
        try {
            //交给 SingleClickAspect 决定是否执行 onClickBody
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the aspect out unchanged, without a checked-exception
            // wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Checks run in order and the first failure shows a single toast; for example, a valid phone
     * with an empty code shows only the code prompt. A 5-character password fails the third check.
     */
    public boolean isRegister() {
        if (!AppValidationMgr.isPhone(phoneStr)) {
            Toast.makeText(RegisterActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (AppValidationMgr.isEmpty(codestr)) {
            Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!AppValidationMgr.isNumberLetter(pwdStr) || pwdStr.length() < 6 || pwdStr.length() > 16) {
            Toast.makeText(RegisterActivity.this, "请输入正确的密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Fails silently with no toast, so an invalid number only means no code is sent.
     */
    private boolean checkVcodeArgs() {
        if (TextUtils.isEmpty(phoneStr))
            return false;
        if (!AppValidationMgr.isPhone(phoneStr)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns early if the snapshot fails isRegister, so this method can be called on its own
     * without sending bad input.
     */
    public void doRegister() {
        if (!isRegister()) {
            return;
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("username", phoneStr);
        // Only the MD5 string from MD5util is sent; the plain password stays in pwdStr.
        mapParams.put("password", MD5util.getMD5Str(pwdStr));
        mapParams.put("vcode", codestr);
        mapParams.put("type", "0");
        mapParams.put("device_token", "tokens");
        // The invite_code key is added only when the invite field had text.
        if (!TextUtils.isEmpty(inviteCode)) {
            mapParams.put("invite_code", inviteCode);
        }
        // The loading dialog shown here is dismissed by whichever RegisterApiListener callback
        // fires.
        loadDialog.show();
        mApiClient.postData(provider, 2, "index/User/add", mapParams, Account.class, new RegisterApiListener());
    }

    /**
     * Handles the register reply; its error paths defer to the activity's overrides and then close
     * the loading dialog.
     */
    private class RegisterApiListener implements ApiCompleteListener<Account> {

        @Override
        public void onComplete(String apiName, Account account) {

            // Only an account with activationStatus 1 is saved and acted on.
            if (account.activationStatus == 1) {
                mAccountManager.saveAccountInfo(account);
                isShow = account.isAdShow;
                ADsrc = account.adSrc;
                // Set before the dialog or finish, so the onDestroy that follows keeps the saved
                // account.
                isSuccess = true;
                // The result and the LoginMessage event are sent on both branches below, before
                // the dialog or finish.
                setResult(RESULT_OK);
                EventBus.getDefault().post(new LoginMessage());
                // An isAdShow of 1 keeps the activity open and shows adSrc in RegisterDialog,
                // where the join action leads to joinApiListener; any other value finishes at
                // once.
                if(isShow == 1){
                    loadDialog.dismiss();
                    registerDialog.showDialog(ADsrc);
                }else{
                    loadDialog.dismiss();
                    finish();
                }
            }

        }

        @Override
        public void onException(String apiName, Exception e) {
            RegisterActivity.this.onException(apiName, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            RegisterActivity.this.onApiError(apiName, error);
            loadDialog.dismiss();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path, including the listeners', exits with the activity_down animation.
        overridePendingTransition(R.anim.activity_down, 0);
    }

    /**
     * Handles the send-code reply; success only dismisses the loading dialog, so the countdown
     * keeps running either way.
     */
    private class VcodeApiListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiName, ApiStatus status) {
            loadDialog.dismiss();
        }

        @Override
        public void onException(String apiName, Exception e) {
            RegisterActivity.this.onException(apiName, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            RegisterActivity.this.onApiError(apiName, error);
            loadDialog.dismiss();
        }
    }


    /**
     * Keeps the last run of four digits found; "code 1234, ref 5678" gives "5678", "123456" gives
     * "1234", and no match gives "".
     */
    private String parseCode(String content) {
        //利用正则表达式提取4位验证码
        Pattern pattern = Pattern.compile("(\\d{4})");
        Matcher matcher = pattern.matcher(content);
        String code = "";
        while (matcher.find()) {
            code = matcher.group(0);
        }
        return code;
    }

    /**
     * Reached only through OnViewClickedClosure.run when the aspect lets the click proceed.
     */
    static final void onViewClickedBody(RegisterActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.register_clear_phone:
                // Setting "" fires the phone watcher, which hides this icon and disables the code
                // button.
                activity.mPhoneEdt.setText("");
                break;
            case R.id.register_pwd_isshow:
                if (!activity.isShowPwd) {
                    activity.isShowPwd = true;
                    activity.mPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation method
                    // changes.
                    activity.mPwdEdt.setSelection(activity.mPwdEdt.getText().toString().length());//设置光标位置
                    activity.mRegisterPwdIsshow.setImageResource(R.mipmap.login_pwd_show);

                } else {
                    activity.mPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.mPwdEdt.setSelection(activity.mPwdEdt.getText().toString().length());//设置光标位置
                    activity.mRegisterPwdIsshow.setImageResource(R.mipmap.login_pwd_hide);
                    activity.isShowPwd = false;
                }
                break;
        }
    }

    /**
     * Called from the DebouncingOnClickListener that RegisterActivity_ViewBinding attaches, then
     * filtered again by SingleClickAspect.
     */
    @OnClick({R.id.register_clear_phone, R.id.register_pwd_isshow})
    public void onViewClicked(View view) {
        try {
            //交给 SingleClickAspect 决定是否执行 onViewClickedBody
            JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    public void onException(String apiName, Exception e) {
        super.onException(apiName, e);
    }

    @Override
    public void onApiError(String apiName, ApiError error) {
        super.onApiError(apiName, error);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exit before a successful registration clears the stored login info through
        // AccountManager.
        if (!isSuccess) {
            mAccountManager.clearLoginInfo();
        }
    }

    //不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred by the caller, so the cast is unchecked and the original Throwable escapes
        // unwrapped. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Handles the coupon reply; success dismisses the loader, shows a toast and finishes the
     * activity.
     */
    private class joinApiListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiName, ApiStatus status) {
            loadDialog.dismiss();
            Toast.makeText(RegisterActivity.this, "您已获取优惠券！",  Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onException(String apiName, Exception e) {
            RegisterActivity.this.onException(apiName, e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            RegisterActivity.this.onApiError(apiName, error);
            loadDialog.dismiss();


        }
    }

    /**
     * The state order is activity, view, JoinPoint, as packed by onViewClicked; run ignores args
     * and calls onViewClickedBody with these values.
     */
    public static class OnViewClickedClosure extends AroundClosure {
        //存放原方法的当前参数值
        public OnViewClickedClosure(Object[] state) {
            super(state);
        }
        @Override
        public Object run(Object[] args) {
            //当次原方法内接受参数值
            Object[] con=this.state;
            //执行原方法
            RegisterActivity.onViewClickedBody((RegisterActivity)con[0],(View) con[1],(JoinPoint)con[2] );
            return null;
        }
    }

    /**
     * Unpacks the same activity, view, JoinPoint order that onClick packs, and calls onClickBody.
     */
    public static class OnClickClosure extends AroundClosure{
        //存放原方法的当前参数值
        public OnClickClosure(Object[] state) {
            super(state);
        }
        @Override
        public Object run(Object[] args) {
            //当次原方法内接受参数值
            Object[] con=this.state;
            //执行原方法
            RegisterActivity.onClickBody((RegisterActivity)con[0],(View) con[1],(JoinPoint)con[2] );
            return null;
        }
    }
}
