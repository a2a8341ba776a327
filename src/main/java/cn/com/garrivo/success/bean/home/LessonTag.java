/*
 * Serializable tag with a display name and an int isSelect, which is an int rather than a boolean
 * and reads 0 until set.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

public class LessonTag implements Serializable {
    private int isSelect;
    private String name;

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
