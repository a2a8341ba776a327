/*
 * Wraps a list of SChoolSCoreBean items in one field named mark, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

public class SChoolSCoreList {

    private List<SChoolSCoreBean> mark;

    public List<SChoolSCoreBean> getMark() {
        return mark;
    }

    public void setMark(List<SChoolSCoreBean> mark) {
        this.mark = mark;
    }

}
