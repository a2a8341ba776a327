/*
 * Holds one report row: an id, alias and name strings, a child type and a total score, with plain
 * accessors and no logic.
 */
package cn.com.garrivo.success.bean.TestBank;

public class MokaoReportInfoBean {
    private int id;
    private String child_alias;
    private String child_name;
    /**
     * total_score is a double while id and child_type are ints, so a fractional score such as 87.5
     * is kept as set.
     */
    private double total_score;
    private int child_type;

    public String getChild_alias() {
        return child_alias;
    }

    public void setChild_alias(String child_alias) {
        this.child_alias = child_alias;
    }

    public int getChild_type() {
        return child_type;
    }

    public void setChild_type(int child_type) {
        this.child_type = child_type;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public String getChild_name() {
        return child_name;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
