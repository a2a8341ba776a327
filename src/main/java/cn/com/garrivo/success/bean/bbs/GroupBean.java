/*
 * Serializable wrapper for one BbsProBean list, stored and returned by reference without copying.
 */
package cn.com.garrivo.success.bean.bbs;

import java.io.Serializable;
import java.util.List;

public class GroupBean implements Serializable{
    private List<BbsProBean> pro_list;

    public List<BbsProBean> getPro_list() {
        return pro_list;
    }

    public void setPro_list(List<BbsProBean> pro_list) {
        this.pro_list = pro_list;
    }
}
