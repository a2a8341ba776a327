/*
 * Holds one course entry made of five Strings and one int; each accessor stores or returns its
 * value directly, with no parsing or checking of the video values.
 */
package cn.com.garrivo.success.bean.TestBank;

public class TestMokaoReportCourse {

    /**
     * course_name : str
     * video_url : str
     * video_time : str
     * video_biaoqing : str
     * video_gaoqing : str
     * is_clarity : int
     */

    private String course_name;
    private String video_url;
    /**
     * video_time is kept as a String, so comparing or adding up times requires the caller to parse
     * it first.
     */
    private String video_time;
    /**
     * video_biaoqing, video_gaoqing and video_url are separate fields, and nothing here picks
     * between them, so that choice falls to the caller.
     */
    private String video_biaoqing;
    private String video_gaoqing;
    /**
     * is_clarity reads 0 when never set, and no code here limits its range.
     */
    private int is_clarity;

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_time() {
        return video_time;
    }

    public void setVideo_time(String video_time) {
        this.video_time = video_time;
    }

    public String getVideo_biaoqing() {
        return video_biaoqing;
    }

    public void setVideo_biaoqing(String video_biaoqing) {
        this.video_biaoqing = video_biaoqing;
    }

    public String getVideo_gaoqing() {
        return video_gaoqing;
    }

    public void setVideo_gaoqing(String video_gaoqing) {
        this.video_gaoqing = video_gaoqing;
    }

    public int getIs_clarity() {
        return is_clarity;
    }

    public void setIs_clarity(int is_clarity) {
        this.is_clarity = is_clarity;
    }
}
