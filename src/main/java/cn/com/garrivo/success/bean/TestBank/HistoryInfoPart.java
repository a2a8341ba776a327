/*
 * Pairs a name with an int num through plain getters and setters; num reads 0 until setNum is
 * called.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class HistoryInfoPart implements Serializable {
    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
