package cn.com.garrivo.success.module.Study.Model;

/**
 * A live session among the user's courses.
 */
public class StudyCourseLive {
}
