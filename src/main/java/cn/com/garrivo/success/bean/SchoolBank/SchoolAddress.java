/*
 * Represents one named entry with an int id and an int isSelect state, plus plain accessors.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class SchoolAddress implements Serializable {
    private int id;
    /**
     * isSelect is an int rather than a boolean, so callers decide what a nonzero value means, and
     * a new instance reads 0.
     */
    private int isSelect;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
