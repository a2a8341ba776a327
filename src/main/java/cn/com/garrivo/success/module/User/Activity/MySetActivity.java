/*
 * Settings screen that shows the app version and the cache size and sends each settings row to its
 * page or action. The privacy, agreement and about rows open PrivacyActivity with a fixed page
 * address and title, and the security row opens MySetSecurityActivity. The cache row clears cached
 * data after a confirmation dialog. Logout runs in two stages: doLogout sends the current uid
 * through MySetPresent, then LogoutStatus signs out of the Tencent IM SDK, clears the stored
 * login, posts bus events and opens the login screen.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityMySetBinding;
import cn.com.garrivo.success.lib.Message.LoginOutMsg;
import cn.com.garrivo.success.lib.Message.RefreshHomeFindMsg;
import cn.com.garrivo.success.uitils.DataCleanManager;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.dialog.MessageTipDialog;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.User.Present.MySetPresent;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.base.BaseModel;
import org.melrodor.mvp.event.BusProvider;
import org.melrodor.mvp.net.ApiUtils;
import org.melrodor.mvp.router.Router;

public class MySetActivity extends XActivity<MySetPresent, ActivityMySetBinding> {

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(MySetActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        // The title is blanked so the toolbar shows no default activity title. setSupportActionBar
        // must run before the two getSupportActionBar calls so that they configure this toolbar.
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Prefixes the version name with "V", so a version name of 1.2.0 shows as V1.2.0.
        v.versionUpdateCode.setText("V"+ ApiUtils.getVersionName(this));
        initClick();

        // The size read is wrapped because it can throw. On failure the label keeps the text it
        // already had and only the stack trace is printed.
        try {
            v.clearCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and is handled as a back press.
        // Every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public MySetPresent newP() {
        return new MySetPresent();
    }

    @Override
    public ActivityMySetBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivityMySetBinding.inflate(getLayoutInflater());
    }

    public void getResult(BaseModel baseModel) {

    }


    public void initClick(){
        //隐私政策
        v.rlMysetPrivacy.setOnClickListener(view -> {
            PrivacyActivity.show(context,"https://app.study-portal.example/commons/html/privacy?client=0","隐私政策");
        });
        //用户协议
        v.rlMysetAgreement.setOnClickListener(view -> {
            PrivacyActivity.show(context,"https://app.study-portal.example/commons/html/agreement?client=0","用户协议");
        });

        //账户与安全
        v.rlSetSecurity.setOnClickListener(view -> {
            MySetSecurityActivity.show(context);
        });
        //清除缓存
        v.rlMysetClearCache.setOnClickListener(view -> {
            // The cache is cleared only when the dialog reports a positive submit. After clearing,
            // the size is read again so the label shows what is left.
            MessageTipDialog tipDialog = new MessageTipDialog(context);
            tipDialog.setOnSubmitListener(submit -> {
                if (submit){
                    DataCleanManager.clearAllCache(this);

                    try {
                        v.clearCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            tipDialog.showDialog("清除缓存","是否要清除缓存？","是","否",true);
        });
        //关于我们
        v.rlMysetAbout.setOnClickListener(view -> {
            PrivacyActivity.show(context,"https://app.study-portal.example/static/about/about.html","关于我们");
        });
        //退出登录
        v.rlMysetLogout.setOnClickListener(view -> {
            doLogout();
        });
    }


    /**
     * 执行登出
     */
    public void doLogout(){
        // Nothing is sent when no account is logged in, so the logout row does nothing in that
        // state. Otherwise the current account's uid is the only request parameter.
        if (AccountManager.getInstance().checkLogin()){

            HashMap<String,Object> params = new HashMap<>();
            params.put("uid",AccountManager.getInstance().getAccount().getUid());

            getP().logout(params);
        }
    }

    public void LogoutStatus(BaseModel baseModel){
        // Takes the logout response without reading it, then signs out of the IM SDK. Both
        // callbacks clear the stored login, post RefreshHomeFindMsg, show a toast, open the login
        // screen and post LoginOutMsg, so the local logout goes ahead even when the IM logout
        // reports an error. Only onSuccess also finishes this screen.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                AccountManager.getInstance().clearLoginInfo();
                BusProvider.getBus().post(new RefreshHomeFindMsg());
                ToastView.toast(MySetActivity.this.context,"成功退出登录");
                LoginActivity.show(context);
                BusProvider.getBus().post(new LoginOutMsg());
            }

            @Override
            public void onSuccess() {
                AccountManager.getInstance().clearLoginInfo();
                BusProvider.getBus().post(new RefreshHomeFindMsg());
                ToastView.toast(MySetActivity.this.context,"成功退出登录");
                LoginActivity.show(context);
                BusProvider.getBus().post(new LoginOutMsg());
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }
}
