/*
 * Screen for resetting a password with a phone number, an SMS code and a new password. Text
 * watchers set up in iniView check each field and set three flags, and isSubmit enables the reset
 * button once all three are set. Clicks reach onClick or onViewClicked, which wrap handleClick or
 * handleViewClicked in a closure and hand it to SingleClickAspect. Sending a code posts to
 * index/User/code, and the reset posts the hashed password to index/User/add. The inner listener
 * classes report each result with a toast.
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
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.CodeCountDownTimer;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.MD5util;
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

/**
 * The activity is also the click listener for the send-code and reset buttons, which iniView
 * registers at its end.
 */
public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener{

    // Join points through which SingleClickAspect wraps the click handlers
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart viewClickedPart = null;

    static {
        // Runs once when the class loads, so both static parts exist before any click builds a
        // join point from them.
        initJoinPoints();
    }

    /**
     * Describes onClick and onViewClicked as method-execution join points, giving the aspect each
     * method's name, declaring class, parameter type and name, and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ForgetPwdActivity.java", ForgetPwdActivity.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Login.ForgetPwdActivity",
                "android.view.View", "v", "", "void"), 189);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Login.ForgetPwdActivity",
                "android.view.View", "view", "", "void"), 266);
    }

    @BindView(R.id.forget_clear_phone)
    ImageView mForgetClearPhone;
    @BindView(R.id.forget_pwd_isshow)
    ImageView mForgetPwdIsshow;
    private EditText mPhoneEdt;
    private EditText mCodeEdt;
    private TextView mCodeBtn;
    private EditText mPwdEdt;
    private TextView mForgetBtn;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private ApiClient mApiClient;
    /**
     * Filled from the phone field at click time: trimmed for the code request and untrimmed for
     * the reset.
     */
    private String phoneStr;
    private String codestr;
    /**
     * Created from this activity and passed as the first argument of every postData call.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle
            .createActivityLifecycleProvider(this);
    private ImageView mPhoneig;
    private ImageView mCodeig;
    private ImageView mPwdig;
    /**
     * False while the password is masked; handleViewClicked flips it when the eye icon is tapped.
     */
    private boolean isShowPwd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must run before iniView, because the phone watcher set up there uses the bound
        // mForgetClearPhone.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // Shown by doforget, then dismissed by each ForgetApiListener callback.
        loadDialog = new LoadDialog(this,true,"加载中");
        iniView();
    }

    public void iniView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mCodeBtn = findViewById(R.id.forget_send_code);
        mPhoneEdt = findViewById(R.id.forget_user_name);
        mCodeEdt = findViewById(R.id.forget_user_code);
        mPwdEdt = findViewById(R.id.forget_user_pwd);
        mForgetBtn = findViewById(R.id.forget_pwd_btn);
        mPhoneig = findViewById(R.id.forget_name_ig);
        mCodeig = findViewById(R.id.forget_code_ig);
        mPwdig = findViewById(R.id.forget_pwd_ig);

        // Both buttons start disabled, and the watchers below are what enable them.
        mForgetBtn.setEnabled(false);
        mCodeBtn.setEnabled(false);
        mPhoneEdt.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only an input of exactly 11 characters that passes isPhone enables the send-code
            // button. For example, 10 digits grey it out and disable it again.
            if (s.length()==11){
                if (AppValidationMgr.isPhone(s.toString())){
                    // The flag is only ever set here, never cleared, so it stays true if the
                    // number is edited afterwards.
                    isTrueName = true;
                    isSubmit();
                    mCodeBtn.setTextColor(GetResourcesUitils.getColor(ForgetPwdActivity.this,R.color.theme_blue));
                    mCodeBtn.setEnabled(true);
                }else {
                   mCodeBtn.setTextColor(Color.parseColor("#969696"));
                    mCodeBtn.setEnabled(false);
                }
            }else {
                mCodeBtn.setTextColor(Color.parseColor("#969696"));
                mCodeBtn.setEnabled(false);
            }

            // The clear icon shows while the field has any text, and is hidden once it is empty.
            if (s.length()>0){
                mForgetClearPhone.setVisibility(View.VISIBLE);
            }else {
                mForgetClearPhone.setVisibility(View.GONE);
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
                // Only a length of exactly 6 counts, and the characters themselves are not
                // checked. Other lengths leave the flag unchanged.
                if (s.length() == 6) {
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
                // Accepts lengths from 6 to 16: "abc123" (6) sets the flag, but "abc12" (5) or a
                // 17-character value does not.
                if (AppValidationMgr.isNumberLetter(s.toString()) && s.length() > 5 && s.length() < 17) {
                    isTruePwd = true;
                    isSubmit();
                }
            }
        });
        mCodeBtn.setOnClickListener(this);
        mForgetBtn.setOnClickListener(this);
    }

    /**
     * Enables and recolours the reset button only when all three flags are true. Because the
     * watchers only set flags to true, the button stays enabled once they have all passed.
     */
    public void isSubmit(){
        if (isTruePwd){
            if (isTrueName){
                if (isTrueCode){
                    mForgetBtn.setBackgroundResource(R.color.theme_blue);
                    mForgetBtn.setTextColor(Color.parseColor("#ffffff"));
                    mForgetBtn.setEnabled(true);
                }
            }
        }
    }

    private String pwdStr;
    private LoadDialog loadDialog;
    /**
     * isTrueName and isTruePwd start false as Java defaults, the same as isTrueCode.
     */
    private boolean isTrueName;
    private boolean isTruePwd;
    private boolean isTrueCode = false;

    /**
     * The real work happens in handleClick. Here a join point and a closure are built, and the
     * aspect decides whether to proceed into handleClick through the closure's run.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ForgetPwdActivity$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable from the aspect on unchanged, so this listener method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Static, so it reaches the activity's fields through the activity parameter passed in the
     * closure's state.
     */
    static final void handleClick(ForgetPwdActivity activity, View v, JoinPoint point) {
        switch (v.getId()){
            // The 60 s countdown on mCodeBtn, ticking every 1 s, starts before the phone check, so
            // it runs whether or not the request below is sent.
            case R.id.forget_send_code:
                /*
                 * 验证码倒计时
                 */
                new CodeCountDownTimer(activity.mCodeBtn, 60000L, 1000L).start();
                /*
                 *  发送验证码
                 */
                activity.phoneStr = activity.mPhoneEdt.getText().toString().trim();
                // Stops silently, with no toast, when the trimmed phone is empty or fails isPhone.
                if (!activity.checkVcodeArgs()) {
                    return;
                }

                Map<String, String> mParams = new HashMap<>();
                // The code request carries only the phone number and a fixed type value.
                mParams.put("username", activity.phoneStr);
                mParams.put("type", "1");
                activity.mApiClient.postData(activity.provider,
                        2,
                        "index/User/code",
                        mParams,
                        ApiStatus.class,
                        activity.new VcodeApiListener());
                break;
            case R.id.forget_pwd_btn:
                // The values are read fresh from the fields, and isForget checks them again before
                // anything is sent.
                activity.phoneStr = activity.mPhoneEdt.getText().toString();
                activity.codestr = activity.mCodeEdt.getText().toString();
                activity.pwdStr = activity.mPwdEdt.getText().toString();
                if (activity.isForget()) {
                    activity.doforget();
                }
                break;

        }
    }

    /**
     * Returns the last run of four digits found, or "" if there is none. For example, "ab12345678"
     * matches "1234" and then "5678", giving "5678".
     */
    private String parseCode(String content) {
        Pattern pattern = Pattern.compile("(\\d{4})");
        Matcher matcher = pattern.matcher(content);
        String code = "";
        while (matcher.find()) {
            code = matcher.group(0);
        }
        return code;

    }

    /**
     * Returns false for an empty or null phone, and otherwise the result of
     * AppValidationMgr.isPhone.
     */
    private boolean checkVcodeArgs() {
        if (TextUtils.isEmpty(phoneStr)) {
            return false;
        }

        if (!(AppValidationMgr.isPhone(phoneStr))) {
            return false;
        }

        return true;
    }

    /**
     * Checks the phone, then the code, then the password, in that order, and shows a toast only
     * for the first check that fails. For example, a valid phone and code with password "abc12" (5
     * characters) shows only the password toast.
     */
    public boolean isForget(){
        if (!AppValidationMgr.isPhone(phoneStr)) {
            Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        } else if (AppValidationMgr.isEmpty(codestr)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!AppValidationMgr.isNumberLetter(pwdStr) || pwdStr .length() <6 || pwdStr.length()>16){
            Toast.makeText(this, "请输入正确的密码", Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return true;
        }

    }

    /**
     * Status 1 counts as sent, and any other status shows the failure toast. Errors and exceptions
     * are passed to the activity's handlers.
     */
    private class VcodeApiListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String stag, ApiStatus status) {
            if (status.status == 1) {
                Toast.makeText(ForgetPwdActivity.this,"验证码发送成功，请注意查收",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(ForgetPwdActivity.this,"验证码发送失败",Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String stag, Exception e) {
            ForgetPwdActivity.this.onException(stag,e);
        }

        @Override
        public void onApiError(String stag, ApiError e) {
            ForgetPwdActivity.this.onApiError(stag,e);
        }
    }

    /**
     * The password is sent as MD5util.getMD5Str of the entered text, next to the plain phone, the
     * code and a fixed type value.
     */
    public void doforget(){
        Map<String, String> mParams = new HashMap<>();
        mParams.put("username", phoneStr);
        mParams.put("password", MD5util.getMD5Str(pwdStr));
        mParams.put("vcode", codestr);
        mParams.put("type","1");
        // Shown before the request, and ForgetApiListener dismisses it on every outcome.
        loadDialog.show();
        mApiClient.postData(provider,
                2,
                "index/User/add",
                mParams,
                ApiStatus.class,
                new ForgetApiListener());

    }

    /**
     * Status 1 shows a success toast and finishes the activity, and other statuses show a failure
     * toast. All three callbacks dismiss loadDialog after their handling.
     */
    private class ForgetApiListener implements ApiCompleteListener<ApiStatus>{
        @Override
        public void onComplete(String stag, ApiStatus status) {
            if (status.status == 1) {
                Toast.makeText(ForgetPwdActivity.this,"重置密码成功！",Toast.LENGTH_SHORT).show();
                ForgetPwdActivity.this.finish();
            }else{
                Toast.makeText(ForgetPwdActivity.this,"重置密码失败",Toast.LENGTH_SHORT).show();
            }
            loadDialog.dismiss();
        }

        @Override
        public void onException(String stag, Exception e) {
            ForgetPwdActivity.this.onException(stag,e);
            loadDialog.dismiss();
        }

        @Override
        public void onApiError(String stag, ApiError e) {
            ForgetPwdActivity.this.onApiError(stag,e);
            loadDialog.dismiss();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //返回按钮的点击事件
        if (item.getItemId()==android.R.id.home){
            this.onBackPressed();
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passes straight to BaseActivity. Both listener classes route their exceptions here.
     */
    @Override
    public void onException(String stag, Exception e) {
        super.onException(stag, e);
    }

    /**
     * Passes straight to BaseActivity. Both listener classes route their API errors here.
     */
    @Override
    public void onApiError(String stag, ApiError e) {
        super.onApiError(stag, e);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * ForgetPwdActivity_ViewBinding attaches this method to both icons. As with onClick, the
     * aspect decides whether handleViewClicked runs.
     */
    @OnClick({R.id.forget_clear_phone, R.id.forget_pwd_isshow})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new ForgetPwdActivity$ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleViewClicked(ForgetPwdActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.forget_clear_phone:
                // Emptying the field triggers the phone watcher, which disables the send-code
                // button and hides this clear icon.
                activity.mPhoneEdt.setText("");
                break;
            case R.id.forget_pwd_isshow:
                // Toggles between plain and masked text, and swaps the eye icon to match the new
                // state.
                if (!activity.isShowPwd) {
                    activity.isShowPwd = true;
                    activity.mPwdEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display mode changes.
                    activity.mPwdEdt.setSelection(activity.mPwdEdt.getText().toString().length());
                    activity.mForgetPwdIsshow.setImageResource(R.mipmap.login_pwd_show);
                } else {
                    activity.mPwdEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    activity.mPwdEdt.setSelection(activity.mPwdEdt.getText().toString().length());
                    activity.mForgetPwdIsshow.setImageResource(R.mipmap.login_pwd_hide);
                    activity.isShowPwd = false;
                }
                break;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without being declared. The
        // RuntimeException return type lets callers write throw rethrow(...), although this line
        // always throws first.
        throw (T) thrown;
    }
}
