/*
 * Serializable record for one section of a downloaded course, holding its DownCate entries in
 * lists.
 */
package cn.com.garrivo.success.module.Study.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A section of a downloaded course and its videos.
 */
public class DownSection implements Serializable {
    private int id;
    private String title;
    private int sort;
    /**
     * Stored by reference, as in DownCourse. DownCate is Serializable, so a Serializable list of
     * them can be written with the section.
     */
    private List<DownCate> lists;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<DownCate> getLists() {
        return lists;
    }

    public void setLists(List<DownCate> lists) {
        this.lists = lists;
    }
}
