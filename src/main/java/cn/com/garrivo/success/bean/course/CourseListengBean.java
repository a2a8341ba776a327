/*
 * Plain holder for one lesson entry: a title, an isPlay flag and a vid string. Values are set and
 * read only through getters and setters, with no checks.
 */
package cn.com.garrivo.success.bean.course;

public class CourseListengBean {

    /**
     * title : 第1节 金融与国民经济（1904年）
     * isPlay : 1
     */

    private String title;
    private int isPlay;
    private String vid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
