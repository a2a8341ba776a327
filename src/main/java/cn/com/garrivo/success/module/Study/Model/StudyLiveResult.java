/*
 * Response wrapper that adds a list of HomeLiveBean items from the Main module to BaseModel;
 * StudyCoursePresent passes it to the fragment's setLive.
 */
package cn.com.garrivo.success.module.Study.Model;

import cn.com.garrivo.success.module.Main.Model.HomeLiveBean;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class StudyLiveResult extends BaseModel {

    private List<HomeLiveBean> data;

    public List<HomeLiveBean> getData() {
        return data;
    }

    public void setData(List<HomeLiveBean> data) {
        this.data = data;
    }


}
