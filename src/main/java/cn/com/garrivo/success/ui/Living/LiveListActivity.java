/*
 * Shows a paged list of live courses with pull-to-refresh and load-more, and opens a detail screen
 * for the tapped item. onCreate builds the views and requests page 1. A refresh sets page back to
 * 1 and a load-more increments it, each before its request, and CourseDataListener merges the
 * response into the shared courses list that the adapter displays. Page 1 replaces the list, later
 * pages append to it, and a failed later page steps page back. A loading layout switches between
 * the no-network, loading, empty, error and success states.
 */
package cn.com.garrivo.success.ui.Living;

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
import cn.com.garrivo.success.bean.Living.LiveList;
import cn.com.garrivo.success.bean.Living.LiveListBean;
import cn.com.garrivo.success.ui.Living.adapter.LiveListAdapter;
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

public class LiveListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener , SwipeRefreshLayout.OnRefreshListener,View.OnClickListener {
    /**
     * Static description of the onClick execution point. It is created once in the class
     * initializer and reused by every join point that onClick builds.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private LoadingLayout mActivityLoading;
    /**
     * One-based page number, sent as the p parameter. It changes before each request, so the
     * response handlers read it as the page just requested.
     */
    private int page = 1;
    /**
     * The adapter shares this list by reference, so a change here followed by notifyDataSetChanged
     * is what the list shows. Item clicks index into it by position.
     */
    private List<LiveListBean> courses;
    private SuperRecyclerView mCourseList;
    private LiveListAdapter courseListAdapter;
    private ApiClient mApiClient;
    private int sortStr, typeStr, priceStr;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    // Join point for the single-click aspect woven around onClick
    private static void initJoinPoints() {
        Factory factory = new Factory("LiveListActivity.java", LiveListActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.LiveListActivity",
                        "android.view.View", "view", "", "void"), 125);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        // The client must exist before initData runs, because initData posts through it.
        mApiClient = ApiClient.getInstance(this);
        initView();
        // isFirst is true here, but courses is still empty, so this first call does not set the
        // Loading status.
        initData(true);
    }

    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        // The toolbar's own title is blanked so that only the separate title text view shows one.
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("直播好课");
        setSupportActionBar(mToolbar);
        // Enables the up arrow, whose tap arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mActivityLoading = findViewById(R.id.activity_loading);
        // A reload from the loading layout requests the current page value again with isFirst
        // true.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        courses = new ArrayList<>();
        mCourseList = findViewById(R.id.home_live_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(LiveListActivity.this);
        mCourseList.setLayoutManager(layoutManager);
        mCourseList.setRefreshEnabled(true);
        mCourseList.setLoadMoreEnabled(true);
        // This activity receives both callbacks, onRefresh and onLoadMore, which are defined
        // below.
        mCourseList.setLoadingListener(LiveListActivity.this);
        courseListAdapter = new LiveListAdapter(LiveListActivity.this, courses);
        mCourseList.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View convertView, int position) {
                // Passes the item's id as a string extra; for example, id 42 becomes "42".
                startActivity(new Intent(LiveListActivity.this,RecordLiveActivity.class).putExtra("id",""+courses.get(position).id));
            }
        });

    }

    public void initData(boolean isFirst) {
        // When there is no network, no request is sent and the loading layout is set to
        // No_Network.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // Only an explicit first load with items already on screen sets Loading. Refresh and
            // load-more pass false and skip it.
            if (page == 1 && courses.size() > 0 && isFirst) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> paramsMap = new HashMap<>();
            // The page number is sent as text, so page 3 becomes "3". The other three parameters
            // are fixed values.
            paramsMap.put("p", page + "");
            paramsMap.put("live_isfree", "3");
            paramsMap.put("pro_id", "1");
            paramsMap.put("live_people", "1");
            // The response is parsed as LiveList and handed to a new CourseDataListener.
            mApiClient.postData(provider, 3, "index/Live/liveLists", paramsMap, LiveList.class, new CourseDataListener());
        }
    }

    /**
     * The click does not run directly. The activity, the view and a new join point are packed into
     * an OnClickClosure, and SingleClickAspect runs that closure through its around advice, which
     * reaches onClickBody when it proceeds.
     */
    @Override
    public void onClick(View view){
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The around advice may throw any Throwable. sneakyThrow rethrows it unchanged,
            // without wrapping it, so onClick keeps the View.OnClickListener signature.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The closure calls this click body, passing it the activity and the view as parameters
     * because the method is static.
     */
    static final void onClickBody(LiveListActivity activity, View view, JoinPoint point) {
    }

    /**
     * Casting to the inferred type parameter T lets a checked exception pass through without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApiError(String apiKey, ApiError error) {
        super.onApiError(apiKey, error);
    }

    @Override
    public void onException(String apiKey, Exception e) {
        super.onException(apiKey, e);
    }

    /**
     * A request may come from either a refresh or a load-more, so every response path ends both
     * indicators.
     */
    private class CourseDataListener implements ApiCompleteListener<LiveList> {


        @Override
        public void onComplete(final String apiKey, LiveList courseList) {
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            // An empty first page gets Empty. An empty later page goes to the else branch and
            // adds nothing.
            if (courseList.liveListBeans.size() == 0 && page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Empty);
            } else {
                mActivityLoading.setStatus(LoadingLayout.Success);
                // After a refresh, the old items are cleared and load-more is enabled again before
                // the fresh page is added.
                if (page == 1 && !courses.isEmpty()) {
                    courses.clear();
                    courseListAdapter.notifyDataSetChanged();
                    mCourseList.setLoadMoreEnabled(true);
                }
                courses.addAll(courseList.liveListBeans);
                courseListAdapter.notifyDataSetChanged();
                // A later page with fewer than 10 items marks the end; for example, page 3
                // returning 7 items sets no-more. A short page 1 does not, so another load-more is
                // still allowed.
                if (courseList.liveListBeans.size() < 10 && page != 1) {
                    mCourseList.setNoMore(true);
                }
            }
        }


        @Override
        public void onException(final String apiKey, final Exception e) {
            // Only a failed first page replaces the content with Error. On later pages the
            // loaded items stay visible and page steps back so the same page is requested again.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            LiveListActivity.this.onException(apiKey, e);
        }

        @Override
        public void onApiError(final String apiKey, final cn.com.garrivo.success.api.ApiError error) {
            // Handles API-level errors the same way as onException, then forwards them to the
            // activity's onApiError.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mCourseList.completeRefresh();
            mCourseList.completeLoadMore();
            LiveListActivity.this.onApiError(apiKey, error);
        }
    }

    @Override
    public void onRefresh() {
        // Setting page to 1 makes onComplete replace the list instead of appending to it.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // page moves forward before the request. onException and onApiError step it back if that
        // page fails.
        page++;
        initData(false);
    }
}
