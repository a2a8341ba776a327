// Stand-in for CityPicker (com.lljjcoder.city_20170724): one picked district by name.
package com.lljjcoder.city_20170724.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
