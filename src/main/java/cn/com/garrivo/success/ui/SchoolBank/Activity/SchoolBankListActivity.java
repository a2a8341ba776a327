/*
 * Shows a paged, pull-to-refresh list of schools that the user filters by region, school category,
 * school nature and affiliation through a drop-down menu. onCreate builds the tag lists for the
 * "more filters" panel and reads province names from an asset JSON, then builds the views and
 * requests page 1. Every filter change, refresh, load-more and reload goes through initData, which
 * posts the current filter fields and page number; ListDataListener then replaces the list for
 * page 1 or appends for later pages. The page field is shared state: it is advanced before a
 * request and moved back by one when a later-page request fails or there is no network.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.leo.click.SingleClick;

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
 * 院校库列表主页
 */
public class SchoolBankListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private LoadingLayout mActivityLoading;
    private SuperRecyclerView   mSchoolRecyclerView;
    @BindView(R.id.school_bank_toolbar_title)
    TextView                    mTitle;
    @BindView(R.id.school_bank_toolbar_search)
    ImageView                   mSearch;
    @BindView(R.id.school_bank_toolbar)
    Toolbar                     mToolbar;
    @BindView(R.id.school_list_dropDownMenu)
    DropDownMenu                mDropDownMenu;

    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private String[] headers = {"院校地区", "院校类别", "更多筛选"};
    /**
     * Paired index by index with headers; each value is handed to the menu as the "type_key" of
     * that header's column in initViewData.
     */
    private int[] types = {1, 1, 4};

    private String[] nature = {"全部", "985", "211", "研究生院", "自划线院校"};

    private String[] schoolTypes = {"全部", "综合类", "理工类", "艺术类", "体育类", "财经类", "政法类", "语言类", "医药类", "农林类", "军事类", "民族类", "师范类"};

    private String[] subjection = {"全部", "教育部", "地方", "其他"};
    /**
     * Filled by initSelectData in the order of the asset's "Provinces" array and passed to the
     * menu as the options of the region column.
     */
    private String[] addressArray = new String[32];
    private List<SchoolListBean> lists;
    private List<SchoolAddress> addresses;
    private SchoolListAdapter mSchoolAdapter;
    private ApiClient mApiClient;
    private List<SelectCourseProBean> leftlists;
    private List<SelectCourseCateBean> rightlists;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    /**
     * One-based page number sent as "p"; 1 means the response replaces the list, anything higher
     * appends to it.
     */
    private int page = 1;
    /**
     * The four filter ids below all start at 0 and are sent on every request, so the first load
     * uses 0 for each filter.
     */
    private int schoolType = 0;
    private int belongType = 0;
    private int natureType = 0;
    private int addressType = 0;
    private HomeLessonTagAdapter belongAdapter, natureAdapter;
    private List<LessonTag> belongList = new ArrayList<>();
    private List<LessonTag> natureList = new ArrayList<>();
    /**
     * natureTag and belongTag start with id 0, so the loops in onCreate mark the first entry
     * ("全部") of each tag list as selected.
     */
    private LessonTagEd natureTag = new LessonTagEd();
    private LessonTagEd belongTag = new LessonTagEd();
    private String natureStr, belongStr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_bank_list);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        page = 1;
        lists = new ArrayList<>();
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        addresses = new ArrayList<>();
        natureTag.setId(0);
        natureTag.setName("全部");
        natureTag.setType(3);
        belongTag.setId(0);
        belongTag.setName("全部");
        belongTag.setType(4);
        // Marks only the index equal to natureTag's id as selected; with id 0, index 0 is
        // highlighted and the other four are not.
        for (int i = 0; i < nature.length; i++) {
            LessonTag tag = new LessonTag();
            if (i == natureTag.getId()) {
                tag.setIsSelect(1);
            } else {
                tag.setIsSelect(0);
            }
            tag.setName(nature[i]);
            natureList.add(tag);
        }

        for (int i = 0; i < subjection.length; i++) {
            LessonTag tag = new LessonTag();
            if (i == belongTag.getId()) {
                tag.setIsSelect(1);
            } else {
                tag.setIsSelect(0);
            }
            tag.setName(subjection[i]);
            belongList.add(tag);
        }

        // Order matters: addressArray must be filled before initView hands it to the menu, and
        // initView must create mActivityLoading and the adapter before initData uses them.
        initSelectData();
        initView();
        initData(true);
    }

    public void initView() {

        mToolbar.setTitle("");
        mTitle.setText("院校库");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //init list
        View courseLayView = getLayoutInflater().inflate(R.layout.comtent_school_list, null);
        // The list and its loading layout live inside courseLayView, which becomes the content
        // area under the drop-down menu.
        mSchoolRecyclerView = courseLayView.findViewById(R.id.school_bank_recyclerview);
        mActivityLoading = courseLayView.findViewById(R.id.school_bank_loading);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Passing true lets the full-screen loading state show again when page 1 is
                // reloaded with an empty list.
                initData(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mSchoolAdapter = new SchoolListAdapter(this, lists);
        mSchoolRecyclerView.setAdapter(mSchoolAdapter);
        mSchoolRecyclerView.setLoadingListener(this);
        mSchoolRecyclerView.setLoadMoreEnabled(true);
        mSchoolRecyclerView.setRefreshEnabled(true);
        mSchoolRecyclerView.setLayoutManager(layoutManager);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), courseLayView);
        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {
            @Override
            public void onSelectDefaultMenu(int index, int typeKey, String typeValue) {
                // Each case stores the chosen key, resets to page 1 and requests with status
                // false, so the list stays visible instead of the full-screen loading state.
                switch (index) {
                    case 0://地区选择
                        addressType = typeKey;
                        page = 1;
                        initData(false);
                        break;
                    case 1://院校类型
                        schoolType = typeKey;
                        page = 1;
                        initData(false);
                        break;
                    case 2://更多筛选：院校属性
                        natureType = typeKey;
                        page = 1;
                        initData(false);
                        break;
                    case 3://更多筛选：隶属关系
                        belongType = typeKey;
                        page = 1;
                        initData(false);
                        break;
                }
            }
        });


        mSchoolAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The school id is sent as a string extra together with a "type" extra of "0".
                startActivity(new Intent(SchoolBankListActivity.this, SchoolInfoActivity.class).putExtra("id", "" + lists.get(position).getSchool_id()).putExtra("type", "0"));
            }
        });
    }

    /**
     * status only decides whether the full-screen Loading state may show; that happens only for
     * page 1 with an empty list, as on the first call from onCreate.
     */
    public void initData(boolean status) {
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            mSchoolRecyclerView.completeRefresh();
            mSchoolRecyclerView.completeLoadMore();
            // onLoadMore already advanced page, so it is moved back; for example 3 becomes 2 and
            // the next load-more asks for page 3 again.
            if (page > 1)
                page -= 1;
        } else {
            if (page == 1 && lists.size() == 0 && status) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, String> params = new HashMap<>();
            params.put("area_id", "" + addressType);
            params.put("school_belong", "" + belongType);
            params.put("type_id", "" + schoolType);
            params.put("snature", "" + natureType);
            params.put("p", "" + page);
            // All filters and the page are sent as strings, and the provider from NaviLifecycle is
            // passed with the request so the call is linked to this activity's lifecycle.
            mApiClient.PostBean(provider, 3, "index/School/school", params, SchoolList.class, new ListDataListener());
        }
    }

    /**
     * Reads each entry's "id" (default 0) and "name" (default empty) from the asset's "Provinces"
     * array, storing the name at the same index in addressArray and the full entry in addresses.
     */
    public void initSelectData() {
        String jsonStr = getJson("Provinces.json");
        JSONObject json = null;
        try {
            json = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray provinces = json.optJSONArray("Provinces");
        String cityName;
        for (int i = 0; i < provinces.length(); i++) {
            SchoolAddress obj = new SchoolAddress();
            JSONObject jsonObject = null;
            try {
                jsonObject = provinces.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            obj.setId(jsonObject.optInt("id", 0));
            obj.setName(jsonObject.optString("name", ""));
            cityName = obj.getName();
            addressArray[i] = cityName;
            addresses.add(obj);
        }
    }

    /**
     * 创建数据
     */
    private List<HashMap<String, Object>> initViewData() {
        // Builds one map per header: "type_value" holds a String array for the region and category
        // columns and an inflated View for the third column.
        List<HashMap<String, Object>> viewDatas = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> datas = new HashMap<>();
            datas.put("type_key", types[i]);
            switch (i) {
                case 0:
                    datas.put("type_value", addressArray);
                    break;
                case 1:
                    datas.put("type_value", schoolTypes);
                    break;
                case 2:
                    datas.put("type_value", getCustomView());
                    break;
            }
            viewDatas.add(datas);
        }
        return viewDatas;
    }

    /**
     * 更多筛选
     */
    private View getCustomView() {
        // Builds two three-column grids of tags, one for school nature and one for affiliation,
        // sharing natureList and belongList with the click handlers below.
        View view = getLayoutInflater().inflate(R.layout.select_school_lay, null);
        RecyclerView courseTagNature = view.findViewById(R.id.pop_school_tag_nature);
        RecyclerView courseTagBelong = view.findViewById(R.id.pop_school_tag_belong);
        GridLayoutManager layoutManagerNature = new GridLayoutManager(SchoolBankListActivity.this, 3);
        courseTagNature.setNestedScrollingEnabled(false);
        natureAdapter = new HomeLessonTagAdapter(SchoolBankListActivity.this, natureList);
        courseTagNature.setAdapter(natureAdapter);
        courseTagNature.setLayoutManager(layoutManagerNature);


        GridLayoutManager layoutManagerBelong = new GridLayoutManager(SchoolBankListActivity.this, 3);
        courseTagBelong.setNestedScrollingEnabled(false);
        belongAdapter = new HomeLessonTagAdapter(SchoolBankListActivity.this, belongList);
        courseTagBelong.setAdapter(belongAdapter);
        courseTagBelong.setLayoutManager(layoutManagerBelong);


        natureAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //院校属性
                natureType = position + 1;
                page = 1;
                initData(false);

                natureTag.setId(position + 1);
                natureStr = natureList.get(position + 1).getName();
                natureTag.setName(natureList.get(position + 1).getName());
                natureTag.setType(4);

                // Clears the select flag on every other tag so only one entry stays highlighted
                // before the adapter redraws.
                for (int i = 0; i < natureList.size(); i++) {
                    if (i == position + 1) {
                        natureList.get(i).setIsSelect(1);
                    } else {
                        natureList.get(i).setIsSelect(0);
                    }
                }
                natureAdapter.notifyDataSetChanged();
            }
        });

        belongAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                //隶属关系
                belongType = position + 1;
                page = 1;
                initData(false);

                natureStr = belongList.get(position + 1).getName();
                belongTag.setId(position + 1);
                belongStr = belongList.get(position + 1).getName();
                belongTag.setName(belongList.get(position + 1).getName());
                belongTag.setType(4);

                // Keeps exactly one affiliation tag flagged before notifyDataSetChanged redraws
                // the grid.
                for (int i = 0; i < belongList.size(); i++) {
                    if (i == position + 1) {
                        belongList.get(i).setIsSelect(1);
                    } else {
                        belongList.get(i).setIsSelect(0);
                    }
                }
                belongAdapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public void onBackPressed() {
        // An open filter menu is closed first, so back only leaves the screen when no menu is
        // showing.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up button goes through onBackPressed, so it also closes an open menu before
        // leaving.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception ex) {
        super.onException(method, ex);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes ListDataListener clear the old rows before adding the fresh
        // ones.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; failure handlers move it back so the same page
        // is asked for again.
        page += 1;
        initData(false);
    }


    /**
     * 列表接口请求回调
     */
    private class ListDataListener implements ApiSuccessListener<SchoolList> {
        @Override
        public void onComplete(String method, SchoolList response) {
            // Stops both the refresh and load-more indicators, whichever one started the request.
            if (null != mSchoolRecyclerView) {
                mSchoolRecyclerView.completeRefresh();
                mSchoolRecyclerView.completeLoadMore();
                if (null != response.getList()) {
                    // An empty first page shows the Empty state; an empty later page still reaches
                    // setNoMore below because its size is under 10.
                    if (response.getList().size() == 0 && page == 1) {
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // On page 1 the old rows are cleared and load-more is enabled again,
                        // because an earlier short page may have switched it off with setNoMore.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            mSchoolAdapter.notifyDataSetChanged();
                            mSchoolRecyclerView.setLoadMoreEnabled(true);
                        }
                        lists.addAll(response.getList());
                        mSchoolAdapter.notifyDataSetChanged();
                        // A later page shorter than 10 ends paging; for example page 3 returning 4
                        // rows calls setNoMore, while a short page 1 never does.
                        if (response.getList().size() < 10 && page != 1) {
                            mSchoolRecyclerView.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String method, Exception ex) {
            // A first-page failure shows the Error state with its reload action, while a
            // later-page failure moves page back so the next load-more retries it.
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page -= 1;
            mSchoolRecyclerView.completeRefresh();
            mSchoolRecyclerView.completeLoadMore();
            // After local cleanup the error goes to the activity's handler, which passes it to
            // BaseActivity.
            SchoolBankListActivity.this.onException(method, ex);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            if (page == 1)
                mActivityLoading.setStatus(LoadingLayout.Error);
            else
                page -= 1;
            mSchoolRecyclerView.completeRefresh();
            mSchoolRecyclerView.completeLoadMore();
            SchoolBankListActivity.this.onApiError(method, error);
        }
    }

    /**
     * Joins the asset's lines with no separators; on an IOException it returns whatever was read
     * before the failure, which can be empty.
     */
    public String getJson(String filename) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = getAssets();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(am.open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * The view binding class connects this method to the search icon through a debouncing click
     * listener.
     */
    @SingleClick
    @OnClick(R.id.school_bank_toolbar_search)
    public void onViewClicked() {
        // Opens the search screen with a "type" extra of 3.
        startActivity(new Intent(this, SearchActivity.class).putExtra("type", 3));
    }
}
