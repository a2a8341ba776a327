/*
 * Holds one user's account data. parse fills it from a login JSON reply, the Parcelable methods
 * carry it between Android components, and checkValid decides whether it counts as a complete
 * login. parse takes the id and token from the top-level object and every other profile field from
 * its nested "info" object. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, because a Parcel stores no field names. ismember, studyTag, isAdShow and
 * adSrc are not in that sequence, so a parceled copy comes back with their default values.
 */
package cn.com.garrivo.success.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.com.garrivo.success.api.IApiData;
import cn.com.garrivo.success.uitils.LogUtil;

import org.json.JSONObject;

/**
 *
 * @detailed data parse and info for per user account
 */
public class Account implements IApiData, Parcelable {
    /**
     * Log tag (the simple class name), prefixed to parse's debug line.
     */
    private final static String TAG = Account.class.getSimpleName();

    /**
     * Taken from the top-level "user_id"; checkValid treats an empty or null id as not logged in.
     */
    public String id;
    /**
     * Top-level "token"; also required to be non-empty by checkValid.
     */
    public String token;

    public String nickname;
    public String faceFile;

    public String age;
    /**
     * -1 when "psex" is missing from the reply, and the same default when AccountManager has no
     * stored value.
     */
    public int sex;
    public String email;

    /**
     * qq, weibo and wechat are ints read from "isqq", "iswb" and "iswx", with -1 when absent.
     */
    public int qq;
    public int weibo;
    public int wechat;

    public String edu;
    public int isdown;
    public int iswatch;
    public int ispush;
    /**2：微信登录   1：qq登录   0：手机登录*/
    public int login_type;
    //环信的id 与 token值
    public String chatId;
    /**
     * chatSign and chatId must both be non-empty for checkValid to pass, so a reply without them
     * never yields a valid login.
     */
    public String chatSign;

    public int Classtype;
    public int ismember;
    public String inviteCode ;

    public int createTime;

    public String phone_address;

    /**1:设备正常，2：封停，3：机器码变化 需要更新授权*/
    public int activationStatus;
    /**3:老师，2：管理员，1：醉歌 0：普通用户 -1：微信游客*/
    public int role;
    public String username;

    public String userSign;

    public String studyTag;

    public int is_clear_down;
    /**
     * Read from "is_show_coupon"; AccountManager does not store it, so it only lives on the
     * instance that parse filled.
     */
    public int isAdShow;
    public String adSrc;

    /**
     * Leaves every field null or 0; AccountManager.getAccount uses this and then sets the stored
     * values.
     */
    public Account() {
    }

    /**
     * Reads the Parcel strictly in writeToParcel's order; a read out of step would shift every
     * later field onto the wrong value or type.
     */
    private Account(Parcel in) {
        this.id = in.readString();
        this.token = in.readString();
        this.nickname = in.readString();
        this.faceFile = in.readString();
        this.sex = in.readInt();
        this.age = in.readString();
        this.edu= in.readString();

        this.email = in.readString();
        this.qq = in.readInt();
        this.wechat = in.readInt();
        this.weibo = in.readInt();
        this.activationStatus = in.readInt();
        this.isdown=in.readInt();
        this.iswatch=in.readInt();
        this.ispush=in.readInt();
        this.login_type=in.readInt();
        this.chatId=in.readString();
        this.chatSign=in.readString();
        this.Classtype=in.readInt();
        this.inviteCode=in.readString();
        this.createTime = in.readInt();
        this.role = in.readInt();
        this.userSign=in.readString();
        this.is_clear_down = in.readInt();
        this.phone_address =in.readString();
        this.username = in.readString();
    }

    @Override
    public String toString() {
        // Prints only part of the fields, including the token; chat ids, role and later fields are
        // left out.
        return "Account{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", nickname='" + nickname + '\'' +
                ", faceFile='" + faceFile + '\'' +
                ", sex=" + sex +
                ", age='" + age + '\'' +
                ", edu='" + edu + '\'' +

                ", email='" + email + '\'' +
                ", qq=" + qq +
                ", wechat=" + wechat +
                ", weibo=" + weibo +
                ", isdown="+isdown+
                ", iswatch="+iswatch+
                ", ispush="+ispush+
                ", login_type="+login_type+

                ", activationStatus=" + activationStatus +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because writeToParcel writes only strings and ints, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // same order as Account(Parcel)
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.nickname);
        dest.writeString(this.faceFile);
        dest.writeInt(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.edu);
        dest.writeString(this.email);
        dest.writeInt(this.qq);
        dest.writeInt(this.wechat);
        dest.writeInt(this.weibo);
        dest.writeInt(this.activationStatus);
        dest.writeInt(this.isdown);
        dest.writeInt(this.iswatch);
        dest.writeInt(this.ispush);
        dest.writeInt(this.login_type);
        dest.writeString(this.chatId);
        dest.writeString(this.chatSign);
        dest.writeInt(this.Classtype);
        dest.writeString(this.inviteCode);

