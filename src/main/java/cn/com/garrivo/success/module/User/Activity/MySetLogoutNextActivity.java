/*
 * Final account-cancellation step: the user must tick the agreement checkbox before the continue
 * row submits the current uid through UserLogoutPresenter. Two flags coordinate this. isCheck
 * mirrors the checkbox, and isClick allows only one request at a time; it is cleared on tap and
 * restored by onApiError. On a response, getResult clears the stored login, finishes the screen,
 * broadcasts "exit_app" and opens the login screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityLogoutNextBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Html.Activty.CancellationActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.User.Present.UserLogoutPresenter;

import java.util.HashMap;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

public class MySetLogoutNextActivity extends XActivity<UserLogoutPresenter, ActivityLogoutNextBinding> {

    /**
     * Mirrors the checkbox state and stays false until the user ticks the box.
     */
    private boolean isCheck;
    /**
     * True while a new submit is allowed. It is set false on tap, so repeated taps send a single
     * request, and it becomes true again only when the API call fails.
     */
    private boolean isClick = true;

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MySetLogoutNextActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.checked.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked)  -> {
            isCheck=isChecked;
        });
        v.rlLogoutContinue.setOnClickListener((View v)  -> {
            // An unchecked box always shows the read-and-agree toast. A checked box while a
            // request is pending ignores the tap silently.
            if (isCheck) {
                if (isClick) {
                    isClick = false;
                    getData();
                }
            }else{
                ToastView.toast(context,"请先阅读并同意《账户注销须知》再进行注销！");
            }
        });

        //账户注销须知
        v.tvLogoutKnow.setOnClickListener((View v) ->{
            // Opens the cancellation-notice page so the user can read it before ticking the
            // checkbox.
            CancellationActivity.show(context,"https://app.study-portal.example/commons/html/logout?client=0","账户注销须知");
        });
    }

    //提交注销
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getCancellation(params);
    }
    /**
     * isClick is not reset here because the screen finishes. The stored login is cleared before
     * the "exit_app" broadcast and before the login screen is launched.
     */
    public void getResult(BaseModel baseModel) {
        ToastView.toast(context, baseModel.getMessage());
        AccountManager.getInstance().clearLoginInfo();
        finish();
        sendBroadcast(new Intent("exit_app"));
        LoginActivity.show(context,1);
    }

    @Override
    public void onApiError(NetError e) {
        // Superclass handling runs first. Re-arming isClick then lets the user tap continue again
        // after a failed request.
        super.onApiError(e);
        isClick = true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public UserLogoutPresenter newP() {
        return new UserLogoutPresenter();
    }

    @Override
    public ActivityLogoutNextBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivityLogoutNextBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout_next;
    }
}
