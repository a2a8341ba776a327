/*
 * Shows live lessons and playback recordings in two recycler views, both filled from one
 * "index/Live/homeList" request. onCreate reads the "type" extra, initView builds the toolbar,
 * loading layout, swipe refresh and two adapters over shared lists, and initData then sends the
 * request. ListDataListener clears and refills both lists and sets the loading status. Taps on
 * live items open RecordLiveActivity or CourseLivingActivity depending on login, plan flag, class
 * status and free flag, or post a booking request whose reply may reload the list. Pull-to-refresh
 * and the reload button both rerun initData.
 */
package cn.com.garrivo.success.ui.Living;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Living.Open.LiveLvbBean;
import cn.com.garrivo.success.bean.Living.Open.LivePlaybackBean;
import cn.com.garrivo.success.bean.Living.Open.OpenLivingList;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Lesson.adapter.OpenLivingRecordAdapter;
import cn.com.garrivo.success.ui.Lesson.adapter.OpenLivingSubscribeAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenLivingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Passed into every ApiClient request here, tying those requests to this activity's lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private Toolbar mToolbar;

    private LoadingLayout loadingLayout;
    private MySwipeRefreshLayout mSwipeLayout;

    /**
     * Read from the "type" extra, falling back to -1 when the launching intent has none.
     */
    private int type;
    private RecyclerView mLivingRecyclerView;
    private RecyclerView mBackRecyclerView;
    private OpenLivingSubscribeAdapter openLivingAdapter;
    private OpenLivingRecordAdapter openBackAdapter;

    /**
     * Both lists are created once and handed to the adapters. They must be refilled in place with
     * clear and addAll and never reassigned, or the adapters would keep showing the old list.
     */
    private List<LivePlaybackBean> mBackLists;
    private List<LiveLvbBean> mLivingLists;
    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because its findViewById calls need the inflated layout.
        setContentView(R.layout.activity_open_living);
        mApiClient = ApiClient.getInstance(this);
        type = getIntent().getIntExtra("type", -1);
        initView();
        initData();
    }

    private TextView mTitletv;

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Clearing the toolbar title leaves the custom title TextView as the only visible heading.
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("直播课程");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created before the adapters below, which take these same list references.
        mBackLists = new ArrayList<>();
        mLivingLists = new ArrayList<>();

        loadingLayout = findViewById(R.id.open_living_empty_lay);
        // Retry from the loading layout's error or no-network state simply reruns initData.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });

        mSwipeLayout = findViewById(R.id.open_living_swipe);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
            android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Sets the pull distance needed to start a refresh. The refresh itself arrives through the
        // onRefresh listener set above.
        mSwipeLayout.setDistanceToTriggerSync(400);
        mSwipeLayout.setSize(SwipeRefreshLayout.LARGE);

        mLivingRecyclerView = findViewById(R.id.open_living_list);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(this);
        mLivingRecyclerView.setLayoutManager(manager);
        openLivingAdapter = new OpenLivingSubscribeAdapter(this, mLivingLists);
        mLivingRecyclerView.setNestedScrollingEnabled(false);
        mLivingRecyclerView.setAdapter(openLivingAdapter);

        mBackRecyclerView = findViewById(R.id.open_back_list);
        FullyLinearLayoutManager backManager = new FullyLinearLayoutManager(this);
        mBackRecyclerView.setLayoutManager(backManager);
        openBackAdapter = new OpenLivingRecordAdapter(this, mBackLists);
        mBackRecyclerView.setNestedScrollingEnabled(false);
        mBackRecyclerView.setAdapter(openBackAdapter);

        // Opens RecordLiveActivity with type 1 and the live info id at position p.
        openLivingAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                startActivity(new Intent(OpenLivingActivity.this,RecordLiveActivity.class).
                putExtra("id",mLivingLists.get(p)
                                    .getLive_linfo_id()+"").putExtra("type",1));
            }
        });
        // Info-button taps need a login, and without one LoginActivity opens. Planned lessons
        // (live_isplan 1) open a screen directly. Other lessons are either booked through a
        // request or started through StartCourseUitils, depending on live_isfree.
        openLivingAdapter.setOnItemInfoClickListener(new OpenLivingSubscribeAdapter.onInfoListener() {
            @Override
            public void onInfoClick(int p) {
                if(AccountManager.getInstance(OpenLivingActivity.this).checkLogin()) {
                    if (mLivingLists.get(p).getLive_isplan() == 1) {
                        int status = mLivingLists.get(p).getLive_class_status();
                        // Class status picks the screen: 1 opens RecordLiveActivity with type 2, 2
                        // opens CourseLivingActivity, and any other value opens RecordLiveActivity
                        // with type 1. For example, status 2 with class id 7 and live info id 30
                        // sends "id"="7" and "suitid"="30".
                        if (status == 1) {
                            startActivity(new Intent(OpenLivingActivity.this,RecordLiveActivity.class).
                                    putExtra("id",mLivingLists.get(p).getLive_linfo_id()+"").putExtra("type",2));
                        } else if (status == 2) {
                            startActivity(new Intent(OpenLivingActivity.this, CourseLivingActivity.class).
                                    putExtra("id", mLivingLists.get(p).getLive_class_id() + "").putExtra("suitid", mLivingLists.get(p)
                                    .getLive_linfo_id()+""));
                        }else{
                            startActivity(new Intent(OpenLivingActivity.this,RecordLiveActivity.class).
                                    putExtra("id",mLivingLists.get(p).getLive_linfo_id()+"").putExtra("type",1));
                        }
                    } else {
                        // When live_isfree is 0, the lesson's three values are posted to
                        // "index/live/liveAbouts" and the reply goes to LiveStatusListener. Any
                        // other value hands the live info id to StartCourseUitils, with 2 as the
                        // last argument.
                        if(mLivingLists.get(p).getLive_isfree() == 0) {
                            // Each value is sent as a string, built by appending "" to the number.
                            Map<String, String> _Data = new HashMap<>();
                            _Data.put("live_id", mLivingLists.get(p).getLive_linfo_id() + "");
                            _Data.put("live_class_id", mLivingLists.get(p).getLive_class_id() + "");
                            _Data.put("live_class_status", mLivingLists.get(p).getLive_class_status() + "");
                            mApiClient.postData(provider, 3, "index/live/liveAbouts", _Data, LiveStatus.class, new LiveStatusListener());
                        }else{
                            StartCourseUitils.getInstance(OpenLivingActivity.this).startCourse(provider, mLivingLists.get(p).getLive_linfo_id()+"",2);
                        }
                    }
                }else{
                    LoginActivity.show(OpenLivingActivity.this);
                }
            }
        });
        openBackAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                startActivity(new Intent(OpenLivingActivity.this,RecordLiveActivity.class).
                        putExtra("id",mBackLists.get(p+1).getLive_id()+"").putExtra("type",2));
            }
        });
        // Replaces the item click listener set above
        openLivingAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                startActivity(new Intent(OpenLivingActivity.this,RecordLiveActivity.class).
                        putExtra("id",mLivingLists.get(p+1).getLive_linfo_id()+"").putExtra("type",2));
            }
        });
    }

    public void initData() {
        // No network sets No_Network and sends no request. Otherwise Loading is set before the
        // request goes out.
        if(NetUtil.getNetWorkState(OpenLivingActivity.this) == NetUtil.NETWORK_NONE){
            loadingLayout.setStatus(LoadingLayout.No_Network);
        }else{
            loadingLayout.setStatus(LoadingLayout.Loading);
            // The request carries no parameters.
            HashMap<String,String> _Data = new HashMap<>();
            // The reply comes back to ListDataListener, which also sets the loading layout to
            // Error on failure.
            mApiClient.PostBean(provider,3, "index/Live/homeList", _Data,OpenLivingList.class,new ListDataListener());
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses the same loading path as the first load and the reload button.
        initData();
    }

    /**
     * Both overrides only pass through to BaseActivity. The listeners below call them after
     * setting their own state.
     */
    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in initView, acts as back.
        if (id == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the homeList reply by replacing the contents of both shared lists and setting the
     * loading layout's status.
     */
    private class ListDataListener implements ApiSuccessListener<OpenLivingList>{


        @Override
        public void onComplete(String tag, final OpenLivingList _Data) {
            // The swipe spinner is stopped 2000 ms after a successful reply rather than at once.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeLayout.setRefreshing(false);
                }
            },2000);
            // Clearing first keeps old items from surviving into the new result.
            mLivingLists.clear();
            mBackLists.clear();
            // Empty is set only when both lists come back empty. If either one has items,
            // status is Success.
            if(_Data.getLive_lvb().size() == 0 && _Data.getLive_playback().size() == 0){
                loadingLayout.setStatus(LoadingLayout.Empty);
            }else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }

                // The lists are filled after the status is set. Each adapter is then notified once
                // for its whole list.
                mLivingLists.addAll(_Data.getLive_lvb());
                mBackLists.addAll(_Data.getLive_playback());

            openLivingAdapter.notifyDataSetChanged();
            openBackAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Any failure sets Error before handing the error to the activity.
            loadingLayout.setStatus(LoadingLayout.Error);
            OpenLivingActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            loadingLayout.setStatus(LoadingLayout.Error);
            OpenLivingActivity.this.onApiError(tag, error);
        }
    }

    /**
     * Handles the booking reply, and only status 1 acts. It reloads the home list and, if
     * liveStatus is 2, opens CourseLivingActivity with the reply's id and LiveId. Any other status
     * does nothing.
     */
    private class LiveStatusListener implements ApiCompleteListener<LiveStatus>{

        @Override
        public void onComplete(String tag, LiveStatus _Data) {
            if(_Data.status == 1) {
                initData();
                if(_Data.liveStatus == 2) {
                    startActivity(new Intent(OpenLivingActivity.this, CourseLivingActivity.class).
                            putExtra("id", _Data.id + "").putExtra("suitid", _Data.LiveId + ""));
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            OpenLivingActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            OpenLivingActivity.this.onApiError(tag, error);
        }
    }

    /**
     * On status 1, reloads the list and sends a broadcast with action "com.success.mab.subscribe"
     * so receivers registered for that action can react. Other statuses do nothing.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus>{

        @Override
        public void onComplete(String tag, ApiStatus _Data) {
            if(_Data.status == 1) {
                initData();
                Intent intent = new Intent();
                intent.setAction("com.success.mab.subscribe");
                sendBroadcast(intent);
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            OpenLivingActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            OpenLivingActivity.this.onApiError(tag, error);
        }
    }
}
