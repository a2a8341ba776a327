/*
 * Serializable tag carrying an int id, a name, an int type and an int isSel value, each reached
 * through plain getters and setters; unset ints read as 0 and the name as null.
 */
package cn.com.garrivo.success.bean.home;

import java.io.Serializable;

public class LessonTagEd implements Serializable {
    private int id;
    private int isSel;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsSel() {
        return isSel;
    }

    public void setIsSel(int isSel) {
        this.isSel = isSel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
