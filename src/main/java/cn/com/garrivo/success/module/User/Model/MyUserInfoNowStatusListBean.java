/*
 * Serializable entry whose code and display name are read-only strings; only isSelect changes, and
 * it starts at 0, the int default, so nothing begins selected.
 */
package cn.com.garrivo.success.module.User.Model;

import java.io.Serializable;

/**
 * A current-status choice; isSelect 1 marks the chosen one.
 */
public class MyUserInfoNowStatusListBean implements Serializable {
    private String now_status;
    private String now_status_name;
    private int isSelect;

    public String getNow_status() {
        return now_status;
    }

    public String getNow_status_name() {
        return now_status_name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
