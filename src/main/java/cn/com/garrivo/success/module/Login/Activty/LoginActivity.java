/*
 * Runs the login screen: two fragment tabs (password and verification code) plus a one-tap phone
 * authorization page shown through JVerificationInterface when the device supports it. Each path
 * ends with an Account stored in the account field and passed to LoginIM, which signs in to
 * Tencent IM through V2TIMManager. On success the account is saved, refresh events are posted on
 * the bus and study tags are requested; setData later joins the selected majors, opens
 * MainActivity and finishes. When IM login fails with an error code that TXSignUtils.SignOut
 * accepts, the presenter fetches a new signature and getIMSign retries the IM login with it.
 */
package cn.com.garrivo.success.module.Login.Activty;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityLoginBinding;
import cn.com.garrivo.success.lib.Message.RefreshHomeFindMsg;
import cn.com.garrivo.success.lib.Message.RefreshLogin;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.TXSignUtils;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.LoginHelpPopWindows;
import cn.com.garrivo.success.module.Login.Fragment.LoginCodeFragment;
import cn.com.garrivo.success.module.Login.Fragment.LoginPwdFragment;
import cn.com.garrivo.success.module.Login.Model.IMSignBean;
import cn.com.garrivo.success.module.Login.Present.LoginPresent;
import cn.com.garrivo.success.module.Main.MainActivity;
import cn.com.garrivo.success.module.User.Activity.CheckPhoneActivity;
import cn.com.garrivo.success.module.User.Model.StudyTagResult;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.ncapdevi.fragnav.FragNavController;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * 登录Activity
 **/
public class LoginActivity extends XActivity<LoginPresent,ActivityLoginBinding> {

    /**
     * Order matters: index 0 is the password fragment and index 1 the code fragment, and
     * switchTab, initialize and the type field all use these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragNavController controller;
    private FragmentManager manager;
    /**
     * Becomes true only on a successful result for request 11, and then selects the register
     * branch in getIMSign, which clears login info on failure and skips the toast and bus event on
     * success.
     */
    private boolean isRegister = false;
    private boolean isFirst = false;
    /**
     * Mirrors the visible tab index: 1 means the code fragment (mLoginQuickFragment) is showing, 0
     * means the password fragment. It starts at 1 to match controller.initialize(1), and it picks
     * which fragment receives area codes and status resets.
     */
    private int type = 1;
    private AccountManager mAccountManager;
    /**
     * Set by the fragment login callbacks, by getFastLoginData and by request 11 in
     * onActivityResult. LoginIM and getIMSign read it,
     * so it must be assigned before either one runs.
     */
    private Account account;
    /**
     * Read from the "intentType" extra, defaulting to 0; only the value 1 is forwarded to
     * MainActivity, and it also makes back navigation open MainActivity.
     */
    private int intentType;
    private LoginPwdFragment mLoginPwdFragment;
    private LoginCodeFragment mLoginQuickFragment;
    private int mIs_youth_mode;

