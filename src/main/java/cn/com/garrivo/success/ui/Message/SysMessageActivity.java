/*
 * Shows a system-messages screen with no list and no request. onCreate sets the layout and binds
 * the title, toolbar and loading layout. initView then titles the toolbar and puts the loading
 * layout straight into its empty state with a no-messages text. The toolbar's home item returns to
 * the previous screen through onBackPressed, and any other item goes to the default handling.
 */
package cn.com.garrivo.success.ui.Message;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

import com.weavey.loading.lib.LoadingLayout;

/**
 * 系统消息
 */
public class SysMessageActivity extends BaseActivity {


    @BindView(R.id.sys_message_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_message);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The toolbar's own title is blanked so the title shows only in the text view.
        mToolbar.setTitle("");
        mTitleTv.setText("系统消息");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        loadingLayout.setEmptyText("暂无消息");
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed(); //返回上一个界面
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }
}
