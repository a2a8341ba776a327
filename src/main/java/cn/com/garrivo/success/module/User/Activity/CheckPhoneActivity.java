/*
 * Phone check screen. Both code buttons first check the number with AppValidationMgr.isPhone, then
 * disable themselves and pass the request to CheckPhonePresenter with the button view. getResult
 * gets that view back, enables it and shows the server message. Confirm checks only that the
 * number is valid and a code was typed, then hands both on and closes. The type extra changes only
 * the title.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCheckPhoneBinding;
import cn.com.garrivo.success.module.User.Present.CheckPhonePresenter;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.CodeCountDownTimer;
import cn.com.garrivo.success.widget.ToastView;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.router.Router;

/**
 * Proves the phone number by an SMS or voice code before a new password is set (type 0: forgot
 * password from login, 1: change password from account security).
 */
public class CheckPhoneActivity extends XActivity<CheckPhonePresenter, ActivityCheckPhoneBinding> {

    /**
     * type goes into the "type" extra, and only initData reads it.
     */
    public static void show(Activity activity, int type) {
        Router.newIntent(activity)
                .to(CheckPhoneActivity.class)
                .putInt("type", type)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        v.toolbarLayout.toolbar.setTitle("");
        // Only type 1 gives the change-password title; 0, any other value, or a missing extra
        // (default 0) gives the forgot-password title.
        v.toolbarLayout.titleToolbarTv.setText(getIntent().getIntExtra("type", 0) == 1 ? "修改密码" : "忘记密码");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.checkQuickCodeSend.setOnClickListener(view -> {
            if (checkPhone()) {
                // The button is disabled before the request, so repeated taps do not send again;
                // getResult enables the view it is handed back.
                view.setEnabled(false);
                Map<String, Object> params = new HashMap<>();
                params.put("username", phone());
                // The SMS request sends type "1"; the voice request below sends only username.
                params.put("type", "1");
                getP().SendPhoneCode(params, view);
            }
        });
        v.loginVoiceCode.setOnClickListener(view -> {
            if (checkPhone()) {
                view.setEnabled(false);
                Map<String, Object> params = new HashMap<>();
                params.put("username", phone());
                getP().sendVoiceCode(params, view);
            }
        });
        v.checkSureTv.setOnClickListener(view -> {
            // The phone is checked before the code, so a bad number shows the phone toast even
            // when the code is also empty.
            String code = v.checkQuickCode.getText().toString().trim();
            if (!checkPhone()) {
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastView.toast(context, "请输入验证码");
                return;
            }
            // The code is not verified on this screen; it travels with the phone number. finish()
            // takes this screen off the back stack, so going back from the next screen skips it.
            MySetAmendPasswordActivity.show(context, phone(), code);
            finish();
        });
    }

    private String phone() {
        return v.checkQuickPhone.getText().toString().trim();
    }

    /**
     * Shows its own toast on failure, so callers only need to return.
     */
    private boolean checkPhone() {
        if (!AppValidationMgr.isPhone(phone())) {
            ToastView.toast(context, "请输入正确手机号码！");
            return false;
        }
        return true;
    }

    /**
     * kind 1 is the SMS code, 0 the voice code; the SMS button counts down once a code is sent.
     */
    public void getResult(BaseModel result, int kind, View view) {
        // Runs for success and failure alike, so the button never stays disabled after a reply.
        view.setEnabled(true);
        ToastView.toast(context, result.getMessage());
        if (kind == 1) {
            // The timer covers 60 * 1000 ms in 1000 ms steps, 60 ticks. Only the SMS button counts
            // down; the voice button is usable again at once.
            new CodeCountDownTimer(v.checkQuickCodeSend, 60 * 1000, 1000).start();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_phone;
    }

    @Override
    public CheckPhonePresenter newP() {
        return new CheckPhonePresenter();
    }

    @Override
    public ActivityCheckPhoneBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCheckPhoneBinding.inflate(inflater);
    }
}
