/*
 * Shows a paged, filterable list of schools and opens the detail screen of a tapped school.
 * onCreate seeds the tag lists and loads province names from an asset. It then builds the
 * drop-down menu, whose selections set the filter ints, and fetches page 1. Every filter change,
 * refresh or load-more resets or advances `page` and calls initData. ListDataListener merges each
 * response into `lists`, which the adapter shares. Tapping a school calls getCollegeData; its
 * listener either starts MajorInfoActivity directly for a single result or shows a picker dialog
 * for several.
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
import cn.com.garrivo.success.bean.SchoolBank.SchoolAddress;
import cn.com.garrivo.success.bean.SchoolBank.SchoolList;
import cn.com.garrivo.success.bean.SchoolBank.SchoolListBean;
import cn.com.garrivo.success.bean.SchoolBank.SelectMajorCollege;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseCateBean;
import cn.com.garrivo.success.bean.course.HomeCourse.SelectCourseProBean;
import cn.com.garrivo.success.bean.home.LessonTag;
import cn.com.garrivo.success.bean.home.LessonTagEd;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SchoolListAdapter;
import cn.com.garrivo.success.ui.main.adapter.HomeLessonTagAdapter;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseCateAdapter;
import cn.com.garrivo.success.ui.main.adapter.SelectCourseProAdapter;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.Dialog.SelectCollectSchoolDialog;
import cn.com.garrivo.success.view.Dialog.SelectMajorCollegeDialog;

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

public class MbaMajorListActivity extends BaseActivity implements SuperRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Handed as the first argument to every PostBean call in this activity.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Unlike the bound fields, this and the recycler view are found in the content view inflated
     * by initView. They are null until initView runs, so initView must precede any initData call.
     */
    LoadingLayout mActivityLoading;
    @BindView(R.id.mba_list_dropDownMenu)
    DropDownMenu mDropDownMenu;
    SuperRecyclerView mMbaMajorListRecyclerview;



    private ApiClient mApiClient;
    private SchoolListAdapter schoolListAdapter;
    private List<SchoolListBean> lists;
    private List<SelectCourseProBean> leftlists;
    private List<SelectCourseCateBean> rightlists;
    private SelectCourseProAdapter leftadapter;
    private SelectCourseCateAdapter rightadapter;
    /**
     * Parallel to `types`: initViewData pairs headers[i] with types[i] as the menu's "type_key".
     */
    private String[] headers = {"院校地区","院校类别","更多筛选"};
    private int[] types = {1,1,4};
    /**
     * Each entry becomes one LessonTag in natureList or belongList, in the same order. Index 0
     * starts selected because the matching tag ids are 0.
     */
    private String[] nature = new String[]{"全部","985","211","研究生院","自划线院校"};
    private String[] schoolTypes = new String[]{"全部","综合类","理工类","艺术类","体育类","财经类","政法类","语言类","医药类","农林类","军事类","民族类","师范类"};
    private String[] subjection = new String[]{"全部","教育部","地方","其他"};
    /**
     * initSelectData writes one name per entry of Provinces.json, so that file must list at most
     * 32 entries; unused slots stay null.
     */
    private String[] addressArray = new String[32];

    /**
     * Page numbers start at 1. Filter changes and refresh reset it to 1, and onLoadMore increments
     * it. The four type ints below are sent as request parameters, defaulting to 0.
     */
    private int page = 1;
    private int schoolType = 0;
    private int belongType = 0;
    private int natureType = 0;
    private int addressType = 0;
    private List<LessonTag> belongList = new ArrayList<>();
    private List<LessonTag> natureList = new ArrayList<>();
    private HomeLessonTagAdapter natureAdapter;
    private HomeLessonTagAdapter belongAdapter;
    /**
     * Holds the current selection's id and name for each tag group. The id starts at 0 to match
     * the tag marked selected in onCreate.
     */
    private LessonTagEd natureTag = new LessonTagEd();
    private LessonTagEd belongTag = new LessonTagEd();
    private String natureStr ;
    private String belongStr;
    private List<SchoolAddress> addresses;
    private int addressId = 0;

    /**
     * The order matters. Binding must come before initView touches the toolbar. initSelectData
     * must fill addressArray before initView hands it to the menu. initData(true) runs last
     * because it needs mActivityLoading from initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mba_major_list);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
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
        // Marks only the tag whose index equals natureTag's id (0 here) as selected; the loop over
        // subjection does the same with belongTag.
        for(int i = 0;i < nature.length;i++) {
            LessonTag tag = new LessonTag();
            if(i == natureTag.getId()) {
                tag.setIsSelect(1);
            } else {
                tag.setIsSelect(0);
            }
            tag.setName(nature[i]);
            natureList.add(tag);
        }
        for(int i = 0;i < subjection.length;i++) {
            LessonTag tag = new LessonTag();
            if(i == belongTag.getId()) {
                tag.setIsSelect(1);
            } else {
                tag.setIsSelect(0);
            }
            tag.setName(subjection[i]);
            belongList.add(tag);
        }
        initSelectData();
        initView();
        initData(true);
    }

    public void initView(){
        mToolbar.setTitle("");
        mTitleTv.setText("MBA院校库");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // This view is inflated without a parent and handed to the DropDownMenu as its content
        // area. The recycler view and loading layout come from it.
        View contView = getLayoutInflater().inflate(R.layout.comtent_school_list, null);
        mMbaMajorListRecyclerview = contView.findViewById(R.id.school_bank_recyclerview);
        mActivityLoading = contView.findViewById(R.id.school_bank_loading);
        schoolListAdapter = new SchoolListAdapter(this,lists);
        mMbaMajorListRecyclerview.setAdapter(schoolListAdapter);
        mMbaMajorListRecyclerview.setLoadingListener(this);
        mMbaMajorListRecyclerview.setLoadMoreEnabled(true);
        mMbaMajorListRecyclerview.setRefreshEnabled(true);
        mMbaMajorListRecyclerview.setLayoutManager(manager);
        schoolListAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
                // The school id is sent as a string; the response is handled by
                // GetCollegeListener.
                getCollegeData(lists.get(position).getSchool_id()+"");
            }
        });
        mDropDownMenu.setDropDownMenu(Arrays.asList(headers),initViewData(),contView);
        mDropDownMenu.addMenuSelectListener(new DropDownMenu.OnDefultMenuSelectListener() {
            @Override
            public void onSelectDefaultMenu(int index1, int index2, String value) {
                // index1 is the menu column and index2 the chosen row. Each case stores the row,
                // resets to page 1 and reloads with next false, so the loading overlay is not
                // shown. For example, row 2 in column 1 sets schoolType to 2 and sends type_id
                // "2". For column 0, area_id is the row index in addressArray, not the id read
                // from the JSON.
                switch (index1){
                    case 0:
                        addressType = index2;
                        page = 1;
                        initData(false);
                        break;
                    case 1:
                        schoolType = index2;
                        page = 1;
                        initData(false);
                        break;
                    case 2:
                        natureType = index2;
                        page = 1;
                        initData(false);
                        break;
                    case 3:
                        belongType = index2;
                        page = 1;
                        initData(false);
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Reads the Provinces.json asset and parses its "Provinces" array. Each entry's id (default 0)
     * and name (default "") become a SchoolAddress in `addresses`, and the name also goes into
     * addressArray at the same index.
     */
    public void  initSelectData() {
        String jsonName = getJson("Provinces.json");
        JSONObject jb = null;
        try {
            jb = new JSONObject(jsonName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray Provinces = jb.optJSONArray("Provinces");
        for (int i = 0; i < Provinces.length(); i++) {
            SchoolAddress address = new SchoolAddress();
            JSONObject jsonObject = null;
            try {
                jsonObject = Provinces.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            address.setId(jsonObject.optInt("id",0));
            address.setName(jsonObject.optString("name",""));
            addressArray[i] = address.getName();
            addresses.add(address);
        }
    }
    /**
     * Builds one map per header, in header order. "type_key" comes from `types`, and "type_value"
     * is the string array for columns 0 and 1 and the custom filter view for column 2.
     */
    private List<HashMap<String, Object>> initViewData(){
        List<HashMap<String, Object>> views = new ArrayList<>();
        for(int i=0; i<headers.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type_key", types[i]);
            switch (i){
                case 0:
                    map.put("type_value", addressArray);
                    break;
                case 1:
                    map.put("type_value", schoolTypes);
                    break;
                case 2:
                    map.put("type_value", getCustomView());
                    break;
                default:
                    break;
            }
            views.add(map);
        }
        return views;
    }

    /**
     * Builds the "more filters" panel: two three-column grids of tags, backed by natureList and
     * belongList. A tap in either grid updates its filter, reloads page 1 and moves the single
     * selection mark.
     */
    private View getCustomView() {
        View item = getLayoutInflater().inflate(R.layout.select_school_lay, null);
        RecyclerView customRecycle = item.findViewById(R.id.pop_school_tag_nature);
        RecyclerView customBelong = item.findViewById(R.id.pop_school_tag_belong);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this,3);
        customRecycle.setNestedScrollingEnabled(false);
        natureAdapter = new HomeLessonTagAdapter(this,natureList);
        customRecycle.setAdapter(natureAdapter);
        customRecycle.setLayoutManager(linearLayoutManager);
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(this,3);
        customBelong.setNestedScrollingEnabled(false);
        belongAdapter = new HomeLessonTagAdapter(this,belongList);
        customBelong.setAdapter(belongAdapter);
        customBelong.setLayoutManager(linearLayoutManager1);
        natureAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position plus one becomes the filter value and the selected index.
                // For example, tapping position 1 sends snature "2" and highlights natureList
                // entry 2.
                natureType = position + 1;
                page = 1;
                initData(false);
                natureTag.setId(position + 1);
                natureStr = natureList.get(position + 1).getName();
                natureTag.setName(natureList.get(position + 1).getName());
                natureTag.setType(4);
                // Keeps exactly one tag marked, so the previous selection is cleared.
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
                // Same offset as the nature grid: tapping position 0 sends school_belong "1" and
                // highlights belongList entry 1.
                belongType = position + 1;
                page = 1;
                initData(false);
                natureStr = belongList.get(position + 1).getName();
                belongTag.setId(position + 1);
                belongStr = belongList.get(position + 1).getName();
                belongTag.setName(belongList.get(position + 1).getName());
                belongTag.setType(4);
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
        return item;
    }

    /**
     * `next` is true only for the first load from onCreate.
     */
    public void initData(boolean next){
        // When NetUtil reports NETWORK_NONE, no request is sent and only the loading layout status changes.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
        } else {
            // Shows the full-screen loading state only for the initial fetch, while nothing is
            // listed yet. Refreshes and filter changes keep the current rows visible.
            if ((page == 1 && lists.size() == 0) && next) {
                mActivityLoading.setStatus(LoadingLayout.Loading);
            }
            // All filter ints are sent as decimal strings, and "p" carries the page number.
            Map<String, String> map = new HashMap<>();
            map.put("m_id", "82");
            map.put("area_id",""+addressType);
            map.put("school_belong",""+belongType);
            map.put("type_id",""+schoolType);
            map.put("snature",""+natureType);
            map.put("p", page + "");
            mApiClient.PostBean(provider, 3, "index/School/majorSchool", map, SchoolList.class, new ListDataListener());
        }
    }
    /**
     * Looks up the entries for one school; GetCollegeListener decides what to open.
     */
    public void getCollegeData(String schoolId){
        Map<String, String> map = new HashMap<>();
        map.put("m_id", "82");
        map.put("school_id", schoolId);
        mApiClient.PostBean(provider, 3, "/index/School/majorSchools/", map, SelectMajorCollege.class, new GetCollegeListener());
    }
    @Override
    public void onRefresh() {
        page = 1;
        initData(false);
    }
    @Override
    public void onLoadMore() {
        // The page is advanced before the request, so the response is treated as that next page.
        page++;
        initData(false);
    }
    /**
     * Applies a list response to `lists` according to the current `page`, and drives the
     * loading-layout status.
     */
    private class ListDataListener implements ApiSuccessListener<SchoolList> {

        @Override
        public void onComplete(String tag, SchoolList schoolList) {
            // The recycler view is assigned in initView, so this guards against a response
            // arriving before it exists.
            if (mMbaMajorListRecyclerview != null) {
                // Both are ended because the listener cannot tell whether a refresh or a load-more
                // started the request.
                mMbaMajorListRecyclerview.completeRefresh();
                mMbaMajorListRecyclerview.completeLoadMore();
                // A null list leaves the rows and status unchanged.
                if (schoolList.getList() != null) {
                        // Only an empty first page shows the Empty state. An empty later page adds
                        // nothing and, being under 10, falls into the no-more check below.
                        if (schoolList.getList().size() == 0 && page == 1) {
                            mActivityLoading.setStatus(LoadingLayout.Empty);
                        } else {
                            mActivityLoading.setStatus(LoadingLayout.Success);
                            // A page 1 response replaces earlier rows and re-enables load-more for
                            // the new result set.
                            if(page == 1){
                                if(!lists.isEmpty()){
                                    lists.clear();
                                    schoolListAdapter.notifyDataSetChanged();
                                    mMbaMajorListRecyclerview.setLoadMoreEnabled(true);
                                }
                            }
                            lists.addAll(schoolList.getList());
                            schoolListAdapter.notifyDataSetChanged();
                            // Fewer than 10 rows on a later page marks the end; for example, page
                            // 3 returning 4 rows calls setNoMore(true). A short first page never
                            // does.
                            if(schoolList.getList().size() < 10 && page != 1){
                                mMbaMajorListRecyclerview.setNoMore(true);
                            }
                        }
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // The Error state is shown only for page 1, so a failed load-more keeps the rows
            // already listed.
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mMbaMajorListRecyclerview.completeRefresh();
            mMbaMajorListRecyclerview.completeLoadMore();
            MbaMajorListActivity.this.onException(tag,e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            if (page == 1) {
                mActivityLoading.setStatus(LoadingLayout.Error);
            }
            mMbaMajorListRecyclerview.completeRefresh();
            mMbaMajorListRecyclerview.completeLoadMore();
            MbaMajorListActivity.this.onApiError(tag,apiError);
        }
    }

    /**
     * With one entry it opens MajorInfoActivity at once; with several it lets the user pick; with
     * none it does nothing.
     */
    private class GetCollegeListener implements ApiSuccessListener<SelectMajorCollege> {

        @Override
        public void onComplete(String tag, SelectMajorCollege selectMajorCollege) {
            if (selectMajorCollege.getList().size() > 0 ) {
                if(selectMajorCollege.getList().size() == 1){
                    // All ids travel as strings, with a fixed majorId "82" and type 1.
                    startActivity(new Intent(MbaMajorListActivity.this,MajorInfoActivity.class)
                            .putExtra("majorId","82")
                            .putExtra("schoolId",""+selectMajorCollege.getList().get(0).getSchool_id())
                            .putExtra("imid",""+selectMajorCollege.getList().get(0).getImid())
                            .putExtra("si_id",""+selectMajorCollege.getList().get(0).getSi_id())
                            .putExtra("type",1));
                }else if(selectMajorCollege.getList().size() > 1){
                    SelectMajorCollegeDialog selectMajorCollegeDialog = new SelectMajorCollegeDialog(MbaMajorListActivity.this,selectMajorCollege.getList());
                    // The submitted position indexes the same list the dialog was built from.
                    selectMajorCollegeDialog.setOnSubmitClickListener(new SelectCollectSchoolDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick(int position) {
                            startActivity(new Intent(MbaMajorListActivity.this,MajorInfoActivity.class)
                                    .putExtra("majorId","82")
                                    .putExtra("schoolId",""+selectMajorCollege.getList().get(position).getSchool_id())
                                    .putExtra("imid",""+selectMajorCollege.getList().get(position).getImid())
                                    .putExtra("si_id",""+selectMajorCollege.getList().get(position).getSi_id())
                                    .putExtra("type",1));
                            selectMajorCollegeDialog.dismiss();
                        }
                    });
                    selectMajorCollegeDialog.showDialog();
                }
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            MbaMajorListActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            MbaMajorListActivity.this.onApiError(tag, e);
        }
    }

    /**
     * Target of both listeners' onApiError delegation; it simply passes the error to BaseActivity.
     */
    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView acts as back.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Joins the asset's lines without separators. On an IOException it returns whatever was read
     * so far, possibly an empty string.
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
}
