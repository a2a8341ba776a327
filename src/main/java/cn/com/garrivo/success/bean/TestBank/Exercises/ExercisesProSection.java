/*
 * Groups a list of ExercisesProCate items under a section title, giving a two-level title-to-items
 * structure; the getter returns the stored list itself.
 */
package cn.com.garrivo.success.bean.TestBank.Exercises;

import java.io.Serializable;
import java.util.List;

public class ExercisesProSection implements Serializable {
    private List<ExercisesProCate> lists;
    private String title;

    public List<ExercisesProCate> getLists() {
        return lists;
    }

    public void setLists(List<ExercisesProCate> lists) {
        this.lists = lists;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
