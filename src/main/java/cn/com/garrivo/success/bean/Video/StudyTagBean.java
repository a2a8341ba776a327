/*
 * Serializable record of three int fields (id, is_sel, uid) and a major_name string, with plain
 * getters and setters.
 */
package cn.com.garrivo.success.bean.Video;

import java.io.Serializable;

public class StudyTagBean implements Serializable {
    private int id;
    /**
     * is_sel is an int, not a boolean, so any value is accepted; the code gives no meaning to
     * particular values.
     */
    private int is_sel;
    private String major_name;
    private int uid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_sel() {
        return is_sel;
    }

    public void setIs_sel(int is_sel) {
        this.is_sel = is_sel;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
