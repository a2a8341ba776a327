/*
 * Wraps a response as a BaseModel whose result is a list of HomeFindAppletBean; it is null until
 * it is set.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeFindMinResult extends BaseModel {

    private List<HomeFindAppletBean> result;

    public List<HomeFindAppletBean> getResult() {
        return result;
    }

    public void setResult(List<HomeFindAppletBean> result) {
        this.result = result;
    }

}
