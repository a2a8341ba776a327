/*
 * Holds a response object, built on BaseModel, whose only added field is an AdInfoBean payload
 * read and written through getData and setData.
 */
package cn.com.garrivo.success.module.Html.Model;

import org.melrodor.mvp.base.BaseModel;

public class AdInfoResult extends BaseModel {
    private AdInfoBean data;

    public AdInfoBean getData() {
        return data;
    }

    public void setData(AdInfoBean data) {
        this.data = data;
    }


}
