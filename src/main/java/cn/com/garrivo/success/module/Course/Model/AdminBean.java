/*
 * Holds an administrator's image and name, read and written through plain getters and setters.
 */
package cn.com.garrivo.success.module.Course.Model;

/**
 * The administrator who wrote a live notice.
 */
public class AdminBean {

    private String admin_img;
    private String admin_name;

    public String getAdmin_img() {
        return admin_img;
    }

    public void setAdmin_img(String admin_img) {
        this.admin_img = admin_img;
    }

    public String getAdmin_name() {
        return admin_name;
    }

    public void setAdmin_name(String admin_name) {
        this.admin_name = admin_name;
    }
}
