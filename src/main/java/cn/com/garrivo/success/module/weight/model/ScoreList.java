/*
 * Wraps a list of Score entries under the property name lists, with a getter and a setter.
 */
package cn.com.garrivo.success.module.weight.model;

import java.util.List;

public class ScoreList {
    private List<Score> lists;

    public List<Score> getLists() {
        return lists;
    }

    public void setLists(List<Score> lists) {
        this.lists = lists;
    }
}
