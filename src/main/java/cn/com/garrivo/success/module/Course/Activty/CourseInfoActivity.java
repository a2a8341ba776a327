/*
 * Shows one course's detail page: a collapsing header with title, expiry, lesson hours, learner
 * count and price, one RecyclerView that lists detail images, the chapter and section schedule and
 * the teachers, a three-tab strip kept in step with that list, and a bottom buy or join button.
 * initData reads the Intent extras, builds the views and click handlers, pre-fills the header and
 * images from the extras when isFast is 1, and then asks getP().getCourseInfo for the full course.
 * setData clears and rebuilds the shared row list and records cateIndex and teacherIndex, which
 * the tabs scroll to and the scroll listener maps back to a tab. Section taps, the buy button and
 * the join check branch on the shelf, expiry, free, study-plan and status flags. onResume and
 * onActivityResult both call IsCoursePaln and replace this page with CoursePlayerActivity once
 * is_join is 1, while isPay turns off the onResume check after an order screen was opened.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseInfoBinding;
import cn.com.garrivo.success.lib.model.ShareModel;
import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.popwindows.SharePopWindows;
import cn.com.garrivo.success.module.Course.Adapter.CourseImgsAdapter;
import cn.com.garrivo.success.module.Course.Adapter.CourseInfoAdapter;
import cn.com.garrivo.success.module.Course.Adapter.CourseInfoTeacherAdapter;
import cn.com.garrivo.success.module.Course.Model.CourseCateBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoBean;
import cn.com.garrivo.success.module.Course.Model.CourseInfoCate;
import cn.com.garrivo.success.module.Course.Model.CourseInfoHeader;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;
import cn.com.garrivo.success.module.Course.Model.CourseInfoList;
import cn.com.garrivo.success.module.Course.Model.CourseInfoListHeader;
import cn.com.garrivo.success.module.Course.Model.CourseInfoTeacher;
import cn.com.garrivo.success.module.Course.Model.CourseIsPlanResult;
import cn.com.garrivo.success.module.Course.Model.CourseSectionBean;
import cn.com.garrivo.success.module.Course.Present.CourseInfoPresent;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.Order.Activty.OrderEditActivity;
import cn.com.garrivo.success.module.Order.Model.GoodBean;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.GlideApp;
import org.melrodor.mvp.imageloader.ImageLoader;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;
import org.melrodor.mvp.router.Router;
import org.melrodor.mvp.widget.statusbar.StatusBarCompat;

/**
 * The generic arguments bind the page to CourseInfoPresent, which newP creates, and to
 * ActivityCourseInfoBinding, which getViewBinding inflates.
 */
public class CourseInfoActivity extends XActivity<CourseInfoPresent, ActivityCourseInfoBinding> {

    /**
     * Collapse state of the app bar; the offset listener writes COLLAPSED into state whenever the
     * bar sits between its two ends.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    private CollapsingToolbarLayoutState state;

    private CourseInfoAdapter courseInfoAdapter;

    private CourseInfoTeacherAdapter courseInfoTeacherAdapter;

    private CourseImgsAdapter courseImgsAdapter;

    /**
     * Tab order matters: index 0 scrolls to imgIndex, 1 to cateIndex and 2 to teacherIndex, both
     * in the title click handler and in the scroll listener.
     */
    private String[] titles = {"详情", "课表", "老师"};

    /**
     * A fixed-size list view over titles, so the tab count is always 3 and its entries cannot be
     * added or removed.
     */
    private List<String> mDataList = Arrays.asList(titles);

    /**
     * Assigned in initView only after the navigator is attached; the title click handler and
     * scroll listener both rely on it, and nothing else changes the selected tab.
     */
    private FragmentContainerHelper mFramentContainerHelper;

    /**
     * Course id from the Intent, sent as course_id in every request this page makes.
     */
    private String id;

    /**
     * Only the value 1 makes initFastData pre-fill the page; getIntExtra falls back to 0 when the
     * extra is absent.
     */
    private int isFast;

