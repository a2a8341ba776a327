/*
 * Shows a confirm screen for a login started from a scanned code and holds the sign extra read in
 * onCreate. Confirming posts the sign to the scan-login endpoint, while declining or going back
 * closes the screen without any request.
 */
package cn.com.garrivo.success.ui.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;

/**
 * Confirms or declines the web login whose QR code carried the "sign" extra.
 */
public class ScanPcLoginActivity extends BaseActivity implements View.OnClickListener {
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        // Read once here. If the extra is absent, sign stays null and the confirm request is still
        // built with it.
        sign = getIntent().getStringExtra("sign");
        findViewById(R.id.scan_login_yes).setOnClickListener(this);
        findViewById(R.id.scan_login_no).setOnClickListener(this);
        findViewById(R.id.title_toolbar_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scan_login_yes) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sign", sign);
            ApiClient.getInstance(this).postData(provider, 2, "index/User/scanLogin", params, ApiStatus.class, new ApiCompleteListener<ApiStatus>() {
                @Override
                public void onComplete(String s, ApiStatus apiStatus) {
                    // Only status 1 counts as success, and the screen then toasts and closes. Any
                    // other status leaves it open with no message, so confirm can be tapped again.
                    if (apiStatus.status == 1) {
                        Toast.makeText(ScanPcLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

                @Override
                public void onException(String s, Exception e) {
                    // Failures go to the base activity's handlers with the same arguments, and the
                    // screen stays open.
                    ScanPcLoginActivity.this.onException(s, e);
                }

                @Override
                public void onApiError(String s, ApiError error) {
                    ScanPcLoginActivity.this.onApiError(s, error);
                }
            });
        } else {
            // Reached for the decline button and the toolbar back view, the only other views given
            // this listener.
            finish();
        }
    }
}
