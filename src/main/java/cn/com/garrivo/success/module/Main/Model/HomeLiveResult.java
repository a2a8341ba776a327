/*
 * Response wrapper that adds a list of HomeLiveBean entries, held in data, to the BaseModel
 * fields.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeLiveResult extends BaseModel {
    private List<HomeLiveBean> data;

    public List<HomeLiveBean> getData() {
        return data;
    }

    public void setData(List<HomeLiveBean> data) {
        this.data = data;
    }
}
