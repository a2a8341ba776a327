/*
 * A handout file for a live session kept through LitePal: the url it comes from, the local path it
 * is saved to, its title and the liveId it is filed under. All four are plain strings with no
 * checks.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;

public class LiveHandouts extends LitePalSupport {
    private String path;
    private String url;
    private String liveId;
    private String title;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
