/*
 * Shows the detail page of one study major and routes taps on its rows to more detailed screens.
 * onCreate reads the major, school and college ids from the launch intent and shows or hides the
 * bottom bar based on an int extra. It then sets up the toolbar and posts the ids to
 * "index/School/majorInfos". InfoDataListener fills the header and the first entry of each yearly
 * list, and stores the response in majorInfo, which the click handler later reads. Each tap goes
 * through onViewClicked, which wraps the call in a join point and ViewClickClosure and hands it to
 * SingleClickAspect; only the closure's run reaches handleViewClick, which picks the target screen
 * by view id.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import cn.com.garrivo.success.module.School.Activty.SchoolInfoActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfoBean;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoFeeActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoInterviewActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoRatioActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoScoreActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorInfoSolicitActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorSpecialAdmitActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorSpecialFeeActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorSpecialtyActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.Major.MajorTiaoActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.view.PopWindows.ShareSchoolPopWindows;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The four id strings are fixed in onCreate and reused by the request and every navigation;
 * majorInfo stays null until a response with a non-null major_yard arrives.
 */
public class MajorInfoActivity extends BaseActivity {
    //点击事件经由SingleClickAspect处理
    private static JoinPoint.StaticPart viewClickStaticPart = null;

    static {
        // Runs once, when the class loads, so the static join-point part exists before any click
        // reaches onViewClicked.
        initJoinPoints();
    }

