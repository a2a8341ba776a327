/*
 * Shows a screen with a back-enabled toolbar titled for completed downloads, after first setting
 * the status bar to light mode. initView runs after setContentView because it looks up views in
 * that layout.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.uitils.sta.StatusBarUtil;

public class CourseDownedActivity extends BaseActivity {
    private Toolbar mToolbar;
    private TextView mTitletv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_downed);
        // The result of the inner StatusBarLightMode call is passed as the second argument of the
        // outer call.
        StatusBarUtil.StatusBarLightMode(this,StatusBarUtil.StatusBarLightMode(this));
        initView();
    }

    public void initView() {
        mToolbar = (Toolbar)findViewById(R.id.downed_course_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView)findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("已完成的下载");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
