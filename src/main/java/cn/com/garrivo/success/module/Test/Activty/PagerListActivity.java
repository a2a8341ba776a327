/*
 * Minimal screen that only inflates activity_pager_list in onCreate, with no presenter, data
 * loading or listeners.
 */
package cn.com.garrivo.success.module.Test.Activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;

public class PagerListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager_list);
    }
}
