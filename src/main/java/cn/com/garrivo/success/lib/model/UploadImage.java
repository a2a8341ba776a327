/*
 * Wraps one UploadImageBean as the data payload of a BaseModel response; ApiService.getTxCosConfig
 * returns this type.
 */
package cn.com.garrivo.success.lib.model;

import java.io.Serializable;

import org.melrodor.mvp.base.BaseModel;

public class UploadImage extends BaseModel implements Serializable {

    private UploadImageBean data;

    public UploadImageBean getData() {
        return data;
    }

    public void setData(UploadImageBean data) {
        this.data = data;
    }
}
