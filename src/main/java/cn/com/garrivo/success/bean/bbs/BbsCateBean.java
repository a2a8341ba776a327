/*
 * Serializable node with an int id, a name, a thumb and two int counts, plus a cate_list of
 * BbsCateListBean children; when nested under BbsProBean it forms the middle level of the tree.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsCateBean implements Serializable {
    /**
     * The getter returns this same list, not a copy; it is null until set, and serializing needs
     * the list class and its elements to be serializable.
     */
    private List<BbsCateListBean> cate_list;
    private int id;
    private String name;
    private int new_num;
    private String thumb;
    private int topics;

    public List<BbsCateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<BbsCateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNew_num() {
        return new_num;
    }

    public void setNew_num(int new_num) {
        this.new_num = new_num;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getTopics() {
        return topics;
    }

    public void setTopics(int topics) {
        this.topics = topics;
    }
}
