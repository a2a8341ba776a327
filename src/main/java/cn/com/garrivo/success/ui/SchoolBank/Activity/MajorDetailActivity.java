/*
 * Shows one school's detail screen. onCreate reads the "sid" extra, binds the views and sends one
 * school-info request; its InfoDataListener fills the header, score-line, tuition, enrolment,
 * admission and major sections, and hides a section when that part of the response is null. The
 * app bar's scroll offset drives a three-state machine that fades the toolbar and status bar and
 * swaps which back button and title views are visible. Clicks go from onViewClicked through
 * SingleClickAspect into onViewClicked_aroundBody0, which finishes the screen, opens the feedback
 * dialog whose submit posts an error report, or starts a sub-page with the school id or with text
 * from the stored response. The pages that need response text open only after mpAccSchoolInfo has
 * been set by a successful load.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.SchoolBank.MPAcc.MPAccSchoolInfo;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc.SchoolFeeMoreActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc.SchoolLuMoreActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc.SchoolScoreMoreActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc.SchoolTeacherActivity;
import cn.com.garrivo.success.ui.SchoolBank.Activity.MPAcc.SchoolZhaoMoreActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.Dialog.FeedBackSchoolDialog;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MajorDetailActivity extends NaviAppCompatActivity {
    /**
     * Lifecycle provider tied to this activity; it is passed as the first argument to both
     * ApiClient calls in this class, the info load and the error report.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @BindView(R.id.major_detail_toolbar)
    Toolbar mMajorDetailToolbar;
    @BindView(R.id.major_detail_back_btn)
    ImageButton mMajorDetailBackBtn;
    @BindView(R.id.course_info_collect_ig)
    ImageView courseInfoCollectIg;
    @BindView(R.id.major_detail_share_btn)
    ImageButton mMajorDetailShareBtn;
    @BindView(R.id.major_detail_attention_btn)
    ImageButton mMajorDetailAttentionBtn;
    @BindView(R.id.major_detail_toolbar_back_btn)
    ImageView mMajorDetailToolbarBackBtn;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.major_detail_appbarlayout)
    AppBarLayout mMajorDetailAppbarlayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.major_detail_icon)
    ImageView mMajorDetailIcon;
    @BindView(R.id.major_detail_error_btn)
    TextView mMajorDetailErrorBtn;
    @BindView(R.id.major_detail_name)
    TextView mMajorDetailName;
    @BindView(R.id.major_detail_thumb)
    ImageView mMajorDetailThumb;
    @BindView(R.id.major_detail_city)
    TextView mMajorDetailCity;
    @BindView(R.id.major_detail_nature)
    TextView mMajorDetailNature;
    @BindView(R.id.major_detail_top_lay)
    RelativeLayout mMajorDetailTopLay;
    @BindView(R.id.major_detail_thumb_lay)
    RelativeLayout mMajorDetailThumbLay;
    @BindView(R.id.major_detail_qq)
    LinearLayout mMajorDetailQq;
    @BindView(R.id.major_detail_details)
    LinearLayout mMajorDetailDetails;
    @BindView(R.id.major_detail_jiannje)
    LinearLayout mMajorDetailJiannje;
    @BindView(R.id.major_detail_youshi)
    LinearLayout mMajorDetailYoushi;
    @BindView(R.id.major_detail_quxiang)
    LinearLayout mMajorDetailQuxiang;
    @BindView(R.id.major_talk_teacher)
    LinearLayout mMajorTalkTeacher;
    @BindView(R.id.major_select_school_test)
    LinearLayout mMajorSelectSchoolTest;
    @BindView(R.id.major_detail_collect)
    LinearLayout mMajorDetailCollect;
    @BindView(R.id.major_detail_score_ab)
    TextView majorDetailScoreAb;
    @BindView(R.id.major_detail_score_ab_title)
    TextView majorDetailScoreAbTitle;
    @BindView(R.id.major_detail_score_english)
    TextView majorDetailScoreEnglish;
    @BindView(R.id.major_detail_score_english_title)
    TextView majorDetailScoreEnglishTitle;
    @BindView(R.id.major_detail_score_politics)
    TextView majorDetailScorePolitics;
    @BindView(R.id.major_detail_score_politics_title)
    TextView majorDetailScorePoliticsTitle;
    @BindView(R.id.major_detail_score_sum)
    TextView majorDetailScoreSum;
    @BindView(R.id.major_detail_score_sum_title)
    TextView majorDetailScoreSumTitle;
    @BindView(R.id.major_detail_score_dingxiang)
    TextView majorDetailScoreDingxiang;
    @BindView(R.id.major_detail_score_dingxiang_title)
    TextView majorDetailScoreDingxiangTitle;
    @BindView(R.id.major_detail_score_direction)
    TextView majorDetailScoreDirection;
    @BindView(R.id.major_detail_score_direction_title)
    TextView majorDetailScoreDirectionTitle;
    @BindView(R.id.major_detail_score_fenlei)
    TextView majorDetailScoreFenlei;
    @BindView(R.id.major_detail_score_fenlei_title)
    TextView majorDetailScoreFenleiTitle;
    @BindView(R.id.major_detail_score_year)
    TextView majorDetailScoreYear;
    @BindView(R.id.major_detail_score_year_title)
    TextView majorDetailScoreYearTitle;
    @BindView(R.id.major_detail_score_type)
    TextView majorDetailScoreType;
    @BindView(R.id.major_detail_score_type_title)
    TextView majorDetailScoreTypeTitle;
    @BindView(R.id.major_detail_score_group_line)
    ImageView majorDetailScoreGroupLine;
    @BindView(R.id.major_detail_score_more_tv)
    TextView majorDetailScoreMoreTv;
    @BindView(R.id.major_detail_score_more)
    RelativeLayout majorDetailScoreMore;
    @BindView(R.id.major_detail_fee_type)
    TextView majorDetailFeeType;
    @BindView(R.id.major_detail_fee_type_title)
    TextView majorDetailFeeTypeTitle;
    @BindView(R.id.major_detail_fee_num)
    TextView majorDetailFeeNum;
    @BindView(R.id.major_detail_fee_num_title)
    TextView majorDetailFeeNumTitle;
    @BindView(R.id.major_detail_fee_xuezhi)
    TextView majorDetailFeeXuezhi;
    @BindView(R.id.major_detail_fee_xuezhi_title)
    TextView majorDetailFeeXuezhiTitle;
    @BindView(R.id.major_detail_fee_time)
    TextView majorDetailFeeTime;
    @BindView(R.id.major_detail_fee_time_title)
    TextView majorDetailFeeTimeTitle;
    @BindView(R.id.major_detail_fee_line)
    ImageView majorDetailFeeLine;
    @BindView(R.id.major_detail_fee_more_tv)
    TextView majorDetailFeeMoreTv;
    @BindView(R.id.major_detail_fee_more)
    RelativeLayout majorDetailFeeMore;
    @BindView(R.id.major_detail_fee_lay)
    LinearLayout majorDetailFeeLay;
    @BindView(R.id.major_detail_zhaosehng_year)
    TextView majorDetailZhaosehngYear;
    @BindView(R.id.major_detail_zhaosehng_year_title)
    TextView majorDetailZhaosehngYearTitle;
    @BindView(R.id.major_detail_zhaosehng_type)
    TextView majorDetailZhaosehngType;
    @BindView(R.id.major_detail_zhaosehng_type_title)
    TextView majorDetailZhaosehngTypeTitle;
    @BindView(R.id.major_detail_zhaosehng_people)
    TextView majorDetailZhaosehngPeople;
    @BindView(R.id.major_detail_zhaosehng_people_title)
    TextView majorDetailZhaosehngPeopleTitle;
    @BindView(R.id.major_detail_zhaosehng_tuimian)
    TextView majorDetailZhaosehngTuimian;
    @BindView(R.id.major_detail_zhaosehng_tuimian_title)
    TextView majorDetailZhaosehngTuimianTitle;
    @BindView(R.id.major_detail_zhaosehng_desc)
    TextView majorDetailZhaosehngDesc;
    @BindView(R.id.major_detail_zhaosehng_desc_title)
    TextView majorDetailZhaosehngDescTitle;
    @BindView(R.id.major_detail_zhaosehng_group_line)
    ImageView majorDetailZhaosehngGroupLine;
    @BindView(R.id.major_detail_zhaosehng_more_tv)
    TextView majorDetailZhaosehngMoreTv;
    @BindView(R.id.major_detail_zhaosehng_more)
    RelativeLayout majorDetailZhaosehngMore;
    @BindView(R.id.major_detail_zhaosehng_lay)
    LinearLayout majorDetailZhaosehngLay;
    @BindView(R.id.major_detail_luqu_year)
    TextView majorDetailLuquYear;
    @BindView(R.id.major_detail_luqu_year_title)
    TextView majorDetailLuquYearTitle;
    @BindView(R.id.major_detail_luqu_type)
    TextView majorDetailLuquType;
    @BindView(R.id.major_detail_luqu_type_title)
    TextView majorDetailLuquTypeTitle;
    @BindView(R.id.major_detail_luqu_people)
    TextView majorDetailLuquPeople;
    @BindView(R.id.major_detail_luqu_people_title)
    TextView majorDetailLuquPeopleTitle;
    @BindView(R.id.major_detail_luqu_highest)
    TextView majorDetailLuquHighest;
    @BindView(R.id.major_detail_luqu_highest_title)
    TextView majorDetailLuquHighestTitle;
    @BindView(R.id.major_detail_luqu_lowest)
    TextView majorDetailLuquLowest;
    @BindView(R.id.major_detail_luqu_lowest_title)
    TextView majorDetailLuquLowestTitle;
    @BindView(R.id.major_detail_luqu_average)
    TextView majorDetailLuquAverage;
    @BindView(R.id.major_detail_luqu_average_title)
    TextView majorDetailLuquAverageTitle;
    @BindView(R.id.major_detail_luqu_desc)
    TextView majorDetailLuquDesc;
    @BindView(R.id.major_detail_luqu_desc_title)
    TextView majorDetailLuquDescTitle;
    @BindView(R.id.major_detail_luqu_group_line)
    ImageView majorDetailLuquGroupLine;
    @BindView(R.id.major_detail_luqu_more_tv)
    TextView majorDetailLuquMoreTv;
    @BindView(R.id.major_detail_luqu_more)
    RelativeLayout majorDetailLuquMore;
    @BindView(R.id.major_detail_luqu_lay)
    LinearLayout majorDetailLuquLay;
    @BindView(R.id.major_detail_major_fangxianga)
    TextView majorDetailMajorFangxianga;
    @BindView(R.id.major_detail_major_fangxianga_title)
    TextView majorDetailMajorFangxiangaTitle;
    @BindView(R.id.major_detail_major_desc)
    TextView majorDetailMajorDesc;
    @BindView(R.id.major_detail_major_desc_title)
    TextView majorDetailMajorDescTitle;
    @BindView(R.id.major_detail_major_line)
    ImageView majorDetailMajorLine;
    @BindView(R.id.major_detail_major_lishu)
    TextView majorDetailMajorLishu;
    @BindView(R.id.major_detail_major_lishu_title)
    TextView majorDetailMajorLishuTitle;
    @BindView(R.id.major_detail_major_pingguo)
    TextView majorDetailMajorPingguo;
    @BindView(R.id.major_detail_major_pingguo_title)
    TextView majorDetailMajorPingguoTitle;
    @BindView(R.id.major_detail_major_addlishu)
    TextView majorDetailMajorAddlishu;
    @BindView(R.id.major_detail_major_addlishu_title)
    TextView majorDetailMajorAddlishuTitle;
    @BindView(R.id.major_detail_major_more)
    RelativeLayout majorDetailMajorMore;
    @BindView(R.id.major_detail_maojor_lay)
    LinearLayout majorDetailMaojorLay;
    /**
     * School id from the "sid" intent extra; it is sent as "sid" in the info and error requests
     * and forwarded as "sid" to the teacher page and the four more-pages.
     */
    String schoolId;
    ApiClient mApiClient;
    /**
     * Last phase seen by the offset listener, starting at EXPANDED; comparing against it makes the
     * visibility changes run once per transition rather than on every scroll callback.
     */
    CollapsingToolbarLayoutState state;
    /**
     * Holds the last successful info response; it is null until InfoDataListener.onComplete runs,
     * and the three text-page clicks do nothing while it is null.
     */
    private MPAccSchoolInfo mpAccSchoolInfo;
    /**
     * Labels indexed directly by the score line's type value, so a type of 2 shows the third
     * entry; index 0 is the dash placeholder.
     */
    private String[] types = {"-", "自主划线","国家线","院校线","学院线","预审线"};
    /**
     * Labels indexed by the major's weight; onComplete indexes it only when the weight is below
     * its length of 11.
     */
    private String[] pingguos = {"-", "A+","A","A-","B+","B","B-","C+","C","C-","财经类院校"};
    /**
     * Labels indexed by the school's area_ascription, also guarded in onComplete by a length check
     * against its 8 entries.
     */
    private String[] adds = {"-", "东北地区","华东地区","华北地区","华中地区","华南地区","西南地区","西北地区"};

    // Join point through which clicks pass the single-click aspect
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Runs once at class load, so the static join-point part exists before the first click
        // reaches onViewClicked.
        ajc$preClinit();
    }

    /**
     * Builds the static part describing the execution of onViewClicked(View view) returning void;
     * Factory.makeJP later combines it with the activity and the clicked view.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MajorDetailActivity.java", MajorDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "cn.com.garrivo.success.ui.SchoolBank.Activity.MajorDetailActivity", "android.view.View", "view", "",
                        "void"), 598);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to come before setContentView, because Android rejects window
        // features requested after content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the translucent flags are cleared and the layout extends under the
        // status and navigation bars. This lets the status bar start transparent and be tinted
        // later by the offset listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_detail);
        // Binding must follow setContentView, and initView must follow binding because it
        // registers its listener on the bound app bar at once.
        ButterKnife.bind(this);
        // schoolId and mApiClient are set before initData, which reads both; a missing extra
        // leaves schoolId null, and that null goes into the params map as the sid value.
        schoolId = getIntent().getStringExtra("sid");
        mApiClient = ApiClient.getInstance(this);
        initView();
        initData();
    }

    /**
     * Resets the phase to EXPANDED and registers the offset listener that drives the toolbar fade
     * and the collapse phases.
     */
    public void initView() {
        state = CollapsingToolbarLayoutState.EXPANDED;
        mMajorDetailAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fade fraction is |verticalOffset| / totalScrollRange. With a range of 400
                // and an offset of -100 it is 0.25, so white gets alpha (int)(255 × 0.25) = 63; at
                // full collapse the toolbar and status bar are opaque white.
                mMajorDetailToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange()));
                StatusBarCompat.setStatusBarColor(MajorDetailActivity.this , changeAlpha(getResources().getColor(R.color.white), (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange()));
                // The two back buttons swap at half the scroll range: for a range of 400, once
                // |offset| reaches 200 the toolbar button shows and the header button is gone.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                    mMajorDetailToolbarBackBtn.setVisibility(View.VISIBLE);
                    mMajorDetailBackBtn.setVisibility(View.GONE);
                } else {
                    mMajorDetailToolbarBackBtn.setVisibility(View.GONE);
                    mMajorDetailBackBtn.setVisibility(View.VISIBLE);
                }
                // Offset 0 only records EXPANDED and changes no visibility.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // The first time the full range is reached, the toolbar title and error button
                    // appear and the top header block is hidden.
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        mTitleTv.setVisibility(View.VISIBLE);
                        mMajorDetailErrorBtn.setVisibility(View.VISIBLE);
                        mMajorDetailTopLay.setVisibility(View.GONE);
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    // Any offset strictly between 0 and the full range counts as INTERNEDIATE. The
                    // header views are restored only when entering this phase from COLLAPSED, so
                    // repeated callbacks in the middle do nothing.
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        if (state == CollapsingToolbarLayoutState.COLLAPSED) {
                            mTitleTv.setVisibility(View.GONE);
                            mMajorDetailErrorBtn.setVisibility(View.GONE);
                            mMajorDetailTopLay.setVisibility(View.VISIBLE);
                        }
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
    }

    /**
     * Posts the school id to index/School/schoolInfo with MPAccSchoolInfo as the result type; the
     * result arrives in InfoDataListener, which populates the screen.
     */
    public void initData() {
        Map<String , String> params = new HashMap<>();
        params.put("sid" , schoolId);
        mApiClient.PostBean(provider, 1, "index/School/schoolInfo", params, MPAccSchoolInfo.class, new InfoDataListener());
    }

    /**
     * Click body. It is static and takes the activity as a parameter so the closure's run can call
     * it. Ids not listed in the switch fall through and do nothing.
     */
    static final void onViewClicked_aroundBody0(final MajorDetailActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.major_detail_back_btn:
            case R.id.major_detail_toolbar_back_btn:
                activity.finish();
                break;
            // The error button opens the feedback dialog. Its submit callback posts sid, the typed
            // text as error_info and type "2" to index/School/schoolErr, and ApiStatusListener
            // shows a toast when the returned status is 1.
            case R.id.major_detail_error_btn:
                FeedBackSchoolDialog dialog = new FeedBackSchoolDialog(activity);
                dialog.setOnSubmitClickListener(new FeedBackSchoolDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(String contents) {
                        Map<String , String> params = new HashMap<>();
                        params.put("sid" , activity.schoolId);
                        params.put("error_info" , contents);
                        params.put("type" , "2");
                        // ApiStatusListener is an inner class, so it is created through the
                        // activity instance because this method is static.
                        activity.mApiClient.postData(activity.provider, 1, "index/School/schoolErr", params, ApiStatus.class, activity.new ApiStatusListener());
                    }
                });
                dialog.showDialog();
                break;
            // The three text pages need the loaded response, so they break out while
            // mpAccSchoolInfo is null. Each passes a text from the response as "info", plus a
            // fixed "title", to SchoolNewsInfoActivity.
            case R.id.major_detail_jiannje:
                if (activity.mpAccSchoolInfo == null) break;
                activity.startActivity(new Intent(activity , SchoolNewsInfoActivity.class).putExtra("info" , activity.mpAccSchoolInfo.getInfo().getSchool_desc()).putExtra("title" , "院校简介"));
                break;
            case R.id.major_detail_youshi:
                if (activity.mpAccSchoolInfo == null) break;
                activity.startActivity(new Intent(activity , SchoolNewsInfoActivity.class).putExtra("info" , activity.mpAccSchoolInfo.getMajor().getAdvantage()).putExtra("title" , "专业优势"));
                break;
            case R.id.major_detail_quxiang:
                if (activity.mpAccSchoolInfo == null) break;
                activity.startActivity(new Intent(activity , SchoolNewsInfoActivity.class).putExtra("info" , activity.mpAccSchoolInfo.getMajor().getGraduation()).putExtra("title" , "毕业去向"));
                break;
            // This case and the four more-pages below need only the school id, so they work before
            // the info load finishes.
            case R.id.major_talk_teacher:
                activity.startActivity(new Intent(activity , SchoolTeacherActivity.class).putExtra("sid" , activity.schoolId));
                break;
            case R.id.major_detail_score_more:
                activity.startActivity(new Intent(activity , SchoolScoreMoreActivity.class).putExtra("sid" , activity.schoolId));
                break;
            case R.id.major_detail_fee_more:
                activity.startActivity(new Intent(activity , SchoolFeeMoreActivity.class).putExtra("sid" , activity.schoolId));
                break;
            case R.id.major_detail_zhaosehng_more:
                activity.startActivity(new Intent(activity , SchoolZhaoMoreActivity.class).putExtra("sid" , activity.schoolId));
                break;
            case R.id.major_detail_luqu_more:
                activity.startActivity(new Intent(activity , SchoolLuMoreActivity.class).putExtra("sid" , activity.schoolId));
                break;
        }
    }

    /**
     * Click entry point bound by ButterKnife. It does not run the body itself: it wraps the body
     * in a join point and a closure and hands them to SingleClickAspect as around advice, which
     * decides whether the body runs.
     */
    @OnClick({2131298300, 2131298363, 2131298335, 2131298334, 2131298284, 2131298499, 2131298509, 2131298289,
            2131298347, 2131298368, 2131298311, 2131298361, 2131298282, 2131298286})
    public void onViewClicked(View view) {
        try {
            // The join point records this activity as both this and target, and the clicked view
            // as the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order (activity, view, join point) must match the indexes that
            // MajorDetailActivity$AjcClosure1.run reads back from its state.
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new MajorDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // aroundJoinPoint declares Throwable; rethrow$ passes it on unwrapped, whether it is
            // checked or not.
            throw rethrow$(thrown);
        }
    }

    /**
     * Collapse phases of the app bar, tracked in the state field by the offset listener.
     */
    enum CollapsingToolbarLayoutState {
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERNEDIATE//中间状态
    }

    /**
     * Keeps the red, green and blue of color and scales only its alpha by fraction, truncating the
     * result. For example, opaque white with a fraction of 0.5 gives alpha 127 and RGB 255, 255,
     * 255.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Handles the school-info response. The error and exception callbacks are empty, so a failed
     * load leaves the layout's default texts in place and mpAccSchoolInfo null.
     */
    private class InfoDataListener implements ApiSuccessListener<MPAccSchoolInfo> {
        @Override
        public void onComplete(String tag, MPAccSchoolInfo response) {
            // Stored first, so the text-page clicks in onViewClicked_aroundBody0 can open their
            // pages.
            mpAccSchoolInfo = response;
            // An empty name leaves both the header name and the toolbar title as laid out.
            if (!TextUtils.isEmpty(response.getInfo().getSchool_name()))
            {
                mMajorDetailName.setText(response.getInfo().getSchool_name());
                mTitleTv.setText(response.getInfo().getSchool_name());
            }
            // Without a logo URL the bundled school_logo_icon is shown; the background image has
            // no fallback.
            if (!TextUtils.isEmpty(response.getInfo().getSchool_src()))
                ImageLoader.getSingleton().displayCricleImage(MajorDetailActivity.this, response.getInfo().getSchool_src(), mMajorDetailIcon);
            else
                mMajorDetailIcon.setImageResource(R.mipmap.school_logo_icon);

            if (!TextUtils.isEmpty(response.getInfo().getBack_img()))
                ImageLoader.getSingleton().displayImage(response.getInfo().getBack_img() , MajorDetailActivity.this, mMajorDetailThumb);

            if (!TextUtils.isEmpty(response.getInfo().getArea_name()))
                mMajorDetailCity.setText(response.getInfo().getArea_name());

            // Each flag equal to 1 appends two spaces and a label, so is_985 = 1 and is_211 = 1
            // with the others 0 give "  985  211". The fallback label is added only when all four
            // flags are exactly 0, so one flag with any other value and the rest 0 leaves the text
            // empty.
            String nature = "";
            if (response.getInfo().getIs_985() == 1)
            {
                nature = nature + "  985";
            }
            if (response.getInfo().getIs_211() == 1)
            {
                nature = nature + "  211";
            }
            if (response.getInfo().getIs_teach() == 1)
            {
                nature = nature + "  研究生院";
            }
            if (response.getInfo().getIs_auto() == 1)
            {
                nature = nature + "  自划线院校";
            }
            if (response.getInfo().getIs_985() == 0 && response.getInfo().getIs_211() == 0 && response.getInfo().getIs_teach() == 0 && response.getInfo().getIs_auto() == 0)
            {
                nature = nature + "  其他";
            }
            mMajorDetailNature.setText(nature);

            // 院校分数线
            if (response.getMark() != null)
            {
                // is_ab values 1 and 2 pick the two line labels; any other value shows the dash.
                if (response.getMark().getIs_ab() == 1)
                {
                    majorDetailScoreAb.setText("A线");
                }
                else if (response.getMark().getIs_ab() == 2)
                {
                    majorDetailScoreAb.setText("B线");
                }
                else
                {
                    majorDetailScoreAb.setText("-");
                }
                // The "" prefix turns each value into a String for setText(CharSequence); a bare
                // int would select setText(int), which takes a resource id.
                majorDetailScoreEnglish.setText("" + response.getMark().getEnglish());
                majorDetailScorePolitics.setText("" + response.getMark().getExam());
                majorDetailScoreSum.setText("" + response.getMark().getTotal_points());
                if (response.getMark().getIs_directionally() == 1)
                {
                    majorDetailScoreDingxiang.setText("定向");
                }
                else if (response.getMark().getIs_directionally() == 2)
                {
                    majorDetailScoreDingxiang.setText("非定向");
                }
                else
                {
                    majorDetailScoreDingxiang.setText("-");
                }

                // Remarks are rendered as HTML: from Android N the COMPACT-mode overload is used,
                // and below N the one-argument form. An empty or null remark shows a dash, and the
                // other remark and direction fields follow the same pattern.
                if (!TextUtils.isEmpty(response.getMark().getRemarks()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        majorDetailScoreDirection.setText(Html.fromHtml(response.getMark().getRemarks() , Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        majorDetailScoreDirection.setText(Html.fromHtml(response.getMark().getRemarks()));
                    }
                }
                else
                {
                    majorDetailScoreDirection.setText("-");
                }
                // The mark type indexes types directly, so a type of 1 shows the first real label
                // after the dash.
                majorDetailScoreFenlei.setText(types[response.getMark().getType()]);
                majorDetailScoreYear.setText(response.getMark().getYear() + "年");
                // system values 1 and 2 pick the two study-mode labels; any other value leaves the
                // layout's text unchanged. The tuition, enrolment and admission sections use the
                // same mapping.
                if (response.getMark().getSystem() == 1)
                {
                    majorDetailScoreType.setText("全日制");
                }
                else if(response.getMark().getSystem() == 2)
                {
                    majorDetailScoreType.setText("非全日制");
                }
            }

            // 院校学费
            if (response.getTuition() != null)
            {
                // A null tuition part hides the whole fee layout instead of showing placeholders.
                // The enrolment and admission sections below behave the same way.
                if (response.getTuition().getSystem() == 1)
                {
                    majorDetailFeeType.setText("全日制");
                }
                else if(response.getTuition().getSystem() == 2)
                {
                    majorDetailFeeType.setText("非全日制");
                }
                majorDetailFeeNum.setText(response.getTuition().getTuition()+"万元");
                majorDetailFeeXuezhi.setText(response.getTuition().getStudy_year()+"年");

                // An end_year of 0 means the fee still applies, so the range ends with the ongoing
                // label: start_year S with end_year 0 shows S年- followed by that label, while a
                // nonzero end E shows S年-E年.
                String end = response.getTuition().getEnd_year() == 0? "至今":response.getTuition().getEnd_year()+"年";
                majorDetailFeeTime.setText(response.getTuition().getStart_year()+"年-"+ end);
            }
            else
                majorDetailFeeLay.setVisibility(View.GONE);
            // 院校招生
            if (response.getPeople() != null)
            {
                // Enrolment shows the year, the study mode and the two counts (number and
                // tm_number), each with a unit suffix; remarks follow the HTML rule above.
                majorDetailZhaosehngYear.setText(response.getPeople().getYear()+"年");
                if (response.getPeople().getSystem() == 1)
                {
                    majorDetailZhaosehngType.setText("全日制");
                }
                else if (response.getPeople().getSystem() == 2)
                {
                    majorDetailZhaosehngType.setText("非全日制");
                }
                majorDetailZhaosehngPeople.setText(response.getPeople().getNumber()+"人");
                majorDetailZhaosehngTuimian.setText(response.getPeople().getTm_number()+"人");
                if (!TextUtils.isEmpty(response.getPeople().getRemarks()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        majorDetailZhaosehngDesc.setText(Html.fromHtml(response.getPeople().getRemarks() , Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        majorDetailZhaosehngDesc.setText(Html.fromHtml(response.getPeople().getRemarks()));
                    }
                }
                else
                {
                    majorDetailZhaosehngDesc.setText("-");
                }
            }
            else
                majorDetailZhaosehngLay.setVisibility(View.GONE);
            // 院校录取
            if (response.getRecruit() != null)
            {
                // Admission shows the admitted count with a suffix, then the highest, minimum and
                // average values as plain text through the "" prefix.
                majorDetailLuquYear.setText(response.getRecruit().getYear()+"年");
                if (response.getRecruit().getSystem() == 1)
                {
                    majorDetailLuquType.setText("全日制");
                }
                else if (response.getRecruit().getSystem() == 2)
                {
                    majorDetailLuquType.setText("非全日制");
                }
                majorDetailLuquPeople.setText(response.getRecruit().getLq_number()+"人");
                majorDetailLuquHighest.setText(""+response.getRecruit().getHighest());
                majorDetailLuquLowest.setText(""+response.getRecruit().getMinimum());
                majorDetailLuquAverage.setText(""+response.getRecruit().getAverage());
                if (!TextUtils.isEmpty(response.getRecruit().getRemarks()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        majorDetailLuquDesc.setText(Html.fromHtml(response.getRecruit().getRemarks() , Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        majorDetailLuquDesc.setText(Html.fromHtml(response.getRecruit().getRemarks()));
                    }
                }
                else
                {
                    majorDetailLuquDesc.setText("-");
                }
            }
            else
                majorDetailLuquLay.setVisibility(View.GONE);
            // 相关专业
            if (response.getMajor() != null)
            {
                if (!TextUtils.isEmpty(response.getMajor().getDirection()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        majorDetailMajorFangxianga.setText(Html.fromHtml(response.getMajor().getDirection() , Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        majorDetailMajorFangxianga.setText(Html.fromHtml(response.getMajor().getDirection()));
                    }
                }
                else
                {
                    majorDetailMajorFangxianga.setText("-");
                }
                if (!TextUtils.isEmpty(response.getMajor().getRemarks()))
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        majorDetailMajorDesc.setText(Html.fromHtml(response.getMajor().getRemarks() , Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        majorDetailMajorDesc.setText(Html.fromHtml(response.getMajor().getRemarks()));
                    }
                }
                else
                {
                    majorDetailMajorDesc.setText("-");
                }
                // weight is used only when it is below the 11 labels; a larger value leaves the
                // assessment text as laid out.
                if (response.getMajor().getWeight() < pingguos.length)
                {
                    majorDetailMajorPingguo.setText(pingguos[response.getMajor().getWeight()]);
                }
                // The region comes from getInfo() but is set only inside the major block, so a
                // null major part leaves it as laid out.
                if (response.getInfo().getArea_ascription() < adds.length)
                {
                    majorDetailMajorAddlishu.setText(adds[response.getInfo().getArea_ascription()]);
                }
            }
            // Set whether or not the major part is present.
            majorDetailMajorLishu.setText(response.getInfo().getSchool_ascription());
        }
        @Override
        public void onApiError(String tag, ApiError error) {}
        @Override
        public void onException(String tag, Exception e) {}
    }

    class ApiStatusListener implements ApiCompleteListener<ApiStatus>
    {
        @Override
        public void onComplete(String tag, ApiStatus response) {
            // Only status 1 shows the acknowledgement toast; other statuses, and all errors, pass
            // silently.
            if (response.status == 1)
            {
                Toast.makeText(MajorDetailActivity.this, "您的意见我们已经收到，会尽快为您处理", Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void onApiError(String tag, ApiError error) {}
        @Override
        public void onException(String tag, Exception e) {}
    }

    /**
     * Treats timeStamp as Unix seconds and multiplies by 1000 for the millisecond Date
     * constructor. It then formats only the year, with the 年 suffix, in the default time zone;
     * non-numeric input throws NumberFormatException from Long.valueOf.
     */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l * 1000L));
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the original Throwable is thrown
     * as it is, even when checked. The RuntimeException return type only lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
