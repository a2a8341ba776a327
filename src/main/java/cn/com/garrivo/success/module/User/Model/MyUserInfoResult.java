/*
 * Model for a user info result that extends BaseModel and keeps all its data under result. The
 * nested ResultBean holds the user's own values in oneself and four option lists, for year, school
 * target, examination status and now status. The oneself fields pair with these lists by shared
 * type or matching field names.
 */
package cn.com.garrivo.success.module.User.Model;

import java.io.Serializable;
import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class MyUserInfoResult extends BaseModel implements Serializable {

    /**
     * Public and also reachable through getResult; it is null until set, so code reading
     * result.oneself must check it first.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so instances need no enclosing MyUserInfoResult; every field is public and
     * also has a getter and setter that use that same field.
     */
    public static class ResultBean {

        public MyUserInfoOneselfBean oneself;
        /**
         * Each list is the reference passed to its setter and stays null if never set, so callers
         * must check for null before iterating.
         */
        public List<MyUserInfoPrepareYearListBean> prepare_year_list;
        public List<MyUserInfoSchoolTargetListBean> school_target_list;
        public List<MyUserInfoPrepareExaminationStatusListBean> prepare_examination_status_list;
        public List<MyUserInfoNowStatusListBean> now_status_list;

        public MyUserInfoOneselfBean getOneself() {
            return oneself;
        }

        public void setOneself(MyUserInfoOneselfBean oneself) {
            this.oneself = oneself;
        }

        public List<MyUserInfoPrepareYearListBean> getPrepare_year_list() {
            return prepare_year_list;
        }

        public void setPrepare_year_list(List<MyUserInfoPrepareYearListBean> prepare_year_list) {
            this.prepare_year_list = prepare_year_list;
        }

        public List<MyUserInfoSchoolTargetListBean> getSchool_target_list() {
            return school_target_list;
        }

        public void setSchool_target_list(List<MyUserInfoSchoolTargetListBean> school_target_list) {
            this.school_target_list = school_target_list;
        }

        public List<MyUserInfoPrepareExaminationStatusListBean> getPrepare_examination_status_list() {
            return prepare_examination_status_list;
        }

        public void setPrepare_examination_status_list(List<MyUserInfoPrepareExaminationStatusListBean> prepare_examination_status_list) {
            this.prepare_examination_status_list = prepare_examination_status_list;
        }

        public List<MyUserInfoNowStatusListBean> getNow_status_list() {
            return now_status_list;
        }

        public void setNow_status_list(List<MyUserInfoNowStatusListBean> now_status_list) {
            this.now_status_list = now_status_list;
        }
    }
}
