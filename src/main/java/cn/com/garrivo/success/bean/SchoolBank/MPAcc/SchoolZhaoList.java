/*
 * Wraps a list of SchoolZhaoBean items in one field named people, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

public class SchoolZhaoList {

    private List<SchoolZhaoBean> people;

    public List<SchoolZhaoBean> getPeople() {
        return people;
    }

    public void setPeople(List<SchoolZhaoBean> people) {
        this.people = people;
    }

}
