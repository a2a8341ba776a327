/*
 * Shows one news item as HTML. onCreate reads the text and title from the "info" and "title"
 * intent extras and binds the views, then initView puts the title into the toolbar's TextView and
 * renders the HTML.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SchoolNewsInfoActivity extends BaseActivity {


    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.school_info_news)
    HtmlTextView mSchoolInfoNews;

    private String InfoStr;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_news_info);
        // Must follow setContentView, because binding searches the already inflated content for
        // the annotated views.
        ButterKnife.bind(this);
        InfoStr=getIntent().getStringExtra("info");
        title=getIntent().getStringExtra("title");
        initView();
    }

    public void initView() {
        // Blanks the toolbar's own title before it becomes the action bar, so only mTitleTv shows
        // the text.
        mToolbar.setTitle("");
        mTitleTv.setText(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing or empty "info" extra skips setHtml and leaves the view as laid out. Image
        // sources in the HTML are handed to HtmlAssetsImageGetter.
        if (!TextUtils.isEmpty(InfoStr)) {
            mSchoolInfoNews.setHtml(InfoStr, new HtmlAssetsImageGetter(mSchoolInfoNews));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
