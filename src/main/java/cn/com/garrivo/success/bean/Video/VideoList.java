/*
 * Mutable Serializable record for one video entry: its title, url, paths and thumbnails, playback
 * state, download state and sizes, and section and category positions. It holds values only, with
 * getters and setters and no checks, and SectionList carries lists of it through writeList. No
 * serialVersionUID is declared, so the default one is computed from the class shape, and adding,
 * removing or retyping a field makes previously serialized instances fail to read back.
 */
package cn.com.garrivo.success.bean.Video;

import java.io.Serializable;

public class VideoList implements Serializable {
    private String videotitle;
    private String url;
    /**
     * An unset value reads as 0, which is neither of the two values noted beside it.
     */
    private int isPlay;     // -1 不是 1 是
    private int playtime;  //视频时长
    /**
     * playtime and duration carry the same note but are set separately, and nothing here keeps
     * them equal.
     */
    private int duration; //视频时长
    private String thumb;  //分享音频封面
    private String share;   //分享连接
    private String path;
    /**
     * Held as a String, so callers must parse it themselves and cope with null or non-numeric
     * text.
     */
    private String time;           //视频上次观看最后保存的秒数
    private String info;
    private String videoThumb;
    private boolean islocal;  //本地状态
    private int isLook;

    private int num;

    /**
     * Capitalized, unlike its neighbours; setPosition assigns it without this because the
     * parameter name differs in case.
     */
    private int Position; //当前看到的第几集

    private int clarity; //清晰度

    private int sort;//排序值

    private int code;
    private int isdown;//是否下载
    /**
     * cateIndex and secIndex default to 0, the same as a real first index, so an entry never given
     * them cannot be told apart from one at index 0.
     */
    private int cateIndex;
    private int secIndex;
    private int downCount;//下载个数
    /**
     * isCollect, like isdown and isLook, is an int flag with no fixed values checked here, so any
     * int can be set.
     */
    private int isCollect;//是否收藏
    private int local_ratio;//整体下载信息，默认现实

    private int is_down_select;
    /**
     * sd_size and hd_size are long, unlike the int counters around them, and default to 0 when
     * never set.
     */
    private long sd_size;
    private long hd_size;
    private int down_ratio;

    private String sectionTilte;
    /**
     * sectionCount is a String, so any count held here must be parsed before arithmetic.
     */
    private String sectionCount;
    /**
     * lastWatchTime and lastWatchProgress are public as well as having getters and setters, so
     * they can change without the setters being called.
     */
    public long lastWatchTime;
    public int lastWatchProgress;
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
     * Reads the same islocal field as isIslocal, so both always give the same answer.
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

    /**
     * Declared among the methods rather than with the other fields, but serialized like them; it
     * defaults to 0.
     */
    private int down_status;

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
