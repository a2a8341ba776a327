/*
 * Confirmation screen for a mock registration. show() starts it with no extras. onCreate binds the
 * views with ButterKnife, makes the toolbar the action bar with an up arrow, and fills the heading
 * and description with fixed text.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

/**
 * Shown after a successful mock registration; the button returns to the contest.
 */
public class MockSuccessActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mock_success_desc)
    TextView mockSuccessDesc;
    @BindView(R.id.mock_success_qr)
    ImageView mockSuccessQr;
    @BindView(R.id.mock_success_btn)
    TextView mockSuccessBtn;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MockSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_success);
        // ButterKnife.bind must follow setContentView because it looks up the @BindView ids in the
        // inflated layout; before this call every bound field is null.
        ButterKnife.bind(this);
        // The toolbar's own title is blanked so only the custom heading TextView shows text.
        mToolbar.setTitle("");
        mTitleTv.setText("报名成功");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mockSuccessDesc.setText("报名成功，请按时参加模考");
    }

    public void onClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. It is consumed as a back press,
        // and every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
