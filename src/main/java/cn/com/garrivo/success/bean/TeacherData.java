/*
 * Holds a name and a src String for one entry, exposed through plain getters and setters with no
 * checks.
 */
package cn.com.garrivo.success.bean;

import java.io.Serializable;

public class TeacherData implements Serializable {
    private String name;
    private String src;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
