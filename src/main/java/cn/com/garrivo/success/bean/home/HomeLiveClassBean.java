/*
 * Holds one live-class record as fourteen private fields with JavaBean accessors. These are ids,
 * live_class_name and live_name, start and end times as ints, image and lecturer source strings,
 * live_label and live_label_corlor strings, and several int codes and a count. The accessors store
 * and return values unchanged. The class is Serializable, so a list of these can be serialized
 * inside HomeData's live_class field.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, any change to the field set alters the derived one and breaks
 * reading of older serialized copies.
 */
public class HomeLiveClassBean implements Serializable{


    private int live_class_id;
    private String live_class_name;
    /**
     * Both times are int, not long, so they are limited to int's range, and an unset time reads 0.
     * The same names appear as JSON keys in HomeLiveBean.parse, but nothing in this class links
     * the two.
     */
    private int live_start_addtime;
    private int live_class_endtime;
    private String live_class_minsrc;
    private int live_class_status;
    private int live_linfo_id;
    private String live_name;
    private String live_lecturer_src;
    private String live_label;
    private String live_label_corlor;
    private int live_isfree;
    private int about_num;
    private int live_isplan;


    public int getLive_class_id() {
        return live_class_id;
    }

    public void setLive_class_id(int live_class_id) {
        this.live_class_id = live_class_id;
    }

    public String getLive_class_name() {
        return live_class_name;
    }

    public void setLive_class_name(String live_class_name) {
        this.live_class_name = live_class_name;
    }

    public int getLive_start_addtime() {
        return live_start_addtime;
    }

    public void setLive_start_addtime(int live_start_addtime) {
        this.live_start_addtime = live_start_addtime;
    }

    public int getLive_class_endtime() {
        return live_class_endtime;
    }

    public void setLive_class_endtime(int live_class_endtime) {
        this.live_class_endtime = live_class_endtime;
    }

    public String getLive_class_minsrc() {
        return live_class_minsrc;
    }

    public void setLive_class_minsrc(String live_class_minsrc) {
        this.live_class_minsrc = live_class_minsrc;
    }

    public int getLive_class_status() {
        return live_class_status;
    }

    public void setLive_class_status(int live_class_status) {
        this.live_class_status = live_class_status;
    }

    public int getLive_linfo_id() {
        return live_linfo_id;
    }

    public void setLive_linfo_id(int live_linfo_id) {
        this.live_linfo_id = live_linfo_id;
    }



    public String getLive_lecturer_src() {
        return live_lecturer_src;
    }

    public void setLive_lecturer_src(String live_lecturer_src) {
        this.live_lecturer_src = live_lecturer_src;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }

    public String getLive_label_corlor() {
        return live_label_corlor;
    }

    public void setLive_label_corlor(String live_label_corlor) {
        this.live_label_corlor = live_label_corlor;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public int getAbout_num() {
        return about_num;
    }

    public void setAbout_num(int about_num) {
        this.about_num = about_num;
    }

    public int getLive_isplan() {
        return live_isplan;
    }

    public void setLive_isplan(int live_isplan) {
        this.live_isplan = live_isplan;
    }

    /**
     * live_name's accessors sit at the end, away from its field declaration, but behave like every
     * other pair here.
     */
    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }
}
