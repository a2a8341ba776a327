/*
 * Describes one entry of a live-lecture catalogue: titles and a section count, a handout path and
 * flags, times and a duration, two sizes, progress ratios, a download status, a replay id and two
 * index values. It holds data only, through getters and setters. It implements Serializable so
 * that whole instances can be written with Java serialization.
 */
package cn.com.garrivo.success.bean.Living;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that value and makes instances serialized earlier unreadable.
 */
public class LiveCatalogue implements Serializable{


    /**
     * down_status : 0
     * sectionCount : 4
     * sectionTilte : 直播讲座目录1
     * handoutsPath : null
     * handouts : 0
     */

    private String sectionCount;
    /**
     * The field and its accessors keep the spelling sectionTilte, which matches the key in the
     * sample in the class comment.
     */
    private String sectionTilte;
    private String handoutsPath;
    /**
     * The boolean fields isHandouts, isPlay and isShowPdf are exposed as isHandouts()/setHandouts,
     * isPlay()/setPlay and isShowPdf()/setShowPdf. Bean-style property names therefore drop the is
     * prefix, while isIslocal keeps it.
     */
    private boolean isHandouts;
    /**
     * time and endTime are Strings while duration is an int, so callers must parse the strings
     * before doing arithmetic with duration.
     */
    private String time;
    private int isLook;
    private int isDown;
    /**
     * sd_size and hd_size are plain ints with no unit recorded here, and they cannot exceed
     * 2147483647.
     */
    private int sd_size;
    private int hd_size;
    private int duration;
    /**
     * down_ratio and local_ratio are independent ints; nothing in this class keeps them in a range
     * or in step with down_status.
     */
    private int down_ratio;
    private int down_status;
    private boolean isPlay;

    private String thumb;//封面
    /**
     * The field name starts with a capital V, and setVodId assigns it directly.
     */
    private String VodId;//直播回放
    private String endTime;

    private int is_down_select;//讲义是否可以下载
    private int liveId;  //专属直播列表id

    private int sort; //直播排序
    private String liveTitle;  //专属直播讲义标题
    private boolean isShowPdf; //是否显示讲义
    private int local_ratio;
    private boolean islocal; //是否是本地视频
    /**
     * secIndex and cateIndex are set only through their setters; nothing here computes them or
     * checks them against each other.
     */
    private int secIndex;
    private int cateIndex;
    private int liveStatus; //直播状态（2：普通直播  6：回放 ）


    public int getSecIndex() {
        return secIndex;
    }

    public void setSecIndex(int secIndex) {
        this.secIndex = secIndex;
    }

    public int getCateIndex() {
        return cateIndex;
    }

    public void setCateIndex(int cateIndex) {
        this.cateIndex = cateIndex;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVodId() {
        return VodId;
    }

    public void setVodId(String vodId) {
        VodId = vodId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isHandouts() {
        return isHandouts;
    }

    public void setHandouts(boolean handouts) {
        isHandouts = handouts;
    }

    public String getHandoutsPath() {
        return handoutsPath;
    }

    public void setHandoutsPath(String handoutsPath) {
        this.handoutsPath = handoutsPath;
    }

    public boolean isShowPdf() {
        return isShowPdf;
    }

    public void setShowPdf(boolean showPdf) {
        isShowPdf = showPdf;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public int getIsDown() {
        return isDown;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public int getSd_size() {
        return sd_size;
    }

    public void setSd_size(int sd_size) {
        this.sd_size = sd_size;
    }

    public int getHd_size() {
        return hd_size;
    }

    public void setHd_size(int hd_size) {
        this.hd_size = hd_size;
    }

    public int getIs_down_select() {
        return is_down_select;
    }

    public void setIs_down_select(int is_down_select) {
        this.is_down_select = is_down_select;
    }

    public int getDown_ratio() {
        return down_ratio;
    }

    public void setDown_ratio(int down_ratio) {
        this.down_ratio = down_ratio;
    }

    public int getLocal_ratio() {
        return local_ratio;
    }

    public void setLocal_ratio(int local_ratio) {
        this.local_ratio = local_ratio;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public String getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    public String getSectionTilte() {
        return sectionTilte;
    }

    public void setSectionTilte(String sectionTilte) {
        this.sectionTilte = sectionTilte;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isIslocal() {
        return islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }
}
