/*
 * Plain data holder grouping one study statistics summary with a list of StudyCourseLive items and
 * a list of StudyCourseList items. It has no logic beyond getters and setters, so each field stays
 * null until it is set.
 */
package cn.com.garrivo.success.module.Study.Model;

import java.util.List;

public class StudyCourseBean {

    private StudyCourseStaisics study;
    private List<StudyCourseLive> live;
    private List<StudyCourseList> course;

    public StudyCourseStaisics getStudy() {
        return study;
    }

    public void setStudy(StudyCourseStaisics study) {
        this.study = study;
    }

    public List<StudyCourseLive> getLive() {
        return live;
    }

    public void setLive(List<StudyCourseLive> live) {
        this.live = live;
    }

    public List<StudyCourseList> getCourse() {
        return course;
    }

    public void setCourse(List<StudyCourseList> course) {
        this.course = course;
    }


}
