/*
 * Holds one user entry with an int uid, an int type_school, the pname and userlogo Strings and an
 * int count_num. It has no behaviour beyond getters and setters. CollectSchoolInfoBean and
 * CollectschoolInfoMoreList both carry lists of these beans.
 */
package cn.com.garrivo.success.bean.SchoolBank;

public class CollectSchoolInfoUserBean {
    private int uid;
    private int type_school;
    private String pname;
    private String userlogo;
    /**
     * count_num is stored as given. It is not computed from any list here, so it can differ from
     * the size of a related list.
     */
    private int count_num;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType_school() {
        return type_school;
    }

    public void setType_school(int type_school) {
        this.type_school = type_school;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public int getCount_num() {
        return count_num;
    }

    public void setCount_num(int count_num) {
        this.count_num = count_num;
    }
}
