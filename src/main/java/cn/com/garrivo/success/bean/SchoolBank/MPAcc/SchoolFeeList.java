/*
 * Wraps a list of SchoolFeeBean items in one field named tuition, with a plain getter and setter.
 */
package cn.com.garrivo.success.bean.SchoolBank.MPAcc;

import java.util.List;

public class SchoolFeeList {

    private List<SchoolFeeBean> tuition;

    public List<SchoolFeeBean> getTuition() {
        return tuition;
    }

    public void setTuition(List<SchoolFeeBean> tuition) {
        this.tuition = tuition;
    }

}
