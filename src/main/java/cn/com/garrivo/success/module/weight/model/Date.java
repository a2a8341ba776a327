package cn.com.garrivo.success.module.weight.model;

import java.util.List;

/**
 * The dates read from assets/date.json.
 */
public class Date {
    private List<String> lists;

    public List<String> getLists() {
        return lists;
    }
}
