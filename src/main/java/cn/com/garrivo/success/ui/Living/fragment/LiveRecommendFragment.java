/*
 * Shows the detail panel for one live class. It reads the class id from the fragment arguments and
 * posts it to "index/live/liveClassinfo". From the reply it fills price, title, lesson count,
 * learner count, expiry date, recommendation tags, the first lecturer, service items and activity
 * items. onCreateView binds every view, list and adapter before calling initData, so the
 * RecommendDataListener callbacks can write straight into those fields. The lists filled by that
 * listener are later read by the click listeners, which pass them to new activities or pop-up
 * windows.
 */
package cn.com.garrivo.success.ui.Living.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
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

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Living.Recommend.LiveRecommendList;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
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
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.PopWindows.CourseActivityPopWindows;
import cn.com.garrivo.success.view.PopWindows.CourseServicePopWindows;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播推荐
 */
public class LiveRecommendFragment extends BaseFragment {

    /**
     * Lifecycle provider built over this fragment. It is passed both to the API request in
     * initData and to StartCourseUitils when a tag opens another course.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Wraps the page content and switches between No_Network, Success and Error states. Its reload
     * callback re-runs initData.
     */
    private LoadingLayout mActivityLoading;
    private ApiClient mApiClient;
    /**
     * Live class id taken from the "id" argument. It is sent as "live_id" and compared, as a
     * string, against each recommendation's course id to mark the current class's tag.
     */
    String id;
    private TextView mPriceTv;
    private TextView mOldPriceTv;
    private TextView mTitleTv;
    private TextView mStageTv;
    private TextView mHourTv;
    private TextView mPeopleTv;
    private TextView mSeriesTv;
    private LinearLayout mSeriesLay;
    private LinearLayout mActivityLay;
    private LinearLayout mSelectLay;
    private ImageView mActivityIg;
    private TextView mTeacherNum;
    private TextView mStudyNumTv;
    /**
     * Receives the expiry time formatted by getStrTime as yyyy-MM-dd.
     */
    private TextView mOutTime;

    /**
     * Created once in onCreateView. Its footView is added to the teacher adapter only when a reply
     * has more than one lecturer.
     */
    private FootViewHolder footViewHolder;
    /**
     * Builds the "more teachers" footer from R.layout.foot_more_teacher and wires its click to
     * MoreTeacherClickListener. It inflates through getActivity(), so it can only be constructed
     * while the fragment is attached, as it is in onCreateView.
     */
    public class FootViewHolder {
        private View footView;
        private LinearLayout MoreLay;
        private ImageView Icon;

        public FootViewHolder() {
            footView = LayoutInflater.from(getActivity()).inflate(R.layout.foot_more_teacher, null);
            MoreLay = footView.findViewById(R.id.recommend_more_teacher_lay);
            Icon = footView.findViewById(R.id.recommend_more_teacher_ig);
            MoreLay.setOnClickListener(new MoreTeacherClickListener(LiveRecommendFragment.this));
        }
    }
    /**
     * Only ever false in this class, so each successful reply resets the teacher lists to show
     * just the first lecturer.
     */
    private boolean isExend = false;
    private LinearLayout mSevicePartnerLay;
    private LinearLayout mActivityPartnerLay;

    private LinearLayout mTeacherLay;
    private NestedScrollView nestedScrollView;
    /**
     * Read by SeriesClickListener and sent to SeriesCourseActivity as the "id" extra.
     */
    String SeriesId;
    /**
     * activityId and activityUrl are read by ActivityClickListener and sent to HelpFriendActivity
     * as the "id" and "url" extras.
     */
    String activityId;
    String activityUrl;

    /**
     * Opens TeacherListActivity with Teachers, the full lecturer list rather than the single shown
     * one, as the "teachers" extra. The Serializable cast relies on the list's runtime type, an
     * ArrayList here.
     */
    private class MoreTeacherClickListener implements View.OnClickListener {
        private LiveRecommendFragment fragment;

        public MoreTeacherClickListener(LiveRecommendFragment fragment) {
           this.fragment = fragment;
        }
        @Override
        public void onClick(View v) {
            fragment.startActivity(new Intent(fragment.getActivity(), TeacherListActivity.class).putExtra("teachers", (Serializable) fragment.Teachers));
        }
    }

