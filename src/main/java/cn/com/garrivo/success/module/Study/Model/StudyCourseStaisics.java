/*
 * Data holder for study statistics: a time frame string, a minute count and section and question
 * counts. It is used directly in StudyCourseBean and wrapped by StudyCourseStaisicsResult. The
 * numeric fields read 0 until they are set.
 */
package cn.com.garrivo.success.module.Study.Model;

public class StudyCourseStaisics {

    private String time_frame;
    /**
     * A long, unlike the int counts below, so large totals do not overflow.
     */
    private long minute;
    private int section;
    private int questions;

    public String getTime_frame() {
        return time_frame;
    }

    public void setTime_frame(String time_frame) {
        this.time_frame = time_frame;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getQuestions() {
        return questions;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }
}
