/*
 * Shows a paged, filterable list of schools inside a four-tab drop-down filter menu (area, major,
 * study mode, school type). initData reads the launch extras, loads area names from a bundled JSON
 * asset, builds the views and requests page 1. Filter picks, pull-to-refresh and load-more all
 * change the shared page and filter fields and then call getData, which builds the request map and
 * passes it to the presenter. setData takes a server result and either replaces or extends the
 * list. When opened with type 1, tapping a row returns the chosen school to the caller instead of
 * opening its detail page.
 */
package cn.com.garrivo.success.module.School.Activty;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivitySchoolListBinding;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.module.School.Adapter.SchoolListAdapter;
import cn.com.garrivo.success.module.School.Model.SchoolAddress;
import cn.com.garrivo.success.module.School.Model.SchoolBean;
import cn.com.garrivo.success.module.School.Model.SchoolListResult;
import cn.com.garrivo.success.module.School.Present.SchoolListPresent;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.router.Router;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 院校库
 */
public class SchoolListActivity extends XActivity<SchoolListPresent, ActivitySchoolListBinding> implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {
    private SuperRecyclerView schoolListRecyclerview;
    private SchoolListAdapter schoolListAdapter;
    /**
     * Numeric text used both as an index into major (parsed at the tab-text step) and as the
     * "type" request parameter; it starts from the "id" extra and is overwritten when a major is
     * picked in the menu.
     */
    private String majorType;
    /**
     * 1 puts the screen in pick-and-return mode; -1 when the extra is absent.
     */
    private int type;
    /**
     * The same list object is given to the adapter, and row clicks index into it by position, so
     * it must stay in step with what is displayed.
     */
    private List<SchoolBean> lists;
    private List<SchoolAddress> addresses;
    LoadingLayout mActivityLoading;
    /**
     * The order of these tabs fixes the index numbers used by the menu listener's switch and by
     * initViewData.
     */
    private final String[] headers = {"地区", "专业", "学制", "性质"};
    private final String[] xuezhi = {"全部", "全日制", "非全日制"};
    private final String[] nature = {"全部", "985", "211", "研究生院", "自划线院校", "双一流"};

    private final String[] major = {"全部", "工商管理", "会计专硕", "工业工程", "物流工程", "工程管理", "项目管理", "审计", "图书情报", "公共管理", "旅游管理", "金融专硕", "税务"};
    /**
     * type_key for each tab, in the same order as headers.
     */
    private final int[] types = {1, 1, 1, 1};
    /**
     * Filled by initSelectData in the JSON's order and used as the area tab's option list.
     */
    private final String[] addressArray = new String[33];
    /**
     * 1-based page number: reset to 1 on any filter change or refresh, raised by onLoadMore, and
     * lowered again by getData when there is no network.
     */
    private int page = 1;
    private int addressType = 0;//地区全部
    private int natureType = 0;//性质全部
    private int belongType = 0;//学制全部

    /**
     * Starts this screen for a result with request code 33, so in pick mode (type 1) the caller
     * gets the chosen school back in its result callback.
     */
    public static void show(Activity activity, String majorType, int type) {
        Router.newIntent(activity)
                .to(SchoolListActivity.class)
                .putString("id", majorType)
                .putInt("type", type)
                .requestCode(33)
                .launch();
    }


    /**
     * Order matters: lists and addresses must exist before initSelectData adds to addresses and
     * initView hands lists to the adapter, and addressArray must be filled before initView gives
     * it to the menu.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        majorType = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", -1);
        lists = new ArrayList<>();
        addresses = new ArrayList<>();
        initSelectData();
        initView();
        getData(true);
    }

    @Override
    public SchoolListPresent newP() {
        return new SchoolListPresent();
    }

    @Override
    public ActivitySchoolListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivitySchoolListBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_list;
    }

    public void initView() {

        // The system title is cleared so that only the custom title TextView shows.
        v.toolbarLayout.toolbar.setTitle("");
        v.toolbarLayout.titleToolbarTv.setText("院校库");
        setSupportActionBar(v.toolbarLayout.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //recycleview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The list content is inflated separately and passed to the drop-down menu as its content
        // view, so the recycler and loading layout are found in this view and not through the
        // binding.
        View schoolListView = getLayoutInflater().inflate(R.layout.comtent_school_list,null);
        schoolListRecyclerview = schoolListView.findViewById(R.id.school_bank_recyclerview);
        mActivityLoading = schoolListView.findViewById(R.id.school_bank_loading);
        // 为recyclerView设置适配器
        schoolListAdapter = new SchoolListAdapter(this, lists);
        schoolListRecyclerview.setAdapter(schoolListAdapter);
        schoolListRecyclerview.setLoadingListener(this);
        schoolListRecyclerview.setLoadMoreEnabled(true);
        schoolListRecyclerview.setRefreshEnabled(true);
        schoolListRecyclerview.setLayoutManager(linearLayoutManager);

        // 为recyclerView设置item点击事件
        schoolListAdapter.setOnItemClickListener((view, position) -> {
            if (type==1){
                Intent intent = new Intent();
                intent.putExtra("schoolInfo", lists.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }else {
                SchoolInfoActivity.show(context,lists.get(position).getId()+"",majorType+"");
            }

        });


        // 初始化dropdownmenu
        v.schoolListDropDownMenu.setDropDownMenu(Arrays.asList(headers), initViewData(), schoolListView);
        // 为dropdownmenu设置菜单选择监听器
        v.schoolListDropDownMenu.addMenuSelectListener((index, value, selectedText) -> {
            switch (index) {
                case 0://地区
                    addressType = value;
                    page = 1;
                    getData(false);
                    break;
                case 1:
                    majorType = value + "";
                    page = 1;
                    getData(false);
                    break;
                case 2://学制
                    belongType = value;
                    page = 1;
                    getData(false);
                    break;
                case 3://性质
                    natureType = value;
                    page = 1;
                    getData(false);
                    break;
            }
        });

        // 显示传入的专业
        if (!TextUtils.isEmpty(majorType)) {
            v.schoolListDropDownMenu.setTabText(1, major[Integer.parseInt(majorType)]);
        }


    }

    /**
     * Fetches the current page with the current filters. With no network it stops both spinners
     * and undoes the page increment made by onLoadMore, so a retry asks for the same page (page 3
     * goes back to 2).
     */
    public void getData(boolean loadingIsShow) {
        if (NetUtil.getNetWorkState(context) == NetUtil.NETWORK_NONE) {//无网
            schoolListRecyclerview.completeRefresh();
            schoolListRecyclerview.completeLoadMore();
            if (page > 1) {
                page--;
            }
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // The full-screen loading state appears only on a first load into an empty list when
            // the caller asks for it.
            if (page == 1 && lists.size() == 0 && loadingIsShow) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            Map<String, Object> map = new HashMap<>();

            // With no major set, "type" is left out of the request entirely.
            if (!TextUtils.isEmpty(majorType)){
                map.put("type", majorType);
            }
            map.put("area", addressType);
            // The page size of 20 is what setData compares against to detect the last page.
            map.put("limit", "20");
            map.put("system", belongType);
            map.put("nature", natureType);
            map.put("page", page+"");

            getP().getSchoolList(map, loadingIsShow);
        }
    }