        dest.writeInt(this.createTime);
        dest.writeInt(this.role);
        dest.writeString(this.userSign);
        dest.writeInt(this.is_clear_down);
        dest.writeString(this.phone_address);
        dest.writeString(this.username);
    }

    /**
     * Android calls createFromParcel to rebuild an Account on the receiving side, routed through
     * the private Parcel constructor.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }
        // Gives a null-filled array of the requested size for Parcel array reads.
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public Account parse(JSONObject obj) {
        // A null reply leaves every field as it was and still returns this, so callers can chain.
        if (obj == null) return this;
        // Logs the user_id, or an empty string when it is missing.
        LogUtil.d(TAG + "[parse]", "^o^ -- Login account info - " + obj.optString("user_id", ""));
        // 登录id
        id = obj.optString("user_id", "");
        // token
        token = obj.optString("token", "");

        // 个人信息
        JSONObject info = obj.optJSONObject("info");
        // Without "info", only id and token change and all other fields keep their earlier values.
        if (info == null) return this;

        // 昵称
        nickname = info.optString("pname", "");
        // Turns the literal text "null" into "" and trims the rest, for example " Tom " becomes
        // "Tom" and "null" becomes "".
        nickname = (!TextUtils.isEmpty(nickname) && !"null".equals(nickname)) ? nickname.trim() : "";

        // 头像
        faceFile = info.optString("userlogo");
        // optString without a default gives "" when "userlogo" is missing, and the line then
        // treats "null" and spaces as for the nickname.
        faceFile = (!TextUtils.isEmpty(faceFile) && !"null".equals(faceFile)) ? faceFile.trim() : "";

        // 性别
        sex = info.optInt("psex", -1);

        //年龄
        age = info.optString("age","");
        //学历
        edu = info.optString("peduca","");

        // 邮箱
        email = info.optString("pemail", "");

        // QQ
        qq = info.optInt("isqq", -1);

        // 微博
        weibo = info.optInt("iswb", -1);

        // 微信
        wechat = info.optInt("iswx", -1);

        //是否允许下载办公资料
        isdown =info.optInt("wfdown",-1);

        //是否允许观看办公资料
        iswatch =info.optInt("wflook",-1);

        //是否允许接收消息推送
        ispush =info.optInt("isnotice",-1);

        //登录类型
        login_type =info.optInt("usertype",-1);

        // Per the field's comment, 1 means normal, 2 suspended, 3 device changed; -1 when the key
        // is absent.
        activationStatus = info.optInt("activationStatus",-1);

       chatSign = info.optString("chat_sign","");
       chatId = info.optString("chat_only_code","");
       Classtype = info.optInt("pro_id",-1);
       ismember = info.optInt("ismember",-1);
       inviteCode = info.optString("invite_code","");
       createTime = info.optInt("createtime",-1);
        role= info.optInt("role_type",-1);

         userSign = info.optString("user_sign_info","");

         studyTag = info.optString("hot_major","");
         // Defaults to 0 here, while AccountManager.getAccount uses -1 for the same key when
         // nothing is stored.
         is_clear_down = info.optInt("is_clear_down",0);
        isAdShow = info.optInt("is_show_coupon", -1);//0 用户不可见优惠券弹窗 1 可见
        adSrc = info.optString("coupon_src", "");
        phone_address = info.optString("phone_address", "");
        username = info.optString("username", "");

       return this;
    }

    /**
     * Returns true only when id, token, chatSign and chatId are all non-null and non-empty;
     * TextUtils.isEmpty counts null as empty.
     */
    public boolean checkValid() {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        if (TextUtils.isEmpty(token)) {
            return false;
        }
        if (TextUtils.isEmpty(chatSign)) {
            return false;
        }
        if (TextUtils.isEmpty(chatId)) {
            return false;
        }
        return true;
    }
}
