/*
 * A Serializable wrapper that holds a list of NewsCateBean column entries; the list is null until
 * it is set.
 */
package cn.com.garrivo.success.bean.News;

import java.io.Serializable;
import java.util.List;

/**
 * 商学院栏目
 */
public class NewsCateList implements Serializable {

    private List<NewsCateBean> list;

    public List<NewsCateBean> getList() {
        return list;
    }

    public void setList(List<NewsCateBean> list) {
        this.list = list;
    }
}
