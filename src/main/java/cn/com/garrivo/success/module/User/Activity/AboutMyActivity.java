package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityAboutMyBinding;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;

import java.util.Calendar;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

public class AboutMyActivity extends XActivity<IPresent, ActivityAboutMyBinding> {

    private long lastClickTime;
    private final int clickTime = 500;

    public static void show(Activity activity) {
        Router.newIntent(activity)
                .to(AboutMyActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        v.toolbar.setTitle("");
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); // 设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The year comes from the device calendar, so the footer follows the device clock.
        Calendar calendar = Calendar.getInstance();
        if (calendar != null) {
            v.successBottomTv.setText("Copyright © 2002-" + calendar.get(Calendar.YEAR) + " app.example All Rights Reserved.");
        }

        // Inside these lambdas v is the clicked View and shadows the binding field v, so the
        // binding would need this.v here.
        v.aboutAgreementRl.setOnClickListener(v -> AgreementActivity.show(context, "https://api.example/commons/html/agreement?client=0", "用户协议"));

        v.aboutPrivacyRl.setOnClickListener(v -> PrivacyActivity.show(context, "https://api.example/commons/html/privacy?client=0", "隐私政策"));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; it is handled as a back press and
        // consumed by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ActivityAboutMyBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with the activity's own inflater and ignores both parameters.
        return ActivityAboutMyBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_my;
    }

    @Override
    public IPresent newP() {
        // No presenter, so code in this activity must not call getP().
        return null;
    }
}
