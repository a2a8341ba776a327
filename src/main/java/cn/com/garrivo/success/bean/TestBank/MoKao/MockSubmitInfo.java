/*
 * Carries one submitted answer as mutable fields: numbers and int flags, answer strings, a long
 * use_time, word counts, a double all_score and a list of image strings. Every setter stores its
 * argument unchanged and every getter returns it, so the object enforces no rule. What each int
 * code means is decided by the code that fills or reads it.
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

import java.util.List;

public class MockSubmitInfo {

    /**
     * Like the other ints here, it reads 0 until set, so an unset value cannot be told from an
     * explicit 0.
     */
    private int test_number;
    private int tixing;
    private String user_answer;
    /**
     * is_true, is_child and is_auto_correct are ints rather than booleans. Any int can be stored,
     * not just 0 and 1.
     */
    private int is_true;
    private int write_type;
    private String answer_content;
    /**
     * A long, unlike the int fields, so it holds values above 2147483647 without overflow.
     */
    private long use_time;
    private int is_child;
    /**
     * Reads 0 until set, and 0 is also a valid first index. An unset child_index and an explicit
     * first position look the same.
     */
    private int child_index;
    private int child_id;
    /**
     * uid and answer_option are declared together, and both read null until their setters run.
     */
    private String uid, answer_option;
    /**
     * word_num and zong_word_num are separate ints. Nothing here keeps one in step with the other.
     */
    private int word_num;
    private int zong_word_num;
    private int type_write;
    private int is_auto_correct;
    /**
     * A double, so a fractional total such as 8.5 is kept, while the other numeric fields are
     * whole numbers.
     */
    private double all_score;

    /**
     * The list given to setAnswer_img is kept by reference, and getAnswer_img returns that same
     * list, null if never set.
     */
    private List<String> answer_img;

    public int getTest_number() {
        return test_number;
    }

    public void setTest_number(int test_number) {
        this.test_number = test_number;
    }

    public int getTixing() {
        return tixing;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public int getIs_true() {
        return is_true;
    }

    public void setIs_true(int is_true) {
        this.is_true = is_true;
    }

    public int getWrite_type() {
        return write_type;
    }

    public void setWrite_type(int write_type) {
        this.write_type = write_type;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public List<String> getAnswer_img() {
        return answer_img;
    }

    public void setAnswer_img(List<String> answer_img) {
        this.answer_img = answer_img;
    }

    public long getUse_time() {
        return use_time;
    }

    public void setUse_time(long use_time) {
        this.use_time = use_time;
    }

    public int getIs_child() {
        return is_child;
    }

    public void setIs_child(int is_child) {
        this.is_child = is_child;
    }

    public int getChild_index() {
        return child_index;
    }

    public void setChild_index(int child_index) {
        this.child_index = child_index;
    }

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAnswer_option() {
        return answer_option;
    }

    public void setAnswer_option(String answer_option) {
        this.answer_option = answer_option;
    }

    public int getWord_num() {
        return word_num;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }

    public double getAll_score() {
        return all_score;
    }

    public void setAll_score(double all_score) {
        this.all_score = all_score;
    }

    public int getIs_auto_correct() {
        return is_auto_correct;
    }

    public void setIs_auto_correct(int is_auto_correct) {
        this.is_auto_correct = is_auto_correct;
    }

    public int getZong_word_num() {
        return zong_word_num;
    }

    public void setZong_word_num(int zong_word_num) {
        this.zong_word_num = zong_word_num;
    }

    public int getType_write() {
        return type_write;
    }

    public void setType_write(int type_write) {
        this.type_write = type_write;
    }
}
