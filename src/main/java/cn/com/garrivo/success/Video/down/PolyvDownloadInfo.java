/*
 * A serializable bean holding one download row, with a getter and setter for each field and no
 * other logic. PolyvDownloadSQLiteHelper copies it field by field into and out of table columns of
 * the same names.
 */
package cn.com.garrivo.success.Video.down;

import java.io.Serializable;

/**
 * One downloaded (or downloading) video of the older screens: the lesson, its course, the bit rate
 * and the progress (percent bytes of total), stored by PolyvDownloadSQLiteHelper.
 */
public class PolyvDownloadInfo implements Serializable {

    /**
     * Together with bitrate, this is the key the helper uses to find, update and delete a single
     * row.
     */
    private String vid;
    private int bitrate;
    private String duration;
    private long filesize;
    private String title;
    /**
     * Groups rows by course or live class: getSuitAll and getLiveAll in the helper select on this
     * field.
     */
    private String videoid;
    private String coursetitle;
    private String thumb;
    /**
     * 0 marks a course and 1 a live class, as the helper's getSuitAll and getLiveAll select them.
     */
    private int courseType;
    /**
     * Finished flag stored as an integer. The helper's update keeps it, while updateFinshe
     * overwrites it.
     */
    private int isFinshe;
    private String section_id;
    private String section_title;
    private String section_thumb;
    /**
     * Bytes done so far. Read against total it gives progress: for example, 250 of 1000 is 25%. A
     * new table row starts at 0.
     */
    private long percent;
    private long total;
    /**
     * Set only when a row is read back, where it holds the table's autoincrement key. insert does
     * not write it, so a freshly built object keeps 0 until it is reloaded.
     */
    private int sort;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getCoursetitle() {
        return coursetitle;
    }

    public void setCoursetitle(String coursetitle) {
        this.coursetitle = coursetitle;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getIsFinshe() {
        return isFinshe;
    }

    public void setIsFinshe(int isFinshe) {
        this.isFinshe = isFinshe;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public String getSection_thumb() {
        return section_thumb;
    }

    public void setSection_thumb(String section_thumb) {
        this.section_thumb = section_thumb;
    }

    public long getPercent() {
        return percent;
    }

    public void setPercent(long percent) {
        this.percent = percent;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
