/*
 * Wraps a list of RecommendAskPro under the name list, null until setList stores it.
 */
package cn.com.garrivo.success.bean.bbs;

import java.util.List;

public class RecommendAskList {

    private List<RecommendAskPro> list;

    public List<RecommendAskPro> getList() {
        return list;
    }

    public void setList(List<RecommendAskPro> list) {
        this.list = list;
    }
}
