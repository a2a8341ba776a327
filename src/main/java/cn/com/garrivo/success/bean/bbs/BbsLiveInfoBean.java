/*
 * Mutable holder for one live item: id, name, two src strings, score, people count, new and
 * regular price strings, total count, sort key, course type, free and vip flags, label and
 * recommend tag. Each field has a plain getter and setter that store or return it unchanged, with
 * no validation or derived values.
 */
package cn.com.garrivo.success.bean.bbs;

public class BbsLiveInfoBean {
    private int live_id;
    private String live_name;
    private String live_min_src;
    private int live_score;
    private int live_people;
    /**
     * live_newprice and live_price are Strings while the counts are ints, so prices keep whatever
     * text was set; no arithmetic or formatting happens here.
     */
    private String live_newprice;
    private int live_total_num;
    /**
     * live_sort is only stored; the bean does no ordering of its own.
     */
    private int live_sort;
    private int course_type;
    /**
     * live_isfree and live_isvip are ints, not booleans; the setters accept any value and neither
     * is checked against the price strings.
     */
    private int live_isfree;
    private String live_price;
    private String live_label;
    private String live_min_src_pc;
    private String recommend_tag;
    private int live_isvip;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public String getLive_min_src() {
        return live_min_src;
    }

    public void setLive_min_src(String live_min_src) {
        this.live_min_src = live_min_src;
    }

    public int getLive_score() {
        return live_score;
    }

    public void setLive_score(int live_score) {
        this.live_score = live_score;
    }

    public int getLive_people() {
        return live_people;
    }

    public void setLive_people(int live_people) {
        this.live_people = live_people;
    }

    public String getLive_newprice() {
        return live_newprice;
    }

    public void setLive_newprice(String live_newprice) {
        this.live_newprice = live_newprice;
    }

    public int getLive_total_num() {
        return live_total_num;
    }

    public void setLive_total_num(int live_total_num) {
        this.live_total_num = live_total_num;
    }

    public int getLive_sort() {
        return live_sort;
    }

    public void setLive_sort(int live_sort) {
        this.live_sort = live_sort;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getLive_isfree() {
        return live_isfree;
    }

    public void setLive_isfree(int live_isfree) {
        this.live_isfree = live_isfree;
    }

    public String getLive_price() {
        return live_price;
    }

    public void setLive_price(String live_price) {
        this.live_price = live_price;
    }

    public String getLive_label() {
        return live_label;
    }

    public void setLive_label(String live_label) {
        this.live_label = live_label;
    }

    public String getLive_min_src_pc() {
        return live_min_src_pc;
    }

    public int getLive_isvip() {
        return live_isvip;
    }

    public void setLive_isvip(int live_isvip) {
        this.live_isvip = live_isvip;
    }

    /**
     * This setter sits below the live_isvip pair, apart from its getter; member order has no
     * effect on behaviour.
     */
    public void setLive_min_src_pc(String live_min_src_pc) {
        this.live_min_src_pc = live_min_src_pc;
    }

    public String getRecommend_tag() {
        return recommend_tag;
    }

    public void setRecommend_tag(String recommend_tag) {
        this.recommend_tag = recommend_tag;
    }
}
