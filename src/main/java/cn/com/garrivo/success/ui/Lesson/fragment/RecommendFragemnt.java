/*
 * Shows one recommended course bundle: onCreateView binds the layout and sends a POST with the
 * "id" argument as suit_id, and the response handler passes the result to updateView, which fills
 * the views. The price, title, lesson count, learner count and expiry are filled in. updateView
 * also builds a row of recommendation chips, shows or hides the series row and activity banner,
 * and adds short service and activity summaries. The fragment keeps several lists (list, Teachers,
 * showTeachers, serviceInfoBeans, activityInfoBeans) that are shared with adapters, the footer and
 * popups, so they are refilled in place and never replaced. A successful non-null response is also
 * cached in ACache under "CourseRecommend" plus the id.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseRecommendList;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;
import cn.com.garrivo.success.ui.HelpFriendActivity;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherRecommendAdapter;
import cn.com.garrivo.success.ui.Teacher.TeacherInfoActivity;
import cn.com.garrivo.success.ui.Teacher.TeacherListActivity;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;
import cn.leo.click.SingleClick;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each view creation binds every view first and then requests data, so the response callback can
 * rely on all view fields being assigned before updateView touches them.
 */
public class RecommendFragemnt extends BaseFragment implements View.OnClickListener {
    /**
     * Holds responses keyed as "CourseRecommend" + id; the same key string is used for the read in
     * onCreateView and the write in RecommendDataListener.
     */
    private ACache mACache;
    private ApiClient mApiClient;
    /**
     * Vertical list of the bundle's RecommendImg items; pull-to-refresh and load-more are turned
     * off in onCreateView, so it only changes when updateView refills list.
     */
    SuperRecyclerView rexommendRecyclerView;
    RecommendAdapter recommendAdapter;
    /**
     * Backing list handed to RecommendAdapter at construction; updateView clears and refills this
     * same instance, so assigning a new list here would detach it from the adapter.
     */
    private List<RecommendImg> list;

    private TextView mPriceTv,mStudyNumTv,mOutTime,mOldPriceTv, mTitleTv, mStageTv, mHourTv, mPeopleTv,mSeriesTv,mTeacherNum;
    private LinearLayout mSeriesLay,mActivityLay,mSelectLay,mTeacherLay,mServiceLay,mSevicePartnerLay,mActivityPartnerLay,mActivityLine;
    private ImageView mActivityIg;

    /**
     * id comes from the "id" argument and is both the suit_id request parameter and the value
     * chips compare course ids against; SeriesId is set in updateView as the series id turned into
     * a string and sent to SeriesCourseActivity.
     */
    String SeriesId,id,activityId,activityUrl;
    private RecyclerView mTeacherRecyclerView;
    private NestedScrollView nestedScrollView;
    private TeacherRecommendAdapter teacherRecommendAdapter;
    /**
     * Teachers keeps every lecturer from the response for the footer's TeacherListActivity, while
     * showTeachers backs the adapter and holds only the first lecturer while the list is
     * collapsed.
     */
    List<CourseLecturerBean> Teachers;
    private List<CourseLecturerBean> showTeachers;
    /**
     * updateView rebuilds Teachers and showTeachers only while this flag is false.
     */
    private boolean isExend = false;

