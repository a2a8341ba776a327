/*
 * Base screen that routes back presses and activity results to the current BaseFragment, reports
 * page starts and ends to Umeng analytics, and turns network exceptions and API error codes into
 * toasts or a logout. mCurrFragment is the shared state: it is set when a BaseFragment attaches or
 * through setCurrFragment, and read by onBackPressed and onActivityResult. The status bar colour
 * is chosen by API level and applied before super.onCreate runs.
 */
package cn.com.garrivo.success.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.ApiInvokeListener;
import cn.com.garrivo.success.net.AppResUtil;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.LogUtil;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseActivity extends NaviAppCompatActivity implements ApiInvokeListener {
    /**
     * The most recently attached or explicitly set BaseFragment; while it is null, back and result
     * events skip the fragment step entirely.
     */
    private BaseFragment mCurrFragment;

    private int netMobile;
    private RxPermissions rxPermissions;
    private static final String TAG = BaseActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /**
             * 6.0以上沉浸式状态栏
             */
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        } else {
            /**
             * 6.0以下适配
             */
            StatusBarCompat.setStatusBarColor(this, Color.parseColor("#010101"));
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseFragment) {
            mCurrFragment = (BaseFragment) fragment;
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Ignores nonRoot and always passes true, so the task is sent to the back even when this
        // activity is not the root of its task.
        return super.moveTaskToBack(true);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Page tracking can be switched off per subclass through isUmengRecordActivity, but the
        // session onResume/onPause calls run for every activity; onPageStart here pairs with
        // onPageEnd in onPause under the same simple class name.
        if (isUmengRecordActivity()) {
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();

        if (isUmengRecordActivity()) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }

    //Android6.0 以上 权限处理
    protected RxPermissions getRxPermissions() {
        // Each call builds a new RxPermissions bound to this activity and overwrites the field, so
        // the field only ever holds the latest instance.
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true); //输出请求日志
        return rxPermissions;
    }

    /**
     * 是否需要事件监控
     *
     * @return
     */
    protected boolean isUmengRecordActivity() {
        return true;
    }

    /**
     * 是否显示默认title
     *
     * @return
     */
    protected boolean isShowDefaultTitleBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; only when it returns false (the BaseFragment
        // default) or there is no current fragment does the normal back action run.
        boolean isHandled = false;
        if (mCurrFragment != null) {
            String fmName = mCurrFragment.getClass().getSimpleName();
            LogUtil.d(TAG + "[onBackPressed]", "^o^ -- 调用了" + fmName + ".onBackPressed()");
            isHandled = mCurrFragment.onBackPressed();
        }
        if (!isHandled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG + "[onActivityResult]", "^o^ -- 调用了BaseActivity.onActivityResult(int, int, Intent)");
        // Forwards each result to the current fragment after the superclass has dispatched it,
        // whatever the request code.
        if (mCurrFragment != null) {
            String fmName = mCurrFragment.getClass().getSimpleName();
            LogUtil.d(TAG + "[onActivityResult]", "^o^ -- 调用了" + fmName + ".onActivityResult(int, int, Intent)");
            mCurrFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //网络错误
    @Override
    public void onException(String actionName, Exception e) {
        // Timeouts, unknown hosts and refused connections all show the same toast; any other
        // exception is not shown to the user and is reported to Umeng as a string of the form
        // actionName--->exception.
        if (e instanceof SocketTimeoutException) { //连接超时
            ToastView.toast(this, "网络请求超时");
        } else if (e instanceof UnknownHostException) { //无网络
            ToastView.toast(this, "网络请求超时");
        } else if (e instanceof ConnectException) { //连接失败
            ToastView.toast(this, "网络请求超时");
        } else {
            MobclickAgent.reportError(this, actionName + "--->" + e.toString());
        }
    }

    //接口异常：1008 时退出登录，4 时不提示
    @Override
    public void onApiError(final String method, final ApiError error) {
        // The IM session is logged out first, and both callbacks then do the same work, so local
        // login data is cleared whether or not the IM logout succeeds.
        if (error.getErrorCode() == 1008) {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    AccountManager.getInstance(BaseActivity.this).clearLoginInfo();
                    ToastView.toast(BaseActivity.this, AppResUtil.getApiErrorMsg(BaseActivity.this, error.getErrorCode()));
                    // The account is read after clearLoginInfo, so the login screen opens only if
                    // studyTag is still non-empty at that point.
                    if (!TextUtils.isEmpty(AccountManager.getInstance(BaseActivity.this).getAccount().studyTag))
                        LoginActivity.show(BaseActivity.this);
                }

                @Override
                public void onSuccess() {
                    AccountManager.getInstance(BaseActivity.this).clearLoginInfo();
                    ToastView.toast(BaseActivity.this, AppResUtil.getApiErrorMsg(BaseActivity.this, error.getErrorCode()));
                    if (!TextUtils.isEmpty(AccountManager.getInstance(BaseActivity.this).getAccount().studyTag))
                        LoginActivity.show(BaseActivity.this);
                }
            });
        }
        else {
            // Every remaining code shows the message AppResUtil maps from it.
            if (error.getErrorCode() != 4) {
                ToastView.toast(this, AppResUtil.getApiErrorMsg(this, error.getErrorCode()));
            }
        }
    }

    /**
     * Lets a subclass point back and result handling at a fragment it shows, without relying on
     * attach order; a non-BaseFragment argument leaves the current one unchanged.
     */
    protected void setCurrFragment(Fragment currFragment) {
        if (currFragment instanceof BaseFragment) {
            this.mCurrFragment = (BaseFragment) currFragment;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