    /**
     * Merges one page of results. A null result list changes nothing but the spinners. An empty
     * page 1 shows the empty state. Page 1 replaces the old rows, and later pages are appended.
     * For example, if page 3 returns 7 rows they are appended and load-more is marked as finished,
     * while a short page 1 leaves load-more on.
     */
    public void setData(SchoolListResult schoolListResult, boolean loadingIsShow) {
        //完成刷新停止
        if (schoolListRecyclerview != null) {
            schoolListRecyclerview.completeRefresh();
            schoolListRecyclerview.completeLoadMore();
            if (schoolListResult.getResult() != null) {
                if (schoolListResult.getResult().size() == 0 && page == 1) {
                    mActivityLoading.setStatus(LoadingLayout.Empty);
                } else {
                    if (page == 1) {
                        if (loadingIsShow) {
                            mActivityLoading.setStatus(LoadingLayout.Success);
                        } else {
                            mActivityLoading.setStatus(5);
                        }
                    }
                    //page为1时，清除之前的数据
                    if (page == 1 && !lists.isEmpty()) {
                        lists.clear();
                        schoolListAdapter.notifyDataSetChanged();
                        schoolListRecyclerview.setLoadMoreEnabled(true);
                    }
                    lists.addAll(schoolListResult.getResult());
                    schoolListAdapter.notifyDataSetChanged();
                    if (schoolListResult.getResult().size() < 20 && page != 1) {
                        schoolListRecyclerview.setNoMore(true);
                    }
                }


            }
        }

    }

    /***
     * 初始化DropDownMenu
     *
     * @return 各筛选菜单的数据
     */
    private List<HashMap<String, Object>> initViewData() {

        // Builds one map per tab, with type_key from types and type_value as the option array, in
        // the tab order of headers.
        List<HashMap<String, Object>> datas = new ArrayList<>();
        for (int i = 0; i < headers.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type_key", types[i]);
            switch (i) {
                case 0:
                    map.put("type_value", addressArray);
                    break;
                case 1:
                    map.put("type_value", major);
                    break;

                case 2:
                    map.put("type_value", xuezhi);
                    break;

                case 3:
                    map.put("type_value", nature);
                    break;
            }
            datas.add(map);
        }
        return datas;
    }

    /**
     * Parses the "Provinces" array of the asset School_Provinces.json; each entry becomes a
     * SchoolAddress (missing id gives 0, missing name gives "") and its name is stored at the same
     * index in addressArray.
     */
    public void initSelectData() {
        String result = getJson("School_Provinces.json");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = jsonObject.optJSONArray("Provinces");
        for (int i = 0; i < jsonArray.length(); i++) {
            SchoolAddress schoolAddress = new SchoolAddress();
            JSONObject childJson = null;
            try {
                childJson = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            schoolAddress.setId(childJson.optInt("id", 0));
            schoolAddress.setName(childJson.optString("name", ""));
            addressArray[i] = schoolAddress.getName();
            addresses.add(schoolAddress);

        }

    }

    /**
     * Reads a whole asset as text, joining lines with no separators; on an IOException it returns
     * whatever was read before the error, which may be empty.
     */
    public String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getAssets();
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

    @Override
    public void onRefresh() {
        page = 1;
        getData(false);
    }

    /**
     * The page is raised before the fetch; getData lowers it again if there is no network.
     */
    @Override
    public void onLoadMore() {
        page++;
        getData(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
