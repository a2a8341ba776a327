/*
 * Password reset form, opened with a phone number and a verification code passed as intent extras.
 * On tap it checks that both fields are filled, that they match, and that the password is 6 to 16
 * characters long. It then sends the username, code and new password through
 * UserResetPwdPresenter. getResult shows the server message and closes the screen only when type
 * is 1.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityAmendPasswordBinding;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.User.Present.UserResetPwdPresenter;

import java.util.HashMap;

import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.router.Router;

public class MySetAmendPasswordActivity extends XActivity<UserResetPwdPresenter, ActivityAmendPasswordBinding> {
    /**
     * Read from the launching intent in initData and sent unchanged as username and code. Both are
     * null if the screen was launched without those extras.
     */
    private String phoneNum, codeNum;
    public static void show(Activity activity, String phoneNum, String codeNum) {
        Router.newIntent(activity)
                .to(MySetAmendPasswordActivity.class)
                .putString("phoneNum", phoneNum)
                .putString("codeNum", codeNum)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        phoneNum = getIntent().getStringExtra("phoneNum");
        codeNum = getIntent().getStringExtra("codeNum");
        // The lambda parameter v shadows the binding field v, which is why the click body below
        // reaches the binding as this.v.
        v.selectTopicToolbar.setOnClickListener((View v) -> finish());
        v.resetPwdTv.setOnClickListener((View v) -> {
            String newPwd = this.v.etAdmentPassword.getText().toString();
            String repeatPwd = this.v.etAdmentRepetitionPassword.getText().toString();
            // If either field is empty, the invalid-password toast is shown. The match check runs
            // before the length check, so "abc" and "abd" report a mismatch rather than a bad
            // length.
            if (!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(repeatPwd)) {
                if (!newPwd.equals(repeatPwd)) {
                    ToastView.toast(context, "两次输入的密码不一致");
                    return;
                }
                // Both bounds are inclusive: a password of 6 or 16 characters passes, while one of
                // 5 or 17 characters is rejected.
                if (newPwd.length() < 6 || newPwd.length() > 16) {
                    ToastView.toast(context, "请输入正确的密码");
                    return;
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("username", phoneNum);
                params.put("code", codeNum);
                params.put("password", newPwd);
                getP().getResetPwd(params);
            } else {
                ToastView.toast(context, "请输入正确的密码");
            }
        });
    }

    @Override
    public UserResetPwdPresenter newP() {
        return new UserResetPwdPresenter();
    }

    @Override
    public ActivityAmendPasswordBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivityAmendPasswordBinding.inflate(getLayoutInflater());
    }

    public void getResult(BaseModel baseModel, int type) {
        ToastView.toast(context, baseModel.getMessage());
        // The server message is shown for every type, but only type 1 closes the screen.
        if (type == 1) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_amend_password;
    }
}
