/*
 * Shows a list of schools read from a bundled JSON asset, grouped under sticky headers by area
 * name, with a side letter bar for jumping between groups. Each school is wrapped in an
 * AZItemEntity whose sort letter is a one-character province abbreviation from
 * getProvinceForShort, built by fillData. The entries keep the order of lists, so an adapter
 * position and a header position refer to the same school. Tapping a row opens
 * SelectPkMajorActivity with request code 301. When that screen returns RESULT_OK, its result
 * Intent is passed back unchanged to this activity's caller and this activity finishes.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorPK.SelectPkSchoolBean;
import cn.com.garrivo.success.bean.SchoolBank.MajorPK.SelectPkSchoolList;
import cn.com.garrivo.success.ui.SchoolBank.Adapter.SelectPkSchoolAdapter;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.widget.azlist.AZItemEntity;
import cn.com.garrivo.success.widget.azlist.AZSideBarView;

import com.alibaba.fastjson.JSON;
import com.gavin.com.library.StickyDecoration;
import com.gavin.com.library.listener.GroupListener;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SelectPkSchoolActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.add_select_pk_school_recyclerview)
    SuperRecyclerView mAddSelectPkSchoolRecyclerview;
    @BindView(R.id.bar_list)
    AZSideBarView mBarList;
    /**
     * Parsed schools in asset order; the sticky-header listener reads it by adapter position, so
     * it must stay index-aligned with the adapter's list.
     */
    private List<SelectPkSchoolBean> lists;
    private int page = 1;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private SelectPkSchoolAdapter selectPkSchoolAdapter;

    /**
     * ButterKnife.bind must come before initView, which uses the bound views; lists must exist
     * before initView, because parsing appends to it and the header listener reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pk_school);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        lists = new ArrayList<>();
        initView();
        initEvent();
    }


    public void initView() {
        // Clears the toolbar's own title so only the custom title TextView shows text.
        mToolbar.setTitle("");
        mTitleTv.setText("选择院校");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Rows whose group names are equal share one sticky header; a new header is drawn where
        // the area name changes between neighbouring rows.
        StickyDecoration decoration = StickyDecoration.Builder
                .init(new GroupListener() {
                    @Override
                    public String getGroupName(int position) {
                        //获取组名，用于判断是否是同一组
                        if (lists.size() > position && position > -1) {
                            return lists.get(position).getArea_name();
                        }
                        return null;
                    }
                })
                .setGroupBackground(Color.parseColor("#ffffff"))
                .setGroupHeight(DensityUtil.dip2px(this, 35))
                .setGroupTextColor(Color.parseColor("#a8a8a8"))
                .setGroupTextSize(DensityUtil.sp2px(this, 15))
                .setTextSideMargin(DensityUtil.dip2px(this, 16))
                .build();
        String json = getJson("school.json");
        SelectPkSchoolList selectPkSchoolList = JSON.parseObject(json, SelectPkSchoolList.class);
        // Schools are added only when the parsed list is non-null and non-empty; otherwise the
        // list shows no rows.
        if (selectPkSchoolList.getList() != null && selectPkSchoolList.getList().size() > 0) {
            lists.addAll(selectPkSchoolList.getList());
        }
        // Final so the click listener can capture it; position p in this list is school p in
        // lists.
        final List<AZItemEntity<SelectPkSchoolBean>> dateList = fillData(lists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        selectPkSchoolAdapter = new SelectPkSchoolAdapter(this, dateList);
        mAddSelectPkSchoolRecyclerview.setAdapter(selectPkSchoolAdapter);
        mAddSelectPkSchoolRecyclerview.addItemDecoration(decoration);
        // Refresh and load-more are switched off because all rows come from the local asset at
        // once.
        mAddSelectPkSchoolRecyclerview.setLoadMoreEnabled(false);
        mAddSelectPkSchoolRecyclerview.setRefreshEnabled(false);
        mAddSelectPkSchoolRecyclerview.setLayoutManager(layoutManager);
        selectPkSchoolAdapter.setOnItemClickListener(new SelectPkSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The 301 request code is matched in onActivityResult. Concatenating with "" turns
                // the id and name into strings, so a null name is sent as "null".
                startActivityForResult(new Intent(SelectPkSchoolActivity.this, SelectPkMajorActivity.class)
                        .putExtra("schoolId", "" + dateList.get(position).getValue().getSchool_id())
                        .putExtra("schoolName", "" + dateList.get(position).getValue().getSchool_name()), 301);
            }
        });
    }

    /**
     * Builds one entry per bean in input order; the sort letter is the province abbreviation of
     * the bean's area name, for example "广东" gives "粤", and an unknown or empty area gives "".
     */
    private List<AZItemEntity<SelectPkSchoolBean>> fillData(List<SelectPkSchoolBean> parentBeans) {
        List<AZItemEntity<SelectPkSchoolBean>> dataList = new ArrayList<>();
        for (SelectPkSchoolBean parentBean : parentBeans) {

            AZItemEntity<SelectPkSchoolBean> mItemEntity = new AZItemEntity<>();
            mItemEntity.setValue(parentBean);
            mItemEntity.setSortLetters(getProvinceForShort(parentBean.getArea_name()));
            dataList.add(mItemEntity);
        }
        return dataList;
    }

    /**
     * Links the side bar to the list: picking a letter scrolls to the first row with that sort
     * letter.
     */
    private void initEvent() {
        mBarList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int position = selectPkSchoolAdapter.getSortLettersFirstPosition(letter);
                // -1 means no row has the letter, so nothing scrolls.
                if (position != -1) {
                    // scrollToPositionWithOffset with offset 0 puts the row at the top of the
                    // list, while plain scrollToPosition only scrolls until the row is visible.
                    if (mAddSelectPkSchoolRecyclerview.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mAddSelectPkSchoolRecyclerview.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mAddSelectPkSchoolRecyclerview.getLayoutManager().
                                scrollToPosition(position);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the major screen closes this one; a cancelled return
        // leaves the school list open.
        if (resultCode == RESULT_OK && requestCode == 301) {
            setResult(RESULT_OK, data);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads an asset as text, line by line, and joins the lines without line breaks. On
     * IOException the stack trace is printed and whatever was read so far is returned, which can
     * be "".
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


    /**
     * Maps a full province name to its one-character abbreviation, for example "北京" gives "京".
     * Null, empty or unlisted names give "", so those rows all share the empty sort letter.
     */
    public String getProvinceForShort(String province) {
        if (TextUtils.isEmpty(province)) {
            return "";
        }
        if (province.equals("北京")) {
            return "京";
        } else if (province.equals("天津")) {
            return "津";
        } else if (province.equals("重庆")) {
            return "渝";
        } else if (province.equals("上海")) {
            return "沪";
        } else if (province.equals("河北")) {
            return "冀";
        } else if (province.equals("山西")) {
            return "晋";
        } else if (province.equals("辽宁")) {
            return "辽";
        } else if (province.equals("吉林")) {
            return "吉";
        } else if (province.equals("黑龙江")) {
            return "黑";
        } else if (province.equals("江苏")) {
            return "苏";
        } else if (province.equals("浙江")) {
            return "浙";
        } else if (province.equals("安徽")) {
            return "皖";
        } else if (province.equals("福建")) {
            return "闽";
        } else if (province.equals("江西")) {
            return "赣";
        } else if (province.equals("山东")) {
            return "鲁";
        } else if (province.equals("河南")) {
            return "豫";
        } else if (province.equals("湖北")) {
            return "鄂";
        } else if (province.equals("湖南")) {
            return "湘";
        } else if (province.equals("广东")) {
            return "粤";
        } else if (province.equals("海南")) {
            return "琼";
        } else if (province.equals("四川")) {
            return "川";
        } else if (province.equals("贵州")) {
            return "黔";
        } else if (province.equals("云南")) {
            return "云";
        } else if (province.equals("陕西")) {
            return "陕";
        } else if (province.equals("甘肃")) {
            return "甘";
        } else if (province.equals("青海")) {
            return "青";
        } else if (province.equals("内蒙古")) {
            return "内";
        } else if (province.equals("广西")) {
            return "桂";
        } else if (province.equals("宁夏")) {
            return "宁";
        } else if (province.equals("新疆")) {
            return "新";
        } else if (province.equals("西藏")) {
            return "藏";
        }
        return "";
    }
}
