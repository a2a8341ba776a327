/*
 * Nests a ResultBean under result, and that bean holds two independent lists of MajorOneLevelBean;
 * callers must go through getResult() before either list, and any of the three can be null.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * First-level majors of the academic and the professional master.
 */
public class MajorLevelListResult extends BaseModel {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Static, so Gson or any other code can build it without an enclosing MajorLevelListResult
     * instance.
     */
    public static class ResultBean {
        private List<MajorOneLevelBean> academic_master_list;
        private List<MajorOneLevelBean> major_master_list;

        public List<MajorOneLevelBean> getAcademic_master_list() {
            return academic_master_list;
        }

        public List<MajorOneLevelBean> getMajor_master_list() {
            return major_master_list;
        }
    }
}
