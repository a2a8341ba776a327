/*
 * Lets the user choose study directions from two tag lists sent by the server, then saves the
 * choice. onCreate binds the views and requests the tags from "index/User/hotMajor".
 * InfoDataListener fills two three-column grids with one TextView per tag, styles each by its
 * is_sel flag, and, for a logged-in user, seeds the shared studys list with tags that arrive
 * already selected. Each tag's ItemClickListener toggles that flag and adds the bean to studys or
 * removes it. Submitting serializes studys to JSON and stores it through AccountManager; a
 * logged-in user also posts it to "index/User/addMajor", while a guest leaves at once.
 */
package cn.com.garrivo.success.ui.User;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.StudyTagList;
import cn.com.garrivo.success.bean.Video.StudyTagBean;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateStudyTagActivity extends BaseActivity {
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitileTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.study_tag_flowlay_one)
    GridLayout mStudyTagFlowlayOne;
    @BindView(R.id.study_tag_flowlay_two)
    GridLayout mStudyTagFlowlayTwo;
    @BindView(R.id.study_tag_submit)
    TextView mStudyTagSubmit;
    /**
     * Beans of the first grid in server order, so grid position i is lists1.get(i); click
     * listeners change these same objects.
     */
    List<StudyTagBean> lists1;
    List<StudyTagBean> lists2;
    /**
     * Selection that gets submitted; it holds references to beans from lists1 and lists2, so flags
     * and uid set on them also show up in the serialized JSON.
     */
    List<StudyTagBean> studys;
    AccountManager accountManager;
    private String json;
    private ApiClient mApiClient;

    /**
     * Lifecycle provider handed to every ApiClient call so requests are tied to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_study_tag);
        // Binding must come before initView, which uses the bound toolbar and title view.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        accountManager = AccountManager.getInstance(this);
        // The lists must exist before initData, because the response callback appends to them.
        lists1 = new ArrayList<>();
        lists2 = new ArrayList<>();
        studys = new ArrayList<>();
        initView();
        initData();
    }

    public void initView() {
        // Both titles are blanked, so the bar shows only the up arrow enabled below.
        mToolbar.setTitle("");
        mTitileTv.setText("");
        //把toolbar设置到Activity中
        setSupportActionBar(mToolbar);
        /**
         * 给左上角图标的左边加上一个返回的图标
         */
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // Sends an empty parameter map; the reply is parsed into StudyTagList and delivered to
        // InfoDataListener.
        mApiClient.PostBean(provider, 2, "index/User/hotMajor", params, StudyTagList.class, new InfoDataListener());
    }

    class InfoDataListener implements ApiSuccessListener<StudyTagList> {

        @Override
        public void onComplete(String url, StudyTagList studyTagList) {

            // ArrayList.addAll copies references, so lists1 and the response hold the same bean
            // objects. Because lists1 starts empty, index i in the loop below matches
            // lists1.get(i).
            lists1.addAll(studyTagList.getList());
            lists2.addAll(studyTagList.getStudy_list());
            TextView textView;
            for (int i = 0; i < studyTagList.getList().size(); i++) {

                textView = new TextView(UpdateStudyTagActivity.this);
                textView.setText(studyTagList.getList().get(i).getMajor_name());
                if (studyTagList.getList().get(i).getIs_sel() == 1) {
                    textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.study_tag_tv));
                    textView.setBackgroundResource(R.drawable.study_tag_select);
                    // A preselected tag joins studys only for a logged-in user, stamped with the
                    // account id parsed as an int. A guest sees it highlighted, but studys stays
                    // without it until they click.
                    if (accountManager.checkLogin()) {
                        StudyTagBean studyTagBean;
                        studyTagBean = lists1.get(i);
                        studyTagBean.setIs_sel(1);
                        studyTagBean.setUid(Integer.parseInt(accountManager.getAccount().id));
                        studys.add(studyTagBean);
                    }
                } else {
                    textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.tv_color_3a));
                    textView.setBackgroundResource(R.drawable.study_tag_normal);
                }
                textView.setPadding(DensityUtil.dip2px(UpdateStudyTagActivity.this, 10), DensityUtil.dip2px(UpdateStudyTagActivity.this, 3), DensityUtil.dip2px(UpdateStudyTagActivity.this, 10), DensityUtil.dip2px(UpdateStudyTagActivity.this, 3));
                textView.setTextSize(17);
                textView.setTag(i);
                textView.setGravity(Gravity.CENTER);
                // Each view gets its own listener that captures its list, index and view, so a
                // click changes only that bean and that view.
                ItemClickListener itemClickListener = new ItemClickListener(lists1, i, textView);
                textView.setOnClickListener(itemClickListener);
                // Tags fill rows of three with weight 1.0 so the columns share the width. For
                // example, i = 4 gives row 1, column 1 (centered), and i = 5 gives row 1, column 2
                // (right-aligned).
                GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1.0f);
                int j = i % 3;
                GridLayout.Spec columnSpec = GridLayout.spec(j, 1.0f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                //设置距离高度
                params.bottomMargin = DensityUtil.dip2px(UpdateStudyTagActivity.this, 12);

                // Column 0 hugs the left edge, column 1 the middle and column 2 the right, so each
                // row spreads across the grid.
                switch (j) {
                    case 0:
                        params.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        params.setGravity(Gravity.CENTER);
                        break;
                    case 2:
                        params.setGravity(Gravity.RIGHT);
                        break;
                    default:
                        params.setGravity(Gravity.CENTER);
                        break;
                }

                mStudyTagFlowlayOne.addView(textView, params);

            }

            // Same building steps for the second list, backed by lists2 and placed in the second
            // grid.
            for (int i = 0; i < studyTagList.getStudy_list().size(); i++) {
                textView = new TextView(UpdateStudyTagActivity.this);
                textView.setText(studyTagList.getStudy_list().get(i).getMajor_name());
                if (studyTagList.getStudy_list().get(i).getIs_sel() == 1) {
                    textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.study_tag_tv));
                    textView.setBackgroundResource(R.drawable.study_tag_select);
                    if (accountManager.checkLogin()) {
                        StudyTagBean studyTagBean;
                        studyTagBean = lists2.get(i);
                        studyTagBean.setIs_sel(1);
                        studyTagBean.setUid(Integer.parseInt(accountManager.getAccount().id));
                        studys.add(studyTagBean);
                    }
                } else {
                    textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.tv_color_3a));
                    textView.setBackgroundResource(R.drawable.study_tag_normal);
                }
                textView.setPadding(DensityUtil.dip2px(UpdateStudyTagActivity.this, 10), DensityUtil.dip2px(UpdateStudyTagActivity.this, 3), DensityUtil.dip2px(UpdateStudyTagActivity.this, 10), DensityUtil.dip2px(UpdateStudyTagActivity.this, 3));
                textView.setTextSize(17);
                textView.setGravity(Gravity.CENTER);
                ItemClickListener itemClickListener = new ItemClickListener(lists2, i, textView);
                textView.setOnClickListener(itemClickListener);
                GridLayout.Spec rowSpec = GridLayout.spec(i / 3, 1.0f);
                int j = i % 3;
                GridLayout.Spec columnSpec = GridLayout.spec(j, 1.0f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
                //设置距离高度
                params.bottomMargin = DensityUtil.dip2px(UpdateStudyTagActivity.this, 12);
                switch (j) {
                    case 0:
                        params.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        params.setGravity(Gravity.CENTER);
                        break;
                    case 2:
                        params.setGravity(Gravity.RIGHT);
                        break;
                    default:
                        params.setGravity(Gravity.CENTER);
                        break;
                }
                mStudyTagFlowlayTwo.addView(textView, params);
            }
        }

        @Override
        public void onException(String url, Exception e) {
            // Errors are passed up to the activity, which hands them to BaseActivity.
            UpdateStudyTagActivity.this.onException(url, e);
        }

        @Override
        public void onApiError(String url, ApiError e) {
            UpdateStudyTagActivity.this.onApiError(url, e);
        }
    }

    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String s, ApiStatus apiStatus) {
            // Only status 1 closes the screen; any other status leaves it open, and this listener
            // shows nothing.
            if (apiStatus.status == 1) {
                UpdateStudyTagActivity.this.finish();
            }
        }

        @Override
        public void onException(String s, Exception e) {
            UpdateStudyTagActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            UpdateStudyTagActivity.this.onApiError(s, apiError);
        }
    }

    class ItemClickListener implements View.OnClickListener {

        /**
         * List that owns the clicked bean: either lists1 or lists2.
         */
        private List<StudyTagBean> lists;
        private int pos;
        private TextView textView;

        public ItemClickListener(List<StudyTagBean> lists, int pos, TextView textView) {
            this.lists = lists;
            this.pos = pos;
            this.textView = textView;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Deselect: clear the flag, restore the normal style, and drop the first studys entry
            // with the same id.
            if (lists.get(pos).getIs_sel() == 1) {
                lists.get(pos).setIs_sel(0);
                textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.tv_color_3a));
                textView.setBackgroundResource(R.drawable.study_tag_normal);
                for (int i = 0; i < studys.size(); i++) {
                    if (lists.get(pos).getId() == studys.get(i).getId()) {
                        studys.remove(i);
                        break;
                    }
                }
            } else {
                // Select: the uid is stamped only when logged in, and the bean is appended, so
                // studys follows click order after any preselected tags.
                if (accountManager.checkLogin()) {
                    StudyTagBean studyTagBean = lists.get(pos);
                    studyTagBean.setIs_sel(1);
                    studyTagBean.setUid(Integer.parseInt(accountManager.getAccount().id));
                    studys.add(studyTagBean);
                } else {
                    StudyTagBean studyTagBean = lists.get(pos);
                    studyTagBean.setIs_sel(1);
                    studys.add(studyTagBean);
                }
                lists.get(pos).setIs_sel(1);
                textView.setTextColor(GetResourcesUitils.getColor(UpdateStudyTagActivity.this, R.color.study_tag_tv));
                textView.setBackgroundResource(R.drawable.study_tag_select);
            }
        }
    }

    @SingleClick
    @OnClick(R.id.study_tag_submit)
    public void onViewClicked() {
        // An empty selection shows a toast and sends nothing.
        if (studys.size() > 0) {
            if (accountManager.checkLogin()) {
                // studys becomes JSON array text, which is used both as the hot_majors field and
                // as the stored value.
                json = JSONArray.parseArray(JSON.toJSONString(studys)).toString();
                Map<String, String> params = new HashMap<>();
                params.put("hot_majors", json);
                // The screen closes later in ApiStatusListener, only if the server reports status
                // 1.
                mApiClient.postData(provider, 2, "index/User/addMajor", params, ApiStatus.class, new ApiStatusListener());
                // The local copy is written as soon as the request is issued, without waiting for
                // the reply.
                accountManager.updateStudyTag(json);
            } else {
                // Guest path: the choice is only stored locally and the screen closes right away.
                json = JSONArray.parseArray(JSON.toJSONString(studys)).toString();
                accountManager.updateStudyTag(json);
                UpdateStudyTagActivity.this.finish();
            }
        } else {
            Toast.makeText(UpdateStudyTagActivity.this, "请选择学习方向", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onException(String url, Exception e) {
        // Kept as the single entry point that both network listeners call.
        super.onException(url, e);
    }

    @Override
    public void onApiError(String url, ApiError e) {
        super.onApiError(url, e);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击返回图标事件
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the system back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns dp into pixels using the screen's display metrics, cutting off any fraction. For
     * example, at density 2.0, 10 dp gives 20 px.
     */
    private int dp2px(float numDp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, numDp, getResources().getDisplayMetrics());
    }
}
