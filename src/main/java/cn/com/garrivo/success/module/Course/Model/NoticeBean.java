/*
 * Holds one notice as plain mutable fields: course and section ids, the notice text, display, sort
 * and type ints, confirmation counters, two int timestamps, and the posting admin both as admin_id
 * and as a nested AdminBean. Getters and setters pass values through unchanged, so the int fields
 * read 0 and the others null until set.
 */
package cn.com.garrivo.success.module.Course.Model;

public class NoticeBean {
    private int id;
    private int course_id;//课程id
    private int section_id;//课节id
    /**
     * live_room_id is typed Object, so it holds whatever was set (a number, a string or null), and
     * callers must check its runtime type before casting.
     */
    private Object live_room_id;
    private String notice;//通知内容
    private int is_show;//是否显示
    private int sort_id;
    private int notice_type; //消息类型
    private int admin_id;
    private int is_need_confirm;//是否需要用户确认
    /**
     * user_confirm and confirm_num are independent: setting one never updates the other, so code
     * that records a confirmation has to update each one itself.
     */
    private int user_confirm;//用户是否确认
    private int confirm_num;//确认总人数
    private int create_time;
    private int update_time;
    /**
     * admin and admin_id are not linked, and changing one leaves the other as it was.
     */
    private AdminBean admin;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public Object getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(Object live_room_id) {
        this.live_room_id = live_room_id;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getSort_id() {
        return sort_id;
    }

    public void setSort_id(int sort_id) {
        this.sort_id = sort_id;
    }

    public int getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(int notice_type) {
        this.notice_type = notice_type;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public int getIs_need_confirm() {
        return is_need_confirm;
    }

    public void setIs_need_confirm(int is_need_confirm) {
        this.is_need_confirm = is_need_confirm;
    }

    public int getUser_confirm() {
        return user_confirm;
    }

    public void setUser_confirm(int user_confirm) {
        this.user_confirm = user_confirm;
    }

    public int getConfirm_num() {
        return confirm_num;
    }

    public void setConfirm_num(int confirm_num) {
        this.confirm_num = confirm_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public AdminBean getAdmin() {
        return admin;
    }

    public void setAdmin(AdminBean admin) {
        this.admin = admin;
    }
}
