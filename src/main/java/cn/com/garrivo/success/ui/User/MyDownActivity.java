/*
 * Shows the signed-in user's video downloads in two lists: unfinished tasks read from the Polyv
 * download SQLite table, and finished courses read from LitePal DownCourse rows. On create it
 * builds both lists directly, unless the account's clear-down flag is 1. In that case it first
 * deletes every download file and row, then asks the server to reset the flag, and builds the
 * lists only after a status 1 reply. onResume rebuilds the finished-course list whenever the
 * screen returns. A network receiver registered in onStart stops or restarts downloads as the
 * connection type changes, and deleting a running task posts an EventBus event carrying its vid.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.Message.DelDownMessageEvent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;
import cn.com.garrivo.success.net.NetEvent;
import cn.com.garrivo.success.recevier.NetBroadcastReceiver;
import cn.com.garrivo.success.ui.User.Adapter.DownedAdapter;
import cn.com.garrivo.success.ui.User.Adapter.DowningAdapter;
import cn.com.garrivo.success.uitils.FileSizeUtils;
import cn.com.garrivo.success.uitils.NetUtil;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * Also implements NetEvent, so the receiver registered in onStart reports connection-type changes
 * through onNetChange.
 */
public class MyDownActivity extends BaseActivity implements NetEvent {


