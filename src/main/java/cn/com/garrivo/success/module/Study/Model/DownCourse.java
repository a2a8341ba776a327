/*
 * Serializable record for a downloaded course that holds its DownSection list. num and fileSize
 * are plain stored values; nothing here works them out from lists.
 */
package cn.com.garrivo.success.module.Study.Model;

import java.io.Serializable;
import java.util.List;

/**
 * A downloaded course with its sections, video count and total size.
 */
public class DownCourse implements Serializable {
    private int id;
    private String title;
    private int num;
    private long fileSize;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show here. The
     * object serializes only if the list implementation is Serializable.
     */
    private List<DownSection> lists;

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public List<DownSection> getLists() {
        return lists;
    }

    public void setLists(List<DownSection> lists) {
        this.lists = lists;
    }
}
