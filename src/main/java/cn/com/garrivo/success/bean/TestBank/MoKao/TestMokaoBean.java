/*
 * Describes one mock exam listing: title, rule text, prices, area and map coordinates, voice
 * prompt settings, timing, participation counts, and nested lists of RecommendImg, MockProBean,
 * MockChildType and MokaoCourse entries. Each field sits behind a getter and setter that store and
 * return exactly what they get, with no validation or derived values. It implements Serializable,
 * and default Java serialization of an instance succeeds only if the objects held in alias,
 * mokcTicket and the four lists are serializable at run time. Unset int fields read as 0, so an
 * instance whose mock_isfree was never set reads as paid under that field's own comment.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import cn.com.garrivo.success.bean.TestBank.MockProBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;

import java.io.Serializable;
import java.util.List;

public class TestMokaoBean implements Serializable {


    private int id;
    private String title;
    private String talk_skill;
    private int status;
    private int start_time;
    private int end_time;
    /**
     * Typed Object, so any value can be stored; a reader has to check its runtime type before
     * using it.
     */
    private Object alias;
    private String mock_rule;
    /**
     * mock_sprice and mock_newsprice are Strings, so any arithmetic on prices needs parsing first;
     * nothing here compares the two.
     */
    private String mock_sprice;
    private String mock_newsprice;
    private int area_id;
    private String area;
    private int create_mock_time;
    /**
     * lat and lng are held as Strings that may be null; turning them into numbers is left to the
     * reader.
     */
    private String lat;
    private String lng;
    private String project;
    private String pc_image;
    private int is_repair;
    /**
     * is_rule_voice pairs by name with rule_voice, and is_downtime_voice with downtime_voice, but
     * each flag and string is set separately, so nothing here keeps them consistent.
     */
    private int is_rule_voice;
    private String rule_voice;
    private int is_downtime_voice;
    private String downtime_voice;
    /**
     * down_start_time is a String while start_time and end_time are ints, so the three cannot be
     * compared without conversion.
     */
    private String down_start_time;
    private int sort;
    private String mock_src;
    private String mock_tag;
    private int is_major;
    private int user_num; //参考人数
    /**
     * Typed Object like alias; its setter accepts any value, so the stored value's runtime type
     * decides how it can be read.
     */
    private Object mokcTicket;  //是否有模考券
    private int is_join;
    /**
     * This field and the three list fields below start as null, not empty, until their setters
     * run, so callers must check for null before iterating.
     */
    private List<RecommendImg> mock_info;
    private int mock_isfree;  //1免费 0 收费

    private List<MockProBean> pro;  // 考场列表
    /**
     * getList returns the stored list itself, so changes made through it alter this bean's
     * contents.
     */
    private List<MockChildType> list;

    private List<MokaoCourse> course; // 模考报名课程 详情

    private int pro_type;
    private int scene_num;
    /**
     * type and pro_type are separate ints; nothing here links or checks them.
     */
    private int type;
    /**
     * Stored as given; nothing here ties it to scene_num or checks it against any count.
     */
    private int now_subject;  //当前是第几次考试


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

    public String getTalk_skill() {
        return talk_skill;
    }

    public void setTalk_skill(String talk_skill) {
        this.talk_skill = talk_skill;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public Object getAlias() {
        return alias;
    }

    public void setAlias(Object alias) {
        this.alias = alias;
    }

    public String getMock_rule() {
        return mock_rule;
    }

    public void setMock_rule(String mock_rule) {
        this.mock_rule = mock_rule;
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

    public int getMock_isfree() {
        return mock_isfree;
    }

    public void setMock_isfree(int mock_isfree) {
        this.mock_isfree = mock_isfree;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCreate_mock_time() {
        return create_mock_time;
    }

    public void setCreate_mock_time(int create_mock_time) {
        this.create_mock_time = create_mock_time;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getPc_image() {
        return pc_image;
    }

    public void setPc_image(String pc_image) {
        this.pc_image = pc_image;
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


    public String getDown_start_time() {
        return down_start_time;
    }

    public void setDown_start_time(String down_start_time) {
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

    public String getMock_tag() {
        return mock_tag;
    }

    public void setMock_tag(String mock_tag) {
        this.mock_tag = mock_tag;
    }

    public int getIs_major() {
        return is_major;
    }

    public void setIs_major(int is_major) {
        this.is_major = is_major;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public Object getMokcTicket() {
        return mokcTicket;
    }

    public void setMokcTicket(Object mokcTicket) {
        this.mokcTicket = mokcTicket;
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

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list also
     * appear through getPro.
     */
    public void setPro(List<MockProBean> pro) {
        this.pro = pro;
    }

    public List<MockChildType> getList() {
        return list;
    }

    public void setList(List<MockChildType> list) {
        this.list = list;
    }

    public List<MokaoCourse> getCourse() {
        return course;
    }

    public void setCourse(List<MokaoCourse> course) {
        this.course = course;
    }

    public int getPro_type() {
        return pro_type;
    }

    public void setPro_type(int pro_type) {
        this.pro_type = pro_type;
    }

    public int getScene_num() {
        return scene_num;
    }

    public void setScene_num(int scene_num) {
        this.scene_num = scene_num;
    }

    public int getNow_subject() {
        return now_subject;
    }

    public void setNow_subject(int now_subject) {
        this.now_subject = now_subject;
    }
}
