/*
 * Holds one video entry as plain mutable fields: title, links and paths, cover images, play and
 * download ints, a local-file flag, two quality sizes, download and watch progress, indices for
 * its place in a section, and the last watch progress and time. It implements Serializable, which
 * lets SectionList pass a list of these through a Parcel's writeList and readList. Getters and
 * setters copy values in and out without checks, so ints and longs read 0, strings null and
 * islocal false until set.
 */
package cn.com.garrivo.success.module.Course.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members; adding, removing
 * or retyping a member changes that id, and bytes serialized before such a change no longer
 * deserialize.
 */
public class VideoList implements Serializable {
    private int num;//章
    private int isLook;//是否看过
    private String videotitle;//视频标题
    private String url;//视频地址
    private int isPlay;//是否可以看
    private int isdown;//是否可以下载
    private boolean islocal = false;//视频是否下载，本地存在就是true
    private String videoThumb;//视频封面
    private int clarity;//清晰度
    private String info;//视频简介
    private String time;//视频上传时间
    /**
     * url and path are separate strings, and nothing here chooses between them or keeps them
     * equal.
     */
    private String path;//视频地址
    private String share;//直播主题
    private String thumb;//讲师头像
    private int playtime;//视频时长
    /**
     * The field is named Position with a capital P while its accessors are getPosition and
     * setPosition; it is separate from sort and secIndex, and each is set on its own.
     */
    private int Position;//小节
    private int sort;//小节排序
    private int code;//共多少课
    private int downCount;//下载完成个数精简显示
    private int cateIndex;
    private int secIndex;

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

    private int isCollect;//是否是收藏

    //是否是收藏
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public int getIsdown() {
        return isdown;
    }

    public void setIsdown(int isdown) {
        this.isdown = isdown;
    }

    public int getPlaytime() {
        return playtime;
    }

    public void setPlaytime(int playtime) {
        this.playtime = playtime;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    /**
     * islocal() and isIslocal() both return the same field, so either reader gives the same
     * answer.
     */
    public boolean islocal() {
        return islocal;
    }

    public void setIslocal(boolean islocal) {
        this.islocal = islocal;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }

    public int getPosition() {
        return Position;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public int getClarity() {
        return clarity;
    }

    public void setClarity(int clarity) {
        this.clarity = clarity;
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

    public int getIs_down_select() {
        return is_down_select;
    }

    public void setIs_down_select(int is_down_select) {
        this.is_down_select = is_down_select;
    }


    /**
     * 标清的文件大小
     */
    private long sd_size;
    /**
     * hd_size pairs with sd_size; both are long, so sizes above 2147483647 fit, and neither is
     * tied to the clarity field.
     */
    private long hd_size;

    public long getSd_size() {
        return sd_size;
    }

    public void setSd_size(long sd_size) {
        this.sd_size = sd_size;
    }

    public long getHd_size() {
        return hd_size;
    }

    public void setHd_size(long hd_size) {
        this.hd_size = hd_size;
    }

    /**
     * The download and local ratio ints accept any value; nothing limits them to 0 through 100 or
     * ties down_status to them.
     */
    private int down_ratio;
    private int duration;
    private int down_status;
    private int local_ratio;
    private int is_down_select;

    public int getDown_ratio() {
        return down_ratio;
    }

    public void setDown_ratio(int down_ratio) {
        this.down_ratio = down_ratio;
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

    public int getLocal_ratio() {
        return local_ratio;
    }

    public void setLocal_ratio(int local_ratio) {
        this.local_ratio = local_ratio;
    }


    private String sectionTilte; //课节名
    /**
     * sectionCount is kept as text, unlike the int code field, so it needs parsing before any
     * arithmetic.
     */
    private String sectionCount; //几课

    public String getSectionTilte() {
        return sectionTilte;
    }

    public void setSectionTilte(String sectionTilte) {
        this.sectionTilte = sectionTilte;
    }

    public String getSectionCount() {
        return sectionCount;
    }

    public void setSectionCount(String sectionCount) {
        this.sectionCount = sectionCount;
    }

    /**
     * These two fields are public, so code can assign them directly and bypass the setters;
     * lastWatchTime is a long, while the other time-like fields here are ints or strings.
     */
    public int lastWatchProgress; // 上次学习量
    public long lastWatchTime;// 上次学习的时间戳

    public long getLastWatchTime() {
        return lastWatchTime;
    }

    public void setLastWatchTime(long lastWatchTime) {
        this.lastWatchTime = lastWatchTime;
    }

    public int getLastWatchProgress() {
        return lastWatchProgress;
    }

    public void setLastWatchProgress(int lastWatchProgress) {
        this.lastWatchProgress = lastWatchProgress;
    }

}
