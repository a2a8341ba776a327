/*
 * Opens the big-image layout, keeping the url string extra from the starting intent in mUrl and a
 * reference to the root LinearLayout.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class ShowBigImageActivity extends BaseActivity {

    private LinearLayout layout;
    private ProgressBar mPb;
    private String mUrl ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image);
        mUrl = getIntent().getStringExtra("url");
        layout =  findViewById(R.id.activity_show_big_image);
    }
}
