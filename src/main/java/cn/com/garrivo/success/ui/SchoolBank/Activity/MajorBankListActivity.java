/*
 * Shows a paged, pull-to-refresh list of majors filtered by three tag values, and lets the user
 * change the filters or search by keyword. onCreate sets the default tags, binds views, loads the
 * first page and fetches the filter options into majorSelect. The filter button goes through
 * SingleClickAspect and opens SelectMajorActivity with those options and the current tags; its
 * result in onActivityResult updates the tags, the three filter ids and the chip row, then reloads
 * from page 1. The field page is shared state: refresh, load-more, filter changes and search set
 * it, and ListDataListener reads it to choose between replacing and appending rows.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorList;
import cn.com.garrivo.success.bean.SchoolBank.MajorListBean;
import cn.com.garrivo.success.bean.SchoolBank.MajorSelect;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MajorListAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagEdAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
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

public class MajorBankListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {
    /**
     * Built once in the static block; onViewClicked needs it to create each click's join point.
     */
    private static JoinPoint.StaticPart viewClickedStaticPart;
    @BindView(R.id.major_bank_toolbar_title)
    TextView mTitle;
    @BindView(R.id.major_bank_toolbar_search)
    ImageView mSearch;
    @BindView(R.id.major_bank_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.major_bank_tag_top)
    RecyclerView mMajorBankTagTop;
    @BindView(R.id.major_bank_select_tag)
    ImageView mMajorBankSelectTag;
    @BindView(R.id.major_bank_recyclerview)
    SuperRecyclerView mMajorBankRecyclerview;
    @BindView(R.id.major_bank_loading)
    LoadingLayout mActivityLoading;
    @BindView(R.id.major_list_search_edittext)
    EditText mMajorListSearchEdittext;
    private MajorListAdapter majorListAdapter;
    private MajorSelect majorSelect;
    /**
     * Backing list handed to majorListAdapter, so it is changed in place and never reassigned;
     * item clicks index into it.
     */
    private List<MajorListBean> lists;
    /**
     * Chips shown in the horizontal row; only selected tags with a non-zero id are kept here.
     */
    private List<LessonTagEd> lessonTagEdList;
    private HomeLessonTagEdAdapter homeLessonTagEdAdapter;
    /**
     * The three tags sent to the selector as the current choice; each is replaced by the tag
     * returned for its type.
     */
    private LessonTagEd typeTag = new LessonTagEd();
    private LessonTagEd proTag = new LessonTagEd();
    private LessonTagEd cateTag = new LessonTagEd();
    /**
     * Filter ids sent to the list request; 0 is the default for the professional and category
     * filters, and the type filter stays 0 until a type tag comes back from the selector.
     */
    private int majorType = 0;
    private int proType = 0;
    private int cateType = 0;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * 1-based page number of the next list request.
     */
    private int page = 1;

    static {
        initJoinPoints();
    }

    // Join point for onViewClicked, so clicks are routed through SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MajorBankListActivity.java", MajorBankListActivity.class);
        viewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.MajorBankListActivity", "", "", "", "void"), 203);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife must bind before any bound view is used, lists must exist
        // before initView hands them to the adapters, and initData needs mApiClient.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_bank_list);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        lessonTagEdList = new ArrayList<>();
        proTag.setId(0);
        proTag.setName("全部");
        proTag.setType(2);
        cateTag.setId(0);
        cateTag.setName("不限");
        cateTag.setType(3);
        // Default type tag id 2, which is not copied into majorType, so the first request still
        // sends type 0.
        typeTag.setId(2);
        typeTag.setName("学术型硕士");
        typeTag.setType(1);
        mMajorListSearchEdittext.setOnEditorActionListener(this);
        initView();
        initData(true);
        initSelectData();


    }

    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The reload action passes true so the full-screen loading state can appear again.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        majorListAdapter = new MajorListAdapter(this, lists);
        mMajorBankRecyclerview.setAdapter(majorListAdapter);
        mMajorBankRecyclerview.setLoadingListener(this);
        mMajorBankRecyclerview.setLoadMoreEnabled(true);
        mMajorBankRecyclerview.setRefreshEnabled(true);
        mMajorBankRecyclerview.setLayoutManager(linearLayoutManager);
        // Opens the major's school list; parseInt throws NumberFormatException if the id string is
        // not an integer, and majorinfo joins code and name with no separator, for example code
        // "0101" and name "A" give "0101A".
        majorListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(MajorBankListActivity.this, MajorSchoolActivity.class)
                .putExtra("majorId",Integer.parseInt(lists.get(position).getM_id()))
                .putExtra("majorinfo",lists.get(position).getM_code()+lists.get(position).getM_name()));
            }
        });
        // Horizontal chip row showing the filter tags currently applied.
        FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(this);
        fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeLessonTagEdAdapter = new HomeLessonTagEdAdapter(this, lessonTagEdList);
        mMajorBankTagTop.setAdapter(homeLessonTagEdAdapter);
        mMajorBankTagTop.setLayoutManager(fullyLinearLayoutManager);


    }

    public void initData(boolean isLoading) {
        // With no network only the status view changes; no request is sent.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            //无网络链接
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state is used only for a first load into an empty list with
            // isLoading true, so refresh and load-more leave the rows on screen.
            if (page == 1 && lists.size() == 0 && isLoading) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("ss_id", "" + cateType);
            params.put("type", "" + majorType);
            params.put("f_id", "" + proType);
            params.put("p", "" + page);
            // The three filter ids and the page are sent as strings; ListDataListener applies the
            // response.
            mApiClient.PostBean(provider, 3, "index/School/majorList", params, MajorList.class, new ListDataListener());
        }
    }

    /**
     * Runs once at start; doOnViewClicked does nothing until this response has filled majorSelect.
     */
    public void initSelectData() {
        Map<String, String> params = new HashMap<>();
        mApiClient.PostBean(provider, 3, "index/School/majorType", params, MajorSelect.class, new SelectDataListener());
    }

    /**
     * Handles both filtered list pages and search results, replacing rows when page is 1 and
     * appending otherwise.
     */
    private class ListDataListener implements ApiSuccessListener<MajorList> {
        public ListDataListener() {
        }

        @Override
        public void onComplete(String url, MajorList data) {
            // Skipped when the views have been unbound, that is when mMajorBankRecyclerview is
            // null.
            if (mMajorBankRecyclerview != null) {
                // Both spinners are stopped, since the response may answer either a refresh or a
                // load-more.
                mMajorBankRecyclerview.completeRefresh();
                mMajorBankRecyclerview.completeLoadMore();
                if (data.getList() != null) {
                    // An empty first page shows the empty state; an empty later page falls through
                    // to success and adds nothing.
                    if (data.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        if (page == 1) {
                            // A first page replaces the old rows and enables load-more again, in
                            // case an earlier short page turned it off.
                            if (!lists.isEmpty()) {
                                lists.clear();
                                majorListAdapter.notifyDataSetChanged();
                                mMajorBankRecyclerview.setLoadMoreEnabled(true);
                            }
                        }
                        lists.addAll(data.getList());
                        majorListAdapter.notifyDataSetChanged();
                        // A later page with fewer than 20 rows marks the end, for example page 3
                        // returning 12 rows; a short first page does not.
                        if (data.getList().size() < 20 && page != 1) {
                            mMajorBankRecyclerview.setNoMore(true);
                        }
                    }
                }

            }
        }

        @Override
        public void onException(String url, Exception e) {
            // A failed first page shows the error state; a failed later page steps page back, so
            // page 3 failing returns it to 2 and the next load-more asks for 3 again.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mMajorBankRecyclerview.completeRefresh();
            mMajorBankRecyclerview.completeLoadMore();
            MajorBankListActivity.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mMajorBankRecyclerview.completeRefresh();
            mMajorBankRecyclerview.completeLoadMore();
            // Passes on to the activity's handler after the list state is restored.
            MajorBankListActivity.this.onApiError(url, apiError);
        }

    }

    /**
     * Only a successful response is kept; on failure majorSelect stays null and the filter button
     * does nothing.
     */
    private class SelectDataListener implements ApiSuccessListener<MajorSelect> {
        public SelectDataListener() {
        }

        @Override
        public void onComplete(String url, MajorSelect data) {
            majorSelect = data;
        }

        @Override
        public void onException(String url, Exception e) {
        }

        @Override
        public void onApiError(String url, ApiError apiError) {

        }

    }

    // Click body, run by SingleClickAspect through MajorBankListActivity$ViewClickClosure
    static final void doOnViewClicked(MajorBankListActivity activity, JoinPoint joinPoint) {
        // Needs the options from initSelectData; until they arrive the click is ignored.
        if (activity.majorSelect != null) {
            Intent intent = new Intent(activity, SelectMajorActivity.class);
            intent.putExtra("proTag", activity.proTag);
            intent.putExtra("cateTag", activity.cateTag);
            intent.putExtra("typeTag", activity.typeTag);
            intent.putExtra("select", activity.majorSelect);
            // Request code 13 is the one onActivityResult checks.
            activity.startActivityForResult(intent, 13);
            activity.overridePendingTransition(R.anim.activity_right_in, 0);
            // Dims this window to alpha 0.35 while the selector is open; onResume sets it back to
            // 1.
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.35f;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            activity.getWindow().setAttributes(params);
        }
    }

    @OnClick(R.id.major_bank_select_tag)
    public void onViewClicked() {
        try {
            // The join point uses this activity as both the this and target objects and carries no
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(viewClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The aspect decides whether to proceed; when it does, the closure calls
            // doOnViewClicked.
            aspect.aroundJoinPoint(new MajorBankListActivity$ViewClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect pass through unwrapped.
            throw rethrow(throwable);
        }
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
    public void onRefresh() {
        // A refresh starts over at page 1 so the response replaces the rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // page goes up before the request; ListDataListener steps it back if the request fails.
        page++;
        initData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only accepted results from the selector are handled; any other result leaves filters and
        // list unchanged.
        if (resultCode == RESULT_OK && requestCode == 13) {
            List<LessonTagEd> tempList = (List<LessonTagEd>) data.getSerializableExtra("lessonTagEds");
            lessonTagEdList.clear();
            if (tempList != null) {
                for (int i = 0; i < tempList.size(); i++) {
                    // Tags with id 0 update the filter but get no chip; for example, returned tags
                    // {type 2, id 0} and {type 1, id 5} show one chip and set proType 0 and
                    // majorType 5.
                    if (tempList.get(i).getId() != 0) {
                        lessonTagEdList.add(tempList.get(i));
                    }
                    // Each type sets one filter id; if a type is repeated, the last tag of that
                    // type wins, and a tag of any other type only becomes a chip.
                    if (tempList.get(i).getType() == 2) {
                        proTag = tempList.get(i);
                        proType = tempList.get(i).getId();
                    } else if (tempList.get(i).getType() == 3) {
                        cateTag = tempList.get(i);
                        cateType = tempList.get(i).getId();
                    } else if (tempList.get(i).getType() == 1) {
                        typeTag = tempList.get(i);
                        majorType = tempList.get(i).getId();
                    }
                }
            }
            homeLessonTagEdAdapter.notifyDataSetChanged();
            // The new filters take effect from the first page, replacing the current rows.
            page = 1;
            initData(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores full opacity after the dimming done when the selector opened.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }


    /**
     * Called by ListDataListener after it restores the list state.
     */
    @Override
    public void onApiError(String url, ApiError apiError) {
        super.onApiError(url, apiError);
    }

    @Override
    public void onException(String url, Exception e) {
        super.onException(url, e);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) mMajorListSearchEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the window token of the view that has focus.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            String message = mMajorListSearchEdittext.getText().toString();
            // Empty text sends no request but the action still counts as handled.
            if (!TextUtils.isEmpty(message)) {
                Map<String, String> params = new HashMap<>();
                params.put("word", message);
                // A search always starts at page 1 so its results replace the list; the filter ids
                // are not sent.
                page = 1;
                params.put("p", "" + page);
                mApiClient.PostBean(provider, 3, "index/School/seaMajor", params, MajorList.class, new ListDataListener());
            }
            // Returning true marks the search action as handled; other actions return false.
            return true;
        } else {
            return false;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets the call site be written as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
