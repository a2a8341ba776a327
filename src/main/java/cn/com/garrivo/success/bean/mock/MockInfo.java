/*
 * Plain data holder for one mock exam: its identity, status and timing, pricing strings, grading
 * and voice-prompt settings, sign-up and group links, and nested lists of banners, projects, child
 * types and courses. It has no logic, and each field is private with a getter and setter. Nothing
 * validates the codes the field comments describe, so any int or string is stored as given.
 */
package cn.com.garrivo.success.bean.mock;

import cn.com.garrivo.success.bean.TestBank.MoKao.MockChildType;
import cn.com.garrivo.success.bean.TestBank.MockProBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;

import java.util.List;

/**
 * Fields that are never set keep Java defaults: 0 for ints and null for strings and lists. Several
 * 0 values carry meaning by the comments below: an unset status reads as not started, an unset
 * mock_type as paper type, and an unset test_type as no format requirement.
 */
public class MockInfo {

    private int id;

    private String title;

    private String mock_tag;

    private int status;//0 未开始爆卷，1 爆卷中，2 已结束非归档，3 已归档
    private int is_join;
    private int user_num;//参加人数

    /**
     * 科目 Mock_type 0 试卷类型 1 科目类型 2 专项训练
     */
    private int mock_type;

    /**
     * 只有考试期间有，主要区分项目 在考试期间，这个值表示的是当前模块，只有三种情况 1 表示第一阶段 2 表示第二阶段 3
     * 表示进入考试前最后一页
     */
    private int now_subject;

    /**
     * 0 一阶段 <br/>
     * 1 一阶段必修 二阶段必修 <br/>
     * 2 一阶段必修 二阶段选修 <br/>
     */
    private int pro_type;


    // 考试时间控制
    private int start_time;

    /**
     * start_time and end_time are plain ints, with no check here that end_time is not before
     * start_time.
     */
    private int end_time;

    // 考试规则
    private String mock_rule;

    // 是否免费
    private int mock_isfree;

    /**
     * Prices are kept as strings, so no rounding or arithmetic happens here. A caller comparing
     * mock_sprice with mock_newsprice must convert both first.
     */
    private String mock_sprice;

    private String mock_newsprice;

    //考试形式： 0 无形式要求 ｜ 1 在线考试 ｜ 2 线下考试
    private int test_type;

    //按照日期参加动态考试 日期只有考试期间有返回 非考试期间的话返回-1
    private int exam_type;

    //考试类型： 0 标准模考 1 导航考试 2 非导航考试
    private int assess_type;

    /**
     * Both timestamps are plain ints. No other setter in this class touches update_mock_time.
     */
    private int create_mock_time; //创建时计入创建时间

    private int update_mock_time; //创建时计入 以及详情内容更新

    /**
     * project is a free string. Its relation to pro and pro_type is not enforced here.
     */
    private String project;

    //评卷类型
    private int is_repair; //0单阅卷1双阅卷

    // 考试期间语音模块配置
    private int is_rule_voice; //考试规则语音 0未开启 1开启
    /**
     * Each voice setting pairs a 0/1 switch with an mp3 string. The string is kept even when its
     * switch is 0.
     */
    private String rule_voice; //规则语音配置的mp3

    // 交卷期间
    private int is_downtime_voice; //考试期间提醒交卷 0未开启 1开启
    private String downtime_voice; //交卷提醒配置的mp3
    private int down_start_time; //交卷提醒时间点

    /**
     * sort is only stored, and no ordering in this class uses it.
     */
    private int sort;

    // mockheader 考试试卷内容展示入口配置
    private String mock_src; // 背景图
    /**
     * mock_src is kept whatever is_show holds.
     */
    private int is_show; // 是否显示试卷内容

    private int scene_num;// 考试份数

    private String course_info; // 课程信息

    /**
     * is_fine_batch, fine_batch_package and fine_batch_newsprice are three independent fields.
     * Setting the flag does not fill or clear the other two.
     */
    private int is_fine_batch; // 1 分批考试
    private String fine_batch_package; // 分批套餐id组
    private String fine_batch_newsprice; // 分批套餐优惠价

    //设置在线报名
    private int is_join_report;
    /**
     * Each link string is kept independently of its 0/1 switch (is_join_report, is_tuan_bao).
     * Clearing a switch does not clear its link.
     */
    private String join_report_url;

    //是否团报链接  等于1的时候跳转  tuan_bao_url 影响前端
    private int is_tuan_bao;
    //团报链接
    private String tuan_bao_url;

    /**
     * mock_package is stored as one string and never split here. The index-0 rule in its comment
     * applies only once a caller splits it.
     */
    private String mock_package;//套餐id组0索引为月卡。答案套餐

    /**
     * The four lists are null until set. Their getters return the stored list itself, not a copy,
     * so a caller that adds or removes items changes this object, and the setters keep the passed
     * reference the same way.
     */
    private List<RecommendImg> mock_info; // 横幅


    private List<MockProBean> pro;
    private List<MockChildType> list;
    private List<MockInfoCourse> course;


    public int getMock_type() {
        return mock_type;
    }

    public void setMock_type(int mock_type) {
        this.mock_type = mock_type;
    }

    public String getMock_package() {
        return mock_package;
    }

    public void setMock_package(String mock_package) {
        this.mock_package = mock_package;
    }

    public String getFine_batch_package() {
        return fine_batch_package;
    }

