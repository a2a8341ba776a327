package cn.com.garrivo.success.bean.TestBank;

import java.io.Serializable;

public class CollectSubjectBean implements Serializable {
    private String sid;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
