/*
 * One major from a search, listed in SearchMajorResultBean.major_master_list: an int id, a
 * three-level name, three level codes held as Strings, and an int ktype. The sample shows the
 * codes as numeric text, e.g. three-level 1, two-level 0, one-level 1.
 */
package cn.com.garrivo.success.module.User.Model;

public class SearchMajorListBean {

    /**
     * id : 1
     * major_three_level_name : ]MBA（工商管理）
     * major_three_level_code : 1
     * major_two_level_code : 0
     * major_one_level_code : 1
     */

    private int id;
    private String major_three_level_name;
    private String major_three_level_code;
    private String major_two_level_code;
    /**
     * Unlike MyUserOneseApplyMajorBean, this class also carries major_one_level_code.
     */
    private String major_one_level_code;
    //ktype =1是提示框  2  跳支付


    private int ktype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMajor_three_level_name() {
        return major_three_level_name;
    }

    public void setMajor_three_level_name(String major_three_level_name) {
        this.major_three_level_name = major_three_level_name;
    }

    public String getMajor_three_level_code() {
        return major_three_level_code;
    }

    public void setMajor_three_level_code(String major_three_level_code) {
        this.major_three_level_code = major_three_level_code;
    }

    public String getMajor_two_level_code() {
        return major_two_level_code;
    }

    public void setMajor_two_level_code(String major_two_level_code) {
        this.major_two_level_code = major_two_level_code;
    }

    public String getMajor_one_level_code() {
        return major_one_level_code;
    }

    public void setMajor_one_level_code(String major_one_level_code) {
        this.major_one_level_code = major_one_level_code;
    }

    public int getKtype() {
        return ktype;
    }

    public void setKtype(int ktype) {
        this.ktype = ktype;
    }

}
