/*
 * Holds a String sid, a name and an int num with plain accessors; sid is text here, while
 * HomeTestSubjectBean keeps a field of the same name as an int.
 */
package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class CollectSubjectBean implements Serializable {
    private String sid;
    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
