/*
 * Holds one user's own profile values as plain fields with getters and setters and no logic. It
 * stores a uid, userlogo and pname, five int is_across fields, a graduation school, the chosen
 * year, school target, examination status and now status, a major code, and lists of applied
 * schools, subjects and target info. MyUserInfoResult.ResultBean carries one instance as oneself,
 * beside the option lists those single values are picked from. Five setters return this so calls
 * can be chained; the rest return void.
 */
package cn.com.garrivo.success.module.User.Model;

import java.util.List;

public class MyUserInfoOneselfBean {

    /**
     * A list separate from school_target below; it stays null until setSchoolTargetInfoList is
     * called, so callers must check before iterating.
     */
    private List<SchoolTargetInfo> schoolTargetInfoList;
    /**
     * uid and userlogo are public, so code can read them directly or through getUid and
     * getUserlogo, which use the same field; they read 0 and null until set.
     */
    public int uid;
    public String userlogo;

    public List<SchoolTargetInfo> getSchoolTargetInfoList() {
        return schoolTargetInfoList;
    }

    public void setSchoolTargetInfoList(List<SchoolTargetInfo> schoolTargetInfoList) {
        this.schoolTargetInfoList = schoolTargetInfoList;
    }

    private GraduationSchoolBean graduation_school;//毕业院校

    public GraduationSchoolBean getGraduation_school() {
        return graduation_school;
    }

    /**
     * Returns this so setters can be chained, e.g. bean.setGraduation_school(g).setNow_status(s);
     * setPrepare_examination_status, setApply_school and setApply_subject work the same way.
     */
    public MyUserInfoOneselfBean setGraduation_school(GraduationSchoolBean graduation_school) {
        this.graduation_school = graduation_school;
        return this;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String pname;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    /**
     * Five public ints with no link kept between them: each setter writes only its own field, so
     * any combination can be stored, and each reads 0 until set.
     */
    public int is_across_major;
    public int is_across_school;
    public int is_across_major_and_school;
    public int is_no_across;
    public int is_across_region;

    public int getIs_across_major() {
        return is_across_major;
    }

    public void setIs_across_major(int is_across_major) {
        this.is_across_major = is_across_major;
    }

    public int getIs_across_school() {
        return is_across_school;
    }

    public void setIs_across_school(int is_across_school) {
        this.is_across_school = is_across_school;
    }

    public int getIs_across_major_and_school() {
        return is_across_major_and_school;
    }

    public void setIs_across_major_and_school(int is_across_major_and_school) {
        this.is_across_major_and_school = is_across_major_and_school;
    }

    public int getIs_no_across() {
        return is_no_across;
    }

    public void setIs_no_across(int is_no_across) {
        this.is_no_across = is_no_across;
    }

    public int getIs_across_region() {
        return is_across_region;
    }

    public void setIs_across_region(int is_across_region) {
        this.is_across_region = is_across_region;
    }

    /**
     * Uses the same type as the items of ResultBean.prepare_year_list, so the chosen year also
     * carries isSelect; school_target and prepare_examination_status use MyUserOnese types that
     * have no such field.
     */
    public MyUserInfoPrepareYearListBean prepare_year;

    public MyUserInfoPrepareYearListBean getPrepare_year() {
        return prepare_year;
    }

    public void setPrepare_year(MyUserInfoPrepareYearListBean prepare_year) {
        this.prepare_year = prepare_year;
    }

    public MyUserOneseSchoolTargetBean school_target;

    public MyUserOneseSchoolTargetBean getSchool_target() {
        return school_target;
    }

    public void setSchool_target(MyUserOneseSchoolTargetBean school_target) {
        this.school_target = school_target;
    }

    public MyUserOnesePrepareExaminationStatusBean prepare_examination_status;

    public MyUserOnesePrepareExaminationStatusBean getPrepare_examination_status() {
        return prepare_examination_status;
    }

    public MyUserInfoOneselfBean setPrepare_examination_status(MyUserOnesePrepareExaminationStatusBean prepare_examination_status) {
        this.prepare_examination_status = prepare_examination_status;
        return this;
    }

    public MyUserOneseNowStatusBean now_status;

    public MyUserOneseNowStatusBean getNow_status() {
        return now_status;
    }

    public MyUserInfoOneselfBean setNow_status(MyUserOneseNowStatusBean now_status) {
        this.now_status = now_status;
        return this;
    }

    /**
     * Kept apart from apply_major, whose bean has its own major_three_level_code; setting one does
     * not update the other.
     */
    public String major_three_level_code;

    public String getMajor_three_level_code() {
        return major_three_level_code;
    }

    public void setMajor_three_level_code(String major_three_level_code) {
        this.major_three_level_code = major_three_level_code;
    }

    /**
     * apply_school and apply_subject hold the very list passed to their setters, so later changes
     * the caller makes to that list show here too.
     */
    public List<MyUserOneseApplySchoolBean> apply_school;

    public List<MyUserOneseApplySchoolBean> getApply_school() {
        return apply_school;
    }

    public MyUserInfoOneselfBean setApply_school(List<MyUserOneseApplySchoolBean> apply_school) {
        this.apply_school = apply_school;
        return this;
    }

    public List<MyUserOneseApplySubjectBean> apply_subject;

    public List<MyUserOneseApplySubjectBean> getApply_subject() {
        return apply_subject;
    }

    public MyUserInfoOneselfBean setApply_subject(List<MyUserOneseApplySubjectBean> apply_subject) {
        this.apply_subject = apply_subject;
        return this;
    }


    /**
     * A single object, not a list like apply_school and apply_subject, and its setter returns void
     * rather than this.
     */
    public MyUserOneseApplyMajorBean apply_major;

    public MyUserOneseApplyMajorBean getApply_major() {
        return apply_major;
    }

    public void setApply_major(MyUserOneseApplyMajorBean apply_major) {
        this.apply_major = apply_major;
    }



}
