/*
 * Aggregates data about one major into seven parts: one major_yard object plus six lists of
 * records (applypercent, news, pro_content, score, translation and tuition). Each list getter
 * returns the same list its setter received, and a part that was never set reads null rather than
 * an empty list. Each nested record has public String fields with getters only, so it is filled by
 * direct field assignment, and any count, score or ratio must be parsed by the caller.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;
import java.util.List;

public class MajorInfo implements Serializable {
    private List<ApplypercentBean> applypercent;
    /**
     * This is the only part held as a single object rather than a list.
     */
    private MajorInfoBean major_yard;
    private List<NewsBean> news;
    private List<ContentBean> pro_content;
    private List<ScoreBean> score;
    private List<TranslationBean> translation;
    private List<TuitionBean> tuition;

    public List<ApplypercentBean> getApplypercent() {
        return applypercent;
    }

    public void setApplypercent(List<ApplypercentBean> applypercent) {
        this.applypercent = applypercent;
    }

    public MajorInfoBean getMajor_yard() {
        return major_yard;
    }

    public void setMajor_yard(MajorInfoBean major_yard) {
        this.major_yard = major_yard;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public List<ContentBean> getPro_content() {
        return pro_content;
    }

    public void setPro_content(List<ContentBean> pro_content) {
        this.pro_content = pro_content;
    }

    public List<ScoreBean> getScore() {
        return score;
    }

    public void setScore(List<ScoreBean> score) {
        this.score = score;
    }

    public List<TranslationBean> getTranslation() {
        return translation;
    }

    public void setTranslation(List<TranslationBean> translation) {
        this.translation = translation;
    }

    public List<TuitionBean> getTuition() {
        return tuition;
    }

    public void setTuition(List<TuitionBean> tuition) {
        this.tuition = tuition;
    }

    /**
     * Holds year, recruit_type and four count or ratio values, all as text, so a ratio is kept
     * exactly as supplied and no division happens here.
     */
    public static class ApplypercentBean implements Serializable {
        public String year, recruit_type, enroll_num, enter_num, recruit_num, ratio;
        public String getYear() { return year; }
        public String getRecruit_type() { return recruit_type; }
        public String getEnroll_num() { return enroll_num; }
        public String getEnter_num() { return enter_num; }
        public String getRecruit_num() { return recruit_num; }
        public String getRatio() { return ratio; }
    }

    /**
     * Each row carries year, recruit_type and pt_id alongside five score Strings, and nothing here
     * enforces one row per key.
     */
    public static class ScoreBean implements Serializable {
        public String year, recruit_type, pt_id, gross_score, english_score, politics_score, sub_one_score, sub_two_score;
        public String getYear() { return year; }
        public String getRecruit_type() { return recruit_type; }
        public String getPt_id() { return pt_id; }
        public String getGross_score() { return gross_score; }
        public String getEnglish_score() { return english_score; }
        public String getPolitics_score() { return politics_score; }
        public String getSub_one_score() { return sub_one_score; }
        public String getSub_two_score() { return sub_two_score; }
    }

    /**
     * A text-only record with year and recruit_type, plus info, study and remark as free text.
     */
    public static class TranslationBean implements Serializable {
        public String year, recruit_type, info, study, remark;
        public String getYear() { return year; }
        public String getRecruit_type() { return recruit_type; }
        public String getInfo() { return info; }
        public String getStudy() { return study; }
        public String getRemark() { return remark; }
    }

    /**
     * tuition and score_system are Strings, so an amount can only be compared or summed after
     * parsing.
     */
    public static class TuitionBean implements Serializable {
        public String year, recruit_type, pt_id, tuition, score_system;
        public String getYear() { return year; }
        public String getRecruit_type() { return recruit_type; }
        public String getPt_id() { return pt_id; }
        public String getTuition() { return tuition; }
        public String getScore_system() { return score_system; }
    }

    /**
     * updatetime is a String here, while in SchoolNewsInfo the field of the same name is an int,
     * so a value cannot be copied between the two without conversion.
     */
    public static class NewsBean implements Serializable {
        public String title, updatetime, url;
        public String getTitle() { return title; }
        public String getUpdatetime() { return updatetime; }
        public String getUrl() { return url; }
    }

    /**
     * The pro_content field here shares its name with the outer list property but holds a separate
     * String value.
     */
    public static class ContentBean implements Serializable {
        public String study, pro_content, eli_content;
        public String getStudy() { return study; }
        public String getPro_content() { return pro_content; }
        public String getEli_content() { return eli_content; }
    }
}
