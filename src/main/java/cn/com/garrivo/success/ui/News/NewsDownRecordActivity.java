/*
 * Lists the download records stored through LitePal, or shows an empty state when there are none.
 * onCreate binds the views, copies every NewsDown row into lists, and then calls initView, which
 * sets up the toolbar and either attaches the adapter or switches the loading layout to Empty.
 * Tapping a row opens NewsDownActivity with "url" and "name" extras taken from lists, and the
 * toolbar's home arrow acts as back.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.db.NewsDown;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NewsDownRecordActivity extends BaseActivity
{
    @BindView(R.id.tille_toolbar_tv)
    TextView                    mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar                     mToolbar;
    @BindView(R.id.news_down_record_recyclerview)
    RecyclerView                newsDownRecordRecyclerview;
    @BindView(R.id.news_down_record_loading)
    LoadingLayout               newsDownRecordLoading;

    private NewsDownRecordAdapter newsDownRecordAdapter;
    /**
     * Backs both the adapter and the item click listener; it is filled once in onCreate and is not
     * reloaded anywhere in this class.
     */
    private List<NewsDown> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_down_record);
        // Must come after setContentView and before initView, because initView uses the bound
        // fields straight away.
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        lists.addAll(LitePal.findAll(NewsDown.class));
        initView();
    }

    public void initView()
    {
        mToolbar.setTitle("");
        mTitleTv.setText("下载记录");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // lists is always created in onCreate, so it is never null here; the size check alone
        // chooses between the content state and the empty state.
        if (lists != null && lists.size() > 0)
        {
            // content state
            newsDownRecordLoading.setStatus(LoadingLayout.Success);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            newsDownRecordRecyclerview.setLayoutManager(linearLayoutManager);
            newsDownRecordAdapter = new NewsDownRecordAdapter(this, lists);
            newsDownRecordRecyclerview.setAdapter(newsDownRecordAdapter);

            newsDownRecordAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    // Passes the url and name of a record in lists under the keys "url" and
                    // "name", which the opened activity reads.
                    startActivity(new Intent(NewsDownRecordActivity.this, NewsDownActivity.class)
                            .putExtra("url", lists.get(position + 1).getUrl())
                            .putExtra("name", lists.get(position + 1).getName())
                    );
                }
            });
        }
        // empty state
        else newsDownRecordLoading.setStatus(LoadingLayout.Empty);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Handles the home arrow that initView enables by running the normal back behaviour.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
