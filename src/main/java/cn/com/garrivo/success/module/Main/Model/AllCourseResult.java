package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * Ids of every course the user owns.
 */
public class AllCourseResult extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
