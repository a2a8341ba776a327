/*
 * Plain holder for one marking record: test number, score, comment texts, a read flag and a type
 * code, each behind a getter and setter with no checks.
 */
package cn.com.garrivo.success.bean.mock;

public class UserMarkingRecordBean {

    /**
     * test_number : 1
     * test_score : 87
     * comment : 平均字数有所提高哦！
     * detail_comment :
     * is_read_page : 0
     * tixing : 1
     */


    private int test_number;
    /**
     * test_score is an int, so fractional scores cannot be held. A record that was never filled
     * reads score 0 and test_number 0, the same as a real zero.
     */
    private int test_score;
    private String comment;
    private String detail_comment;
    private int is_read_page;
    /**
     * tixing is stored as an int code without validation.
     */
    private int tixing;

    public int getTest_number() {
        return test_number;
    }

    public void setTest_number(int test_number) {
        this.test_number = test_number;
    }

    public int getTest_score() {
        return test_score;
    }

    public void setTest_score(int test_score) {
        this.test_score = test_score;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDetail_comment() {
        return detail_comment;
    }

    public void setDetail_comment(String detail_comment) {
        this.detail_comment = detail_comment;
    }

    public int getIs_read_page() {
        return is_read_page;
    }

    public void setIs_read_page(int is_read_page) {
        this.is_read_page = is_read_page;
    }

    public int getTixing() {
        return tixing;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }
}
