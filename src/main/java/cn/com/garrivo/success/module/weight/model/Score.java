/*
 * Holds subjective, objective and total scores as doubles, with a getter and setter for each, and
 * serves as the element type of ScoreList. Nothing here derives the total from the other two, so
 * each value is set on its own.
 */
package cn.com.garrivo.success.module.weight.model;

public class Score {

    private double subjective_score;
    private double objective_score;
    private double total_score;

    public double getSubjective_score() {
        return subjective_score;
    }

    public void setSubjective_score(double subjective_score) {
        this.subjective_score = subjective_score;
    }

    public double getObjective_score() {
        return objective_score;
    }

    public void setObjective_score(double objective_score) {
        this.objective_score = objective_score;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }
}
