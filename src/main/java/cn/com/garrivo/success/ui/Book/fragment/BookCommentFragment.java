/*
 * Shows the paged comments for one book, whose id comes from the "id" argument, posting to
 * "index/News/commentShow". Refresh resets the page to 1, and load-more advances it before each
 * request. CommentDataListener replaces the list on page 1 and appends later pages. It also turns
 * load-more off once a page returns fewer than 10 comments. Failures end the spinners and step a
 * later page back so it can be retried; the list view is hidden whenever no comments are held.
 */
package cn.com.garrivo.success.ui.Book.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.bean.course.CommentData.CommentList;
import cn.com.garrivo.success.ui.Book.BookCommentAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图书评论
 */
public class BookCommentFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView mBookCommentRecyclerview;
    private BookCommentAdapter bookCommentAdapter;
    private String id;
    private List<CommentBean> list;
    /**
     * 1-based page number sent as "p".
     */
    private int page=1;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_comment, container, false);
        mApiClient= ApiClient.getInstance(getActivity());
        // The fragment must be created with arguments holding the book id under "id"; it is sent
        // as total_id on every request.
        id=getArguments().getString("id");
        list=new ArrayList<>();
        mBookCommentRecyclerview = (SuperRecyclerView)view.findViewById(R.id.book_info_comment_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        mBookCommentRecyclerview.setLayoutManager(layoutManager);
        mBookCommentRecyclerview.setNestedScrollingEnabled(false);
        mBookCommentRecyclerview.setRefreshEnabled(true);
        mBookCommentRecyclerview.setLoadMoreEnabled(true);
        mBookCommentRecyclerview.setLoadingListener(this);
        // The adapter shares the list object that the listener later clears and fills.
        bookCommentAdapter = new BookCommentAdapter(getActivity(), list);
        mBookCommentRecyclerview.setAdapter(bookCommentAdapter);
        // Called after the adapter is attached, because the reply writes into list and notifies
        // bookCommentAdapter.
        initData();
        return view;
    }

    public void initData(){
        Map<String, String> map = new HashMap<>();
        map.put("p", "" + page);
        // comment_type is always sent as "4" and total_id as the book id.
        map.put("comment_type","4");
        map.put("total_id", id);
        mApiClient.PostBean(provider, 3, "index/News/commentShow", map, CommentList.class, new CommentDataListener());
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    private class CommentDataListener implements ApiSuccessListener<CommentList> {
        @Override
        public void onComplete(String requestUrl, CommentList commentList) {
            mBookCommentRecyclerview.completeRefresh();
            mBookCommentRecyclerview.completeLoadMore();
            // On page 1 the old comments are dropped only once new ones arrive, and load-more is
            // switched back on.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                mBookCommentRecyclerview.setLoadMoreEnabled(true);
            }
            list.addAll(commentList.getComment());
            bookCommentAdapter.notifyDataSetChanged();
            // This checks the latest page, not the whole list. For example, a page of 7
            // comments turns load-more off and shows the no-more footer.
            if (commentList.getComment().size()<10){
                mBookCommentRecyclerview.setLoadMoreEnabled(false);
                mBookCommentRecyclerview.setNoMore(true);
            }
            // With no comments at all the list is removed from the layout, so it takes no space.
            if (list.size()==0){
                mBookCommentRecyclerview.setVisibility(View.GONE);
            }else{
                mBookCommentRecyclerview.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            // Both failure paths share the same cleanup, then defer to BaseFragment's handlers.
            onRequestFailed();
            BookCommentFragment.this.onException(requestUrl, e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError apiError) {
            onRequestFailed();
            BookCommentFragment.this.onApiError(requestUrl, apiError);
        }

        private void onRequestFailed() {
            mBookCommentRecyclerview.completeRefresh();
            mBookCommentRecyclerview.completeLoadMore();
            // Page 1 is never lowered; e.g. a failed page 2 sets page to 1, so the next load-more
            // requests 2 again.
            if (page > 1) {
                page--;
            }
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
}
