/*
 * Shows one school's details. onCreate reads an integer id extra, builds the toolbar, the views
 * and a seven-item grid, then posts a request whose listener fills in the header, the badges, the
 * admission-line row and five page URLs. Grid taps open sub-pages and pass either the school id or
 * a URL taken from the response. A tap on the admission-line row goes through onClick, which wraps
 * the call in a join point and a closure for SingleClickAspect; if the aspect proceeds, the
 * closure calls the static onClickAround, which opens the full score-line list. The load dialog is
 * shown before the request and dismissed in each of the three listener callbacks.
 */
package cn.com.garrivo.success.ui.OldSchool.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.College.CollegeInfo;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.widget.ExpandableTextView;
import cn.com.garrivo.success.widget.FixedHeightGridView;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OldSchoolInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static description of how onClick(View) runs, built once when the class loads and reused on
     * every click to make a fresh join point.
     */
    private static final JoinPoint.StaticPart ON_CLICK_JOIN_POINT;

    static {
        Factory factory = new Factory("OldSchoolInfoActivity.java", OldSchoolInfoActivity.class);
        ON_CLICK_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.ui.OldSchool.Activity.OldSchoolInfoActivity", "android.view.View",
                        "view", "", "void"), 209);
    }

    private RelativeLayout mMoreLineLay;
    private ImageView mIcon;
    private ImageView mBadge985Image;
    private ImageView mBadge211Image;
    private ImageView mTeachIg;
    private ImageView mOtherIg;
    private TextView mTitle;
    private TextView mEnglishTv;
    private TextView mYearTv;
    private TextView mZongfenTv;
    private TextView mZongheTv;
    private ExpandableTextView expTv1;

    private Toolbar mToolbar;
    private FixedHeightGridView mGridView;
    /**
     * Rows for the grid adapter. getData appends to this list, so onCreate must create it before
     * initView runs.
     */
    private List<Map<String, Object>> dataList;
    /**
     * Icons in grid order. Index i pairs with titles[i], and the position of a tap equals that
     * index, so reordering either array changes which page each item opens.
     */
    private int imgs[] = {R.mipmap.school_info_question,
            R.mipmap.school_info_news, R.mipmap.school_info_tiaojian, R.mipmap.school_info_feature, R.mipmap.school_info_flow, R.mipmap.school_info_pro, R.mipmap.school_info_price};
    private String[] titles = {"常见问题", "最新资讯", "报考条件", "特色项目", "申请流程", "项目信息", "往年学费"};
    /**
     * School id kept as a String so it can go straight into request params and intent extras.
     */
    private String id;
    /**
     * These page URLs are filled in by CollegeDataListener.onComplete and stay null until the
     * response arrives.
     */
    private String proUrl;
    private String priceUrl;
    private String flowUrl;
    private String featureUrl;
    private String tiaoUrl;
    private ApiClient mApiClient;
    private LoadDialog loadDialog;
    /**
     * Gives postData a source of this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private LinearLayout mSchoolLineLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_school_info);
        mApiClient = ApiClient.getInstance(this);
        loadDialog = new LoadDialog(this, true, "加载中");
        // Created here because initView calls getData, which fills this list.
        dataList = new ArrayList<Map<String, Object>>();
        // If the extra is missing, the default -1 is used, so id becomes the string "-1".
        // Concatenating with "" turns the int into the String used in params and extras.
        id = getIntent().getIntExtra("id", -1) + "";
        // initView must run first, because the listener started by initData writes to the views
        // that initView looks up.
        initView();
        initData();
    }

    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.school_info_toolbar);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        expTv1 = findViewById(R.id.expand_text_view);
        mTitle = findViewById(R.id.school_info_title);
        mEnglishTv = findViewById(R.id.school_info_line_english);
        mYearTv = findViewById(R.id.school_info_line_title);
        mZongfenTv = findViewById(R.id.school_info_line_zongfen);
        mZongheTv = findViewById(R.id.school_info_line_zonghe);
        mIcon = findViewById(R.id.school_info_ig);
        mBadge985Image = findViewById(R.id.school_info_985_ig);
        mBadge211Image = findViewById(R.id.school_info_211_ig);
        mTeachIg = findViewById(R.id.school_info_teach_ig);
        mOtherIg = findViewById(R.id.school_info_other_ig);
        mGridView = findViewById(R.id.school_info_about);
        mMoreLineLay = findViewById(R.id.school_old_line);
        mSchoolLineLay = findViewById(R.id.school_info_line_lay);
        // Clicks on this row go through onClick below, so SingleClickAspect applies to them.
        mMoreLineLay.setOnClickListener(this);
        // Maps each row's "img" and "txt" keys to the icon view and title view of
        // item_school_info.
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, getData(), R.layout.item_school_info, new String[]{"img", "txt"},
                new int[]{R.id.school_about_icon, R.id.school_about_title});

        mGridView.setAdapter(simpleAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 pass the school id. Positions 2 to 6 pass a URL from the
                // response, which is null if the item is tapped before the response arrives. Any
                // other position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolQuestionActivity.class).putExtra("id", OldSchoolInfoActivity.this.id));
                        break;
                    case 1:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolNewsActivity.class).putExtra("id", OldSchoolInfoActivity.this.id));
                        break;
                    case 2:
                        startActivity(new Intent(OldSchoolInfoActivity.this, SchoolTiaoActivity.class).putExtra("url", tiaoUrl));
                        break;
                    case 3:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolFestureActivity.class).putExtra("url", featureUrl));
                        break;
                    case 4:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolFlowActivity.class).putExtra("url", flowUrl));
                        break;
                    case 5:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolProActivity.class).putExtra("url", proUrl));
                        break;
                    case 6:
                        startActivity(new Intent(OldSchoolInfoActivity.this, OldSchoolPriceActivity.class).putExtra("url", priceUrl));
                        break;
                }
            }
        });
    }

    public void initData() {
        // Shown before posting; every callback of CollegeDataListener dismisses it.
        loadDialog.show();
        Map<String, String> params = new HashMap<String, String>();
        params.put("school_id", id);
        mApiClient.postData(provider, 3, "index/Schools/getSchool", params, CollegeInfo.class, new CollegeDataListener());
    }

    /**
     * An inner, non-static class, so its callbacks can reach this activity's views, dialog and URL
     * fields.
     */
    private class CollegeDataListener implements ApiCompleteListener<CollegeInfo> {

        @Override
        public void onComplete(String url, CollegeInfo collegeinfos) {
            expTv1.setText(collegeinfos.info);
            mTitle.setText(collegeinfos.title);
            ImageLoader.getSingleton().displayCricleImage(OldSchoolInfoActivity.this, collegeinfos.src, mIcon);

            // Each flag shows its badge on 1 and hides it on 0. Any other value leaves the badge
            // with the visibility the layout gave it.
            if (collegeinfos.is985 == 1) {
                mBadge985Image.setVisibility(View.VISIBLE);
            } else if (collegeinfos.is985 == 0) {
                mBadge985Image.setVisibility(View.GONE);
            }

            if (collegeinfos.is211 == 1) {
                mBadge211Image.setVisibility(View.VISIBLE);
            } else if (collegeinfos.is211 == 0) {
                mBadge211Image.setVisibility(View.GONE);
            }
            if (collegeinfos.isteach == 1) {
                mTeachIg.setVisibility(View.VISIBLE);
            } else if (collegeinfos.isteach == 0) {
                mTeachIg.setVisibility(View.GONE);
            }
            if (collegeinfos.isother == 1) {
                mOtherIg.setVisibility(View.VISIBLE);
            } else if (collegeinfos.isother == 0) {
                mOtherIg.setVisibility(View.GONE);
            }
            loadDialog.dismiss();

            // With no admission line, both the summary row and the link row are hidden, so the
            // full list cannot be opened for this school. Otherwise each value is concatenated
            // with "" so that setText receives a String.
            if (collegeinfos.collegeLine != null) {
                mYearTv.setText(collegeinfos.collegeLine.year + "年录取线");
                mEnglishTv.setText(collegeinfos.collegeLine.english + "");
                mZongheTv.setText(collegeinfos.collegeLine.synthesize + "");
                mZongfenTv.setText(collegeinfos.collegeLine.total_points + "");
            } else {
                mSchoolLineLay.setVisibility(View.GONE);
                mMoreLineLay.setVisibility(View.GONE);
            }
             // Saved for grid items 2 to 6, which pass them as the "url" extra. Note that the
             // response field festureUrl feeds featureUrl.
             proUrl = collegeinfos.proUrl;
             priceUrl = collegeinfos.priceUrl;
             flowUrl = collegeinfos.flowUrl;
             featureUrl = collegeinfos.festureUrl;
             tiaoUrl = collegeinfos.tiaoUrl;

        }

        @Override
        public void onException(String url, Exception exception) {
            // Both failure paths close the dialog before handing the error to this activity's
            // handler, which defers to BaseActivity.
            loadDialog.dismiss();
            OldSchoolInfoActivity.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            loadDialog.dismiss();
            OldSchoolInfoActivity.this.onApiError(url, error);
        }
    }


    /**
     * Static and given the activity explicitly because ClickAroundClosure.run calls it with the
     * values stored in its state. Only the school_old_line row acts: it opens
     * OldSchoolMoreLineActivity with the String id as its "id" extra.
     */
    static final void onClickAround(OldSchoolInfoActivity activity, View view, JoinPoint point) {
        if (view.getId() == R.id.school_old_line) {
            activity.startActivity(new Intent(activity, OldSchoolMoreLineActivity.class).putExtra("id", activity.id));
        }
    }

    // The click is passed through SingleClickAspect, which decides whether onClickAround runs.
    @Override
    public void onClick(View view) {
        try {
            // A new join point is made for each click, with this activity as both this and target
            // and the view as the argument.
            JoinPoint point = Factory.makeJP(ON_CLICK_JOIN_POINT, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in ClickAroundClosure.run: the activity at 0, the
            // view at 1 and the join point at 2.
            Object[] args = {this, view, point};
            // linkClosureAndJoinPoint ties the closure to the join point so the aspect's proceed
            // can reach ClickAroundClosure.run. The int argument is passed as given.
            aspect.aroundJoinPoint(new ClickAroundClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged. The outer throw only ends
            // the path, since rethrow never returns normally.
            throw rethrow(throwable);
        }
    }


    /**
     * Appends one row per icon to dataList and returns that same list, so a second call would
     * duplicate the seven items. titles must have at least as many entries as imgs.
     */
    private List<Map<String, Object>> getData() {
        for (int i = 0; i < imgs.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", imgs[i]);
            map.put("txt", titles[i]);
            dataList.add(map);
        }

        return dataList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initView, acts as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached from the listener's failure callbacks; both overrides pass straight through to
     * BaseActivity.
     */
    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
