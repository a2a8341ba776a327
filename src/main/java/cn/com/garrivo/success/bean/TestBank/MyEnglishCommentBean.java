/*
 * Serializable record of an int id, a title string and an int update_time, each stored and
 * returned as is with no validation.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class MyEnglishCommentBean implements Serializable {
    private int id;
    private String title;
    /**
     * Kept as an int, so it can only hold values within the signed 32-bit range.
     */
    private int update_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
}
