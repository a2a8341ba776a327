/*
 * Stores and queries the current user's downloaded course clips as LitePal CourseDownDb rows.
 * isFinish 0 marks a clip still downloading, and isFinish 1 marks a finished clip. Each list query
 * returns null rather than an empty list when nobody is logged in. Progress is written with
 * update, which matches rows by cate_id. getDownedList turns the flat finished rows into a course,
 * section and cate tree, with a clip count and total size for each course. The delete methods
 * filter only by cate_id or course_id.
 */
package cn.com.garrivo.success.module.Course.helper;

import android.content.Context;
import android.util.Log;

import cn.com.garrivo.success.lib.DB.CourseDownDb;
import cn.com.garrivo.success.module.Study.Model.DownCate;
import cn.com.garrivo.success.module.Study.Model.DownCourse;
import cn.com.garrivo.success.module.Study.Model.DownSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.melrodor.mvp.Account.AccountManager;
import org.litepal.LitePal;

public class DownCourseHelper {

    private Context mContext;
    private static DownCourseHelper instance;

    private DownCourseHelper(Context context) {
        this.mContext = context;
    }

    public static DownCourseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownCourseHelper.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton does not hold on to
                    // whichever Activity or Service called first.
                    instance = new DownCourseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Callers must handle null for a guest; a logged-in user with no rows gets an empty list.
     */
    public List<CourseDownDb> getDowningList() {
        if(!AccountManager.getInstance().checkLogin())
            return null;
        // The uid is turned into a string because LitePal's where arguments are strings.
        return LitePal.where("uid = ? and isFinish = ? ", "" + AccountManager.getInstance().getAccount().getUid(), "0").find(CourseDownDb.class);
    }

    public void update(CourseDownDb downDb) {
        // Writes this object's values into every row with the same cate_id, regardless of uid or
        // bitrate.
        downDb.updateAll("cate_id = ?", "" + downDb.getCate_id());
    }

    public List<CourseDownDb> getDownedCourseList(String course_id) {
        if(!AccountManager.getInstance().checkLogin())
            return null;
        return LitePal.where("uid = ? and isFinish = ? and course_id = ?", "" + AccountManager.getInstance().getAccount().getUid(), "1", course_id).find(CourseDownDb.class);
    }

    /**
     * Returns rows in every state for the course, both still downloading and finished.
     */
    public List<CourseDownDb> getDownAllCourseList(String course_id) {
        if(!AccountManager.getInstance().checkLogin())
            return null;
        return LitePal.where("uid = ?  and course_id = ?", "" + AccountManager.getInstance().getAccount().getUid(), course_id).find(CourseDownDb.class);
    }