    /**
     * Builds the static description of the onViewClicked(View) execution that every per-click
     * JoinPoint is created from.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MajorInfoActivity.java", MajorInfoActivity.class);
        // The signature strings must keep matching the real onViewClicked declaration: method
        // name, declaring class, one View parameter named view, and a void return.
        viewClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.MajorInfoActivity", "android.view.View", "view", "",
                        "void"), 327);
    }

    @BindView(R.id.major_info_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.major_info_toolbar_title)
    TextView mTitleTV;
    @BindView(R.id.major_info_collect_lay)
    LinearLayout mMajorInfoCollectLay;
    @BindView(R.id.major_info_collect_ig)
    ImageView mMajorInfoCollectIg;
    @BindView(R.id.major_info_toolbar_share)
    ImageView mShareIg;

    //头部布局
    @BindView(R.id.major_info_thumb)
    RoundedImageView mMajorInfoThumb;
    @BindView(R.id.major_info_type)
    TextView mMajorInfoType;
    @BindView(R.id.major_info_school)
    TextView mMajorInfoSchool;
    @BindView(R.id.major_info_college)
    TextView mMajorInfoCollege;
    @BindView(R.id.major_info_name)
    TextView mMajorInfoName;
    @BindView(R.id.major_info_code)
    TextView mMajorInfoCode;
    @BindView(R.id.major_info_code_name)
    TextView mMajorInfoCodeName;
    @BindView(R.id.major_info_code_name_first)
    TextView mMajorInfoCodeNameFirst;
    @BindView(R.id.school_info_admittuition_right)
    ImageView schoolInfoAdmittuitionRight;

    //历年专业分数
    @BindView(R.id.major_info_score_more_tv)
    TextView mMajorInfoScoreMoreTv;
    /**
     * Tapping this row opens the full score list for the imid in handleViewClick; the fields below
     * show only the newest entry.
     */
    @BindView(R.id.major_info_score_more)
    RelativeLayout majorInfoScoreMore;
    @BindView(R.id.major_info_score_group_line)
    ImageView mMajorInfoScoreGroupLine;
    @BindView(R.id.major_info_score_year_title)
    TextView mMajorInfoScoreYearTitle;
    @BindView(R.id.major_info_score_year)
    TextView mMajorInfoScoreYear;
    @BindView(R.id.major_info_score_type_title)
    TextView mMajorInfoScoreTypeTitle;
    @BindView(R.id.major_info_score_type)
    TextView mMajorInfoScoreType;
    @BindView(R.id.major_info_score_direction_title)
    TextView mMajorInfoScoreDirectionTitle;
    @BindView(R.id.major_info_score_direction)
    TextView mMajorInfoScoreDirection;
    @BindView(R.id.major_info_score_sum_title)
    TextView mMajorInfoScoreSumTitle;
    @BindView(R.id.major_info_score_sum)
    TextView mMajorInfoScoreSum;
    @BindView(R.id.major_info_score_english_title)
    TextView mMajorInfoScoreEnglishTitle;
    @BindView(R.id.major_info_score_english)
    TextView mMajorInfoScoreEnglish;
    @BindView(R.id.major_info_score_politics_title)
    TextView mMajorInfoScorePoliticsTitle;
    @BindView(R.id.major_info_score_politics)
    TextView mMajorInfoScorePolitics;
    @BindView(R.id.major_info_score_subjectone_title)
    TextView mMajorInfoScoreSubjectoneTitle;
    @BindView(R.id.major_info_score_subjectone)
    TextView mMajorInfoScoreSubjectone;
    @BindView(R.id.major_info_score_subjecttwo_title)
    TextView mMajorInfoScoreSubjecttwoTitle;
    @BindView(R.id.major_info_score_subjecttwo)
    TextView mMajorInfoScoreSubjecttwo;
    @BindView(R.id.major_info_score_plan_title)
    TextView mMajorInfoScorePlanTitle;
    @BindView(R.id.major_info_score_plan)
    TextView mMajorInfoScorePlan;
    //历年专业学费
    @BindView(R.id.major_info_fee_lay)
    LinearLayout mMajorInfoFeeLay;
    /**
     * The fee block and the special-fee row are swapped by m_type in InfoDataListener, so at most
     * one of them is visible after a load.
     */
    @BindView(R.id.major_info_fee_more_tv)
    TextView mMajorInfoFeeMoreTv;
    @BindView(R.id.major_info_fee_more)
    RelativeLayout majorInfoFeeMore;
    @BindView(R.id.major_info_fee_line)
    ImageView mMajorInfoFeeLine;
    @BindView(R.id.major_info_fee_year_title)
    TextView mMajorInfoFeeYearTitle;
    @BindView(R.id.major_info_fee_year)
    TextView mMajorInfoFeeYear;
    @BindView(R.id.major_info_fee_type_title)
    TextView mMajorInfoFeeTypeTitle;
    @BindView(R.id.major_info_fee_type)
    TextView mMajorInfoFeeType;
    @BindView(R.id.major_info_fee_direction_title)
    TextView mMajorInfoFeeDirectionTitle;
    @BindView(R.id.major_info_fee_direction)
    TextView mMajorInfoFeeDirection;
    @BindView(R.id.major_info_fee_num_title)
    TextView mMajorInfoFeeNumTitle;
    @BindView(R.id.major_info_fee_num)
    TextView mMajorInfoFeeNum;
    @BindView(R.id.major_info_fee_xuezhi_title)
    TextView mMajorInfoFeeXuezhiTitle;
    @BindView(R.id.major_info_fee_xuezhi)
    TextView mMajorInfoFeeXuezhi;

