// Stand-in for LitePal: a query with SQL conditions ("col = ?", args...) that finds or counts rows of a model.
package org.litepal;

import java.util.List;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String... conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, false);
    }

    public <T> List<T> find(Class<T> modelClass, boolean isEager) {
        return LitePal.query(modelClass, isEager, conditions);
    }

    public int count(Class<?> modelClass) {
        return LitePal.query(modelClass, false, conditions).size();
    }
}
