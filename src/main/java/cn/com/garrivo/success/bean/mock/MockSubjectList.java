/*
 * Holds a list of MockSubjectBean items and a cover image string. getList returns the stored list
 * itself, not a copy.
 */
package cn.com.garrivo.success.bean.mock;

import java.util.List;

public class MockSubjectList  {
    private List<MockSubjectBean> list;

    public List<MockSubjectBean> getList() {
        return list;
    }

    public void setList(List<MockSubjectBean> list) {
        this.list = list;
    }

    private String cover_img;
    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
