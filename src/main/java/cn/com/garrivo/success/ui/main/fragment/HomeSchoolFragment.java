/*
 * Shows a paged list of schools under a drop-down menu of filters and loads each page from the
 * server. The area, school-type, nature and belong fields plus page are written by several
 * callers: the menu listener, the more-filter panel's tap handlers, ApplyFilterClickListener,
 * ResetFilterClickListener, onRefresh and onLoadMore. initData then posts them to
 * index/School/school. ListDataListener reads page again when the answer arrives to decide whether
 * to replace or append rows and which loading status to show. onCreateView fills the tag lists and
 * province names before initView builds the menu from them, and calls initData only after that.
 */
package cn.com.garrivo.success.ui.main.fragment;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.bean.SchoolBank.SchoolList;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolListAdapter;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseCateAdapter;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseProAdapter;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;
import com.zxl.library.DropDownMenu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the list's loading listener and its refresh listener; onRefresh and onLoadMore
 * only set page and call initData.
 */
public class HomeSchoolFragment extends BaseFragment implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

    //    判断是否刷新
    private boolean isrefresh = true;
    /**
     * Lifecycle provider handed to PostBean in initData.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    Unbinder unbinder;
    @BindView(R.id.school_list_dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.school_bank_toolbar_search)
    ImageView mSearch;
    @BindView(R.id.school_bank_toolbar_title)
    TextView mTitle;
    @BindView(R.id.school_bank_toolbar)
    Toolbar mToolbar;
    private LoadingLayout mActivityLoading;
    private SuperRecyclerView mSchoolRecyclerView;
    /**
     * Rows shown by mSchoolAdapter, which is built over this same list, so rows are cleared and
     * appended in place and then notified.
     */
    private List<SchoolListBean> lists;
    private SchoolListAdapter mSchoolAdapter;
    private ACache mACache;
    private List<SelectCourseProBean> leftlists;
    private List<SelectCourseCateBean> rightlists;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    private List<SchoolAddress> addresses;

    //    顶部菜单选项
    private String[] headers = {"院校地区", "院校类别", "更多筛选"};
    //    菜单选择类型
    private int[] types = {1, 1, 4};
    //    院校性质类别item名称
    private String[] nature = {"全部", "985", "211", "研究生院", "自划线院校"};
    //    院校类别名称
    private String[] schoolTypes = {"全部", "综合类", "理工类", "艺术类", "体育类", "财经类", "政法类", "语言类", "医药类", "农林类", "军事类", "民族类", "师范类"};
    //    院校隶属
    private String[] subjection = {"全部","教育部","地方","其他"};
    //    院校省，市
    private String[] addressArray = new String[32];
    //    页码
    int page = 1;
    //    院校类别
    private int schoolType = 0;
     // 院校隶属
    int belongType =0;
    //    院校性质
    int natureType = 0;
    //    院校省，市
    private int addressType = 0;
    //    院校性质选择
    int naturePos = 0;
    //    院校隶属
    int belongPos = 0;

//    院校性质
    HomeLessonTagAdapter natureAdapter;
    /**
     * One tag per nature name; the one with isSelect 1 is highlighted in the grid. It is
     * package-private so the apply and reset listeners can read names and redraw marks.
     */
    List<LessonTag> natureList = new ArrayList<>();
