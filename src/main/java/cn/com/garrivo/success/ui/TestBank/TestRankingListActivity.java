/*
 * Shows the weekly study ranking list in a SuperRecyclerView filled with 20 copies of a fixed
 * string; its refresh and load-more callbacks only end both loading states. Clicks on the share
 * icon and the activity button are wrapped in a join point and passed through SingleClickAspect,
 * which runs onViewClickedBody via TestRankingListClosure. Sharing inflates a share layout and
 * loads the account's face file with Glide caches off. The result goes to ShareTarget, which
 * renders the layout and shares it to QQ with umShareListener; the activity button opens
 * TestRaningInfoDialog.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestRankingListAdapter;
import cn.com.garrivo.success.view.Dialog.TestRaningInfoDialog;
import cn.com.garrivo.success.widget.CircleImageView;
import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 测验排行榜
 */
public class TestRankingListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Static description of onViewClicked(View), set once by the static initializer before any
     * click uses it.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;
    @BindView(R.id.test_ranking_list_tilte_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.test_ranking_list_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_ranking_list_recyclerview)
    SuperRecyclerView mTestRankingListRecyclerview;
    @BindView(R.id.test_ranking_list_share)
    ImageView mShareBtn;
    @BindView(R.id.test_ranking_list_activity_btn)
    TextView mTestRankingListActivityBtn;
    private List<String> lists;
    private TestRankingListAdapter testRankingListAdapter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestRankingListActivity.java", TestRankingListActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.TestBank.TestRankingListActivity", "android.view.View", "view", "", "void"),
                114);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ranking_list);
        ButterKnife.bind(this);
        // Built before initView because the adapter is created over this list.
        lists = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            lists.add("sss");
        }
        initView();

    }

    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("每周学习排行榜");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mTestRankingListRecyclerview.setLayoutManager(layoutManager);
        // Both refresh and load-more are enabled with this activity as the listener, so pulls and
        // scrolls to the end call onRefresh and onLoadMore.
        mTestRankingListRecyclerview.setRefreshEnabled(true);
        mTestRankingListRecyclerview.setLoadMoreEnabled(true);
        mTestRankingListRecyclerview.setLoadingListener(this);
        testRankingListAdapter = new TestRankingListAdapter(this, lists);
        mTestRankingListRecyclerview.setAdapter(testRankingListAdapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        // Ends both the refresh and load-more states at once without loading data, so whichever
        // indicator is showing stops; onLoadMore does the same.
        mTestRankingListRecyclerview.completeRefresh();
        mTestRankingListRecyclerview.completeLoadMore();
    }

    @Override
    public void onLoadMore() {
        mTestRankingListRecyclerview.completeRefresh();
        mTestRankingListRecyclerview.completeLoadMore();
    }


    @OnClick({R.id.test_ranking_list_share, R.id.test_ranking_list_activity_btn})
    public void onViewClicked(View view) {
        // Runs the click body through SingleClickAspect.
        try {
            // The view is passed as the join point's argument, matching the View parameter in the
            // signature.
            JoinPoint point = Factory.makeJP(onViewClickedPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // State order is activity, view, join point, matching the casts in
            // TestRankingListClosure.run.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new TestRankingListClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onViewClickedBody(TestRankingListActivity activity, View view, JoinPoint point) {

        // Ids other than the two buttons fall through with no action.
        switch (view.getId()) {
            case R.id.test_ranking_list_share:

                // Inflated with no parent, so the layout is not attached or measured; ShareTarget
                // lays it out at a fixed size before saving it.
                final View inflate = LayoutInflater.from(activity).inflate(R.layout.share_test_rank_lay, null);
                CircleImageView header = inflate.findViewById(R.id.share_test_rank_header);
                // Disk and memory caches are skipped so each share loads the face file afresh; the
                // share itself runs only when Glide delivers the drawable to ShareTarget.
                GlideApp.with(activity).load(AccountManager.getInstance(activity).getAccount().faceFile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new ShareTarget(activity, header, inflate));
                break;
            case R.id.test_ranking_list_activity_btn:
                new TestRaningInfoDialog(activity).showDialog();
                break;
        }
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause, since the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Package-private so ShareTarget can pass it to ShareAction as the share callback.
     */
    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
