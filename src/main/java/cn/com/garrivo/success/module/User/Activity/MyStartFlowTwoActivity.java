/*
 * Shows the activity_startflow_two layout with no presenter, since newP returns null, and does no
 * setup in initData.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.os.Bundle;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;

public class MyStartFlowTwoActivity extends XActivity {

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_startflow_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