    /**
     * Builds the tree in three passes over the same finished rows: courses, then sections, then
     * cates attached to sections. The order of courses, sections and cates follows HashMap
     * iteration, so it is unspecified.
     */
    public List<DownCourse> getDownedList() {
        if(!AccountManager.getInstance().checkLogin())
            return null;
        if (AccountManager.getInstance().getAccount() != null) {
            List<CourseDownDb> downDbs = LitePal.where("uid = ? and isFinish = ? ", "" + AccountManager.getInstance().getAccount().getUid(), "1").find(CourseDownDb.class);
            //课程操作
            Map<String, DownCourse> courseMap = new HashMap<>();
            for (int i = 0; i < downDbs.size(); i++) {
                DownCourse downCourse = null;
                // Groups rows by course id; the first row seen for a course supplies its title.
                if ((downCourse = courseMap.get("" + downDbs.get(i).getCourse_id())) == null) {
                    downCourse = new DownCourse();
                    downCourse.setId(downDbs.get(i).getCourse_id());
                    downCourse.setTitle(downDbs.get(i).getCourse_title());
                    courseMap.put("" + downDbs.get(i).getCourse_id(), downCourse);
                }
            }
            List<DownCourse> courses = new ArrayList<>();
            for (String s : courseMap.keySet()) {
                courses.add(courseMap.get(s));
            }
            //章节
            for (int i = 0; i < courses.size(); i++) {
                Map<String, DownSection> sectionMap = new HashMap<>();
                for (int j = 0; j < downDbs.size(); j++) {
                    if (courses.get(i).getId() == downDbs.get(j).getCourse_id()) {
                        DownSection downSection = new DownSection();
                        downSection.setSort(downDbs.get(j).getSection_sort());
                        downSection.setId(downDbs.get(j).getSection_id());
                        downSection.setTitle(downDbs.get(j).getSection_title());
                        // Keyed by section id, so several rows from one section give one entry,
                        // and the last row sets its sort and title.
                        sectionMap.put("" + downDbs.get(j).getSection_id(), downSection);
                    }
                }
                List<DownSection> sections = new ArrayList<>();
                for (String s : sectionMap.keySet()) {
                    sections.add(sectionMap.get(s));
                }
                //加入章节
                courses.get(i).setLists(sections);
            }
            //小节
            for (int i = 0; i < courses.size(); i++) {
                Map<String, DownCate> cateMap = new HashMap<>();
                for (int j = 0; j < downDbs.size(); j++) {
                    if (courses.get(i).getId() == downDbs.get(j).getCourse_id()) {
                        DownCate downCate = new DownCate();
                        downCate.setId(downDbs.get(j).getCate_id());
                        downCate.setTitle(downDbs.get(j).getCate_title());
                        downCate.setSection_id(downDbs.get(j).getSection_id());
                        downCate.setBitrate(downDbs.get(j).getBitrate());
                        downCate.setDuration(downDbs.get(j).getDuration());
                        downCate.setFileSize(downDbs.get(j).getFilesize());
                        downCate.setSort(downDbs.get(j).getCate_sort());
                        downCate.setVid(downDbs.get(j).getVid());
                        downCate.setType(downDbs.get(j).getType());
                        // Keyed by cate_id alone, so two finished rows for the same cate at
                        // different bitrates collapse into one entry, the last one read.
                        cateMap.put("" + downDbs.get(j).getCate_id(), downCate);
                    }
                }
                // Each section receives the cates whose section_id equals its id; a cate whose
                // section has no entry is dropped.
                for (int cateIndex = 0; cateIndex < courses.get(i).getLists().size(); cateIndex++) {
                    List<DownCate> cates = new ArrayList<>();
                    for (String s : cateMap.keySet()) {
                        DownCate cate = cateMap.get(s);
                        if (courses.get(i).getLists().get(cateIndex).getId() == cate.getSection_id()) {
                            cates.add(cate);
                        }
                    }
                    //加入小节
                    courses.get(i).getLists().get(cateIndex).setLists(cates);
                }
            }
            //加入 课程 下载数及大小
            if (courses.size() > 0) {
                // A course whose two sections hold 2 and 1 cates of 100, 200 and 300 bytes gets
                // num 3 and fileSize 600.
                for (int i = 0; i < courses.size(); i++) {
                    long fsize = 0;
                    int aa = 0;
                    for (int b = 0; b < courses.get(i).getLists().size(); b++) {
                        for (int c = 0; c < courses.get(i).getLists().get(b).getLists().size(); c++) {
                            aa += 1;
                            fsize += courses.get(i).getLists().get(b).getLists().get(c).getFileSize();
                        }
                    }
                    courses.get(i).setFileSize(fsize);
                    courses.get(i).setNum(aa);
                }
            }
            return courses;
        }
        // Reached only if the account is null even though the login check passed.
        return null;
    }

    public void addDownList(List<CourseDownDb> downDbs) {
        // Inserts the records as given; no check for an existing cate_id is made here.
        LitePal.saveAll(downDbs);
    }

    public void delSection(String cate_id) {
        // Deletes every row with this cate_id for all users and bitrates; state is the number of
        // rows removed.
        int state = LitePal.deleteAll(CourseDownDb.class, "cate_id = ?", cate_id);
        Log.i("xxxxxxx", "delSection: -->" + state);
    }

    public void delCourse(String course_id) {
        // Removes every row of the course, both finished and in progress, for all users.
        LitePal.deleteAll(CourseDownDb.class, "course_id = ?", course_id);
    }
}
