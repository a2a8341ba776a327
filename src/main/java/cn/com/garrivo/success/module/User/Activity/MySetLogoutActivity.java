/*
 * Screen shown before account cancellation when the server has returned cancellation notices. It
 * sets up the toolbar with an up arrow, and its continue row opens MySetLogoutNextActivity, where
 * the cancellation is actually submitted.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivitySetLogoutBinding;
import cn.com.garrivo.success.module.User.Model.CancellationNoticeResult;
import cn.com.garrivo.success.module.User.Present.MySetLogoutPresenter;

import java.util.HashMap;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.router.Router;

public class MySetLogoutActivity extends XActivity<MySetLogoutPresenter, ActivitySetLogoutBinding> {

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MySetLogoutActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        // Continue only navigates. No check and no request happen on this screen.
        v.rlLogoutContinue.setOnClickListener(view -> {
            MySetLogoutNextActivity.show(context);
        });
    }

    /**
     * The title is blanked and the up arrow enabled. setSupportActionBar must come before the
     * getSupportActionBar calls so that they act on this toolbar.
     */
    private void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void getCancellationNoticeData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid",AccountManager.getInstance().getAccount().getUid());
        getP().getCancellationNotice(params);
    }

    public void getResult(CancellationNoticeResult cancellationNoticeResult) {
        if (cancellationNoticeResult.getResult() != null) {
            int size = cancellationNoticeResult.getResult().size();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is handled as a back press, and other menu items fall through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public MySetLogoutPresenter newP() {
        return new MySetLogoutPresenter();
    }

    @Override
    public ActivitySetLogoutBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivitySetLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_logout;
    }
}
