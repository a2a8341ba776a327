/*
 * Holds four int counters, s1_count to s4_count, each with a getter and a setter. They start at 0
 * and are stored exactly as set. CollectSchoolInfoBean keeps these beans in its count list.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class CollectSchoolInfoCountBean {
    /**
     * The four counters are independent. No total is derived from them and no check relates one to
     * another.
     */
    private int s1_count;
    private int s2_count;
    private int s3_count;
    private int s4_count;

    public int getS1_count() {
        return s1_count;
    }

    public void setS1_count(int s1_count) {
        this.s1_count = s1_count;
    }

    public int getS2_count() {
        return s2_count;
    }

    public void setS2_count(int s2_count) {
        this.s2_count = s2_count;
    }

    public int getS3_count() {
        return s3_count;
    }

    public void setS3_count(int s3_count) {
        this.s3_count = s3_count;
    }

    public int getS4_count() {
        return s4_count;
    }

    public void setS4_count(int s4_count) {
        this.s4_count = s4_count;
    }
}
