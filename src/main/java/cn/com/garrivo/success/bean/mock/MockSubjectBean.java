/*
 * Serializable subject entry pairing a pro_name string with an int pro_type, both stored and
 * returned unchanged by plain getters and setters.
 */
package cn.com.garrivo.success.bean.mock;

import java.io.Serializable;

public class MockSubjectBean implements Serializable {
    private String pro_name;
    private int pro_type;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getPro_type() {
        return pro_type;
    }

    public void setPro_type(int pro_type) {
        this.pro_type = pro_type;
    }
}