    /**
     * Puts no "intentType" extra, so initData reads the default 0.
     */
    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .launch();
    }

    public static void show(Activity activity, int intentType) {
        Router.newIntent(activity)
                .to(LoginActivity.class)
                .putInt("intentType", intentType)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mAccountManager = AccountManager.getInstance();
        // Must be read before loginAuth and any login callback, since every later MainActivity
        // launch branches on it.
        intentType = getIntent().getIntExtra("intentType",0);
        // The controller must exist before initView, which calls controller.switchTab.
        initFragmeng(savedInstanceState);
        initView();
        loginAuth();
    }

    public void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Re-asserts the default tab: index 1, the code fragment, with type kept in step.
        type=1;
        controller.switchTab(1);

        v.toolbarTab.setVisibility(View.VISIBLE);
        v.toolbarTab.setOnClickListener(view -> {
            hideInputManager(context, view);
            // The list order must match the switch below: item 0 goes to CheckPhoneActivity and
            // item 1 to LoginHelpListActivity.
            List<String> list = new ArrayList<>();
            list.add("忘记密码");
            list.add("登录遇到问题");
            LoginHelpPopWindows loginHelpPopWindows = new LoginHelpPopWindows(context, new LoginHelpPopWindows.onSubmitListener() {
                @Override
                public void onSubmit(int type) {
                    switch (type) {
                        case 0:
                            CheckPhoneActivity.show(context, 0);
                            break;
                        case 1:
                            Router.newIntent(context).to(LoginHelpListActivity.class).launch();
                            break;
                    }
                }
            }, list);
            loginHelpPopWindows.showAtLocation((View) findViewById(R.id.ll_login), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
    }

    /**
     * Does nothing if the view is null or the input method service is unavailable.
     */
    public static void hideInputManager(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(),
                    0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 takes the account already stored in AccountManager rather than one supplied
        // by a fragment, and logs in to IM with its stored id and signature.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            isRegister = true;
            account = mAccountManager.getAccount();
            V2TIMManager.getInstance().login(
                    mAccountManager.getAccount().getChat_only_code_fy(),
                    mAccountManager.getAccount().getChat_sign_fy(),
                    new V2TIMCallback() {
                        @Override
                        public void onError(int i, String s) {
                            // An error code that SignOut accepts triggers a signature refresh
                            // through the presenter, which leads to getIMSign; any other code
                            // shows a toast and clears the saved login.
                            boolean signO = TXSignUtils.SignOut(i);
                            if (signO) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("uid", account.getUid());
                                getP().getTXIMSign(params);
                            } else {
                                ToastView.toast(context,"登录失败！");
                                mAccountManager.clearLoginInfo();
                            }
                        }

                        @Override
                        public void onSuccess() {
                            if (intentType==1){
                                MainActivity.show(LoginActivity.this, 11,intentType);
                            }else {
                                MainActivity.show(LoginActivity.this, 11);
                            }
                            finish();
                        }
                    });
        }else  if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // Request 99 returns an area code. It goes to whichever fragment is showing (type 1
            // means the code fragment), and a null or empty code is ignored.
            if (type==1){
                String code = data.getStringExtra("area_code");
                if (!TextUtils.isEmpty(code)){
                    mLoginQuickFragment.setAreaCode(code);
                }
            }else {
                String code = data.getStringExtra("area_code");
                if (!TextUtils.isEmpty(code)){
                    mLoginPwdFragment.setAreaCode(code);
                }
            }
        }
    }

    /**
     * 初始化FragmentNavController
     **/
    private void initFragmeng(Bundle savedInstanceState) {
        //密码登录 tab
        mLoginPwdFragment = new LoginPwdFragment();
        // The password tab's switch action shows index 1, the code fragment, so type becomes 1.
        mLoginPwdFragment.setOnPwdListener(()->{
            type=1;
            controller.switchTab(1);
        });
        //验证码登录 tab
         mLoginQuickFragment = new LoginCodeFragment();
        // The code tab's switch action shows index 0, the password fragment, so type becomes 0.
        mLoginQuickFragment.setOnCodeListener(()->{
            type=0;
            controller.switchTab(0);
        });
        fragments.add(mLoginPwdFragment);
        fragments.add(mLoginQuickFragment);
        controller = new FragNavController(getSupportFragmentManager(),R.id.login_frame);
        // Must be called before initialize, which shows root fragment 1 (the code fragment) or
        // restores the saved state.
        controller.setRootFragments(fragments);
        //设置默认 tab
        controller.initialize(1, savedInstanceState);
        // Both fragments send a successful account through the same path: store it in the field,
        // then start the IM login.
        mLoginQuickFragment.setLoginSuccessListener(account -> {
            this.account = account;
            LoginIM();
        });
        mLoginPwdFragment.setLoginSuccessListener(account -> {
            this.account = account;
            LoginIM();
        });
    }

    /**
     * Requires the account field to be set first, because the IM user id and signature come from
     * it.
     */
    public void LoginIM(){
        V2TIMManager.getInstance().login(
                account.getChat_only_code_fy(),
                account.getChat_sign_fy(),
                new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        // Resets the visible fragment's login status before handling the error:
                        // when type is 1 the code fragment is reset, otherwise the password
                        // fragment.
                        if (type==1){
                            mLoginQuickFragment.logiStatus(0);
                        }else {
                            mLoginPwdFragment.logiStatus(0);
                        }
                        // A code accepted by SignOut requests a fresh signature for the uid, and
                        // the retry then runs in getIMSign; any other code only shows a toast and
                        // keeps the current tab.
                        boolean signO = TXSignUtils.SignOut(i);
                        if (signO) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("uid", account.getUid());
                            getP().getTXIMSign(params);
                        } else {
                            ToastView.toast(context,"登录失败！");
                        }
                    }

                    @Override
                    public void onSuccess() {
                        ToastView.toast(LoginActivity.this,"登录成功！");
                        // The account is saved only after IM login succeeds, so a failed IM login
                        // leaves the stored account unchanged.
                        mAccountManager.saveAccountInfo(account);
                        Map<String, Object> params = new HashMap<>();
                        BusProvider.getBus().post(new RefreshHomeFindMsg());
                        BusProvider.getBus().post(new RefreshLogin());
                        HashMap<String, Object> studyTagParam = new HashMap<>();
                        getP().getStudyTag(studyTagParam);
                        // The activity finishes here, and the one-tap page is then dismissed
                        // explicitly, because loginAuth turns its auto-finish off.
                        finish();
                        JVerificationInterface.dismissLoginAuthActivity(false,
                                (code, content) -> Log.i("dddddddddddd", "[dismissLoginAuthActivity] code = " + code + " desc = " + content));
                    }
                });
    }

    /**
     * Stores the new signature both in AccountManager and on the in-memory account, then retries
     * the IM login with it; there is no further signature refresh if this attempt fails.
     */
    public void getIMSign(IMSignBean imSignBean) {
        mAccountManager.updateUserImsign(imSignBean.getResult().getIm_sign());
        account.setChat_sign_fy(imSignBean.getResult().getIm_sign());
        V2TIMManager.getInstance().login(
                account.getChat_only_code_fy(),
                account.getChat_sign_fy(),
                new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        ToastView.toast(LoginActivity.this, "登录失败！");
                        if (isRegister) {
                            mAccountManager.clearLoginInfo();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        // A login that came from request 11 only requests study tags. Any other
                        // login also shows the success toast, saves the account and posts
                        // RefreshHomeFindMsg; unlike LoginIM, it does not post RefreshLogin.
                        if (isRegister) {
                            HashMap<String, Object> params = new HashMap<>();
                            getP().getStudyTag(params);
                        } else {
                            ToastView.toast(LoginActivity.this, "登录成功！");
                            mAccountManager.saveAccountInfo(account);
                            Map<String, Object> params = new HashMap<>();
                            BusProvider.getBus().post(new RefreshHomeFindMsg());
                            HashMap<String, Object> studyTagParam = new HashMap<>();
                            getP().getStudyTag(studyTagParam);
                        }
                        JVerificationInterface.dismissLoginAuthActivity(false, (code, content) -> {});
                    }
                });
    }

    /**
     * Joins the major names of entries whose is_sel equals 1, separated by commas and kept in list
     * order. For entries (1,"A"), (0,"B"), (1,"C") the result is "A,C". A null or empty list gives
     * "".
     */
    public void setData(StudyTagResult studyTagData) {
        String major_name = "";
        if (studyTagData.getData() != null && studyTagData.getData().size() > 0) {
            for (int i = 0; i < studyTagData.getData().size(); i++) {
                if (studyTagData.getData().get(i).getIs_sel() == 1) {
                    // A comma is added only when something is already present, so the result has
                    // no leading or trailing separator.
                    if (major_name.length() > 0) {
                        major_name = major_name + ",";
                    }
                    major_name = major_name + studyTagData.getData().get(i)
                            .getMajor_name();
                }
            }
        }
        // The IM login has already succeeded by this point; intentType 1 is passed on to
        // MainActivity, and any other value uses the plain overload.
        if (intentType==1){
            MainActivity.show(LoginActivity.this, 11,intentType);
        }else {
            MainActivity.show(LoginActivity.this, 11);
        }

        // account must be non-null here, since it was set earlier by a login callback or by
        // request 11.
        account.setMajor_name(major_name);
        mAccountManager.saveAccountInfo(account);
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same path as the system back button, including the
        // MainActivity launch when intentType is 1.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes through super first; when opened with intentType 1, the main
        // screen is then launched.
        super.onBackPressed();
        if (intentType==1){
            MainActivity.show(context, 11,intentType);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event routed here, whether key down or key up, launches MainActivity when
        // intentType is 1, and the event then goes on to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK ) {
            if (intentType==1){
                MainActivity.show(context, 11,intentType);
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public LoginPresent newP() {
        return new LoginPresent();
    }

    @Override
    public ActivityLoginBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent argument is not used, so the binding is inflated without attaching to a
        // parent.
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onApiError(NetError e) {
        super.onApiError(e);
    }


    /**
     * Called from initData after the fragments are set up, so the one-tap page opens on top of the
     * normal login tabs when the device supports it.
     */
    private void loginAuth() {
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(context);
        // If one-tap verification is unavailable, the page is never configured and the user stays
        // on the fragment tabs.
        if (!verifyEnable) {
            return;
        }
        setUIConfig();
        LoginSettings settings = new LoginSettings();
        // With auto-finish off, the authorization page stays open until dismissLoginAuthActivity
        // is called: after IM login succeeds, after getIMSign succeeds, or when the "other login"
        // text is tapped.
        settings.setAutoFinish(false);
        /*
         * 设置超时时间，单位毫秒
         */
        settings.setTimeout(15 * 1000);
        /*
         * 添加授权页面事件监听
         */
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                Log.e("dddddddddddd", "onEvent: cmd==" + cmd + " msg==" + msg);
            }
        });

        // Only code 6000 continues: the returned content is sent as login_token with source "0" to
        // the presenter's fast-login request. Every other code is ignored, and the user can still
        // use the fragment tabs.
        JVerificationInterface.loginAuth(this, settings, (code, content, operator, operatorToken) -> {
            if (code == 6000) {
                Map<String, Object> param = new HashMap<>();
                param.put("login_token", content);
                param.put("source", "0");
                getP().doFastLogin(param);
            }
        });
    }

    /**
     * 自定义授权页面样式
     */
    private void setUIConfig() {
        //Portrait:竖屏，Landscape:横屏
        JVerifyUIConfig portraitConfig = getPortraitConfig();
        // Portrait and landscape are built separately; the landscape builder repeats the same
        // layout values but has no status bar settings and uses a different hint toast.
        JVerifyUIConfig landscapeConfig = getLandscapeConfig();
        //设置授权页面
        JVerificationInterface.setCustomUIWithConfig(portraitConfig, landscapeConfig);
    }

    /**
     * 授权页UI配置
     */
    private JVerifyUIConfig getPortraitConfig() {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        //自定义使用其他方式登录控件
        TextView otherCode = new TextView(this);
        otherCode.setText("其它登录方式");
        otherCode.setTextColor(Color.parseColor("#666666"));
        otherCode.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 400 dp top margin places this text below the login button, whose offset is 335. Keep
        // it below that button if the offsets change.
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 400), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherCode.setLayoutParams(layoutParams);


        //自定义手机验证后自动创建账号文字控件
        TextView tvAppName = new TextView(this);
        tvAppName.setText("未注册的手机号验证后自动创建" + getResources().getString(R.string.app_name) + "账号");
        tvAppName.setTextSize(11);
        tvAppName.setTextColor(Color.parseColor("#666666"));
        RelativeLayout.LayoutParams layoutParamsApp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 175 dp margin places this notice between the number field (offset 137) and the
        // privacy text (offset 279).
        layoutParamsApp.setMargins(0, DensityUtil.dip2px(context, 175), 0, 0);
        layoutParamsApp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvAppName.setLayoutParams(layoutParamsApp);


        // 配置未勾选隐私协议时的提示弹窗
        Toast toast = new Toast(context);
        toast.setView(View.inflate(context, R.layout.toast_login_lay, null));
        // The hint toast uses a fixed layout and is placed from the top-left corner using the
        // dp_26 and dp_360 dimension resources.
        toast.setGravity(Gravity.TOP | Gravity.LEFT, (int) getResources().getDimension(R.dimen.dp_26), (int) getResources().getDimension(R.dimen.dp_360));

        List<PrivacyBean> list = new ArrayList<>();
        list.add(new PrivacyBean("用户协议", "https://portal.example/commons/html/agreement?client=0", "&"));
        list.add(new PrivacyBean("隐私政策", "https://portal.example/commons/html/privacy?client=0", "&"));

        // The privacy names and links are set twice, through setAppPrivacyOne/Two and through the
        // PrivacyBean list; keep both in step when they change.
        configBuilder
                .setNavColor(android.graphics.Color.parseColor("#FFFFFF"))
                .setStatusBarDarkMode(true)
                .setStatusBarColorWithNav(true)
                .setStatusBarTransparent(true)
                .setNumberColor(Color.parseColor("#151515"))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextBold(true)
                .setNavHidden(false)
                .setAppPrivacyOne("《" + "用户协议" + "》", "https://portal.example/commons/html/agreement?client=0")
                .setAppPrivacyTwo("《" + "隐私政策" + "》", "https://portal.example/commons/html/privacy?client=0")
                .setPrivacyNameAndUrlBeanList(list)

                .setLogBtnImgPath("bg_attention_btn1")
                .setLogBtnTextSize(16)
                .setLogBtnHeight(50)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#ff9400"))
                .setLogoOffsetY(33)
                .setNumFieldOffsetY(137)
                .setPrivacyTopOffsetY(279)
                .setPrivacyOffsetX(24)
                .setNumberSize(22)
                .setLogoImgPath("mipmap/ic_launcher")
                .setLogBtnWidth(325)
                .setSloganHidden(true)
                .setLogBtnOffsetY(335)
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setNavReturnImgPath("login_close")
                .setPrivacyText("我已阅读并同意", "并使用本机号码登录")

                .enableHintToast(true, toast)


                .enablePrivacyCheckDialog(true)  //隐私协议 第一次点击用弹框形式
                .setPrivacyNavColor(Color.parseColor("#FFFFFF"))
                .setPrivacyNavTitleTextColor(Color.parseColor("#191919"))
                .setPrivacyNavReturnBtnPath("toolbar_back_black")
                .setPrivacyTextSize(11)
                .setPrivacyCheckboxSize(12)
                .setPrivacyWithBookTitleMark(true)

                // 设置是否默认勾选隐私协议
                .setPrivacyState(false)
                .setPrivacyCheckboxHidden(false)//checkBox
                .setCheckedImgPath("login_agremment_selected1")
                .setUncheckedImgPath("login_agremment_selecte1")


                //自定义注册提示文字控件
                .addCustomView(tvAppName, false, (context, view) -> {})
                // 其它登录方式 ---> 关闭授权页
                .addCustomView(otherCode, true, (context, view) ->
                        JVerificationInterface.dismissLoginAuthActivity(false, (code, content) -> {}));

        return configBuilder.build();
    }


    /**
     * 横屏样式
     */
    private JVerifyUIConfig getLandscapeConfig() {
        JVerifyUIConfig.Builder configBuilder = new JVerifyUIConfig.Builder();

        // Same "other login" control as the portrait page, with the same 400 dp margin.
        TextView mTextView = new TextView(this);
        mTextView.setText("其它登录方式");
        mTextView.setTextColor(Color.parseColor("#666666"));
        mTextView.setTextSize(12);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, DensityUtil.dip2px(context, 400), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mTextView.setLayoutParams(layoutParams);


        //自定义手机验证后自动创建账号文字控件
        TextView tvAppName = new TextView(this);
        tvAppName.setText("未注册的手机号验证后自动创建" + getResources().getString(R.string.app_name) + "账号");
        tvAppName.setTextSize(11);
        tvAppName.setTextColor(Color.parseColor("#666666"));
        RelativeLayout.LayoutParams layoutParamsApp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsApp.setMargins(0, DensityUtil.dip2px(context, 175), 0, 0);
        layoutParamsApp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvAppName.setLayoutParams(layoutParamsApp);

        // 配置未勾选隐私协议时的提示弹窗
        Toast toast = new Toast(this);
        // Unlike the portrait toast, this one sets its message text in code and is centred,
        // shifted 70 px down.
        View inflate = View.inflate(context, R.layout.toast_custom_lay, null);
        TextView tvToast = inflate.findViewById(R.id.toast_content_tv);
        tvToast.setText("请先同意《用户协议》和《隐私政策》再进行登录！");
        toast.setView(inflate);
        toast.setGravity(Gravity.CENTER, 0, 70);


        List<PrivacyBean> list = new ArrayList<>();
        list.add(new PrivacyBean("用户协议", "https://portal.example/commons/html/agreement?client=0", "&"));
        list.add(new PrivacyBean("隐私政策", "https://portal.example/commons/html/privacy?client=0", "&"));


        // The same offsets and sizes as the portrait builder, so one change usually has to be made
        // in both methods.
        configBuilder
                .setNavColor(android.graphics.Color.parseColor("#FFFFFF"))

                //设置号码为黑色
                .setNumberColor(Color.parseColor("#151515"))
                //设置登录按钮的文字为白色
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.parseColor("#FFFFFF"))
                .setLogBtnTextBold(true)
                .setNavHidden(false)
                .setAppPrivacyOne("《" + "用户协议" + "》", "https://portal.example/commons/html/agreement?client=0")
                .setAppPrivacyTwo("《" + "隐私政策" + "》", "https://portal.example/commons/html/privacy?client=0")
                .setPrivacyNameAndUrlBeanList(list)

                .setLogBtnImgPath("bg_attention_btn1")
                .setLogBtnTextSize(16)
                .setLogBtnHeight(50)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#ff9400"))
                .setLogoOffsetY(33)
                .setNumFieldOffsetY(137)
                .setPrivacyTopOffsetY(279)
                .setPrivacyOffsetX(24)
                .setNumberSize(22)
                .setLogoImgPath("mipmap/ic_launcher")
                .setLogBtnWidth(325)
                .setSloganHidden(true)
                .setLogBtnOffsetY(335)
                .setLogoHeight(80)
                .setLogoWidth(80)
                .setNavReturnImgPath("login_close")
                .setPrivacyText("我已阅读并同意", "并使用本机号码登录")

                .enableHintToast(true, toast)


                .enablePrivacyCheckDialog(true)  //隐私协议 第一次点击用弹框形式
                .setPrivacyNavColor(Color.parseColor("#FFFFFF"))
                .setPrivacyNavTitleTextColor(Color.parseColor("#191919"))
                .setPrivacyNavReturnBtnPath("toolbar_back_black")
                .setPrivacyTextSize(11)
                .setPrivacyCheckboxSize(12)
                .setPrivacyWithBookTitleMark(true)

                // 设置是否默认勾选隐私协议
                .setPrivacyState(false)
                .setPrivacyCheckboxHidden(false)//checkBox
                .setCheckedImgPath("login_agremment_selected1")
                .setUncheckedImgPath("login_agremment_selecte1")


                //自定义注册提示文字控件
                .addCustomView(tvAppName, false, (context, view) -> {})
                // 其它登录方式 ---> 关闭授权页
                .addCustomView(mTextView, true, (context, view) ->
                        JVerificationInterface.dismissLoginAuthActivity(false, (code, content) -> {}));

        return configBuilder.build();
    }


    /**
     * 复制文本
     */
    private boolean copy(String str) {
        // Returns false if anything in the clipboard call throws, including a missing clipboard
        // service, and true otherwise.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", str);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * dp转pix
     */
    private int dp2Pix(Context context, float dpValue) {
        float scale;
        try {
            // If the display metrics cannot be read, the dp value is returned unscaled.
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        // Adding 0.5 rounds to the nearest pixel before truncation. For example, 16 dp at density
        // 2.0 gives 32.5, which truncates to 32.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Follows the same path as the fragment callbacks: store the account, then start the IM login.
     */
    public void getFastLoginData(Account account) {
        this.account = account;
        LoginIM();
    }
}
