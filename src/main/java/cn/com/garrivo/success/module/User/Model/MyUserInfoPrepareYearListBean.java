/*
 * One year option with an int year, its display name and an int isSelect. It is Serializable and
 * serves both as an item of ResultBean.prepare_year_list and as oneself.prepare_year.
 */
package cn.com.garrivo.success.module.User.Model;

import java.io.Serializable;

public class MyUserInfoPrepareYearListBean implements Serializable {

    private int prepare_year;
    private String prepare_year_name;
    /**
     * Reads 0 until setIsSelect is called.
     */
    private int isSelect;

    public int getPrepare_year() {
        return prepare_year;
    }

    public void setPrepare_year(int prepare_year) {
        this.prepare_year = prepare_year;
    }

    public String getPrepare_year_name() {
        return prepare_year_name;
    }

    public void setPrepare_year_name(String prepare_year_name) {
        this.prepare_year_name = prepare_year_name;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

}
