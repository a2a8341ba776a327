/*
 * Server reply holding the user's current school choice. Only the school name is kept.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * The school and major the user last chose.
 */
public class CheckSchoolMajorResult extends BaseModel {
    /**
     * Can be null, so callers must check it before reading the school name.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String school_name;

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }
    }
}
