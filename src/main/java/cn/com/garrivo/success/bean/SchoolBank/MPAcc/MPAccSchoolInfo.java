/*
 * Groups six sections of data about one school into a single serializable object. The info and
 * major sections are nested classes declared here, and the mark, people, recruit and tuition
 * sections are the sibling bean classes of this package. The outer class only stores references,
 * so each getter returns the same object its setter received, and edits made through a returned
 * section change this aggregate. A section that was never set reads null, so check each one before
 * reading it.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.io.Serializable;

public class MPAccSchoolInfo implements Serializable {
    private InfoBean info;
    private MajorBean major;
    private SChoolSCoreBean mark;
    private SchoolZhaoBean people;
    private SchoolLuBean recruit;
    private SchoolFeeBean tuition;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public MajorBean getMajor() {
        return major;
    }

    public void setMajor(MajorBean major) {
        this.major = major;
    }

    public SChoolSCoreBean getMark() {
        return mark;
    }

    public void setMark(SChoolSCoreBean mark) {
        this.mark = mark;
    }

    public SchoolZhaoBean getPeople() {
        return people;
    }

    public void setPeople(SchoolZhaoBean people) {
        this.people = people;
    }

    public SchoolLuBean getRecruit() {
        return recruit;
    }

    public void setRecruit(SchoolLuBean recruit) {
        this.recruit = recruit;
    }

    public SchoolFeeBean getTuition() {
        return tuition;
    }

    public void setTuition(SchoolFeeBean tuition) {
        this.tuition = tuition;
    }

    /**
     * Fields are public and have getters but no setters, so they are filled by direct assignment;
     * the int fields read 0 when never assigned.
     */
    public static class InfoBean implements Serializable {
        public String school_name, school_src, back_img, area_name, school_desc, school_ascription;
        public int is_985, is_211, is_teach, is_auto, area_ascription;
        public String getSchool_name() { return school_name; }
        public String getSchool_src() { return school_src; }
        public String getBack_img() { return back_img; }
        public String getArea_name() { return area_name; }
        public String getSchool_desc() { return school_desc; }
        public String getSchool_ascription() { return school_ascription; }
        public int getIs_985() { return is_985; }
        public int getIs_211() { return is_211; }
        public int getIs_teach() { return is_teach; }
        public int getIs_auto() { return is_auto; }
        public int getArea_ascription() { return area_ascription; }
    }

    /**
     * Follows the same pattern as InfoBean, with public fields and read-only getters; weight reads
     * 0 until it is assigned.
     */
    public static class MajorBean implements Serializable {
        public String direction, remarks, advantage, graduation;
        public int weight;
        public String getDirection() { return direction; }
        public String getRemarks() { return remarks; }
        public String getAdvantage() { return advantage; }
        public String getGraduation() { return graduation; }
        public int getWeight() { return weight; }
    }
}
