/*
 * Wraps a response as a BaseModel around a single HomeFindInfo, which in turn holds the lists.
 */
package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

public class HomeFindResult extends BaseModel {

    private HomeFindInfo result;

    public HomeFindInfo getResult() {
        return result;
    }

    public void setResult(HomeFindInfo result) {
        this.result = result;
    }


}
