/*
 * Holds one user's answer record for a mock exam item, along with summary counts, as plain fields,
 * each with one getter and one setter and no other logic. Every setter stores its argument as
 * given, with no range or null check, and every getter returns the stored value, so any rule on
 * these numbers lives in the code that fills or reads the object. Unset int fields read as 0 and
 * unset String fields read as null, except user_answer, which starts as "-1".
 */
package cn.com.garrivo.success.bean.TestBank.MoKao;

public class MockUserAnswerBean {

    /**
     * Kept as a double, unlike use_time, so it can carry a fraction; nothing here derives it from
     * use_time or total_num.
     */
    private double avg_time;
    /**
     * total_num and true_num are separate counts that are set independently; nothing here keeps
     * true_num at or below total_num.
     */
    private int total_num;
    private int true_num;
    private int all_score;
    private int tixing;
    private int child_index;
    /**
     * answerA to answerD, together with answerE to answerL further down, give twelve int slots,
     * one per letter from A to L; each starts at 0 and is set on its own.
     */
    private int answerA;
    private int answerB;
    private int answerC;
    private int answerD;
    /**
     * Starts as "-1" rather than null, so a bean that was never given an answer still returns a
     * non-null string; calling setUser_answer(null) replaces that default with null.
     */
    private String user_answer = "-1";
    /**
     * is_true, is_child and is_auto_correct are ints, not booleans, so any int can be stored;
     * nothing here limits them to 0 or 1.
     */
    private int is_true;
    private int is_child;
    private int child_id;
    private int is_auto_correct;
    /**
     * use_time is a whole int while avg_time is a double; any average built from use_time is
     * computed outside this class.
     */
    private int use_time;
    private int zong_word_num;
    private int test_id;
    private int mc_id;
    /**
     * answer_img and answer_content have no initial value, so both read as null until their
     * setters run.
     */
    private String answer_img;
    private String answer_content;
    private int word_num;
    private int write_type;
    private int answerE;
    private int answerF;
    private int answerG;
    private int answerH;
    private int answerI;
    private int answerJ;
    private int answerK;
    private int answerL;
    private String uid;
    private int test_number;

    /**
     * The 0/1 meaning noted beside this field is not enforced; setIsWriteComment stores any int it
     * is given.
     */
    private int isWriteComment;   //0 否 1 是
    private String writeComment;   //大作文批改综合评价
    private String writeDetailComment; //大作文批改详细评价


    public int getIsWriteComment() {
        return isWriteComment;
    }

    public void setIsWriteComment(int isWriteComment) {
        this.isWriteComment = isWriteComment;
    }

    public String getWriteComment() {
        return writeComment;
    }

    public void setWriteComment(String writeComment) {
        this.writeComment = writeComment;
    }

    public String getWriteDetailComment() {
        return writeDetailComment;
    }

    public void setWriteDetailComment(String writeDetailComment) {
        this.writeDetailComment = writeDetailComment;
    }

    public int getTest_number() {
        return test_number;
    }

    public void setTest_number(int test_number) {
        this.test_number = test_number;
    }

    public double getAvg_time() {
        return avg_time;
    }

    public void setAvg_time(double avg_time) {
        this.avg_time = avg_time;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTrue_num() {
        return true_num;
    }

    public void setTrue_num(int true_num) {
        this.true_num = true_num;
    }

    public int getTixing() {
        return tixing;
    }

    public void setTixing(int tixing) {
        this.tixing = tixing;
    }

    public int getAnswerA() {
        return answerA;
    }

    public void setAnswerA(int answerA) {
        this.answerA = answerA;
    }

    public int getAnswerB() {
        return answerB;
    }

    public void setAnswerB(int answerB) {
        this.answerB = answerB;
    }

    public int getAnswerC() {
        return answerC;
    }

    public void setAnswerC(int answerC) {
        this.answerC = answerC;
    }

    public int getAnswerD() {
        return answerD;
    }

    public void setAnswerD(int answerD) {
        this.answerD = answerD;
    }

    public int getAll_score() {
        return all_score;
    }

    public void setAll_score(int all_score) {
        this.all_score = all_score;
    }

    public int getChild_id() {
        return child_id;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public int getChild_index() {
        return child_index;
    }

    public void setChild_index(int child_index) {
        this.child_index = child_index;
    }

    public int getIs_auto_correct() {
        return is_auto_correct;
    }

    public void setIs_auto_correct(int is_auto_correct) {
        this.is_auto_correct = is_auto_correct;
    }

    public int getIs_child() {
        return is_child;
    }

    public void setIs_child(int is_child) {
        this.is_child = is_child;
    }

    public int getIs_true() {
        return is_true;
    }

    public void setIs_true(int is_true) {
        this.is_true = is_true;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getUse_time() {
        return use_time;
    }

    public void setUse_time(int use_time) {
        this.use_time = use_time;
    }

    public int getWord_num() {
        return word_num;
    }

    public void setWord_num(int word_num) {
        this.word_num = word_num;
    }

    public int getWrite_type() {
        return write_type;
    }

    public void setWrite_type(int write_type) {
        this.write_type = write_type;
    }

    public int getZong_word_num() {
        return zong_word_num;
    }

    public void setZong_word_num(int zong_word_num) {
        this.zong_word_num = zong_word_num;
    }

    public int getMc_id() {
        return mc_id;
    }

    public void setMc_id(int mc_id) {
        this.mc_id = mc_id;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int test_id) {
        this.test_id = test_id;
    }

    /**
     * answerE to answerL follow the same pattern as answerA to answerD: a plain int per letter,
     * defaulting to 0.
     */
    public int getAnswerE() {
        return answerE;
    }

    public void setAnswerE(int answerE) {
        this.answerE = answerE;
    }

    public int getAnswerF() {
        return answerF;
    }

    public void setAnswerF(int answerF) {
        this.answerF = answerF;
    }

    public int getAnswerG() {
        return answerG;
    }

    public void setAnswerG(int answerG) {
        this.answerG = answerG;
    }

    public int getAnswerH() {
        return answerH;
    }

    public void setAnswerH(int answerH) {
        this.answerH = answerH;
    }

    public int getAnswerI() {
        return answerI;
    }

    public void setAnswerI(int answerI) {
        this.answerI = answerI;
    }

    public int getAnswerJ() {
        return answerJ;
    }

    public void setAnswerJ(int answerJ) {
        this.answerJ = answerJ;
    }

    public int getAnswerK() {
        return answerK;
    }

    public void setAnswerK(int answerK) {
        this.answerK = answerK;
    }

    public int getAnswerL() {
        return answerL;
    }

    public void setAnswerL(int answerL) {
        this.answerL = answerL;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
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
}