    private String title;

    private String thumb;

    private String hour;

    /**
     * Expiry as a string of seconds since the epoch; "0" is shown as permanent.
     */
    private String time;

    /**
     * Compared as text, so only the exact string "0.00" is shown as free.
     */
    private String price;

    private String people;

    List<CourseInfoImg> courseInfoImgs;

    List<CourseInfoTeacher> courseInfoTeachers;

    List<CourseSectionBean> courseSectionBeans;

    List<CourseInfoCate> cateList;

    /**
     * Last bean passed to setData; null until then, and the buy button does nothing while it is
     * null.
     */
    private CourseInfoBean data;

    /**
     * Images passed by the long show overload and used only for the pre-filled list.
     */
    List<CourseInfoImg> imgs;

    /**
     * Taken from data.getLive_id() and wrapped in a GoodBean whenever an order screen is opened.
     */
    private int good_id;

    /**
     * Row position in lists of the schedule header; stays 0 until setData computes it.
     */
    private int cateIndex;

    /**
     * Row position in lists of the teacher header; stays 0 until setData computes it.
     */
    private int teacherIndex;

    /**
     * Position of the details header, which is always the first row, so this is always 0.
     */
    private int imgIndex;

    /**
     * Set to true whenever OrderEditActivity is opened; from then on onResume skips its join check
     * and only a request code 12 result in onActivityResult runs it.
     */
    private boolean isPay = false;

    /**
     * Stays false until setData has built the full list; before that cateIndex and teacherIndex
     * are both 0, so every position would satisfy teacherIndex <= position and the scroll listener
     * would select the teacher tab.
     */
    private boolean isTab = false;

    /**
     * One flat row list for CourseInfoAdapter, with row types 1 section header, 2 image, 3 chapter
     * title, 4 section and 5 teacher; the code only mutates this one instance and then calls
     * notifyDataSetChanged.
     */
    private List<CourseInfoList> lists;

    /**
     * Filled only when the course bean carries share data; while it is null both share buttons do
     * nothing.
     */
    private ShareModel shareModel;

    /**
     * Opens the page with only the id, so isFast defaults to 0 and the page waits for the network
     * before showing content.
     */
    public static void show(Activity from, String id) {
        Router.newIntent(from).to(CourseInfoActivity.class).putString("id", id).launch();
    }

    /**
     * Passes summary fields from the caller so the page can render before the request returns;
     * with isFast 1, time and price must not be null because initFastData calls equals on them.
     */
    public static void show(Activity from, String id, int isFast, String title, String thumb,String hour, String time, String price
            , String people,List<CourseInfoImg> imgs) {
        // The cast throws ClassCastException if the list implementation is not Serializable.
        Router.newIntent(from).to(CourseInfoActivity.class).putString("id", id).putInt("isFast",isFast)
                .putString("title",title).putString("thumb",thumb).putString("hour",hour).putString("time",time).putString("price",price)
                .putString("people",people).putSerializable("imgs", (Serializable) imgs).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must exist before initView, because the adapter is built over this list there.
        lists = new ArrayList<>();
        id = getIntent().getStringExtra("id");
        isFast = getIntent().getIntExtra("isFast",0);
        title = getIntent().getStringExtra("title");
        thumb = getIntent().getStringExtra("thumb");
        hour = getIntent().getStringExtra("hour");
        time = getIntent().getStringExtra("time");
        price = getIntent().getStringExtra("price");
        people = getIntent().getStringExtra("people");
        // Unchecked cast; null when the short show overload was used.
        imgs = (List<CourseInfoImg>) getIntent().getSerializableExtra("imgs");

        courseInfoImgs = new ArrayList<>();
        courseInfoTeachers = new ArrayList<>();
        courseSectionBeans = new ArrayList<>();
        cateList = new ArrayList<>();

        // Order matters: initView creates the adapter and the tab helper that initFastData and the
        // click handlers use, and getData runs last so its result replaces the pre-filled rows.
        initView();

        iniClick();
        initFastData();
        getData();
    }

