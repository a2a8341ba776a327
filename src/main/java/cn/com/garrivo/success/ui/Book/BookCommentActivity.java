/*
 * Shows a paged, pull-to-refresh list of comments for the item whose id arrives in the intent
 * extra "id". Refresh and load-more only change page and call initData, which posts to
 * index/News/commentShow. CommentDataListener then merges the returned page into the shared list
 * that BookCommentAdapter renders. onCreate must build the list before initView hands it to the
 * adapter, and initView must run before initData so the listener finds a ready adapter.
 */
package cn.com.garrivo.success.ui.Book;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.bean.course.CommentData.CommentList;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookCommentActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Handed to every PostBean call as this activity's lifecycle source.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.book_comment_recyclerview)
    SuperRecyclerView mBookCommentRecyclerview;

    private String id;
    private List<CommentBean> list;
    private BookCommentAdapter bookCommentAdapter;
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_comment);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        id = getIntent().getStringExtra("id");
        list = new ArrayList<>();

        initView();
        initData();

    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("图书评论");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBookCommentRecyclerview.setLayoutManager(layoutManager);
        // Nested scrolling is off, and both refresh and load-more are on. This activity is the
        // loading listener, so a pull calls onRefresh and reaching the end calls onLoadMore.
        mBookCommentRecyclerview.setNestedScrollingEnabled(false);
        mBookCommentRecyclerview.setRefreshEnabled(true);
        mBookCommentRecyclerview.setLoadMoreEnabled(true);
        mBookCommentRecyclerview.setLoadingListener(this);

        // The same list field is later cleared and appended to by CommentDataListener, which then
        // calls notifyDataSetChanged on this adapter.
        bookCommentAdapter = new BookCommentAdapter(this, list);
        mBookCommentRecyclerview.setAdapter(bookCommentAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Pages are 1-based; page holds the last page requested, stepped back if that request fails.
        params.put("p", page + "");
        params.put("comment_type", "4");
        params.put("total_id", id);
        // Request code 3 and the CommentList target type are fixed. A new listener instance
        // receives each parsed page or error.
        mApiClient.PostBean(provider, 3, "index/News/commentShow", params, CommentList.class, new CommentDataListener());

    }


    @Override
    public void onRefresh() {
        // Resetting to 1 makes onComplete clear the old rows and turn load-more back on before
        // adding the fresh first page.
        page = 1;
        initData();
    }


    @Override
    public void onLoadMore() {
        // The page is advanced before the request. If the request fails, the error callbacks step
        // it back, so the next load-more asks for the same page again: page 3 fails, page returns
        // to 2, and the next scroll requests 3.
        page++;
        initData();
    }

    @Override
    public void onApiError(String requestCode, ApiError error) {
        super.onApiError(requestCode, error);
    }

    @Override
    public void onException(String requestCode, Exception e) {
        super.onException(requestCode, e);
    }
    private class CommentDataListener implements ApiSuccessListener<CommentList> {

        @Override
        public void onComplete(String requestCode, CommentList commentList) {
            // Both spinners are stopped whichever action started the request, since one listener
            // serves both refresh and load-more.
            mBookCommentRecyclerview.completeRefresh();
            mBookCommentRecyclerview.completeLoadMore();

            // Clearing only on page 1 makes a refresh replace the rows while a load-more appends
            // to them.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                mBookCommentRecyclerview.setLoadMoreEnabled(true);
            }

            list.addAll(commentList.getComment());
            bookCommentAdapter.notifyDataSetChanged();

            // This checks the size of the page just returned, so load-more stops once a page
            // holds fewer than 10 comments.
            if (commentList.getComment().size() < 10) {
                mBookCommentRecyclerview.setLoadMoreEnabled(false);
                mBookCommentRecyclerview.setNoMore(true);
            }

            // The whole list view is hidden when no comments exist at all, for instance when the
            // first page comes back empty.
            if (list.size() == 0) {
                mBookCommentRecyclerview.setVisibility(View.GONE);
            } else {
                mBookCommentRecyclerview.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onException(String requestCode, Exception e) {
            mBookCommentRecyclerview.completeRefresh();
            mBookCommentRecyclerview.completeLoadMore();
            // The page is never stepped below 1, so a failed refresh still retries page 1.
            if (page > 1) page--;
            BookCommentActivity.this.onException(requestCode, e);
        }

        @Override
        public void onApiError(String requestCode, ApiError error) {
            mBookCommentRecyclerview.completeRefresh();
            mBookCommentRecyclerview.completeLoadMore();
            if (page > 1) page--;
            BookCommentActivity.this.onApiError(requestCode, error);
        }
    }

}
