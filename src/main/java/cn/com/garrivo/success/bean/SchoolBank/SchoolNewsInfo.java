/*
 * Holds one news entry as a title, a url and an int updatetime, each with plain accessors.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class SchoolNewsInfo implements Serializable {
    private String title;
    /**
     * updatetime is held as an int, so it stores whole numbers only and reads 0 until it is set.
     */
    private int updatetime;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(int updatetime) {
        this.updatetime = updatetime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
