/*
 * Base fragment that sends its API and network errors to the owning BaseActivity when there is
 * one, and otherwise handles them itself in the same way, logging out for code 1008. It records
 * page starts and ends to Umeng analytics and gives subclasses shortcuts to the host activity for
 * results, the intent, finishing, keyboard hiding and toasts. mActivity and inputMethodManager are
 * set in onAttach, so the helpers that use them work only after attach; onBackPressed returns
 * false, so the host runs its normal back action unless a subclass overrides it.
 */
package cn.com.garrivo.success.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.ApiInvokeListener;
import cn.com.garrivo.success.net.AppResUtil;
import cn.com.garrivo.success.ui.Login.LoginActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.trello.navi2.component.support.NaviFragment;
import com.umeng.analytics.MobclickAgent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseFragment extends NaviFragment implements ApiInvokeListener {
    /**
     * Host activity when it is a BaseActivity, else null; decides whether errors are delegated or
     * handled here.
     */
    private BaseActivity mActivity;
    private RxPermissions rxPermissions;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseActivity) {
            mActivity = (BaseActivity) activity;
        }
        // Fetched for every host type, not only BaseActivity, so hideSoftKeyboard works in any
        // activity.
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the activities, page tracking here has no switch to turn it off.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onException(String actionName, Exception e) {
        if (mActivity != null) {
            mActivity.onException(actionName, e);
        } else {
            if (e instanceof SocketTimeoutException) { //连接超时
                showToast("网络请求超时");
            } else if (e instanceof UnknownHostException) { //无网络
                showToast("网络请求超时");
            } else if (e instanceof ConnectException) { //连接失败
                showToast("网络请求超时");
            } else {
                // getActivity() supplies the context for the error report.
                MobclickAgent.reportError(getActivity(), actionName + "--->" + e.toString());
            }
        }
    }

    protected RxPermissions getRxPermissions() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true); //输出请求日志
        return rxPermissions;
    }

    /**
     * 统一处理接口错误：有所属 BaseActivity 时交给它处理，1008 时退出登录
     */
    @Override
    public void onApiError(final String method, final ApiError error) {
        if (mActivity != null) {
            mActivity.onApiError(method, error);
        } else {
            // Unlike BaseActivity, this branch opens the login screen after clearing login data
            // without checking studyTag.
            if (error.getErrorCode() == 1008) {
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        AccountManager.getInstance(getActivity()).clearLoginInfo();
                        showToast(AppResUtil.getApiErrorMsg(getActivity(), error.getErrorCode()));
                        LoginActivity.show(getActivity());
                    }

                    @Override
                    public void onSuccess() {
                        AccountManager.getInstance(getActivity()).clearLoginInfo();
                        showToast(AppResUtil.getApiErrorMsg(getActivity(), error.getErrorCode()));
                        LoginActivity.show(getActivity());
                    }
                });
            } else if (error.getErrorCode() != 4) {
                showToast(AppResUtil.getApiErrorMsg(getActivity(), error.getErrorCode()));
            }
        }
    }

    /**
     * This and the helpers below call getActivity() directly, so they assume the fragment is
     * attached.
     */
    protected void setResult(int resultCode, Intent intent) {
        getActivity().setResult(resultCode, intent);
    }

    protected Intent getIntent() {
        return getActivity().getIntent();
    }

    protected InputMethodManager inputMethodManager;

    protected void hideSoftKeyboard() {

        // Skips when the window's soft input mode is exactly the hidden state; otherwise it needs
        // a focused view, whose window token identifies the keyboard to close, and does nothing
        // without one.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                IBinder windowToken = getActivity().getCurrentFocus().getWindowToken();
                // HIDE_NOT_ALWAYS hides the keyboard unless it was originally shown with
                // SHOW_FORCED.
                inputMethodManager.hideSoftInputFromWindow(windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    protected void finish() {
        getActivity().finish();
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

        // Text toasts use the Application held in BaseAPP.app rather than the activity, so they
        // can show after the fragment detaches, provided that field has been set.
        Toast.makeText(BaseAPP.getInstance(), message, duration).show();
    }


    protected void showToast(int message, int duration) {
        // Resource-id toasts use getActivity() instead, so they need the fragment attached.
        Toast.makeText(getActivity(), message, duration).show();
    }

    /**
     * Return true from an override to consume the back press; the default lets the host activity
     * run its normal back action.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Same values as Activity.RESULT_FIRST_USER, RESULT_CANCELED and RESULT_OK, for use with
     * setResult.
     */
    protected static final int RESULT_FIRST_USER = 0x1;
    protected static final int RESULT_CANCELED = 0;
    protected static final int RESULT_OK = -1;
}
