/*
 * Opens a screen that only shows the activity_test_edit_note layout, with no views bound and no
 * logic.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

public class TestEditNoteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_edit_note);
    }
}
