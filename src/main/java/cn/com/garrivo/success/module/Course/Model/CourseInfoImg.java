package cn.com.garrivo.success.module.Course.Model;

import java.io.Serializable;

/**
 * One detail image of a course; height is the pixel height as text, used to size the row.
 */
public class CourseInfoImg implements Serializable {

    private String url;
    private String height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
