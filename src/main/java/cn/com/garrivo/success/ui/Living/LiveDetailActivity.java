/*
 * Shows the detail page of one live course, whose id comes from the launching Intent's "id" extra.
 * onCreate makes the status bar transparent and sets up an app bar whose toolbar fades in as it
 * collapses. It then builds the lists, adapters and tabs and sends three requests on live_id:
 * preheat info, class info and the section list. Each response writes into shared lists and fields
 * that the click handlers read later, so every button acts on whatever has arrived so far. Taps on
 * the bound views pass through SingleClickAspect before onViewClickedBody dispatches them by view
 * id.
 */
package cn.com.garrivo.success.ui.Living;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.Living.LiveDetailCateBean;
import cn.com.garrivo.success.bean.Living.LiveSectionList;
import cn.com.garrivo.success.bean.Living.Recommend.LiveRecommendList;
import cn.com.garrivo.success.bean.Living.RecordInfoBean;
import cn.com.garrivo.success.bean.course.CourseListengBean;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.ui.Lesson.AttentionQRActivity;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;
import cn.com.garrivo.success.ui.Living.adapter.LiveDetailCateAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.LiveOrderActivity;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherRecommendAdapter;
import cn.com.garrivo.success.ui.Teacher.TeacherInfoActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.BadgeHelper;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseDetailsListengPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;
import cn.com.garrivo.success.view.PopWindows.ShareBoardPopWindows;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.navi2.component.support.NaviAppCompatActivity;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveDetailActivity extends NaviAppCompatActivity {
    /**
     * Set by preClinit at class load and reused for every onViewClicked call.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint;
    @BindView(R.id.live_info_appbarlayout)
    AppBarLayout mliveInfoAppbarlayout;
    @BindView(R.id.live_info_back_btn)
    ImageButton liveInfoBackBtn;
    @BindView(R.id.live_info_share_btn)
    ImageButton liveInfoShareBtn;
    @BindView(R.id.live_info_thumb)
    ImageView mliveInfoThumb;
    @BindView(R.id.live_info_toolbar)
    Toolbar liveInfoToolbar;
    @BindView(R.id.live_info_toolbar_back_btn)
    ImageView liveInfoToolbarBackBtn;
    @BindView(R.id.live_info_toolbar_share_btn)
    ImageButton liveInfoToolbarShareBtn;
    @BindView(R.id.live_info_join_tv)
    TextView liveInfoJoinTv;
    /**
     * Full lecturer list from the class-info response. MoreTeacherClickListener sends it to the
     * teacher list page, while only its first entry is copied into showTeachers.
     */
    List<CourseLecturerBean> Teachers;
    @BindView(R.id.live_info_server_ig)
    ImageView liveInfoServerIg;
    @BindView(R.id.live_info_server_title)
    TextView liveInfoServerTitle;
    @BindView(R.id.live_info_server_lay)
    LinearLayout liveInfoServerLay;
    @BindView(R.id.live_info_server_child_lay)
    RelativeLayout liveInfoServerChildLay;
    @BindView(R.id.live_info_collect_ig)
    ImageView liveInfoCollectIg;
    @BindView(R.id.live_info_collect_lay)
    LinearLayout liveInfoCollectLay;
    @BindView(R.id.live_detail_tablayout)
    TabLayout mliveDetailTablayout;


    @BindView(R.id.live_detail_info_lay)
    LinearLayout mliveDetailInfoLay;
    @BindView(R.id.live_detail_teacher_lay)
    LinearLayout mliveDetailTeacherLay;
    @BindView(R.id.live_detail_cate_lay)
    LinearLayout mliveDetailCateLay;
    @BindView(R.id.live_detail_introduce_lay)
    LinearLayout mliveDetailIntroduceLay;
    @BindView(R.id.live_detail_cate_recyclerview)
    SuperRecyclerView mliveDetailCateRecyclerview;
    @BindView(R.id.live_detail_scrollview)
    NestedScrollView mliveDetailScrollview;

    @BindView(R.id.live_detail_look_more_lay)
    RelativeLayout mliveDetailLookMoreLay;

    /**
     * While false, each class-info response replaces Teachers and showTeachers.
     */
    private boolean isExend = false;

    /**
     * True while the listening pop-up is open. It is set on show and cleared by the pop-up's
     * dismiss listener, so a tap on another row cannot reopen the pop-up over itself.
     */
    private boolean isListeng = false;
    private CourseDetailsListengPopWindows courseDetailsListengPopWindows;
    private LiveDetailCateAdapter liveDetailCateAdapter;
    /**
     * mCates holds every catalogue row built by CourseDataListener. mExpendCates is the part the
     * adapter shows: the first 13 rows at first, then all rows once "look more" is tapped.
     */
    private List<LiveDetailCateBean> mCates, mExpendCates;
    /**
     * Playable entries in catalogue order. A row's listengIndex is its position in this list, and
     * the listening pop-up is built over it.
     */
    private List<CourseListengBean> listengBeans;
    /**
     * Last coarse app bar position, written by the offset listener in onCreate.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Set to true by the listening pop-up's full callback.
     */
    private boolean isFull = false;

    /**
     * Keeps the colour's RGB and scales only its alpha by radio, truncating toward zero. Example:
     * white with alpha 255 and radio 0.25 gives alpha (int) 63.75 = 63. The offset listener passes
     * |offset| / scroll range, which stays between 0 and 1 because the app bar offset runs from 0
     * down to minus the range.
     */
    public int changeAlpha(int color, float radio) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);
        alpha = (int) (radio * alpha);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Shows the live_info entries of the class-info response through recommendAdapter, backed by
     * list.
     */
    SuperRecyclerView rexommendRecyclerView;
    RecommendAdapter recommendAdapter;
    private List<RecommendImg> list;
    private TeacherRecommendAdapter teacherRecommendAdapter;
    private List<CourseLecturerBean> showTeachers;
    /**
     * Package-private so that ActivityPartnerClickListener and ServicePartnerClickListener (below)
     * can read them to build their pop-ups. RecommendDataListener clears and refills both.
     */
    List<ActivityInfoBean> activityInfoBeans;
    private FootViewHolder footViewHolder;
    List<ServiceInfoBean> serviceInfoBeans;
    /**
     * Live id from the Intent. It is sent as live_id in every request and compared with
     * recommended course ids to mark the current course.
     */
    String id;
    // 累计人数
    private TextView mStudyNumTv;
    // 开课\过期时间
    private TextView mOutTime;
    // 课程总课时
    private TextView mHourTv;
    // 现价、旧价显示
    private TextView mPriceTv, mOldPriceTv;
    // 课程标题
    private TextView mTitleTv;

    private TextView mTeacherNum;

    // 精选课程标签
    private LinearLayout mSelectLay;
    private RecyclerView mTeacherRecyclerView;
    private LinearLayout mServiceLay, mActivityLay;
    private LinearLayout mSevicePartnerLay, mActivityPartnerLay;
    private LinearLayout mTeacherLay, mActivityLine;
    /**
     * Assigned by the service and activity click listeners, with a new pop-up on each tap.
     */
    CourseServicePopWindows mPopWindow;
    CourseActivityPopWindows mActivityPopWindow;
    private String title, subtitle, thumb, pricce;
    /**
     * Share data copied from the preheat response. ShareCourse does nothing until shareurl is
     * non-empty.
     */
    private String shareurl, shareSubtitle, sharetitle, sharesrc;
    private ShareBoardPopWindows shareBoardPopWindows;
    private RxPermissions rxPermissions;
    /**
     * 0 shows the empty icon and a tap sends wantClass. 1 shows the full icon and a tap sends
     * noWant. The value changes only after the server answers.
     */
    private int iscollect = 0;
    /**
     * Copied from the preheat response and checked in this order by the join button: isOut and
     * isexpiry must be 0, isJoin 4 means payment pending, and isfree chooses the order page (1) or
     * the liveAbouts request (0).
     */
    private int isJoin, isfree, isexpiry, isOut;
    private String activityUrl;
    private String activityId;
    private String SeriesId;
    private ApiClient mApiClient;
    private ACache mACache;
    /**
     * Created from this activity and passed with every request made here and by StartCourseUitils.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before the content view is set, which happens below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the translucent flags are cleared and the layout extends under the
        // status and navigation bars, with a transparent status bar. The offset listener then
        // gives the status bar its colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_detail);
        // Binding must follow setContentView so the @BindView fields and the @OnClick handler find
        // their views. The offset listener below uses those fields.
        ButterKnife.bind(this);
        // Read before initView, which hands id to the listening pop-up.
        id = getIntent().getStringExtra("id");
        mApiClient = ApiClient.getInstance(this);
        mACache = ACache.get(this);
        // All lists are created before initView passes them to the adapters and the pop-up. The
        // responses later fill these same objects and call notifyDataSetChanged.
        list = new ArrayList<>();
        showTeachers = new ArrayList<>();
        Teachers = new ArrayList<>();
        activityInfoBeans = new ArrayList<>();
        serviceInfoBeans = new ArrayList<>();
        mCates = new ArrayList<>();
        mExpendCates = new ArrayList<>();
        listengBeans = new ArrayList<>();
        state = CollapsingToolbarLayoutState.EXPANDED;
        mliveInfoAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar and status bar go from transparent white to opaque white as the bar
                // collapses. Example: a range of 400 and an offset of -100 give a ratio of 0.25
                // and alpha 63. The multiply by 1.0f keeps the ratio from being truncated to 0 by
                // integer division.
                liveInfoToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                StatusBarCompat.setStatusBarColor(LiveDetailActivity.this, changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // At half the range or past it (200 or more of 400), the toolbar's own back and
                // share buttons and the tab layout replace the buttons drawn over the cover. Below
                // half, they swap back.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                    liveInfoToolbarBackBtn.setVisibility(View.VISIBLE);
                    liveInfoBackBtn.setVisibility(View.GONE);
                    liveInfoToolbarShareBtn.setVisibility(View.VISIBLE);
                    liveInfoShareBtn.setVisibility(View.GONE);
                    mliveDetailTablayout.setVisibility(View.VISIBLE);
                } else {
                    liveInfoToolbarBackBtn.setVisibility(View.GONE);
                    liveInfoBackBtn.setVisibility(View.VISIBLE);
                    liveInfoToolbarShareBtn.setVisibility(View.GONE);
                    liveInfoShareBtn.setVisibility(View.VISIBLE);
                    mliveDetailTablayout.setVisibility(View.GONE);
                }

                // Offset 0 counts as expanded, the full range as collapsed and anything between as
                // intermediate. The field is written only when the value changes.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;//修改状态标记为中间
                    }
                }
            }
        });

        // Views and adapters are built first so every response finds them. This code does not fix
        // the order in which the three responses arrive.
        initView();
        initTab();
        initlive();
        initData();
        initCateData();
    }

    /**
     * Finds the views that are not bound, connects the recommend, catalogue and teacher lists to
     * their adapters, and builds the listening pop-up once. It then installs the click and scroll
     * listeners. Every later response assumes these exist.
     */
    public void initView() {
        // Created before any response, so the teacher footer view already exists when
        // RecommendDataListener adds it.
        footViewHolder = new FootViewHolder();
        rexommendRecyclerView = findViewById(R.id.id_stickynavlayout_innerscrollview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rexommendRecyclerView.setLayoutManager(manager);
        rexommendRecyclerView.setRefreshEnabled(false);
        rexommendRecyclerView.setLoadMoreEnabled(false);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        linearParams.bottomMargin = DensityUtil.dip2px(this,48);
        rexommendRecyclerView.setLayoutParams(linearParams);
        recommendAdapter = new RecommendAdapter(this, list);
        rexommendRecyclerView.setAdapter(recommendAdapter);
        // The catalogue adapter shows mExpendCates, not mCates, so only rows copied there are
        // visible.
        liveDetailCateAdapter = new LiveDetailCateAdapter(this, mExpendCates);

        LinearLayoutManager liveDetailCateManager = new LinearLayoutManager(this);
        mliveDetailCateRecyclerview.setLayoutManager(liveDetailCateManager);
        mliveDetailCateRecyclerview.setRefreshEnabled(false);
        mliveDetailCateRecyclerview.setLoadMoreEnabled(false);
        mliveDetailCateRecyclerview.setAdapter(liveDetailCateAdapter);

        // Built once over listengBeans, which is still empty here and is filled by
        // CourseDataListener. The 1 and the id are passed to the pop-up as they are.
        courseDetailsListengPopWindows = new CourseDetailsListengPopWindows(LiveDetailActivity.this,
                listengBeans, new CourseDetailsListengPopWindows.onFullListener() {
            @Override
            public void onFullClick() {
                isFull = true;
            }
        }, 1, id);
        courseDetailsListengPopWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isListeng = false;
            }
        });
        liveDetailCateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Only catalogue rows (type 2) that are playable (isPaly 1) with status 1 open the
                // pop-up, and only while it is closed. Section headers (type 1) do nothing. The
                // pop-up opens at the row's listengIndex; for example, the third playable row
                // opens at index 2.
                if (mExpendCates.get(i).getType() == 2) {
                    if (mExpendCates.get(i).getIsPaly() == 1) {
                        if (!isListeng) {
                            if (mExpendCates.get(i).getStatus() == 1) {
                                courseDetailsListengPopWindows.show(findViewById(R.id.live_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, mExpendCates.get(i).getListengIndex());
                                isListeng = true;
                            }
                        }
                    }
                }
            }
        });

        mPriceTv = findViewById(R.id.course_recoomend_price);
        mOldPriceTv = findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = findViewById(R.id.course_recoomend_title);
        mHourTv = findViewById(R.id.live_recommend_hour_tv);
        mSelectLay = findViewById(R.id.recommend_select_course);
        mTeacherRecyclerView = findViewById(R.id.recommend_teacher_recyclerview);
        mServiceLay = findViewById(R.id.recommend_special_service_lay);
        mActivityLay = findViewById(R.id.recommend_activity_lay);
        mSevicePartnerLay = findViewById(R.id.recommend_service_partner_lay);
        mActivityPartnerLay = findViewById(R.id.recommend_activity_partner_lay);
        mStudyNumTv = findViewById(R.id.live_recoomend_study_num);
        mOutTime = findViewById(R.id.live_recommend_date);
        mActivityLine = findViewById(R.id.recommend_activity_line);
        LinearLayoutManager teacherManager = new LinearLayoutManager(this);
        mTeacherRecyclerView.setLayoutManager(teacherManager);
        teacherRecommendAdapter = new TeacherRecommendAdapter(this, showTeachers, 1);
        mTeacherRecyclerView.setAdapter(teacherRecommendAdapter);
        teacherRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(LiveDetailActivity.this, TeacherInfoActivity.class)
                        .putExtra("teacherId", showTeachers.get(position + 1).getLid() + ""));
            }
        });

        mTeacherLay = findViewById(R.id.recommend_course_teacher_lay);
        mTeacherNum = findViewById(R.id.live_recommend_teacher_header_num);
        // setFlags replaces the paint's flags, so anti-aliasing is set again together with the
        // strike-through on the old price.
        mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Both rows open a pop-up built from lists that RecommendDataListener fills. Tapped before
        // that response, they show empty lists.
        mSevicePartnerLay.setOnClickListener(new ServicePartnerClickListener(LiveDetailActivity.this));
        mActivityPartnerLay.setOnClickListener(new ActivityPartnerClickListener(LiveDetailActivity.this));

        // Moves the tab indicator to the section at the top of the scroll view, using cumulative
        // section heights. Example: with info 600, teacher 300 and catalogue 800, scrollY 700
        // gives tab 1, since 600 <= 700 < 900. A scrollY beyond all four heights leaves the
        // indicator where it was. setScrollPosition moves only the indicator and does not select a
        // tab, so it never triggers the tab listener that scrolls the page.
        mliveDetailScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < mliveDetailInfoLay.getHeight()) {
                    mliveDetailTablayout.setScrollPosition(0, 0, true);

                } else if (scrollY < mliveDetailInfoLay.getHeight() + mliveDetailTeacherLay.getHeight()) {

                    mliveDetailTablayout.setScrollPosition(1, 0, true);

                } else if (scrollY < mliveDetailInfoLay.getHeight() + mliveDetailTeacherLay.getHeight() + mliveDetailCateLay.getHeight()) {

                    mliveDetailTablayout.setScrollPosition(2, 0, true);

                } else if (scrollY < mliveDetailInfoLay.getHeight() + mliveDetailTeacherLay.getHeight() + mliveDetailCateLay.getHeight() + mliveDetailIntroduceLay.getHeight()) {
                    mliveDetailTablayout.setScrollPosition(3, 0, true);
                }
            }
        });
    }

    /**
     * Adds four tabs in the order of the four page sections: 课程 (course), 师资 (teachers), 课表
     * (schedule) and 介绍 (introduction). Each has its own inflated custom view and a tag from 1 to
     * 4. The listener is added after the tabs, so the automatic selection of the first tab does
     * not scroll the page.
     */
    public void initTab() {
        TabLayout.Tab tabIntroductoryCourse = mliveDetailTablayout.newTab();
        tabIntroductoryCourse.setTag(1);
        View viewListeng = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);
        TextView tabIcon = viewListeng.findViewById(R.id.choose_icon_tab_tv);
        tabIcon.setText("课程");
        tabIntroductoryCourse.setCustomView(viewListeng); //为我们的标签设置自定义的view
        mliveDetailTablayout.addTab(tabIntroductoryCourse);

        TabLayout.Tab tabBoutique = mliveDetailTablayout.newTab();
        tabBoutique.setTag(2);
        View viewGloss = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);

        TextView tabGloss = viewGloss.findViewById(R.id.choose_icon_tab_tv);
        tabGloss.setText("师资");
        tabBoutique.setCustomView(viewGloss); //为我们的标签设置自定义的view
        mliveDetailTablayout.addTab(tabBoutique);

        TabLayout.Tab tabDeceived = mliveDetailTablayout.newTab();
        tabDeceived.setTag(3);
        View viewDeceived = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);

        TextView tabDeceivedTv = viewDeceived.findViewById(R.id.choose_icon_tab_tv);
        tabDeceivedTv.setText("课表");
        tabDeceived.setCustomView(viewDeceived); //为我们的标签设置自定义的view
        mliveDetailTablayout.addTab(tabDeceived);

        TabLayout.Tab tabPreview = mliveDetailTablayout.newTab();
        tabPreview.setTag(4);
        View viewPreview = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);

        TextView tabPreviewTv = viewPreview.findViewById(R.id.choose_icon_tab_tv);
        tabPreviewTv.setText("介绍");
        tabPreview.setCustomView(viewPreview); //为我们的标签设置自定义的view
        mliveDetailTablayout.addTab(tabPreview);
        mliveDetailTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Scrolls to the top of the chosen section, which is the sum of the heights above
                // it; this is the inverse of the scroll listener's mapping. Heights are read at
                // tap time, so sections resized by late responses still line up. Tapping the tab
                // that is already selected does not scroll.
                switch (tab.getPosition()) {
                    case 0:
                        mliveDetailScrollview.scrollTo(0, 0);
                        break;
                    case 1:
                        mliveDetailScrollview.scrollTo(0, mliveDetailInfoLay.getHeight());

                        break;
                    case 2:
                        mliveDetailScrollview.scrollTo(0, mliveDetailInfoLay.getHeight() + mliveDetailTeacherLay.getHeight());

                        break;

                    case 3:
                        mliveDetailScrollview.scrollTo(0, mliveDetailInfoLay.getHeight() + mliveDetailTeacherLay.getHeight() + mliveDetailCateLay.getHeight());

                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Requests preheat info for live_id; CourseInfoDataListener applies the cover, share data and
     * purchase flags. onActivityResult calls this again to refresh them after the order page.
     */
    public void initlive() {
        Map<String, String> liveparams = new HashMap<>();
        liveparams.put("live_id", id);
        mApiClient.postData(provider, 3, "index/live/livePreheat", liveparams, RecordInfoBean.class, new CourseInfoDataListener());

    }

    /**
     * Requests class info for live_id; RecommendDataListener fills the price block, recommend
     * tags, teachers, services and activities.
     */
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", id);
        mApiClient.PostBean(provider, 3, "index/live/liveClassinfo", params, LiveRecommendList.class, new RecommendDataListener());
    }

    /**
     * Requests the section list for live_id; CourseDataListener turns it into catalogue rows and
     * playable entries. The request is skipped only when no client has been set.
     */
    public void initCateData() {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", id);
        if (mApiClient != null) {
            mApiClient.postData(provider, 3, "index/live/liveClass", params, LiveSectionList.class, new CourseDataListener());
        }
    }

    /**
     * Applies the class-info response to the summary area. It appends tag, service and activity
     * views to their layouts, and it hides the service, activity and divider rows when there is
     * nothing to show.
     */
    class RecommendDataListener implements ApiSuccessListener<LiveRecommendList> {

        private RecommendDataListener() {
        }

        @Override
        public void onComplete(String apiName, LiveRecommendList data) {
            // The recommend list is replaced, not appended, then redrawn.
            list.clear();
            list.addAll(data.getLive_info());
            recommendAdapter.notifyDataSetChanged();
            // Used only when both prices are non-empty. A new price of exactly "0.00" means free:
            // VIP lives hide the price and the learner count, and others show 免费 (free) in green.
            // Any other new price shows as ¥ plus the value. When the prices differ, the old price
            // is also shown struck through; for example, 99.00 and 199.00 give ¥99.00 and ¥199.00.
            // When they are equal, the old price is hidden. A value such as "0" is not "0.00" and
            // is shown as a price.
            if (!TextUtils.isEmpty(data.getLive_newprice()) && !TextUtils.isEmpty(data.getLive_price())) {
                if (data.getLive_newprice().equals(data.getLive_price())) {
                    mOldPriceTv.setVisibility(View.GONE);
                    if ("0.00".equals(data.getLive_newprice())) {
                        if (data.getLive_isvip() == 1) {
                            mStudyNumTv.setVisibility(View.GONE);
                            mPriceTv.setVisibility(View.GONE);
                        } else {
                            mPriceTv.setText("免费");
                            mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                        }
                    } else {
                        mPriceTv.setText("\u00A5" + data.getLive_newprice());

                        mPriceTv.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_pay_color));
                    }
                } else {
                    if ("0.00".equals(data.getLive_newprice())) {
                        if (data.getLive_isvip() == 1) {
                            mStudyNumTv.setVisibility(View.GONE);
                            mPriceTv.setVisibility(View.GONE);
                        } else {
                            mPriceTv.setText("免费");
                            mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                        }
                    } else {
                        mPriceTv.setText("\u00A5" + data.getLive_newprice());
                        mPriceTv.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_pay_color));
                    }
                    mOldPriceTv.setText("\u00A5" + data.getLive_price());
                }
            }
            // Hours read as N课时 (N lessons) and learners as 已有N人在学 (N already studying).
            mTitleTv.setText(data.getLive_name());
            mHourTv.setText(data.getLive_total_num() + "课时");
            mStudyNumTv.setText("已有" + data.getLive_people() + "人在学");

            // The expiry time is treated as epoch seconds; a non-numeric value makes getStrTime
            // throw.
            mOutTime.setText(getStrTime(data.getExpirytime() + ""));


            // With more than three recommend tags, only the first three get views, at 14sp with
            // 10dp side padding. Otherwise every tag gets a view at 13sp with 8dp. The tag whose
            // course id equals this live's id uses the active style; the rest use the normal
            // style. The dp padding set later replaces the first setPadding call.
            if (data.getRecommend_list().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    TextView view = new TextView(LiveDetailActivity.this);
                    view.setText(data.getRecommend_list().get(i).getRecommend_tag());
                    view.setTextSize(14);
                    view.setPadding(8, 4, 8, 4);
                    if ((data.getRecommend_list().get(i).getCourse_id() + "").equals(id)) {
                        view.setTextColor(Color.parseColor("#ffffff"));
                        view.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        view.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_a8));
                        view.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.leftMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                    view.setLayoutParams(linearParams);
                    view.setPadding(DensityUtil.dip2px(LiveDetailActivity.this, 10), DensityUtil.dip2px(LiveDetailActivity.this, 4), DensityUtil.dip2px(LiveDetailActivity.this, 10), DensityUtil.dip2px(LiveDetailActivity.this, 4));

                    // Each view keeps the response and its own index. This branch uses
                    // RecommendTagClickListener and the branch below uses
                    // RecommendTagFallbackClickListener. Both open the tagged course unless it is
                    // this one.
                    view.setOnClickListener(new RecommendTagClickListener(LiveDetailActivity.this, data, i));
                    mSelectLay.addView(view);
                }
            } else {
                for (int i = 0; i < data.getRecommend_list().size(); i++) {
                    TextView view = new TextView(LiveDetailActivity.this);
                    view.setText(data.getRecommend_list().get(i).getRecommend_tag());
                    view.setTextSize(13);
                    view.setPadding(8, 4, 8, 4);
                    if ((data.getRecommend_list().get(i).getCourse_id() + "").equals(id)) {
                        view.setTextColor(Color.parseColor("#ffffff"));
                        view.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        view.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_a8));
                        view.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.leftMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                    view.setLayoutParams(linearParams);
                    view.setPadding(DensityUtil.dip2px(LiveDetailActivity.this, 8), DensityUtil.dip2px(LiveDetailActivity.this, 4), DensityUtil.dip2px(LiveDetailActivity.this, 8), DensityUtil.dip2px(LiveDetailActivity.this, 4));

                    view.setOnClickListener(new RecommendTagFallbackClickListener(LiveDetailActivity.this, data, i));
                    mSelectLay.addView(view);
                }

            }

            // The teacher count shows as （N位） (N people). With more than one lecturer, a footer
            // linking to the full list is added. The list itself shows only the first lecturer,
            // while Teachers keeps all of them for that footer.
            if (data.getLecturer() != null && data.getLecturer().size() > 0) {
                mTeacherNum.setText("（" + data.getLecturer().size() + "位）");
                if (data.getLecturer().size() > 1) {
                    teacherRecommendAdapter.addFooterView(footViewHolder.footView);
                }
                if (!isExend) {
                    showTeachers.clear();
                    Teachers.clear();
                    Teachers.addAll(data.getLecturer());
                    showTeachers.add(data.getLecturer().get(0));
                    teacherRecommendAdapter.notifyDataSetChanged();
                }
            }

            // Services are copied into serviceInfoBeans for the service pop-up, and at most two
            // rows (icon and name) are drawn inline. With none, the service row is hidden.
            if (data.getService_info() != null && data.getService_info().size() > 0) {
                serviceInfoBeans.clear();
                serviceInfoBeans.addAll(data.getService_info());
                if (data.getService_info().size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        LinearLayout linearLayout = new LinearLayout(LiveDetailActivity.this);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        ImageView itemLeft = new ImageView(LiveDetailActivity.this);
                        TextView itemRight = new TextView(LiveDetailActivity.this);
                        itemRight.setTextSize(14);
                        itemRight.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_19));
                        itemRight.setText(data.getService_info().get(i).getItem_name());
                        itemLeft.setImageResource(R.mipmap.special_service_icon);

                        linearLayout.addView(itemLeft);
                        linearLayout.addView(itemRight);
                        mServiceLay.addView(linearLayout);
                    }
                } else {
                    for (int i = 0; i < data.getService_info().size(); i++) {
                        LinearLayout linearLayout = new LinearLayout(LiveDetailActivity.this);
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        ImageView itemLeft = new ImageView(LiveDetailActivity.this);
                        TextView itemRight = new TextView(LiveDetailActivity.this);
                        itemRight.setTextSize(14);
                        itemRight.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_19));
                        itemRight.setText(data.getService_info().get(i).getItem_name());
                        itemLeft.setImageResource(R.mipmap.special_service_icon);
                        linearLayout.addView(itemLeft);
                        linearLayout.addView(itemRight);

                        mServiceLay.addView(linearLayout);
                    }
                }

            } else {
                mSevicePartnerLay.setVisibility(View.GONE);
            }
            // Activities follow the same pattern. The full list goes to activityInfoBeans for the
            // activity pop-up, and at most two rows are drawn with a 20dp icon and 10dp margins.
            // With none, the activity row is hidden.
            if (data.getActivity_info() != null && data.getActivity_info().size() > 0) {
                activityInfoBeans.clear();
                activityInfoBeans.addAll(data.getActivity_info());
                if (data.getActivity_info().size() > 2) {
                    for (int i = 0; i < 2; i++) {
                        LinearLayout linearLayout = new LinearLayout(LiveDetailActivity.this);
                        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams1.bottomMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                        linearLayout.setLayoutParams(linearParams1);
                        ImageView view = new ImageView(LiveDetailActivity.this);
                        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(DensityUtil.dip2px(LiveDetailActivity.this, 20),
                                DensityUtil.dip2px(LiveDetailActivity.this, 20));
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        linearParams2.rightMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                        view.setLayoutParams(linearParams2);
                        TextView textView = new TextView(LiveDetailActivity.this);
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_19));
                        textView.setText(data.getActivity_info().get(i).getTitle());
                        view.setImageResource(R.mipmap.course_activity_icon);
                        linearLayout.addView(view);
                        linearLayout.addView(textView);
                        mActivityLay.addView(linearLayout);
                    }
                } else {
                    for (int i = 0; i < data.getActivity_info().size(); i++) {
                        LinearLayout linearLayout = new LinearLayout(LiveDetailActivity.this);
                        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        linearParams1.bottomMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                        linearLayout.setLayoutParams(linearParams1);
                        ImageView view = new ImageView(LiveDetailActivity.this);
                        LinearLayout.LayoutParams linearParams2 = new LinearLayout.LayoutParams(DensityUtil.dip2px(LiveDetailActivity.this, 20),
                                DensityUtil.dip2px(LiveDetailActivity.this, 20));
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        linearParams2.rightMargin = DensityUtil.dip2px(LiveDetailActivity.this, 10);
                        view.setLayoutParams(linearParams2);
                        TextView textView = new TextView(LiveDetailActivity.this);
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextColor(GetResourcesUitils.getColor(LiveDetailActivity.this, R.color.tv_color_19));
                        textView.setText(data.getActivity_info().get(i).getTitle());
                        view.setImageResource(R.mipmap.course_activity_icon);
                        linearLayout.addView(view);
                        linearLayout.addView(textView);
                        mActivityLay.addView(linearLayout);
                    }
                }
            } else {
                mActivityPartnerLay.setVisibility(View.GONE);
            }
            // The divider is hidden only when services and activities are both missing or empty.
            if ((data.getActivity_info() == null || data.getActivity_info().size() == 0)
                    && (data.getService_info() == null || data.getService_info().size() == 0)) {
                mActivityLine.setVisibility(View.GONE);
            }
        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

        @Override
        public void onException(String apiName, Exception e) {

        }
    }

    /**
     * Applies preheat info: the cover image, the share fields, the collect state and the purchase
     * flags that the join button checks.
     */
    private class CourseInfoDataListener implements ApiCompleteListener<RecordInfoBean> {

        @Override
        public void onComplete(String apiName, RecordInfoBean data) {
            ImageLoader.getSingleton().displayImage(
                    data.src,
                    LiveDetailActivity.this, mliveInfoThumb);
            LiveDetailActivity.this.shareurl = data.share;
            LiveDetailActivity.this.sharesrc = data.src;
            LiveDetailActivity.this.shareSubtitle = data.subtitle;
            LiveDetailActivity.this.sharetitle = data.title;
            LiveDetailActivity.this.iscollect = data.isCollect;
            isfree = data.isfree;
            pricce = data.newprice;
            isexpiry = data.isexpiry;
            isJoin = data.isplan;
            isOut = data.isshelf;
            // isfree 1 labels the button 立即购买 (buy now) and any other value 立即学习 (study now). On a
            // tap, the same value 1 sends the user to the order page.
            if (isfree == 1) {
                liveInfoJoinTv.setText("立即购买");
            } else {
                liveInfoJoinTv.setText("立即学习");
            }
            // Collect values other than 0 or 1 leave the icon as it is.
            if (iscollect == 0) {
                liveInfoCollectIg.setImageResource(R.mipmap.course_info_collect);
            } else if (iscollect == 1) {
                liveInfoCollectIg.setImageResource(R.mipmap.success_collect_icon_full);
            }

            // isJoin 1 leaves this page for RecordLiveActivity with the same id and finishes this
            // one. isJoin 4 relabels the button 支付中 (payment pending), a state the join click also
            // checks.
            if (isJoin == 1) {
                startActivity(new Intent(LiveDetailActivity.this, RecordLiveActivity.class)
                        .putExtra("id", LiveDetailActivity.this.id));
                finish();
            } else if (isJoin == 4) {
                liveInfoJoinTv.setText("支付中");
            }
            // When is_show_chat is 1, a badge showing 1 is bound to the customer service child
            // layout.
            if (data.is_show_chat == 1) {
                liveInfoServerLay.setVisibility(View.GONE);
                BadgeHelper helper1 = new BadgeHelper(LiveDetailActivity.this).setBadgeType(1).setBadgeMargins(0, 0, 5, 8).setBadgeOverlap(true, false);
                helper1.bindToTargetView(liveInfoServerChildLay);
                helper1.setBadgeNumber(1);
            } else {
                liveInfoServerLay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

        @Override
        public void onException(String apiName, Exception e) {

        }
    }

    /**
     * Flattens the sections into one row list: a type 1 header for each section, followed by a
     * type 2 row for each catalogue item, all carrying the section index. Items with isShow 1 are
     * playable. Each gets the next listening index j, counted across all sections, and a
     * CourseListengBean is appended in the same step. So a row's listengIndex is always its
     * entry's position in listengBeans.
     */
    private class CourseDataListener implements ApiCompleteListener<LiveSectionList> {

        @Override
        public void onComplete(String apiName, LiveSectionList data) {
            // i rises once per section, so it always equals k; j rises only on playable items.
            int i = -1, j = 0;
            for (int k = 0; k < data.sectionLists.size(); k++) {
                i++;
                LiveDetailCateBean bean = new LiveDetailCateBean();
                bean.setType(1);
                bean.setSecIndex(i);
                bean.setSecTitle(data.sectionLists.get(k).title);
                mCates.add(bean);
                for (int g = 0; g < data.sectionLists.get(k).catalogueBeanList.size(); g++) {
                    LiveDetailCateBean cateBean = new LiveDetailCateBean();
                    cateBean.setType(2);
                    cateBean.setCateTitle(data.sectionLists.get(k).catalogueBeanList.get(g).title);
                    cateBean.setCateIndex(g);
                    cateBean.setSecIndex(i);
                    cateBean.setEndTime(data.sectionLists.get(k).catalogueBeanList.get(g).endtime);
                    cateBean.setStartTime(data.sectionLists.get(k).catalogueBeanList.get(g).time);
                    cateBean.setStatus(data.sectionLists.get(k).catalogueBeanList.get(g).status);
                    if (data.sectionLists.get(k).catalogueBeanList.get(g).isShow == 1) {
                        cateBean.setIsPaly(1);

                        cateBean.setListengIndex(j);
                        j++;
                        CourseListengBean listengBean = new CourseListengBean();
                        listengBean.setVid(data.sectionLists.get(k).catalogueBeanList.get(g).videoId);
                        // The prefix is the section and item numbers counted from 1, joined
                        // directly to the title. For example, the third item "Intro" of the second
                        // section becomes "2-3Intro".
                        listengBean.setTitle((k + 1) + "-" + (g + 1) + data.sectionLists.get(k).catalogueBeanList.get(g).title);
                        listengBeans.add(listengBean);
                    } else {
                        cateBean.setIsPaly(0);
                    }
                    mCates.add(cateBean);
                }
            }
            int listengCount = listengBeans.size();
            // With more than 13 rows, only the first 13 are shown and "look more" stays visible.
            // Otherwise all rows are shown and it is hidden. Headers count toward the 13; for
            // example, two sections of eight items give 18 rows, of which 13 are shown.
            if (mCates.size() > 13) {
                for (int h = 0; h < 13; h++) {
                    mExpendCates.add(mCates.get(h));
                }
            } else {
                mExpendCates.addAll(mCates);
                mliveDetailLookMoreLay.setVisibility(View.GONE);
            }
            liveDetailCateAdapter.notifyDataSetChanged();

        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

        @Override
        public void onException(String apiName, Exception e) {

        }
    }


    /**
     * Dispatches the bound clicks by view id once SingleClickAspect lets the call through. It is
     * static and takes the activity as a parameter, so ViewClickedClosure can call it.
     */
    static final void onViewClickedBody(LiveDetailActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.live_info_back_btn:
                activity.finish();
                break;
            // Shows every row and hides itself. It is visible only when CourseDataListener found
            // more than 13 rows.
            case R.id.live_detail_look_more_lay:
                activity.mExpendCates.clear();
                activity.mExpendCates.addAll(activity.mCates);
                activity.liveDetailCateAdapter.notifyDataSetChanged();
                activity.mliveDetailLookMoreLay.setVisibility(View.GONE);
                break;
            case R.id.live_info_toolbar_back_btn:

                activity.finish();
                break;
            // The customer service page receives this live's id and type "2".
            case R.id.live_info_server_lay:
                activity.startActivity(new Intent(activity,
                        CustomerLeyuActivity.class)
                        .putExtra("id", activity.id)
                        .putExtra("type", "2"));
                break;
            // The join button checks, in order: logged in, not off the shelf (isOut 0), not
            // expired (isexpiry 0), and not payment pending (isJoin 4). Then isfree 1 opens the
            // order page for request code 1, and isfree 0 asks liveAbouts to join, which
            // ApiStatusListener answers. Other isfree values do nothing. Before the preheat
            // response all flags are 0, so a logged-in user takes the liveAbouts path.
            case R.id.live_info_join_tv:
                if (AccountManager.getInstance(activity).checkLogin()) {
                    if (activity.isOut == 0) {
                        if (activity.isexpiry == 0) {
                            if (activity.isJoin == 4) {
                                Toast.makeText(activity, "支付中，请耐心等待", Toast.LENGTH_SHORT).show();
                            } else {
                                if (activity.isfree == 1) {
                                    activity.startActivityForResult(new Intent(activity, LiveOrderActivity.class)
                                            .putExtra("id", activity.id), 1);
                                } else if (activity.isfree == 0) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("live_id", activity.id);
                                    activity.mApiClient.postData(activity.provider, 3, "index/live/liveAbouts", params, ApiStatus.class, activity.new ApiStatusListener());
                                }
                            }
                        } else {
                            // The toasts read 该课程已过期 (course expired) here, 该课程已下架 (course taken
                            // off the shelf) below, and 支付中，请耐心等待 (payment pending, please wait)
                            // above.
                            Toast.makeText(activity, "该课程已过期！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, "该课程已下架！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(activity);
                }
                break;
            case R.id.live_info_share_btn:
                activity.checkSharePermission();
                break;
            // Toggles by the current state: 1 sends noWant and 0 sends wantClass, both with
            // course_id and type "4". iscollect and the icon change only in ApiStatusListener
            // after success, so a failed call leaves them as they were.
            case R.id.live_info_collect_lay:
                if (AccountManager.getInstance(activity).checkLogin()) {
                    if (activity.iscollect == 1) {
                        Map<String, String> params = new HashMap<>();
                        params.put("course_id", activity.id);
                        params.put("type", "4");
                        activity.mApiClient.postData(activity.provider, 3, "index/Suit/noWant", params, ApiStatus.class, activity.new ApiStatusListener());
                    } else if (activity.iscollect == 0) {
                        Map<String, String> params = new HashMap<>();
                        params.put("course_id", activity.id);
                        params.put("type", "4");
                        activity.mApiClient.postData(activity.provider, 3, "index/Suit/wantClass", params, ApiStatus.class, activity.new ApiStatusListener());
                    }
                } else {
                    LoginActivity.show(activity);
                }
                break;
            case R.id.live_info_toolbar_share_btn:
                activity.checkSharePermission();
                break;
        }
    }

    static {
        // Runs once at class load, so onViewClickedJoinPoint is ready before the first click.
        preClinit();
    }

    // Join point metadata for the single-click aspect around onViewClicked
    private static void preClinit() {
        Factory factory = new Factory("LiveDetailActivity.java", LiveDetailActivity.class);
        onViewClickedJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Living.LiveDetailActivity", "android.view.View", "view", "", "void"), 848);
    }

    /**
     * ButterKnife calls this for the eight listed views. It builds a join point for this call,
     * packs the activity, view and join point into a ViewClickedClosure, and passes it to
     * SingleClickAspect's around advice. The closure calls onViewClickedBody only if the advice
     * proceeds. Any throwable on that path is rethrown unchanged.
     */
    @OnClick({R.id.live_info_back_btn, R.id.live_detail_look_more_lay, R.id.live_info_collect_lay, R.id.live_info_server_lay, R.id.live_info_join_tv,
            R.id.live_info_toolbar_back_btn, R.id.live_info_toolbar_share_btn, R.id.live_info_share_btn})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, (Object) this, (Object) this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Turns epoch seconds held in a string into a yyyy-MM-dd date in the device's default time
     * zone, multiplying by 1000 for Date's milliseconds. Example: "86400" gives 1970-01-02 in a
     * UTC zone. A null or non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如：cc_time=1291778220

        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }


    /**
     * Holds the teacher list footer, inflated once with no parent. Its more-teachers row opens the
     * full teacher list through MoreTeacherClickListener.
     */
    public class FootViewHolder {
        private View footView;
        private ImageView Icon;
        private LinearLayout MoreLay;

        public FootViewHolder() {
            footView = LayoutInflater.from(LiveDetailActivity.this).inflate(R.layout.foot_more_teacher, null);
            MoreLay = footView.findViewById(R.id.recommend_more_teacher_lay);
            Icon = footView.findViewById(R.id.recommend_more_teacher_ig);
            MoreLay.setOnClickListener(new MoreTeacherClickListener(LiveDetailActivity.this));
        }
    }

    /**
     * From Android 6, storage read and write are requested at runtime: if granted, the course is
     * shared, and if not, the permission dialog is shown. Earlier versions grant these permissions
     * at install, so sharing starts at once.
     */
    public void checkSharePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        ShareCourse();
                    } else {
                        new RequestPermissionDialog(LiveDetailActivity.this).showDialog();
                    }
                }
            });
        } else {
            ShareCourse();
        }
    }

    /**
     * Creates a new RxPermissions on each call, replacing the field, with logging turned on.
     */
    protected RxPermissions getRxPermissions() {
        this.rxPermissions = new RxPermissions(this);
        this.rxPermissions.setLogging(true);
        return this.rxPermissions;
    }

    /**
     * Does nothing until the preheat response has set shareurl. The subtitle goes through
     * Html.fromHtml so its markup is dropped. In the report callback, type 1 shows the QR dialog
     * and type 2 copies shareurl to the clipboard and shows the link dialog.
     */
    public void ShareCourse() {
        if (!TextUtils.isEmpty(shareurl)) {
            shareBoardPopWindows = new ShareBoardPopWindows(this, sharetitle, Html.fromHtml(shareSubtitle).toString(), sharesrc, shareurl, umShareListener, new ShareBoardPopWindows.onReportListener() {
                @Override
                public void oReportClick(int type) {
                    if (type == 1) {
                        new GzhQRDialog(LiveDetailActivity.this).showDialog();
                    } else if (type == 2) {
                        if (!TextUtils.isEmpty(shareurl)) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(shareurl);
                            new ShowUrlDialog(LiveDetailActivity.this).show();
                        }
                    }
                }
            });
            shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            shareBoardPopWindows.showAtLocation((View) findViewById(R.id.live_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * The share callbacks only log the platform on result and on error.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Coarse app bar position, written by the offset listener in onCreate.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,// 展开
        COLLAPSED,//折叠
        INTERNEDIATE//中间状态
    }

    /**
     * Handles the status answers of the join and collect requests, chosen by the apiName it is
     * called with. For join, status 1 opens AttentionQRActivity with this id and type "2" and
     * finishes. Status 2 shows 加入学习计划失败 (joining the study plan failed), status 3 shows 请支付课程费用
     * (please pay the course fee), and other statuses do nothing. wantClass and noWant set
     * iscollect and the icon to collected and not collected.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String apiName, ApiStatus data) {
            if (apiName == "index/live/liveAbouts") {
                switch (data.status) {
                    case 1:
                        startActivity(new Intent(LiveDetailActivity.this, AttentionQRActivity.class)
                                .putExtra("id", id).putExtra("type", "2"));
                        finish();
                        break;

                    case 2:
                        Toast.makeText(LiveDetailActivity.this, "加入学习计划失败", Toast.LENGTH_SHORT).show();

                        break;
                    case 3:
                        Toast.makeText(LiveDetailActivity.this, "请支付课程费用", Toast.LENGTH_SHORT).show();
                        break;
                }
            } else if (apiName == "index/Suit/wantClass") {
                iscollect = 1;
                liveInfoCollectIg.setImageResource(R.mipmap.success_collect_icon_full);
                Toast.makeText(LiveDetailActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            } else if (apiName == "index/Suit/noWant") {
                iscollect = 0;
                liveInfoCollectIg.setImageResource(R.mipmap.course_info_collect);
                Toast.makeText(LiveDetailActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

        @Override
        public void onException(String apiName, Exception e) {

        }
    }

    /**
     * Request code 1 is the order page opened by the join button. On return, whatever the result
     * code, preheat info is requested again so the button label and flags are refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            initlive();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked and the throwable leaves unchanged. The
        // return type only lets onViewClicked write throw rethrow(...).
        throw (T) thrown;
    }
}
