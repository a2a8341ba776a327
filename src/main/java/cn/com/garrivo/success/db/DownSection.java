/*
 * One section of a downloaded course kept through LitePal: the url its file comes from and the
 * path where it lies, its size, title, thumbnail, sort order, ratio, section ID and course type,
 * plus a loginId string. Each section also points back to its DownCourse.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;

public class DownSection extends LitePalSupport {
    /**
     * fileSize is a long while every other number here is an int, so it holds sizes past the int
     * range.
     */
    private long fileSize;
    /**
     * isSelect is stored as an int, not a boolean, and starts at 0 like every int field here.
     */
    private int isSelect;
    private String path;
    private int ratio;
    private int sectionid;
    private int sort;
    private String thumb;
    private String title;
    private String url;
    private int courseType;
    /**
     * Back reference to the owning course; DownCourse.sections is the other side, and setting one
     * side never updates the other, so callers must keep both in step.
     */
    private DownCourse downCourse;
    private String loginId;

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public int getSectionid() {
        return sectionid;
    }

    public void setSectionid(int sectionid) {
        this.sectionid = sectionid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public DownCourse getDownCourse() {
        return downCourse;
    }

    public void setDownCourse(DownCourse downCourse) {
        this.downCourse = downCourse;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
}
