/*
 * Shows a two-pane school browser with a province list on the left and a paged, filterable list of
 * colleges on the right, both fetched through ApiClient. onCreate requests the provinces first;
 * when they arrive, an all-provinces entry is put at the top and the colleges for id 0 are
 * requested. Province taps, the three filter spinners and scrolling to the end all lead to
 * initDatap, which builds its request from the shared fields pos, page, the price bounds, ZhiStr,
 * NatureStr and type. College results are appended to Colleges, so every new query clears the list
 * and resets page to 1, while scrolling only raises page.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.College.CollegeBean;
import cn.com.garrivo.success.bean.College.CollegeList;
import cn.com.garrivo.success.bean.College.ProvinceBean;
import cn.com.garrivo.success.bean.College.ProvinceList;
import cn.com.garrivo.success.ui.Search.SearchActivity;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeAdapter;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.CollegeInfoAdapter;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.com.garrivo.success.widget.NiceSpinner.NiceSpinner;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OldSchoolBankActivity extends BaseActivity implements AbsListView.OnScrollListener {
    private ListView mProvinceList;
    private List<ProvinceBean> Provinces;
    private CollegeAdapter mPadapter;
    private ListView mCollegeList;
    private List<CollegeBean> Colleges;
    private CollegeInfoAdapter mCollegeInfoadapter;
    private Toolbar mToolbar;
    private TextView mTitletv;
    private NiceSpinner mfreeSpinner,mZhiSpinner,mNatureSpinner;
    private List<String> frees,zhis,natures;
    /**
     * Price bounds sent as max_tuition and min_tuition; both "0" matches the first fee entry, and
     * the fee spinner listener rewrites them.
     */
    private String maxPrice="0",minPrice="0";
    /**
     * ZhiStr is sent as the selected label text, while NatureStr holds the nature spinner's index
     * as a string, so "0" matches its first entry.
     */
    private String ZhiStr="不限",NatureStr="0";
    private LoadDialog loadDialog;
    private ApiClient mApiClient;
    /**
     * Id of the selected province, not its list position; it is 0 for the prepended all-provinces
     * entry and is reused by paging and filter requests.
     */
    private int pos=0;
    /**
     * Server page number, starting at 1; only reaching the end of the list increments it, and
     * every new query resets it.
     */
    private int page=1;
    private LinearLayout mNoDataLay;
    /**
     * Set by onScroll and compared in onScrollStateChanged to tell when the last row is on screen.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Intent extra "type" (default -1): 1 selects the MBA title and any other value the MPAcc one;
     * it is also sent as m_type and pro_id and passed to search as schooltype.
     */
    int type;
    private ImageView mSearchBtn;
    /**
     * Handed to every postData call so that requests are tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider= NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_bank);
        mApiClient=ApiClient.getInstance(this);
        type=getIntent().getIntExtra("type",-1);
        loadDialog=new LoadDialog(this,true,"加载中");
        // The lists are created before initView because both adapters wrap these same instances
        // and are later notified of in-place changes.
        Provinces=new ArrayList<>();
        Colleges=new ArrayList<>();
        initView();
        initData();
        initSpinner();
    }
    public void initView(){
        mToolbar = findViewById(R.id.school_bank_toolbar);
        mToolbar.setTitle("");
        mTitletv= findViewById(R.id.school_bank_toolbar_title);
        if (type==1){
            mTitletv.setText("MBA院校库");
        }else {
            mTitletv.setText("MPAcc院校库");
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mSearchBtn= findViewById(R.id.school_bank_toolbar_search);
        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search is opened with type 2 and the current school type as schooltype.
                startActivity(new Intent(OldSchoolBankActivity.this,SearchActivity.class).putExtra("type",2).putExtra("schooltype",type));
            }
        });
        mProvinceList= findViewById(R.id.province_left_lstv);
        mNoDataLay= findViewById(R.id.school_bank_no_data_lay);
        mPadapter=new CollegeAdapter(Provinces,this);
        mProvinceList.setAdapter(mPadapter);
        mCollegeInfoadapter=new CollegeInfoAdapter(Colleges,this);
        mCollegeList= findViewById(R.id.college_right_lstv);
        mCollegeList.setAdapter(mCollegeInfoadapter);
        mCollegeList.setOnScrollListener(this);
        mProvinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A province tap starts a fresh query: results are cleared and page is reset, so
                // the new province's first page is not appended to the old rows.
                Colleges.clear();
                pos=Provinces.get(i).id;
                page=1;
                mCollegeInfoadapter.notifyDataSetChanged();
                initDatap(Provinces.get(i).id);
                // Marks only the tapped row as selected (select 1) and every other row 0 for the
                // adapter to draw; for example, tapping row 3 of 10 leaves one 1 and nine 0s.
                for (int j=0;j<Provinces.size();j++){
                    if (j==i){
                        Provinces.get(j).select=1;
                    }else {
                        Provinces.get(j).select=0;
                    }
                }
                mPadapter.notifyDataSetChanged();
            }
        });
        mCollegeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes Colleges directly, so the list and the adapter's contents
                // must stay in step.
                startActivity(new Intent(OldSchoolBankActivity.this,OldSchoolInfoActivity.class).putExtra("id",Colleges.get(i).id));
            }
        });
    }
    public void initData(){
        // Shown here and dismissed by each ProvinceDataListener callback, on success or failure.
        loadDialog.show();
        Map<String,String> postMap=new HashMap<>();
        mApiClient.postData(provider,3,"index/Schools/city",postMap, ProvinceList.class,new ProvinceDataListener());
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Loads the next page when the last row is visible and scrolling has stopped; for example,
        // first visible 10 plus 5 visible rows equals a total of 15, so page goes from 1 to 2 and
        // the results for pos are appended.
        if (lastVisibleItem==totalItemCount&&i==SCROLL_STATE_IDLE){
            page=page+1;
            mCollegeInfoadapter.notifyDataSetChanged();
            initDatap(pos);
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        // First visible position plus the visible count; this equals totalItemCount exactly when
        // the last row is shown.
        lastVisibleItem=i+i1;
        totalItemCount=i2;
    }

    /**
     * Builds the college query from the shared filter state and the given province id;
     * CollegeDataListener handles the reply and appends it to Colleges.
     */
    public void initDatap(int id){
        loadDialog.show();
        Map<String,String> postMap=new HashMap<>();
        postMap.put("sregion",id+"");
        postMap.put("max_tuition",maxPrice);
        postMap.put("min_tuition",minPrice);
        postMap.put("ssystem",ZhiStr);
        postMap.put("snature",NatureStr);
        postMap.put("m_type",type+"");
        postMap.put("pro_id",type+"");
        // The page number is read from the field, so callers set page before calling.
        postMap.put("p",page+"");
        mApiClient.postData(provider,3,"index/Schools/school",postMap, CollegeList.class,new CollegeDataListener());
    }

    public void initSpinner(){
        // The label lists are filled first because the spinners below are attached to them.
        initSpinnerDate();
        mfreeSpinner= findViewById(R.id.school_free_spinner);
        mZhiSpinner= findViewById(R.id.school_zhi_spinner);
        mNatureSpinner= findViewById(R.id.school_nature_spinner);
        mfreeSpinner.attachDataSource(frees);
        mZhiSpinner.attachDataSource(zhis);
        mNatureSpinner.attachDataSource(natures);
        mfreeSpinner.setText("学费");
        mZhiSpinner.setText("学制");
        mNatureSpinner.setText("性质");
        mfreeSpinner.setTitle("学费");
        mZhiSpinner.setTitle("学制");
        mNatureSpinner.setTitle("性质");
        mfreeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the fee entry index to bounds. Entry 0 sends 0/0, entry 1 sends max 5 and
                // min 0, and entries 2 to 4 step up by 5 (entry 3 gives min 10, max 15). Entries 5
                // and 6 both send min 20 with max 0. Any other index keeps the previous bounds.
                switch (i){
                    case 0:
                        maxPrice="0";minPrice="0";break;
                    case 1:
                        maxPrice="5";minPrice="0";break;
                    case 2:
                        maxPrice="10";minPrice="5";break;
                    case 3:
                        maxPrice="15";minPrice="10";break;
                    case 4:
                        maxPrice="20";minPrice="15";break;
                    case 5:
                    case 6:
                        maxPrice="0";minPrice="20";break;
                }
                // Every filter change restarts on page 1 with an emptied list, because results are
                // appended.
                Colleges.clear();
                page=1;
                mCollegeInfoadapter.notifyDataSetChanged();
                initDatap(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mZhiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The label text itself is sent as ssystem, not its index.
                ZhiStr=zhis.get(i);
                Colleges.clear();
                page=1;
                mCollegeInfoadapter.notifyDataSetChanged();
                initDatap(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mNatureSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Unlike the fee and study-mode spinners, this one sends its index, so entry 2
                // sends snature "2".
                NatureStr=i+"";
                Colleges.clear();
                page=1;
                mCollegeInfoadapter.notifyDataSetChanged();
                initDatap(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void initSpinnerDate(){
        frees=new ArrayList<>();
        zhis=new ArrayList<>();
        natures=new ArrayList<>();
        // The fee labels follow the order the fee listener's switch expects; the last two labels
        // are equal and map to the same bounds.
        frees.add("不限");frees.add("5万以下");frees.add("5万-10万");frees.add("10万-15万");
        frees.add("15万-20万");frees.add("20万以上");frees.add("20万以上");

        // The zhis labels are sent verbatim as ssystem, and the order of natures sets the index
        // sent as snature.
        zhis.add("不限");zhis.add("全日制");zhis.add("在职");zhis.add("国际");zhis.add("国际");

        natures.add("不限");natures.add("985");natures.add("211");natures.add("教育部直属");natures.add("其他");natures.add("其他");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId()== android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Both error hooks only pass through to BaseActivity; the listeners below route their failures
     * here after dismissing the dialog.
     */
    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }
    private class ProvinceDataListener implements ApiCompleteListener<ProvinceList>{
        @Override
        public void onComplete(String tag, ProvinceList response) {
            loadDialog.dismiss();
            // Prepends an all-provinces entry with id 0, marked as selected, before copying each
            // returned province as unselected.
            ProvinceBean bean0=new ProvinceBean();
            bean0.id=0;
            bean0.title="全部";
            bean0.select=1;
            Provinces.add(0,bean0);
            for (int i=0;i<response.provinceBeanList.size();i++){
                ProvinceBean bean=new ProvinceBean();
                bean.id=response.provinceBeanList.get(i).id;
                bean.title=response.provinceBeanList.get(i).title;
                bean.select=0;
                Provinces.add(bean);
            }
            mPadapter.notifyDataSetChanged();
            Colleges.clear();
            mCollegeInfoadapter.notifyDataSetChanged();
            // The first college request uses id 0, which matches the entry just marked as
            // selected.
            initDatap(0);
        }

        @Override
        public void onException(String tag, Exception e) {
            loadDialog.dismiss();
            OldSchoolBankActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            loadDialog.dismiss();
            OldSchoolBankActivity.this.onApiError(tag, e);
        }
    }
    private class CollegeDataListener implements ApiCompleteListener<CollegeList>{

        @Override
        public void onComplete(String tag, CollegeList response) {
            loadDialog.dismiss();
            // Appends rather than replaces so that paged results build up; callers clear the list
            // when a new query starts.
            Colleges.addAll(response.collegeBeanList);
            mCollegeInfoadapter.notifyDataSetChanged();
            // Checked after appending, so an empty later page keeps the existing rows visible, and
            // an empty total swaps the list for the no-data layout.
            if (Colleges.size()==0){
                mCollegeList.setVisibility(View.GONE);
                mNoDataLay.setVisibility(View.VISIBLE);
            }else {
                mCollegeList.setVisibility(View.VISIBLE);
                mNoDataLay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onException(String tag, Exception e) {
            // Errors also dismiss the dialog, then hand over to the activity's handlers.
            loadDialog.dismiss();
            OldSchoolBankActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            loadDialog.dismiss();
            OldSchoolBankActivity.this.onApiError(tag, e);
        }
    }
}
