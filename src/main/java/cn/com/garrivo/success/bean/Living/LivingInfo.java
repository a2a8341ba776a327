/*
 * Holds the settings for one live class. parse copies the JSON keys onto flat public fields, using
 * "" for a missing string and -1 for a missing int, except live_xcx, which defaults to 0.
 * writeToParcel and the private Parcel constructor carry a subset of the fields in one fixed
 * order: stream URL, room id, nine ints, four share strings, live_xcx and live_xcx_share. Only
 * those fields are set on an instance rebuilt from a parcel. clone gives a field-by-field copy,
 * and every field is a String or an int.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LivingInfo implements IApiData,Cloneable,Parcelable {
    public String url;
    public String RoomId ;
    public int liveType;//方向
    public int liveStatus;//状态
    public int statrtTime;
    public int endtTime;
    public int maxNum;
    public int addNum;
    public int subtractNum;
    public int baseNum;
    public int UserPermission;
    public String shareSrc;
    public String shareUrl;
    public String shareTitle;
    public String shareSubtitle;
    //liveplayback活动数据
    public String live_ad_title;//活动
    public String live_ad_src;//图片
    public String live_ad_desc;//内容
    public String live_ad_titles;//title
    public String live_xcx_share;//标题

    public String title;
    public String teacherName;
    public int isUrl;//课程链接是否显示
    public int isChatRoom;//活动状态1说明开启聊天室，0说明关闭聊天室
    public int isHeart;//点赞功能是否开启，1开启，2关闭
    public int isHandouts;//讲义是否开始 1 开启 0 关闭
    public int isSharePdf;//pdf讲义分享设置1 网址  0小程序
    public String liveCode;//加微信课程链接
    public String handoutsPath;//讲义地址
    public int live_xcx;

    public LivingInfo(){
        super();
    }

    @Override
    public LivingInfo parse(JSONObject body) {
        if(body == null) return this;
        // The stream URL comes from "live_push_url_flv". A missing key gives "", so callers can
        // test for an empty string rather than null.
        this.url    = body.optString("live_push_url_flv","");

        this.RoomId = body.optString("group_id","");

        // Every int flag defaults to -1. A missing key can then be told apart from a real 0 or 1,
        // such as the 1/0 values documented for the chat room.
        this.liveType = body.optInt("live_shape",-1);

        this.liveStatus = body.optInt("live_class_status",-1);

        // The start time comes from "live_start_addtime" and the end time from
        // "live_class_endtime". Each is -1 when absent.
        this.statrtTime = body.optInt("live_start_addtime",-1);

        this.endtTime = body.optInt("live_class_endtime",-1);

        // The four counters come from separate keys ("live_top_num", "live_inc_num",
        // "live_dec_num", "live_base_num"), each defaulting to -1. One missing key does not affect
        // the others.
        this.maxNum = body.optInt("live_top_num",-1);

        this.addNum = body.optInt("live_inc_num",-1);

        this.subtractNum = body.optInt("live_dec_num",-1);

        this.baseNum = body.optInt("live_base_num",-1);

        this.UserPermission = body.optInt("live_user_status",-1);

        this.shareSrc = body.optString("live_min_src","");

        this.shareTitle = body.optString("live_name","");

        this.shareSubtitle = body.optString("live_names","");

        // shareUrl comes from "live_share1", while shareSubtitle above comes from "live_names".
        this.shareUrl = body.optString("live_share1","");

        this.title = body.optString("live_class_name","");

        this.teacherName = body.optString("lecturer_name","");

        this.isUrl = body.optInt("live_isurl",-1);

        this.isChatRoom = body.optInt("live_ischat",-1);
        // The key is "live_isagree". The field comment documents 1 as on and 2 as off, and -1
        // means the key was absent.
        this.isHeart    = body.optInt("live_isagree",-1);
        this.liveCode = body.optString("live_code","");
        this.isHandouts = body.optInt("live_ispdf",-1);
        this.handoutsPath = body.optString("live_pdf","");
        // isSharePdf is read from "is_down_pdf". Per its field comment, 1 means a web link and 0 a
        // mini program.
        this.isSharePdf = body.optInt("is_down_pdf",-1);

        //liveplayback活动数据
        this.live_xcx = body.optInt("live_xcx",0);
        this.live_ad_title = body.optString("live_ad_title","");
        this.live_ad_src = body.optString("live_ad_src","");
        this.live_ad_desc = body.optString("live_ad_desc","");
        this.live_ad_titles = body.optString("live_ad_titles","");
        this.live_xcx_share = body.optString("live_xcx_share","");
        return this;
    }
    @Override
    public LivingInfo clone(){
        LivingInfo clone = null;
        // Fields are only Strings and ints, so the shallow copy can be reassigned independently of
        // the original.
        try { clone = (LivingInfo)super.clone();} catch (CloneNotSupportedException e) {e.printStackTrace();}
        if(clone == null) return null;
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is two strings, nine ints, four strings, one int and one string. The
        // constructor below reads by position, so both must change together.
        dest.writeString(this.url);
        dest.writeString(this.RoomId);
        dest.writeInt(this.liveType);
        dest.writeInt(this.liveStatus);
        dest.writeInt(this.statrtTime);
        dest.writeInt(this.endtTime);
        dest.writeInt(this.maxNum);
        dest.writeInt(this.addNum);
        dest.writeInt(this.subtractNum);
        dest.writeInt(this.baseNum);
        dest.writeInt(this.UserPermission);
        dest.writeString(this.shareSrc);
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSubtitle);
        dest.writeInt(this.live_xcx);
        dest.writeString(this.live_xcx_share);
    }
    /**
     * These reads mirror writeToParcel one for one. Any field not written there stays null or 0
     * here.
     */
    private LivingInfo(Parcel in){
        this.url = in.readString();
        this.RoomId = in.readString();
        this.liveType = in.readInt();
        this.liveStatus = in.readInt();
        this.statrtTime = in.readInt();
        this.endtTime = in.readInt();
        this.maxNum = in.readInt();
        this.addNum = in.readInt();
        this.subtractNum = in.readInt();
        this.baseNum = in.readInt();
        this.UserPermission = in.readInt();
        this.shareSrc = in.readString();
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSubtitle = in.readString();
        this.live_xcx = in.readInt();
        this.live_xcx_share = in.readString();

    }
    public static final Creator<LivingInfo> CREATOR = new Creator<LivingInfo>() {
        @Override
        public LivingInfo createFromParcel(Parcel source) {
            return new LivingInfo(source);
        }

        @Override
        public LivingInfo[] newArray(int size) {
            return new LivingInfo[size];
        }
    };
}
