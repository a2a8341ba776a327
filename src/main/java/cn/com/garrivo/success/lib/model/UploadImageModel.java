/*
 * Has the same shape as UploadImage: a serializable BaseModel whose data field holds one
 * UploadImageBean.
 */
package cn.com.garrivo.success.lib.model;

import java.io.Serializable;

import org.melrodor.mvp.base.BaseModel;

public class UploadImageModel extends BaseModel implements Serializable {

    private UploadImageBean data;

    public UploadImageBean getData() {
        return data;
    }

    public void setData(UploadImageBean data) {
        this.data = data;
    }


}
