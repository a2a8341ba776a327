/*
 * Keeps the logged-in user's Account in the "ppc_account_info" SharedPreferences file, plus a few
 * device and setting values that outlive logout. saveAccountInfo writes an Account's fields under
 * fixed keys, getAccount builds a new Account from those keys on each call, and the narrow update
 * and get methods rewrite or read single keys. checkLogin ties them together: it reloads the
 * account, tests it with Account.checkValid, and wipes the login keys when the test fails. So
 * every method guarded by it both skips its write and clears stored login data when no complete
 * login is saved. Writes use commit, so each finishes synchronously before the method returns.
 */
package cn.com.garrivo.success.account;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * @detailed a simple class managing account information
 */
public class AccountManager {
    /**
     * Name of the private preferences file that all keys of this class live in.
     */
    private static final String SP_ACCOUNT_INFO = "ppc_account_info";
    private static  AccountManager instance;
    private SharedPreferences mSharedPreferences;
    private Context mContext;

    /**
     * The null check always passes here, since the field is fresh; the preferences handle is
     * opened once per singleton.
     */
    private AccountManager(Context context) {
        mContext = context;
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences(SP_ACCOUNT_INFO, Context.MODE_PRIVATE);
        }
    }

    /**
     * Double-checked creation of the single instance. It keeps the application context, not the
     * caller's, so a long-lived singleton holds no Activity.
     */
    public static AccountManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Writes every stored field in one commit. Key names must match getAccount's reads;
     * activationStatus, isAdShow and adSrc are not stored.
     */
    public void saveAccountInfo(Account account) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("id", account.id);
        editor.putString("token", account.token);
        editor.putString("nickname", account.nickname);
        editor.putString("face_file", account.faceFile);
        editor.putString("edu", account.edu);
        editor.putInt("sex", account.sex);
        editor.putString("age", account.age);
        editor.putString("email", account.email);
        editor.putInt("qq", account.qq);
        editor.putInt("wechat", account.wechat);
        editor.putInt("weibo", account.weibo);
        // login_type goes under "usertype", the same name the login JSON uses, and getAccount
        // reads it back from there.
        editor.putInt("usertype", account.login_type);
        editor.putInt("isdown",account.isdown);
        editor.putInt("ispush",account.ispush);
        editor.putInt("iswatch",account.iswatch);
        editor.putString("chatId",account.chatId);
        editor.putString("chatSign",account.chatSign);
        editor.putInt("Classtype",account.Classtype);
        editor.putInt("ismember",account.ismember);
        editor.putString("inviteCode",account.inviteCode);
        editor.putInt("createtime", account.createTime);
        editor.putInt("role_type", account.role);
        editor.putString("user_sign_info", account.userSign);
        editor.putString("hot_major", account.studyTag);

        editor.putInt("is_clear_down", account.is_clear_down);

        editor.putString("phone_address",account.phone_address);
        editor.putString("username",account.username);
        editor.commit();
    }

    /**
     * Builds a fresh Account on every call, so changes to the returned object are not saved until
     * saveAccountInfo. Missing string keys give "", missing int keys -1.
     */
    public Account getAccount() {
        Account account = new Account();
        account.id = mSharedPreferences.getString("id", "");
        account.token = mSharedPreferences.getString("token", "");
        account.nickname = mSharedPreferences.getString("nickname", "");
        account.faceFile = mSharedPreferences.getString("face_file", "");
        account.sex = mSharedPreferences.getInt("sex", -1);
        account.age = mSharedPreferences.getString("age","");
        account.edu = mSharedPreferences.getString("edu","");
        account.email = mSharedPreferences.getString("email", "");

        account.qq = mSharedPreferences.getInt("qq", -1);
        account.weibo = mSharedPreferences.getInt("weibo", -1);
        account.wechat = mSharedPreferences.getInt("wechat", -1);
        account.iswatch=mSharedPreferences.getInt("iswatch",-1);
        account.isdown=mSharedPreferences.getInt("isdown",-1);
        account.ispush=mSharedPreferences.getInt("ispush",-1);
        account.login_type=mSharedPreferences.getInt("usertype",-1);
        account.chatSign=mSharedPreferences.getString("chatSign","");
        account.chatId=mSharedPreferences.getString("chatId","");
        account.Classtype=mSharedPreferences.getInt("Classtype",-1);
        account.ismember=mSharedPreferences.getInt("ismember",-1);
        account.inviteCode=mSharedPreferences.getString("inviteCode","");
        account.createTime = mSharedPreferences.getInt("createtime",-1);
        account.role = mSharedPreferences.getInt("role_type",-1);
        account.userSign = mSharedPreferences.getString("user_sign_info","");
        account.studyTag = mSharedPreferences.getString("hot_major","");

        // -1 when unset, unlike the 0 that Account.parse uses for a missing "is_clear_down".
        account.is_clear_down = mSharedPreferences.getInt("is_clear_down",-1);

        account.phone_address = mSharedPreferences.getString("phone_address","");
        account.username = mSharedPreferences.getString("username","");
        return account;
    }
    /**
     * update isdown
     * @param isdown
     */
    public void updateisDown(int isdown) {
        // Writes only when a full login is stored; otherwise checkLogin has already wiped the
        // login keys and the value is dropped.
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("isdown", isdown);
            editor.commit();
        }
    }

    /**
     * 更新时间戳
     * @param createTime
     */
    public void updateCreateTime(int createTime) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("createtime",createTime);
            editor.commit();
        }
    }

    /**
     * update ispush
     * @param ispush
     */
    public void updateisPush(int ispush) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("ispush", ispush);
            editor.commit();
        }
    }

    /**
     * update iswatch
     * @param iswatch
     */
    public void updateisWatch(int iswatch) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("iswatch", iswatch);
            editor.commit();
        }
    }

    /**
     * update qq
     * @param isqq
     */
    public void updateisqq(int isqq) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("qq", isqq);
            editor.commit();
        }
    }

    /**
     * update weibo
     * @param iswb
     */
    public void updateisweibo(int iswb) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("weibo", iswb);
            editor.commit();
        }
    }

    /**
     * update wechat
     * @param iswx
     */
    public void updateiswechat( int iswx) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putInt("wechat", iswx);
            editor.commit();
        }
    }

    /**
     * Not guarded by checkLogin, and clearLoginInfo keeps this key, so it can be set and read
     * while logged out.
     */
    public void updateClasstype(int Classtype){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("Classtype", Classtype);
        editor.commit();
    }

    public void updateStudyTag(String hot_major){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("hot_major", hot_major);
        editor.commit();
    }

    //保存用户设备的唯一编号  退出身份时候不清除
    public void updateUniquecode(String Uniquecode){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("uniquecode", Uniquecode);
        editor.commit();
    }

    public String getUniquecode(){
        return mSharedPreferences.getString("uniquecode","");
    }

    //保存用户邀请码
    public void updateInviteCode(String inviteCode){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("inviteCode", inviteCode);
        editor.commit();
    }

    //更新支付信息，判断是否内购
    public void updateIsHuawei(int ispay){
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("ispay",ispay);
        editor.commit();
    }

    /**
     * 1 cleardowning
     * @param clear_down
     */
    public void updateIsClearDown(int clear_down) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("is_clear_down",clear_down);
        editor.commit();
    }

    public int getIsClearDown(){
        return  mSharedPreferences.getInt("is_clear_down",-1);
    }


    /**
     * 0默认 1注会 2财管 3经济法
     * @param test_subject
     */
    public void updateTestSubject(int test_subject) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt("test_subject",test_subject);
        editor.commit();
    }

    /**
     * Default 0 matches the "default" value in updateTestSubject's comment.
     */
    public int geTestSubject(){
        return  mSharedPreferences.getInt("test_subject",0);
    }



    /**
     * Uses the same "phone_address" key that saveAccountInfo fills and getPhotoAddress reads.
     */
    public void updatePhotoAdress( String phone_address ) {

        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("phone_address",phone_address);
        editor.commit();
    }



    public String getPhotoAddress(){
        return mSharedPreferences.getString("phone_address","");
    }

    public int getIsHuawei(){
        return mSharedPreferences.getInt("ispay",-1);
    }

    public int getClassType(){
        return mSharedPreferences.getInt("Classtype",-1);
    }


    /**
     * Writes the five profile keys in one commit, so readers see either all old or all new values.
     */
    public void updateInfo(String nickname, String age, String user_sign_info, int sex, String edu) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("nickname",nickname);
            editor.putString("edu",edu);
            editor.putInt("sex",sex);
            editor.putString("age",age);
            editor.putString("user_sign_info",user_sign_info);
            editor.commit();
        }
    }

    /**
     * 更新头像
     */
    public void updatefaceFile( String faceFile) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("face_file",faceFile);
            editor.commit();
        }
    }

    /**
     * 更新chatSign
     *
     */
    public void updateSign( String chatSign) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("chatSign",chatSign);
            editor.commit();
        }
    }

    /**
     * update nickname and face file
     * @param nickName
     * @param faceFile
     */
    public void updateUserInfo(String nickName, String faceFile) {
        if (checkLogin()) {
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString("nickname", nickName);
            editor.putString("face_file", faceFile);
            editor.commit();
        }
    }

    /**
     * Returns null when no full login is stored. checkLogin already reads the whole account once,
     * so getAccount here reads it a second time.
     */
    public String getToken() {
        if (checkLogin()) {
            return getAccount().token;
        }
        return null;
    }

    /**
     * These three getters return -1 both when not logged in and when the key was never set.
     */
    public int getiswatch() {
        if (checkLogin()) {
            return getAccount().iswatch;
        }
        return -1;
    }
    public int getisDown() {
        if (checkLogin()) {
            return getAccount().isdown;
        }
        return -1;
    }
    public int getispush() {
        if (checkLogin()) {
            return getAccount().ispush;
        }
        return -1;
    }


    /**
     * Has a side effect: an incomplete login (any of id, token, chatSign or chatId empty) triggers
     * clearLoginInfo before false is returned.
     */
    public boolean checkLogin() {
        if (getAccount().checkValid()) {
            return true;
        } else {
            clearLoginInfo();
            return false;
        }
    }

    /**
     * Removes 18 login keys in one commit. Classtype, inviteCode, createtime, role_type,
     * user_sign_info, hot_major, is_clear_down, phone_address, username, uniquecode, ispay and
     * test_subject stay in the file.
     */
    public void clearLoginInfo() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.remove("id");
        editor.remove("token");
        editor.remove("nickname");
        editor.remove("face_file");
        editor.remove("edu");
        editor.remove("sex");
        editor.remove("age");
        editor.remove("email");
        editor.remove("qq");
        editor.remove("wechat");
        editor.remove("weibo");
        editor.remove("usertype");
        editor.remove("isdown");
        editor.remove("ispush");
        editor.remove("iswatch");
        editor.remove("chatId");
        editor.remove("chatSign");
        editor.remove("ismember");

        editor.commit();
    }
}
