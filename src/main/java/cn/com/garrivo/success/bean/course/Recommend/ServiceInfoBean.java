/*
 * Serializable pair of item_name and item_desc strings, stored and returned as given with no
 * trimming, validation or defaults beyond null.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;

public class ServiceInfoBean implements Serializable {
    private String item_desc;
    private String item_name;

    public String getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(String item_desc) {
        this.item_desc = item_desc;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }
}
