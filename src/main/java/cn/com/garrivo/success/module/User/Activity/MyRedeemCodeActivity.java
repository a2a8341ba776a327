/*
 * Redeems a 16-character code that is guarded by an image captcha. initView draws a captcha bitmap
 * from the IdentifyingCode singleton and keeps its text, lowercased, in realCode; tapping the
 * image draws a new one. Tapping the exchange row runs isSubmit, which reads and checks both
 * fields, and only if that passes runs submitData, which sends the code, source "0" and the user's
 * uid to the presenter's getCourseCode. setData and onApiError both clear the inputs and draw a
 * fresh captcha, so each captcha serves one attempt.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMyCodeBinding;
import cn.com.garrivo.success.lib.utils.IdentifyingCode;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;
import cn.com.garrivo.success.module.User.Present.MyRedeemCodePresent;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

public class MyRedeemCodeActivity extends XActivity<MyRedeemCodePresent, ActivityMyCodeBinding> {

    /**
     * Filled by isSubmit and read by submitData, so isSubmit must run first for the current text
     * to be sent.
     */
    private String inputCode;
    public String realCode;
    private String VerCode;
    /**
     * Both flags are read by isTrue; isRedeemcTrue is set once etCodeCode reaches 16 characters.
     */
    public boolean isRedeemcTrue = false;
    public boolean isVerTrue = false;

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MyRedeemCodeActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        v.selectTopicToolbar.setTitle("");
        setSupportActionBar(v.selectTopicToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The bitmap is drawn first and the code read afterwards, so realCode holds the text just
        // drawn.
        v.ivCodePicture.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
        realCode = IdentifyingCode.getInstance().getCode().toLowerCase().toLowerCase();
        v.etCodeCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact length test: the flag is set when the text becomes exactly 16 characters
                // long.
                if (s.length() == 16 ){
                    isRedeemcTrue = true;
                    isTrue();
                }
            }

        });
        // Tapping the image replaces the captcha; realCode is refreshed with it so that the old
        // text is no longer accepted.
        v.ivCodePicture.setOnClickListener(view -> {
            v.ivCodePicture.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
            realCode = IdentifyingCode.getInstance().getCode().toLowerCase().toLowerCase();
        });
        v.rlCodeExchange.setOnClickListener(view -> {
            if (isSubmit()) {
                submitData();
            }
        });
        v.tvCodeExplain.setOnClickListener(view -> {
            // Opens the usage-notes page in the in-app web screen.
            PrivacyActivity.show(context, "https://agreement.example/html/agreement/cardrule.html",
                    "使用说明");
        });
    }
    /**
     * Enables the exchange row only when both flags are true; this method never disables it.
     */
    public void isTrue(){
        if (isRedeemcTrue && isVerTrue){
            v.rlCodeExchange.setEnabled(true);
        }
    }
    @Override
    public MyRedeemCodePresent newP() {
        return new MyRedeemCodePresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_code;
    }

    @Override
    public ActivityMyCodeBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ActivityMyCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void submitData() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", inputCode);
        map.put("source", "0");
        // The uid is read from the account manager at send time.
        map.put("uid", AccountManager.getInstance().getAccount().getUid());
        getP().getCourseCode(map);
    }

    /**
     * Success path: baseModel is not read; the inputs are cleared and the captcha is redrawn
     * before the success toast.
     */
    public void setData(BaseModel baseModel) {
        v.rtCodePassword.setText("");
        v.etCodeCode.setText("");
        v.ivCodePicture.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
        realCode = IdentifyingCode.getInstance().getCode().toLowerCase().toLowerCase();
        ToastView.toast(context, "兑换成功！");
    }

    /**
     * Checks run in order and stop at the first failure: empty captcha, captcha mismatch, empty
     * redeem code, redeem code length not 16. For example, captcha "ab12" typed as "AB12" passes,
     * and a 10-character redeem code then fails the last check.
     */
    public boolean isSubmit() {
        inputCode = v.rtCodePassword.getText().toString();
        // Lowercased so that the comparison with the already lowercased realCode ignores case.
        VerCode = v.etCodeCode.getText().toString().toLowerCase();
        if (TextUtils.isEmpty(VerCode)) {
            ToastView.toast(MyRedeemCodeActivity.this, "请输入验证码！");
            return false;
        } else if (!realCode.equals(VerCode)) {
            ToastView.toast(MyRedeemCodeActivity.this, "请输入正确的验证码！");
            return false;
        } else if (TextUtils.isEmpty(inputCode)) {
            ToastView.toast(MyRedeemCodeActivity.this, "请输入兑换码！");
            return false;
        } else if (inputCode.length() != 16) {
            ToastView.toast(MyRedeemCodeActivity.this, "请输入正确的验证码！");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onApiError(NetError e) {
        // After the base handling, the inputs are cleared and a new captcha is drawn, so a retry
        // needs the new captcha.
        super.onApiError(e);
        v.rtCodePassword.setText("");
        v.etCodeCode.setText("");
        v.ivCodePicture.setImageBitmap(IdentifyingCode.getInstance().createBitmap());
        realCode = IdentifyingCode.getInstance().getCode().toLowerCase().toLowerCase();
    }
}
