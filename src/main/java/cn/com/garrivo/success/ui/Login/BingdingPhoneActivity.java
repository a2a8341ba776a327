/*
 * Screen that binds a phone number and password to an account, using the third-party id, login
 * type and user id passed in the launching Intent. Text watchers on the phone, code and password
 * fields set three flags, and isSubmit enables the submit button once all three are true. Each
 * click goes through onClick or onViewClicked, which pack the activity, view and join point into a
 * closure and hand it to SingleClickAspect's around advice. The static onClickBody and
 * onViewClickedBody hold the real handling. Submitting validates with isBinding and then doBinding
 * posts to activateUser. On success the account is saved, and the screen either shows an ad
 * dialog, whose join button requests a coupon, or finishes; onDestroy clears the saved login
 * unless that success happened.
 */
package cn.com.garrivo.success.ui.Login;

import android.content.Intent;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class BingdingPhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True while the password field shows plain text; onViewClickedBody flips it each time the eye
     * icon is clicked.
     */
    private boolean isShowPwd=false;
    @BindView(R.id.binding_clear_phone)
    ImageView mBindingClearPhone;
    @BindView(R.id.binding_pwd_isshow)
    ImageView mBindingPwdIsshow;
    private ApiClient mApiClient;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private EditText mPhoneEdit;
    private EditText mCodeEdit;
    private TextView mSendCode;
    private AccountManager mAccountManager;
    private String phoneStr;
    private String codestr;
    private String mPwdStr;
    private EditText mPwdEdit;
    private TextView mSubmitBtn;
    /**
     * Taken from the "activationStatus" extra, or -1 when absent; set to 1 after a successful bind
     * and read together with isSuccess in onDestroy.
     */
    private int activationStatus;
    private LoadDialog loadDialog;
    /**
     * Third-party account id; doBinding sends it under qq_id, wx_id or wb_id depending on type.
     */
    private String Thirduid;
    /**
     * Login type from the Intent (-1 when absent); only 2, 3 and 4 add a third-party id to the
     * bind request.
     */
    private int type;
    private EditText mInviteEdt;
    private String inviteCode;
    private String userid;
    /**
     * Ad flag copied from the bound Account; the value 1 shows registerDialog instead of
     * finishing.
     */
    private int isShow;
    private RegisterDialog registerDialog;
    private String ADsrc;
    /**
     * Set only in BindingApiListener.onComplete; onDestroy keeps the login info only when this is
     * true.
     */
    private boolean isSuccess=false;
    /**
     * These three flags are set to true only by the text watchers below, and isSubmit reads them
     * together.
     */
    private boolean isTrueName; //手机号码格式是否正确
    private boolean isTruePwd; //密码是否为数字+字母
    private boolean isTrueCode; //验证码是否正确

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bingding_phone);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        // Missing int extras fall back to -1 and missing string extras come back null, so uid and
        // the third-party id may be sent as null.
        activationStatus = getIntent().getIntExtra("activationStatus", -1);
        Thirduid = getIntent().getStringExtra("Thirduid");
        type = getIntent().getIntExtra("type",-1);
        userid = getIntent().getStringExtra("userid");
        // One LoadDialog is reused by doBinding and by the coupon request; every listener path
        // dismisses it.
        loadDialog = new LoadDialog(this,true,"绑定中");
        registerDialog=new RegisterDialog(this,this);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        // With the home button enabled, the toolbar's Up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mPhoneEdit = findViewById(R.id.binding_user_name);
        mCodeEdit = findViewById(R.id.binding_user_code);
        mPwdEdit = findViewById(R.id.binding_user_pwd);
        mSendCode = findViewById(R.id.binding_send_code);
        mSubmitBtn = findViewById(R.id.binding_btn);
        mInviteEdt = findViewById(R.id.binding_user_invitecode);

        // Both buttons start disabled; only the phone watcher enables send-code, and only isSubmit
        // enables submit.
        mSendCode.setEnabled(false);
        mSubmitBtn.setEnabled(false);
        mPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //获取验证码字体变色
                //非空&正确格式
                if(s.length() == 11){
                    if(AppValidationMgr.isPhone(s.toString())){  //号码格式是否正确
                        isTrueName = true;
                        isSubmit();   //提交按钮是否可用
                        mSendCode.setTextColor(GetResourcesUitils.getColor(BingdingPhoneActivity.this, R.color.theme_blue));
                        mSendCode.setEnabled(true);
                    }else{
                        mSendCode.setTextColor(Color.parseColor("#969696"));
                        mSendCode.setEnabled(false);
                    }
                }else {
                    mSendCode.setTextColor(Color.parseColor("#969696"));
                    mSendCode.setEnabled(false);
                }
                // The clear icon is shown for any non-empty text, valid or not.
                if(s.length() > 0){
                    mBindingClearPhone.setVisibility(View.VISIBLE);
                }else{
                    mBindingClearPhone.setVisibility(View.GONE);
                }
            }
        });

        mCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any entry of exactly 6 characters marks the code valid; its content is not
                // checked here.
                if(s.length() == 6){
                    isTrueCode = true;
                    isSubmit();  //提交按钮是否可用
                }
            }
        });


        mPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts lengths 6 to 16 inclusive: a 6-character entry can pass, but a 5- or
                // 17-character one never does.
                if(AppValidationMgr.isNumberLetter(s.toString()) && s.length() > 5 && s.length() < 17){
                    isTruePwd = true;
                    isSubmit(); //提交按钮是否可用
                }
            }
        });
        // The ad dialog's join button posts an empty parameter map to index/Coupon/newCoupon, and
        // joinApiListener handles the reply.
        registerDialog.setOnItemDetaliClickListener(new RegisterDialog.onJoinListener() {
            @Override
            public void onJoinClick() {
                loadDialog.show();
				HashMap<String, String> params3 = new HashMap<>();
				mApiClient.postData(provider, 2, "index/Coupon/newCoupon", params3, ApiStatus.class,new joinApiListener());
            }
        });

        // Send-code and submit go through this activity's onClick; the two icons are wired to
        // onViewClicked by ButterKnife instead.
        mSendCode.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);

    }

    /**
     * Turns the submit button blue and enables it when all three flags are true; otherwise it
     * leaves the button as it is.
     */
    public void isSubmit()
    {
        if(isTruePwd && isTrueName && isTrueCode){
            mSubmitBtn.setBackgroundResource(R.color.theme_blue);
            mSubmitBtn.setTextColor(Color.parseColor("#ffffff"));
            mSubmitBtn.setEnabled(true);
        }
    }
    /**
     * Passed as the lifecycle provider to each postData call; as an instance field initializer it
     * is set during construction, before onCreate runs.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

	/**
	 * 提交绑定按钮与发送验证码按钮的点击处理
	 */
	static final void onClickBody(BingdingPhoneActivity activity, View view, JoinPoint joinPoint) {
		// Static and given the activity explicitly because OnClickClosure calls it. Submit
		// re-reads all four fields at click time rather than trusting the watcher flags.
		int viewId = view.getId();
		if(viewId == R.id.binding_btn){
			activity.phoneStr = activity.mPhoneEdit.getText().toString();
			activity.codestr = activity.mCodeEdit.getText().toString();
			activity.mPwdStr = activity.mPwdEdit.getText().toString();
			activity.inviteCode = activity.mInviteEdt.getText().toString();
			if(activity.isBinding()){
				activity.doBinding();
			}

		}else if(viewId == R.id.binding_send_code){
			activity.phoneStr = activity.mPhoneEdit.getText().toString();
			// checkVcodeArgs re-checks the phone number and returns silently on failure, so no
			// timer starts and no request is sent.
			if (!activity.checkVcodeArgs()) return;
			// The 60000 ms countdown with 1000 ms ticks starts on mSendCode before the request is
			// sent, so it runs even if the request fails.
			new CodeCountDownTimer(activity.mSendCode,60000L,1000L).start();
			Map<String, String> params = new HashMap<>();
			params.put("username",activity.phoneStr);
			// "2" is the type value this screen sends with the code request.
			params.put("type","2");
			activity.mApiClient.postData(activity.provider, 2, "index/User/code", params, ApiStatus.class, activity.new VcodeApiListener());
		}
	}

    @Override
    public void onClick(View v) {
        try {
            // Builds the runtime join point from the static part and this click's view, then wraps
            // the activity, view and join point in a closure for SingleClickAspect.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new BingdingPhoneActivity$OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the advice escape unchanged, although onClick
            // declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    /**
     * Built once in the static initializer and shared by every onClick call.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Describes onClick(View) as a method-execution join point on this class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BingdingPhoneActivity.java", BingdingPhoneActivity.class);
        onClickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Login.BingdingPhoneActivity", "android.view.View", "view", "", "void"), 223);
    }

    /**
     * Sends the password as an MD5 string from MD5util, never as plain text, and adds the invite
     * code only when it is non-empty. For example, type 2 adds wx_id and type "2", while any other
     * type adds no third-party field.
     */
    public void doBinding(){
        Map<String, String> params = new HashMap<>();
        params.put("username",phoneStr);
        params.put("vcode",codestr);
        params.put("password", MD5util.getMD5Str(mPwdStr));
        if(!TextUtils.isEmpty(inviteCode)){
        	params.put("invite_code",inviteCode);
		}
        if(type ==3){
			params.put("qq_id",Thirduid);
			params.put("type","3");
		}else if(type==2){
			params.put("wx_id",Thirduid);
			params.put("type","2");
		}else if(type==4){
			params.put("type","4");
			params.put("wb_id",Thirduid);
		}
		params.put("uid",userid);
        loadDialog.show();
        mApiClient.postData(provider, 2, "index/Personal/activateUser", params, Account.class, new BindingApiListener());

    }

    /**
     * Reply to activateUser. On success it saves the account and sets both activationStatus and
     * isSuccess, so onDestroy keeps the login.
     */
    private class BindingApiListener implements ApiCompleteListener<Account>{

        @Override
        public void onException(String tag, Exception e) {
        	loadDialog.dismiss();
            BingdingPhoneActivity.this.onException(tag, e);
        }

        @Override
        public void onComplete(String tag, Account status) {
            mAccountManager.saveAccountInfo(status);
            activationStatus = 1;
			isShow=status.isAdShow;
			ADsrc=status.adSrc;
			isSuccess=true;
			// When the ad flag is 1, the activity stays open with registerDialog showing;
			// finishing then depends on the coupon reply.
			if(isShow==1){
				loadDialog.dismiss();
				registerDialog.showDialog(ADsrc);
			}else {
				// Reads the account back from AccountManager after saving it; an empty study tag
				// opens SelectStudyTagActivity before this screen finishes.
				if (TextUtils.isEmpty(AccountManager.getInstance(BingdingPhoneActivity.this).getAccount().studyTag)) {
					startActivity(new Intent(BingdingPhoneActivity.this, SelectStudyTagActivity.class));
				}
				EventBus.getDefault().post(new GroupMessageEvent("关注"));
				loadDialog.dismiss();
				BingdingPhoneActivity.this.finish();
			}
        }

        @Override
        public void onApiError(String tag, ApiError e) {
			loadDialog.dismiss();
            BingdingPhoneActivity.this.onApiError(tag, e);
        }
    }

    /**
     * Reply to the coupon request; on success it posts a LoginMessage in addition to the
     * GroupMessageEvent. On failure it only reports and dismisses, so the screen stays open.
     */
    private class joinApiListener implements ApiCompleteListener<ApiStatus>{

        @Override
        public void onException(String tag, Exception e) {
            BingdingPhoneActivity.this.onException(tag, e);
            loadDialog.dismiss();
        }

        @Override
        public void onComplete(String tag, ApiStatus status) {
            loadDialog.dismiss();
            Toast.makeText(BingdingPhoneActivity.this, "您已获取优惠券！", Toast.LENGTH_SHORT).show();
            if (TextUtils.isEmpty(AccountManager.getInstance(BingdingPhoneActivity.this).getAccount().studyTag)) {
                startActivity(new Intent(BingdingPhoneActivity.this, SelectStudyTagActivity.class));
            }
            EventBus.getDefault().post(new GroupMessageEvent("关注"));
            EventBus.getDefault().post(new LoginMessage());
            BingdingPhoneActivity.this.finish();
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            BingdingPhoneActivity.this.onApiError(tag, e);
            loadDialog.dismiss();
        }
    }

    /**
     * Reply to the code request; success needs no action because the countdown has already
     * started, and failures go to the activity's handlers.
     */
    private class VcodeApiListener implements ApiCompleteListener<ApiStatus>{

        @Override
        public void onException(String tag, Exception e) {
            BingdingPhoneActivity.this.onException(tag, e);
        }

        @Override
        public void onComplete(String tag, ApiStatus status) {

        }

        @Override
        public void onApiError(String tag, ApiError e) {
            BingdingPhoneActivity.this.onApiError(tag, e);
        }
    }





    /**
     * Checks in order and stops at the first failure with one toast: phone format, then a
     * non-empty code, then a 6 to 16 character password that passes isNumberLetter. For example, a
     * valid phone and code with the password "abc" gets only the password toast.
     */
    public boolean isBinding() {
        if(!AppValidationMgr.isPhone(phoneStr)){
            Toast.makeText(BingdingPhoneActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
            return false;
        }else if(AppValidationMgr.isEmpty(codestr)){
            Toast.makeText(BingdingPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }else if(!AppValidationMgr.isNumberLetter(mPwdStr) || mPwdStr.length() < 6 || mPwdStr.length() > 16){
            Toast.makeText(BingdingPhoneActivity.this, "请输入正确格式的密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Both overrides just delegate to BaseActivity; the three listeners route their errors through
     * them.
     */
    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }



    /**
     * check vcode send args
     *
     * @return
     */
    private boolean checkVcodeArgs() {
        // An empty number fails here first, before isPhone is called.
        if (TextUtils.isEmpty(phoneStr)) {
            return false;
        }
        if (!AppValidationMgr.isPhone(phoneStr)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 清空手机号按钮与密码框眼睛按钮
     * @param view
     */
    static final void onViewClickedBody(BingdingPhoneActivity activity, View view, JoinPoint joinPoint) {
		// Static for the same reason as onClickBody: OnViewClickedClosure calls it with the
		// activity.
		int viewId = view.getId();

		if(viewId == R.id.binding_pwd_isshow) {
			if (!(activity.isShowPwd)) {
				activity.isShowPwd=true;
				//设置EditText文本为可见的
				activity.mPwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
				//切换后将EditText光标置于末尾
				activity.mPwdEdit.setSelection(activity.mPwdEdit.getText().toString().length());
				activity.mBindingPwdIsshow.setImageResource(R.mipmap.login_pwd_show);

			} else {
				//设置EditText文本为隐藏的
				activity.mPwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
				//切换后将EditText光标置于末尾
				activity.mPwdEdit.setSelection(activity.mPwdEdit.getText().toString().length());
				activity.mBindingPwdIsshow.setImageResource(R.mipmap.login_pwd_hide);
				activity.isShowPwd = false;

			}

		}else if(viewId == R.id.binding_clear_phone) {
			// Setting empty text fires the phone watcher, which hides this clear icon and disables
			// send-code again.
			activity.mPhoneEdit.setText("");
		}
	}

	/**
	 * ButterKnife's generated binding calls this for both icons; it uses the same closure pattern
	 * as onClick.
	 */
	@OnClick({R.id.binding_clear_phone,R.id.binding_pwd_isshow})
	public void onViewClicked(View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
			SingleClickAspect.aspectOf().aroundJoinPoint(new BingdingPhoneActivity$OnViewClickedClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	private static JoinPoint.StaticPart onViewClickedJoinPoint;

	static {
		initViewClickedJoinPoints();
	}

	/**
	 * Describes onViewClicked(View) as a method-execution join point.
	 */
	private static void initViewClickedJoinPoints() {
		Factory factory = new Factory("BingdingPhoneActivity.java", BingdingPhoneActivity.class);
		onViewClickedJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Login.BingdingPhoneActivity", "android.view.View", "view", "", "void"), 253);
	}

    /**
     * Scans for every run of four digits and keeps the last match, or returns "" when there is
     * none. For example, "1234 and 5678" gives "5678", while "123456" gives "1234" because the
     * search resumes after those four digits.
     */
    private String parseCode(String content){
        Pattern p = Pattern.compile("(\\d{4})");
        Matcher matcher = p.matcher(content);
        String code ="";
        while (matcher.find()) {
            code =matcher.group(0);
        }
        return code;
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
    public void finish() {

        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Login info survives only when activationStatus is 1 and isSuccess is true; leaving the
        // screen any other way calls clearLoginInfo.
        super.onDestroy();
        if(activationStatus == 1 && isSuccess){
        }else{
            mAccountManager.clearLoginInfo();
        }
    }

    // 将受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
