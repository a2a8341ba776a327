/*
 * Mutable code and display-name pair; it matches MyUserInfoNowStatusListBean's two string fields
 * but has no isSelect flag and is not Serializable.
 */
package cn.com.garrivo.success.module.User.Model;

/**
 * The user's current status.
 */
public class MyUserOneseNowStatusBean {
    private String now_status;
    private String now_status_name;

    public String getNow_status() {
        return now_status;
    }

    public void setNow_status(String now_status) {
        this.now_status = now_status;
    }

    public String getNow_status_name() {
        return now_status_name;
    }

    public void setNow_status_name(String now_status_name) {
        this.now_status_name = now_status_name;
    }
}
