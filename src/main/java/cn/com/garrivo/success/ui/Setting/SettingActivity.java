/*
 * Settings screen. It shows the cache size, the app version and three switches whose starting
 * values come from AccountManager, and it routes clicks on six rows through SingleClickAspect to
 * onClick_aroundBody0. Each switch change posts the new value through ApiClient and records it in
 * a field, and SettingListener hands that field to AccountManager when the reply arrives. Logout
 * posts to the server; on a status of 1 it clears the login info, opens LoginActivity and
 * finishes. checkApk signs a request and has UpdateAppManager query the update endpoint, parsing
 * the JSON reply into an UpdateAppBean and recording it in CheckUpdateManager.
 */
package cn.com.garrivo.success.ui.Setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.account.CheckUpdateManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiUtils;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.net.UpdateAppHttpUtil;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.User.AboutActivity;
import cn.com.garrivo.success.uitils.DataCleanManager;
import cn.com.garrivo.success.view.Dialog.UserPrivacyDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.suke.widget.SwitchButton;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static part for the onClick join point. The static initializer fills it before any click, so
     * Factory.makeJP in onClick always has a signature to attach.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private Toolbar mToolbar;
    private TextView mTitletv;
    private RelativeLayout mCacheLay;
    private RelativeLayout mUpdate;
    private RelativeLayout mFeedbackLay;
    private SwitchButton mPalySwitch;
    private SwitchButton mPushSwitch;
    private SwitchButton mDownSwitch;
    private TextView mLoginOutBtn;
    private RelativeLayout mAboutLay;
    private RelativeLayout mYinsiLay;

    private CheckUpdateManager checkUpdateManager;
    private AccountManager mAccountManager;
    private AlertDialog.Builder mDialog;

    /**
     * The last switch states, as 0 or 1. They are seeded from AccountManager in onCreate, changed
     * by the switch listeners, and read by SettingListener when the server replies.
     */
    private int isdown;
    private int ispush;
    private int iswatch;
    private ApiClient mApiClient;

    /**
     * Package-visible rather than private because SettingActivity$ClearCacheClickListener
     * refreshes it after clearing the cache.
     */
    TextView mCachetv;
    /**
     * Shown while the logout request is pending; every logout outcome in SettingListener dismisses
     * it.
     */
    private LoadDialog loadDialog;
    private ImageView mCheckIg;
    /**
     * Lifecycle provider tied to this activity's events, passed to every ApiClient.postData call
     * made from this screen.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private TextView mVcode;

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static part that describes the public void onClick(View view) method of this
     * class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SettingActivity.java", SettingActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Setting.SettingActivity", "android.view.View", "view", "", "void"), 178);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        checkUpdateManager = CheckUpdateManager.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        mApiClient = ApiClient.getInstance(this);
        isdown = mAccountManager.getisDown();
        ispush = mAccountManager.getispush();
        iswatch = mAccountManager.getiswatch();
        loadDialog=new LoadDialog(this,true,"退出登录中");
        initView();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("设置");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mCacheLay = (RelativeLayout) findViewById(R.id.setting_cache_lay);
        mCachetv=(TextView)findViewById(R.id.setting_cache_tv);
        mUpdate = (RelativeLayout) findViewById(R.id.setting_update_apk_lay);
        mFeedbackLay = (RelativeLayout) findViewById(R.id.setting_feedback_lay);
        mPalySwitch = (SwitchButton) findViewById(R.id.setting_play_switch);
        mPushSwitch = (SwitchButton) findViewById(R.id.setting_push_switch);
        mDownSwitch = (SwitchButton) findViewById(R.id.setting_down_switch);
        mCheckIg = (ImageView) findViewById(R.id.setting_update_dot_ig);
        mLoginOutBtn = (TextView) findViewById(R.id.settings_outlogin_btn);
        mAboutLay = (RelativeLayout) findViewById(R.id.setting_about_lay);
        mYinsiLay = (RelativeLayout) findViewById(R.id.setting_yinsi_lay);
        mVcode=(TextView)findViewById(R.id.setting_update_code);
        // The version label is "V" followed by the version name from ApiUtils.
        mVcode.setText("V"+ApiUtils.getVersionName(this));
        mCacheLay.setOnClickListener(this);
        mFeedbackLay.setOnClickListener(this);
        mUpdate.setOnClickListener(this);
        mLoginOutBtn.setOnClickListener(this);
        mAboutLay.setOnClickListener(this);
        mYinsiLay.setOnClickListener(this);
        // Only 0 and 1 move a switch; any other stored value leaves it in its layout default. The
        // checked states are set before the listeners are attached below, so this setup never
        // posts a request.
        if (isdown == 0) {
            mDownSwitch.setChecked(false);
        } else if (isdown == 1) {
            mDownSwitch.setChecked(true);
        }

        if (ispush == 0) {
            mPushSwitch.setChecked(false);
        } else if (ispush == 1) {
            mPushSwitch.setChecked(true);
        }

        if (iswatch == 0) {
            mPalySwitch.setChecked(false);
        } else if (iswatch == 1) {
            mPalySwitch.setChecked(true);
        }
        // If reading the size throws, cacheSize stays null and the label is set with null.
        String cacheSize=null;
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCachetv.setText(cacheSize);
        // Each listener posts the new value, then stores it in the matching field, which
        // SettingListener later saves through AccountManager. For example, turning the play switch
        // on posts wflook=1 and sets iswatch to 1.
        mPalySwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    setIsWatch(1);
                    iswatch = 1;
                } else {
                    setIsWatch(0);
                    iswatch = 0;
                }
            }
        });
        mDownSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    setIsdown(1);
                    isdown = 1;
                } else {
                    setIsdown(0);
                    isdown = 0;
                }

            }
        });
        // Same pattern written compactly: checked maps to 1 and unchecked to 0, both for the
        // request and for ispush.
        mPushSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setIspush(isChecked ? 1 : 0);
                ispush = isChecked ? 1 : 0;
            }
        });
    }

    /**
     * The real click handling, reachable only through the closure built in onClick, which is why
     * it is static and takes the activity explicitly. Feedback and logout need checkLogin;
     * otherwise they open LoginActivity and show a toast. Clicks on views without a case do
     * nothing.
     */
    static final void onClick_aroundBody0(SettingActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.setting_cache_lay:
                activity.showClearCache();
                break;
            case R.id.setting_update_apk_lay:
                activity.checkApk();
                break;
            case R.id.setting_feedback_lay:
                if (activity.mAccountManager.checkLogin()) {
                    activity.startActivity(new Intent(activity, FeedbackActivity.class));
                } else {
                    LoginActivity.show(activity);
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.settings_outlogin_btn:
                if (activity.mAccountManager.checkLogin()) {
                    // Logout sends an empty parameter map; the loading dialog is shown before
                    // posting and dismissed by SettingListener.
                    HashMap<String, String> stringStringMap = new HashMap<String, String>();
                    activity.loadDialog.show();
                    activity.mApiClient.postData(activity.provider, 2, "index/User/loginOut", stringStringMap, ApiStatus.class, activity.new SettingListener());
                } else {
                    LoginActivity.show(activity);
                    Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.setting_about_lay:
                activity.startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.setting_yinsi_lay:
                UserPrivacyDialog userPrivacyDialog=new UserPrivacyDialog(activity);
                userPrivacyDialog.showDialog();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The click runs through SingleClickAspect, which then invokes onClick_aroundBody0
        try {
            // The join point carries this activity as both this and target, plus the view. The
            // state array holds the activity, the view and the join point in the order
            // SettingActivity$AjcClosure1.run unpacks them.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, point};
            aspect.aroundJoinPoint(new SettingActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ passes on any Throwable unchanged, including checked ones that onClick
            // cannot declare.
            throw rethrow$(thrown);
        }
    }

    /**
     * 监听请求完成事件
     */

    private class SettingListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String url, ApiStatus status) {
            // One listener type serves all four requests and picks a branch by the URL passed
            // back. For the three preference URLs it saves the current field value and toasts
            // success without checking status. For logout, a status of 1 clears the login info,
            // opens LoginActivity and finishes this screen; any other status only toasts failure.
            if (url == "index/Personal/wifiLook") {
                mAccountManager.updateisWatch(iswatch);
                Toast.makeText(SettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
            } else if (url == "index/Personal/isNotice") {
                mAccountManager.updateisPush(ispush);
                Toast.makeText(SettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
            } else if (url == "index/Personal/wifiDown") {
                mAccountManager.updateisDown(isdown);
                Toast.makeText(SettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
            } else if (url == "index/User/loginOut") {
                if (status.status==1) {
                    mAccountManager.clearLoginInfo();
                    LoginActivity.show(SettingActivity.this);
                    finish();
                } else {
                    Toast.makeText(SettingActivity.this, "退出登录失败", Toast.LENGTH_SHORT).show();
                }
                loadDialog.dismiss();
            }
        }

        @Override
        public void onException(String url, Exception exception) {
            // For logout, the failure is toasted and the loading dialog dismissed before the
            // activity's own handler runs; other URLs go straight to that handler.
            if (url == "index/User/loginOut"){
                Toast.makeText(SettingActivity.this, "退出登录失败", Toast.LENGTH_SHORT).show();
                 loadDialog.dismiss();
            }
            SettingActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            // Same logout handling as onException, here for errors reported by the API.
            if (url == "index/User/loginOut"){
                Toast.makeText(SettingActivity.this, "退出登录失败", Toast.LENGTH_SHORT).show();
                loadDialog.dismiss();
            }
            SettingActivity.this.onApiError(url, error);
        }
    }

    /**
     * On confirm, SettingActivity$ClearCacheClickListener clears the cache and refreshes the size label. On cancel,
     * SettingActivity$CancelClearClickListener only dismisses.
     */
    public void showClearCache() {
        // Uses the framework android.app.AlertDialog.Builder, not the androidx AlertDialog
        // imported at the top of this file.
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        dialog.setTitle("清除缓存");
        dialog.setMessage("是否要清除缓存?");
        dialog.setPositiveButton("确定", new SettingActivity$ClearCacheClickListener(this));
        dialog.setNegativeButton("取消", new SettingActivity$CancelClearClickListener(this));
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 短按事件
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The update dot shows only when the stored force flag is exactly "1", and the logout
        // button shows only when logged in. Both checks run on every resume, so they refresh
        // whenever the screen comes back to the foreground.
        if ("1".equals(checkUpdateManager.getIsforce())) {
            mCheckIg.setVisibility(View.VISIBLE);
        } else {
            mCheckIg.setVisibility(View.GONE);
        }
        if (mAccountManager.checkLogin()) {
            mLoginOutBtn.setVisibility(View.VISIBLE);
        } else {
            mLoginOutBtn.setVisibility(View.GONE);
        }
    }

    public void checkApk() {
        Environment.getExternalStorageDirectory().getAbsolutePath();

        Map<String, String> options = new HashMap<>();

        // The signature is ApiUtils.md5 of the endpoint path, the millisecond timestamp and a
        // fixed suffix, joined in that order. For a time t, sign = md5("index/User/version_up" + t
        // + suffix), and sign_time carries the same t.
        String signTime = System.currentTimeMillis() + "";
        String sign = "index/User/version_up";
        sign += signTime;
        sign += "c3VjY2Vzc2NoZW5nZ29uZw";

        String token = AccountManager.getInstance(this).getToken();
        // A missing or empty token is sent as an empty string, so the token key is always present.
        if (!TextUtils.isEmpty(token)) {
            options.put("token", token);
        } else {
            options.put("token", "");
        }

        options.put("version", ApiUtils.getVersionName(this));
        options.put("uniquecode", mAccountManager.getUniquecode());
        options.put("client", "0");
        options.put("device", ApiUtils.getDeviceModel());

        options.put("sign_time", signTime);
        try {
            // If MD5 is unavailable, the sign parameter is left out and the request is still sent.
            options.put("sign", ApiUtils.md5(sign));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // UpdateAppManager posts these parameters as a POST to the update URL, and the callback's
        // parseJson receives the reply body.
        new UpdateAppManager.Builder()
                //当前Activity
                .setActivity(this)
                //实现httpManager接口的对象
                .setHttpManager(new UpdateAppHttpUtil())
                .setParams(options)
                //更新地址
                .setUpdateUrl(UrlUtils.getInstance().getUrl(2) + "/index/User/version_up")
                .setPost(true)
                .setThemeColor(Color.parseColor("#43C1E9"))
                .hideDialogOnDownloading()
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        UpdateAppBean updateApp = new UpdateAppBean();
                        try {
                            JSONObject object = new JSONObject(json);
                            JSONObject data = object.getJSONObject("data");
                            // is_force maps as follows: 0 sets update to "No"; 1 sets "Yes"; 2
                            // sets "Yes" and the constraint flag. A missing key gives -1, leaves
                            // the update flag unset, and is still stored as "-1" through
                            // CheckUpdateManager.
                            int forced = data.optInt("is_force", -1);
                            switch (forced) {
                                case 0:// 0=>不强制更新
                                    updateApp.setUpdate("No");
                                    break;
                                case 1:// 1=>提示更新,不强制
                                case 2:// 2=>强制更新
                                    updateApp.setUpdate("Yes");
                                    break;
                            }

                            updateApp.setNewVersion(data.optString("version"));
                            updateApp.setApkFileUrl(data.optString("app_url"));
                            updateApp.setUpdateLog(data.optString("app_info"));
                            if (forced == 2) {
                                //强制更新
                                updateApp.setConstraint(true);
                            }

                            // 更新不强制稍后继续显示账号红点
                            checkUpdateManager.updateInfo(data.optString("app_name"), data.optString("app_url"), forced + "",
                                    data.optString("app_info"));
                        } catch (JSONException e) {
                            // A reply without a data object throws here, so the bean is returned
                            // with nothing set and CheckUpdateManager is not updated.
                            e.printStackTrace();
                        }
                        return updateApp;
                    }

                    @Override
                    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                        // Shows the update dialog that UpdateAppManager supplies.
                        updateAppManager.showDialogFragment();
                    }

                    @Override
                    public void onBefore() {
                    }

                    @Override
                    public void onAfter() {
                    }


                    @Override
                    protected void noNewApp(String error) {
                    }
                });
    }

    /**
     * Opens the system app-details page for the download provider package. It checks
     * intentAvailable first so that startActivity never gets an intent that no activity can
     * handle.
     */
    private void showDownloadSetting() {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(intent)) {
            startActivity(intent);
        }
    }

    /**
     * True when at least one activity resolves with MATCH_DEFAULT_ONLY, the same matching an
     * implicit startActivity relies on.
     */
    private boolean intentAvailable(Intent intent) {
        PackageManager packageManager = getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    private boolean canDownloadState() {
        try {
            // Any of the three disabled states gives false, as does an exception such as the
            // package not being installed; enabled and default states give true.
            int state = this.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Posts the value as wfdown with a new SettingListener. The isdown field is not changed here;
     * the switch listener that calls this updates it.
     */
    public void setIsdown(int iss) {
        Map<String, String> stringStringMap = new HashMap<String, String>();
        stringStringMap.put("wfdown", iss + "");
        mApiClient.postData(provider, 2, "index/Personal/wifiDown", stringStringMap, ApiStatus.class, new SettingListener());
    }

    /**
     * Same as setIsdown, but sends wflook to the wifiLook endpoint; the caller updates iswatch.
     */
    public void setIsWatch(int iss) {
        Map<String, String> stringStringMap = new HashMap<String, String>();
        stringStringMap.put("wflook", iss + "");
        mApiClient.postData(provider, 2, "index/Personal/wifiLook", stringStringMap, ApiStatus.class, new SettingListener());
    }


    /**
     * Sends isnotice to the isNotice endpoint; the caller updates ispush.
     */
    public void setIspush(int iss) {
        Map<String, String> stringStringMap = new HashMap<String, String>();
        stringStringMap.put("isnotice", iss + "");
        mApiClient.postData(provider, 2, "index/Personal/isNotice", stringStringMap, ApiStatus.class, new SettingListener());

    }



    /**
     * Both overrides only delegate to BaseActivity; SettingListener calls them after its own
     * logout handling.
     */
    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    /**
     * Rethrows the given Throwable unchanged; the unchecked cast to T lets checked exceptions
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
