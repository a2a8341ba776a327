/*
 * A bottom sheet of a live course's details: price, title, lesson count, learner count, expiry
 * date, content list and lecturers. The constructor sizes the popup and calls init, which binds
 * views, wires adapters to lists this object keeps, and calls initData. initData posts the live
 * id, and RecommendDataListener fills the lists and text views from the reply, or sets the loading
 * layout to an error state. The loading layout's reload action and a no-network check both go back
 * through initData, so a failed load can be retried in place.
 */
package cn.com.garrivo.success.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.Living.Recommend.LiveRecommendList;
import cn.com.garrivo.success.bean.course.Recommend.ActivityInfoBean;
import cn.com.garrivo.success.bean.course.Recommend.CourseLecturerBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.course.Recommend.ServiceInfoBean;
import cn.com.garrivo.success.ui.Lesson.SeriesCourseActivity;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;
import cn.com.garrivo.success.ui.Teacher.Adapter.TeacherRecommendAdapter;
import cn.com.garrivo.success.ui.Teacher.TeacherInfoActivity;
import cn.com.garrivo.success.ui.Teacher.TeacherListActivity;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.navi2.NaviComponent;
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

public class LivingInfoPopWindows extends PopupWindow {
    Activity mContext;
    RecommendAdapter recommendAdapter;
    SuperRecyclerView rexommendRecyclerView;
    private ApiClient mApiClient;
    private final LifecycleProvider<ActivityEvent> provider;
    /**
     * Backing list shared by reference with recommendAdapter; the listener clears and refills this
     * same instance, so the adapter sees new items after notifyDataSetChanged.
     */
    private List<RecommendImg> list;
    private String id;
    private LoadingLayout mActivityLoading;
    private TextView mPriceTv;
    private TextView mOldPriceTv;
    private TextView mTitleTv;
    private TextView mStageTv;
    private TextView mHourTv;
    private TextView mPeopleTv;
    private TextView mSeriesTv;
    private LinearLayout mSeriesLay;
    private LinearLayout mActivityLay;
    private ImageView mActivityIg;
    private FootViewHolder footViewHolder;
    /**
     * Holds only the lecturers shown inline, at most the first one, and is the list
     * teacherRecommendAdapter renders.
     */
    private List<CourseLecturerBean> showTeachers;
    /**
     * Full lecturer list from the last reply, handed to TeacherListActivity by the footer's "more"
     * click.
     */
    List<CourseLecturerBean> Teachers;
    private List<ActivityInfoBean> activityInfoBeans;
    private List<ServiceInfoBean> serviceInfoBeans;
    private String activityUrl;
    private TeacherRecommendAdapter teacherRecommendAdapter;
    private RecyclerView mTeacherRecyclerView;
    private RelativeLayout mCloseLay;
    private View mMenuView;
    private NestedScrollView nestedScrollView;
    private LinearLayout mTeacherLay;
    private LinearLayout mServiceLay;
    private TextView mTeacherNum;
    private TextView mStudyNumTv;
    private String activityId;
    /**
     * While false, each reply replaces both lecturer lists; nothing in this class sets it to true.
     */
    private boolean isExend = false;
    private TextView mOutTime;


