// Stand-in for CityPicker (com.lljjcoder.city_20170724): one picked city by name.
package com.lljjcoder.city_20170724.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