    /**
     * Finished courses backing downedAdapter; it is refilled in place with clear then addAll, so
     * the adapter keeps the same list reference and notifyDataSetChanged is enough to redraw.
     */
    private List<DownCourse> downCourses;
    private DownedAdapter downedAdapter;
    private LinearLayout mDowingLay;
    private LinearLayout mDownedLay;
    private SuperRecyclerView mDowningList;
    private SuperRecyclerView mDownedList;
    private DowningAdapter downingAdapter;
    /**
     * Unfinished tasks backing downingAdapter; the positions that the adapter callbacks hand back
     * index straight into this list.
     */
    private List<PolyvDownloadInfo> list;
    private RelativeLayout mNoDataLay;
    private TextView mSizetv;
    /**
     * Scratch list loaded from SQLite in initView and filtered down to unfinished tasks before
     * those tasks are copied into list.
     */
    private List<PolyvDownloadInfo> downs;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private NestedScrollView scrollView;
    /**
     * Passed with every ApiClient request so the request is tied to this activity's lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    private NetBroadcastReceiver netBroadcastReceiver;
    /**
     * Latest connection type from onNetChange, read by isNetConnect to pick its branch.
     */
    private int netMobile;
    private AccountManager mAccountManager;
    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_down);
        mAccountManager = AccountManager.getInstance(this);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(this);
        mApiClient = ApiClient.getInstance(this);
        list = new ArrayList<>();
        downCourses = new ArrayList<>();
        downs = new ArrayList<>();
        mToolbar = (Toolbar) this.findViewById(R.id.down_info_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的下载");
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDowingLay = (LinearLayout) this.findViewById(R.id.my_downing_lay);
        mDownedLay = (LinearLayout) this.findViewById(R.id.my_downed_lay);
        mNoDataLay = (RelativeLayout) findViewById(R.id.mydown_no_data);
        mSizetv = (TextView) findViewById(R.id.my_down_size);
        scrollView = (NestedScrollView) findViewById(R.id.my_down_sc);
        mDowningList = (SuperRecyclerView) this.findViewById(R.id.my_downing_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        mDowningList.setLayoutManager(mLayoutManager);
        mDowningList.setLoadMoreEnabled(false);
        // The adapter receives the same list instance that initView and deleteTask later mutate,
        // which is why those methods only need notifyDataSetChanged afterwards.
        downingAdapter = new DowningAdapter(this, list);
        // Nested scrolling is turned off here and on the second list, so both lists scroll with
        // the outer NestedScrollView instead of separately.
        mDowningList.setNestedScrollingEnabled(false);
        mDowningList.setAdapter(downingAdapter);
        //已下载
        mDownedList = (SuperRecyclerView) this.findViewById(R.id.my_downed_recyclerview);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this);
        mDownedList.setLayoutManager(mLayoutManager1);
        mDownedList.setLoadMoreEnabled(false);
        downedAdapter = new DownedAdapter(this, downCourses);
        mDownedList.setNestedScrollingEnabled(false);
        mDownedList.setAdapter(downedAdapter);

        // Clearing of all local downloads was requested: wipe them, then report back
        if (AccountManager.getInstance(this).getIsClearDown() == 1) {
            // Each row's video is cleared through the download manager by vid and bitrate before
            // its SQLite row is deleted.
            List<PolyvDownloadInfo> alllist = downloadSQLiteHelper.getAll();
            for (int i = 0; i < alllist.size(); i++) {

                PolyvDownloadInfo info = alllist.get(i);
                //删除下载，删除文件
                PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate()).deleteVideo();
                //删除数据库
                downloadSQLiteHelper.delete(info);
            }
            // deleteAll with no condition wipes the section and course rows of every login, not
            // just those of the current account.
            LitePal.deleteAll(DownSection.class);
            LitePal.deleteAll(DownCourse.class);
            // Both lists stay empty at this point; initView runs only from ApistatusListener,
            // after the server answers with status 1.
            initData();
        } else {
            initView();
        }
    }

    /**
     * Fills both lists and wires the adapter callbacks. It is called once per activity, either
     * from onCreate or after the clear-down reply, so the listeners are set only once.
     */
    public void initView() {
        downs.addAll(PolyvDownloadSQLiteHelper.getInstance(this).getAll());
        Iterator<PolyvDownloadInfo> iterator = downs.iterator();
        while (iterator.hasNext()) {
            PolyvDownloadInfo user = iterator.next();
            // A flag value of 1 marks a finished task, and such tasks are dropped, leaving only
            // running or paused ones for the downloading list.
            if (user.getIsFinshe() == 1) {
                iterator.remove();
            }
        }
        list.addAll(downs);
        downingAdapter.notifyDataSetChanged();
        downCourses.clear();
        downCourses.addAll(LitePal.findAll(DownCourse.class));
        Iterator<DownCourse> iterator1 = downCourses.iterator();
        while (iterator1.hasNext()) {
            DownCourse user = iterator1.next();
            // A course is kept only if at least one section row matches both its LitePal id and
            // the current login id.
            int i = LitePal.where("downcourse_id = ? and loginId = ?", "" + user.getId(), AccountManager.getInstance(this).getAccount().id).count(DownSection.class);
            if (i == 0) {
                iterator1.remove();
            }
        }

        if (downCourses.size() > 0) {
            for (int z = 0; z < downCourses.size(); z++) {
                List<DownSection> lists = new ArrayList<>();
                // The per-course count that follows queries by course id alone, without filtering
                // on login, and a HashSet then collapses sections that DownSection's equals treats
                // as the same.
                lists.addAll(LitePal.where("downcourse_id = ?", "" + downCourses.get(z).getId()).find(DownSection.class));
                Set<DownSection> sets = new HashSet<>();
                sets.addAll(lists);
                lists.clear();
                lists.addAll(sets);
                downCourses.get(z).setCount(lists.size());
            }
        }
        downedAdapter.notifyDataSetChanged();
        // With both lists empty, the scroll area is hidden and the no-data layout is shown in its
        // place.
        if (list.size() == 0 && downCourses.size() == 0) {
            scrollView.setVisibility(View.GONE);
            mNoDataLay.setVisibility(View.VISIBLE);
        }


        downedAdapter.notifyDataSetChanged();
        downedAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The two bounds checks keep a stale position from indexing past either end of
                // downCourses.
                if (position < downCourses.size()) {
                    if (position > -1) {
                        // Passes the course fields as extras: the course type and LitePal row id
                        // go as strings, and the section list is cast to Serializable.
                        startActivity(new Intent(MyDownActivity.this, MoreDownActivity.class).putExtra("id", downCourses.get(position).getCourseid()).putExtra("thumb", downCourses.get(position).getThumb()).putExtra("title", downCourses.get(position).getTitle()).putExtra("type", downCourses.get(position).getCourseType() + "").putExtra("lite_id", downCourses.get(position).getId() + "").putExtra("lists", (Serializable) downCourses.get(position).getSections()));
                    }
                }

            }
        });
        // Totals the size of the current login's sections after removing duplicates through a
        // HashSet, so a repeated row is counted only once.
        List<DownSection> lists = LitePal.where(" loginId = ?", AccountManager.getInstance(this).getAccount().id).find(DownSection.class);
        Set<DownSection> sets = new HashSet<>();
        sets.addAll(lists);
        lists.clear();
        lists.addAll(sets);
        int size = 0;
        for (int j = 0; j < lists.size(); j++) {
            DownSection download = lists.get(j);
            size += (int) download.getFileSize();
        }
        //剩余空间
        mSizetv.setText("已下载课程" + size / 1024 / 1024 + "M," + "可用空间" + FileSizeUtils.getAvailableInternalMemorySize(this));

        downingAdapter.setOnItemDelClickListener(new DowningAdapter.onDelListener() {
            @Override
            public void onDownClick(int position) {
                deleteTask(position);
            }
        });
        // Called when a task reports completion; the task leaves the downloading list and the
        // finished-course list is rebuilt the same way initView builds it.
        downingAdapter.setOnItemSuccessClickListener(new DowningAdapter.onSuccessListener() {
            @Override
            public void onSuccessClick(int position) {
                if (position < list.size()) {
                    list.remove(position);
                    downingAdapter.notifyDataSetChanged();
                    if (list.size() == 0) {
                        mDowingLay.setVisibility(View.GONE);
                    }
                    downCourses.clear();
                    downCourses.addAll(LitePal.findAll(DownCourse.class));
                    Iterator<DownCourse> iterator = downCourses.iterator();
                    while (iterator.hasNext()) {
                        DownCourse user = iterator.next();
                        int i = LitePal.where("downcourse_id = ? and loginId = ?", "" + user.getId(), AccountManager.getInstance(MyDownActivity.this).getAccount().id).count(DownSection.class);
                        if (i == 0) {
                            iterator.remove();
                        }
                    }

                    if (downCourses.size() > 0) {
                        for (int z = 0; z < downCourses.size(); z++) {

                            List<DownSection> lists = new ArrayList<>();
                            lists.addAll(LitePal.where("downcourse_id = ?", "" + downCourses.get(z).getId()).find(DownSection.class));
                            Set<DownSection> sets = new HashSet<>();
                            sets.addAll(lists);
                            lists.clear();
                            lists.addAll(sets);
                            downCourses.get(z).setCount(lists.size());


                        }
                    }
                    // Re-shows the finished section, which onResume may have hidden while it had
                    // no courses.
                    if (downCourses.size() > 0) {
                        mDownedLay.setVisibility(View.VISIBLE);
                    }
                    downedAdapter.notifyDataSetChanged();
                }
            }
        });
        downingAdapter.setOnItemStartClickListener(new DowningAdapter.onStartListener() {
            @Override
            public void onStartClick(int position) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts is_clear_down=0 to the server; ApistatusListener clears the local flag and builds the
     * lists only on a status 1 reply.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("is_clear_down", "0");
        mApiClient.postData(provider, 2, "index/Personal/isCleardown",
                params, ApiStatus.class, new ApistatusListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so an empty downloading list is hidden on first
        // display as well as on every return.
        if (list.size()==0){
            mDowingLay.setVisibility(View.GONE);
        }
        // Rebuilds the finished courses each time the screen returns, using the same login filter
        // and per-course section count as initView.
        downCourses.clear();
        downCourses.addAll(LitePal.findAll(DownCourse.class));
        Iterator<DownCourse> iterator = downCourses.iterator();
        while (iterator.hasNext()) {
            DownCourse user = iterator.next();
            int i = LitePal.where("downcourse_id = ? and loginId = ?", "" + user.getId(), AccountManager.getInstance(MyDownActivity.this).getAccount().id).count(DownSection.class);
            if (i == 0) {
                iterator.remove();
            }
        }

        if (downCourses.size() > 0) {
            for (int z = 0; z < downCourses.size(); z++) {

                List<DownSection> lists = new ArrayList<>();
                lists.addAll(LitePal.where("downcourse_id = ?", "" + downCourses.get(z).getId()).find(DownSection.class));
                Set<DownSection> sets = new HashSet<>();
                sets.addAll(lists);
                lists.clear();
                lists.addAll(sets);
                downCourses.get(z).setCount(lists.size());


            }
        }

        downedAdapter.notifyDataSetChanged();
        if (downCourses.size()==0){
            mDownedLay.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen; the null check makes sure the receiver is
        // registered only once per activity instance.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);//添加动作，网络动态监听
            registerReceiver(netBroadcastReceiver, filter);
            netBroadcastReceiver.setNetEvent(this);//实现本类的网络接口
        }


    }

    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        isNetConnect();
    }

    private void isNetConnect() {
        switch (netMobile) {
            case NetUtil.NETWORK_NONE:
                for (int i = 0; i < list.size(); i++) {
                }
                downingAdapter.notifyDataSetChanged();
                break;
            case NetUtil.NETWORK_MOBILE: //当前为移动数据
                // Downloads are stopped on mobile data only when the account's getisDown value is
                // 1; otherwise they continue.
                if (mAccountManager.getisDown() == 1) {
                    PolyvDownloaderManager.stopAll();//停止所有下载
                    Toast.makeText(MyDownActivity.this, "当前正在使用移动数据", Toast.LENGTH_SHORT).show();
                }
                downingAdapter.notifyDataSetChanged();
                break;
            case NetUtil.NETWORK_WIFI:
                List<String> keys = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    PolyvDownloadInfo downloadInfo = list.get(i);
                    long total = downloadInfo.getTotal();
                    long percent = downloadInfo.getPercent();
                    // Percent of total, guarded against division by zero: 150 of 300 gives 50, and
                    // a total of 0 gives 0.
                    int progress = total != 0 ? (int) (percent * 100 / total) : 0;
                    if (progress == 100) {
                        keys.add(PolyvDownloaderManager.getKey(downloadInfo.getVid(), downloadInfo.getBitrate()));

                    }
                }
                // The collected keys are handed to startUnfinished together with this activity.
                PolyvDownloaderManager.startUnfinished(keys, MyDownActivity.this);
                downingAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a receiver that onStart actually registered is unregistered, which avoids the
        // exception unregisterReceiver throws for an unknown receiver.
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
    }

    public void deleteTask(int position) {
        //删除下载中的任务
        PolyvDownloadInfo info = list.remove(position);
        //删除下载，删除文件
        PolyvDownloaderManager.clearPolyvDownload(info.getVid(), info.getBitrate()).deleteVideo();
        //删除数据库
        downloadSQLiteHelper.delete(info);
        downingAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            mDowingLay.setVisibility(View.GONE);
        }
        // Status 1 together with the video id tells the event's subscribers which download was
        // deleted.
        DelDownMessageEvent delDownMessageEvent = new DelDownMessageEvent();
        delDownMessageEvent.setStatus(1);
        delDownMessageEvent.setVod(info.getVid());
        EventBus.getDefault().post(delDownMessageEvent);

    }

    /**
     * Sorts the given list in place by ascending getSort and returns that same list; every element
     * must be a DownSection or the cast fails.
     */
    public List sortIntMethod(List list) {

        Collections.sort(list, new Comparator() {

            @Override
            public int compare(Object o1, Object o2) {
                DownSection e1 = (DownSection) o1;
                DownSection e2 = (DownSection) o2;
                if (e1.getSort() > e2.getSort()) {
                    return 1;
                } else if (e1.getSort() == e2.getSort()) {
                    return 0;
                } else {
                    return -1;
                }


            }
        });
        return list;
    }

    /**
     * Handles the reply to the clear-down reset request sent by initData.
     */
    private class ApistatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String InterfaceName, ApiStatus apiStatus) {

            // Only status 1 resets the local flag and fills the lists; any other status leaves the
            // screen empty and keeps the flag at 1, so the next visit clears the downloads again.
            if (apiStatus.status == 1) {
                mAccountManager.updateIsClearDown(0);
                initView();
            }
        }

        @Override
        public void onException(String InterfaceName, Exception e) {
            // Errors are forwarded to the activity's overrides, which hand them to BaseActivity.
            MyDownActivity.this.onException(InterfaceName, e);

        }

        @Override
        public void onApiError(String InterfaceName, ApiError e) {
            MyDownActivity.this.onApiError(InterfaceName, e);
        }
    }

    @Override
    public void onApiError(String interfaceName, ApiError error) {
        super.onApiError(interfaceName, error);
    }

    @Override
    public void onException(String InterfaceName, Exception e) {
        super.onException(InterfaceName, e);
    }
}
