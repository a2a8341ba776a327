/*
 * Shows a vertical course list under a toolbar that has an up button, with a sort spinner above
 * the list. onCreate obtains the AccountManager and ApiClient instances and then calls initView,
 * which wires up the list, its adapter and the spinner. The list view and the adapter share the
 * lists field, so clearing it and notifying the adapter empties the screen. The page and sortStr
 * fields hold the paging position and the sort choice, which the spinner and load-more callbacks
 * update.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.course.MyCourseBean;
import cn.com.garrivo.success.ui.User.Adapter.PlanCourseAdapter;
import cn.com.garrivo.success.widget.NiceSpinner.NiceSpinner;
import cn.leo.click.SingleClickAspect;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MoreCourseActivity extends BaseActivity implements View.OnClickListener, SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Describes the onClick execution join point and is filled once by the static initializer;
     * onClick needs it set before building each join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private Toolbar mToolbar;
    private TextView mTitletv;
    private AccountManager mAccountManager;
    private ApiClient mApiClient;
    private SuperRecyclerView mLearingList;
    private PlanCourseAdapter planCourseAdapter;
    private LoadingLayout loadingLayout;
    /**
     * Backing data for planCourseAdapter, which receives this same list object, so any change here
     * must be followed by an adapter notify call.
     */
    private List<MyCourseBean> lists;
    /**
     * Page counter that starts at 1, goes back to 1 when the sort changes, and grows by one on
     * each load-more.
     */
    private int page = 1;
    private NiceSpinner mSortSpinner;
    private List<String> sorts;
    /**
     * Position of the chosen spinner entry, where 0 is the first entry in sorts.
     */
    private int sortStr = 0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MoreCourseActivity.java", MoreCourseActivity.class);
        // Describes a method-execution join point for public void onClick(View view) in this
        // class.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.MoreCourseActivity",
                        "android.view.View", "view", "", "void"), 154);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_course);
        mAccountManager = AccountManager.getInstance(this);
        mApiClient = ApiClient.getInstance(this);
        initView();
    }

    public void initView() {
        mToolbar = findViewById(R.id.more_course_toolbar);
        mToolbar.setTitle("");
        mTitletv = findViewById(R.id.tille_toolbar_tv);
        mTitletv.setText("加入的课程");
        // Must exist before the adapter is built below, because the adapter receives this
        // instance.
        lists = new ArrayList<>();
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar ran just
        // above.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.more_course_empty_lay);
        mLearingList = findViewById(R.id.more_course_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mLearingList.setLayoutManager(layoutManager);
        // Pull-to-refresh is off and load-more is on, and setLoadingListener makes this activity
        // the receiver of onLoadMore.
        mLearingList.setRefreshEnabled(false);
        mLearingList.setLoadMoreEnabled(true);
        mLearingList.setLoadingListener(this);
        planCourseAdapter = new PlanCourseAdapter(this, lists);
        mLearingList.setAdapter(planCourseAdapter);
        // sorts must be filled before attachDataSource reads it.
        initSpinnerDate();
        mSortSpinner = findViewById(R.id.more_course_sort_spinner);
        mSortSpinner.setTitle("全部");
        mSortSpinner.attachDataSource(sorts);
        mSortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new sort choice resets paging and empties the shown list; e.g. choosing
                // position 2 sets sortStr to 2 and page to 1.
                sortStr = position;
                page = 1;
                lists.clear();
                planCourseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public void initSpinnerDate() {
        // Each call builds a new list, and its index order matches the spinner positions stored in
        // sortStr.
        sorts = new ArrayList<>();
        sorts.add("全部");
        sorts.add("最近学习");
        sorts.add("最近报名");
        sorts.add("最近报名");
    }


    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is handled here, acting like the back key; other items go
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // Click handling is routed through the single-click aspect, which runs onClickBody.
    @Override
    public void onClick(View view) {
        try {
            // The join point records this activity as both this and target, with view as its
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slots are activity, view and join point, and OnClickClosure.run reads them in
            // that order.
            Object[] state = {this, view, joinPoint};
            // If the aspect proceeds, it calls OnClickClosure.run, which passes the stored state
            // on to onClickBody.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass through unchanged, even though onClick
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(MoreCourseActivity activity, View view, JoinPoint joinPoint) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Only the page number advances; e.g. one load-more from page 1 makes it 2.
        page = page + 1;
    }

    @Override
    public void onApiError(String path, ApiError apiError) {
        super.onApiError(path, apiError);
    }

    @Override
    public void onException(String path, Exception exception) {
        super.onException(path, exception);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
