/*
 * Builds a course detail screen from four independent POST requests, all keyed by the "id" string
 * taken from the launching intent. Above the content is a collapsing header whose toolbar fades in
 * as it collapses, and a four-tab strip kept in step with four stacked sections. Each response
 * listener fills shared lists that adapters were bound to in initView, then notifies the adapter;
 * none of the listeners clear those lists first. The preheat response sets the flags (isJoin,
 * isOut, isexpiry, isfree, iscollect, shareurl) that the bottom-bar click handling reads. Clicks
 * pass through SingleClickAspect before reaching onViewClickedBody.
 */
package cn.com.garrivo.success.ui.Lesson;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import cn.leo.click.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import android.view.ViewGroup;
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
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.course.CatalogueList;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.bean.course.CommentData.CommentList;
import cn.com.garrivo.success.bean.course.CourseDetailCateBean;
import cn.com.garrivo.success.bean.course.CourseInfoBean;
import cn.com.garrivo.success.bean.course.CourseListengBean;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseRecommendList;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;
import cn.com.garrivo.success.ui.Chat.CustomerLeyuActivity;
import cn.com.garrivo.success.ui.Lesson.adapter.CommentAdapter;
import cn.com.garrivo.success.ui.Lesson.adapter.CourseDetailCateAdapter;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.ConfirmOrderActivity;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherRecommendAdapter;
import cn.com.garrivo.success.ui.Teacher.TeacherInfoActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.BadgeHelper;
import cn.com.garrivo.success.view.Dialog.GzhQRDialog;
import cn.com.garrivo.success.view.Dialog.RequestPermissionDialog;
import cn.com.garrivo.success.view.Dialog.ShowUrlDialog;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseDetailsListengPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;
import cn.com.garrivo.success.view.PopWindows.ShareBoardPopWindows;
import cn.com.garrivo.success.widget.statusbar.StatusBarCompat;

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

/**
 * Extends the Navi activity so NaviLifecycle can turn its lifecycle events into the provider
 * handed to every ApiClient call.
 */
public class CourseDetailsActivity extends NaviAppCompatActivity {
    @BindView(R.id.course_detail_look_no_more_lay)
    RelativeLayout courseDetailLookNoMoreLay;
    @BindView(R.id.course_detail_comment_lay)
    LinearLayout courseDetailCommentLay;
    @BindView(R.id.course_detail_cate_lay)
    LinearLayout mCourseDetailCateLay;
    @BindView(R.id.course_detail_introduce_lay)
    LinearLayout mCourseDetailIntroduceLay;
    @BindView(R.id.course_detail_tablayout)
    TabLayout mCourseDetailTablayout;
    @BindView(R.id.course_detail_info_lay)
    LinearLayout mCourseDetailInfoLay;
    @BindView(R.id.course_detail_teacher_lay)
    LinearLayout mCourseDetailTeacherLay;
    @BindView(R.id.course_detail_scrollview)
    NestedScrollView mCourseDetailScrollview;
    @BindView(R.id.course_info_toolbar)
    Toolbar courseInfoToolbar;
    @BindView(R.id.course_info_toolbar_back_btn)
    ImageView courseInfoToolbarBackBtn;
    @BindView(R.id.course_info_toolbar_share_btn)
    ImageButton courseInfoToolbarShareBtn;
    @BindView(R.id.course_info_share_btn)
    ImageButton courseInfoShareBtn;
    @BindView(R.id.course_info_server_lay)
    LinearLayout courseInfoServerLay;
    @BindView(R.id.course_info_collect_ig)
    ImageView courseInfoCollectIg;
    @BindView(R.id.course_info_collect_lay)
    LinearLayout courseInfoCollectLay;
    @BindView(R.id.course_info_join_tv)
    TextView courseInfoJoinTv;
    @BindView(R.id.course_info_back_btn)
    ImageButton courseInfoBackBtn;
    @BindView(R.id.course_info_appbarlayout)
    AppBarLayout mCourseInfoAppbarlayout;
    @BindView(R.id.course_info_thumb)
    ImageView mCourseInfoThumb;
    @BindView(R.id.course_thumb_play)
    ImageView mCourseThumbPlay;
    @BindView(R.id.course_detail_cate_recyclerview)
    SuperRecyclerView mCourseDetailCateRecyclerview;
    @BindView(R.id.course_detail_look_more_lay)
    RelativeLayout mCourseDetailLookMoreLay;
    @BindView(R.id.recommend_comment_recyclerview)
    RecyclerView recommendCommentRecyclerview;
    @BindView(R.id.course_info_server_title)
    TextView courseInfoServerTitle;
    @BindView(R.id.course_info_server_child_lay)
    RelativeLayout courseInfoServerChildLay;
    @BindView(R.id.course_detail_comment_look_more_lay)
    RelativeLayout courseDetailCommentLookMoreLay;

    /**
     * Taken from ApiClient.getInstance in onCreate; every request method below assumes it has
     * already been set.
     */
    private ApiClient mApiClient;
    private ACache mACache;
    /**
     * Highlight images bound by reference to recommendAdapter; updateView clears and refills this
     * same list instance, so the field must never be reassigned.
     */
    private List<RecommendImg> list;
    /**
     * The lecturers the teacher adapter displays: either the first two of Teachers or all of them,
     * depending on isExend.
     */
    private List<CourseLecturerBean> showTeachers;
    /**
     * The full lecturer list from the last recommend response; the footer toggle copies from here
     * into showTeachers.
     */
    List<CourseLecturerBean> Teachers;
    /**
     * Full activity list from the recommend response, kept even though updateView renders at most
     * two rows of it.
     */
    List<ActivityInfoBean> activityInfoBeans;
    /**
     * Full service list from the recommend response, kept even though updateView renders at most
     * two rows of it.
     */
    List<ServiceInfoBean> serviceInfoBeans;
    CourseServicePopWindows mPopWindow;
    CourseActivityPopWindows mActivityPopWindow;

    ///////////////////课程/////////////////
    private TextView mPriceTv, mOldPriceTv, mTitleTv, mHourTv, mStudyNumTv, mOutTime;
    /**
     * Containers that updateView fills with generated tag, service and activity rows, plus the
     * partner rows it hides when their data is empty.
     */
    private LinearLayout mSelectLay,mActivityLay,mServiceLay,mTeacherLay,mSevicePartnerLay,mActivityPartnerLay,mActivityLine;
    /**
     * Bound to showTeachers in initView with a footer added only when the course has more than one
     * lecturer.
     */
    private TeacherRecommendAdapter teacherRecommendAdapter;
    private RecyclerView mTeacherRecyclerView;
    private TextView mTeacherNum;
    /**
     * Created in initView before any response arrives, so updateView can attach its footView right
     * away.
     */
    private FootViewHolder footViewHolder;
    //智能推荐
    SuperRecyclerView rexommendRecyclerView;
    /**
     * Adapter over list for the highlight images in the inner scroll view.
     */
    RecommendAdapter recommendAdapter;
    //////////////////////////////////////////////////



