/*
 * Serializable leaf entry with int fields (cate_type, id, is_pays, pid), the strings name, thumb
 * and min_integral, and a list of strings in integrals; BbsCateBean and RecommendAskPro both hold
 * lists of it.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class BbsCateListBean implements Serializable {
    private int cate_type;
    private int id;
    /**
     * The list is stored and returned by reference, so a caller that edits the returned list
     * changes this bean's contents.
     */
    private List<String> integrals;
    private int is_pays;
    private String name;
    private int pid;
    private String thumb;

    public int getCate_type() {
        return cate_type;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getIntegrals() {
        return integrals;
    }

    public void setIntegrals(List<String> integrals) {
        this.integrals = integrals;
    }

    public int getIs_pays() {
        return is_pays;
    }

    public void setIs_pays(int is_pays) {
        this.is_pays = is_pays;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    /**
     * Declared after the other accessors, but serialized like every other non-transient field.
     */
    private String min_integral;

    public String getMin_integral() {
        return min_integral;
    }

    public void setMin_integral(String min_integral) {
        this.min_integral = min_integral;
    }
}
