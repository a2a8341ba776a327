/*
 * Holds one fan entry: an int personal_uid plus the pname, userlogo, psex and user_sign_info
 * Strings. Each setter stores its argument as given, so a null or empty String passes through
 * unchanged. PersonalFansList carries a list of these.
 */
package cn.com.garrivo.success.bean.Personal;

public class PersonalFansBean  {
    private int personal_uid;
    private String pname;
    private String userlogo;
    /**
     * psex is a String, not an int or an enum, so no set of allowed values is enforced here.
     */
    private String psex;
    private String user_sign_info;

    public int getPersonal_uid() {
        return personal_uid;
    }

    public void setPersonal_uid(int personal_uid) {
        this.personal_uid = personal_uid;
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

    public String getPsex() {
        return psex;
    }

    public void setPsex(String psex) {
        this.psex = psex;
    }

    public String getUser_sign_info() {
        return user_sign_info;
    }

    public void setUser_sign_info(String user_sign_info) {
        this.user_sign_info = user_sign_info;
    }
}
