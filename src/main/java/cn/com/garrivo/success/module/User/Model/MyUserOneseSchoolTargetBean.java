/*
 * The user's own school target, held in oneself.school_target: a String code and its display name,
 * field for field the same as an item of ResultBean.school_target_list.
 */
package cn.com.garrivo.success.module.User.Model;

public class MyUserOneseSchoolTargetBean {

    /**
     * school_target : 1
     * school_target_name : 一般无怨
     */

    private String school_target;
    private String school_target_name;

    public String getSchool_target() {
        return school_target;
    }

    public void setSchool_target(String school_target) {
        this.school_target = school_target;
    }

    public String getSchool_target_name() {
        return school_target_name;
    }

    public void setSchool_target_name(String school_target_name) {
        this.school_target_name = school_target_name;
    }

}
