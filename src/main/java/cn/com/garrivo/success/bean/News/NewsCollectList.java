/*
 * Wraps collected news entries under collect, with each entry a NewsListBean.
 */
package cn.com.garrivo.success.bean.News;

import java.io.Serializable;
import java.util.List;

public class NewsCollectList implements Serializable {
    private List<NewsListBean> collect;

    public List<NewsListBean> getCollect() {
        return collect;
    }

    public void setCollect(List<NewsListBean> collect) {
        this.collect = collect;
    }
}
