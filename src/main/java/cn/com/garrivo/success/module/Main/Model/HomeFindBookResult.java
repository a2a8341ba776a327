/*
 * Wraps a response as a BaseModel carrying a result list of HomeFindBookbean; it is null until it
 * is set.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeFindBookResult extends BaseModel {

    private List<HomeFindBookbean> result;

    public List<HomeFindBookbean> getResult() {
        return result;
    }

    public void setResult(List<HomeFindBookbean> result) {
        this.result = result;
    }


}
