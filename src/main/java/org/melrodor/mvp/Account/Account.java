/*
 * Holds one user's profile and session fields as a serializable bean, filled and read through
 * plain getters and setters. AccountManager.getAccount rebuilds it from stored keys, and
 * checkValid decides whether those fields form a usable login. AccountManager.checkLogin relies on
 * that result and wipes the stored login keys when it is false.
 */
package org.melrodor.mvp.Account;

import android.text.TextUtils;

import java.io.Serializable;

public class Account implements Serializable{
    /**
     * Zero means no user, because checkValid rejects it and an int field that was never set also
     * reads as 0.
     */
    private int uid;
    private int status;
    private int activationStatus;
    private String pname;
    /**
     * Kept as an int, unlike the string signature it accompanies; checkValid does not look at it.
     */
    private int chat_sign_time;
    private String chat_sign_fy;
    private String chat_only_code_fy;
    private String userlogo;
    private String user_token;
    private int is_sel_major;
    private String major_name;

    // true 当 uid、token、聊天签名和专属码均存在时
    public boolean checkValid() {
        // A uid of 0 fails here, so an account rebuilt from an empty store is rejected at the
        // first step.
        if (TextUtils.isEmpty("" + getUid()) || getUid() == 0) { //uid为空, 或为零
            return false;
        }
        // TextUtils.isEmpty treats null and "" alike, so a token that was never set fails just as
        // an empty one does.
        if (TextUtils.isEmpty(user_token)) { //未登录
            return false;
        }

        // Each check returns false at the first missing value; the order only decides which check
        // stops first, not the result.
        if (TextUtils.isEmpty(chat_sign_fy)) { //未同步聊天服务器
            return false;
        }
        if (TextUtils.isEmpty(chat_only_code_fy)) { //未获取专属码
            return false;
        }
        return true;
    }

    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getActivationStatus() {
        return activationStatus;
    }

    public void setActivationStatus(int activationStatus) {
        this.activationStatus = activationStatus;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getChat_sign_time() {
        return chat_sign_time;
    }

    public void setChat_sign_time(int chat_sign_time) {
        this.chat_sign_time = chat_sign_time;
    }

    public String getChat_sign_fy() {
        return chat_sign_fy;
    }

    public void setChat_sign_fy(String chat_sign_fy) {
        this.chat_sign_fy = chat_sign_fy;
    }

    public String getChat_only_code_fy() {
        return chat_only_code_fy;
    }

    public void setChat_only_code_fy(String chat_only_code_fy) {
        this.chat_only_code_fy = chat_only_code_fy;
    }

    public String getUserlogo() {
        return userlogo;
    }

    public void setUserlogo(String userlogo) {
        this.userlogo = userlogo;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getIs_sel_major() {
        return is_sel_major;
    }

    public void setIs_sel_major(int is_sel_major) {
        this.is_sel_major = is_sel_major;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
}
