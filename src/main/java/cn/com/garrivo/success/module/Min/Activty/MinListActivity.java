/*
 * Shows the activity_min_list layout and nothing else; it loads no data and sets no listeners.
 */
package cn.com.garrivo.success.module.Min.Activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;

public class MinListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_min_list);
    }
}
