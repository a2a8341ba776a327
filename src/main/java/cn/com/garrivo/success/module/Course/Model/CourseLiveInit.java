/*
 * Holds one section's live settings as plain mutable fields: name, id, type, status, start and end
 * times, a share flag and link, chatroom counters and switches, a chatroom string, a pull code and
 * three pull addresses named for HLS, RTMP and FLV. Every field has a getter and setter that store
 * and return it unchanged with no checks, so unset ints read 0 and unset strings read null. The
 * class itself carries no parsing or connection logic.
 */
package cn.com.garrivo.success.module.Course.Model;

public class CourseLiveInit {

    /**
     * The chatroom ints, like the flag-named ints below, accept any int; nothing here limits them
     * to 0 or 1, so callers should not assume only those two values appear.
     */
    private int chatroom_add_multiple;
    private int is_share;
    private int section_end_time;
    /**
     * share_url is independent of is_share: setting the flag neither fills nor clears the link.
     */
    private String share_url;
    private int chatroom_nums;
    private int chatroom_gift;
    private String section_chatroom;
    /**
     * Each stream format has its own String and they are not kept in step, so a caller choosing a
     * format must null-check the one it reads rather than assume the others are filled.
     */
    private String section_pull_hls;
    private String section_pull_rtmp;
    private String section_pull_flv;
    private int chatroom_fav;
    /**
     * Start and end times are separate ints; nothing orders them or rejects an end before the
     * start, and each tops out at 2147483647.
     */
    private int section_start_time;
    private String section_pull_code;
    private int is_all;
    private int id;
    private String section_name;
    private int section_status;
    private int section_type;
    private int chatroom_speak;

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getChatroom_add_multiple() {
        return chatroom_add_multiple;
    }

    public void setChatroom_add_multiple(int chatroom_add_multiple) {
        this.chatroom_add_multiple = chatroom_add_multiple;
    }

    public int getChatroom_nums() {
        return chatroom_nums;
    }

    public void setChatroom_nums(int chatroom_nums) {
        this.chatroom_nums = chatroom_nums;
    }

    public String getSection_pull_code() {
        return section_pull_code;
    }

    public void setSection_pull_code(String section_pull_code) {
        this.section_pull_code = section_pull_code;
    }

    public int getIs_all() {
        return is_all;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getSection_type() {
        return section_type;
    }

    public void setSection_type(int section_type) {
        this.section_type = section_type;
    }

    public int getSection_status() {
        return section_status;
    }

    public void setSection_status(int section_status) {
        this.section_status = section_status;
    }

    public int getChatroom_speak() {
        return chatroom_speak;
    }

    public void setChatroom_speak(int chatroom_speak) {
        this.chatroom_speak = chatroom_speak;
    }

    public int getChatroom_fav() {
        return chatroom_fav;
    }

    public void setChatroom_fav(int chatroom_fav) {
        this.chatroom_fav = chatroom_fav;
    }

    public int getChatroom_gift() {
        return chatroom_gift;
    }

    public void setChatroom_gift(int chatroom_gift) {
        this.chatroom_gift = chatroom_gift;
    }

    public String getSection_chatroom() {
        return section_chatroom;
    }

    public void setSection_chatroom(String section_chatroom) {
        this.section_chatroom = section_chatroom;
    }

    public String getSection_pull_hls() {
        return section_pull_hls;
    }

    public void setSection_pull_hls(String section_pull_hls) {
        this.section_pull_hls = section_pull_hls;
    }

    public String getSection_pull_rtmp() {
        return section_pull_rtmp;
    }

    public void setSection_pull_rtmp(String section_pull_rtmp) {
        this.section_pull_rtmp = section_pull_rtmp;
    }

    public String getSection_pull_flv() {
        return section_pull_flv;
    }

    public void setSection_pull_flv(String section_pull_flv) {
        this.section_pull_flv = section_pull_flv;
    }

    public int getSection_start_time() {
        return section_start_time;
    }

    public void setSection_start_time(int section_start_time) {
        this.section_start_time = section_start_time;
    }

    public int getSection_end_time() {
        return section_end_time;
    }

    public void setSection_end_time(int section_end_time) {
        this.section_end_time = section_end_time;
    }
}
