/*
 * Variant of the base screen with the same fragment routing, Umeng tracking and error handling
 * pattern as BaseActivity, but with no status bar colouring, with its own toast helpers, and with
 * narrower rules. Activity results reach the current BaseFragment only when the request code has
 * none of its upper 16 bits set; network errors toast only for timeouts and unknown hosts; and
 * code 1008 always opens the login screen after logout. mCurrFragment is set on fragment attach or
 * through setCurrFragment, and read by the back and result handlers.
 */
package cn.com.garrivo.success.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.ApiInvokeListener;
import cn.com.garrivo.success.net.AppResUtil;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.LogUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseVideoActivity extends NaviAppCompatActivity implements ApiInvokeListener {
    private BaseFragment mCurrFragment;

    private int netMobile;
    private RxPermissions rxPermissions;
    /**
     * Holds BaseActivity's simple name, so log lines from this class carry BaseActivity's tag.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No status bar colour is set here, unlike BaseActivity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof BaseFragment) {
            mCurrFragment = (BaseFragment) fragment;
        }
    }

    //Android6.0 以上 权限处理
    protected RxPermissions getRxPermissions() {
        // A new instance replaces the field on every call.
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true); //输出请求日志
        return rxPermissions;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause under the same class name; subclasses can
        // turn both off through isUmengRecordActivity.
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

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        /**
         * 退出程序
         */
        return super.moveTaskToBack(true);
    }


    @Override
    public void onBackPressed() {
        // The current fragment gets the back press first; if it returns false or there is none,
        // the default back action runs.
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
        // The superclass handler delivers results to the fragment that started the request; other
        // results also reach the current BaseFragment.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG + "[onActivityResult]", "^o^ -- 调用了BaseActivity.onActivityResult(int, int, Intent)");
        // The mask keeps fragment-started requests, which carry a fragment index in the upper 16
        // bits, from being delivered a second time: 0x10005 is skipped, while a code of 5 started
        // by the activity itself is forwarded.
        if (mCurrFragment != null && (requestCode & 0xffff0000) == 0) {
            String fmName = mCurrFragment.getClass().getSimpleName();
            LogUtil.d(TAG + "[onActivityResult]", "^o^ -- 调用了" + fmName + ".onActivityResult(int, int, Intent)");
            mCurrFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //网络错误
    @Override
    public void onException(String actionName, Exception e) {
        // Only timeouts and unknown hosts toast here; a ConnectException falls through to the
        // Umeng error report along with all other exceptions.
        if (e instanceof SocketTimeoutException) { //连接超时
            showToast("网络请求超时");
        } else if (e instanceof UnknownHostException) { //无网络
            showToast("网络请求超时");
        } else {
            MobclickAgent.reportError(this, actionName + "--->" + e.toString());
        }
    }

    //接口异常：1008 时退出登录，4 时不提示
    @Override
    public void onApiError(final String method, final ApiError error) {
        // Both logout callbacks clear login data, toast the mapped message and open the login
        // screen, so the IM logout result does not change what the user sees.
        if (error.getErrorCode() == 1008) {
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    AccountManager.getInstance(BaseVideoActivity.this).clearLoginInfo();
                    showToast(AppResUtil.getApiErrorMsg(BaseVideoActivity.this, error.getErrorCode()));
                    LoginActivity.show(BaseVideoActivity.this);
                }

                @Override
                public void onSuccess() {
                    AccountManager.getInstance(BaseVideoActivity.this).clearLoginInfo();
                    showToast(AppResUtil.getApiErrorMsg(BaseVideoActivity.this, error.getErrorCode()));
                    LoginActivity.show(BaseVideoActivity.this);
                }
            });
        } else {
            if (error.getErrorCode() != 4) {
                showToast(AppResUtil.getApiErrorMsg(this, error.getErrorCode()));
            }
        }
    }

    /**
     * A non-BaseFragment argument leaves the current fragment unchanged.
     */
    protected void setCurrFragment(Fragment currFragment) {
        if (currFragment instanceof BaseFragment) {
            this.mCurrFragment = (BaseFragment) currFragment;
        }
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
    /**
     * 吐司
     *
     * @param message
     */
    protected void showToast(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(int message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    protected void showToast(CharSequence message, int duration) {

        // Text toasts use the application context, while the resource-id overload below uses the
        // activity itself.
        Toast.makeText(this.getApplicationContext(), message, duration).show();
    }

    protected void showToast(int message, int duration) {
        Toast.makeText(this, message, duration).show();
    }
}
