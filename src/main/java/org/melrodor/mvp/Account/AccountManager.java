/*
 * Keeps the account and several app settings in a single MMKV store, reached through a lazily
 * created singleton. saveAccountInfo writes each Account field under a fixed key, getAccount reads
 * the same keys into a fresh Account, and clearLoginInfo removes them, so the three must agree on
 * key names. Two fields use shorter keys: chat_sign_fy is stored as "chat_sign" and
 * chat_only_code_fy as "chat_only_code". checkLogin joins getAccount with Account.checkValid and
 * clears the login keys when the check fails. Video settings, bitrate, real name and the
 * first-login value share the store but are not cleared with the login.
 */
package org.melrodor.mvp.Account;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class AccountManager {
    private MMKV kv;
    private Context mContext;

    private static AccountManager instance;
    /**
     * The MMKV store ID; changing it opens a different store, so values saved earlier would no
     * longer be found.
     */
    private static final String MV_INFO = "yanxian_account_info";
    private AccountManager() {
        // MMKV must already be initialized before the first getInstance call, or opening the store
        // fails.
        kv = MMKV.mmkvWithID(MV_INFO);
    }

    /**
     * The second null check, made inside the lock, stops two threads that both saw null from each
     * building an instance.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public void saveAccountInfo(Account account) {
        kv.encode("uid", account.getUid());
        kv.encode("activationStatus", account.getActivationStatus());
        kv.encode("pname", account.getPname());
        kv.encode("chat_sign", account.getChat_sign_fy());
        kv.encode("chat_sign_time", account.getChat_sign_time());
        kv.encode("chat_only_code", account.getChat_only_code_fy());
        kv.encode("userlogo", account.getUserlogo());
        kv.encode("user_token", account.getUser_token());
        kv.encode("is_sel_major", account.getIs_sel_major());
        kv.encode("major_name", account.getMajor_name());

        kv.encode("status", account.getStatus());
    }

    /**
     * Missing keys decode to MMKV defaults, 0 for ints and null for strings, so after
     * clearLoginInfo uid reads 0 and user_token null, which checkValid rejects.
     */
    public Account getAccount() {
        Account account = new Account();
        account.setUid(kv.decodeInt("uid"));
        account.setActivationStatus(kv.decodeInt("activationStatus"));
        account.setUserlogo(kv.decodeString("userlogo"));
        account.setPname(kv.decodeString("pname"));
        account.setChat_sign_fy(kv.decodeString("chat_sign"));
        account.setChat_sign_time(kv.decodeInt("chat_sign_time"));
        account.setChat_only_code_fy(kv.decodeString("chat_only_code"));
        account.setUserlogo(kv.decodeString("userlogo"));
        account.setUser_token(kv.decodeString("user_token"));
        account.setIs_sel_major(kv.decodeInt("is_sel_major"));
        account.setMajor_name(kv.decodeString("major_name"));
        account.setStatus(kv.decodeInt("status"));
        return account;
    }
    /**
     * Each flag goes under its own key, and the getters below return 0 for any flag never written.
     */
    public void updateVideoSetting(int is_play_down, int is_continue_play, int is_wifi_play, int is_wifi_down,int is_wifi_auto) {
        kv.encode("is_play_down", is_play_down);
        kv.encode("is_continue_play", is_continue_play);
        kv.encode("is_wifi_play", is_wifi_play);
        kv.encode("is_wifi_down", is_wifi_down);
        kv.encode("is_wifi_auto", is_wifi_auto);
    }

    public int getIs_play_down() {
        return kv.decodeInt("is_play_down");
    }

    public int getIs_continue_play() {
        return kv.decodeInt("is_continue_play");
    }

    public int getIs_wifi_play() {
        return kv.decodeInt("is_wifi_play");
    }

    public int getIs_wifi_down() {
        return kv.decodeInt("is_wifi_down");
    }

    public int getIs_wifi_auto() {
        return kv.decodeInt("is_wifi_auto");
    }

    /**
     * Stored as decimal text, so 720 becomes "720", which getVideoBitrate parses back into an int.
     */
    public void updateVideoBiterate(int biterate) {
        kv.encode("video_bitrate", "" + biterate);
    }
    /**
     * A partial session is not kept: with a token present but chat_only_code missing, this returns
     * false and also removes the token and uid.
     */
    public boolean checkLogin() {
        Account a = getAccount();
        if (a != null) {
            if (a.checkValid()) {
                return true;
            } else {
                clearLoginInfo();//异常清理
                return false;
            }
        } else {
            return false;
        }
    }
    public void updateIs_first_login(int is_first_login) {
        kv.encode("is_first_login", is_first_login);
    }
    public int getStatus() {
        return kv.decodeInt("status");
    }

    /**
     * Returns 0 when nothing was stored, and parseInt only sees text written by
     * updateVideoBiterate.
     */
    public int getVideoBitrate() {
        String str = kv.decodeString("video_bitrate");
        if (TextUtils.isEmpty(str)) {
            return 0;
        } else {
            return Integer.parseInt(str);
        }
    }

    public void updateRealName(String realName) {
        kv.encode("realname", "" + realName);
    }

    /**
     * Gives "" instead of null when no name was ever stored.
     */
    public String getRealName() {
        String str = kv.decodeString("realname");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Stores a new IM signature under chat_sign, the key getAccount reads into chat_sign_fy.
     */
    public void updateUserImsign(String chatSign) {
        kv.encode("chat_sign", chatSign);
    }

    /**
     * Removes the same eleven keys that saveAccountInfo writes, which makes the next getAccount
     * fail checkValid.
     */
    public void clearLoginInfo() {
        kv.remove("uid");
        kv.remove("status");
        kv.remove("activationStatus");
        kv.remove("pname");
        kv.remove("chat_sign");
        kv.remove("chat_sign_time");
        kv.remove("chat_only_code");
        kv.remove("userlogo");
        kv.remove("user_token");
        kv.remove("is_sel_major");
        kv.remove("major_name");
    }
}
