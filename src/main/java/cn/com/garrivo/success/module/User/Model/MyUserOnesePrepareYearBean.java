/*
 * A year value with an int year, as in the sample 2018, and its display name; it matches
 * MyUserInfoPrepareYearListBean but has neither isSelect nor Serializable.
 */
package cn.com.garrivo.success.module.User.Model;

public class MyUserOnesePrepareYearBean {

    /**
     * prepare_year : 2018
     * prepare_year_name : 2018年
     */

    private int prepare_year;
    private String prepare_year_name;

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

}
