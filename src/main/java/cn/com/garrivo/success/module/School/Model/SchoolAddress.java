/*
 * One province in the school filter, with an id and a name that can both be set.
 */
package cn.com.garrivo.success.module.School.Model;

/**
 * A province in the school filter.
 */
public class SchoolAddress {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
