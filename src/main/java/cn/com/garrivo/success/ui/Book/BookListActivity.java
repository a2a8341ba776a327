/*
 * Shows a paged list of books, or of materials when the "type" extra is 2, fetched from
 * "index/Books/BooksList". Pull-to-refresh resets the shared page counter to 1 and load-more
 * advances it. initData then sends that page, and BookDataListener merges the reply into the books
 * list that backs the adapter. The same listener also switches the LoadingLayout between loading,
 * empty, error, no-network and success states. Tapping a row opens BookInfoActivity for that
 * book's id.
 */
package cn.com.garrivo.success.ui.Book;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Book.BookBean;
import cn.com.garrivo.success.bean.Book.BookList;
import cn.com.garrivo.success.ui.main.adapter.BookAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 书列表
 */
public class BookListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private ApiClient mApiClient;
    private SuperRecyclerView mCourseList;
    /**
     * 1-based page number sent as "p"; onLoadMore raises it before the request, and it is lowered
     * again when a later page fails or there is no network.
     */
    private int page = 1;
    private Toolbar mToolbar;
    private BookAdapter courseListAdapter;
    private LoadingLayout loadingLayout;
    /**
     * The one list object handed to BookAdapter and used for click lookups; it is only changed in
     * place, never reassigned after initView.
     */
    private List<BookBean> books;
    private int type ;//2 资料，其他为图书
    private TextView mTitletv;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_list);
        this.mApiClient = ApiClient.getInstance(this);
        // A missing extra yields -1, which is treated like any non-2 value, so the screen shows
        // books.
        type=getIntent().getIntExtra("type",-1);
        // initView must run first, because initData reads mCourseList, books and loadingLayout,
        // which it creates.
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The visible title goes in mTitletv instead, so the toolbar's own title is blanked.
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        if (type==2){
            mTitletv.setText("资料");
        }else
            mTitletv.setText("图书");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.book_list_empty_lay);
        // A retry passes true so the full-screen loading state can appear again while the list is
        // empty.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        books = new ArrayList<>();
        mCourseList = findViewById(R.id.book_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCourseList.setLayoutManager(layoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        mCourseList.setLoadingListener(this);
        courseListAdapter = new BookAdapter(this, books);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes books directly; the numeric id is turned into a String extra by
                // concatenation.
                startActivity(new Intent(BookListActivity.this, BookInfoActivity.class).putExtra("bookid", "" + books.get(position).id));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * isloading only decides whether the full-screen loading state may show; refresh and load-more
     * pass false and rely on the list's own indicators.
     */
    public void initData(boolean isloading) {
        // When NetUtil reports no network, no request is sent and a
        // page advanced by load-more is stepped back.
        if (NetUtil.getNetWorkState(this)== NetUtil.NETWORK_NONE) {
            // Both spinners are ended, whichever gesture started the call.
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            if (page > 1) {
                page--;
            }
            // The no-network page replaces the list only when there is nothing to show, so rows
            // already loaded stay visible.
            if (books.isEmpty()) {
                loadingLayout.setStatus(LoadingLayout.No_Network);//无网络
            }
        } else {
            if (page == 1 && books.size()==0&& isloading) {
                loadingLayout.setStatus(LoadingLayout.Loading);//加载中
            }
            // For example, type -1 sends p="1", type="1"; type 2 sends type="2".
            Map<String, String> map = new HashMap<>();
            map.put("p", "" + page);
            if (type==2){
                map.put("type",""+type);
            }else
                map.put("type","1");
            mApiClient.postData(provider, 3, "index/Books/BooksList", map, BookList.class, new BookDataListener());
        }
    }


    private class BookDataListener implements ApiCompleteListener<BookList> {
        @Override
        public void onComplete(String tag, BookList response) {
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // Old rows are cleared only when page 1 arrives, so they stay on screen during a
            // refresh; load-more is switched back on at the same time.
            if (page == 1 && !books.isEmpty()) {
                books.clear();
                mCourseList.setLoadMoreEnabled(true);
            }
            // Empty shows only for a first page with no items; an empty later page keeps Success
            // and appends nothing.
            if (response.bookBeanList.size() == 0 && page == 1) {
                loadingLayout.setStatus(LoadingLayout.Empty);//无数据
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);//成功
            }
            books.addAll(response.bookBeanList);
            courseListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // A failed first page shows Error; a failed later page rolls back so the next
            // load-more asks for it again, e.g. page 3 fails, page becomes 2, next load-more
            // requests 3.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);//出错
            } else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // Forwarded to the activity's handler, which defers to BaseActivity.
            BookListActivity.this.onException(tag,e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);//出错
            } else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            BookListActivity.this.onApiError(tag,apiError);
        }
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onRefresh() {
        // Only the counter is reset here; the list is replaced when the reply arrives.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        page++;
        initData(false);
    }
}
