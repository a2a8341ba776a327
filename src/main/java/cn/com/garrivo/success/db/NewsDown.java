/*
 * A downloaded news file kept through LitePal: its name, source url, local path, and two long
 * values, size and time. The class only stores values; nothing here fills time or checks that size
 * matches the file at path.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;

public class NewsDown extends LitePalSupport {
    private String name;
    private String path;
    private long size;
    private long time;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
