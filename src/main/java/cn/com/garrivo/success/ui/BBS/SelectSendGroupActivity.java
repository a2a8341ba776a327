/*
 * Shows a list of forum groups fetched from the server and lets the user pick a category inside
 * one, then hands that choice back to whoever started this screen. onCreate binds the views and
 * creates the empty backing list. initView then connects the adapter to that list, and initData
 * posts a request whose listener appends the results into the same list and refreshes it. Tapping
 * an item records its name in groupName and opens SelectBbsCateActivity with request code 3. When
 * that returns RESULT_OK, onActivityResult packs the returned beans together with groupName into
 * this screen's own result and finishes.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.bean.bbs.BbsProBean;
import cn.com.garrivo.success.bean.bbs.GroupBean;
import cn.com.garrivo.success.ui.main.adapter.BbsGroupAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lrq.com.addpopmenu.PopMenu;

public class SelectSendGroupActivity extends BaseActivity {


    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.select_send_group_recyclerview)
    SuperRecyclerView mSelectSendGroupRecyclerview;
    /**
     * Lifecycle source tied to this activity; it is passed to every PostBean call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * Backing list shared with bbsGroupAdapter, which receives this same instance, so it must be
     * changed in place and never reassigned.
     */
    private List<BbsProBean> lists;
    private PopMenu mPopMenu;
    private BbsGroupAdapter bbsGroupAdapter;
    /**
     * Name of the last tapped group, kept until the category result arrives and then returned
     * under the key "groupname".
     */
    private String groupName;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_send_group);

        ButterKnife.bind(this);
        // Must be created before initView, because the adapter is constructed around this list.
        lists = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("选择版块");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mSelectSendGroupRecyclerview.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both off because the group list is fetched only once, in
        // initData.
        mSelectSendGroupRecyclerview.setRefreshEnabled(false);
        mSelectSendGroupRecyclerview.setLoadMoreEnabled(false);
        bbsGroupAdapter = new BbsGroupAdapter(this,lists);
        mSelectSendGroupRecyclerview.setAdapter(bbsGroupAdapter);
        bbsGroupAdapter.setOnItemDetaliClickListener(new BbsGroupAdapter.onDetaliListener() {
            @Override
            public void ondetaliClick(BbsCateBean bbsProBeans) {
                // Saved now because the category screen's result carries only the beans, not the
                // group name.
                groupName = bbsProBeans.getName();
                Intent intent = new Intent(SelectSendGroupActivity.this,SelectBbsCateActivity.class);
                intent.putExtra("bbsCateBean",bbsProBeans);
                // Request code 3 must match the check in onActivityResult, or the selection is
                // never relayed.
                startActivityForResult(intent,3);
            }
        });

    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // Posts with an empty parameter map under tag 1; the response is parsed as GroupBean and
        // delivered to GroupDataListener.
        mApiClient.PostBean(provider, 1, "index/Category/cateList", params, GroupBean.class,
                new GroupDataListener());
    }

    private class GroupDataListener implements ApiSuccessListener<GroupBean> {

        @Override
        public void onComplete(String tag, GroupBean result) {
            // Appends rather than replaces, so calling initData a second time would list every
            // group twice.
            lists.addAll(result.getPro_list());
            bbsGroupAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String tag, Exception e) {
            // Errors are routed to the activity's own handlers, which just pass them on to
            // BaseActivity.
            SelectSendGroupActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            SelectSendGroupActivity.this.onApiError(tag, apiError);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, falls through and leaves this screen
        // open.
        if (requestCode ==3){
            if (resultCode == RESULT_OK){
                // Both beans are read under these keys and re-sent under the same keys, next to
                // the saved group name.
                BbsCateListBean bbsCateListBean = (BbsCateListBean) data.getSerializableExtra("bbsCateListBean");
                BbsCateBean bbsCateBean = (BbsCateBean) data.getSerializableExtra("bbsCateBean");
                Intent intent = new Intent();
                intent.putExtra("bbsCateListBean",bbsCateListBean);
                intent.putExtra("groupname",groupName);
                intent.putExtra("bbsCateBean",bbsCateBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onApiError(String tag, ApiError apiError) {
        super.onApiError(tag, apiError);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves exactly like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



}
