/*
 * Serializable pair of an int series_id and a series_name string; the id reads 0 and the name null
 * until their setters are called.
 */
package cn.com.garrivo.success.bean.course.Recommend;

import java.io.Serializable;

public class SeriesBean implements Serializable {
    private int series_id;
    private String series_name;

    public int getSeries_id() {
        return series_id;
    }

    public void setSeries_id(int series_id) {
        this.series_id = series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }
}
