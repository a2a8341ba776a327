/*
 * Serializable ranking entry with pname, userlogo and a score kept as a String, so ordering by
 * score needs parsing first; plain string comparison would place "9" after "10".
 */
package cn.com.garrivo.success.bean.mock;

import java.io.Serializable;

public class MockRankBean implements Serializable {
    private String pname;
    private String score;
    private String userlogo;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }
}
