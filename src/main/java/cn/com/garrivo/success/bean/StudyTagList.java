/*
 * Wraps two lists of StudyTagBean, list and study_list. Getters and setters hand back and store
 * the same list references without copying, and each list is null until set.
 */
package cn.com.garrivo.success.bean;

import cn.com.garrivo.success.bean.Video.StudyTagBean;

import java.util.List;

public class StudyTagList {
    private List<StudyTagBean> list;
    private List<StudyTagBean> study_list;

    public List<StudyTagBean> getList() {
        return list;
    }

    public void setList(List<StudyTagBean> list) {
        this.list = list;
    }

    public List<StudyTagBean> getStudy_list() {
        return study_list;
    }

    public void setStudy_list(List<StudyTagBean> study_list) {
        this.study_list = study_list;
    }
}