    public void initView() {
        v.courseInfoAppbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // bb is the collapsed fraction, from 0 when expanded to 1 when fully collapsed; an
            // offset of -150 with a total scroll range of 300 gives 0.5.
            float bb = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
            // The toolbar fades in as the header collapses: at bb 0.5 white gets alpha (int)(255 *
            // 0.5) = 127.
            v.courseInfoToolbar.setBackgroundColor(changeAlpha(Color.WHITE, bb));//设置颜色以及透明度
            v.courseInfoToolbarTitle.setTextColor(changeAlpha(Color.parseColor("#151515"), bb));//设置颜色以及透明度
            // Exact 0 shows the Btn back and share icons; exact 1 and every value in between show
            // the Black back icon and the plain share icon.
            if (bb == 0) {
//                展开
                groupChange(1,1);
            } else if (bb == 1) {
//                折叠
                groupChange(1,2);
            } else {
                state = CollapsingToolbarLayoutState.COLLAPSED;
//                中间
                groupChange(bb,0);
            }
        });
//        定义线性布局层
        LinearLayoutManager linear = new LinearLayoutManager(context);

        // The adapter gets the shared lists instance, which initFastData and setData fill later.
        courseInfoAdapter = new CourseInfoAdapter(context, lists);
        v.courseInfoRecyclerview.setLayoutManager(linear);
        v.courseInfoRecyclerview.setAdapter(courseInfoAdapter);



        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the tab bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_99));
                simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_15));
                // A tap scrolls the section's header row to the top of the list; before setData
                // all three indices are 0, so every tab scrolls to the top.
                simplePagerTitleView.setOnClickListener(v -> {
                    switch (index) {
                        case 0:
                            linear.scrollToPositionWithOffset(imgIndex, 0);
                            break;
                        case 1:
                            linear.scrollToPositionWithOffset(cateIndex, 0);
                            break;
                        case 2:
                            linear.scrollToPositionWithOffset(teacherIndex, 0);
                            break;
                    }
                    // There is no ViewPager behind the tabs, so selection and the indicator move
                    // only through these handlePageSelected calls.
                    mFramentContainerHelper.handlePageSelected(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the indicator at the fixed 20dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#00C87F"));
                return indicator;
            }
        });
        v.courseInfoTablayout.setNavigator(commonNavigator);
        // Built after setNavigator so it controls the navigator that is already attached.
        mFramentContainerHelper = new FragmentContainerHelper(v.courseInfoTablayout);

        // Keeps the tab in step with manual scrolling; with cateIndex 4 and teacherIndex 10, rows
        // 0 to 3 select tab 0, rows 4 to 9 tab 1 and row 10 onward tab 2.
        v.courseInfoRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isTab) {
                    LinearLayoutManager layoutmanager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Returns -1 when no row is fully visible; no branch below matches -1, so the
                    // tab is left unchanged.
                    int position = layoutmanager.findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position < cateIndex) {
                        mFramentContainerHelper.handlePageSelected(0);
                    } else if (cateIndex <= position && position < teacherIndex) {
                        mFramentContainerHelper.handlePageSelected(1);
                    } else if (teacherIndex <= position) {
                        mFramentContainerHelper.handlePageSelected(2);
                    }
                }
            }
        });

        // Section rows report taps here; the bean carries the course-level flags that setData
        // copied into it.
        courseInfoAdapter.setOnItemDetaliClickListener(bean -> {
            toCourseClick(bean);
        });

    }

    /**
     * Shows the extras' summary and a details header with images so the page is not empty during
     * the request; setData later clears these rows.
     */
    public void initFastData(){
        if (isFast == 1){
            v.courseInfoTitle.setText(title);
            // The "0" expiry is shown as permanent; anything else must be a numeric seconds string
            // or getStrTime throws NumberFormatException.
            if (time.equals("0")){
                v.courseInfoOutTime.setText("过期时间：永久");
            }else {
                v.courseInfoOutTime.setText("过期时间："+getStrTime(""+time));
            }
            v.courseInfoHour.setText(hour+"课时");
            v.courseInfoPeople.setText(people+"人在学");
            // Only "0.00" shows free, so a price sent as "0" is shown as "¥ 0".
            if (price.equals("0.00")){
                v.courseInfoPrice.setText("免费");
            }else {
                v.courseInfoPrice.setText("¥ " + price);
            }
            GlideApp.with(context).load(thumb).into(v.courseInfoBg);
            CourseInfoList course = new CourseInfoList();
            course.setType(1);
            course.setCourseInfoHeader(new CourseInfoHeader("详情"));
            lists.add(course);
            // The details header is the first row, so the details tab scrolls to position 0.
            imgIndex = 0;
            if (imgs != null && imgs.size() > 0) {
                for (int i = 0; i < imgs.size(); i++) {
                    CourseInfoList courses = new CourseInfoList();
                    courses.setType(2);
                    courses.setCourseInfoImg(imgs.get(i));
                    lists.add(courses);
                }
            }
            courseInfoAdapter.notifyDataSetChanged();

        }
    }

    /**
     * uid is added only when logged in, so guests still receive the course details.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        if (AccountManager.getInstance().checkLogin()) {
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
        }
        getP().getCourseInfo(map);
    }

    /**
     * Rebuilds the whole page from the bean, counting rows in num so the tab targets match the
     * adapter positions.
     */
    public void setData(CourseInfoBean data) {
        this.data = data;
        good_id = data.getLive_id();
        v.courseInfoTitle.setText(data.getLive_name());
        // Concatenation turns the expiry into text whatever its numeric type, so the "0" check and
        // getStrTime work on a string.
        if (("" + data.getExpirytime()).equals("0")) {
            v.courseInfoOutTime.setText("过期时间：永久");
        } else {
            v.courseInfoOutTime.setText("过期时间：" + getStrTime("" + data.getExpirytime()));
        }
        v.courseInfoHour.setText(data.getLive_class_hour() + "课时");
        v.courseInfoPeople.setText(data.getLive_people() + "人在学");
        // A live_isfree of 0 shows free; any other value shows live_newprice.
        if (data.getLive_isfree() == 0) {
            v.courseInfoPrice.setText("免费");
        } else {
            v.courseInfoPrice.setText("¥ " + data.getLive_newprice());
        }
        ImageLoader.getSingleton().displayImage(data.getLive_min_src(), context, v.courseInfoBg);
        v.courseInfoToolbarTitle.setText(data.getLive_name());
        // Drops the rows added by initFastData so a second call does not duplicate them.
        lists.clear();
        // num always equals the number of rows already in lists. For example, with 3 images and
        // two chapters of 2 and 1 sections, the schedule header lands at 4 and the teacher header
        // at 10.
        int num = 0;
        CourseInfoList course = new CourseInfoList();
        course.setType(1);
        course.setCourseInfoHeader(new CourseInfoHeader("详情"));
        lists.add(course);
        num = num + 1;
        imgIndex = 0;
        if (data.getLive_src_info() != null && data.getLive_src_info().size() > 0) {
            for (int i = 0; i < data.getLive_src_info().size(); i++) {
                CourseInfoList courses = new CourseInfoList();
                courses.setType(2);
                courses.setCourseInfoImg(data.getLive_src_info().get(i));
                lists.add(courses);
                num = num + 1;
            }
        }
        CourseInfoList cate = new CourseInfoList();
        cate.setType(1);
        cate.setCourseInfoHeader(new CourseInfoHeader("课表"));
        lists.add(cate);
        // Read before incrementing, because the schedule header was just added at position num.
        cateIndex = num;
        num = num + 1;
        // Copies the course-level join, shelf, free and expiry flags into every section so
        // toCourseClick can decide from a single section; getChapter() and each getSection() must
        // be non-null here.
        for (int k = 0; k < data.getChapter().size(); k++) {
            for (int j = 0; j < data.getChapter().get(k).getSection().size(); j++) {
                data.getChapter().get(k).getSection().get(j).setIn_study_plan(data.getIs_join());
                // The index restarts at 0 in each chapter, so it is the position within its
                // chapter rather than in the whole list.
                data.getChapter().get(k).getSection().get(j).setIndex(j);
                data.getChapter().get(k).getSection().get(j).setIs_shelf(data.getLive_isshelf());
                data.getChapter().get(k).getSection().get(j).setIn_study_plan(data.getIs_join());
                data.getChapter().get(k).getSection().get(j).setIs_free(data.getLive_isfree());
                data.getChapter().get(k).getSection().get(j).setIs_expire(data.getLive_isexpiry());
            }
        }
        // Each chapter adds one type 3 title row and then one type 4 row per section, and num
        // counts both.
        for (int k = 0; k < data.getChapter().size(); k++) {
            CourseInfoList course_cate = new CourseInfoList();
            course_cate.setType(3);
            course_cate.setCourseInfoListHeader(new CourseInfoListHeader(data.getChapter().get(k).getChapter_name()));
            lists.add(course_cate);
            num = num + 1;
            for (int j = 0; j < data.getChapter().get(k).getSection().size(); j++) {
                CourseInfoList course_cateInfo = new CourseInfoList();
                course_cateInfo.setType(4);
                course_cateInfo.setCourseCateBean(data.getChapter().get(k).getSection().get(j));
                lists.add(course_cateInfo);
                num = num + 1;
            }
        }
        CourseInfoList teacher = new CourseInfoList();
        teacher.setType(1);
        teacher.setCourseInfoHeader(new CourseInfoHeader("老师"));
        lists.add(teacher);
        // The teacher rows after this header are not counted, because no later index depends on
        // them.
        teacherIndex = num;
        if (data.getTeacher() != null && data.getTeacher().size() > 0) {
            for (int i = 0; i < data.getTeacher().size(); i++) {
                CourseInfoList courses = new CourseInfoList();
                courses.setType(5);
                courses.setCourseInfoTeacher(data.getTeacher().get(i));
                lists.add(courses);
            }
        }
        courseInfoAdapter.notifyDataSetChanged();
        // Enabled only now that cateIndex and teacherIndex are final for this list.
        isTab = true;
        // Checks are nested so off-shelf wins over expired, and expired wins over price: a course
        // with live_isshelf 1 shows the off-shelf label even when it has also expired.
        if (data.getLive_isshelf() == 0) {
            if (data.getLive_isexpiry() == 0) {
                // A live_isfree of 1 is labelled "buy now" and 0 is labelled "join now", matching
                // the order and join branches of the buy click handler.
                if (data.getLive_isfree() == 1) {
                    v.courseInfoBuyLay.setText("立即购买");
                    v.courseInfoBuyLay.setBackgroundResource(R.drawable.shape_f96158_25);
                    v.courseInfoBuyLay.setTextColor(Color.WHITE);
                } else {
                    v.courseInfoBuyLay.setText("立即加入");
                    v.courseInfoBuyLay.setBackgroundResource(R.drawable.shape_f96158_25);
                    v.courseInfoBuyLay.setTextColor(Color.WHITE);
                }

            } else {
                v.courseInfoBuyLay.setText("已过期");
                v.courseInfoBuyLay.setBackgroundResource(R.drawable.shape_e1e1e1_25);
                v.courseInfoBuyLay.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_33));
            }
        } else {
            v.courseInfoBuyLay.setText("已下架");
            v.courseInfoBuyLay.setBackgroundResource(R.drawable.shape_e1e1e1_25);
            v.courseInfoBuyLay.setTextColor(GetResourcesUitils.getColor(context, R.color.tv_color_33));
        }

        // Without share data the earlier shareModel is left as it was, which is null on first
        // load.
        if (data.getShare() != null) {
            shareModel = new ShareModel();
            shareModel.setShareurl(data.getShare().getShare_link());
            shareModel.setThumb(data.getShare().getShare_src());
            shareModel.setTitle(data.getShare().getShare_title());
            shareModel.setDesc(data.getShare().getShare_desc());
        }
    }

    /**
     * Wires two back buttons and two share buttons, because groupChange shows only one of each
     * pair depending on the header state.
     */
    public void iniClick() {
        v.courseInfoToolbarBackBlack.setOnClickListener(view -> {
            finish();
        });

        v.courseInfoToolbarBackBtn.setOnClickListener(view -> {
            finish();
        });

        ((View) v.courseInfoServiceLay.getParent()).setVisibility(View.VISIBLE);
        // Guests are sent to the login screen instead of the service page.
        v.courseInfoServiceLay.setOnClickListener(view -> {
            if (AccountManager.getInstance().checkLogin()) {
                CourseServiceActivity.show(context);
            } else {
                LoginActivity.show(context);
            }
        });

        // Guests go to LoginActivity with argument 2; for logged-in users nothing happens until
        // setData has stored data.
        v.courseInfoBuyLay.setOnClickListener(view -> {
            if (AccountManager.getInstance().checkLogin()) {
                if (data != null) {
                    if (data.getLive_isshelf() == 0) {
                        if (data.getLive_isexpiry() == 0) {
                            // A live_isfree of 0 joins through the presenter directly; any other
                            // value opens the order screen.
                            if (data.getLive_isfree() == 0) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("uid", AccountManager.getInstance().getAccount().getUid());
                                map.put("course_id", id);
                                getP().joinCourse(map);
                            } else {
                                // The order screen receives a one-element list of GoodBean,
                                // serialized to JSON with fastjson, together with the course id.
                                List<GoodBean> goodBeans = new ArrayList<>();
                                goodBeans.add(new GoodBean(good_id, 1));
                                OrderEditActivity.show(context, JSON.toJSONString(goodBeans), id);
                                // Set after the order screen is launched so onResume stops
                                // redirecting while the user may still be paying.
                                isPay = true;
                            }
                        } else {
                            ToastView.toast(context, "该课程已过期");
                        }
                    } else {
                        ToastView.toast(context, "该课程已下架");
                    }

                }
            } else {
                LoginActivity.show(context,2);
            }
        });

        // Both share buttons open the same popup at the bottom centre of the window; the two
        // differ only in which header state shows them.
        v.courseInfoToolbarShareBtn.setOnClickListener(view -> {
            if (shareModel != null){
                SharePopWindows popWindows = new SharePopWindows(context,shareModel,umShareListener);
                popWindows.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

        v.courseInfoToolbarShare.setOnClickListener(view -> {
            if (shareModel != null){
                SharePopWindows popWindows = new SharePopWindows(context,shareModel,umShareListener);
                popWindows.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });


    }

    /**
     * Runs on every return to the foreground, including the first display, so a user already in
     * the study plan is sent straight to the player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isPay) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", AccountManager.getInstance().getAccount().getUid());
            map.put("course_id", id);
            Api.getService().IsCoursePaln(map).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<CourseIsPlanResult>() {
                @Override
                public void onNext(CourseIsPlanResult courseIsPlanResult) {
                    // is_join 1 replaces this page with the player; any other value leaves the
                    // page as it is.
                    if (courseIsPlanResult.getData().getIs_join() == 1) {
                        CoursePlayerActivity.show(context, id);
                        finish();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    // Network failures only show a toast; the page stays open.
                    ToastView.toast(context, error.getMessage());
                }
            });
        }
    }

    /**
     * Decides what a section tap does, checking login first, then shelf, then expiry, then
     * course_type; course types other than 1 to 7 do nothing.
     */
    public void toCourseClick(CourseCateBean courseCateBean) {
        if (AccountManager.getInstance().checkLogin()) {
            if (courseCateBean.getIs_shelf() == 0) {
                if (courseCateBean.getIs_expire() == 0) {
                    switch (courseCateBean.getCourse_type()) {
                        case 1:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                            // For types 1 and 3 to 7, an is_free of 0 orders the course when
                            // is_address is 1 and joins otherwise; any other is_free value plays
                            // the class only when the user is in the study plan or the section has
                            // live_is_show 1, and otherwise asks the user to buy.
                            if (courseCateBean.getIs_free() == 0) {
                                if (courseCateBean.getIs_address() == 1) {
                                    List<GoodBean> goodBeans = new ArrayList<>();
                                    goodBeans.add(new GoodBean(good_id, 1));
                                    OrderEditActivity.show(context, JSON.toJSONString(goodBeans), id);
                                    isPay = true;
                                } else {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("uid", AccountManager.getInstance().getAccount().getUid());
                                    map.put("course_id", id);
                                    getP().joinCourse(map);
                                }
                            } else {
                                if (courseCateBean.getIn_study_plan() == 1) {
                                    // The class id is passed so the player opens at this section;
                                    // for example, type 4 with is_free 1, in_study_plan 0 and
                                    // live_is_show 1 opens the player at that class.
                                    CoursePlayerActivity.show(context, id, "" + courseCateBean.getLive_class_id());
                                } else {
                                    if (courseCateBean.getLive_is_show() == 1) {
                                        CoursePlayerActivity.show(context, id, "" + courseCateBean.getLive_class_id());
                                    } else {
                                        ToastView.toast(context, "请先购买课程！");
                                    }
                                }
                            }
                            break;
                        // Type 2 picks its target from live_class_status: 3, 5 and 6 open the
                        // player for the whole course, 2 opens CourseListActivity and 1 opens the
                        // player at this class; any other status does nothing.
                        case 2:
                            if (courseCateBean.getIn_study_plan() == 1) {
                                if (courseCateBean.getLive_class_status() == 3) {
                                    CoursePlayerActivity.show(context, id);
                                } else if (courseCateBean.getLive_class_status() == 2) {
                                    CourseListActivity.show(context);
                                } else if (courseCateBean.getLive_class_status() == 5) {
                                    CoursePlayerActivity.show(context, id);
                                } else if (courseCateBean.getLive_class_status() == 1) {
                                    CoursePlayerActivity.show(context, id, "" + courseCateBean.getLive_class_id());
                                } else if (courseCateBean.getLive_class_status() == 6) {
                                    CoursePlayerActivity.show(context, id);
                                }
                            } else {
                                // Outside the study plan the same order or join rule as other
                                // types applies, and the status mapping is used only when
                                // live_is_show is 1.
                                if (courseCateBean.getIs_free() == 0) {
                                    if (courseCateBean.getIs_address() == 1) {
                                        List<GoodBean> goodBeans = new ArrayList<>();
                                        goodBeans.add(new GoodBean(good_id, 1));
                                        OrderEditActivity.show(context, JSON.toJSONString(goodBeans), id);
                                        isPay = true;
                                    } else {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("uid", AccountManager.getInstance().getAccount().getUid());
                                        map.put("course_id", id);
                                        getP().joinCourse(map);
                                    }
                                } else {
                                    if (courseCateBean.getLive_is_show() == 1) {
                                        if (courseCateBean.getLive_class_status() == 3) {
                                            CoursePlayerActivity.show(context, id);
                                        } else if (courseCateBean.getLive_class_status() == 2) {
                                            CourseListActivity.show(context);
                                        } else if (courseCateBean.getLive_class_status() == 5) {
                                            CoursePlayerActivity.show(context, id);
                                        } else if (courseCateBean.getLive_class_status() == 1) {
                                            CoursePlayerActivity.show(context, id, "" + courseCateBean.getLive_class_id());
                                        } else if (courseCateBean.getLive_class_status() == 6) {
                                            CoursePlayerActivity.show(context, id);
                                        }
                                    } else {
                                        ToastView.toast(context, "请先购买课程！");
                                    }
                                }
                            }

                            break;
                    }
                } else {
                    ToastView.toast(context, "该课程已过期");
                }

            } else {
                ToastView.toast(context, "该课程已下架");
            }

        } else {
            LoginActivity.show(context,2);
        }
    }

    /**
     * Closes this page and opens the player for the whole course, with no class id.
     */
    public void setJoinResult() {
        finish();
        CoursePlayerActivity.show(context, id);
    }

    /**
     * Start and cancel are ignored; results and errors are only logged.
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
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    /**
     * Reads a text asset line by line and joins the lines with no separator, so line breaks are
     * dropped; an IOException is printed and whatever was read so far is returned.
     */
    public String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //得到资源管理器
        AssetManager assetManager = getAssets();
        //通过管理器打开文件并读取
        try {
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
    public int getLayoutId() {
        return R.layout.activity_course_info;
    }

    @Override
    public CourseInfoPresent newP() {
        return new CourseInfoPresent();
    }

    @Override
    public ActivityCourseInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so this binding becomes the whole content view.
        return ActivityCourseInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the black status bar is set after the base class has
        // finished its setup.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#000000"));
    }

    /**
     * Type 1 shows the Btn back and share icons; types 2 and 0 show the Black back icon and the
     * plain share icon; other type values change nothing.
     */
    public void groupChange(float num,int type) {
        switch (type){
            case 1:
                v.courseInfoToolbarBackBtn.setVisibility(View.VISIBLE);
                v.courseInfoToolbarBackBlack.setVisibility(View.GONE);
                v.courseInfoToolbarShareBtn.setVisibility(View.VISIBLE);
                v.courseInfoToolbarShare.setVisibility(View.GONE);
                break;
            case 2:
                v.courseInfoToolbarBackBtn.setVisibility(View.GONE);
                v.courseInfoToolbarBackBlack.setVisibility(View.VISIBLE);
                v.courseInfoToolbarShareBtn.setVisibility(View.GONE);
                v.courseInfoToolbarShare.setVisibility(View.VISIBLE);
                break;
            case 0:
                v.courseInfoToolbarBackBtn.setVisibility(View.GONE);
                v.courseInfoToolbarBackBlack.setVisibility(View.VISIBLE);
                v.courseInfoToolbarShareBtn.setVisibility(View.GONE);
                v.courseInfoToolbarShare.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 改变颜色以及透明度
     *
     * @param fractions 这个值大小在0~1之间，不透明度依次增大
     */
    public int changeAlpha(int color, float fractions) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The colour's own alpha is scaled, not replaced: white at 0.4 gives (int)(255 * 0.4) =
        // 102, and a colour that is already half transparent stays at most half opaque.
        int alpha = (int) (Color.alpha(color) * fractions);

        return Color.argb(alpha, red, green, blue);
    }

    public static String getStrTime(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");// 格式化时间
        // Throws NumberFormatException for text that is not a whole number; setData and
        // initFastData only reach this when the value is not "0".
        long l = Long.valueOf(timeStamp);
        // The value is in seconds, so 1000 becomes 1000000 ms; it is formatted as yyyy.MM.dd in
        // the device's default time zone.
        timeString = sdf.format(new Date(l * 1000L));// 单位秒
        return timeString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 12 repeats the join check from onResume, which lets
        // it run even after isPay has turned that check off; other codes and results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 12:
                    Map<String, Object> map = new HashMap<>();
                    map.put("uid",AccountManager.getInstance().getAccount().getUid());
                    map.put("course_id",id);
                    Api.getService().IsCoursePaln(map)
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<CourseIsPlanResult>() {
                                @Override
                                public void onNext(CourseIsPlanResult courseIsPlanResult) {
                                    if (courseIsPlanResult.getData().getIs_join() == 1) {
                                        CoursePlayerActivity.show(context, id);
                                        finish();
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    ToastView.toast(context, error.getMessage());
                                }
                            });
                    break;
            }

        }
    }
}
