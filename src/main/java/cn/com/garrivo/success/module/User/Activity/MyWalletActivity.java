/*
 * Screen that shows the activity_mywallet layout with no presenter and an empty initData.
 */
package cn.com.garrivo.success.module.User.Activity;

import android.app.Activity;
import android.os.Bundle;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;

import org.melrodor.mvp.router.Router;

public class MyWalletActivity extends XActivity {

    /**
     * Starts this screen from the given activity through the Router intent builder, with no extras
     * added.
     */
    public static void show(Activity context) {
        Router
                .newIntent(context)
                .to(MyWalletActivity.class)
                .launch();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
