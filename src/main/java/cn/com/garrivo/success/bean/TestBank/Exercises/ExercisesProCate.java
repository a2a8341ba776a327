/*
 * Holds a single title and is built through a constructor that takes it; declaring that
 * constructor removes the no-argument one.
 */
package cn.com.garrivo.success.bean.TestBank.Exercises;

import java.io.Serializable;

public class ExercisesProCate implements Serializable {
    private String title;

    public ExercisesProCate(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
