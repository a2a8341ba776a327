package cn.com.garrivo.success.bean.SchoolBank.MajorPK;

import java.io.Serializable;

public class SelectPkSchoolBean implements Serializable {
    private String area_name;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }
}