    /**
     * Main list of RecommendImg rows, shown through RecommendAdapter over the shared list field.
     * Pull-to-refresh and load-more are switched off in onCreateView.
     */
    SuperRecyclerView rexommendRecyclerView;
    private List<RecommendImg> list;
    RecommendAdapter recommendAdapter;
    /**
     * Teachers holds every lecturer from the last reply. showTeachers holds what the teacher
     * adapter displays, which is only the first lecturer.
     */
    List<CourseLecturerBean> Teachers;
    private List<CourseLecturerBean> showTeachers;
    /**
     * Full activity and service lists from the last reply. The partner click listeners hand them
     * to the pop-up windows, while the page itself draws at most two rows of each.
     */
    List<ActivityInfoBean> activityInfoBeans;
    List<ServiceInfoBean> serviceInfoBeans;

    private RecyclerView mTeacherRecyclerView;
    private TeacherRecommendAdapter teacherRecommendAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_live_recommend, container, false);
        // getArguments() must be non-null and carry an "id" string. The fragment has to be created
        // with such a bundle.
        id = getArguments().getString("id");
        mApiClient = ApiClient.getInstance(getActivity());
        mActivityLoading = inflate.findViewById(R.id.live_recommend_loading);
        // The reload callback calls initData, which checks the network again before posting.
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
        // The lists are created before the adapters that are given them. The reply listener only
        // clears and refills them in place, then notifies, so they must not be swapped for new
        // instances.
        list = new ArrayList<>();
        showTeachers = new ArrayList<>();
        Teachers = new ArrayList<>();
        activityInfoBeans = new ArrayList<>();
        serviceInfoBeans = new ArrayList<>();
        footViewHolder = new FootViewHolder();
        rexommendRecyclerView = inflate.findViewById(R.id.id_stickynavlayout_innerscrollview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rexommendRecyclerView.setLayoutManager(layoutManager);
        rexommendRecyclerView.setRefreshEnabled(false);
        rexommendRecyclerView.setLoadMoreEnabled(false);
        // The cast assumes the recycler view sits in a LinearLayout. The 48dp bottom margin set
        // here is what removeFootView later resets to 0.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
        layoutParams.bottomMargin = DensityUtil.dip2px(getActivity(), 48);
        rexommendRecyclerView.setLayoutParams(layoutParams);
        recommendAdapter = new RecommendAdapter(getActivity(), list);
        rexommendRecyclerView.setAdapter(recommendAdapter);
        mPriceTv = inflate.findViewById(R.id.course_recoomend_price);
        mOldPriceTv = inflate.findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = inflate.findViewById(R.id.course_recoomend_title);
        mStageTv = inflate.findViewById(R.id.course_recoomend_stage);
        mHourTv = inflate.findViewById(R.id.live_recommend_hour_tv);
        mPeopleTv = inflate.findViewById(R.id.course_recoomend_people);
        mSeriesTv = inflate.findViewById(R.id.course_recoomend_seeies_title);
        mSeriesLay = inflate.findViewById(R.id.course_recoomend_seeies_lay);
        mActivityLay = inflate.findViewById(R.id.course_recoomend_activity_lay);
        mSelectLay = inflate.findViewById(R.id.recommend_select_course);
        mActivityIg = inflate.findViewById(R.id.course_activity_image);
        mTeacherRecyclerView = inflate.findViewById(R.id.recommend_teacher_recyclerview);
        nestedScrollView = inflate.findViewById(R.id.course_recommend_scrollview);
        mServiceLay = inflate.findViewById(R.id.recommend_special_service_lay);
        mActivityLay = inflate.findViewById(R.id.recommend_activity_lay);
        mStudyNumTv = inflate.findViewById(R.id.live_recoomend_study_num);
        mOutTime = inflate.findViewById(R.id.live_recommend_date);
        mSevicePartnerLay = inflate.findViewById(R.id.recommend_service_partner_lay);
        mActivityPartnerLay = inflate.findViewById(R.id.recommend_activity_partner_lay);
        mActivityLine = inflate.findViewById(R.id.recommend_activity_line);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        mTeacherRecyclerView.setLayoutManager(layoutManager1);
        teacherRecommendAdapter = new TeacherRecommendAdapter(getActivity(),showTeachers,1);
        mTeacherRecyclerView.setAdapter(teacherRecommendAdapter);
        // A tap on a lecturer row opens TeacherInfoActivity with a "teacherId" extra built as a
        // string from that lecturer's lid, looked up in showTeachers.
        teacherRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(getActivity(), TeacherInfoActivity.class).putExtra("teacherId","" + showTeachers.get(position + 1).getLid()));
            }
        });
        mTeacherLay = inflate.findViewById(R.id.recommend_course_teacher_lay);
        mTeacherNum = inflate.findViewById(R.id.course_recommend_teacher_header_num);
        // setFlags replaces all paint flags, so anti-aliasing is combined with strike-through to
        // keep the struck old price smooth.
        mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSeriesLay.setOnClickListener(new SeriesClickListener(this));
        mActivityIg.setOnClickListener(new ActivityClickListener(this));
        mSevicePartnerLay.setOnClickListener(new ServiceClickListener(this));
        mActivityPartnerLay.setOnClickListener(new ActivityPartnerClickListener(this));
        // Runs last, so every view, list and adapter that the request and its listener touch
        // already exists.
        initData();
        return inflate;
    }

    /**
     * Opens SeriesCourseActivity for the stored SeriesId.
     */
    private class SeriesClickListener implements View.OnClickListener {

        private final LiveRecommendFragment fragment;

        SeriesClickListener(LiveRecommendFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onClick(View view) {
            fragment.startActivity(new Intent(fragment.getActivity(), SeriesCourseActivity.class).putExtra("id", fragment.SeriesId));
        }
    }

    /**
     * Requires login. Logged-in users go to HelpFriendActivity with activityId and activityUrl.
     * Others are sent to the login screen instead.
     */
    private class ActivityClickListener implements View.OnClickListener {

        private final LiveRecommendFragment fragment;

        ActivityClickListener(LiveRecommendFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onClick(View v) {
            if (AccountManager.getInstance(fragment.getActivity()).checkLogin()) {
                fragment.startActivity(new Intent(fragment.getActivity(), HelpFriendActivity.class).putExtra("id",fragment.activityId).putExtra("url",fragment.activityUrl));
            } else {
                LoginActivity.show(fragment.getActivity());
            }
        }
    }

    /**
     * Replaced with a fresh pop-up on every click by the partner click listeners. The fields keep
     * only the latest instance.
     */
    CourseActivityPopWindows mActivityPopWindow;
    CourseServicePopWindows mPopWindow;
    private LinearLayout mServiceLay;


    /**
     * Sends a single POST with live_id, and its outcome arrives in RecommendDataListener. With no
     * network, the loading layout shows No_Network and nothing is sent; reloading from that state
     * calls this again.
     */
    public void initData() {
        // NETWORK_NONE is the value this code treats as "no network".
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("live_id",id);
        // The response is parsed into LiveRecommendList, and the request is tied to the lifecycle
        // provider.
        mApiClient.PostBean(provider,3,"index/live/liveClassinfo",map, LiveRecommendList.class,new RecommendDataListener());

    }
    private LinearLayout mActivityLine;

    /**
     * Applies one LiveRecommendList reply to every section of the page. On failure it switches the
     * loading layout to Error and forwards to the fragment's handlers.
     */
    class RecommendDataListener implements ApiSuccessListener<LiveRecommendList>{

        private RecommendDataListener() {
        }

        @Override
        public void onComplete(String apiName, LiveRecommendList data) {
            // RecommendImg rows are replaced in place and the adapter notified before the loading
            // layout is set to Success.
            list.clear();
            list.addAll(data.getLive_info());
            recommendAdapter.notifyDataSetChanged();
            mActivityLoading.setStatus(LoadingLayout.Success);
            // The price block runs only when both prices are non-empty. Otherwise the price views
            // keep whatever the layout set.
            if (!TextUtils.isEmpty(data.getLive_newprice()) && !TextUtils.isEmpty(data.getLive_price()) ){

                // Equal prices hide the old price. The free check is an exact string match on
                // "0.00". With "0.00" and live_isvip 1, the price and learner count are both
                // hidden; with isvip 0 the text "免费" is shown. A price of "99.00" is shown as
                // "¥99.00".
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
                    }else {
                        mPriceTv.setText("¥" + data.getLive_newprice());
                        mPriceTv.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_pay_color));
                    }
                    // 售价和原价一样
                } else {
                    if ("0.00".equals(data.getLive_newprice())) {
                        if (data.getLive_isvip() == 1) {
                            mStudyNumTv.setVisibility(View.GONE);
                            mPriceTv.setVisibility(View.GONE);
                        } else {
                            mPriceTv.setText("免费");
                            mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                        }
                    }else {
                        mPriceTv.setText("¥" + data.getLive_newprice());
                        mPriceTv.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_pay_color));
                    }
                    mOldPriceTv.setText("¥" + data.getLive_price());
                }
            }


            mTitleTv.setText(data.getLive_name());
            // Lesson count and learner count are the raw reply values with fixed suffix and prefix
            // text.
            mHourTv.setText(data.getLive_total_num() + "课时");
            mStudyNumTv.setText("已有" + data.getLive_people() + "人在学");
            // Expirytime is turned into a string here and parsed back by getStrTime as seconds.
            mOutTime.setText(getStrTime("" + data.getExpirytime()));
            // More than three recommendations produce tags for only the first three, at 14sp with
            // 10dp side padding. Three or fewer produce one tag each, at 13sp with 8dp side
            // padding. So five items give three tags, and two items give two.
            if (data.getRecommend_list().size() > 3) {
                for (int i = 0;i < 3;i++){
                    TextView button = new TextView(getActivity());
                    button.setText(data.getRecommend_list().get(i).getRecommend_tag());
                    button.setTextSize(14);
                    // This raw-pixel padding is overwritten by the dp padding set a few lines
                    // below.
                    button.setPadding(8,4,8,4);
                    // The tag whose course id equals id gets the highlighted background. Its click
                    // listener does nothing for that tag.
                    if (("" + data.getRecommend_list().get(i).getCourse_id()).equals(id)) {
                        button.setTextColor(Color.parseColor("#ffffff"));
                        button.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        button.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                        button.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ll.leftMargin = DensityUtil.dip2px(getActivity(), 10);
                    button.setLayoutParams(ll);
                    button.setPadding(DensityUtil.dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 4), DensityUtil.dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 4));
                    // The listener keeps the whole reply and the index, and reads the course id
                    // and type only when the tag is tapped.
                    button.setOnClickListener(new RecommendFirstTagClickListener(LiveRecommendFragment.this,data,i));
                    // Tags are added after any children mSelectLay already holds.
                    mSelectLay.addView(button);
                }

            } else {
                for (int i = 0;i < data.getRecommend_list().size();i ++) {
                    TextView button = new TextView(getActivity());
                    button.setText(data.getRecommend_list().get(i).getRecommend_tag());
                    button.setTextSize(13);
                    button.setPadding(8,4,8,4);
                    if (("" + data.getRecommend_list().get(i).getCourse_id()).equals(id)){
                        button.setTextColor(Color.parseColor("#ffffff"));
                        button.setBackgroundResource(R.drawable.bg_recommend_activity);
                    } else {
                        button.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
                        button.setBackgroundResource(R.drawable.bg_recommend_normal);
                    }
                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    ll.leftMargin = DensityUtil.dip2px(getActivity(), 10);
                    button.setLayoutParams(ll);
                    button.setPadding(DensityUtil.dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 4), DensityUtil.dip2px(getActivity(), 8), DensityUtil.dip2px(getActivity(), 4));
                    button.setOnClickListener(new RecommendOtherTagClickListener(LiveRecommendFragment.this,data,i));
                    mSelectLay.addView(button);
                }
            }
            // Shows the lecturer count, for example "（3位）" for three. The "more" footer is added
            // only with two or more lecturers, so a single lecturer gets no footer.
            if (data.getLecturer() != null && data.getLecturer().size() > 0) {
                mTeacherNum.setText("（" + data.getLecturer().size() + "位）");
                if (data.getLecturer().size() > 1) {
                    teacherRecommendAdapter.addFooterView(footViewHolder.footView);
                }
                // Teachers receives all lecturers for the "more" screen, while showTeachers
                // receives only index 0 before the adapter is notified.
                if (!isExend) {
                    showTeachers.clear();
                    Teachers.clear();
                    Teachers.addAll(data.getLecturer());
                    // 只显示老师列表第一个
                    showTeachers.add(data.getLecturer().get(0));
                    teacherRecommendAdapter.notifyDataSetChanged();
                }
            }
            // Keeps the full service list for the pop-up, but draws at most two rows, each a
            // service icon beside the item name. A null or empty list hides the service entry
            // instead.
            if (data.getService_info() !=null && data.getService_info().size() > 0) {
                serviceInfoBeans.clear();
                serviceInfoBeans.addAll(data.getService_info());
                if (data.getService_info().size() > 2) {
                    for (int j = 0;j < 2;j ++) {
                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        ImageView imageView = new ImageView(getActivity());
                        TextView textView = new TextView(getActivity());
                        textView.setTextSize(14);
                        textView.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_19));
                        textView.setText(data.getService_info().get(j).getItem_name());
                        imageView.setImageResource(R.mipmap.special_service_icon);
                        linearLayout.addView(imageView);
                        linearLayout.addView(textView);
                        mServiceLay.addView(linearLayout);
                    }
                } else {
                    for (int j = 0;j < data.getService_info().size();j ++) {
                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setGravity(Gravity.CENTER);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        ImageView imageView = new ImageView(getActivity());
                        TextView textView = new TextView(getActivity());
                        textView.setTextSize(14);
                        textView.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_19));
                        textView.setText(data.getService_info().get(j).getItem_name());
                        imageView.setImageResource(R.mipmap.special_service_icon);
                        linearLayout.addView(imageView);
                        linearLayout.addView(textView);
                        mServiceLay.addView(linearLayout);
                    }
                }
            } else {
                mSevicePartnerLay.setVisibility(View.GONE);
            }
            // Keeps the full activity list for the pop-up and draws at most two rows. Each row has
            // a 20dp icon with a 10dp right margin and a 10dp gap below. A null or empty list
            // hides the activity entry.
            if (data.getActivity_info() != null && data.getActivity_info().size() > 0) {
                activityInfoBeans.clear();
                activityInfoBeans.addAll(data.getActivity_info());
                if (data.getActivity_info().size() > 2) {
                    for (int k = 0;k < 2;k ++) {
                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.bottomMargin = DensityUtil.dip2px(getActivity(),10);
                        linearLayout.setLayoutParams(layoutParams1);
                        ImageView imageView = new ImageView(getActivity());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getActivity(), 20), DensityUtil.dip2px(getActivity(), 20));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        layoutParams.rightMargin = DensityUtil.dip2px(getActivity(),10);
                        imageView.setLayoutParams(layoutParams);
                        TextView textView =new TextView(getActivity());
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_19));
                        textView.setText(data.getActivity_info().get(k).getTitle());
                        imageView.setImageResource(R.mipmap.course_activity_icon);
                        linearLayout.addView(imageView);
                        linearLayout.addView(textView);
                        mActivityLay.addView(linearLayout);
                    }
                } else {
                    for (int k = 0;k < data.getActivity_info().size();k ++) {
                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams1.bottomMargin = DensityUtil.dip2px(getActivity(),10);
                        linearLayout.setLayoutParams(layoutParams1);
                        ImageView imageView = new ImageView(getActivity());
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getActivity(), 20), DensityUtil.dip2px(getActivity(), 20));
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        layoutParams.rightMargin = DensityUtil.dip2px(getActivity(),10);
                        imageView.setLayoutParams(layoutParams);
                        TextView textView =new TextView(getActivity());
                        textView.setTextSize(14);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_19));
                        textView.setText(data.getActivity_info().get(k).getTitle());
                        imageView.setImageResource(R.mipmap.course_activity_icon);
                        linearLayout.addView(imageView);
                        linearLayout.addView(textView);
                        mActivityLay.addView(linearLayout);
                    }
                }

            } else {
                mActivityPartnerLay.setVisibility(View.GONE);

            }
            // The divider is hidden only when both the activity and service lists are null or
            // empty. If either has items, it stays.
            if ((data.getActivity_info() == null || data.getActivity_info().size() == 0)
                    && (data.getService_info() == null || data.getService_info().size() == 0)) {
                mActivityLine.setVisibility(View.GONE);
            }
        }

        /**
         * Network or parsing failures switch the loading layout to Error, then pass the exception
         * to the fragment's own onException.
         */
        @Override
        public void onException(String apiName, Exception exception) {
            mActivityLoading.setStatus(LoadingLayout.Error);
            LiveRecommendFragment.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            mActivityLoading.setStatus(LoadingLayout.Error);
            LiveRecommendFragment.this.onApiError(apiName, error);
        }
    }

    /**
     * Used for tags when the reply has more than three recommendations. A tap opens that course
     * through StartCourseUitils with its id as a string and its course type, unless it is the
     * current class.
     */
    private class RecommendFirstTagClickListener implements View.OnClickListener {

        private final LiveRecommendList data;
        private final LiveRecommendFragment fragment;
        private final int index;

        RecommendFirstTagClickListener(LiveRecommendFragment fragment, LiveRecommendList data , int index) {
            this.fragment = fragment;
            this.data = data;
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            if (!("" + data.getRecommend_list().get(index).getCourse_id()).equals(fragment.id)) {
                StartCourseUitils.getInstance(fragment.getActivity()).startCourse(fragment.provider, "" +  data.getRecommend_list().get(index).getCourse_id(), data.getRecommend_list().get(index).getCourse_types());
            }

        }
    }

    /**
     * Used for tags when the reply has three or fewer recommendations. Its click behaves exactly
     * like RecommendFirstTagClickListener.
     */
    private class RecommendOtherTagClickListener implements View.OnClickListener {

        private final LiveRecommendList data;
        private final LiveRecommendFragment fragment;
        private final int index;

        RecommendOtherTagClickListener(LiveRecommendFragment fragment, LiveRecommendList data , int index) {
            this.fragment = fragment;
            this.data = data;
            this.index = index;
        }
        @Override
        public void onClick(View v) {
            if (!("" + data.getRecommend_list().get(index).getCourse_id()).equals(fragment.id)) {
                StartCourseUitils.getInstance(fragment.getActivity()).startCourse(fragment.provider, "" +  data.getRecommend_list().get(index).getCourse_id(), data.getRecommend_list().get(index).getCourse_types());
            }
        }
    }
    /**
     * Delegates straight to BaseFragment. RecommendDataListener calls it after setting the Error
     * state.
     */
    @Override
    public void onApiError(String apiName, ApiError error) {
        super.onApiError(apiName, error);
    }

    @Override
    public void onException(String apiName, Exception exception) {

        super.onException(apiName, exception);
    }

    /**
     * Builds a new CourseActivityPopWindows over activityInfoBeans on each tap and shows it at the
     * bottom centre. The host activity must contain a header_recommend view to anchor it.
     */
    private class ActivityPartnerClickListener implements View.OnClickListener {

        private final LiveRecommendFragment fragment;

        ActivityPartnerClickListener(LiveRecommendFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onClick(View v) {
            fragment.mActivityPopWindow = new CourseActivityPopWindows(fragment.getActivity(),fragment.activityInfoBeans,new ActivityPartnerSubmitListener());
            fragment.mActivityPopWindow.showAtLocation((View) fragment.getActivity().findViewById(R.id.header_recommend), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
    }

    /**
     * onDownClick has an empty body, so choosing an item in the activity pop-up has no effect in
     * this fragment.
     */
    private class ActivityPartnerSubmitListener implements CourseActivityPopWindows.onsubmitListener {

        @Override
        public void onDownClick(int pos) {
        }
    }

    /**
     * Builds a new CourseServicePopWindows over serviceInfoBeans on each tap, anchored the same
     * way on header_recommend.
     */
    private class ServiceClickListener implements View.OnClickListener {

        private final LiveRecommendFragment fragment;

        ServiceClickListener(LiveRecommendFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onClick(View v) {
            fragment.mPopWindow = new CourseServicePopWindows(fragment.getActivity(),fragment.serviceInfoBeans, new ServiceSubmitListener());
            fragment.mPopWindow.showAtLocation((View) fragment.getActivity().findViewById(R.id.header_recommend), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        }
    }

    /**
     * Empty callback, so choosing an item in the service pop-up has no effect in this fragment.
     */
    private class ServiceSubmitListener implements CourseServicePopWindows.onsubmitListener {

        @Override
        public void onDownClick(int pos) {
        }
    }

    /**
     * Resets the 48dp bottom margin from onCreateView to 0. Before onCreateView has run, the
     * recycler field is null and the call does nothing.
     */
    public void removeFootView() {
        if (rexommendRecyclerView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            rexommendRecyclerView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Treats the input as whole seconds since the epoch, scales it to milliseconds and formats it
     * as yyyy-MM-dd in the default time zone. For example, "86400" becomes 86400000 ms, which is
     * "1970-01-02" in UTC. Non-numeric text such as "null" makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long l = Long.valueOf(timeStamp);
        return sdf.format(new Date(l*1000));
    }
}
