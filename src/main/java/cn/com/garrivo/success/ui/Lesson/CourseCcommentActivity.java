/*
 * Shows a paged, pull-to-refresh list of comments that it fetches from the
 * "index/News/commentShow" endpoint for the id passed in the launching intent. onCreate reads the
 * extras, binds the views, builds the adapter over a shared list and requests page 1. Refresh
 * resets the page counter and load-more advances it, and both then call initData again.
 * CommentDataListener writes each response into that same list: it clears the list when page 1
 * comes back, appends the new comments, and turns load-more off when a page is short. On failure
 * it steps the counter back.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.bean.course.CommentData.CommentList;
import cn.com.garrivo.success.ui.Lesson.adapter.CommentAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCcommentActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.comment_recyclerview)
    SuperRecyclerView mCommentRecyclerview;
    /**
     * One-based page number, sent as "p". onLoadMore raises it before the request and
     * endFailedLoad lowers it again if that request fails.
     */
    private int page = 1;
    private String id;
    private String commentType;
    private ApiClient mApiClient;
    /**
     * Lifecycle source handed to every PostBean call, so requests are tied to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);
    CommentAdapter commentAdapter;
    /**
     * The adapter holds this same list object, so it is only ever changed in place and then
     * followed by notifyDataSetChanged.
     */
    private List<CommentBean> list;
    private LinearLayout noResultLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_ccomment);
        id = getIntent().getStringExtra("id");
        // Falls back to type "2" when the intent has no "comment_type" extra.
        commentType = getIntent().getStringExtra("comment_type") == null ? "2" : getIntent().getStringExtra("comment_type");
        // Must exist before initView, because the adapter is built with this exact reference.
        list = new ArrayList<>();
        // Runs after setContentView so the ids can be found, and before initView, which uses the
        // bound fields.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(CourseCcommentActivity.this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mCommentRecyclerview.setLayoutManager(linearLayoutManager);
        mCommentRecyclerview.setRefreshEnabled(true);
        mCommentRecyclerview.setLoadMoreEnabled(true);
        mCommentRecyclerview.setLoadingListener(this);
        commentAdapter = new CommentAdapter(this, list);
        mCommentRecyclerview.setAdapter(commentAdapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent. For example, if fetching page 3 fails,
        // endFailedLoad sets the counter back to 2, and the next load-more asks for page 3 again.
        page++;
        initData();
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The parameter map holds only strings, so the page number is sent as text.
        map.put("p", page + "");
        map.put("comment_type", commentType);
        map.put("total_id", id);
        // The response is parsed into a CommentList and passed to a new CommentDataListener, which
        // closes both the refresh and the load-more indicators.
        mApiClient.PostBean(provider, 3, "index/News/commentShow", map, CommentList.class, new CommentDataListener());
    }

    @Override
    public void onApiError(String tag, ApiError err) {
        super.onApiError(tag, err);
    }

    @Override
    public void onException(String tag, Exception ex) {
        super.onException(tag, ex);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class CommentDataListener implements ApiSuccessListener<CommentList> {
        @Override
        public void onComplete(String tag, CommentList ret) {
            mCommentRecyclerview.completeRefresh();
            mCommentRecyclerview.completeLoadMore();
            // Only a first-page response replaces the old data. It also turns load-more back on,
            // in case an earlier short page had turned it off.
            if (page == 1 && !list.isEmpty()) {
                list.clear();
                mCommentRecyclerview.setLoadMoreEnabled(true);
            }
            list.addAll(ret.getComment());
            commentAdapter.notifyDataSetChanged();
            // This compares this page's count: a page with fewer than 10 comments means no more
            // remain, so further loading is disabled and the end footer shown.
            if (ret.getComment().size() < 10) {
                mCommentRecyclerview.setLoadMoreEnabled(false);
                mCommentRecyclerview.setNoMore(true);
            }
            // With no comments at all, the list view is hidden.
            if (list.size() == 0) {
                mCommentRecyclerview.setVisibility(View.GONE);
            } else {
                mCommentRecyclerview.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public void onException(String tag, Exception ex) {
            endFailedLoad();
            CourseCcommentActivity.this.onException(tag, ex);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            endFailedLoad();
            CourseCcommentActivity.this.onApiError(tag, error);
        }

        /**
         * Shared by both failure paths. It stops the spinners and undoes the page increment from
         * onLoadMore.
         */
        private void endFailedLoad() {
            mCommentRecyclerview.completeRefresh();
            mCommentRecyclerview.completeLoadMore();
            // The guard keeps the counter from dropping below 1 when a refresh fails.
            if (page > 1) {
                page--;
            }
        }
    }

    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String tag, ApiStatus apiStructListData) {
            // When the status is 1, the list reloads from page 1 whatever the tag is.
            if (tag == "index/News/instComment") {
                if (apiStructListData.status == 1) {
                    page = 1;
                    initData();
                }
            } else {
                if (apiStructListData.status == 1) {
                    page = 1;
                    initData();
                }
            }
        }

        @Override
        public void onException(String tag, Exception ex) {

        }

        @Override
        public void onApiError(String tag, ApiError error) {
        }
    }
}
