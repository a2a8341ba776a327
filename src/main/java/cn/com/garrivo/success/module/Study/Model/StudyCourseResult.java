/*
 * Response wrapper that adds a list of StudyCourseList entries to BaseModel; StudyCoursePresent
 * passes the whole object to the fragment.
 */
package cn.com.garrivo.success.module.Study.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class StudyCourseResult extends BaseModel {

    private List<StudyCourseList> data;

    public List<StudyCourseList> getData() {
        return data;
    }

    public void setData(List<StudyCourseList> data) {
        this.data = data;
    }

}
