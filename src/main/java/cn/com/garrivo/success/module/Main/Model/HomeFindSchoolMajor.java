/*
 * One major used to filter schools, with an id, a code, a name and a selection mark; it is
 * Serializable, so it can be passed between screens.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.io.Serializable;

/**
 * A major the find page filters schools by.
 */
public class HomeFindSchoolMajor implements Serializable {
    private int id;
    private String code;
    private String name;
    private int isSelect;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    /**
     * isSelect is the only field that can change after parsing.
     */
    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
