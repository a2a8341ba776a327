/*
 * Lists schools returned by index/School/schoolCollectList for the account's class type and lets
 * each row toggle its follow state. initData posts the request, and CollegeDataListener replaces
 * the list contents with the reply. The adapter reports a toggle by sending message 61 to handler
 * with the row position in arg1. The handler flips isattention locally, posts cancelCollect or
 * totalCollect, and redraws; CollectListener then shows a toast for the path that completed. A
 * result with request code 88 reloads the list.
 */
package cn.com.garrivo.success.ui.User;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.College.AttentionSchoolBean;
import cn.com.garrivo.success.bean.College.AttentionSchoolList;
import cn.com.garrivo.success.ui.User.Adapter.MyAttentionAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAttentionActivity extends BaseActivity {

    private Toolbar mToolbar;
    private TextView mTitletv;
    private List<AttentionSchoolBean> lists;
    private LoadingLayout loadingLayout;
    private SuperRecyclerView mRecycler;
    private MyAttentionAdapter attentionAdapter;
    private ApiClient mApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        mApiClient = ApiClient.getInstance(this);
        // Created before initView because the adapter is built over this same list, and the reply
        // listeners fill it in place.
        lists = new ArrayList<>();
        initView();
        initData();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.my_attention_toolbar);
        mToolbar.setTitle("");
        mTitletv = (TextView) findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("我的关注");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = (LoadingLayout) findViewById(R.id.my_attention_empty_lay);
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
        mRecycler = (SuperRecyclerView) findViewById(R.id.attention_school_recyclerview);
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        mRecycler.setLayoutManager(fullyLinearLayoutManager);
        mRecycler.setLoadMoreEnabled(false);
        mRecycler.setRefreshEnabled(false);
        // The 61 passed here is the message code handler checks, so the two values must match for
        // toggles to be handled.
        attentionAdapter = new MyAttentionAdapter(this, lists, handler, 61);
        mRecycler.setAdapter(attentionAdapter);
        attentionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    /**
     * Although declared below initView, this field initializer runs when the activity is
     * constructed, so handler is already set when onCreate passes it to the adapter; the
     * no-argument Handler uses the main thread's looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            if (msg.what == 61) {
                // msg.arg1 must be a valid index into lists. A value of 1 means followed and 0 not
                // followed; any other value changes nothing except the redraw. Example: row 2 with
                // isattention 1 is set to 0, and cancelCollect is posted with sn_id set to the id
                // of lists.get(2).
                if (lists.get(msg.arg1).isattention == 1) {
                    // The flag is flipped before the request, so the row changes at once;
                    // CollectListener does not restore it when the call fails.
                    lists.get(msg.arg1).isattention = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("sn_id", "" + lists.get(msg.arg1).id);
                    // Both the cancel and the follow requests send the same fixed sn_type and
                    // differ only in path.
                    map.put("sn_type", "1");
                    mApiClient.post("index/School/cancelCollect", map, ApiStatus.class, new CollectListener());
                } else if (lists.get(msg.arg1).isattention == 0) {
                    lists.get(msg.arg1).isattention = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("sn_id", "" + lists.get(msg.arg1).id);
                    map.put("sn_type", "1");
                    mApiClient.post("index/School/totalCollect", map, ApiStatus.class, new CollectListener());
                }
                // Redraws every row so the flipped isattention shows without waiting for the
                // server reply.
                attentionAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void initData() {
        int network = NetUtil.getNetWorkState(this);
        if (network == NetUtil.NETWORK_NONE) {
            loadingLayout.setStatus(LoadingLayout.No_Network);
        } else {
            loadingLayout.setStatus(LoadingLayout.Loading);
            final Map<String, String> map = new HashMap<>();
            // The account's class type goes as a string in m_type, so the list depends on the
            // current account.
            map.put("m_type", "" + AccountManager.getInstance(this).getClassType());
            mApiClient.post("index/School/schoolCollectList", map, AttentionSchoolList.class, new
                    CollegeDataListener());
        }
    }

    @Override
    public void onApiError(String apiName, ApiError apiError) {
        super.onApiError(apiName, apiError);
    }

    @Override
    public void onException(String apiName, Exception exception) {
        super.onException(apiName, exception);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 88 triggers a reload; other results are ignored here.
        if (requestCode == 88) {
            initData();
        }
    }

    private class CollegeDataListener implements ApiCompleteListener<AttentionSchoolList> {

        @Override
        public void onComplete(String path, AttentionSchoolList collegeStatus) {
            // An empty lists shows the empty view; any entries show the list.
            if (collegeStatus.lists.size() == 0) {
                loadingLayout.setStatus(LoadingLayout.Empty);
            } else {
                loadingLayout.setStatus(LoadingLayout.Success);
            }
            // Clearing before addAll replaces the contents, so a reload after code 88 or a retry
            // leaves no earlier rows behind.
            lists.clear();
            lists.addAll(collegeStatus.lists);
            attentionAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String s, Exception e) {
            // The error status shows the reload view, whose listener runs initData again.
            loadingLayout.setStatus(LoadingLayout.Error);
            MyAttentionActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            loadingLayout.setStatus(LoadingLayout.Error);
            MyAttentionActivity.this.onApiError(s, apiError);
        }
    }

    private class CollectListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String path, ApiStatus collegeBase) {
            // The toast is chosen by the path the call completed for; any other path shows no
            // toast.
            if (path == "index/School/totalCollect") {
                Toast.makeText(MyAttentionActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
            } else if (path == "index/School/cancelCollect") {
                Toast.makeText(MyAttentionActivity.this, "取消关注", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String s, Exception e) {
            // Failures are only passed on to the activity; the isattention flag flipped in handler
            // keeps its new value.
            MyAttentionActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            MyAttentionActivity.this.onApiError(s, apiError);
        }
    }
}
