/*
 * Account screen that shows the user's phone number and routes to password change or account
 * cancellation. initData requests the phone number through MySetSecurityPresenter as soon as the
 * screen opens, and setUserPhone receives the result. For cancellation, the tapped view travels
 * with the request to the presenter. This lets getResult or onCancellationError re-enable that
 * same view when the request ends.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivitySetSecurityBinding;
import cn.com.garrivo.success.module.User.Model.CancellationNoticeResult;
import cn.com.garrivo.success.module.User.Model.UserPhoneResult;
import cn.com.garrivo.success.module.User.Present.MySetSecurityPresenter;

import java.util.HashMap;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * "My account" screen: the password row opens phone verification with 1, and the cancellation row
 * checks for cancellation notices before the final cancellation step.
 */
public class MySetSecurityActivity extends XActivity<MySetSecurityPresenter, ActivitySetSecurityBinding> {

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MySetSecurityActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("我的账户");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.rlSecurityPassword.setOnClickListener((View v) -> {
            CheckPhoneActivity.show(context,1);
        });
        // Checks the cancellation notice first; the row stays disabled until the request returns.
        v.llSecurityLogout.setOnClickListener((View v) ->{
            // The lambda parameter v shadows the binding field, so this disables the tapped row
            // itself rather than touching the binding.
            v.setEnabled(false);
            getCancellationNotice(v);
        });
        getUserPhone();
    }

    private void getUserPhone() {
        HashMap<String, Object> params = new HashMap<>();
        // The current account's uid is the only parameter, and the response comes back through
        // setUserPhone.
        params.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getUserPhone(params);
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
    public MySetSecurityPresenter newP() {
        return new MySetSecurityPresenter();
    }

    @Override
    public ActivitySetSecurityBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivitySetSecurityBinding.inflate(getLayoutInflater());
    }

    private void getCancellationNotice(View view) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getCancellationNotice(params,view);
    }
    public void setUserPhone(UserPhoneResult userPhoneResult) {
        // A null result leaves the phone label unchanged.
        if (userPhoneResult.getResult() != null) {
            v.tvPhone.setText(userPhoneResult.getResult().getUsername());
        }
    }

    public void getResult(CancellationNoticeResult cancellationNoticeResult,View view) {
        // The row is re-enabled first so it works again whichever screen opens next. A null or
        // empty notice list means there is nothing to show, so the user goes straight to the final
        // cancellation step.
        view.setEnabled(true);
        if (cancellationNoticeResult.getResult() != null && cancellationNoticeResult.getResult().size() > 0) {
            MySetLogoutActivity.show(context);
        }else{
            MySetLogoutNextActivity.show(context);
        }
    }

    public void onCancellationError(NetError error,View view) {
        // The row is restored before delegating to onApiError, so a failed notice check can be
        // retried by tapping again.
        view.setEnabled(true);
        onApiError(error);
    }

    @Override
    public void onApiError(NetError e) {
        super.onApiError(e);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_security;
    }
}
