/*
 * Serializable record for one downloaded video, kept with its DownSection and DownCourse; it only
 * holds values and enforces no rules. Every field is a primitive or a String, so the whole object
 * is written when serialized.
 */
package cn.com.garrivo.success.module.Study.Model;

import java.io.Serializable;

/**
 * A downloaded video; is_playing 1 marks the one playing.
 */
public class DownCate implements Serializable {
    private int id;
    private String title;
    private int section_id;
    private int bitrate;
    private int duration;
    /**
     * Declared long, unlike the int fields, so a value above Integer.MAX_VALUE still fits.
     */
    private long fileSize;
    private int sort;
    private String vid;
    private int type;
    /**
     * An int, not a boolean, and any value is accepted. The class does not keep "only one playing"
     * itself; whoever sets the flags must clear the old one.
     */
    private int is_playing;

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

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_playing() {
        return is_playing;
    }

    public void setIs_playing(int is_playing) {
        this.is_playing = is_playing;
    }
}
