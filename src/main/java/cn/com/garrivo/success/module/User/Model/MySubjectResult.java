package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * The exam subjects the user can choose.
 */
public class MySubjectResult extends BaseModel {
    private List<MySubjectListBean> result;

    public List<MySubjectListBean> getResult() {
        return result;
    }
}
