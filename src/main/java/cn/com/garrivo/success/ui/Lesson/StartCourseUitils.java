package cn.com.garrivo.success.ui.Lesson;

import android.content.Context;
import android.content.Intent;

import cn.com.garrivo.success.ui.Living.LiveDetailActivity;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * Opens a course (type 1: its preheat page, which goes on to the player once joined) or a live
 * class (type 2: its detail page) by id.
 */
public class StartCourseUitils {
    private static StartCourseUitils instance;
    private Context mContext;

    private StartCourseUitils(Context context) {
        this.mContext = context;
    }

    public static StartCourseUitils getInstance(Context context) {
        if (instance == null) {
            instance = new StartCourseUitils(context);
        }
        instance.mContext = context;
        return instance;
    }

    public void startCourse(LifecycleProvider provider, String id, int type) {
        if (type == 2) {
            mContext.startActivity(new Intent(mContext, LiveDetailActivity.class).putExtra("id", id));
        } else {
            mContext.startActivity(new Intent(mContext, CourseDetailsActivity.class).putExtra("id", id));
        }
    }
}
