/*
 * Shows the system message layout and adds nothing to BaseActivity beyond setting that content
 * view.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class SystemMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
    }
}
