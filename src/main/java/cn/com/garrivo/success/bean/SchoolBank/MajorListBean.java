/*
 * Describes one list entry by m_code, m_id and m_name. m_code is an int while m_id is a String, so
 * the two cannot be compared directly.
 */
package cn.com.garrivo.success.bean.SchoolBank;

import java.io.Serializable;

public class MajorListBean implements Serializable {
    private int m_code;
    private String m_id;
    private String m_name;

    public int getM_code() {
        return m_code;
    }

    public void setM_code(int m_code) {
        this.m_code = m_code;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getM_name() {
        return m_name;
    }

    public void setM_name(String m_name) {
        this.m_name = m_name;
    }
}
