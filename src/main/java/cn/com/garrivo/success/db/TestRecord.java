/*
 * Persists one user answer to a test question as a LitePal row: the question it belongs to, the
 * answer given and whether it was right, the explanation text and image, the time spent, and where
 * a sub-question sits inside its parent. LitePalSupport supplies save, update and query, so each
 * private field maps to a column. The getters and setters copy values in and out without checks.
 * Until a setter runs, the int fields read as 0 and the String fields as null, and that is what
 * gets saved.
 */
package cn.com.garrivo.success.db;

import org.litepal.crud.LitePalSupport;

public class TestRecord extends LitePalSupport{
    private int uid;// 用户ID
    private int tixing;// 题型
    private int test_number;// 题目标识
    private int write_type;// 填空类型
    private String user_answer;// 用户答案
    /**
     * Kept as an int rather than a boolean, so any value can be stored; this class does not limit
     * it to 0 or 1.
     */
    private int is_true;// 答案是否正确
    private String answer_content;// 答案描述
    private String answer_img;// 答案解析图片
    private int use_time;// 答题用时
    /**
     * is_child, child_index, child_id and answer_option together describe a sub-question, but
     * nothing here ties them together, so callers must set them consistently.
     */
    private int is_child;// 是否为小题
    private int child_index;// 小题序号
    private int child_id;// 小题编号
    private String answer_option;// 小题答案选项
    private int word_num;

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

    public String getAnswer_img() {
        return answer_img;
    }

    public void setAnswer_img(String answer_img) {
        this.answer_img = answer_img;
    }

    public int getUse_time() {
        return use_time;
    }

    public void setUse_time(int use_time) {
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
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
}