     String id;
    /**
     * Share data: updateView writes thumb, title and subtitle, and the preheat listener writes
     * thumb, title and shareurl, so the values from whichever response arrives last win.
     */
    private String thumb,title,subtitle,shareurl,pricce;
    private String activityId;
    private String activityUrl;
    /**
     * mCates holds the flattened catalogue (section headers and lessons); mExpendCates is the
     * visible subset bound to the catalogue adapter.
     */
    private List<CourseDetailCateBean> mCates, mExpendCates;
    private CourseDetailCateAdapter courseDetailCateAdapter;
    /**
     * True while all lecturers are shown; it also stops updateView from resetting showTeachers.
     */
    private boolean isExend = false;
    /**
     * isListeng is true while the audio popup is showing and blocks a second show; isFull is set
     * by the popup's full listener and makes onPause pause playback instead of dismissing.
     */
    private boolean isListeng = false, isFull = false;
    /**
     * Built once in initView; it holds the listengBeans list, which the catalogue listener fills
     * later.
     */
    private CourseDetailsListengPopWindows courseDetailsListengPopWindows;
    /**
     * One entry per playable lesson, in catalogue order; a row's listengIndex points into this
     * list.
     */
    private List<CourseListengBean> listengBeans;
    /**
     * Status flags copied from the preheat response. They stay 0 until it arrives, so early clicks
     * act on the 0 branches.
     */
    private int isJoin, isOut, isexpiry, isfree,iscollect=0;

    /**
     * Comment rows bound to commentAdapter; the comment listener adds at most three entries.
     */
    private List<CommentBean> commentBeanList;
    CommentAdapter commentAdapter;

    //标题栏和Tab显隐状态
    private enum CollapsingToolbarLayoutState {
        /**
         * The offset listener sets EXPANDED only at offset 0, COLLAPSED at the full scroll range,
         * and INTERNEDIATE anywhere in between.
         */
        EXPANDED,//展开
        COLLAPSED,//折叠
        INTERNEDIATE//中间状态
    }

    /**
     * Starts as EXPANDED in onCreate, before the offset listener is attached.
     */
    private CollapsingToolbarLayoutState state;

