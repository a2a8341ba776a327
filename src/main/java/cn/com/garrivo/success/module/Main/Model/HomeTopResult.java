/*
 * Response wrapper that adds a single HomeTopBean, held in data, to the BaseModel fields.
 */
package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

public class HomeTopResult extends BaseModel {
    private HomeTopBean data;

    public HomeTopBean getData() {
        return data;
    }

    public void setData(HomeTopBean data) {
        this.data = data;
    }
}
