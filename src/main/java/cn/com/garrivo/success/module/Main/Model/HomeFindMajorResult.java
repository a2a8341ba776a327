/*
 * Wraps a response as a BaseModel carrying a result list of HomeFindSchoolMajor; it is null until
 * it is set.
 */
package cn.com.garrivo.success.module.Main.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class HomeFindMajorResult extends BaseModel {

    private List<HomeFindSchoolMajor> result;

    public List<HomeFindSchoolMajor> getResult() {
        return result;
    }

    public void setResult(List<HomeFindSchoolMajor> result) {
        this.result = result;
    }


}
