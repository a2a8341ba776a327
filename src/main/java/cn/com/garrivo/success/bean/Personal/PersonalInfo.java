/*
 * Holds one person's profile values (name, sex, counts, a follow value, sign text and a logo
 * string) as plain fields, read and written only through paired getters and setters with no checks
 * or derived values. Every field is a primitive or a String, so Java serialization of an instance
 * needs nothing beyond what is declared here.
 */
package cn.com.garrivo.success.bean.Personal;

import java.io.Serializable;

public class PersonalInfo implements Serializable {
    private int attention_num;
    private int fans_num;
    /**
     * Stored as an int rather than a boolean, so any integer the setter receives is kept
     * unchanged, and an instance whose setter was never called reads 0.
     */
    private int is_follow;
    private String pname;
    private int post_num;
    private String psex;
    private String user_sign_info;
    private String userlogo;

    public int getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(int attention_num) {
        this.attention_num = attention_num;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getPost_num() {
        return post_num;
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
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

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }
}
