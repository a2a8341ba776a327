/*
 * Shows a fee table for one item. onCreate reads the "imid" extra, sets up the toolbar and copies
 * display metrics into the table library's static DisplayUtil fields, then posts the id to
 * index/School/tuitionInfo. When the response arrives, NewsDataListener builds a LockTableView
 * from the returned rows inside the content layout, with a fixed first row and first column.
 * Request errors go through the activity's overrides to BaseActivity. The metrics are set in
 * initView, which runs before initData, so they are already in place when the callback builds the
 * table.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity.Major;

import android.content.Intent;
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

public class MajorInfoFeeActivity extends BaseActivity {

    @BindView(R.id.major_info_fee_toolbar_title)
    TextView mTitleTv;
    @BindView(R.id.major_info_fee_toolbar_share)
    ImageView mShareIg;
    @BindView(R.id.major_info_fee_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.major_info_fee_contentView)
    LinearLayout mMajorInfoFeeContentView;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Sent as the "imid" request parameter. It is null if the intent does not carry that key.
     */
    private String imid;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_info_fee);
        ButterKnife.bind(this);
        mApiClient=ApiClient.getInstance(this);
        Intent intent=getIntent();
        imid=intent.getStringExtra("imid");
        initView();
        initData();
    }

    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Runs before initData so the DisplayUtil values exist before any response can create a
        // table.
        initDisplayOpinion();
    }

    /**
     * 获取屏幕信息
     */
    private void initDisplayOpinion() {
        // Writes process-wide static fields, so every user of DisplayUtil sees the metrics of the
        // latest activity that ran this.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        DisplayUtil.densityDPI = dm.densityDpi;
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
        // The dip sizes come from the same pixel counts as screenWidthPx and screenhightPx,
        // converted by px2dip.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(getApplicationContext(), dm.widthPixels);
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(getApplicationContext(), dm.heightPixels);
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("imid",imid);
        // Posts a single "imid" parameter. The reply is parsed into MajorFee and handed to a new
        // NewsDataListener. The provider and the number 3 go to ApiClient as they are.
        mApiClient.PostBean(provider, 3, "index/School/tuitionInfo", params, MajorFee.class, new NewsDataListener());
    }

    private  class NewsDataListener implements  ApiSuccessListener<MajorFee>{

        @Override
        public void onComplete(String response, MajorFee bean) {
            // With a null or empty list no table is built, and the content layout keeps only what
            // its layout file declares.
            if (bean.getList()!=null && bean.getList().size()>0){
                ArrayList<ArrayList<String>> data = new ArrayList<>();
                // The freshly made list is replaced by the response's own rows. Each inner list is
                // one table row, and the first inner list is the header row styled by the head
                // colors below.
                data=bean.getList();
                // Creates the table inside mMajorInfoFeeContentView. Each successful response
                // constructs a new LockTableView.
                LockTableView mLockTableView = new LockTableView(MajorInfoFeeActivity.this, mMajorInfoFeeContentView, data);
                // Columns 1 and 2 get their own width of 150, above the general 60-to-100 range
                // set just before. Text sizes, heights and padding are plain numbers passed to the
                // library.
                mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMinRowHeight(20) //行最小高度
                        .setMaxColumnWidth(100) //列最大宽度
                        .setMinColumnWidth(60)
                        .setColumnWidth(1,150)
                        .setColumnWidth(2,150)
                        .setMaxRowHeight(60) //行最大高度
                        .setTextViewSize(16) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head)//表头背景色
                .setTableHeadTextColor(R.color.theme_blue) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(15) //设置单元格内边距(dp)
                .setNullableString("-") //空值替换
                        .setTableViewListener(new LockTableView.OnTableViewListener() {
                            @Override
                            public void onTableViewScrollChange(int x, int y) {
                            }
                        }).setTableViewRangeListener(new LockTableView.OnTableViewRangeListener() {
                    @Override
                    public void onLeft(HorizontalScrollView view) {
                    }
                    @Override
                    public void onRight(HorizontalScrollView view) {
                    }
                }).setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(final XRecyclerView mXRecyclerView, final ArrayList<ArrayList<String>> mTableDatas) {
                    }

                    @Override
                    public void onLoadMore(final XRecyclerView mXRecyclerView, final ArrayList<ArrayList<String>> mTableDatas) {

                    }
                }).setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                    }
                }).setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
                    @Override
                    public void onItemLongClick(View item, int position) {
                    }
                })
                        .setOnItemSeletor(R.color.dashline_color)  //设置Item被选中颜色
                        .show();
                // Both switches act on the XRecyclerView of the table just shown, so pull gestures
                // do not reach the onRefresh and onLoadMore callbacks registered above.
                mLockTableView.getTableScrollView().setPullRefreshEnabled(false);//关闭表格的下拉刷新动作
                mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);//关闭表格的上拉加载更多动作、
            }
        }

        /**
         * Sends the error to the outer activity so its override, and through it BaseActivity,
         * handles it.
         */
        @Override
        public void onException(String errCode, Exception e) {
            MajorInfoFeeActivity.this.onException(errCode,e);
        }

        @Override
        public void onApiError(String errCode, ApiError e) {
            MajorInfoFeeActivity.this.onApiError(errCode,e);
        }
    }

    /**
     * Only passes to BaseActivity. This and onException receive the errors forwarded by
     * NewsDataListener.
     */
    @Override
    public void onApiError(String errCode, ApiError error) {
        super.onApiError(errCode, error);
    }

    @Override
    public void onException(String errCode, Exception error) {
        super.onException(errCode, error);
    }

    /**
     * The up arrow, enabled in initView, acts as back. Any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();// 退出
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
