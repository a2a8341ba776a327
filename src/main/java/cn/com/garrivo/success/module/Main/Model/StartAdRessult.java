/*
 * Response wrapper that adds a single StartAdInfo, held in data, to the BaseModel fields.
 */
package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

public class StartAdRessult extends BaseModel {
    private StartAdInfo data;

    public StartAdInfo getData() {
        return data;
    }

    public void setData(StartAdInfo data) {
        this.data = data;
    }
}