    /**
     * Both lists are given to the popups, which are built at tap time, so each popup sees the
     * contents from the latest updateView call.
     */
    List<ActivityInfoBean> activityInfoBeans;
    List<ServiceInfoBean> serviceInfoBeans;
    CourseServicePopWindows mPopWindow;
    CourseActivityPopWindows mActivityPopWindow;
    private FootViewHolder footViewHolder;
    /**
     * Created when the fragment object is constructed and passed to ApiClient and
     * StartCourseUitils as the lifecycle source for their requests.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_recommend_fragemnt, container, false);
        // getArguments() must carry a string under "id"; it becomes the suit_id sent to the server
        // and the key suffix for the cache.
        id = getArguments().getString("id");
        mApiClient = ApiClient.getInstance(getActivity());
        mACache = ACache.get(getActivity());
        list = new ArrayList<>();
        showTeachers = new ArrayList<>();
        Teachers = new ArrayList<>();
        activityInfoBeans = new ArrayList<>();
        serviceInfoBeans = new ArrayList<>();
        // FootViewHolder calls getActivity() in its constructor, so it is built here, after the
        // fragment is attached, and not as a field initializer.
        footViewHolder = new FootViewHolder();
        rexommendRecyclerView = (SuperRecyclerView) view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rexommendRecyclerView.setLayoutManager(layoutManager);

        rexommendRecyclerView.setRefreshEnabled(false);
        rexommendRecyclerView.setLoadMoreEnabled(false);
        // The cast requires the recycler's parent in the layout to be a LinearLayout. The 48dp
        // bottom margin set here is what removeFootView later resets to 0.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        params.bottomMargin = DensityUtil .dip2px(getActivity(),48);
        rexommendRecyclerView.setLayoutParams(params);
        // The adapter keeps a reference to list, which is still empty at this point; rows appear
        // only after updateView refills it and calls notifyDataSetChanged.
        rexommendRecyclerView.setAdapter(recommendAdapter = new RecommendAdapter(getActivity(), list));

        mPriceTv = (TextView) view.findViewById(R.id.course_recoomend_price);
        mOldPriceTv = (TextView) view.findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = (TextView) view.findViewById(R.id.course_recoomend_title);
        mStageTv = (TextView) view.findViewById(R.id.course_recoomend_stage);
        mHourTv = (TextView) view.findViewById(R.id.course_recommend_hour_tv);
        mPeopleTv = (TextView) view.findViewById(R.id.course_recoomend_people);
        mSeriesTv = (TextView) view.findViewById(R.id.course_recoomend_seeies_title);
        mSeriesLay = (LinearLayout) view.findViewById(R.id.course_recoomend_seeies_lay);
        mActivityLay = (LinearLayout) view.findViewById(R.id.course_recoomend_activity_lay);
        mSelectLay = (LinearLayout) view.findViewById(R.id.recommend_select_course);
        mActivityIg = (ImageView) view.findViewById(R.id.course_activity_image);
        mTeacherRecyclerView = (RecyclerView) view.findViewById(R.id.recommend_teacher_recyclerview);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.course_recommend_scrollview);
        mServiceLay = (LinearLayout) view.findViewById(R.id.recommend_special_service_lay);
        mActivityLay = (LinearLayout) view.findViewById(R.id.recommend_activity_lay);
        mSevicePartnerLay = (LinearLayout) view.findViewById(R.id.recommend_service_partner_lay);
        mActivityPartnerLay = (LinearLayout) view.findViewById(R.id.recommend_activity_partner_lay);
        mStudyNumTv = (TextView) view.findViewById(R.id.course_recoomend_study_num);
        mOutTime = (TextView) view.findViewById(R.id.course_recommend_date);
        mActivityLine = (LinearLayout) view.findViewById(R.id.recommend_activity_line);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mTeacherRecyclerView.setLayoutManager(linearLayoutManager);
        // Starts with showTeachers empty, so no lecturer rows show until the response arrives.
        teacherRecommendAdapter = new TeacherRecommendAdapter(getActivity(),showTeachers,1);
        mTeacherRecyclerView.setAdapter(teacherRecommendAdapter);
        teacherRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Opens TeacherInfoActivity, passing a lecturer's lid from showTeachers as the
                // string extra "teacherId".
                startActivity(new Intent(getActivity(), TeacherInfoActivity.class).putExtra("teacherId",showTeachers.get(position+1).getLid()+""));
            }
        });
        mTeacherLay = (LinearLayout) view.findViewById(R.id.recommend_course_teacher_lay);
        mTeacherNum = (TextView) view.findViewById(R.id.course_recommend_teacher_header_num);
        // setFlags replaces the whole flag set, so ANTI_ALIAS_FLAG is combined with
        // STRIKE_THRU_TEXT_FLAG to keep smooth text while striking through the old price.
        mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSeriesLay.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // SeriesId is null until updateView runs, so a tap before the response arrives
                // sends a null "id" extra.
                startActivity(new Intent(getActivity(), SeriesCourseActivity.class).putExtra("id",SeriesId));
            }
        });
        mActivityIg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Logged-in users go to HelpFriendActivity with activityId and activityUrl as
                // extras; everyone else is sent to the login screen.
                if (AccountManager.getInstance(getActivity()).checkLogin()){
                    startActivity(new Intent(getActivity(), HelpFriendActivity.class).putExtra("id",activityId).putExtra("url",activityUrl));
                }else{
                    LoginActivity.show(getActivity());
                }
            }
        });
        mSevicePartnerLay.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // A new popup is created on each tap from the current serviceInfoBeans, so it
                // reflects whatever updateView last copied in.
                mPopWindow = new CourseServicePopWindows(getActivity(), serviceInfoBeans, new CourseServicePopWindows.onsubmitListener() {
                    @Override
                    public void onDownClick(int type) {

                    }
                });
                // The anchor view is looked up in the host activity's view tree, not in this
                // fragment's view, so the host layout must contain header_recommend.
                mPopWindow.showAtLocation((View) getActivity().findViewById(R.id.header_recommend), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        mActivityPartnerLay.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Built on each tap from the current activityInfoBeans, like the service popup
                // above.
                mActivityPopWindow = new CourseActivityPopWindows(getActivity(), activityInfoBeans, new CourseActivityPopWindows.onsubmitListener() {
                    @Override
                    public void onDownClick(int type) {

                    }
                });
                mActivityPopWindow.showAtLocation((View) getActivity().findViewById(R.id.header_recommend), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        CourseRecommendList data = (CourseRecommendList) mACache.getAsObject("CourseRecommend" + id);
        // The request is sent after every view and listener is bound, so updateView never runs
        // against unassigned fields.
        initData();
        return view;
    }

    /**
     * Builds a one-entry form map with suit_id and posts it to "index/suit/suitLooks", asking for
     * the body to be parsed as CourseRecommendList; the result or error comes back through
     * RecommendDataListener.
     */
    public void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("suit_id",id);
        mApiClient.PostBean(provider,3,"index/suit/suitLooks",map, CourseRecommendList.class,new RecommendDataListener());
    }

    /**
     * Expects a non-null response. Chips, service rows and activity rows are appended to their
     * containers without clearing them first, so each call adds more child views.
     */
    public void updateView(CourseRecommendList data) {
        list.clear();
        if (data.getSuit() != null){
            if (data.getSuit().getSuit_info() != null && data.getSuit().getSuit_info().size() > 0){
                list.addAll(data.getSuit().getSuit_info());
                recommendAdapter.notifyDataSetChanged();
            }
            // Prices are compared as strings. With both "99.00", the old price is hidden and the
            // price reads "¥99.00"; a new price of "0" would not match "0.00" and would be shown
            // as "¥0".
            if (data.getSuit().getSuit_newprice().equals(data.getSuit().getSuit_price())){
                mOldPriceTv.setVisibility(View.GONE);
                // A price of exactly "0.00" counts as free: with suit_isshow equal to 1 both the
                // price and the learner count are hidden, otherwise the price reads "免费" in green.
                if ("0.00".equals(data.getSuit().getSuit_newprice())){
                    if (data.getSuit().getSuit_isshow() == 1){
                        mStudyNumTv.setVisibility(View.GONE);
                        mPriceTv.setVisibility(View.GONE);
                    }else{
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    }
                }else{
                    mPriceTv.setText("¥"+data.getSuit().getSuit_newprice());
                    mPriceTv.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_pay_color));
                }
            }else{
                if ("0.00".equals(data.getSuit().getSuit_newprice())){
                    if (data.getSuit().getSuit_isshow() == 1){
                        mStudyNumTv.setVisibility(View.GONE);
                        mPriceTv.setVisibility(View.GONE);
                    }else{
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    }
                }else{
                    mPriceTv.setText("¥"+data.getSuit().getSuit_newprice());
                    mPriceTv.setTextColor(GetResourcesUitils.getColor(BaseAPP.getInstance(), R.color.tv_pay_color));
                }

                mOldPriceTv.setText("¥"+data.getSuit().getSuit_price());
            }
            mTitleTv.setText(data.getSuit().getSuit_name());
            mHourTv.setText(data.getSuit().getSuit_section_num()+"课时");
            // The text is set even when the learner count was hidden above, so only its visibility
            // decides whether it shows.
            mStudyNumTv.setText("已有"+data.getSuit().getSuit_people()+"人在学");
            // An expiry of 0 means no limit and shows "永久". Any other value is read as Unix
            // seconds and formatted by getStrTime, so 86400 becomes "1970-01-02" when the device
            // zone is UTC.
            if (data.getSuit().getSuit_expiry_time() == 0){
                mOutTime.setText("永久");
            }else{
                mOutTime.setText(getStrTime(data.getSuit().getSuit_expiry_time()+""));
            }


        }
        // Up to three chips are built. With more than three recommendations only the first three
        // appear, in 14sp text with 10dp side padding; with three or fewer all appear, in 13sp
        // text with 8dp side padding.
        if (data.getRecommend_list() != null && data.getRecommend_list().size() > 0) {
            if (data.getRecommend_list().size() > 3){
                for (int i = 0; i < 3; i++) {
                    //一个循环创建一个TextView
                    TextView textView = new TextView(getActivity());
                    textView.setText(data.getRecommend_list().get(i).getRecommend_tag());
                    textView.setTextSize(14);
                    textView.setPadding(8,4,8,4);
                    // The chip whose course id, as a string, equals this fragment's id is marked
                    // as current with white text on the active background; all other chips use the
                    // normal style.
                    if ((data.getRecommend_list().get(i).getCourse_id()+"").equals(id)){
                        textView.setTextColor(Color.parseColor("#ffffff"));
                        textView.setBackgroundResource(R.drawable.bg_recommend_activity);
                    }else{
                        textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                        textView.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtil.dip2px(getActivity(),10);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(DensityUtil .dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 4),DensityUtil .dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 4));
                    // The anonymous listener can only capture effectively final locals, so the
                    // loop index is copied; data is captured the same way.
                    final int finalI = i;
                    textView.setOnClickListener(new View.OnClickListener(){
                        @SingleClick
                        @Override
                        public void onClick(View v) {
                            // Tapping the current course's chip does nothing; any other chip
                            // starts that course through StartCourseUitils with its id and course
                            // type.
                            if (!(data.getRecommend_list().get(finalI).getCourse_id()+"").equals(id)){
                                StartCourseUitils.getInstance(getActivity()).startCourse(provider,data.getRecommend_list().get(finalI).getCourse_id()+"",data.getRecommend_list().get(finalI).getCourse_types());
                            }
                        }
                    });
                    mSelectLay.addView(textView);
                }

            }else{
                for (int i = 0; i < data.getRecommend_list().size(); i++) {
                    // Chip creation is skipped when the fragment has no activity, because each
                    // TextView and dp conversion needs that Context.
                    if (getActivity() != null) {
                        //一个循环创建一个TextView
                        TextView textView = new TextView(getActivity());
                        textView.setText(data.getRecommend_list().get(i).getRecommend_tag());
                        textView.setTextSize(13);
                        textView.setPadding(8,4,8,4);
                        if ((data.getRecommend_list().get(i).getCourse_id()+"").equals(id)){
                            textView.setTextColor(Color.parseColor("#ffffff"));
                            textView.setBackgroundResource(R.drawable.bg_recommend_activity);
                        }else{
                            textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                            textView.setBackgroundResource(R.drawable.bg_recommend_normal);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = DensityUtil.dip2px(getActivity(),10);
                        textView.setLayoutParams(layoutParams);
                        textView.setPadding(DensityUtil .dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 4),DensityUtil .dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 4));
                        final int finalI = i;
                        textView.setOnClickListener(new View.OnClickListener(){
                            @SingleClick
                            @Override
                            public void onClick(View v) {
                                if (!(data.getRecommend_list().get(finalI).getCourse_id()+"").equals(id)){
                                    StartCourseUitils.getInstance(getActivity()).startCourse(provider,data.getRecommend_list().get(finalI).getCourse_id()+"",data.getRecommend_list().get(finalI).getCourse_types());
                                }
                            }
                        });
                        mSelectLay.addView(textView);
                    }
                }
            }
        }

        // A series id of -1 or 0 hides the series row. SeriesId is still assigned afterwards, for
        // example "0". getSeries() is assumed to be non-null.
        if (data.getSeries().getSeries_id() == -1 ||data.getSeries().getSeries_id() == 0){
            mSeriesLay.setVisibility(View.GONE);
        }else{
            mSeriesTv.setText(data.getSeries().getSeries_name());
        }
        SeriesId = data.getSeries().getSeries_id()+"";
        // Only an is_activity value of 0 hides the banner; any other value leaves it as the layout
        // defines it.
        if (data.getIs_activity() == 0){
            mActivityIg.setVisibility(View.GONE);
        }
        // The header shows the lecturer count, for example "（3位）". With more than one lecturer the
        // "more" footer is added, and the adapter shows only the first lecturer while isExend is
        // false.
        if(data.getLecturer() != null && data.getLecturer().size() > 0){
            mTeacherNum.setText("（"+data.getLecturer().size()+"位）");
            if (data.getLecturer().size() > 1){
                teacherRecommendAdapter.addFooterView(footViewHolder.footView);
            }
            if (!  isExend){
                showTeachers.clear();
                Teachers.clear();
                // Teachers gets every lecturer for the footer screen, while showTeachers gets just
                // index 0.
                Teachers.addAll(data.getLecturer());
                showTeachers.add(data.getLecturer().get(0));
                teacherRecommendAdapter.notifyDataSetChanged();
            }
        }
        // At most two service rows are shown inline, while the popup list gets every item. For
        // example, five services give two rows here and five entries in the popup. A missing or
        // empty list hides the service entry row.
        if (data.getService_info() != null && data.getService_info().size() >0){
            serviceInfoBeans.clear();
            serviceInfoBeans.addAll(data.getService_info());
            if (data.getService_info().size() > 2){
                for (int i = 0; i < 2; i++) {
                    // Each row is a centered icon followed by the item name, added to mServiceLay.
                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setGravity(Gravity.CENTER);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    ImageView imageView = new ImageView(getActivity());
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(14);
                    textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                    textView.setText(data.getService_info().get(i).getItem_name());
                    imageView.setImageResource(R.mipmap.special_service_icon);
                    layout.addView(imageView);
                    layout.addView(textView);
                    mServiceLay.addView(layout);
                }
            }else{
                for (int i = 0; i < data.getService_info().size(); i++) {
                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setGravity(Gravity.CENTER);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    ImageView imageView = new ImageView(getActivity());
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(14);
                    textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                    textView.setText(data.getService_info().get(i).getItem_name());
                    imageView.setImageResource(R.mipmap.special_service_icon);
                    layout.addView(imageView);
                    layout.addView(textView);
                    mServiceLay.addView(layout);
                }
            }
        }else{
            mSevicePartnerLay.setVisibility(View.GONE);
        }
        // Works like the service block: at most two rows inline, the full list kept for the popup,
        // and the entry row hidden when the list is missing or empty.
        if (data.getActivity_info() != null && data.getActivity_info().size() > 0){
            activityInfoBeans.clear();
            activityInfoBeans.addAll(data.getActivity_info());
            if (data.getActivity_info().size() > 2){
                for (int i = 0; i < 2; i++) {
                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    // Each row fills the width with a 10dp bottom gap, holding a 20dp square icon
                    // with a 10dp right margin and the activity title, both vertically centered.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = DensityUtil.dip2px(getActivity(),10);
                    layout.setLayoutParams(params);
                    ImageView imageView = new ImageView(getActivity());
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            DensityUtil.dip2px(getActivity(),20), DensityUtil.dip2px(getActivity(),20));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    params1.rightMargin = DensityUtil.dip2px(getActivity(),10);
                    imageView.setLayoutParams(params1);
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                    textView.setText(data.getActivity_info().get(i).getTitle());
                    imageView.setImageResource(R.mipmap.course_activity_icon);
                    layout.addView(imageView);
                    layout.addView(textView);
                    mActivityLay.addView(layout);
                }
            }else{
                for (int i = 0; i < data.getActivity_info().size(); i++) {
                    LinearLayout layout = new LinearLayout(getActivity());
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin =DensityUtil.dip2px(getActivity(),10);
                    layout.setLayoutParams(params);
                    ImageView imageView = new ImageView(getActivity());
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                            DensityUtil.dip2px(getActivity(),20), DensityUtil.dip2px(getActivity(),20));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    params1.rightMargin = DensityUtil.dip2px(getActivity(),10);
                    imageView.setLayoutParams(params1);
                    TextView textView = new TextView(getActivity());
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_19));
                    textView.setText(data.getActivity_info().get(i).getTitle());
                    imageView.setImageResource(R.mipmap.course_activity_icon);
                    layout.addView(imageView);
                    layout.addView(textView);
                    mActivityLay.addView(layout);
                }
            }
        }else{
            mActivityPartnerLay.setVisibility(View.GONE);
        }
        // The divider is hidden only when both lists are empty or missing.
        if ((data.getActivity_info() == null || data.getActivity_info().size() == 0) && (data.getService_info() == null || data.getService_info().size() ==0)){
            // A non-empty list in either section keeps the divider visible.
            mActivityLine.setVisibility(View.GONE);
        }
    }

    /**
     * Stored through setDataReadyListener.
     */
    private DataReadyListener mDataReadyListener;

    public void updateData() {

    }

    /**
     * Sets the recycler's bottom margin back from 48dp to 0. The null check covers calls made
     * before onCreateView has bound the recycler.
     */
    public void removeFootView() {

        if (rexommendRecyclerView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            params.bottomMargin = 0;
            rexommendRecyclerView.setLayoutParams(params);
        }
    }

    /*
 将时间戳转换为时间
 */
    public static String getStrTime(String cc_time) {
        // Converts a string of Unix seconds to a yyyy-MM-dd date in the device's default time
        // zone. Long.valueOf throws NumberFormatException for non-numeric input, including an
        // empty string.
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Seconds are multiplied by 1000L as a long to get the milliseconds that Date expects.
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
    @SingleClick
    @Override
    public void onClick(View view) {
    }
    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setDataReadyListener(DataReadyListener dataReadyListener) {
        mDataReadyListener = dataReadyListener;
    }

    /**
     * Passes API errors on to BaseFragment's handling; RecommendDataListener sends its errors
     * here.
     */
    @Override
    public void onApiError(String errorDes, ApiError error) {
        super.onApiError(errorDes, error);

    }

    /**
     * Passes exceptions on to BaseFragment's handling, which is also where RecommendDataListener's
     * exceptions end up.
     */
    @Override
    public void onException(String msg, Exception e) {
        super.onException(msg, e);
    }

    /**
     * Callback with a single int-typed event that a host can register through
     * setDataReadyListener.
     */
    public interface DataReadyListener {

        public void onDataReadyClick(int type);
    }

    /**
     * Receives the parsed suitLooks response. It hands the result to updateView, caches it when
     * non-null, and forwards failures to the fragment's own handlers.
     */
    private class RecommendDataListener implements ApiSuccessListener<CourseRecommendList>{

        @Override
        public void onComplete(String res, CourseRecommendList data) {
            updateView(data);
            if (data != null){
                // Saves the response under the same "CourseRecommend" + id key that onCreateView
                // reads.
                mACache.put("CourseRecommend"+id,data);
            }
        }

        @Override
        public void onException(String ex, Exception e) {
            RecommendFragemnt.this.onException(ex, e);
        }

        @Override
        public void onApiError(String error, ApiError cause) {
            RecommendFragemnt.this.onApiError(error, cause);
        }
    }
    /**
     * An inner, non-static class, because its click handler needs the fragment's getActivity,
     * startActivity and Teachers.
     */
    public class FootViewHolder {
        private View footView;
        private LinearLayout MoreLay;
        private ImageView Icon;

        public FootViewHolder() {
            // Inflated with a null parent, so layout attributes on the footer's root element are
            // not applied when it is inflated.
            footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_more_teacher, null);
            MoreLay = (LinearLayout) footView.findViewById(R.id.recommend_more_teacher_lay);
            Icon = (ImageView) footView.findViewById(R.id.recommend_more_teacher_ig);
            MoreLay.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // Sends the full lecturer list, not just the visible one. Teachers is created
                    // as an ArrayList, which is Serializable, but its elements must also be
                    // serializable for the extra to be written.
                    startActivity(new Intent(getActivity(), TeacherListActivity.class).putExtra("teachers", (Serializable) Teachers));
                }
            });
        }
    }
}
