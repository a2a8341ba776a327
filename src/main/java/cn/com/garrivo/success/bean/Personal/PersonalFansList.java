/*
 * Wraps a list of PersonalFansBean under the list property. The getter returns the stored
 * reference, which is null until setList runs.
 */
package cn.com.garrivo.success.bean.Personal;

import java.util.List;

public class PersonalFansList {

    private List<PersonalFansBean> list;

    public List<PersonalFansBean> getList() {
        return list;
    }

    public void setList(List<PersonalFansBean> list) {
        this.list = list;
    }
}
