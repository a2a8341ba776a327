/*
 * Serializable entry with the strings byname, name and thumb, an int pro_id, and a cate_list of
 * BbsCateListBean, the same child type that BbsCateBean uses.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class RecommendAskPro implements Serializable {
    private String byname;
    /**
     * Stored and returned by reference without copying; null until a list is set.
     */
    private List<BbsCateListBean> cate_list;
    private String name;
    private int pro_id;
    private String thumb;

    public String getByname() {
        return byname;
    }

    public void setByname(String byname) {
        this.byname = byname;
    }

    public List<BbsCateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<BbsCateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
