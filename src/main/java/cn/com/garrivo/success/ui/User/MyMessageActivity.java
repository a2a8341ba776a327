/*
 * Opens the user's message screen by inflating its layout, with no further logic.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;

public class MyMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
    }
}
