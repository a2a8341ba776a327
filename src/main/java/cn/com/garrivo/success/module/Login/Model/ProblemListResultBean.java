/*
 * Wraps the ProblemListBean entries of a problem-list response; the list stays null until setList
 * runs.
 */
package cn.com.garrivo.success.module.Login.Model;

import java.util.List;

public class ProblemListResultBean {

    private List<ProblemListBean> list;

    public List<ProblemListBean> getList() {
        return list;
    }

    public void setList(List<ProblemListBean> list) {
        this.list = list;
    }

}