//    院校隶属
    HomeLessonTagAdapter belongAdapter;
    /**
     * Same for the belong names, used by the second grid.
     */
    List<LessonTag> belongList = new ArrayList<>();

    /**
     * Applied nature choice: the apply and reset listeners set its id to the chosen position and
     * its name to that entry's name.
     */
    LessonTagEd natureTag = new LessonTagEd();
    LessonTagEd  belongTag = new LessonTagEd();
    String natureStr ;
    String belongStr;

    /**
     * Receives each list response or failure; it reads page when the callback runs, not when the
     * request was sent.
     */
    private class ListDataListener implements ApiSuccessListener<SchoolList> {
        public ListDataListener() {
        }

        @Override
        public void onComplete(String requestUrl, SchoolList response) {
            // isrefresh is false only after refresh() ran; then the spinners stop after 1000 ms
            // and the flag turns true after 1500 ms, so refresh() stays blocked half a second
            // longer. Otherwise both stop at once.
            if (!isrefresh) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSchoolRecyclerView.completeRefresh();
                        mSchoolRecyclerView.completeLoadMore();
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isrefresh = true;
                    }
                }, 1500);
            } else {
                mSchoolRecyclerView.completeRefresh();
                mSchoolRecyclerView.completeLoadMore();
            }

            // Only the first page is stored in the cache, under the key SchoolList.
            if (page == 1) {
                mACache.put("SchoolList", response);

            }
            if (mSchoolRecyclerView != null) {
                mSchoolRecyclerView.completeRefresh();
                mSchoolRecyclerView.completeLoadMore();
                if (response.getList() != null) {
                    // A first page with no rows shows Empty; an empty later page goes to the else
                    // branch, adds nothing and, since 0 is below 10, turns on no-more.
                    if (response.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // On page 1 the old rows are dropped first, so a refresh or a new filter
                        // replaces the list, and load-more is enabled again after any earlier
                        // setNoMore.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();

                            mSchoolAdapter.notifyDataSetChanged();
                            mSchoolRecyclerView.setLoadMoreEnabled(true);
                        }
                        lists.addAll(response.getList());
                        mSchoolAdapter.notifyDataSetChanged();
                        // A later page with fewer than 10 rows counts as the last: page 3
                        // returning 7 rows sets no-more, while page 1 never does, whatever its
                        // size.
                        if (response.getList().size() < 10&&page!=1) {
                            mSchoolRecyclerView.setNoMore(true);
                        }
                    }
                }

            }
        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // Any failure clears isrefresh at once, so refresh() can run again without waiting.
            isrefresh = true;
            // A failed first page shows Error, whose reload calls initData(true); a failed later
            // page undoes onLoadMore's increment, e.g. page 3 fails, page drops to 2 and the next
            // load-more asks for 3 again.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mSchoolRecyclerView.completeRefresh();
            mSchoolRecyclerView.completeLoadMore();
            // Then passes the failure to the fragment's own handler, which forwards it to
            // BaseFragment.
            HomeSchoolFragment.this.onException(requestUrl, exception);

        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            // Same handling as onException, for errors the API reports rather than throws.
            isrefresh = true;
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            } else {
                page--;
            }
            mSchoolRecyclerView.completeRefresh();
            mSchoolRecyclerView.completeLoadMore();
            HomeSchoolFragment.this.onApiError(requestUrl, error);
        }
    }

    public HomeSchoolFragment() {
        super();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // All of this runs for each new view, so lists and page start fresh, and natureList and
        // belongList are cleared below so rebuilding does not add the entries twice.
        View itemView = inflater.inflate(R.layout.fragment_home_school, container, false);
        unbinder = ButterKnife.bind(this, itemView);
        mACache = ACache.get(getActivity());
        mApiClient = ApiClient.getInstance(getActivity());
        page = 1;
        lists = new ArrayList<>();
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        addresses = new ArrayList<>();

        // Both tags start at id 0, the 全部 entry of nature and subjection.
        natureTag.setId(0);
        natureTag.setName("全部");
        natureTag.setType(3);
        belongTag.setId(0);
        belongTag.setName("全部");
        belongTag.setType(4);


        natureList.clear();
        // Builds one tag per nature name and marks selected only the one whose index equals
        // natureTag's id, so entry 0 starts highlighted.
        for (int i = 0;i<nature.length;i++) {
            LessonTag lessonTag=new LessonTag();
            if (i==natureTag.getId()){
                lessonTag.setIsSelect(1);
            }else{
                lessonTag.setIsSelect(0);
            }
            lessonTag.setName(nature[i]);
            natureList.add(lessonTag);
        }

        belongList.clear();
        // Same marking for the belong names against belongTag's id.
        for (int i = 0;i<subjection.length;i++) {
            LessonTag lessonTag=new LessonTag();
            if (i==belongTag.getId()){
                lessonTag.setIsSelect(1);
            }else{
                lessonTag.setIsSelect(0);
            }
            lessonTag.setName(subjection[i]);
            belongList.add(lessonTag);
        }


        // Order matters: initView hands addressArray, filled by initSelectData, and the two tag
        // lists to the drop-down menu, and initData needs mActivityLoading, which initView
        // creates.
        initSelectData();
        initView();
        initCache();
        // true lets initData show Loading for this first, still empty page.
        initData(true);


        return itemView;
    }

    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
        super.onException(requestUrl, exception);
    }

    public void initView() {
        mToolbar.setTitle("");
        mTitle.setText("院校库");

        // The list and its loading layout come from a separate layout that setDropDownMenu places
        // under the menu headers, so they are looked up in contentView rather than bound by
        // ButterKnife.
        View contentView = getLayoutInflater().inflate(R.layout.comtent_school_list, null);
        mSchoolRecyclerView = (SuperRecyclerView) contentView.findViewById(R.id.school_bank_recyclerview);

        mActivityLoading = (LoadingLayout) contentView.findViewById(R.id.school_bank_loading);
        // Reload retries with the current filters and page.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData(true);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        mSchoolAdapter = new SchoolListAdapter(getActivity(), lists);

        mSchoolRecyclerView.setAdapter(mSchoolAdapter);
        mSchoolRecyclerView.setLoadingListener(this);
        mSchoolRecyclerView.setLoadMoreEnabled(true);
        mSchoolRecyclerView.setRefreshEnabled(true);

        mSchoolRecyclerView.setLayoutManager(linearLayoutManager);


        // initViewData reads addressArray and builds the panel now, so both must be ready at this
        // point.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), contentView);

        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {
            @Override
            public void onSelectDefaultMenu(int index, int pos, String clickstr) {
//                        index点击菜单类型
//                        pos点击子菜单位置
                switch (index) {
//                            院校地区（选择省市）
                    case 0:
                        addressType = pos;
                        page = 1;
                        initData(false);
                        break;
//                            院校类别（选择筛选类别）
                    case 1:
                        schoolType = pos;
                        page = 1;
                        initData(false);
                        break;
//                            更多筛选
                    case 2:
                        natureType = pos;
                        page = 1;
                        initData(false);
                        break;
//                            自定义选择
                    case 3:
                        belongType = pos;
                        page = 1;
                        initData(false);
                        break;

                }
            }
        });

        mSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Opens the detail screen with the school id as a string extra "id" and "type" set
                // to "0".
                startActivity(new Intent(getActivity(), SchoolInfoActivity.class).putExtra("id", lists.get(position).getSchool_id() + "").putExtra("type", "0"));
            }
        });

    }

    public void initData(boolean loading) {
        // NETWORK_NONE is treated as no network: only the status is shown and no request is sent.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // Loading is shown only for a first request with no rows yet and loading true;
            // refresh, paging and filter changes keep the current rows visible.
            if (page == 1 && lists.size() == 0) {
                if (loading){
                    mActivityLoading.setStatus(LoadingLayout.Loading);
                }
            }
            // Filters go as decimal strings; with the defaults the body is area_id 0,
            // school_belong 0, type_id 0, snature 0, p 1.
            Map<String, String> params = new HashMap<String, String>();
            params.put("area_id", addressType + "");
            params.put("school_belong", belongType + "");
            params.put("type_id", schoolType + "");
            params.put("snature", natureType + "");
            params.put("p", page + "");

            // Each request gets its own ListDataListener, but all of them share the fragment's
            // page, lists and isrefresh.
            mApiClient.PostBean(provider, 3, "index/School/school", params, SchoolList.class, new ListDataListener());
        }
    }

    //    加载本地json数据
    public void initSelectData() {
        // Reads the bundled Provinces.json asset as one string and parses its Provinces array.
        String json = getJson("Provinces.json");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each element becomes a SchoolAddress with id defaulting to 0 and name to empty, and its
        // name goes into addressArray at the same index, so menu position i shows the i-th
        // element.
        JSONArray jsonArray = jsonObject.optJSONArray("Provinces");
        for (int i = 0; i < jsonArray.length(); i++) {
            SchoolAddress address = new SchoolAddress();
            JSONObject object = null;
            try {
                object = jsonArray.getJSONObject((i));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            address.setId(object.optInt("id", 0));
            address.setName(object.optString("name", ""));
            addressArray[i] = address.getName();


            addresses.add(address);
        }


    }

    /**
     * Builds one map per header in header order: type_key is the matching types entry, and
     * type_value is a String array for the area and type menus and a View for the third.
     */
    private List<HashMap<String, Object>> initViewData() {
        List<HashMap<String, Object>> views = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("type_key", types[i]);
            switch (i) {
                case 0:
//                        地区菜单
                    item.put("type_value", addressArray);
                    break;
                case 1:
//                        院校类别菜单
                    item.put("type_value", schoolTypes);
                    break;
                case 2:
//                        更多筛选菜单(自定义view)
                    item.put("type_value", getCustomView());
                    break;

            }
            views.add(item);
        }
        return views;
    }


    /*
        更多筛选的view
     */
    private View getCustomView() {
        // Inflates the more-filter panel: two three-column tag grids backed by natureList and
        // belongList, plus submit and reset buttons.
        View contentView = getLayoutInflater().inflate(R.layout.select_school_lay, null);
        RecyclerView recyclerViewNatrue = contentView.findViewById(R.id.pop_school_tag_nature);
        RecyclerView recyclerViewBelong = contentView.findViewById(R.id.pop_school_tag_belong);
        TextView submit = contentView.findViewById(R.id.pop_school_tag_submit);
        TextView reset = contentView.findViewById(R.id.pop_school_tag_reset);

        GridLayoutManager layoutManagerNature =new GridLayoutManager(getActivity(),3);
        GridLayoutManager layoutManagerBelong =new GridLayoutManager(getActivity(),3);

        recyclerViewNatrue.setNestedScrollingEnabled(false);
        // natureAdapter and belongAdapter are assigned here; ResetFilterClickListener notifies
        // these fields.
        recyclerViewNatrue.setAdapter(natureAdapter = new HomeLessonTagAdapter(getActivity(), natureList));
        recyclerViewNatrue.setLayoutManager(layoutManagerNature);

        recyclerViewBelong.setNestedScrollingEnabled(false);
        recyclerViewBelong.setAdapter(belongAdapter = new HomeLessonTagAdapter(getActivity(), belongList));
        recyclerViewBelong.setLayoutManager(layoutManagerBelong);


        natureAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // A tap only moves the pending choice and its highlight; nothing is sent until
                // submit copies naturePos into natureType.
                naturePos = position+1;
                for (int i = 0; i < natureList.size(); i++) {
                    if (i==naturePos){
                        natureList.get(i).setIsSelect(1);
                    }else{
                        natureList.get(i).setIsSelect(0);
                    }
                }
                natureAdapter.notifyDataSetChanged();
            }
        });

        belongAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Same for the belong grid: belongPos stays pending until submit.
                belongPos = position+1;
                for (int i = 0; i < belongList.size(); i++) {
                    if (i==belongPos){
                        belongList.get(i).setIsSelect(1);
                    }else{
                        belongList.get(i).setIsSelect(0);
                    }
                }
                belongAdapter.notifyDataSetChanged();
            }
        });

        // Both listeners keep the fragment and write its package-private filter fields directly.
        submit.setOnClickListener(new ApplyFilterClickListener(this));
        reset.setOnClickListener(new ResetFilterClickListener(this));

        return contentView;
    }


    @Override
    public boolean onBackPressed() {
        // Back first closes an open menu; only when none is showing does the base class handle it.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters, and ListDataListener then
        // replaces the rows.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; on failure ListDataListener moves page back.
        page++;
        initData(false);
    }


    /*
      读取本地json文件
     */
    public String getJson(String fileName) {

        // Lines are appended without separators, so the result is the file with its line breaks
        // removed; on IOException whatever was read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //  获取assets资源管理器
            AssetManager assetManager = getActivity().getAssets();
            //  通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @OnClick(R.id.school_bank_toolbar_search)
    public void onViewClicked() {
        // The search screen gets an int extra "type" of 3.
        startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("type",3));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        // Scrolls to the top and starts a pull refresh. isrefresh blocks re-entry until
        // ListDataListener sets it back after a response or a failure.
        if (isrefresh) {
            mSchoolRecyclerView.scrollTo(0, 0);
            mSchoolRecyclerView.setRefreshing(true);
            isrefresh = false;
        }
    }

    public void initCache() {

    }
}
