/*
 * Response wrapper that adds one StudyCourseStaisics object to BaseModel, under the field name
 * result.
 */
package cn.com.garrivo.success.module.Study.Model;

import org.melrodor.mvp.base.BaseModel;

public class StudyCourseStaisicsResult extends BaseModel {
    private StudyCourseStaisics result;

    public StudyCourseStaisics getResult() {
        return result;
    }

    public void setResult(StudyCourseStaisics result) {
        this.result = result;
    }
}
