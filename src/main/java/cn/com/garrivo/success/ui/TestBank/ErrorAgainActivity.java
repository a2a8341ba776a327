/*
 * Screen for redoing wrong-book questions; it only inflates activity_error_again after
 * BaseActivity's own setup.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

//错题本再做
public class ErrorAgainActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_again);
    }
}
