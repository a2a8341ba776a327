/*
 * Top of a three-level nesting: it holds a cate_list of BbsCateBean, each of which holds
 * BbsCateListBean entries, alongside a name, a thumb and an int cate_num.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsProBean implements Serializable {
    private List<BbsCateBean> cate_list;
    /**
     * cate_num is stored on its own and is not derived from the size of cate_list, so the two can
     * differ.
     */
    private int cate_num;
    private String name;
    private String thumb;

    public List<BbsCateBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<BbsCateBean> cate_list) {
        this.cate_list = cate_list;
    }

    public int getCate_num() {
        return cate_num;
    }

    public void setCate_num(int cate_num) {
        this.cate_num = cate_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
