/*
 * Serializable holder pairing an activity_id string with a title; both are stored and returned
 * exactly as given, with no checks or defaults beyond null.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;

public class ActivityInfoBean implements Serializable {
    private String activity_id;
    private String title;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
