/*
 * Activity that only supplies the activity_my_down_info layout; initData does nothing and newP
 * returns null.
 */
package cn.com.garrivo.success.module.Study.Activty;

import android.os.Bundle;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;

public class MyDownInfoActivity extends XActivity {
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_down_info;
    }

    @Override
    public Object newP() {
        return null;
    }
}
