/*
 * Serializable pair of an int isselect and a title string; isselect is an int, not a boolean, so
 * any number is stored.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;

public class SelectBbaBean implements Serializable {
    private int isselect;
    private String title;

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
