/*
 * Lists the user's lives page by page. initView finds the views, sets up the toolbar, and wires
 * the recycler view, adapter and LoadingLayout. initData checks connectivity and posts the page
 * number to the live-show endpoint. CourseDataListener replaces the list on page 1, appends on
 * later pages and sets the LoadingLayout status. onLoadMore raises the shared page before loading,
 * and the no-network and failure paths lower it again for later pages.
 */
package cn.com.garrivo.success.ui.User;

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
import cn.com.garrivo.success.bean.Living.MyListBean;
import cn.com.garrivo.success.bean.Living.MyLiveList;
import cn.com.garrivo.success.ui.Living.RecordLiveActivity;
import cn.com.garrivo.success.ui.User.Adapter.PlanLiveAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyLiveActivity extends BaseActivity implements View.OnClickListener, SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private SuperRecyclerView mLivingRecyclerView;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private List<MyListBean> lists;
    private PlanLiveAdapter LiveAdapter;
    /**
     * 1-based page number sent as "p"; page 1 means a fresh load that replaces lists.
     */
    private int page = 1;
    private Toolbar mToolbar;
    private TextView mTitletv;
    /**
     * Covers the list with loading, empty, error or no-network states; its reload action calls
     * initData(true).
     */
    private LoadingLayout loadingLayout;

    static {
        ajc$preClinit();
    }

    // Join point for onClick, used by SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyLiveActivity.java", MyLiveActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.MyLiveActivity", "android.view.View", "v", "", "void"), 128);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live);
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData(true);
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty toolbar title leaves mTitletv's text as the visible title.
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的直播");
        lists = new ArrayList<>();
        // Must come before the getSupportActionBar calls that show the home arrow, which
        // onOptionsItemSelected treats as back.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = (LoadingLayout) findViewById(R.id.my_live_empty_lay);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Reload counts as a shown load, so on page 1 it puts up Loading again.
                initData(true);
            }
        });
        mLivingRecyclerView = (SuperRecyclerView) findViewById(R.id.my_live_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLivingRecyclerView.setLayoutManager(layoutManager);
        mLivingRecyclerView.setRefreshEnabled(false);
        // Only load-more is enabled; reaching the end calls onLoadMore through the listener set
        // next.
        mLivingRecyclerView.setLoadMoreEnabled(true);
        mLivingRecyclerView.setLoadingListener(this);
        LiveAdapter = new PlanLiveAdapter(MyLiveActivity.this, lists);
        mLivingRecyclerView.setAdapter(LiveAdapter);
        LiveAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens RecordLiveActivity for the tapped item, passing its id turned into a
                // String with "" and its name as the title.
                startActivity(new Intent(MyLiveActivity.this, RecordLiveActivity.class).putExtra("id", "" + lists.get(position).id).putExtra("title", lists.get(position).name));
            }
        });
    }

    public void initData(boolean isShow) {
        // When the state check returns NETWORK_NONE, the request is skipped. A shown load sets No_Network;
        // a load-more completes its footer and steps page back.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            if (isShow) {
                loadingLayout.setStatus(LoadingLayout.No_Network);
            } else {
                page--;
                mLivingRecyclerView.completeLoadMore();
            }
        } else {
            // Only a shown first-page load gets the Loading cover, because load-more keeps the
            // list visible and uses the footer. For example, after two load-mores page is 3 and no
            // cover appears.
            if (page == 1 && isShow) {
                loadingLayout.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> maps = new HashMap<>();
            // For example, the first load-more sends p=2 and the second sends p=3.
            maps.put("p", page + "");
            mApiClient.postData(provider, 3, "index/Live/liveShow", maps, MyLiveList.class, new CourseDataListener());

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Clicks pass through SingleClickAspect, which runs onClickBody
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new MyLiveClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(MyLiveActivity activity, View view, JoinPoint joinPoint) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onApiError(String action, ApiError error) {
        super.onApiError(action, error);
    }

    @Override
    public void onException(String action, Exception e) {
        super.onException(action, e);
    }

    @Override
    public void onLoadMore() {
        // page advances before the request; a failed load moves it back.
        page++;
        initData(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class CourseDataListener implements ApiCompleteListener<MyLiveList> {
        @Override
        public void onComplete(String action, MyLiveList responseList) {
            // The footer is completed on every response, page 1 included.
            mLivingRecyclerView.completeLoadMore();
            if (page == 1) {
                // Clearing on page 1 lets a reload replace the old items instead of appending them
                // again; load-more is turned back on at the same time.
                if (!lists.isEmpty()) {
                    lists.clear();
                    mLivingRecyclerView.setLoadMoreEnabled(true);
                }
            }
            // An empty first page gets Empty; every other response gets Success.
            if(responseList.CourseList.size()== 0 && page ==1){
                loadingLayout.setStatus(LoadingLayout.Empty);
            }else{
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            // For example, 10 items from page 1 plus 10 from page 2 leave 20 in lists.
            lists.addAll(responseList.CourseList);
            LiveAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String action, Exception e) {
            // Error is set only on page 1. A failure on a later page leaves the loaded items
            // showing.
            if (page == 1){
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                // Stepping back makes the next onLoadMore ask for the same page. For example, a
                // failed page 3 sets page to 2, so the retry sends p=3 again.
                page--;
            }
            mLivingRecyclerView.completeLoadMore();
            MyLiveActivity.this.onException(action, e);
        }

        @Override
        public void onApiError(String action, ApiError error) {
            // Same handling as onException, for errors the API reports.
            if (page == 1){
                loadingLayout.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mLivingRecyclerView.completeLoadMore();
            MyLiveActivity.this.onApiError(action, error);
        }
    }
}
