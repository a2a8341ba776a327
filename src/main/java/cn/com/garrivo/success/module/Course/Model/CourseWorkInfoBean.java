/*
 * Holds one homework task as read from the server: a title, HTML content, the handout's location
 * and display name, and a download flag.
 */
package cn.com.garrivo.success.module.Course.Model;

/**
 * A homework task: its title, its text (HTML) and its handout.
 */
public class CourseWorkInfoBean {

    private String title;
    private String content;
    /**
     * The handout's location, paired with live_pdf_name for the name shown; both are null until
     * set.
     */
    private String live_pdf;
    private String live_pdf_name;
    /**
     * This is an int flag rather than a boolean, and the bean does not limit it to 0 or 1.
     */
    private int is_down_pdf;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLive_pdf() {
        return live_pdf;
    }

    public void setLive_pdf(String live_pdf) {
        this.live_pdf = live_pdf;
    }

    public String getLive_pdf_name() {
        return live_pdf_name;
    }

    public void setLive_pdf_name(String live_pdf_name) {
        this.live_pdf_name = live_pdf_name;
    }

    public int getIs_down_pdf() {
        return is_down_pdf;
    }

    public void setIs_down_pdf(int is_down_pdf) {
        this.is_down_pdf = is_down_pdf;
    }
}
