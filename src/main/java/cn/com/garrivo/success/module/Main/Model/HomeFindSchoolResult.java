/*
 * Wraps a response as a BaseModel whose result is one ResultDTO. That DTO pairs a single
 * HomeFindSchoolMajor with two lists of HomeFindSchoolBean.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeFindSchoolResult extends BaseModel {

    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an outer result; each of its three fields is
     * null until it is set.
     */
    public static class ResultDTO {
        /**
         * A single object, not a list, unlike the two school lists beside it.
         */
        private HomeFindSchoolMajor major;
        /**
         * attention and hot_school share the element type HomeFindSchoolBean, so the same item
         * code can render either list.
         */
        private List<HomeFindSchoolBean> attention;
        private List<HomeFindSchoolBean> hot_school;

        public HomeFindSchoolMajor getMajor() {
            return major;
        }

        public void setMajor(HomeFindSchoolMajor major) {
            this.major = major;
        }

        public List<HomeFindSchoolBean> getAttention() {
            return attention;
        }

        public void setAttention(List<HomeFindSchoolBean> attention) {
            this.attention = attention;
        }

        public List<HomeFindSchoolBean> getHot_school() {
            return hot_school;
        }

        public void setHot_school(List<HomeFindSchoolBean> hot_school) {
            this.hot_school = hot_school;
        }

    }
}