    public void setFine_batch_package(String fine_batch_package) {
        this.fine_batch_package = fine_batch_package;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMock_tag() {
        return mock_tag;
    }

    public void setMock_tag(String mock_tag) {
        this.mock_tag = mock_tag;
    }

    /**
     * Returns the stored code, 0 to 3 per the field comment, but any int that was set is returned
     * as is.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds only 1, 2 or 3 during an exam, per its field comment. An instance that was never
     * filled returns 0.
     */
    public int getNow_subject() {
        return now_subject;
    }

    public void setNow_subject(int now_subject) {
        this.now_subject = now_subject;
    }

    public int getPro_type() {
        return pro_type;
    }

    public void setPro_type(int pro_type) {
        this.pro_type = pro_type;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getMock_rule() {
        return mock_rule;
    }

    public void setMock_rule(String mock_rule) {
        this.mock_rule = mock_rule;
    }

    public int getMock_isfree() {
        return mock_isfree;
    }

    public void setMock_isfree(int mock_isfree) {
        this.mock_isfree = mock_isfree;
    }

    public String getMock_sprice() {
        return mock_sprice;
    }

    public void setMock_sprice(String mock_sprice) {
        this.mock_sprice = mock_sprice;
    }

    public String getMock_newsprice() {
        return mock_newsprice;
    }

    public void setMock_newsprice(String mock_newsprice) {
        this.mock_newsprice = mock_newsprice;
    }

    public int getTest_type() {
        return test_type;
    }

    public void setTest_type(int test_type) {
        this.test_type = test_type;
    }

    /**
     * Holds -1 outside exam periods, per its field comment, but an instance that was never filled
     * returns 0 instead of -1.
     */
    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getAssess_type() {
        return assess_type;
    }

    public void setAssess_type(int assess_type) {
        this.assess_type = assess_type;
    }

    public int getCreate_mock_time() {
        return create_mock_time;
    }

    public void setCreate_mock_time(int create_mock_time) {
        this.create_mock_time = create_mock_time;
    }

    public int getUpdate_mock_time() {
        return update_mock_time;
    }

    public void setUpdate_mock_time(int update_mock_time) {
        this.update_mock_time = update_mock_time;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getIs_repair() {
        return is_repair;
    }

    public void setIs_repair(int is_repair) {
        this.is_repair = is_repair;
    }

    public int getIs_rule_voice() {
        return is_rule_voice;
    }

    public void setIs_rule_voice(int is_rule_voice) {
        this.is_rule_voice = is_rule_voice;
    }

    public String getRule_voice() {
        return rule_voice;
    }

    public void setRule_voice(String rule_voice) {
        this.rule_voice = rule_voice;
    }

    public int getIs_downtime_voice() {
        return is_downtime_voice;
    }

    public void setIs_downtime_voice(int is_downtime_voice) {
        this.is_downtime_voice = is_downtime_voice;
    }

    public String getDowntime_voice() {
        return downtime_voice;
    }

    public void setDowntime_voice(String downtime_voice) {
        this.downtime_voice = downtime_voice;
    }

    public int getDown_start_time() {
        return down_start_time;
    }

    public void setDown_start_time(int down_start_time) {
        this.down_start_time = down_start_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getMock_src() {
        return mock_src;
    }

    public void setMock_src(String mock_src) {
        this.mock_src = mock_src;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getScene_num() {
        return scene_num;
    }

    public void setScene_num(int scene_num) {
        this.scene_num = scene_num;
    }

    public String getCourse_info() {
        return course_info;
    }

    public void setCourse_info(String course_info) {
        this.course_info = course_info;
    }

    public int getIs_fine_batch() {
        return is_fine_batch;
    }

    public void setIs_fine_batch(int is_fine_batch) {
        this.is_fine_batch = is_fine_batch;
    }

    public int getIs_join_report() {
        return is_join_report;
    }

    public void setIs_join_report(int is_join_report) {
        this.is_join_report = is_join_report;
    }

    public String getJoin_report_url() {
        return join_report_url;
    }

    public void setJoin_report_url(String join_report_url) {
        this.join_report_url = join_report_url;
    }

    public int getIs_tuan_bao() {
        return is_tuan_bao;
    }

    public void setIs_tuan_bao(int is_tuan_bao) {
        this.is_tuan_bao = is_tuan_bao;
    }

    public String getTuan_bao_url() {
        return tuan_bao_url;
    }

    public void setTuan_bao_url(String tuan_bao_url) {
        this.tuan_bao_url = tuan_bao_url;
    }

    public String getFine_batch_newsprice() {
        return fine_batch_newsprice;
    }

    public void setFine_batch_newsprice(String fine_batch_newsprice) {
        this.fine_batch_newsprice = fine_batch_newsprice;
    }

    public void setFine_batch_sprice(String fine_batch_newsprice) {
        this.fine_batch_newsprice = fine_batch_newsprice;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public List<RecommendImg> getMock_info() {
        return mock_info;
    }

    public void setMock_info(List<RecommendImg> mock_info) {
        this.mock_info = mock_info;
    }

    public List<MockProBean> getPro() {
        return pro;
    }

    public void setPro(List<MockProBean> pro) {
        this.pro = pro;
    }

    public List<MockChildType> getList() {
        return list;
    }

    public void setList(List<MockChildType> list) {
        this.list = list;
    }

    public List<MockInfoCourse> getCourse() {
        return course;
    }

    public void setCourse(List<MockInfoCourse> course) {
        this.course = course;
    }
}
