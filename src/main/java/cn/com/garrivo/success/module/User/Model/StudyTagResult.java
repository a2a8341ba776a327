/*
 * Extends BaseModel and carries a list of MyStudyTagBean in data, held by reference and null until
 * setData is called.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class StudyTagResult extends BaseModel {


    private List<MyStudyTagBean> data;


    public List<MyStudyTagBean> getData() {
        return data;
    }

    public void setData(List<MyStudyTagBean> data) {
        this.data = data;
    }
}
