/*
 * Holds one set of mock scores for a uid: ids, part scores, a total, a mock score, a submit flag
 * and a rank, all stored and returned unchanged.
 */
package cn.com.garrivo.success.bean.TestBank;

public class MokaoShare {
    private int id;
    private int uid;
    private int m_id;
    /**
     * cloze, reading, english_writing, math_score, logic_score and writing_score are ints, so any
     * fraction must be dropped before they are set. english, total_score and mock_score are
     * doubles.
     */
    private int cloze;
    private int reading;
    private int english_writing;
    /**
     * english is not summed from cloze, reading or english_writing, so each value holds only what
     * was set on it.
     */
    private double english;
    private int math_score;
    private int logic_score;
    private int writing_score;
    /**
     * total_score is not derived from the part scores. For example, with math_score set to 60,
     * logic_score set to 70 and total_score never set, total_score still reads 0.0.
     */
    private double total_score;
    private double mock_score;
    private int is_sub;
    /**
     * total_rank and is_sub are plain ints with no range check, and each is 0 until set.
     */
    private int total_rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getM_id() {
        return m_id;
    }

    public void setM_id(int m_id) {
        this.m_id = m_id;
    }

    public int getCloze() {
        return cloze;
    }

    public void setCloze(int cloze) {
        this.cloze = cloze;
    }

    public int getReading() {
        return reading;
    }

    public void setReading(int reading) {
        this.reading = reading;
    }

    public int getEnglish_writing() {
        return english_writing;
    }

    public void setEnglish_writing(int english_writing) {
        this.english_writing = english_writing;
    }

    public double  getEnglish() {
        return english;
    }

    public void setEnglish(double  english) {
        this.english = english;
    }

    public int getMath_score() {
        return math_score;
    }

    public void setMath_score(int math_score) {
        this.math_score = math_score;
    }

    public int getLogic_score() {
        return logic_score;
    }

    public void setLogic_score(int logic_score) {
        this.logic_score = logic_score;
    }

    public int getWriting_score() {
        return writing_score;
    }

    public void setWriting_score(int writing_score) {
        this.writing_score = writing_score;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public double getMock_score() {
        return mock_score;
    }

    public void setMock_score(double mock_score) {
        this.mock_score = mock_score;
    }

    public int getIs_sub() {
        return is_sub;
    }

    public void setIs_sub(int is_sub) {
        this.is_sub = is_sub;
    }

    public int getTotal_rank() {
        return total_rank;
    }

    public void setTotal_rank(int total_rank) {
        this.total_rank = total_rank;
    }
}
