/*
 * Holds one course suit's details behind plain getters and setters, as Strings, ints and a list of
 * RecommendImg entries. No value is checked or derived, so each setter stores its argument as
 * given and each getter returns it. It implements Serializable: the String and int fields
 * serialize as they are, and the list serializes only if the list and each element in it are
 * serializable.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;
import java.util.List;

public class RecommendSuitBean implements Serializable {

    private String suit_name;
    private int suit_people;
    private String suit_brief;
    /**
     * Both the price and the new price are Strings, so this class does no parsing or comparison
     * between them, and callers must parse them before doing any arithmetic.
     */
    private String suit_price;
    private String suit_newprice;
    private String suit_phone;
    private String suit_special;
    private String suit_table;
    private int lecid;
    private String suit_stage;
    /**
     * The show and recommend flags and the expiry time are ints, not booleans or dates, and are
     * stored unchanged; this class gives no meaning to particular values.
     */
    private int suit_isshow;
    private int suit_expiry_time;
    private int suit_series_id;
    private int suit_section_num;
    private int is_recommend;
    private String suit_src;



    /**
     * It is null until set, and the setter keeps the caller's list reference, so later changes to
     * that list show through getSuit_info.
     */
    private List<RecommendImg> suit_info;//推荐图片

    public String getSuit_name() {
        return suit_name;
    }

    public void setSuit_name(String suit_name) {
        this.suit_name = suit_name;
    }

    public int getSuit_people() {
        return suit_people;
    }

    public void setSuit_people(int suit_people) {
        this.suit_people = suit_people;
    }

    public String getSuit_brief() {
        return suit_brief;
    }

    public void setSuit_brief(String suit_brief) {
        this.suit_brief = suit_brief;
    }

    public String getSuit_price() {
        return suit_price;
    }

    public void setSuit_price(String suit_price) {
        this.suit_price = suit_price;
    }

    public String getSuit_newprice() {
        return suit_newprice;
    }

    public void setSuit_newprice(String suit_newprice) {
        this.suit_newprice = suit_newprice;
    }

    public String getSuit_phone() {
        return suit_phone;
    }

    public void setSuit_phone(String suit_phone) {
        this.suit_phone = suit_phone;
    }

    public String getSuit_special() {
        return suit_special;
    }

    public void setSuit_special(String suit_special) {
        this.suit_special = suit_special;
    }

    public String getSuit_table() {
        return suit_table;
    }

    public void setSuit_table(String suit_table) {
        this.suit_table = suit_table;
    }

    public int getLecid() {
        return lecid;
    }

    public void setLecid(int lecid) {
        this.lecid = lecid;
    }

    public String getSuit_stage() {
        return suit_stage;
    }

    public void setSuit_stage(String suit_stage) {
        this.suit_stage = suit_stage;
    }

    public int getSuit_isshow() {
        return suit_isshow;
    }

    public void setSuit_isshow(int suit_isshow) {
        this.suit_isshow = suit_isshow;
    }

    public int getSuit_expiry_time() {
        return suit_expiry_time;
    }

    public void setSuit_expiry_time(int suit_expiry_time) {
        this.suit_expiry_time = suit_expiry_time;
    }

    public int getSuit_series_id() {
        return suit_series_id;
    }

    public void setSuit_series_id(int suit_series_id) {
        this.suit_series_id = suit_series_id;
    }

    public int getSuit_section_num() {
        return suit_section_num;
    }

    public void setSuit_section_num(int suit_section_num) {
        this.suit_section_num = suit_section_num;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public List<RecommendImg> getSuit_info() {
        return suit_info;
    }

    public void setSuit_info(List<RecommendImg> suit_info) {
        this.suit_info = suit_info;
    }

    public String getSuit_src() {
        return suit_src;
    }

    public void setSuit_src(String suit_src) {
        this.suit_src = suit_src;
    }

}
