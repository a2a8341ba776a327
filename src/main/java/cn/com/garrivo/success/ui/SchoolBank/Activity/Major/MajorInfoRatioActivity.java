/*
 * Shows one entry, chosen by the "imid" extra, as a scrollable table whose first row and first
 * column stay locked in place. onCreate binds the views, sets up the toolbar and fills the table
 * library's static screen metrics, then posts the id to the "index/School/percentInfo" endpoint.
 * The MajorFee reply goes to NewsDataListener, which builds the table inside the content layout
 * only when the reply list holds rows. Errors and exceptions go through this activity's own
 * handlers on to BaseActivity.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorFee;

import com.rmondjone.locktableview.DisplayUtil;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MajorInfoRatioActivity extends BaseActivity {


    /**
     * This is set once from the launching intent; if the extra is absent it is null and goes into
     * the request map as null.
     */
    private String imid;

    @BindView(R.id.major_info_ratio_contentView)
    LinearLayout mMajorInfoRatioContentView;

    @BindView(R.id.major_info_solicit_toolbar_title)
    TextView mTitleTv;

    @BindView(R.id.major_info_solicit_toolbar_share)
    ImageView mShareIg;

    @BindView(R.id.major_info_solicit_toolbar)
    Toolbar mToolbar;

    /**
     * It is passed to the request in initData so the API client can tie the call to this
     * activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private ApiClient mApiClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_info_ratio);
        // This must follow setContentView, because binding looks the fields up in the layout just
        // set.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);

        imid = getIntent().getStringExtra("imid");

        // initView runs before initData, so the toolbar and the display metrics are ready before
        // any reply can arrive.
        initView();
        initData();
    }

    public void initView(){
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initDisplayOpinion();
    }

    public void initData(){
        Map<String, String> postParams = new HashMap<>();
        postParams.put("imid", imid);

        // The reply is parsed as MajorFee and delivered to a new NewsDataListener.
        mApiClient.PostBean(provider, 0x03, "index/School/percentInfo", postParams, MajorFee.class, new NewsDataListener());
    }

    /**
     * This is kept as a pass-through so the listener below can call this activity's handler; the
     * behaviour is BaseActivity's.
     */
    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception error) {
        super.onException(method, error);
    }

    private void initDisplayOpinion(){
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // The table library reads its sizes from these static fields, so they are set here, before
        // a reply builds a table. Every screen that runs this writes the same shared values.
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        // Width and height are also stored in dip, converted from pixels with the library's own
        // helper.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, and other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class NewsDataListener implements ApiSuccessListener<MajorFee> {
        @Override
        public void onComplete(String method, MajorFee response) {
            // A null or empty list leaves the content layout as it is, with no table and no
            // message.
            if (response.getList() != null && response.getList().size() > 0){

                ArrayList<ArrayList<String>> MDatas = new ArrayList<>();
                // The table is added to the bound content layout and takes the reply list as its
                // rows, with the first row styled as the header.
                LockTableView mLockTableView = new LockTableView(MajorInfoRatioActivity.this, MajorInfoRatioActivity.this.mMajorInfoRatioContentView, response.getList());
                // Columns at index 1 and 2 get a fixed width of 150, above the 60 to 100 range the
                // other columns are held to, and empty cells show a dash.
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                        .setLockFristRow(true) //是否锁定第一行
                        .setMaxColumnWidth(100) //列最大宽度
                        .setMinColumnWidth(60) //列最小宽度
                        .setColumnWidth(1, 150)
                        .setColumnWidth(2, 150)
                        .setMinRowHeight(20)//行最小高度
                        .setMaxRowHeight(60)//行最大高度
                        .setTextViewSize(16) //单元格字体大小
                        .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                        .setTableHeadTextColor(R.color.theme_blue) //表头字体颜色
                        .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                        .setCellPadding(15)
                        .setNullableString("-")
                        .setTableViewListener(new LockTableView.OnTableViewListener() {
                            @Override
                            public void onTableViewScrollChange(int x, int y) {
                            }
                        })
                        .setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                            @Override
                            public void onLeft(HorizontalScrollView view) {
                            }

                            @Override
                            public void onRight(HorizontalScrollView view) {
                            }
                        })
                        //设置动态加载监听
                        .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                            @Override
                            public void onLoadMore(XRecyclerView view, ArrayList<ArrayList<String>> mLockTableDatas) {
                            }

                            @Override
                            public void onRefresh(XRecyclerView view, ArrayList<ArrayList<String>> mLockTableDatas) {
                            }
                        })
                        .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                            @Override
                            public void onItemClick(View item, int position) {

                            }
                        })
                        .setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                            @Override
                            public void onItemLongClick(View item, int position) {
                            }
                        })
                        .setOnItemSeletor(R.color.dashline_color)
                        .show(); //显示表格
                // Pull-to-refresh and load-more are switched off on the table's scroll view.
                // Because the loading callbacks above are empty, the table shows only the rows of
                // this one reply.
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//是否可以下拉刷新
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//是否可以上拉加载
            }

        }

        @Override
        public void onException(String method, Exception error) {
            // Failures are routed to the activity's overrides, which hand them to BaseActivity.
            MajorInfoRatioActivity.this.onException(method, error);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            MajorInfoRatioActivity.this.onApiError(method, error);
        }
    }
}