    //历年招生人数
    @BindView(R.id.major_info_ratio_lay)
    LinearLayout mMajorInfoRatioLay;
    @BindView(R.id.major_info_ratio_more_tv)
    TextView mMajorInfoRatioMoreTv;
    /**
     * Tapping opens the full enrollment list for imid; this block is hidden when spc_repor_sta is
     * nonzero.
     */
    @BindView(R.id.major_info_ratio_more)
    RelativeLayout majorInfoRatioMore;
    @BindView(R.id.major_info_ratio_group_line)
    ImageView mMajorInfoRatioGroupLine;
    @BindView(R.id.major_info_ratio_year_title)
    TextView mMajorInfoRatioYearTitle;
    @BindView(R.id.major_info_ratio_year)
    TextView mMajorInfoRatioYear;
    @BindView(R.id.major_info_ratio_type_title)
    TextView mMajorInfoRatioTypeTitle;
    @BindView(R.id.major_info_ratio_type)
    TextView mMajorInfoRatioType;
    @BindView(R.id.major_info_ratio_num_title)
    TextView mMajorInfoRatioNumTitle;
    @BindView(R.id.major_info_ratio_num)
    TextView mMajorInfoRatioNum;
    @BindView(R.id.major_info_ratio_people_title)
    TextView mMajorInfoRatioPeopleTitle;
    @BindView(R.id.major_info_ratio_people)
    TextView mMajorInfoRatioPeople;
    @BindView(R.id.major_info_ratio_peoples_title)
    TextView mMajorInfoRatioPeoplesTitle;
    @BindView(R.id.major_info_ratio_peoples)
    TextView mMajorInfoRatioPeoples;
    @BindView(R.id.major_info_ratio_admit_title)
    TextView mMajorInfoRatioAdmitTitle;
    @BindView(R.id.major_info_ratio_admit)
    TextView mMajorInfoRatioAdmit;
    @BindView(R.id.school_info_admit_right)
    ImageView schoolInfoAdmitRight;

    //编号
    private String majorId;
    /**
     * Like majorId, these come from intent extras and are null when the extra is missing; they are
     * sent as request params and forwarded to child screens.
     */
    private String schoolId;
    private String imid;
    private String si_id;

    /**
     * Written only by InfoDataListener; the solicit, interview, tiao and specialty taps check it,
     * so those rows do nothing before a successful load.
     */
    private MajorInfo majorInfo;

