/*
 * Routes a user to a course screen. For a logged-in user it first asks the server whether the user
 * has joined the course. The IsCoursePaln call sends uid and course_id. A result with is_join
 * equal to 1 opens CoursePlayerActivity, and any other value opens CourseInfoActivity. Guests go
 * straight to the info screen. One shared instance holds whichever context was passed last, and
 * the network callbacks read that field only when the response arrives. So if another screen calls
 * getInstance in the meantime, navigation happens from that newer context. The context must be an
 * Activity, because every path casts it.
 */
package cn.com.garrivo.success.module.Course.helper;

import android.app.Activity;
import android.content.Context;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;
import cn.com.garrivo.success.module.Course.Model.CourseIsPlanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class CourseShowHelper {
    private static CourseShowHelper instance;
    /**
     * Replaced on each non-null getInstance call; it must be an Activity, because every show
     * method casts it.
     */
    private Context mContext;

    private CourseShowHelper(Context context) {
        this.mContext = context;
    }

    public static CourseShowHelper getInstance(Context context) {
        // Checked again inside the lock so that two threads entering together do not both create
        // an instance.
        if (instance == null) {
            synchronized (CourseShowHelper.class) {
                if (instance == null) {
                    instance = new CourseShowHelper(context);
                }
            }
        }
        // Always act on the calling activity
        if (context != null) {
            instance.mContext = context;
        }
        return instance;
    }

    /**
     * Logged in: waits for the join check and then opens the player or the info screen. Logged
     * out: opens the info screen at once with no request.
     */
    public void showCourse(String course_id) {
        if (AccountManager.getInstance().checkLogin()) {
            // Final copy for the anonymous callback.
            final String id = course_id;
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("course_id", course_id);
            Api.getService()
                    .IsCoursePaln(params)
                    .compose(XApi.<CourseIsPlanResult>getApiTransformer())
                    .compose(XApi.<CourseIsPlanResult>getScheduler())
                    .subscribe(new ApiSubscriber<CourseIsPlanResult>() {
                        @Override
                        public void onNext(CourseIsPlanResult result) {
                            // Only exactly 1 counts as joined; 0 or any other value leads to the
                            // info screen.
                            if (result.getData().getIs_join() == 1) {
                                CoursePlayerActivity.show((Activity) mContext, id);
                            } else {
                                CourseInfoActivity.show((Activity) mContext, id);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // On a network or API failure the user sees a toast and no screen is
                            // opened.
                            ToastView.toast(mContext, error.getMessage());
                        }
                    });
        } else {
            CourseInfoActivity.show((Activity) mContext, course_id);
        }
    }

    /**
     * Same routing as showCourse, but after a successful check it also finishes the current
     * Activity. A failed request or a guest user leaves the current screen open.
     */
    public void showCourseFinsih(String course_id) {
        if (AccountManager.getInstance().checkLogin()) {
            final String id = course_id;
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("course_id", course_id);
            Api.getService()
                    .IsCoursePaln(params)
                    .compose(XApi.<CourseIsPlanResult>getApiTransformer())
                    .compose(XApi.<CourseIsPlanResult>getScheduler())
                    .subscribe(new ApiSubscriber<CourseIsPlanResult>() {
                        @Override
                        public void onNext(CourseIsPlanResult result) {
                            // The screen being finished is whatever mContext holds when the
                            // response arrives, not necessarily the caller of this method.
                            if (result.getData().getIs_join() == 1) {
                                CoursePlayerActivity.show((Activity) mContext, id);
                            } else {
                                CourseInfoActivity.show((Activity) mContext, id);
                            }
                            ((Activity) mContext).finish();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            ToastView.toast(mContext, error.getMessage());
                        }
                    });
        } else {
            CourseInfoActivity.show((Activity) mContext, course_id);
        }
    }

    /**
     * Like showCourse, but a logged-in user who has not joined gets an info screen filled from the
     * given cover, book, finish, price, category and image values. Joined users and guests get
     * only the id.
     */
    public void showFastCourse(String course_id, int is_end, String cover_url, String book_url, String finish_url, String finish_time,String price,String cat_id, List<CourseInfoImg> imgs) {
        if (AccountManager.getInstance().checkLogin()) {
            final String id = course_id;
            // Final copies of every argument so the callback can pass them on unchanged.
            final int isFast = is_end;
            final String cover = cover_url;
            final String bookUrl = book_url;
            final String finishUrl = finish_url;
            final String finishTime = finish_time;
            final String coursePrice = price;
            final String courseCat = cat_id;
            final List<CourseInfoImg> courseImgs = imgs;
            Map<String, Object> params = new HashMap<>();
            params.put("uid", AccountManager.getInstance().getAccount().getUid());
            params.put("course_id", course_id);
            Api.getService()
                    .IsCoursePaln(params)
                    .compose(XApi.<CourseIsPlanResult>getApiTransformer())
                    .compose(XApi.<CourseIsPlanResult>getScheduler())
                    .subscribe(new ApiSubscriber<CourseIsPlanResult>() {
                        @Override
                        public void onNext(CourseIsPlanResult result) {
                            if (result.getData().getIs_join() == 1) {
                                CoursePlayerActivity.show((Activity) mContext, id);
                            } else {
                                // The values are used as passed; nothing here checks them for null
                                // or empty.
                                CourseInfoActivity.show((Activity) mContext, id, isFast, cover, bookUrl, finishUrl, finishTime, coursePrice, courseCat, courseImgs);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            ToastView.toast(mContext, error.getMessage());
                        }
                    });
        } else {
            // Guests fall back to the plain info screen, and the extra arguments are dropped.
            CourseInfoActivity.show((Activity) mContext, course_id);
        }
    }

    /**
     * Opens the info screen only for guests; for a logged-in user the call does nothing.
     */
    public void showFinishCourse(String course_id) {
        if (!AccountManager.getInstance().checkLogin())
            CourseInfoActivity.show((Activity) mContext, course_id);
    }
}