    /**
     * The context is cast to NaviComponent to build the lifecycle provider, so the activity passed
     * in must implement it or construction throws ClassCastException. Height is screen height
     * minus 230dp: on a 1920-pixel screen at density 3, dip2px gives 690 and the popup is 1230
     * pixels tall.
     */
    public LivingInfoPopWindows(Activity context, String id) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.pop_living_info, null);
        mMenuView.setBackgroundDrawable(null);
        mContext = context;
        this.setContentView(mMenuView);
        this.id = id;
        provider = NaviLifecycle.createActivityLifecycleProvider((NaviComponent) context);
        // Neither outside touches nor focus are taken, so the popup is closed through mCloseLay's
        // click handler.
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        this.setHeight(dm.heightPixels - dip2px(context,230));
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.argb(0, 0, 0, 0));
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.setAnimationStyle(R.style.pop_Animation);
        init(mMenuView);
    }

    /**
     * Every list and the footer holder must exist before the adapters that use them are built and
     * before initData runs, since a reply fills these lists.
     */
    public void init(View view) {
        mApiClient = ApiClient.getInstance(mContext);
        mActivityLoading = view.findViewById(R.id.live_recommend_loading);
        mActivityLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
        list = new ArrayList<>();
        showTeachers = new ArrayList<>();
        Teachers = new ArrayList<>();
        activityInfoBeans = new ArrayList<>();
        serviceInfoBeans = new ArrayList<>();
        // Built once and reused; each reply with more than one lecturer passes this same view to
        // addFooterView.
        footViewHolder = new FootViewHolder();
        rexommendRecyclerView = view.findViewById(R.id.id_stickynavlayout_innerscrollview);
        LinearLayoutManager managerv = new LinearLayoutManager(mContext);
        rexommendRecyclerView.setLayoutManager(managerv);
        rexommendRecyclerView.setRefreshEnabled(false);
        rexommendRecyclerView.setLoadMoreEnabled(false);
        recommendAdapter = new RecommendAdapter(mContext, list);
        rexommendRecyclerView.setAdapter(recommendAdapter);
        mPriceTv = view.findViewById(R.id.course_recoomend_price);
        mOldPriceTv = view.findViewById(R.id.course_recoomend_oldprice);
        mTitleTv = view.findViewById(R.id.course_recoomend_title);
        mStageTv = view.findViewById(R.id.course_recoomend_stage);
        mHourTv = view.findViewById(R.id.live_recommend_hour_tv);
        mPeopleTv = view.findViewById(R.id.course_recoomend_people);
        mSeriesTv = view.findViewById(R.id.course_recoomend_seeies_title);
        mSeriesLay = view.findViewById(R.id.course_recoomend_seeies_lay);
        mActivityLay = view.findViewById(R.id.course_recoomend_activity_lay);
        mCloseLay = view.findViewById(R.id.pop_live_colse);
        mCloseLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mActivityIg = view.findViewById(R.id.course_activity_image);
        mTeacherRecyclerView = view.findViewById(R.id.recommend_teacher_recyclerview);
        nestedScrollView = view.findViewById(R.id.course_recommend_scrollview);
        mServiceLay = view.findViewById(R.id.recommend_special_service_lay);
        mActivityLay = view.findViewById(R.id.recommend_activity_lay);
        mStudyNumTv = view.findViewById(R.id.live_recoomend_study_num);
        mOutTime=view.findViewById(R.id.live_recommend_date);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mTeacherRecyclerView.setLayoutManager(manager);
        teacherRecommendAdapter = new TeacherRecommendAdapter(mContext, showTeachers,1);
        mTeacherRecyclerView.setAdapter(teacherRecommendAdapter);
        teacherRecommendAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mContext.startActivity(new Intent(mContext, TeacherInfoActivity.class).putExtra("teacherId", "" + showTeachers.get(position + 1).getLid()));
            }
        });
        mTeacherLay = view.findViewById(R.id.recommend_course_teacher_lay);
        mTeacherNum = view.findViewById(R.id.course_recommend_teacher_header_num);
        // The strike-through flag is set once here, so any original price the listener writes
        // later shows crossed out.
        mOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mSeriesLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SeriesCourseActivity.class).putExtra("id", SeriesId));
            }
        });
        initData();
    }

    /**
     * Adds 0.5 before the int cast so positive values round to the nearest pixel instead of
     * truncating: 230dp at density 2.75 is 632.5, plus 0.5 is 633.0, which gives 633.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * With no network the loading layout shows its no-network state and no request is sent;
     * otherwise the live id is posted and the reply goes to RecommendDataListener, which also
     * handles failures.
     */
    public void initData() {
        if (NetUtil.getNetWorkState(mContext) == NetUtil.NETWORK_NONE) {
            // no network
            mActivityLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("live_id", id);
        mApiClient.PostBean(provider, 3, "index/live/liveClassinfo", maps, LiveRecommendList.class, new RecommendDataListener());
    }

    /**
     * Inner class so the click handler can read the enclosing Teachers list at click time, when it
     * holds the latest reply's lecturers.
     */
    public class FootViewHolder {
        private View footView;
        private LinearLayout MoreLay;
        private ImageView Icon;

        public FootViewHolder() {
            footView = LayoutInflater.from(mContext).inflate(R.layout.foot_more_teacher, null);
            MoreLay = footView.findViewById(R.id.recommend_more_teacher_lay);
            Icon = footView.findViewById(R.id.recommend_more_teacher_ig);
            MoreLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, TeacherListActivity.class).putExtra("teachers", (Serializable) Teachers));
                }
            });
        }
    }

    /**
     * Runs the parsed reply into the views: content list first, then the loading layout's success
     * state, then price, text fields and lecturers.
     */
    private class RecommendDataListener implements ApiSuccessListener<LiveRecommendList> {
        @Override
        public void onComplete(String apipath, LiveRecommendList response) {
            // Clearing before adding keeps a reload from appending a second copy of the items.
            list.clear();
            list.addAll(response.getLive_info());
            recommendAdapter.notifyDataSetChanged();
            mActivityLoading.setStatus(LoadingLayout.Success);
            //设置价格 并且显示价格 原价
            if (!TextUtils.isEmpty(response.getLive_newprice()) && !TextUtils.isEmpty(response.getLive_price())) {
                // Equal prices mean no discount, so the original price is hidden. A new price of
                // exactly "0.00" shows the free label in a fixed color, while "0" or "0.0" would
                // fall to the paid branch.
                if (response.getLive_newprice().equals(response.getLive_price())) {
                    mOldPriceTv.setVisibility(View.GONE);
                    if ("0.00".equals(response.getLive_newprice())) {
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    } else {
                        mPriceTv.setText("¥" + response.getLive_newprice());
                        mPriceTv.setTextColor(GetResourcesUitils.getColor(mContext, R.color.tv_pay_color));
                    }
                } else {
                    if ("0.00".equals(response.getLive_newprice())) {
                        mPriceTv.setText("免费");
                        mPriceTv.setTextColor(Color.parseColor("#58cd96"));
                    } else {
                        mPriceTv.setText("¥" + response.getLive_newprice());
                        mPriceTv.setTextColor(GetResourcesUitils.getColor(mContext, R.color.tv_pay_color));
                    }
                    mOldPriceTv.setText("¥" + response.getLive_price());
                }
            }
            mTitleTv.setText(response.getLive_name());
            mHourTv.setText(response.getLive_total_num() + "课时");
            mStudyNumTv.setText("已有" + response.getLive_people() + "人在学");
            // The expiry is turned into a string and read as epoch seconds by getStrTime.
            mOutTime.setText(getStrTime(""+response.getExpirytime()));
            //讲师显示
            if (response.getLecturer() != null && response.getLecturer().size() > 0) {
                mTeacherNum.setText("（" + response.getLecturer().size() + "位）");
                // The footer only appears when there are lecturers beyond the single one shown
                // inline; for example, 3 lecturers give a count of 3, one row and the "more"
                // footer.
                if (response.getLecturer().size() > 1) {
                    teacherRecommendAdapter.addFooterView(footViewHolder.footView);
                }
                if (!isExend) {
                    showTeachers.clear();
                    Teachers.clear();
                    Teachers.addAll(response.getLecturer());
                    showTeachers.add(response.getLecturer().get(0));
                    teacherRecommendAdapter.notifyDataSetChanged();
                }
            }
        }
        @Override
        public void onException(String apipath, Exception e) {
            mActivityLoading.setStatus(LoadingLayout.Error);

        }

        @Override
        public void onApiError(String apipath, ApiError error) {
            mActivityLoading.setStatus(LoadingLayout.Error);
        }
    }

    String SeriesId;

    /**
     * Only resets the content list's bottom margin to zero. The layout params are cast to
     * LinearLayout.LayoutParams, so this needs the list's parent to be a LinearLayout.
     */
    public void removeFootView() {
        if (rexommendRecyclerView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rexommendRecyclerView.getLayoutParams();
            layoutParams.bottomMargin = 0;
            rexommendRecyclerView.setLayoutParams(layoutParams);
        }
    }
    /**
     * The input is epoch seconds, multiplied by 1000 for Date, and formatted as year-month-day in
     * the default time zone. With a UTC default, "86400" gives 1970-01-02. Text that is not a
     * whole number makes Long.valueOf throw NumberFormatException.
     */
    public static  String getStrTime(String timeStamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long  timeL=Long.valueOf(timeStamp);
        String timeString = sdf.format(new Date(timeL * 1000L));//单位秒
        return timeString;
    }
}