    /**
     * Holds whatever setDataReadyListener stores.
     */
    private DataReadyListener mDataReadyListener;
    /**
     * Passed as the first argument to each ApiClient call so the requests are tied to this
     * activity's lifecycle.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Window flags come first because a window feature has to be requested before content is set;
     * then views are bound, and only after that do the init methods start requests whose callbacks
     * touch those views.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // Must precede super.onCreate and setContentView, because window features cannot be
        // requested once content exists.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // On API 21 and up, the layout is extended under a transparent status bar so the header
        // image can fill the top of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Called only after the window has been configured, so the flags are in place before any
        // layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        // Null if the launcher omits the extra; it is still put into every request map and into
        // the cache key.
        id = getIntent().getStringExtra("id");
        // Each request below depends on this client, so it has to be set before the init calls at
        // the end of onCreate.
        mApiClient = ApiClient.getInstance(this);
        mACache = ACache.get(this);

        /////////////////////////////
        list=new ArrayList<>();
        // Every list is created before initView so the adapters can bind to these exact instances.
        showTeachers=new ArrayList<>();
        Teachers=new ArrayList<>();
        activityInfoBeans=new ArrayList<>();
        serviceInfoBeans=new ArrayList<>();
        mCates = new ArrayList<>();
        mExpendCates = new ArrayList<>();
        listengBeans = new ArrayList<>();
        commentBeanList = new ArrayList<>();
        ////////////////////////////
        //监听设置标题栏的透明度
        state = CollapsingToolbarLayoutState.EXPANDED;
        // Maps the header's collapse offset to a toolbar alpha, a choice of which button set is
        // visible, and the state value.
        mCourseInfoAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the fraction of the range collapsed: with a total range of 400 and an
                // offset of -100, the fraction is 0.25, so white gets alpha 63 (255 × 0.25,
                // truncated). The status bar is tinted with the same color.
                courseInfoToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                StatusBarCompat.setStatusBarColor(CourseDetailsActivity.this, changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                //折叠超过一半时显示标题栏按钮和Tab
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() / 2) {
                    // Reached once the collapse is at least half the range under integer division:
                    // with a range of 400, the toolbar buttons and tabs appear at an offset of
                    // -200.
                    courseInfoToolbarBackBtn.setVisibility(View.VISIBLE);
                    courseInfoBackBtn.setVisibility(View.GONE);
                    courseInfoToolbarShareBtn.setVisibility(View.VISIBLE);
                    courseInfoShareBtn.setVisibility(View.GONE);
                    mCourseDetailTablayout.setVisibility(View.VISIBLE);
                } else {
                    courseInfoToolbarBackBtn.setVisibility(View.GONE);
                    courseInfoBackBtn.setVisibility(View.VISIBLE);
                    courseInfoToolbarShareBtn.setVisibility(View.GONE);
                    courseInfoShareBtn.setVisibility(View.VISIBLE);
                    mCourseDetailTablayout.setVisibility(View.GONE);
                }

                // The state ends up matching the offset alone; the inner checks only skip
                // rewriting an unchanged value.
                if (verticalOffset == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });

        // Order matters: initView and initTab create the adapters and tabs that the four request
        // callbacks later update.
        initView();
        initTab();
        initCourse();
        initData();
        initCommentData();
        initCateData();
    }


    /**
     * Looks up the manually found views, binds the four adapters to their shared lists, builds the
     * audio popup and footer, and attaches the scroll-to-tab listener.
     */
    public void initView(){
        /////////////////////////////////////////////////////////////////
        mPriceTv = (TextView) findViewById(R.id.course_recoomend_price);
        // These lookups are repeated further down; the later assignments are the ones that stay in
        // effect.
        mOldPriceTv = (TextView) findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = (TextView) findViewById(R.id.course_recoomend_title);
        mHourTv = (TextView) findViewById(R.id.live_recommend_hour_tv);
        mActivityLay= (LinearLayout) findViewById(R.id.course_recoomend_activity_lay);
        mSelectLay = (LinearLayout) findViewById(R.id.recommend_select_course);
        mTeacherRecyclerView = (RecyclerView) findViewById(R.id.recommend_teacher_recyclerview);
        mServiceLay= (LinearLayout) findViewById(R.id.recommend_special_service_lay);
        mActivityLay= (LinearLayout) findViewById(R.id.recommend_activity_lay);
        mStudyNumTv= (TextView) findViewById(R.id.live_recoomend_study_num);
        mOutTime= (TextView) findViewById(R.id.live_recommend_date);
        mSevicePartnerLay= (LinearLayout) findViewById(R.id.recommend_service_partner_lay);
        mActivityPartnerLay= (LinearLayout) findViewById(R.id.recommend_activity_partner_lay);
        mActivityLine= (LinearLayout) findViewById(R.id.recommend_activity_line);
        // Inflates the lecturer footer now so its click handler already sees showTeachers and
        // Teachers.
        footViewHolder=new FootViewHolder();

        // The highlight list neither refreshes nor loads more; it only shows what updateView puts
        // in list.
        rexommendRecyclerView= (SuperRecyclerView) findViewById(R.id.id_stickynavlayout_innerscrollview);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rexommendRecyclerView.setLayoutManager(manager);
        rexommendRecyclerView.setRefreshEnabled(false);
        rexommendRecyclerView.setLoadMoreEnabled(false);
        // Leaves a 48dp bottom margin; removeFootView sets it back to 0.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        layoutParams.bottomMargin= DensityUtil.dip2px(this,48);
        rexommendRecyclerView.setLayoutParams(layoutParams);
        // The adapter keeps the list reference, so updateView's clear and addAll show up after
        // notifyDataSetChanged.
        recommendAdapter=new RecommendAdapter(this,list);
        rexommendRecyclerView.setAdapter(recommendAdapter);

        //////
        courseDetailCateAdapter = new CourseDetailCateAdapter(this, mExpendCates);
        // The catalogue adapter shows mExpendCates, which holds at most 13 rows until the
        // look-more row is tapped.
        LinearLayoutManager cateLayoutManager = new LinearLayoutManager(this);
        mCourseDetailCateRecyclerview.setLayoutManager(cateLayoutManager);
        mCourseDetailCateRecyclerview.setRefreshEnabled(false);
        mCourseDetailCateRecyclerview.setLoadMoreEnabled(false);
        mCourseDetailCateRecyclerview.setAdapter(courseDetailCateAdapter);
        //初始化音频弹框
        this.courseDetailsListengPopWindows = new CourseDetailsListengPopWindows(CourseDetailsActivity.this, listengBeans, new CourseDetailsListengPopWindows.onFullListener() {
            @Override
            public void onFullClick() {
                isFull = true;
            }
        }, 1, id);
        // Clearing isListeng on dismiss lets the thumbnail button or a lesson row open the popup
        // again.
        this.courseDetailsListengPopWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isListeng = false;
            }
        });

        // Only lesson rows act on a click; section header rows fall through.
        courseDetailCateAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the popup at the lesson's own listengIndex, but only for a type 2 row
                // marked playable (isPaly 1) and only when no popup is showing.
                if (mExpendCates.get(position).getType() == 2 && mExpendCates.get(position).getIsPaly() == 1 && !isListeng){
                    CourseDetailsActivity.this.courseDetailsListengPopWindows.show(findViewById(R.id.course_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, mExpendCates.get(position).getListengIndex());
                    isListeng = true;
                }
            }
        });
        ///

        LinearLayoutManager commentLayoutManager=new LinearLayoutManager(this);
        recommendCommentRecyclerview.setLayoutManager(commentLayoutManager);
        commentAdapter=new CommentAdapter(this,commentBeanList);
        recommendCommentRecyclerview.setAdapter(commentAdapter);

        /////////////////////////////////////////////////////////////////////////////////////////
        mPriceTv = (TextView) findViewById(R.id.course_recoomend_price);
        // From here the hour, study-count and expiry views point at the course_ ids instead of the
        // live_ ids used above, and these are the bindings updateView writes to.
        mOldPriceTv = (TextView) findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = (TextView) findViewById(R.id.course_recoomend_title);
        mHourTv = (TextView) findViewById(R.id.course_recommend_hour_tv);
        mSelectLay = (LinearLayout) findViewById(R.id.recommend_select_course);
        mTeacherRecyclerView = (RecyclerView) findViewById(R.id.recommend_teacher_recyclerview);
        mServiceLay= (LinearLayout) findViewById(R.id.recommend_special_service_lay);
        mActivityLay= (LinearLayout) findViewById(R.id.recommend_activity_lay);
        mSevicePartnerLay= (LinearLayout) findViewById(R.id.recommend_service_partner_lay);
        mActivityPartnerLay= (LinearLayout) findViewById(R.id.recommend_activity_partner_lay);
        mStudyNumTv= (TextView) findViewById(R.id.course_recoomend_study_num);
        mOutTime= (TextView) findViewById(R.id.course_recommend_date);
        mActivityLine= (LinearLayout) findViewById(R.id.recommend_activity_line);

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mTeacherRecyclerView.setLayoutManager(layoutManager);
        // Binds to showTeachers, the shortened or expanded subset, not to the full Teachers list.
        teacherRecommendAdapter=new TeacherRecommendAdapter(this,showTeachers,1);
        mTeacherRecyclerView.setAdapter(teacherRecommendAdapter);
        teacherRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The teacher id is read from showTeachers at position + 1 and passed as a string
                // extra.
                startActivity(new Intent(CourseDetailsActivity.this,TeacherInfoActivity.class)
                        .putExtra("teacherId",""+showTeachers.get(position+1).getLid()));
            }
        });
        // Lecturer section header and the count label filled in by updateView.
        mTeacherLay= (LinearLayout) findViewById(R.id.recommend_course_teacher_lay);
        mTeacherNum=(TextView) findViewById(R.id.course_recommend_teacher_header_num);
        // Replaces the paint flags with anti-aliasing plus strike-through, so the old price always
        // draws crossed out.
        mOldPriceTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        ///////////////////////////////////////////////////////////////////////

        // The popups are built by the click handlers CourseDetailsActivity$ServicePartnerClickListener and
        // CourseDetailsActivity$ActivityPartnerClickListener.
        mSevicePartnerLay.setOnClickListener(new CourseDetailsActivity$ServicePartnerClickListener(this));

        // Both listeners receive the activity so they can reach activityInfoBeans and
        // serviceInfoBeans.
        mActivityPartnerLay.setOnClickListener(new CourseDetailsActivity$ActivityPartnerClickListener(this));
        // Reads the object the recommend listener stored under "CourseRecommend" + id.
        CourseRecommendList courseRecommendList =(CourseRecommendList)mACache.getAsObject("CourseRecommend"+id);


        // Keeps the tab indicator in step with manual scrolling, using the same cumulative section
        // heights that the tab listener scrolls to.
        mCourseDetailScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Picks the tab from cumulative section heights. With an info block of 600 and an
                // introduce block of 400, scrollY 700 selects tab 1. Past the sum of all four
                // sections, the selection stays unchanged.
                if (scrollY < mCourseDetailInfoLay.getHeight()) {
                    mCourseDetailTablayout.setScrollPosition(0, 0, true);
                } else if (scrollY < mCourseDetailInfoLay.getHeight() + mCourseDetailIntroduceLay.getHeight()) {
                    mCourseDetailTablayout.setScrollPosition(1, 0, true);
                } else if (scrollY < mCourseDetailInfoLay.getHeight() + mCourseDetailIntroduceLay.getHeight() + mCourseDetailTeacherLay.getHeight()) {
                    mCourseDetailTablayout.setScrollPosition(2, 0, true);
                } else if (scrollY < mCourseDetailInfoLay.getHeight() + mCourseDetailTeacherLay.getHeight() + mCourseDetailCateLay.getHeight() + mCourseDetailIntroduceLay.getHeight()) {
                    mCourseDetailTablayout.setScrollPosition(3, 0, true);
                }
            }
        });
    }

    /**
     * Adds four tabs with tags 1 to 4; their positions 0 to 3 follow the section order info,
     * introduce, teacher, catalogue.
     */
    public void initTab() {
        // Each tab inflates the same custom layout and differs only in its label text.
        TabLayout.Tab courseTab = mCourseDetailTablayout.newTab();
        courseTab.setTag(1);
        View courseTabLay = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);
        TextView courseTabTv = (TextView) courseTabLay.findViewById(R.id.choose_icon_tab_tv);
        courseTabTv.setText("课程");
        courseTab.setCustomView(courseTabLay);
        mCourseDetailTablayout.addTab(courseTab);


        TabLayout.Tab highlightTab = mCourseDetailTablayout.newTab();
        highlightTab.setTag(2);
        View highlightTabLay = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);
        TextView highlightTv = (TextView) highlightTabLay.findViewById(R.id.choose_icon_tab_tv);
        highlightTv.setText("亮点");
        highlightTab.setCustomView(highlightTabLay);
        mCourseDetailTablayout.addTab(highlightTab);

        TabLayout.Tab teacherTab = mCourseDetailTablayout.newTab();
        teacherTab.setTag(3);
        View teacherTabLay = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);
        TextView teacherTv = (TextView) teacherTabLay.findViewById(R.id.choose_icon_tab_tv);
        teacherTv.setText("师资");
        teacherTab.setCustomView(teacherTabLay);
        mCourseDetailTablayout.addTab(teacherTab);

        TabLayout.Tab scheduleTab = mCourseDetailTablayout.newTab();
        scheduleTab.setTag(4);
        View scheduleTabLay = LayoutInflater.from(this).inflate(R.layout.tab_course_detail_lay, null);
        TextView scheduleTv = (TextView) scheduleTabLay.findViewById(R.id.choose_icon_tab_tv);
        scheduleTv.setText("课表");
        scheduleTab.setCustomView(scheduleTabLay);
        mCourseDetailTablayout.addTab(scheduleTab);

        // Scrolls to the top of the matching section by adding the heights of the sections above
        // it. With info 600, introduce 400 and teacher 300, tab 2 scrolls to 1000 and tab 3 to
        // 1300.
        mCourseDetailTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reselecting the current tab does nothing, because onTabReselected is empty.
                switch (tab.getPosition()) {
                    case 0:
                        mCourseDetailScrollview.scrollTo(0, 0);
                        break;
                    case 1:
                        mCourseDetailScrollview.scrollTo(0, mCourseDetailInfoLay.getHeight());
                        break;
                    case 2:
                        mCourseDetailScrollview.scrollTo(0, mCourseDetailInfoLay.getHeight() + mCourseDetailIntroduceLay.getHeight());
                        break;
                    case 3:
                        mCourseDetailScrollview.scrollTo(0, mCourseDetailInfoLay.getHeight() + mCourseDetailTeacherLay.getHeight() + mCourseDetailIntroduceLay.getHeight());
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
     * Loads the preheat data that drives the bottom bar; it is also re-run after a purchase
     * returns.
     */
    public void initCourse() {
        // Skipped entirely with no network, so the flags keep their 0 defaults; the other three
        // loaders make no such check.
        if (NetUtil.getNetWorkState(CourseDetailsActivity.this) != NetUtil.NETWORK_NONE) {
            Map<String, String> params = new HashMap<>();
            params.put("suit_id", id);
            // The response goes to CourseInfoDataListener, which may redirect and finish this
            // screen.
            mApiClient.postData(provider, 3, "index/Suit/suitPreheat", params, CourseInfoBean.class, new CourseInfoDataListener());
        }
    }

    /**
     * Requests the highlight, recommendation, lecturer, service and activity data that updateView
     * renders.
     */
    public void initData(){
        //课程简介

        Map<String,String> params=new HashMap<>();
        params.put("suit_id",id);
        // Uses PostBean with an ApiSuccessListener, as the comment loader does, instead of
        // postData.
        mApiClient.PostBean(provider,3,"index/suit/suitLooks",params,CourseRecommendList.class,new RecommendDataListener());

    }
    /**
     * Requests the section and lesson catalogue that CourseDataListener flattens.
     */
    public void initCateData() {
        // This guard guards against a missing client; the other loaders call mApiClient without
        // one.
        if (mApiClient != null) {
            Map<String, String> params = new HashMap<>();
            params.put("suit_id", id);
            mApiClient.postData(provider, 3, "index/suit/classLook",
                    params, CatalogueList.class, new CourseDataListener());
        }
    }

    /**
     * 初始化评论接口
     */
    public void initCommentData() {
        // Asks only for page 1; the listener shows at most three comments and links to the full
        // list.
        Map<String, String> params = new HashMap<>();
        params.put("p", "1");
        params.put("comment_type", "2");
        params.put("total_id", id);
        mApiClient.PostBean(provider, 3, "index/News/commentShow",
                params, CommentList.class, new CommentDataListener());
    }

    /**
     * Renders the recommend response: cover and prices, up to three recommendation tags,
     * lecturers, and up to two service and two activity rows. It expects a non-null argument.
     */
    public void updateView(CourseRecommendList courseRecommendList){
        // Cleared before the suit check, so a response without suit data leaves the highlight list
        // empty and the adapter un-notified.
        list.clear();
        //课程封面
        if (courseRecommendList.getSuit() != null) {
            // These three values are kept for ShareCourse.
            thumb = courseRecommendList.getSuit().getSuit_src();
            title=courseRecommendList.getSuit().getSuit_name();
            subtitle=courseRecommendList.getSuit().getSuit_brief();
            ImageLoader.getSingleton().displayImage(courseRecommendList.getSuit().getSuit_src(), CourseDetailsActivity.this, mCourseInfoThumb);
            // Images are added and the adapter notified only when suit_info is non-empty.
            if (courseRecommendList.getSuit().getSuit_info()!=null&&courseRecommendList.getSuit().getSuit_info().size()>0){
                list.addAll(courseRecommendList.getSuit().getSuit_info());
                recommendAdapter.notifyDataSetChanged();
            }
            // When the new price equals the list price, no old price is shown at all.
            if (courseRecommendList.getSuit().getSuit_newprice().equals(courseRecommendList.getSuit().getSuit_price())){
                mOldPriceTv.setVisibility(View.GONE);

                // Compares the exact text "0.00", so a zero written any other way takes the paid
                // branch.
                if ("0.00".equals(courseRecommendList.getSuit().getSuit_newprice())) {

                    // For a zero price, suit_isshow 1 hides both the price and the study count;
                    // any other value shows the green free label.
                    if (courseRecommendList.getSuit().getSuit_isshow() == 1) {
                        mStudyNumTv.setVisibility(View.GONE);
                        mPriceTv.setVisibility(View.GONE);
                    } else {
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    }
                } else {
                    // Prefixes the yen sign: a new price of "99.00" shows as "¥99.00" in the pay
                    // color.
                    mPriceTv.setText("\u00A5" + courseRecommendList.getSuit().getSuit_newprice());
                    mPriceTv.setTextColor(GetResourcesUitils.getColor(CourseDetailsActivity.this,R.color.tv_pay_color));
                }


            }else {
                // Same free and paid rules as the branch above; here the old price is also filled
                // in below.
                if ("0.00".equals(courseRecommendList.getSuit().getSuit_newprice())) {

                    if (courseRecommendList.getSuit().getSuit_isshow() == 1) {
                        mStudyNumTv.setVisibility(View.GONE);
                        mPriceTv.setVisibility(View.GONE);
                    } else {
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    }
                } else {
                    mPriceTv.setText("\u00A5" + courseRecommendList.getSuit().getSuit_newprice());
                    mPriceTv.setTextColor(GetResourcesUitils.getColor(BaseAPP.getInstance(),R.color.tv_pay_color));
                }
                // The old price is shown struck through, because initView set that paint flag.
                mOldPriceTv.setText("\u00A5"+ courseRecommendList.getSuit().getSuit_price());
            }

            mTitleTv.setText(courseRecommendList.getSuit().getSuit_name());
            // Appends the lesson-count label to the section number returned by the server.
            mHourTv.setText(courseRecommendList.getSuit().getSuit_section_num()+"课时");
            mStudyNumTv.setText("已有"+courseRecommendList.getSuit().getSuit_people()+"人在学");
            // An expiry of 0 shows the permanent label; any other value is read as Unix seconds
            // and formatted by getStrTime.
            if (courseRecommendList.getSuit().getSuit_expiry_time()==0){
                mOutTime.setText("永久");
            }else {
                mOutTime.setText(getStrTime(courseRecommendList.getSuit().getSuit_expiry_time()+""));
            }
        }
        // The else below pairs with the inner size check, so a null or empty recommendation list
        // adds no tags. Five entries give three tags; two entries give two.
        if (courseRecommendList.getRecommend_list()!=null&&courseRecommendList.getRecommend_list().size()>0)
            if (courseRecommendList.getRecommend_list().size()>3) {
                // The first three tags use 14sp text and 10dp side padding; the branch for three
                // or fewer uses 13sp and 8dp.
                for (int i = 0; i < 3; i++) {
                    TextView textView = new TextView(this);
                    textView.setText(courseRecommendList.getRecommend_list().get(i).getRecommend_tag());
                    textView.setTextSize(14);
                    textView.setPadding(8, 4, 8, 4);
                    // Compares the course id, as a string, with this screen's id and highlights
                    // the tag for the course being shown.
                    if ((courseRecommendList.getRecommend_list().get(i).getCourse_id()+"").equals(id)) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        textView.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_a8));
                        textView.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DensityUtil.dip2px(this, 10);
                    textView.setLayoutParams(params);
                    textView.setPadding(DensityUtil.dip2px(this,10),DensityUtil.dip2px(this,4),DensityUtil.dip2px(this,10),DensityUtil.dip2px(this,4));
                    // A copy of the loop index, so the click listener reads the entry that belongs
                    // to its own tag.
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens another instance of this activity for the selected course,
                            // stacked on top of this one.
                            startActivity(new Intent(CourseDetailsActivity.this,CourseDetailsActivity.class)
                                    .putExtra("id",""+ courseRecommendList.getRecommend_list().get(finalI).getCourse_id()));
                        }
                    });

                    // Appends to mSelectLay without clearing it first.
                    mSelectLay.addView(textView);
                }
        }else {

                // Covers one to three entries, each rendered as a tag.
                for (int i = 0; i < courseRecommendList.getRecommend_list().size(); i++) {
                    TextView textView = new TextView(this);
                    textView.setText(courseRecommendList.getRecommend_list().get(i).getRecommend_tag());
                    textView.setTextSize(13);
                    textView.setPadding(8, 4, 8, 4);
                    if ((courseRecommendList.getRecommend_list().get(i).getCourse_id()+"").equals(id)) {
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        textView.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_a8));
                        textView.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.leftMargin = DensityUtil.dip2px(this, 10);
                    textView.setLayoutParams(params);
                    textView.setPadding(DensityUtil.dip2px(this,8),DensityUtil.dip2px(this,4),DensityUtil.dip2px(this,8),DensityUtil.dip2px(this,4));
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(CourseDetailsActivity.this,CourseDetailsActivity.class)
                                    .putExtra("id",""+ courseRecommendList.getRecommend_list().get(finalI).getCourse_id()));
                        }
                    });

                    mSelectLay.addView(textView);
                }


        }
        // Fills the count label with the number of lecturers; the footer toggle is added only when
        // there is more than one.
        if (courseRecommendList.getLecturer()!=null&&courseRecommendList.getLecturer().size()>0){
            mTeacherNum.setText("（"+courseRecommendList.getLecturer().size()+"位）");
            if (courseRecommendList.getLecturer().size()>1){
                teacherRecommendAdapter.addFooterView(footViewHolder.footView);
            }
            // While the list is expanded, a new response leaves showTeachers as it is.
            if (!isExend) {
                showTeachers.clear();
                Teachers.clear();
                Teachers.addAll(courseRecommendList.getLecturer());
                // With more than two lecturers only the first two are shown: five lecturers show
                // two until the footer expands them to five.
                if (Teachers.size()>2){
                    for (int i=0;i<2;i++){
                        showTeachers.add(courseRecommendList.getLecturer().get(i));
                    }
                }else {
                    showTeachers.addAll(Teachers);
                }
                teacherRecommendAdapter.notifyDataSetChanged();

            }

        }
        // Keeps the full service list but renders at most two rows, each an icon and a name; with
        // no services the partner row is hidden.
        if (courseRecommendList.getService_info()!=null&&courseRecommendList.getService_info().size()>0){
            serviceInfoBeans.clear();
            serviceInfoBeans.addAll(courseRecommendList.getService_info());
            // The row-building code is the same in both branches; only the loop limit differs
            // (two, or the list size).
            if (courseRecommendList.getService_info().size()>2) {
                for (int i = 0; i < 2; i++) {
                    LinearLayout layout = new LinearLayout(this);
                    layout.setGravity(Gravity.CENTER);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    ImageView ig = new ImageView(this);
                    TextView name = new TextView(this);
                    name.setTextSize(14);
                    name.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_19));
                    name.setText(courseRecommendList.getService_info().get(i).getItem_name());
                    ig.setImageResource(R.mipmap.special_service_icon);
                    layout.addView(ig);
                    layout.addView(name);
                    mServiceLay.addView(layout);
                }
            }else {
                for (int i=0;i<courseRecommendList.getService_info().size();i++){
                    LinearLayout layout=new LinearLayout(this);
                    layout.setGravity(Gravity.CENTER);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    ImageView ig=new ImageView(this);
                    TextView name=new TextView(this);
                    name.setTextSize(14);
                    name.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_19));
                    name.setText(courseRecommendList.getService_info().get(i).getItem_name());
                    ig.setImageResource(R.mipmap.special_service_icon);
                    layout.addView(ig);
                    layout.addView(name);
                    mServiceLay.addView(layout);
                }
            }
        }else {
            // A null or empty service list hides the whole service partner row.
            mSevicePartnerLay.setVisibility(View.GONE);
        }
        // Activity rows get a 20dp icon with a 10dp right margin and a 10dp bottom gap; at most
        // two are drawn.
        if (courseRecommendList.getActivity_info()!=null&&courseRecommendList.getActivity_info().size()>0){
            activityInfoBeans.clear();
            activityInfoBeans.addAll(courseRecommendList.getActivity_info());
            if (courseRecommendList.getActivity_info().size()>2) {
                for (int i = 0; i < 2; i++) {
                    LinearLayout layout = new LinearLayout(this);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin=DensityUtil.dip2px(this,10);
                    layout.setLayoutParams(params);
                    ImageView ig = new ImageView(this);
                    // The icon is fixed at 20 × 20dp and stretched with FIT_XY.
                    LinearLayout.LayoutParams igParams=new LinearLayout.LayoutParams(DensityUtil.dip2px(this,20),DensityUtil.dip2px(this,20));
                    ig.setScaleType(ImageView.ScaleType.FIT_XY);
                    igParams.rightMargin=DensityUtil.dip2px(this,10);
                    ig.setLayoutParams(igParams);
                    TextView name = new TextView(this);
                    name.setTextSize(14);
                    name.setGravity(Gravity.CENTER_VERTICAL);
                    name.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_19));
                    name.setText(courseRecommendList.getActivity_info().get(i).getTitle());
                    ig.setImageResource(R.mipmap.course_activity_icon);
                    layout.addView(ig);
                    layout.addView(name);
                    mActivityLay.addView(layout);
                }
            }else {
                for (int i=0;i<courseRecommendList.getActivity_info().size();i++){
                    LinearLayout layout=new LinearLayout(this);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin=DensityUtil.dip2px(this,10);
                    layout.setLayoutParams(params);
                    ImageView ig=new ImageView(this);
                    LinearLayout.LayoutParams igParams=new LinearLayout.LayoutParams(DensityUtil.dip2px(this,20),DensityUtil.dip2px(this,20));
                    ig.setScaleType(ImageView.ScaleType.FIT_XY);
                    igParams.rightMargin=DensityUtil.dip2px(this,10);
                    ig.setLayoutParams(igParams);
                    TextView name=new TextView(this);
                    name.setTextSize(14);
                    name.setGravity(Gravity.CENTER_VERTICAL);
                    name.setTextColor(GetResourcesUitils.getColor(this,R.color.tv_color_19));
                    name.setText(courseRecommendList.getActivity_info().get(i).getTitle());
                    ig.setImageResource(R.mipmap.course_activity_icon);
                    layout.addView(ig);
                    layout.addView(name);
                    mActivityLay.addView(layout);
                }
            }
        }else {
            // A null or empty activity list hides the activity partner row.
            mActivityPartnerLay.setVisibility(View.GONE);

        }

        // The divider is hidden only when both lists are present and both are empty; if either is
        // null it stays visible.
        if (courseRecommendList.getActivity_info()!=null&&courseRecommendList.getService_info()!=null
                &&courseRecommendList.getActivity_info().size()==0&&courseRecommendList.getService_info().size()==0){
            mActivityLine.setVisibility(View.GONE);
        }


    }

    ///////////////////////////////////////加载完成回调////////////////////////////////////////////
    private class RecommendDataListener implements ApiSuccessListener<CourseRecommendList> {
        /**
         * Renders the recommend data, then caches it under "CourseRecommend" + id; API errors and
         * exceptions are ignored, so the sections keep their layout defaults.
         */
        @Override
        public void onComplete(String path, CourseRecommendList courseRecommendList) {
            // Runs before the null check below, so a null response reaches updateView.
            updateView(courseRecommendList);

            // Caches only a non-null response, under the key that initView reads.
            if (courseRecommendList!=null){
                mACache.put("CourseRecommend"+id,courseRecommendList);
            }

        }

        @Override
        public void onApiError(String path, ApiError e) {

        }

        @Override
        public void onException(String path, Exception e) {

        }
    }

    //目录数据监听
    private class CourseDataListener implements ApiCompleteListener<CatalogueList> {
        /**
         * Flattens sections into header rows (type 1) and lesson rows (type 2). Sections [A(show),
         * B] and [C(show)] become H0, A(listen 0), B, H1, C(listen 1), with titles "1-1A" and
         * "2-1C".
         */
        @Override
        public void onComplete(String path, CatalogueList prodect) {
            // Counts playable lessons only, so listengIndex is the position of the lesson's entry
            // in listengBeans.
            int listengIndex = 0;
            for (int i = 0; i < prodect.sectionLists.size(); i++) {
                CourseDetailCateBean cateBean = new CourseDetailCateBean();
                cateBean.setType(1);
                // Headers and lessons both carry the section index; lessons also carry their index
                // within the section.
                cateBean.setSecIndex(i);
                cateBean.setSecTitle(prodect.sectionLists.get(i).title);
                mCates.add(cateBean);
                for (int j = 0; j < prodect.sectionLists.get(i).catalogueBeanList.size(); j++) {
                    CourseDetailCateBean cateBean1 = new CourseDetailCateBean();
                    cateBean1.setType(2);
                    cateBean1.setCateTitle(prodect.sectionLists.get(i).catalogueBeanList.get(j).name);
                    cateBean1.setCateIndex(j);
                    cateBean1.setSecIndex(i);
                    // Only lessons with isShow 1 become playable and get an audio entry; the
                    // others are marked isPaly 0.
                    if (prodect.sectionLists.get(i).catalogueBeanList.get(j).isShow == 1) {
                        cateBean1.setIsPaly(1);
                        cateBean1.setListengIndex(listengIndex);
                        listengIndex++;
                        CourseListengBean listengBean = new CourseListengBean();
                        listengBean.setVid(prodect.sectionLists.get(i).catalogueBeanList.get(j).url);
                        // The title is the 1-based section and lesson numbers joined by "-",
                        // followed directly by the lesson name.
                        listengBean.setTitle((i + 1) + "-" + (j + 1) + prodect.sectionLists.get(i).catalogueBeanList.get(j).name);
                        listengBeans.add(listengBean);
                    } else {
                        cateBean1.setIsPaly(0);
                    }
                    mCates.add(cateBean1);
                }
            }

            // The play button on the cover appears only if at least one lesson is playable.
            if (listengBeans.size() == 0) {
                mCourseThumbPlay.setVisibility(View.GONE);
            } else {
                mCourseThumbPlay.setVisibility(View.VISIBLE);
            }
            // The 13-row cap counts header rows as well: 20 flattened rows show the first 13 plus
            // the look-more row.
            if (mCates.size() > 13) {

                for (int i = 0; i < 13; i++) {
                    mExpendCates.add(mCates.get(i));
                }
                // One of the two footer rows is always visible: look-more when rows are hidden,
                // the no-more row otherwise.
                courseDetailLookNoMoreLay.setVisibility(View.GONE);
                mCourseDetailLookMoreLay.setVisibility(View.VISIBLE);
            } else {
                // Added to the existing lists without clearing, as are mCates and listengBeans
                // above.
                mExpendCates.addAll(mCates);
                courseDetailLookNoMoreLay.setVisibility(View.VISIBLE);
                mCourseDetailLookMoreLay.setVisibility(View.GONE);
            }
            // A single notify covers both the capped and the full cases.
            courseDetailCateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onApiError(String path, ApiError e) {

        }

        @Override
        public void onException(String path, Exception e) {

        }
    }


    /**
     * Copies the purchase and status flags that the bottom bar reads, sets the button label, and
     * may redirect straight into the course.
     */
    private class CourseInfoDataListener implements ApiCompleteListener<CourseInfoBean> {
        @Override
        public void onComplete(String path, CourseInfoBean prodect) {

            // Overwrites thumb and title, which the recommend response may already have set.
            thumb = prodect.src;
            title = prodect.title;
            isJoin = prodect.isplan;
            pricce = prodect.nowprice;
            isexpiry = prodect.isexpiry;
            isOut = prodect.isshelf;
            isfree = prodect.isfree;
            iscollect=prodect.iscollect;
            shareurl=prodect.courseShare;
            // isfree 1 shows the buy label, and every other value shows the study label.
            if (isfree == 1) {
                courseInfoJoinTv.setText("立即购买");
            } else {
                courseInfoJoinTv.setText("立即学习");
            }
            // isJoin 1 opens CourseInfoActivity for this id and finishes this screen; isJoin 4
            // replaces the label with the paying text.
            if (isJoin == 1) {
                //已加入学习计划，直接跳转到课程
                Intent intent = new Intent(CourseDetailsActivity.this, CourseInfoActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                finish();
            } else if (isJoin == 4) {
                courseInfoJoinTv.setText("支付中");
            }
            // Only 0 and 1 change the collect icon; other values leave the layout default.
            if (iscollect==0){
                courseInfoCollectIg.setImageResource(R.mipmap.course_info_collect);
            }else if (iscollect==1){
                courseInfoCollectIg.setImageResource(R.mipmap.success_collect_icon_full);
            }
            // Puts a badge showing the number 1 on the customer-service button each time this
            // response arrives.
            BadgeHelper badgeHelper = new BadgeHelper(CourseDetailsActivity.this)
                    .setBadgeType(1)
                    .setBadgeMargins(0, 0, 5, 8)
                    .setBadgeOverlap(true, false);
            badgeHelper.bindToTargetView(courseInfoServerChildLay);
            badgeHelper.setBadgeNumber(1);

        }

        @Override
        public void onApiError(String path, ApiError e) {

        }

        @Override
        public void onException(String path, Exception e) {

        }
    }


    /**
     * 评论数据
     */
    private class CommentDataListener implements ApiSuccessListener<CommentList> {
        /**
         * Shows the comment section only when comments exist; more than three show the first three
         * plus a look-more link, so seven comments display three.
         */
        @Override
        public void onComplete(String path, CommentList prodect) {

            // A null or empty comment list hides the whole comment section.
            if (prodect.getComment() != null && prodect.getComment().size() > 0) {
                courseDetailCommentLay.setVisibility(View.VISIBLE);
                // The look-more link is shown only when comments beyond the first three were left
                // out.
                if (prodect.getComment().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        commentBeanList.add(prodect.getComment().get(i));
                    }
                    courseDetailCommentLookMoreLay.setVisibility(View.VISIBLE);
                } else {
                    commentBeanList.addAll(prodect.getComment());
                    courseDetailCommentLookMoreLay.setVisibility(View.GONE);
                }
                commentAdapter.notifyDataSetChanged();
            } else {
                // The comment layout is hidden, along with its look-more row.
                courseDetailCommentLay.setVisibility(View.GONE);
            }

        }

        @Override
        public void onApiError(String path, ApiError e) {

        }

        @Override
        public void onException(String path, Exception e) {

        }
    }

    /////////////////////////////////////////////点击事件//////////////////////////////////////////

    @OnClick({R.id.course_detail_look_more_lay, R.id.course_info_collect_lay, R.id.course_info_back_btn, R.id.course_info_join_tv, R.id.course_info_server_lay, R.id.course_info_toolbar_back_btn, R.id.course_info_share_btn, R.id.course_info_toolbar_share_btn, R.id.course_thumb_play,R.id.course_detail_comment_look_more_lay})
    public void onViewClicked(View view) {
        // Hands the call to SingleClickAspect's around advice as a closure that bundles this, the
        // view and a join point; the handling reaches onViewClickedBody only if the aspect
        // proceeds.
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new CourseDetailsActivity$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Any Throwable from the advice or the handling is rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static join point description that Factory.makeJP uses on every click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("CourseDetailsActivity.java", CourseDetailsActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.CourseDetailsActivity", "android.view.View", "view", "", "void", 1013);

    /**
     * Static bridge that the closure calls when the aspect proceeds; it forwards to the real click
     * body.
     */
    static final void onViewClicked_aroundBody0(CourseDetailsActivity activity, View view, JoinPoint point) {
        activity.onViewClickedBody(view);
    }

    /**
     * Dispatches on the clicked view's id; ids not in the case list fall to the empty default.
     */
    void onViewClickedBody(View view) {
        switch (view.getId()) {
            // Expanding replaces the visible rows with the full catalogue; no path collapses it
            // again.
            case R.id.course_detail_look_more_lay:
                //展开全部目录
                mExpendCates.clear();
                mExpendCates.addAll(mCates);
                courseDetailCateAdapter.notifyDataSetChanged();
                mCourseDetailLookMoreLay.setVisibility(View.GONE);
                break;
            // Opens the full comment list for this course.
            case R.id.course_detail_comment_look_more_lay:
                startActivity(new Intent(CourseDetailsActivity.this, CourseCcommentActivity.class)
                        .putExtra("id", id));
                break;
            case R.id.course_info_back_btn:
                finish();
                break;
            // Logged-out users are sent to login. Otherwise iscollect 1 sends the unfavourite
            // request and 0 the favourite request; ApiStatusListener flips the flag and icon once
            // the call completes.
            case R.id.course_info_collect_lay:
                    if (AccountManager.getInstance(this).checkLogin()) {
                        // Before the preheat response arrives iscollect is still 0, so a tap sends
                        // the favourite request.
                        if (iscollect==1){
                            Map<String,String> params=new HashMap<>();
                            params.put("course_id",id);
                            params.put("type","3");
                            mApiClient.postData(provider,3, "index/Suit/noWant",
                                    params,ApiStatus.class,new ApiStatusListener());
                        }else if (iscollect==0){
                            Map<String,String> params = new HashMap<>();
                            params.put("course_id", id);
                            params.put("type", "3");
                            mApiClient.postData(provider,3, "index/Suit/wantClass",
                                    params,ApiStatus.class,new ApiStatusListener());
                        }

                    }else {
                        LoginActivity.show(this);
                    }
                break;
            // Checks run in order: logged in, not off-shelf (isOut 0), not expired (isexpiry 0),
            // not paying (isJoin 4), then isfree picks the action.
            case R.id.course_info_join_tv:
                if (AccountManager.getInstance(this).checkLogin()) {
                    if (isOut == 0) {
                        if (isexpiry == 0) {
                            // While payment is pending the button only shows a toast.
                            if (isJoin == 4) {
                                Toast.makeText(CourseDetailsActivity.this, "支付中，请耐心等待", Toast.LENGTH_SHORT).show();
                            } else {
                                // isfree 0 joins the study plan directly; isfree 1 opens the order
                                // screen; any other value does nothing.
                                if (isfree == 0) {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("suit_id", id);
                                    mApiClient.postData(provider,3, "index/Suit/instPlan",
                                            params,ApiStatus.class,new ApiStatusListener());
                                } else if (isfree == 1) {
                                    //跳转购买界面
                                    Intent intent = new Intent(CourseDetailsActivity.this, ConfirmOrderActivity.class);
                                    intent.putExtra("id", id);
                                    // Request code 1 is matched in onActivityResult, which reloads
                                    // the preheat data.
                                    startActivityForResult(intent, 1);
                                }
                            }
                        } else {
                            Toast.makeText(CourseDetailsActivity.this, "该课程已过期！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(CourseDetailsActivity.this, "该课程已下架！", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    LoginActivity.show(this);
                }
                break;
            // Opens customer service with this course id and the type "1".
            case R.id.course_info_server_lay://客服
                Intent intent = new Intent(CourseDetailsActivity.this, CustomerLeyuActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.course_info_toolbar_back_btn:
                finish();
                break;
            // Both share buttons, one in the header and one in the toolbar, go through the same
            // permission check.
            case R.id.course_info_share_btn:
                //分享
                checkSharePermission();
                break;
            case R.id.course_info_toolbar_share_btn:
                //分享
                checkSharePermission();
                break;
            case R.id.course_thumb_play:
                //播放音频
                if (!isListeng) {
                    // Opens the audio popup at the first playable lesson, index 0, unless it is
                    // already showing.
                    this.courseDetailsListengPopWindows.show(findViewById(R.id.course_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0);
                    isListeng = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaves playback running only in full mode: otherwise the popup is dismissed, and its dismiss
     * listener resets isListeng.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isFull) {
            if (this.courseDetailsListengPopWindows != null)
                this.courseDetailsListengPopWindows.dismiss();
        } else {
            // This branch calls the popup without a null check; initView always creates it before
            // the activity can pause.
            this.courseDetailsListengPopWindows.popPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 脚布局
     */
    public class FootViewHolder {
        /**
         * Views inside the inflated footer; only MoreLay gets a listener.
         */
        private LinearLayout MoreLay;
        private ImageView Icon;
        private View footView;

        /**
         * Inflated with no parent; updateView attaches footView to the teacher adapter.
         */
        public FootViewHolder() {
            footView = LayoutInflater.from(CourseDetailsActivity.this).inflate(R.layout.foot_more_teacher, null);
            MoreLay = (LinearLayout) footView.findViewById(R.id.recommend_more_teacher_lay);
            Icon = (ImageView) footView.findViewById(R.id.recommend_more_teacher_ig);

            //展开或收起讲师列表
            MoreLay.setOnClickListener(new View.OnClickListener() {
                // Toggles between the first two lecturers and all of them: with five, taps
                // alternate 2 → 5 → 2.
                @Override
                public void onClick(View v) {
                    showTeachers.clear();
                    // isExend still holds the old state here; it is flipped only after the list
                    // has been rebuilt.
                    if (isExend) {
                        for (int i = 0; i < 2 && i < Teachers.size(); i++) {
                            showTeachers.add(Teachers.get(i));
                        }
                    } else {
                        showTeachers.addAll(Teachers);
                    }
                    // Flipped after rebuilding, so the next updateView sees the expanded state and
                    // leaves showTeachers alone.
                    isExend = !isExend;
                    teacherRecommendAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Drops the 48dp bottom margin that initView gave the highlight list, if that list exists.
     */
    public void removeFootView(){
        if (rexommendRecyclerView!=null){
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            layoutParams.bottomMargin=0;
            rexommendRecyclerView.setLayoutParams(layoutParams);
        }
    }

/**
 * Replaced with a new popup on every share.
 */
private ShareBoardPopWindows shareBoardPopWindows;
/**
 * Recreated by every getRxPermissions call.
 */
private RxPermissions rxPermissions;


/**
 * On API 23 and up the share sheet opens only after both storage permissions are granted; a denial
 * shows the permission dialog instead.
 */
public void checkSharePermission(){
    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
        // RxPermissions emits true only when every requested permission is granted.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    ShareCourse();
                }else {
                    new RequestPermissionDialog(CourseDetailsActivity.this).showDialog();
                }
            }
        });
    }else {
        // Below API 23 the permissions are granted at install time, so sharing starts right away.
        ShareCourse();
    }
}

    /**
     * Builds a fresh RxPermissions for this activity, with logging on, on each call.
     */
    protected RxPermissions getRxPermissions(){
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        return rxPermissions;
    }


  /**
   * Opens the share sheet only once the preheat response has set shareurl; before that a tap does
   * nothing.
   */
  public void  ShareCourse(){
      if (!TextUtils.isEmpty(shareurl)){
          // Strips HTML from subtitle for the share text, using title and thumb from whichever
          // response set them last.
          shareBoardPopWindows=new ShareBoardPopWindows(this, title, Html.fromHtml(subtitle).toString(),
                  thumb, shareurl,umShareListener, new ShareBoardPopWindows.onReportListener() {
              @Override
              public void oReportClick(int position) {
                  // Report option 1 shows the QR dialog; option 2 copies shareurl to the clipboard
                  // and shows the URL dialog.
                  if (position==1){
                  new GzhQRDialog(CourseDetailsActivity.this).showDialog();

                  }else if (position==2){
                      if (!TextUtils.isEmpty(shareurl)){
                          // Uses the platform clipboard service, so the copied link is available
                          // to other apps.
                          ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                          manager.setText(shareurl);
                          new ShowUrlDialog(CourseDetailsActivity.this).show();
                      }
                  }
              }
          });
          shareBoardPopWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
          // Anchored to the bottom center of the root layout.
          shareBoardPopWindows.showAtLocation((View) findViewById(R.id.course_details_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      }
  }










    /**
     * Every callback is empty, so share start, result, error and cancel cause no UI change.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };



    /**
     * Handles two results: 300 resumes the audio popup at the returned index, and 1 reloads the
     * preheat data after ordering.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // On a 300 result, full mode ends and playback continues at the "index" extra, which
            // defaults to 0.
            if (requestCode==300&&resultCode == RESULT_OK) {
            int selectpostion=data.getIntExtra("index",0);
                isFull=false;
                this.courseDetailsListengPopWindows.ContinuePlay(selectpostion);

        }
        // Re-running initCourse refreshes the flags; if isJoin has become 1, the listener
        // redirects and finishes this screen.
        if (requestCode==1&&resultCode == RESULT_OK){
            initCourse();
        }

    }



    /**
     * 时间戳转换成日期格式
     *
     * @param timeStamp
     * @return
     */
    public static String getStrTime(String timeStamp) {
        // Parses timeStamp as seconds since the epoch and formats the result as yyyy-MM-dd in the
        // default time zone and locale.
        String timeString = null;  //例如：cc_time=1291778220
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A string that is not numeric makes Long.valueOf throw NumberFormatException.
        long l = Long.valueOf(timeStamp);
        // Multiplies by 1000 because Date expects milliseconds.
        timeString = sdf.format(new Date(l * 1000L));  //单位秒
        return timeString;
    }
    ////////////////////////////////////////////课程////////////////////////////////////////////////


    public static interface DataReadyListener {
        /**
         * Callback type that receives a position.
         */
        void onDataReadyClick(int position);
    }

    /**
     * Stores the listener in mDataReadyListener, replacing any earlier one.
     */
    public void setDataReadyListener(DataReadyListener listener) {
        mDataReadyListener = listener;
    }

    /**
     * Keeps the RGB channels and scales only the alpha channel. For white at fraction 0.5, alpha
     * becomes 127 (255 × 0.5, truncated), giving a half-transparent white.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);

        int blue = Color.blue(color);
        // The cast truncates, so a fraction of 0 gives a fully transparent color and 1 keeps the
        // original alpha.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }



    /**
     * Handles the result of the join, comment, favourite and unfavourite calls by checking which
     * path completed; errors and exceptions are ignored.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String path, ApiStatus apiStatus) {
            // Paths are compared by reference with the same literals that the request calls pass
            // in.
            if (path=="index/Suit/instPlan"){
                // For the join call, status 1 opens AttentionQRActivity and finishes this screen,
                // 2 reports failure, and 3 asks for payment; other statuses do nothing.
                switch (apiStatus.status) {
                    case 1:
                        startActivity(new Intent(CourseDetailsActivity.this, AttentionQRActivity.class)
                                .putExtra("id", id).putExtra("type", "1"));
                        finish();
                        break;
                    case 2:
                        Toast.makeText(CourseDetailsActivity.this, "加入学习计划失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(CourseDetailsActivity.this, "请支付课程费用", Toast.LENGTH_SHORT).show();
                        break;
                }

            }else if(path=="index/News/instComment"){
                // Shows the comment-posted toast.
                Toast.makeText(CourseDetailsActivity.this, "评论发表成功", Toast.LENGTH_SHORT).show();

            }else if (path=="index/Suit/wantClass"){
                // Marks the course as favourited so the next collect tap sends the unfavourite
                // request.
                iscollect=1;
                courseInfoCollectIg.setImageResource(R.mipmap.success_collect_icon_full);
                Toast.makeText(CourseDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
            }else if (path=="index/Suit/noWant"){
                // Marks the course as not favourited so the next collect tap sends the favourite
                // request.
                iscollect=0;
                courseInfoCollectIg.setImageResource(R.mipmap.course_info_collect);
                Toast.makeText(CourseDetailsActivity.this, "已取消收藏", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

        @Override
        public void onException(String apiPath, Exception e) {

        }
    }



}
