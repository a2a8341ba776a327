/*
 * Shows a list titled 提前面试 ("early interviews") built entirely from the "lists" intent extra; this
 * screen makes no request of its own. initView copies the extra into a list and shows it in a
 * SuperRecyclerView with pull refresh and load more turned off. Tapping a row opens QRWebActivity
 * on that row's url. The up arrow goes back, and error callbacks pass to BaseActivity.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.Major.MajorInterviewAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MajorInfoInterviewActivity extends BaseActivity {

    @BindView(R.id.major_interview_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.major_interview_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.major_interview_list)
    SuperRecyclerView mMajorInterviewList;
    private ApiClient mApiClient;
    /**
     * Filled once from the intent in initView. The adapter and the click handler both read this
     * same list.
     */
    private List<MajorInfo.NewsBean> lists;

    private MajorInterviewAdapter schoolNewsAdapter;
    @BindView(R.id.major_interview_nodata)
    LoadingLayout loadingLayout;

    private int page = 1;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_info_interview);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        initView();
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("提前面试");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The LoadingLayout shows 暂无数据 ("no data yet") as its empty text. It is switched to
        // Success just after the list is copied.
        loadingLayout.setEmptyText("暂无数据");
        lists = new ArrayList<>();
        // The launching intent must carry a serializable collection under "lists". addAll throws
        // NullPointerException if the extra is absent. The raw Collection cast leaves element
        // types unchecked here, so a non-NewsBean element would only fail with ClassCastException
        // when it is later read as NewsBean.
        lists.addAll((Collection) getIntent().getSerializableExtra("lists"));
        loadingLayout.setStatus(LoadingLayout.Success);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mMajorInterviewList.setLayoutManager(layoutManager);
        // The list is fixed for the life of the screen, so both pull refresh and load more are
        // disabled.
        mMajorInterviewList.setRefreshEnabled(false);
        mMajorInterviewList.setLoadMoreEnabled(false);
        // Built over the same list the click handler indexes, so adapter positions and list
        // indices match.
        schoolNewsAdapter = new MajorInterviewAdapter(this, lists);
        mMajorInterviewList.setAdapter(schoolNewsAdapter);
        schoolNewsAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into lists. Each item opens its url in
                // QRWebActivity.
                startActivity(new Intent(MajorInfoInterviewActivity.this,QRWebActivity.class).putExtra("url",lists.get(position).getUrl()));
            }
        });
    }


    /**
     * The up arrow, enabled above, acts as back. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();// 退出
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Only passes to BaseActivity, as does onException below.
     */
    @Override
    public void onApiError(String errCode, ApiError error) {
        super.onApiError(errCode, error);
    }

    @Override
    public void onException(String errCode, Exception error) {
        super.onException(errCode, error);
    }
}
