/*
 * Shows the current user's replies as a paged list with pull-to-refresh and load-more, and opens a
 * reply's detail screen when one is tapped. onCreate binds the views, builds the adapter over the
 * shared lists, then asks for page 1. onRefresh resets page to 1 and onLoadMore raises it, and
 * both go through initData, which posts the page number to the userReplys endpoint.
 * ListDataListener gets the result: page 1 replaces the list contents and later pages are
 * appended. The listener reads the same page field to choose between those cases, and after a
 * failed later page it steps page back.
 */
package cn.com.garrivo.success.ui.Message;

import android.content.Intent;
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
import cn.com.garrivo.success.bean.Message.ReplyMySelfBean;
import cn.com.garrivo.success.bean.Message.ReplyMySelfList;
import cn.com.garrivo.success.ui.BBS.ReplyInfoActivity;
import cn.com.garrivo.success.ui.Message.adapter.ReplyMessageAdapter;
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
 * 回复我的
 */
public class ReplyMyselfActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.reply_myself_recyclerview)
    SuperRecyclerView mReplyMyselfRecyclerview;
    @BindView(R.id.reply_myself_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Lifecycle provider for this activity, handed to every PostBean call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    private ReplyMessageAdapter replyMessageAdapter;
    /**
     * Backing list shared by reference with the adapter; the listener clears and appends to it
     * before notifying the adapter, and item clicks index into it by position.
     */
    private List<ReplyMySelfBean> lists;
    /**
     * Page number sent as the p parameter, starting at 1; refresh resets it, load-more increments
     * it before the request, and a failed later page decrements it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_myself);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(ReplyMyselfActivity.this);
        // Created before initView because the adapter is built over this same list instance.
        lists = new ArrayList<>();
        initView();
        // true shows the full-screen loading state for the first load; refresh and load-more pass
        // false so the current rows stay visible.
        initData(true);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("回复我的");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        LinearLayoutManager manager = new LinearLayoutManager(ReplyMyselfActivity.this);
        mReplyMyselfRecyclerview.setLayoutManager(manager);
        mReplyMyselfRecyclerview.setRefreshEnabled(true);
        mReplyMyselfRecyclerview.setLoadMoreEnabled(true);
        // This activity receives the list's refresh and load-more callbacks.
        mReplyMyselfRecyclerview.setLoadingListener(this);
        replyMessageAdapter = new ReplyMessageAdapter(ReplyMyselfActivity.this, lists);
        mReplyMyselfRecyclerview.setAdapter(replyMessageAdapter);
        replyMessageAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Collects each attached image's file name in order, e.g. two images give two
                // names; a null image list leaves this empty.
                List<String> pics = new ArrayList<>();
                if (lists.get(position).getImage() != null) {
                    for (int i = 0; i < lists.get(position).getImage().size(); i++) {
                        pics.add(lists.get(position).getImage().get(i).getFile_name());
                    }
                }
                // Passes the tapped reply's fields to the detail screen; pics was created as an
                // ArrayList, so the cast for putStringArrayListExtra holds.
                startActivity(new Intent(ReplyMyselfActivity.this, ReplyInfoActivity.class)
                        .putExtra("cid", lists.get(position).getCid())
                        .putExtra("floor_num", lists.get(position).getFloor_num())
                        .putExtra("content", lists.get(position).getShortContent())
                        .putExtra("voicePath", lists.get(position).getVoices())
                        .putExtra("sec_num", lists.get(position).getSec_num())
                        .putStringArrayListExtra("paths", (ArrayList<String>) pics)
                        .putExtra("topic_id", lists.get(position).getTopic_id())
                );
            }
        });
    }

    public void initData(boolean isShowLoading) {
        // NETWORK_NONE is treated as offline; no request is sent and the No_Network state is shown.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            // The loading overlay appears only for a first-page load that asked for it, so
            // refreshing or paging keeps the list on screen.
            if (page == 1 && isShowLoading) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> map = new HashMap<>();
            // The page is sent as a string, e.g. page 3 becomes "3".
            map.put("p", page + "");
            // The response arrives in ListDataListener, which reads the current page to decide
            // between replacing and appending.
            mApiClient.PostBean(provider, 1, "index/post/userReplys", map, ReplyMySelfList.class, new ListDataListener());
        }
    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception exp) {
        super.onException(tag, exp);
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

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the listener clear the old rows before adding the first page.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the listener appends; a failed request undoes this
        // step.
        page++;
        initData(false);
    }

    /**
     * Handles the reply-list response for first loads and later pages alike, and stops both list
     * indicators on failure, or on success while the list view is still bound.
     */
    private class ListDataListener implements ApiSuccessListener<ReplyMySelfList> {
        @Override
        public void onComplete(String tag, ReplyMySelfList response) {
            // The list field is null once its bindings are cleared; a response arriving then only
            // sets the error state.
            if (mReplyMyselfRecyclerview != null) {
                // Both indicators are completed because this one listener serves refresh and
                // load-more requests.
                mReplyMyselfRecyclerview.completeRefresh();
                mReplyMyselfRecyclerview.completeLoadMore();
                // An empty first page shows the empty state; an empty later page takes the else
                // branch and appends nothing.
                if (response.getPost_list().size() == 0 && page == 1) {
                    loadingLayout.setStatus(LoadingLayout.Empty);
                } else {
                    loadingLayout.setStatus(LoadingLayout.Success);
                    if (page == 1) {
                        // Old rows are cleared before page 1 is added so a refresh replaces them
                        // instead of duplicating them, and load-more is switched back on.
                        if (!lists.isEmpty()) {
                            lists.clear();
                            replyMessageAdapter.notifyDataSetChanged();
                            mReplyMyselfRecyclerview.setLoadMoreEnabled(true);
                        }
                    }
                    lists.addAll(response.getPost_list());
                    replyMessageAdapter.notifyDataSetChanged();
                }
            } else {
                loadingLayout.setStatus(LoadingLayout.Error);
            }
        }

        @Override
        public void onException(String tag, Exception exp) {
            // A failed first page shows the error state; a failed later page steps page back, e.g.
            // from 3 to 2, so the next load-more asks for page 3 again.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mReplyMyselfRecyclerview.completeRefresh();
            mReplyMyselfRecyclerview.completeLoadMore();
            // Forwarded to the activity's handler only after the list state has been updated.
            ReplyMyselfActivity.this.onException(tag, exp);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            // Same rollback as onException, applied to an error reported by the API.
            if (page == 1) {
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mReplyMyselfRecyclerview.completeRefresh();
            mReplyMyselfRecyclerview.completeLoadMore();
            ReplyMyselfActivity.this.onApiError(tag, error);
        }
    }
}
