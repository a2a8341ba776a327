/*
 * Shows a paged, filterable list of schools fetched from the server, with a drop-down menu of
 * filter panels above it. onCreate builds the selectable tag lists and reads province names from
 * an asset JSON file, then initView wires the list and menu, and initData sends the first request.
 * Every filter handler and the refresh and load-more callbacks write shared fields (page, min,
 * max, the is_* flags, addressType) and then call initData, which turns those fields into POST
 * parameters. ListDataListener receives the reply and either replaces or extends lists, depending
 * on page at that moment.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolBean;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.SchoolList;
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.MPAccSchoolListAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SelectSchoolFeeAdapter;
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
 * The list reports pull-to-refresh and scroll-to-end through setLoadingListener(this), which
 * reaches onRefresh and onLoadMore below.
 */
public class MPAccMajorListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    private HomeLessonTagAdapter belongAdapter;
    HomeLessonTagAdapter natureAdapter;

    @BindView(R.id.mpacc_list_dropDownMenu)
    DropDownMenu mDropDownMenu;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    /**
     * Passed to every PostBean call so each request is tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    private List<SelectCourseProBean> leftlists;
    private List<SelectCourseCateBean> rightlists;
    private List<SchoolAddress> addresses;
    /**
     * Not bound by ButterKnife: this field and mActivityLoading are looked up in the inflated list
     * layout inside initView, so both stay null until initView has run.
     */
    SuperRecyclerView mMbaMajorListRecyclerview;
    LoadingLayout mActivityLoading;


    /**
     * Index order here is the index DropDownMenu reports to the select listener and the index
     * initViewData switches on; types must have the same length, one type_key per header.
     */
    private String[] headers = {"地区", "学费", "特征"};

    private int[] types = {1, 4, 4};
    /**
     * natureList is built from this array in the same order, and the submit handler maps its
     * positions 0 to 5 onto is_all, is_985, is_211, is_teach, is_auto and is_new_school.
     */
    private String[] nature = {"全部", "985", "211", "研究生院", "自划线院校", "新增院校"};
    private String[] schoolTypes = {"全部", "综合类", "理工类", "艺术类", "体育类", "财经类", "政法类",
            "语言类", "医药类", "农林类", "军事类", "民族类", "师范类"};
    private String[] subjection = {"全部", "教育部", "地方", "其他"};
    private String[] fee = {"不限", "5万元以下", "5万-10万", "10万-15万", "15万-20万", "20万以上"};
    /**
     * Filled by initSelectData with one province name per slot, in asset order; slots beyond the
     * number of provinces in the file stay null.
     */
    private String[] addressArray = new String[33];
    /**
     * The is_* flags hold the strings "0" or "1" and are sent verbatim as request parameters; they
     * change only when the feature panel's submit button is pressed.
     */
    String is_all = "0";
    String is_985 = "0";
    String is_211 = "0";
    String is_teach = "0";
    String is_auto = "0";
    String is_new_school = "0";
    /**
     * One-based page number sent as "p"; page 1 means the reply replaces the list, any higher page
     * means it is appended.
     */
    int page = 1;
    private ApiClient mApiClient;
    private List<SchoolBean> lists;
    private MPAccSchoolListAdapter schoolListAdapter;
    private int schoolType = 0;
    private int belongType = 0;
    private int natureType = 0;
    private int addressType = 0;
    private List<LessonTag> belongList = new ArrayList<>();
    List<LessonTag> natureList = new ArrayList<>();
    private LessonTagEd natureTag = new LessonTagEd();
    private LessonTagEd belongTag = new LessonTagEd();
    private int addressId = 0;
    /**
     * Sent as min_tuition and max_tuition; both stay "0" until a fee row is picked.
     */
    private String min = "0";
    private String max = "0";
    private String belongStr;
    private String natureStr;
    private SelectSchoolFeeAdapter selectSchoolFeeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpacc_major_list);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        leftlists = new ArrayList<>();
        rightlists = new ArrayList<>();
        addresses = new ArrayList<>();

        // belongTag's id of 0 is what the belong loop below compares against, so it decides which
        // subjection entry starts selected.
        natureTag.setId(0);
        natureTag.setName("全部");
        natureTag.setType(3);

        belongTag.setId(0);
        belongTag.setName("全部");
        belongTag.setType(4);


        // Only the first feature tag starts selected, so the grid opens with the first entry
        // highlighted and the rest cleared.
        for (int i = 0; i < nature.length; i++) {
            LessonTag tag = new LessonTag();
            if (i == 0) {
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


        // Order matters: initSelectData must fill addressArray before initView passes it to the
        // menu, and initView must assign mActivityLoading before initData touches it.
        initSelectData();

        initView();
        // Passing true lets this first request show the Loading status, since lists is still empty
        // and page is 1.
        initData(true);
    }

    public void initView() {


        mToolbar.setTitle("");
        mTitleTv.setText("MPAcc院校库");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Inflated without a parent because DropDownMenu takes it as its content view and attaches
        // it itself.
        View list = getLayoutInflater().inflate(R.layout.comtent_school_list, null);

        mMbaMajorListRecyclerview = (SuperRecyclerView) list.findViewById(R.id.school_bank_recyclerview);
        mActivityLoading = (LoadingLayout) list.findViewById(R.id.school_bank_loading);

        schoolListAdapter = new MPAccSchoolListAdapter(this, lists);

        mMbaMajorListRecyclerview.setAdapter(schoolListAdapter);
        mMbaMajorListRecyclerview.setLoadingListener(this);
        mMbaMajorListRecyclerview.setLoadMoreEnabled(true);
        mMbaMajorListRecyclerview.setRefreshEnabled(true);
        mMbaMajorListRecyclerview.setLayoutManager(layoutManager);
        schoolListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked school's id is passed as a string extra by concatenation with an
                // empty string.
                startActivity(new Intent(MPAccMajorListActivity.this, MajorDetailActivity.class)
        .putExtra("sid", "" + lists.get(position).getId()));
            }
        });

        // The menu receives the header titles, one panel description per header from initViewData,
        // and the list view as its content.
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), list);
        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {

            @Override
            public void onSelectDefaultMenu(int index, int pos, String clickstr) {
                // Each branch records the chosen position in its field, resets page to 1 so the
                // reply replaces the current rows, and requests again.
                switch (index) {
                    case 0://选择了地区
                        // The position itself is what initData sends as area_id.
                        addressType = pos;
                        page = 1;
                        initData(false);
                        break;
                    case 1:
                        schoolType = pos;
                        page = 1;
                        initData(false);
                        break;
                    case 2:
                        natureType = pos;
                        page = 1;
                        initData(false);

                        break;
                    case 3:
                        belongType = pos;
                        page = 1;
                        initData(false);

                        break;
                }
            }
        });
    }

    public void initSelectData() {
        // getJson returns whatever it managed to read, an empty string if the asset could not be
        // opened.
        String city_json = getJson("School_Provinces.json");
        JSONObject proBean = null;


        try {
            proBean = new JSONObject(city_json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each entry of the "Provinces" array supplies an id (default 0) and a name (default
        // empty), so index i in addressArray and in addresses refers to the same province.
        JSONArray provinces = proBean.optJSONArray("Provinces");
        for (int i = 0; i < provinces.length(); i++) {
            SchoolAddress address = new SchoolAddress();
            JSONObject prothis = null;
            try {
                prothis = provinces.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            address.setId(prothis.optInt("id", 0));
            address.setName(prothis.optString("name", ""));
            addressArray[i] = address.getName();
            addresses.add(address);
        }
    }

    /**
     * Each map carries type_key from types and a type_value: the address name array for header 0,
     * and a built panel view for headers 1 and 2.
     */
    private List<HashMap<String, Object>> initViewData() {

        List<HashMap<String, Object>> datas = new ArrayList<>();

        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type_key", types[i]);

            switch (i) {
                case 0:
                    map.put("type_value", addressArray);

                    break;
                case 1:


                    map.put("type_value", getSeelctFeeView());
                    break;
                case 2:


                    map.put("type_value", getCustomView());
                    break;
            }
            datas.add(map);
        }
        return datas;
    }


    /**
     * Builds the feature panel, a three-column grid over natureList with submit and reset buttons;
     * tapping tags only changes natureList, and the filter flags are copied from it only on
     * submit.
     */
    private View getCustomView() {
        View contentView = getLayoutInflater().inflate(R.layout.select_mpacc_school_lay, null);

        RecyclerView natureRecycler = (RecyclerView) contentView.findViewById(R.id.pop_school_tag_nature);
        TextView submit = (TextView) contentView.findViewById(R.id.pop_school_tag_submit);
        TextView reset = (TextView) contentView.findViewById(R.id.pop_school_tag_reset);

        natureAdapter = new HomeLessonTagAdapter(this, natureList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        natureRecycler.setNestedScrollingEnabled(false);
        natureRecycler.setAdapter(natureAdapter);
        natureRecycler.setLayoutManager(layoutManager);

        natureAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // index is position plus one, so a tap at position 1 acts on natureList entry 2.
                int index = position + 1;
                if (index == 0){
                   if (natureList.get(index).getIsSelect() == 0){
                        natureList.get(0).setIsSelect(1);
                        for (int i = 1; i < natureList.size(); i++) {
                            natureList.get(i).setIsSelect(0);
                        }
                    }else {
                       natureList.get(0).setIsSelect(0);
                   }
                }else {
                    // The loop body runs once, clearing only entry 0, after which the tapped
                    // entry's selection is flipped.
                    for (int i = 0; i < 1; i++) {
                        natureList.get(i).setIsSelect(0);
                    }
                    if (natureList.get(index).getIsSelect() == 0) {
                        natureList.get(index).setIsSelect(1);
                    }else {
                        natureList.get(index).setIsSelect(0);
                    }
                }
                // Rebinds the whole grid so both the cleared first entry and the flipped entry
                // redraw.
                natureAdapter.notifyDataSetChanged();
            }
        });
        submit.setOnClickListener(new View.OnClickListener(){
            @SingleClick
            @Override
            public void onClick(View view) {
                // For entry 0 the mapping is reversed: selected gives is_all "0" and unselected
                // gives "1"; for entries 1 to 5 selected gives "1".
                for (int i = 0; i < natureList.size(); i++) {
                    switch (i) {
                        case 0:
                            if (natureList.get(i).getIsSelect() == 1) {
                                is_all = "0";
                            } else {
                                is_all = "1";
                            }
                            break;
                        case 1:
                            if (natureList.get(i).getIsSelect() == 0) {
                                is_985 = "0";
                            } else {
                                is_985 = "1";
                            }
                            break;
                        case 2:
                            if (natureList.get(i).getIsSelect() == 0) {
                                is_211 = "0";
                            } else {
                                is_211 = "1";
                            }
                            break;
                        case 3:
                            if (natureList.get(i).getIsSelect() == 0) {
                                is_teach = "0";
                            } else {
                                is_teach = "1";
                            }
                            break;
                        case 4:
                            if (natureList.get(i).getIsSelect() == 0) {
                                is_auto = "0";
                            } else {
                                is_auto = "1";
                            }
                            break;
                        case 5:
                            if (natureList.get(i).getIsSelect() == 0) {
                                is_new_school = "0";
                            } else {
                                is_new_school = "1";
                            }
                            break;
                    }
                }
                // Starts again from page 1 with the new flags, then closes the panel.
                page = 1;
                initData(false);
                mDropDownMenu.closeMenu();
            }
        });


        reset.setOnClickListener(new View.OnClickListener(){
            @SingleClick
            @Override
            public void onClick(View view) {
                // Clears every tag, entry 0 included, but leaves the is_* flags and the list
                // untouched; the previous flags stay in effect until submit is pressed.
                for (int i = 0; i < natureList.size(); i++) {
                    natureList.get(i).setIsSelect(0);
                }
                natureAdapter.notifyDataSetChanged();

            }
        });

        return contentView;
    }

    /**
     * Builds the fee panel, a vertical list of the fee labels; a tap applies the range at once,
     * with no submit step.
     */
    private View getSeelctFeeView() {
        View contentView = getLayoutInflater().inflate(R.layout.select_school_fee_lay, null);
        RecyclerView feeRecycler = (RecyclerView) contentView.findViewById(R.id.select_school_fee_recyclerview);

        List<String> feeList = new ArrayList<>();
        for (int i = 0; i < fee.length; i++) {
            feeList.add(fee[i]);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        feeRecycler.setNestedScrollingEnabled(false);
        feeRecycler.setAdapter(selectSchoolFeeAdapter = new SelectSchoolFeeAdapter(this, feeList));
        feeRecycler.setLayoutManager(layoutManager);
        selectSchoolFeeAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Switches on position plus one: a tap at position 1 hits case 2, sets min "5" and
                // max "10", reloads page 1 and closes the menu; a position whose value has no case
                // changes nothing.
                switch (position + 1) {
                    case 0:
                        min = "0";
                        max = "0";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                    case 1:
                        min = "0";
                        max = "5";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                    case 2:
                        min = "5";
                        max = "10";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                    case 3:

                        min = "10";
                        max = "15";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                    case 4:

                        min = "15";
                        max = "20";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                    case 5:

                        min = "20";
                        max = "0";
                        page = 1;
                        initData(false);
                        mDropDownMenu.closeMenu();
                        break;
                }
            }
        });
        return contentView;
    }




    public void initData(boolean z) {
        // When NetUtil reports NETWORK_NONE, no request is sent. Only the loading layout status changes, and
        // page keeps its value.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // z is true only from onCreate, and the Loading status appears only when nothing is
            // shown yet, so refreshes and filter changes keep the current rows visible.
            if (page == 1 && lists.size() == 0 && z) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            // Every value goes out as a string; type is fixed at "2", and the rest come from the
            // shared filter and paging fields as they stand when this runs.
            Map<String, String> map = new HashMap<>();
            map.put("type", "2");
            map.put("area_id", addressType + "");
            map.put("min_tuition", min);
            map.put("max_tuition", max);
            map.put("is_985", is_985);
            map.put("is_211", is_211);
            map.put("is_teach", is_teach);
            map.put("is_auto", is_auto);
            map.put("is_new_school", is_new_school);
            map.put("is_all", is_all);


            map.put("p", page + "");
            // The reply is parsed into SchoolList and handed to a new ListDataListener, which
            // reads page when the reply arrives rather than when the request was sent.
            mApiClient.PostBean(provider, 1, "index/School/schoolList", map, SchoolList.class, new ListDataListener());

        }
    }


    private class ListDataListener implements ApiSuccessListener<SchoolList> {

        @Override
        public void onComplete(String path, SchoolList beans) {
            // Skips all work if initView never assigned the list view.
            if (mMbaMajorListRecyclerview != null) {
                // Both indicators are stopped because the same listener serves refresh and
                // load-more requests.
                mMbaMajorListRecyclerview.completeRefresh();
                mMbaMajorListRecyclerview.completeLoadMore();
                // A null list leaves rows and status as they were; only the indicators stop.
                if (beans.getList() != null) {
                    // An empty reply on page 1 shows the Empty status; an empty reply on a later
                    // page falls through, adds nothing, and triggers setNoMore below because 0 is
                    // under 20.
                    if (beans.getList().size() == 0 && page == 1) {
                        //服务器返回空数据
                        mActivityLoading.setStatus(LoadingLayout.Empty);
                    } else {
                        mActivityLoading.setStatus(LoadingLayout.Success);
                        // A fresh first page clears old rows and turns load-more back on, since an
                        // earlier setNoMore may have stopped it.
                        if (page == 1 && !lists.isEmpty()) {
                            lists.clear();
                            schoolListAdapter.notifyDataSetChanged();
                            mMbaMajorListRecyclerview.setLoadMoreEnabled(true);
                        }
                        lists.addAll(beans.getList());
                        schoolListAdapter.notifyDataSetChanged();
                        // A later page shorter than 20 rows ends paging; for example, page 3
                        // returning 12 rows sets no-more, while a short first page never does.
                        if (beans.getList().size() < 20 && page != 1) {
                            mMbaMajorListRecyclerview.setNoMore(true);
                        }
                    }
                }
            }
        }

        @Override
        public void onException(String path, Exception e) {
            // Only a failed first page replaces the content with the Error status; a failed later
            // page keeps the rows already shown.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mMbaMajorListRecyclerview.completeRefresh();
            mMbaMajorListRecyclerview.completeLoadMore();
            // Passes the failure on to the activity's handler, which defers to BaseActivity.
            MPAccMajorListActivity.this.onException(path, e);
        }

        @Override
        public void onApiError(String path, ApiError e) {
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mMbaMajorListRecyclerview.completeRefresh();
            mMbaMajorListRecyclerview.completeLoadMore();
            MPAccMajorListActivity.this.onApiError(path, e);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1 with the current filters.
        page = 1;
        initData(false);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request and is not lowered if the request fails or no network
        // is found.
        page++;
        initData(false);
    }

    /**
     * Delegates straight to BaseActivity; ListDataListener routes its API errors through here.
     */
    @Override
    public void onApiError(String path, ApiError e) {
        super.onApiError(path, e);
    }

    @Override
    public void onException(String path, Exception e) {
        super.onException(path, e);
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button enabled in initView, and it acts as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads an asset file line by line and joins the lines with no separators, which leaves JSON
     * content intact; on an IOException it prints the trace and returns what was read so far.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获得assets资源管理器
            AssetManager assetManager = getAssets();
            //使用IO流读取json文件内容
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
