/*
 * Shows a school's colleges in a left list and all of their majors in one flat right list, and
 * returns the major the user taps to the caller. onCreate reads schoolId, schoolName and index
 * from the intent, builds both lists in initView, then initData posts one request.
 * ListDataListener flattens the reply into the shared lists and majorBeans. Tapping a college
 * scrolls the right list to its first major, and scrolling the right list moves the highlight and
 * the left list to the college of its first visible major. Tapping a major sends an AddMajorBean
 * back with RESULT_OK and finishes.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.AddMajorBean;
import cn.com.garrivo.success.bean.SchoolBank.SchoolCollegeList;
import cn.com.garrivo.success.bean.SchoolBank.YardListBean;
import cn.com.garrivo.success.bean.SchoolBank.YardMajorBean;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeCatalogueAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeSectionAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.NetUtil;

import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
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

public class SelectPkMajorActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    @BindView(R.id.college_list_recyclerview)
    SuperRecyclerView mCollegeListRecyclerview;

    @BindView(R.id.college_list_loading)
    LoadingLayout mActivityLoading;
    @BindView(R.id.major_list_recyclerview)
    RecyclerView mMajorListRecyclerview;


    /**
     * Left-column colleges built from the reply; each keeps its select flag, its own major count
     * (childSize) and the running total of majors up to and including it (count).
     */
    private List<YardListBean> lists;
    //试用二级目录
    private List<YardMajorBean> majorBeans;

    private CollegeSectionAdapter collegeSectionAdapter;

    private CollegeCatalogueAdapter CollegeCatalogueAdapter;
    private String schoolId;
    private String schoolName;
    private ApiClient mApiClient;
    /**
     * Passed unchanged to CollegeSectionAdapter; it is -1 when the intent carries no index extra.
     */
    private int index;

    /**
     * Only page 1 is used in this class, so the page checks in initData and the listener always
     * take the first-page branch.
     */
    private int page = 1;

    //试用beindlisenner设置生命周期，在RXjava中完成自动销毁
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pk_major);
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        majorBeans = new ArrayList<>();

        mApiClient = ApiClient.getInstance(this);
        schoolId = getIntent().getStringExtra("schoolId");
        schoolName = getIntent().getStringExtra("schoolName");
        index = getIntent().getIntExtra("index", -1);

        // initView runs first so both adapters are set on their lists before the reply calls
        // notifyDataSetChanged on them.
        initView();
        initData(true);
    }


    public void initView() {
        mToolbar.setTitle("");
        mTitleTV.setText("选择专业");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Draws a sticky header over each run of majors that share a group name; the name is the
        // college name that the listener copies into every major.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //因为sticky会比布局提前初始化，当进入另一个界面时，lists没有值，所以需要处理
                        if (majorBeans.size() > position && position > -1) {
                            return majorBeans.get(position).getCollegeName();
                        }
                        // Null means no header at that position, which is the case while
                        // majorBeans is still empty.
                        return null;
                    }

                })
                //背景色
                .setGroupBackground(Color.parseColor("#f3f3f3"))
                //高度
                .setGroupHeight(DensityUtil.dip2px(this, 35))
                //字体颜色
                .setGroupTextColor(Color.parseColor("#333333"))
                //字体大小
                .setGroupTextSize(DensityUtil.sp2px(this, 15))
                //左边距
                .setTextSideMargin(DensityUtil.dip2px(this, 16))
                .build();

        LinearLayoutManager collegeManager = new LinearLayoutManager(this);

        collegeSectionAdapter = new CollegeSectionAdapter(this, lists, index);
        mCollegeListRecyclerview.setAdapter(collegeSectionAdapter);
        mCollegeListRecyclerview.setLoadMoreEnabled(false);
        mCollegeListRecyclerview.setRefreshEnabled(false);
        mCollegeListRecyclerview.setLayoutManager(collegeManager);

        collegeSectionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped college as selected and records it in mSelctIndex, which
                // the scroll listener later reads to clear the old highlight.
                for (int i = 0; i < lists.size(); i++) {
                    if (i == position) {
                        mSelctIndex = i;
                        lists.get(i).setSelect(1);
                    } else {
                        lists.get(i).setSelect(0);
                    }
                }
                collegeSectionAdapter.notifyDataSetChanged();
                // count minus childSize is the number of majors before this college, which is the
                // index of its first major in majorBeans; for colleges with 3 and 2 majors the
                // counts are 3 and 5, so tapping the second scrolls to 5 - 2 = 3.
                mMajorListRecyclerview.scrollToPosition(lists.get(position).getCount() - lists.get(position).getChildSize());

            }
        });


        LinearLayoutManager catalogueManager = new LinearLayoutManager(this);


        CollegeCatalogueAdapter = new CollegeCatalogueAdapter(this, majorBeans);
        mMajorListRecyclerview.setAdapter(CollegeCatalogueAdapter);
        mMajorListRecyclerview.addItemDecoration(decoration);
        mMajorListRecyclerview.setLayoutManager(catalogueManager);


        mMajorListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Clears the previous highlight before moving it; the adapter is notified one
                // position past the lists index.
                lists.get(mSelctIndex).setSelect(0);
                collegeSectionAdapter.notifyItemChanged(mSelctIndex + 1);

                // partnerIndex is the lists index of the college that the first visible major
                // belongs to, set when the reply was flattened.
                mSelctIndex = majorBeans.get(firstItemPosition).getPartnerIndex();
                lists.get(mSelctIndex).setSelect(1);
                collegeSectionAdapter.notifyItemChanged(mSelctIndex + 1);
                //滑动目标左侧父布局
                if ((majorBeans.get(firstItemPosition).getPartnerIndex() + 1 < lists.size() - 1)) {
                    mCollegeListRecyclerview.smoothScrollToPosition(majorBeans.get(firstItemPosition).getPartnerIndex() + 1);
                } else {
                    mCollegeListRecyclerview.smoothScrollToPosition(majorBeans.get(firstItemPosition).getPartnerIndex());
                }


            }

        });


        CollegeCatalogueAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds the result from the major at position + 1, converts its numeric ids to
                // strings and adds the school name taken from the intent.
                AddMajorBean addMajorBean = new AddMajorBean();
                addMajorBean.setSchoolId(majorBeans.get(position + 1).getSchool_id() + "");
                addMajorBean.setMajorId(majorBeans.get(position + 1).getM_id() + "");
                addMajorBean.setImid(majorBeans.get(position + 1).getImid() + "");
                addMajorBean.setSi_id(majorBeans.get(position + 1).getSi_id() + "");
                addMajorBean.setCollegeName(majorBeans.get(position + 1).getCollegeName());
                addMajorBean.setMajorName(majorBeans.get(position + 1).getM_name());
                addMajorBean.setSchoolName(schoolName);
                Intent intent = new Intent();
                intent.putExtra("addMajorBean", addMajorBean);
                // The caller reads the bean from the addMajorBean extra of this RESULT_OK intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * lists index of the highlighted college, shared by the college click listener and the major
     * scroll listener; it starts at the first college, which the reply also marks as selected.
     */
    private int mSelctIndex = 0;

    /**
     * Without a network it only shows the No_Network status and sends no request. Otherwise it
     * posts school_id and type 1 to index/School/yardLists through the activity's lifecycle
     * provider, and ListDataListener handles the reply.
     */
    public void initData(boolean isFrist) {

        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state is shown only for a first load into an empty list.
            if (page == 1 && lists.size() == 0 && isFrist) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }

            Map<String, String> params = new HashMap<String, String>();
            params.put("school_id", schoolId);
            params.put("type", "1");
            mApiClient.PostBean(provider, 3, "index/School/yardLists", params, SchoolCollegeList.class, new ListDataListener());
        }
    }

    /**
     * @Description 设置返回按钮的功能
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// 设置返回按钮的功能
        // The toolbar's up arrow arrives as android.R.id.home and is handled like the back key;
        // any other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }




    /**
     * Only passes through to BaseActivity; the request listener calls this after it has shown the
     * error state.
     */
    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception error) {
        super.onException(method, error);
    }


    /**
     * Flattens the yardLists reply: each college becomes a new YardListBean in lists, and each of
     * its majors is tagged with the college name and index and appended to majorBeans.
     */
    private class ListDataListener implements ApiSuccessListener<SchoolCollegeList> {

        @Override
        public void onComplete(String method, SchoolCollegeList list) {
            // Does nothing once the bound views are cleared. A null yard list also changes
            // nothing, so the loading status stays as it was.
            if (mCollegeListRecyclerview != null) {
                mCollegeListRecyclerview.completeLoadMore();
                if (list.getYard_list() != null) {
                    // An empty first page shows the Empty state; otherwise rows are only appended
                    // and existing entries are kept.
                    if (list.getYard_list().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);

                        // Running total of majors across all colleges so far, stored as each
                        // college's count.
                        int count = 0;
                        for (int i = 0; i < list.getYard_list().size(); i++) {
                            YardListBean secondBean = list.getYard_list().get(i);
                            YardListBean yardListBean = new YardListBean();
                            yardListBean.setSchool_id(secondBean.getSchool_id());
                            yardListBean.setSi_id(secondBean.getSi_id());
                            // Only the first college starts selected, which matches the initial
                            // mSelctIndex of 0.
                            if (i == 0) {
                                yardListBean.setSelect(1);
                            } else {
                                yardListBean.setSelect(0);
                            }
                            yardListBean.setSi_name(secondBean.getSi_name());

                            if (secondBean.getMajor_list() != null && secondBean.getMajor_list().size() > 0) {
                                for (int j = 0; j < secondBean.getMajor_list().size(); j++) {
                                    YardMajorBean thiryBean = secondBean.getMajor_list().get(j);
                                    thiryBean.setCollegeName(secondBean.getSi_name());
                                    thiryBean.setPartnerIndex(i);
                                    majorBeans.add(thiryBean);
                                    count++;
                                }

                            }
                            // A college with a null or empty major list gets childSize 0 and the
                            // same count as the college before it.
                            yardListBean.setChildSize(secondBean.getMajor_list() != null ? secondBean.getMajor_list().size() : 0);
                            yardListBean.setCount(count);
                            lists.add(yardListBean);
                        }

                        // Refreshes both columns once, after all colleges and majors have been
                        // added.
                        collegeSectionAdapter.notifyDataSetChanged();
                        CollegeCatalogueAdapter.notifyDataSetChanged();


                    }

                }
            }
        }

        @Override
        public void onException(String method, Exception exception) {
            // A failed first load shows the Error state, ends any load-more spinner and then hands
            // the failure to the activity's handler.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mCollegeListRecyclerview.completeLoadMore();
            SelectPkMajorActivity.this.onException(method, exception);

        }

        @Override
        public void onApiError(String method, ApiError error) {
            // Same handling as onException, for an error that the API itself reports.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mCollegeListRecyclerview.completeLoadMore();
            SelectPkMajorActivity.this.onApiError(method, error);
        }
    }
}