    @BindView(R.id.major_info_scrollview)
    NestedScrollView mMajorInfoScrollview;
    /**
     * Holds m_name, but only when the response has a non-empty name; otherwise it keeps its
     * earlier value.
     */
    private String name;
    //历年招生简章
    @BindView(R.id.major_info_solicit_more_tv)
    TextView mMajorInfoSolicitMoreTv;
    /**
     * Opens the full solicit list only when majorInfo already holds a non-empty translation list.
     */
    @BindView(R.id.major_info_solicit_more)
    RelativeLayout majorInfoSolicitMore;
    @BindView(R.id.major_info_solicit_line)
    ImageView mMajorInfoSolicitLine;
    @BindView(R.id.major_info_solicit_year_title)
    TextView mMajorInfoSolicitYearTitle;
    @BindView(R.id.major_info_solicit_year)
    TextView mMajorInfoSolicitYear;
    @BindView(R.id.major_info_solicit_type_title)
    TextView mMajorInfoSolicitTypeTitle;
    @BindView(R.id.major_info_solicit_type)
    TextView mMajorInfoSolicitType;
    @BindView(R.id.major_info_solicit_direction_title)
    TextView mMajorInfoSolicitDirectionTitle;
    @BindView(R.id.major_info_solicit_direction)
    TextView mMajorInfoSolicitDirection;
    @BindView(R.id.major_info_solicit_subject_title)
    TextView mMajorInfoSolicitSubjectTitle;
    @BindView(R.id.major_info_solicit_subject)
    TextView mMajorInfoSolicitSubject;
    @BindView(R.id.major_info_solicit_remark_title)
    TextView mMajorInfoSolicitRemarkTitle;
    @BindView(R.id.major_info_solicit_remark)
    TextView mMajorInfoSolicitRemark;
    @BindView(R.id.major_info_interview_right)
    ImageView mMajorInfoInterviewRight;
    @BindView(R.id.major_info_interview_lay)
    RelativeLayout mMajorInfoInterviewLay;
    @BindView(R.id.major_info_tiao_right)
    ImageView mMajorInfoTiaoRight;
    @BindView(R.id.major_info_tiao_lay)
    RelativeLayout mMajorInfoTiaoLay;
    @BindView(R.id.major_info_specialty_right)
    ImageView mMajorInfoSpecialtyRight;
    @BindView(R.id.major_info_specialty_lay)
    RelativeLayout mMajorInfoSpecialtyLay;
    @BindView(R.id.major_info_look_school_lay)
    LinearLayout mMajorInfoLookSchoolLay;
    /**
     * Set in onCreate before initData uses it.
     */
    private ApiClient mApiClient;
    /**
     * Created at field initialisation from this activity and passed with each request so the
     * request can be tied to this activity's lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.major_info_watch_partner_lay)
    RelativeLayout mMajorInfoWatchPartnerLay;
    @BindView(R.id.major_info_special_admit_lay)
    RelativeLayout mMajorInfoSpecialAdmitLay;
    @BindView(R.id.major_info_special_fee_lay)
    RelativeLayout mMajorInfoSpecialFeeLay;
    @BindView(R.id.major_info_pk_btn)
    ImageView majorInfoPkBtn;
    /**
     * Replaced by a new pop window on every share tap.
     */
    private ShareSchoolPopWindows shareSchoolPopWindows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_info);
        // Must run before anything touches the bound views, including the bottom-bar layout
        // changes just below.
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        // getStringExtra gives null for an absent extra, and these nulls go into the request map
        // unchanged.
        majorId = getIntent().getStringExtra("majorId");
        schoolId = getIntent().getStringExtra("schoolId");
        imid = getIntent().getStringExtra("imid");
        si_id = getIntent().getStringExtra("si_id");
        // Defaults to 0 when the extra is absent, so the bottom bar is hidden unless a caller
        // passes a nonzero type.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//type为0时隐藏底部布局
            mMajorInfoWatchPartnerLay.setVisibility(View.GONE);
            // The cast assumes the scroll view sits inside a FrameLayout; a zero bottom margin
            // lets content run to the screen bottom when the bar is gone.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mMajorInfoScrollview.getLayoutParams();
            params.bottomMargin = 0;
            mMajorInfoScrollview.setLayoutParams(params);
        } else {
            mMajorInfoWatchPartnerLay.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mMajorInfoScrollview.getLayoutParams();
            // The 50dp margin keeps the last content from sitting under the visible bottom bar.
            params.bottomMargin = DensityUtil.dip2px(this, 50);
            mMajorInfoScrollview.setLayoutParams(params);
        }
        // The toolbar is set up before the request starts; the views the response fills are
        // already bound.
        initView();
        initData();
    }

    /**
     * The empty title keeps the Toolbar from drawing its own text, since mTitleTV shows the major
     * name; the up arrow arrives in onOptionsItemSelected as android.R.id.home.
     */
    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Sends all four ids as post params; HashMap accepts null values, so missing extras are still
     * sent as keys.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", majorId);
        params.put("school_id", schoolId);
        params.put("imid", imid);
        params.put("si_id", si_id);
        // The parsed MajorInfo, or any failure, arrives on a new InfoDataListener created for this
        // call.
        mApiClient.PostBean(provider, 3, "index/School/majorInfos", params, MajorInfo.class, new InfoDataListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Makes the toolbar up arrow act exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only delegates to BaseActivity; InfoDataListener routes its exceptions here so they are
     * handled in one place.
     */
    @Override
    public void onException(String data, Exception e) {
        super.onException(data, e);
    }

    /**
     * Only delegates to BaseActivity, as the exception handler does; the listener's API errors
     * arrive here.
     */
    @Override
    public void onApiError(String data, ApiError err) {
        super.onApiError(data, err);
    }

    /**
     * Turns one MajorInfo response into view text and visibility; it runs once per initData call.
     */
    private class InfoDataListener implements ApiSuccessListener<MajorInfo> {
        @Override
        public void onComplete(String data, MajorInfo data2) {
            // Without major_yard nothing is shown and majorInfo is not stored, so the taps that
            // need loaded data stay inactive.
            if (data2.getMajor_yard() == null) return;
            mTitleTV.setText(data2.getMajor_yard().getM_name());
            // Stored before the lists are read, so the click handler can use the lists even if
            // some views below are left unchanged.
            majorInfo = data2;
            MajorInfoBean major_yard = data2.getMajor_yard();
            if (major_yard == null) return;

            // m_type 1 shows the normal fee block; any other value, for example 2, shows the
            // special-fee row instead.
            if (major_yard.getM_type() == 1) {//普通招生
                mMajorInfoFeeLay.setVisibility(View.VISIBLE);
                mMajorInfoSpecialFeeLay.setVisibility(View.GONE);
            } else {//特殊招生
                mMajorInfoFeeLay.setVisibility(View.GONE);
                mMajorInfoSpecialFeeLay.setVisibility(View.VISIBLE);
            }
            // spc_repor_sta 0 shows the enrollment ratio block; any nonzero value shows the
            // special-admission row.
            if (major_yard.getSpc_repor_sta() == 0) {//普通招生
                mMajorInfoRatioLay.setVisibility(View.VISIBLE);
                mMajorInfoSpecialAdmitLay.setVisibility(View.GONE);
            } else {//特殊招生
                mMajorInfoRatioLay.setVisibility(View.GONE);
                mMajorInfoSpecialAdmitLay.setVisibility(View.VISIBLE);
            }
            // Empty or null names show a placeholder instead of the layout's default text.
            if (!TextUtils.isEmpty(major_yard.getSchool_name())) {
                mMajorInfoSchool.setText(major_yard.getSchool_name());
            } else {
                mMajorInfoSchool.setText("暂无数据");
            }
            if (!TextUtils.isEmpty(major_yard.getSi_name())) {
                mMajorInfoCollege.setText(major_yard.getSi_name());
            } else {
                mMajorInfoCollege.setText("暂无数据");
            }
            // Name and code are set only when present; otherwise the views keep their layout text.
            if (!TextUtils.isEmpty(major_yard.getM_name())) {
                mMajorInfoName.setText(major_yard.getM_name());
                name = major_yard.getM_name();
            }
            if (!TextUtils.isEmpty(major_yard.getM_code())) {
                mMajorInfoCode.setText("专业代码:[" + major_yard.getM_code() + "]");
            }
            // Both the name and the code must be non-empty, giving text such as name[code]; if
            // either is missing, the line stays unchanged.
            if (!TextUtils.isEmpty(major_yard.getF_name()) && !TextUtils.isEmpty(major_yard.getCode())) {
                mMajorInfoCodeName.setText(major_yard.getF_name() + "[" + major_yard.getCode() + "]");
            }
            if (!TextUtils.isEmpty(major_yard.getSs_name()) && !TextUtils.isEmpty(major_yard.getSs_code())) {
                mMajorInfoCodeNameFirst.setText(major_yard.getSs_name() + "[" + major_yard.getSs_code() + "]");
            }
            // Calling equals on the literal is null-safe, so a null ss_code just hides the three
            // rows.
            if ("1251".equals(major_yard.getSs_code())) {//属于管理类,显示调剂和面试及专业简介
                mMajorInfoInterviewLay.setVisibility(View.VISIBLE);
                mMajorInfoTiaoLay.setVisibility(View.VISIBLE);
                mMajorInfoSpecialtyLay.setVisibility(View.VISIBLE);
            } else {
                mMajorInfoInterviewLay.setVisibility(View.GONE);
                mMajorInfoTiaoLay.setVisibility(View.GONE);
                mMajorInfoSpecialtyLay.setVisibility(View.GONE);
            }
            /**历年专业简章*/
            if (data2.getTranslation() != null && data2.getTranslation().size() > 0) {
                // Only element 0 of each yearly list is shown; the full list is reached through
                // the matching more row. The empty-string concatenation turns the year into text
                // whatever its type.
                mMajorInfoSolicitYear.setText("" + data2.getTranslation().get(0).getYear());
                // Android N and later take the compact HTML mode flag; older versions use the
                // single-argument form, which parses the same fields.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mMajorInfoSolicitType.setText(Html.fromHtml(data2.getTranslation().get(0).getRecruit_type(), Html.FROM_HTML_MODE_COMPACT));
                    mMajorInfoSolicitDirection.setText(Html.fromHtml(data2.getTranslation().get(0).getStudy(), Html.FROM_HTML_MODE_COMPACT));
                    // Turns literal backslash-n pairs in the text into real newline characters
                    // before HTML parsing.
                    mMajorInfoSolicitSubject.setText(Html.fromHtml(data2.getTranslation().get(0).getInfo().replace("\\n", "\n"), Html.FROM_HTML_MODE_COMPACT));
                    mMajorInfoSolicitRemark.setText(Html.fromHtml(data2.getTranslation().get(0).getRemark(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mMajorInfoSolicitType.setText(Html.fromHtml(data2.getTranslation().get(0).getRecruit_type()));
                    mMajorInfoSolicitDirection.setText(Html.fromHtml(data2.getTranslation().get(0).getStudy()));
                    mMajorInfoSolicitSubject.setText(Html.fromHtml(data2.getTranslation().get(0).getInfo().replace("\\n", "\n")));
                    mMajorInfoSolicitRemark.setText(Html.fromHtml(data2.getTranslation().get(0).getRemark()));
                }
            }
            //历年专业学费
            if (data2.getTuition() != null && data2.getTuition().size() > 0) {
                // Fee fields are parsed as HTML like the solicit block.
                mMajorInfoFeeYear.setText("" + data2.getTuition().get(0).getYear());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mMajorInfoFeeType.setText(Html.fromHtml(data2.getTuition().get(0).getRecruit_type(), Html.FROM_HTML_MODE_COMPACT));
                    mMajorInfoFeeDirection.setText(Html.fromHtml(data2.getTuition().get(0).getPt_id(), Html.FROM_HTML_MODE_COMPACT));
                    mMajorInfoFeeNum.setText(Html.fromHtml(data2.getTuition().get(0).getTuition(), Html.FROM_HTML_MODE_COMPACT));
                    // The length of study gets a unit suffix, so a score_system of 3 displays as
                    // 3年.
                    mMajorInfoFeeXuezhi.setText(Html.fromHtml(data2.getTuition().get(0).getScore_system() + "年", Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mMajorInfoFeeType.setText(Html.fromHtml(data2.getTuition().get(0).getRecruit_type()));
                    mMajorInfoFeeDirection.setText(Html.fromHtml(data2.getTuition().get(0).getPt_id()));
                    mMajorInfoFeeNum.setText(Html.fromHtml(data2.getTuition().get(0).getTuition()));
                    mMajorInfoFeeXuezhi.setText(Html.fromHtml(data2.getTuition().get(0).getScore_system() + "年"));
                }
            }
            //历年专业分数
            if (data2.getScore() != null && data2.getScore().size() > 0) {
                // The score values are set as plain strings; only the type and direction go
                // through HTML parsing.
                mMajorInfoScoreYear.setText("" + data2.getScore().get(0).getYear());
                mMajorInfoScoreSum.setText(data2.getScore().get(0).getGross_score());
                mMajorInfoScoreEnglish.setText(data2.getScore().get(0).getEnglish_score());
                mMajorInfoScorePolitics.setText(data2.getScore().get(0).getPolitics_score());
                mMajorInfoScoreSubjectone.setText(data2.getScore().get(0).getSub_one_score());
                mMajorInfoScoreSubjecttwo.setText(data2.getScore().get(0).getSub_two_score());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mMajorInfoScoreType.setText(Html.fromHtml(data2.getScore().get(0).getRecruit_type(), Html.FROM_HTML_MODE_COMPACT));
                    // An empty pt_id leaves the direction view with its earlier text instead of
                    // blanking it.
                    if (!TextUtils.isEmpty(data2.getScore().get(0).getPt_id()))
                        mMajorInfoScoreDirection.setText(Html.fromHtml(data2.getScore().get(0).getPt_id(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    mMajorInfoScoreType.setText(Html.fromHtml(data2.getScore().get(0).getRecruit_type()));
                    if (!TextUtils.isEmpty(data2.getScore().get(0).getPt_id()))
                        mMajorInfoScoreDirection.setText(Html.fromHtml(data2.getScore().get(0).getPt_id()));
                }
            }
            //历年招生情况
            if (data2.getApplypercent() != null && data2.getApplypercent().size() > 0) {
                // This block uses the single-argument fromHtml on every SDK version, unlike the
                // blocks above.
                mMajorInfoRatioYear.setText("" + data2.getApplypercent().get(0).getYear());
                mMajorInfoRatioType.setText(Html.fromHtml(data2.getApplypercent().get(0).getRecruit_type()));
                mMajorInfoRatioPeople.setText(Html.fromHtml(data2.getApplypercent().get(0).getEnroll_num()));
                mMajorInfoRatioAdmit.setText(Html.fromHtml(data2.getApplypercent().get(0).getEnter_num()));
                mMajorInfoRatioPeoples.setText(Html.fromHtml(data2.getApplypercent().get(0).getRecruit_num()));
                // An empty ratio shows "-"; for example an empty string gives "-" while "3:1" is
                // parsed and shown.
                if (!TextUtils.isEmpty(data2.getApplypercent().get(0).getRatio())) {
                    mMajorInfoRatioNum.setText(Html.fromHtml(data2.getApplypercent().get(0).getRatio()));
                } else {
                    mMajorInfoRatioNum.setText("-");
                }
            }
        }

        @Override
        public void onException(String data, Exception e) {
            // Passes listener failures to the activity's overrides so all error handling goes
            // through BaseActivity.
            MajorInfoActivity.this.onException(data, e);
        }

        @Override
        public void onApiError(String data, ApiError err) {
            // Same routing as onException, for API error responses.
            MajorInfoActivity.this.onApiError(data, err);
        }
    }

    /**
     * Receives the activity from the closure's state and reads its fields directly. Rows that need
     * loaded data (solicit, interview, tiao, specialty) check majorInfo first; the others pass
     * only the intent ids and work before any response.
     */
    static final void handleViewClick(MajorInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.major_info_fee_more:
                activity.startActivity(new Intent(activity, MajorInfoFeeActivity.class).putExtra("imid", activity.imid));
                break;
            case R.id.major_info_ratio_more:
                activity.startActivity(new Intent(activity, MajorInfoRatioActivity.class).putExtra("imid", activity.imid));
                break;
            case R.id.major_info_score_more:
                activity.startActivity(new Intent(activity, MajorInfoScoreActivity.class).putExtra("imid", activity.imid));
                break;
            case R.id.major_info_solicit_more:
                // The whole translation list goes to the solicit screen as the lists extra through
                // a Serializable cast; with no list loaded the tap does nothing.
                if (activity.majorInfo != null && activity.majorInfo.getTranslation() != null && activity.majorInfo.getTranslation().size() > 0)
                    activity.startActivity(new Intent(activity, MajorInfoSolicitActivity.class).putExtra("lists", (Serializable) activity.majorInfo.getTranslation()));
                break;
            case R.id.major_info_interview_lay:
                // Same rule as the solicit row, using the news list.
                if (activity.majorInfo != null && activity.majorInfo.getNews() != null && activity.majorInfo.getNews().size() > 0)
                    activity.startActivity(new Intent(activity, MajorInfoInterviewActivity.class).putExtra("lists", (Serializable) activity.majorInfo.getNews()));
                break;
            case R.id.major_info_toolbar_share:
                // A new pop window is built on each tap with empty share texts; umShareListener
                // and the report callback both have empty bodies, so share outcomes produce no UI
                // change.
                activity.shareSchoolPopWindows = new ShareSchoolPopWindows(activity, "", Html.fromHtml("").toString(), "", "", activity.umShareListener, new ShareSchoolPopWindows.onReportListener() {
                    @Override
                    public void oReportClick(int id) {
                    }
                });
                // Anchored to the root layout at bottom centre, so it opens along the bottom edge
                // of the screen.
                activity.shareSchoolPopWindows.showAtLocation((View) activity.findViewById(R.id.major_info_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.major_info_tiao_lay:
                // Needs a loaded response even though only ids are passed; the return leaves the
                // switch as break would.
                if (activity.majorInfo == null) return;
                activity.startActivity(new Intent(activity, MajorTiaoActivity.class).putExtra("imid", activity.imid).putExtra("id", activity.schoolId).putExtra("si_id", activity.si_id));
                break;
            case R.id.major_info_specialty_lay:
                if (activity.majorInfo == null) return;
                // Requires a non-empty pro_content list, but the specialty screen receives only
                // the ids, not that list.
                if (activity.majorInfo.getPro_content() != null && activity.majorInfo.getPro_content().size() > 0)
                    activity.startActivity(new Intent(activity, MajorSpecialtyActivity.class).putExtra("imid", activity.imid).putExtra("id", activity.schoolId).putExtra("si_id", activity.si_id));
                break;
            case R.id.major_info_look_school_lay:
                // The type extra is a String here, unlike the int type this activity reads in
                // onCreate.
                activity.startActivity(new Intent(activity, SchoolInfoActivity.class).putExtra("id", activity.schoolId).putExtra("type", "0"));
                break;
            case R.id.major_info_pk_btn:
                // Opens the comparison screen with no extras.
                activity.startActivity(new Intent(activity, AddPkMajorActivity.class));
                break;
            case R.id.major_info_special_admit_lay://特殊报考学生
                // Special admission and special fee screens receive only the school id.
                activity.startActivity(new Intent(activity, MajorSpecialAdmitActivity.class).putExtra("id", activity.schoolId));
                break;
            case R.id.major_info_special_fee_lay://特殊学费
                activity.startActivity(new Intent(activity, MajorSpecialFeeActivity.class).putExtra("id", activity.schoolId));
                break;
            default:
                break;
        }
    }

    /**
     * Each tap builds a JoinPoint from the static part and packs the activity, view and join point
     * into the closure state. The switch in handleViewClick runs only when SingleClickAspect
     * invokes that closure.
     */
    @OnClick({2131298480, 2131298457, 2131298391, 2131298434, 2131298415, 2131298409, 2131298404, 2131298473,
            2131298477, 2131298471, 2131298472, 2131298383, 2131298407})
    public void onViewClicked(View view) {
        try {
            // this is passed as both the current and the target object of the join point, with the
            // view as its single argument.
            JoinPoint joinPoint = Factory.makeJP(viewClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is thrown on unchanged, so the method needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    //不声明地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Used by every share pop window; all four callbacks are empty, so start, result, error and
     * cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Holds the state array in the order activity, view, join point, as onViewClicked builds it;
     * run casts by that position.
     */
    public static class ViewClickClosure extends AroundClosure {
        public ViewClickClosure(Object[] args) {
            super(args);
        }

        /**
         * The args parameter is ignored; run reads the array given to the constructor and returns
         * null because onViewClicked returns void.
         */
        @Override
        public Object run(Object[] args) {
            // state is the AroundClosure field filled by the constructor.
            Object[] state = this.state;
            MajorInfoActivity.handleViewClick((MajorInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
