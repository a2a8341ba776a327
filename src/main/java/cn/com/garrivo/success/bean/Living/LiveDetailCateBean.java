/*
 * Holds one playable item of a live course's detail list: section and item titles with their
 * indexes, a play flag, a video id, a listening index, a status, start and end times, and a type.
 * The class only stores values, and the sample in the class comment shows one filled entry.
 */
package cn.com.garrivo.success.bean.Living;

public class LiveDetailCateBean {

    /**
     * secTitle : 第1章
     * cateTitle : 第2节
     * secIndex : 1
     * cateIndex : 2
     * isPaly : 0
     * vid : fdkjfskjdfkjdsk
     * listengIndex : 1
     * status : 1
     * startTime : 1
     * endTime : 1
     * type : 0
     */

    private String secTitle;
    private String cateTitle;
    private int secIndex;
    private int cateIndex;
    /**
     * The names isPaly and listengIndex match the sample keys; renaming them breaks any mapping
     * that binds keys to field names.
     */
    private int isPaly;
    private String vid;
    private int listengIndex;
    /**
     * status is a bare int, and this class does not list its codes.
     */
    private int status;
    /**
     * startTime and endTime are ints, both 1 in the sample; nothing here checks that the end comes
     * after the start.
     */
    private int startTime;
    private int endTime;
    private int type; //0 普通 1 学习卡

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSecTitle() {
        return secTitle;
    }

    public void setSecTitle(String secTitle) {
        this.secTitle = secTitle;
    }

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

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

    public int getIsPaly() {
        return isPaly;
    }

    public void setIsPaly(int isPaly) {
        this.isPaly = isPaly;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getListengIndex() {
        return listengIndex;
    }

    public void setListengIndex(int listengIndex) {
        this.listengIndex = listengIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }



}
