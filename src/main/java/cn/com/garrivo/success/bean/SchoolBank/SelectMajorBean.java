/*
 * Pairs an int imid with an m_name String; in AddMajorBean imid is a String, while here it is
 * numeric.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class SelectMajorBean implements Serializable {
    private int imid;
    private String m_name;

    public int getImid() {
        return imid;
    }

    public void setImid(int imid) {
        this.imid = imid;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }
}
