/*
 * Shows a school's colleges in one list and their majors, grouped under sticky college headers, in
 * a second list, keeping the selection in the two lists in step. onCreate binds the views, reads
 * schoolId and index from the Intent, wires both lists in initView, then posts one request through
 * initData. ListDataListener flattens the response into two shared lists: lists holds one entry
 * per college, and majorBeans holds every major in order, each tagged with its college's name and
 * position. Tapping a college scrolls the majors to that college's first major, scrolling the
 * majors moves the college selection, and tapping a major opens MajorInfoActivity.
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

/**
 * 招生院系
 */
public class CollegeListActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate, and the binding class nulls them again in
     * unbind.
     */
    @BindView(R.id.college_list_recyclerview)
    SuperRecyclerView mCollegeListRecyclerview;

    @BindView(R.id.college_list_loading)
    LoadingLayout mActivityLoading;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.major_list_recyclerview)
    RecyclerView mMajorListRecyclerview;


    /**
     * Only checked against 1 to decide on the Loading, Empty and Error states.
     */
    private int page = 1;
    private ApiClient mApiClient;
    private CollegeSectionAdapter collegeSectionAdapter;
    private CollegeCatalogueAdapter CollegeCatalogueAdapter;
    /**
     * One entry per college, in response order; each entry records its select flag, its major
     * count and the running total of majors up to and including it.
     */
    private List<YardListBean> lists;
    /**
     * Every major of every college, flattened in college order; this is both the catalogue
     * adapter's data and the source of the sticky group names.
     */
    private List<YardMajorBean> majorBeans;

    /**
     * Read from the Intent with -1 when absent and passed on unchanged to CollegeSectionAdapter.
     */
    private int index;
    /**
     * Lifecycle source given to the API call so the request is tied to this activity's lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Position in lists of the selected college, shared by the college click listener and the
     * majors scroll listener.
     */
    private int mSelctIndex = 0;

    private String schoolId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_list);
        // Must run before initView, which uses the bound toolbar and lists.
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        majorBeans = new ArrayList<>();
        mApiClient = ApiClient.getInstance(this);
        schoolId = getIntent().getStringExtra("schoolId");
        index = getIntent().getIntExtra("index", -1);

        initView();
        initData(true);
    }

    public void initView() {

        // Clears the toolbar's own title so only the centred TextView shows the heading.
        mToolbar.setTitle("");
        mTitleTV.setText("招生院系");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        // The decoration can ask for positions outside the data, for example
                        // before the data arrives; null is returned for those.
                        if (majorBeans.size() <= position || position <= -1) {
                            return null;
                        }
                        //获取组名，用于判断是否是同一组
                        return majorBeans.get(position).getCollegeName();
                    }
                })
                .setGroupBackground(Color.parseColor("#f3f3f3"))
                .setGroupHeight(DensityUtil.dip2px(this, 35))//背景高度
                .setGroupTextColor(Color.parseColor("#333333"))//字体颜色
                .setGroupTextSize(DensityUtil.sp2px(this, 15))//字体大小
                .setTextSideMargin(DensityUtil.dip2px(this, 16))
                .build();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        collegeSectionAdapter = new CollegeSectionAdapter(this, lists,index);
        mCollegeListRecyclerview.setAdapter(collegeSectionAdapter);
        // The college list is loaded in one request, so paging and pull to refresh are both turned
        // off.
        mCollegeListRecyclerview.setLoadMoreEnabled(false);
        mCollegeListRecyclerview.setRefreshEnabled(false);
        mCollegeListRecyclerview.setLayoutManager(mLinearLayoutManager);
        collegeSectionAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {
                // Exactly one college ends up flagged 1, the tapped one; all others are reset to
                // 0.
                for (int i = 0; i < lists.size(); i++) {
                    if (i == position) {
                        mSelctIndex = i;
                        lists.get(i).setSelect(1);
                    } else {
                        lists.get(i).setSelect(0);
                    }

                }
                collegeSectionAdapter.notifyDataSetChanged();
                // count minus childSize is the index of the college's first major: with colleges
                // of 3 and 2 majors, the second has count 5 and childSize 2, so the majors list
                // scrolls to 3.
                mMajorListRecyclerview.scrollToPosition(lists.get(position).getCount()-lists.get(position).getChildSize());
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        CollegeCatalogueAdapter = new CollegeCatalogueAdapter(this, majorBeans);
        mMajorListRecyclerview.setAdapter(CollegeCatalogueAdapter);
        mMajorListRecyclerview.addItemDecoration(decoration);
        mMajorListRecyclerview.setLayoutManager(layoutManager);
        mMajorListRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The first visible major decides which college becomes selected.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                // Clears the old selection; the adapter is notified at mSelctIndex + 1 for list
                // entry mSelctIndex, so the two positions differ by one.
                lists.get(mSelctIndex).setSelect(0);
                collegeSectionAdapter.notifyItemChanged(mSelctIndex + 1);


                mSelctIndex=majorBeans.get(position).getPartnerIndex();
                lists.get(mSelctIndex).setSelect(1);
                collegeSectionAdapter.notifyItemChanged(mSelctIndex + 1);

                // Scrolls the college list one row past the selected college unless that row is
                // not below the last index: with 5 colleges, partnerIndex 2 scrolls to 3, and
                // partnerIndex 3 also scrolls to 3.
                if (majorBeans.get(position).getPartnerIndex()+1<lists.size()-1){
                    mCollegeListRecyclerview.smoothScrollToPosition(majorBeans.get(position).getPartnerIndex()+1);
                }else {
                    mCollegeListRecyclerview.smoothScrollToPosition(majorBeans.get(position).getPartnerIndex());
                }
            }
        });

        CollegeCatalogueAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras are read from majorBeans at position + 1, not at position; type 0
                // matches the type sent with the list request.
                startActivity(new Intent(CollegeListActivity.this, MajorInfoActivity.class)
                        .putExtra("majorId", "" + majorBeans.get(position + 1).getM_id())
                        .putExtra("schoolId",""+majorBeans.get(position + 1).getSchool_id())
                        .putExtra("imid",""+majorBeans.get(position + 1).getImid())
                        .putExtra("si_id",""+majorBeans.get(position + 1).getSi_id())
                        .putExtra("type", 0));
            }
        });


    }

    /**
     * isFirst only decides whether the Loading state is shown, and only when nothing has been
     * loaded yet.
     */
    public void initData(boolean isFirst) {

        // With no network the page shows No_Network and no request is sent.
        if (NetUtil.getNetWorkState(CollegeListActivity.this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-page Loading state appears only for the first load while the college list
            // is still empty.
            if (page == 1 && lists.size() == 0 && isFirst) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }

            Map<String, String> map = new HashMap<>();
            map.put("school_id", schoolId);
            map.put("type","0");

            // Posts school_id and type 0, and the outcome arrives in ListDataListener.
            mApiClient.PostBean(provider, 3, "index/School/yardLists",
                    map, SchoolCollegeList.class, new ListDataListener());
        }
    }


    private class ListDataListener implements ApiSuccessListener<SchoolCollegeList> {
        @Override
        public void onComplete(String key, SchoolCollegeList result) {
            // The bound view is null once unbind has cleared the bindings, and a response arriving
            // then is ignored.
            if (mCollegeListRecyclerview != null) {

                mCollegeListRecyclerview.completeLoadMore();

                if (null != result.getYard_list()) {
                    // An empty college list on the first page shows the Empty state instead of
                    // empty lists.
                    if (result.getYard_list().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // Running total of majors across the colleges read so far; each college
                        // stores it after adding its own majors.
                        int count=0;
                        for (int i=0;i<result.getYard_list().size();i++){
                            YardListBean yardListBean=result.getYard_list().get(i);
                            // The college is copied into a fresh bean, and the first one starts
                            // selected.
                            YardListBean bean=new YardListBean();
                            bean.setSchool_id(yardListBean.getSchool_id());
                            bean.setSi_id(yardListBean.getSi_id());
                            if (i==0){
                                bean.setSelect(1);
                            }else {
                                bean.setSelect(0);
                            }

                            bean.setSi_name(yardListBean.getSi_name());
                            // The major objects themselves are tagged and appended, so each one
                            // knows its college's name and its index in lists.
                            for (int j = 0; j <yardListBean.getMajor_list().size() ; j++) {
                                YardMajorBean majorBean=yardListBean.getMajor_list().get(j);
                                majorBean.setCollegeName(yardListBean.getSi_name());
                                majorBean.setPartnerIndex(i);
                                majorBeans.add(majorBean);
                                count++;
                            }

                            bean.setChildSize(yardListBean.getMajor_list().size());
                            bean.setCount(count);
                            lists.add(bean);
                        }

                        // Both lists are appended to and not cleared, then both adapters are
                        // refreshed together.
                        collegeSectionAdapter.notifyDataSetChanged();
                        CollegeCatalogueAdapter.notifyDataSetChanged();
                    }

                }
            }
        }

        @Override
        public void onException(String key, Exception e) {
            // The Error state replaces the page only on the first page, and the call is then
            // handed to the activity's handler.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mCollegeListRecyclerview.completeLoadMore();
            CollegeListActivity.this.onException(key, e);
        }

        @Override
        public void onApiError(String key, ApiError error) {
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mCollegeListRecyclerview.completeLoadMore();
            CollegeListActivity.this.onApiError(key, error);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in initView acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onException(String url, Exception e) {
        // Only hands off to BaseActivity.
        super.onException(url, e);

    }

    @Override
    public void onApiError(String url, ApiError apiError) {
        super.onApiError(url, apiError);

    }


}
