/*
 * Shows a paged list of books that is fetched from the server when the view is built and updated
 * as each reply arrives. onCreate obtains the ApiClient. onCreateView builds the list and adapter
 * around the books list and sends the first request. Swipe refresh resets page to 1 and load-more
 * increments it, and each then calls initData again. BookDataListener replaces the rows for page
 * 1, appends them for later pages, and steps page back after a failure. Tapping a row opens
 * BookInfoActivity with that book's id.
 */
package cn.com.garrivo.success.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Book.BookBean;
import cn.com.garrivo.success.bean.Book.BookList;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;
import cn.com.garrivo.success.ui.main.adapter.BookAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookFragment extends BaseFragment
    implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private SuperRecyclerView mCourseList;
    private BookAdapter courseListAdapter;
    private ApiClient mApiClient;
    /**
     * Bound to this fragment and handed to every postData call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider =
        NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * The list given to BookAdapter. The listener clears and appends to this list and then calls
     * notifyDataSetChanged, which is how the visible rows change.
     */
    private List<BookBean> books;

    /**
     * Page number sent as "p", counted from 1. Load-more raises it before the request, and a
     * failure lowers it again if it is above 1: a failed page 3 leaves it at 2, so the next
     * load-more asks for 3 again.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mApiClient = ApiClient.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.fragment_book, container, false);

        // The list and page are reset on every view creation, so a rebuilt view starts empty at
        // page 1.
        books = new ArrayList<>();
        page = 1;

        mCourseList = layout.findViewById(R.id.home_book_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCourseList.setLayoutManager(layoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        mCourseList.setLoadingListener(this);
        courseListAdapter = new BookAdapter(getActivity(), books);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes books directly, so this relies on the adapter showing books in
                // list order. The id is sent as a string extra.
                startActivity(new Intent(getActivity(), BookInfoActivity.class).putExtra("bookid",""+books.get(position).id));
            }
        });


        // The first request goes out only after the adapter is attached, so the reply always has
        // an adapter to notify.
        initData();
        return layout;
    }


    /**
     * Sends only the current page. Whether the reply replaces or appends is decided from page when
     * the reply arrives.
     */
    public void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("p", page + "");

        mApiClient.postData(provider, 3, "index/Books/BooksList", params, BookList.class,
            new BookDataListener());
    }

    /**
     * Gate for refresh(). It becomes false once the spinner is started and true again 1500 ms
     * after a successful reply.
     */
    private boolean isrefresh = true;

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);

    }

    @Override public void onException(String url, Exception exception) {
        super.onException(url, exception);

    }


    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        //开始下载更多的数据

        page++;
        initData();
    }

    /**
     * Starts the swipe spinner from code, but only while isrefresh allows it, so repeated calls
     * before a reply show it once.
     */
    public void refresh() {
        if (isrefresh) {
            mCourseList.setRefreshing(true);
            isrefresh = false;
        }
    }

    private class BookDataListener implements ApiCompleteListener<BookList> {

        @Override
        public void onComplete(String url, BookList bookList) {


            // The spinners stop about a second after the reply, while the rows below update at
            // once. new Handler() posts to the looper of the thread running this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mCourseList.completeRefresh();
                    mCourseList.completeLoadMore();
                }
            }, 1000);
            // Re-arms refresh() half a second after the spinners are stopped.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isrefresh = true;
                }
            }, 1500);

            // Page 1 replaces the old rows. Load-more is switched back on only when there were
            // rows to clear.
            if (page == 1) {
                if (!books.isEmpty()) {
                    books.clear();
                    mCourseList.setLoadMoreEnabled(true);
                }
            }
            books.addAll(bookList.bookBeanList);

            courseListAdapter.notifyDataSetChanged();
        }

        @Override public void onException(String url, Exception exception) {
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // Page 1 is never lowered, so a failed refresh still asks for page 1 next time.
            if (page > 1) page--;
            BookFragment.this.onException(url, exception);

        }

        @Override
        public void onApiError(String url, ApiError error) {
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            if (page > 1) page--;
            BookFragment.this.onApiError(url, error);

        }
    }
}
