/*
 * Holds one course video download's state: who owns it (uid), where it sits in the course (course,
 * category and section IDs, titles and sort values), which video it is (vid, bitrate, duration,
 * type) and how far it has got (percent, total, isFinish). It has no logic beyond getters and
 * setters, so every rule about these values lives with its callers.
 */
package cn.com.garrivo.success.lib.DB;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * One downloaded (or downloading) video of a course section, per user and bitrate, stored through
 * LitePal; isFinish is 1 once the file is complete. Serializable so it can travel as an extra.
 */
public class CourseDownDb extends LitePalSupport implements Serializable {
    /**
     * Every field is a primitive or a String, so Java serialization can write each one when the
     * object is passed as an extra.
     */
    private int uid;
    /**
     * The snake_case names are kept because LitePal derives column names from field names, so
     * renaming a field changes the stored column and existing rows no longer map to it.
     */
    private int course_id;
    private String course_title;
    private int section_id;
    private String section_title;
    private int section_sort;
    private int cate_id;
    private String cate_title;
    private int cate_sort;
    private long filesize;
    private int bitrate;
    private String vid;
    private int duration;
    private int type;
    /**
     * percent and total are both longs and are never compared or checked here, so nothing in this
     * class keeps percent at or below total.
     */
    private long percent;
    private long total;
    /**
     * isFinish is an int, not a boolean; a new record starts at 0 because Java zeroes int fields.
     */
    private int isFinish;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public String getSection_title() {
        return section_title;
    }

    public void setSection_title(String section_title) {
        this.section_title = section_title;
    }

    public int getSection_sort() {
        return section_sort;
    }

    public void setSection_sort(int section_sort) {
        this.section_sort = section_sort;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_title() {
        return cate_title;
    }

    public void setCate_title(String cate_title) {
        this.cate_title = cate_title;
    }

    public int getCate_sort() {
        return cate_sort;
    }

    public void setCate_sort(int cate_sort) {
        this.cate_sort = cate_sort;
    }

    public long getFilesize() {
        return filesize;
    }

    public void setFilesize(long filesize) {
        this.filesize = filesize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }
}
