/*
 * Holds one news category: its catname and its cid, both Strings.
 */
package cn.com.garrivo.success.bean.News;

import java.io.Serializable;

public class NewsCateBean implements Serializable {
    private String catname;
    private String cid;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
