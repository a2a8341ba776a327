/*
 * Wraps a string table as nested ArrayLists, one list per row holding that row's cell values; the
 * getter returns those same lists rather than copies.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

public class MajorFee implements Serializable {
    private ArrayList<ArrayList<String>> list;

    public ArrayList<ArrayList<String>> getList() {
        return list;
    }

    public void setList(ArrayList<ArrayList<String>> list) {
        this.list = list;
    }
}
