/*
 * Displays a local document whose path comes in the "path" intent extra, under a toolbar with a
 * download title and an up button. ButterKnife.bind fills the annotated view fields in onCreate.
 * It must therefore run before initView, which uses those fields and passes the path to
 * FileReaderView.show.
 */
package cn.com.garrivo.success.ui.News;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.view.FileReaderView;

public class FileDisplayActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.documentReaderView)
    FileReaderView documentReaderView;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        path = getIntent().getStringExtra("path");
        initView();
    }
    public void initView(){
        mToolbar.setTitle("");
        mTitleTv.setText("文件下载");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        documentReaderView.show(path);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
