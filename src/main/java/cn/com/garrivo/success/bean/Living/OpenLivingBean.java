/*
 * Turns one live-listing JSON object into public fields through parse, and can be copied with
 * clone or passed between Android components as a Parcelable. parse is meant to be chained on a
 * fresh instance, as SubscribeList does with new OpenLivingBean().parse(json). The Parcel
 * constructor and writeToParcel move the same twelve fields, and CREATOR rebuilds instances
 * through that private constructor.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class OpenLivingBean implements IApiData, Cloneable, Parcelable {
    /** 直播列表图片地址 live_lecturer_src */
    public String src;
    /** data返回的直播列表id live_class_id */
    public int id;
    /** 直播标题 live_class_name */
    public String title;
    /** 直播状态 live_class_status */
    public int status;
    /** 直播开始时间 live_start_addtime */
    public int startTime;
    /** 直播结束时间 live_class_endtime */
    public int endTime;
    /** 当前直播是否订阅 live_isabout */
    public int isSubscibe;
    /** 直播 实际id live_linfo_id */
    public int liveId;
    /**
     * lable comes from live_label and color from live_label_corlor; isplan and isfree come from
     * live_isplan and live_isfree.
     */
    public String lable;
    public String color;
    public int isplan;
    public int isfree;

    public OpenLivingBean() {
    }

    @Override
    public OpenLivingBean parse(JSONObject jsonObject) {
        // A null object leaves every field as it was, so a fresh bean keeps 0 for its ints and
        // null for its Strings instead of the -1 and "" fallbacks below.
        if (jsonObject== null) return this;

        src = jsonObject.optString("live_lecturer_src", "");
        // optInt converts numeric strings and falls back to -1 when the key is absent or not
        // numeric; for {"live_class_id": "12"}, id becomes 12 and status becomes -1.
        id = jsonObject.optInt("live_class_id", -1);
        title = jsonObject.optString("live_class_name", "");
        status = jsonObject.optInt("live_class_status", -1);
        startTime = jsonObject.optInt("live_start_addtime", -1);
        endTime = jsonObject.optInt("live_class_endtime", -1);
        isSubscibe = jsonObject.optInt("live_isabout", -1);
        liveId = jsonObject.optInt("live_linfo_id", -1);
        lable = jsonObject.optString("live_label", "");
        color = jsonObject.optString("live_label_corlor", "");
        isplan = jsonObject.optInt("live_isplan", -1);
        isfree = jsonObject.optInt("live_isfree", -1);
        return this;
    }

    @Override
    public OpenLivingBean clone() {
        OpenLivingBean o = null;
        try {
            // The class implements Cloneable, so super.clone returns a field-by-field copy; every
            // field is an int or an immutable String, so the copy shares nothing mutable.
            o = (OpenLivingBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Reads must follow writeToParcel's order: src, id, then the remaining fields as declared.
     */
    private OpenLivingBean(Parcel in) {
        src = in.readString();
        id = in.readInt();
        title = in.readString();
        status = in.readInt();
        startTime = in.readInt();
        endTime = in.readInt();
        isSubscibe = in.readInt();
        liveId = in.readInt();
        lable = in.readString();
        color = in.readString();
        isplan = in.readInt();
        isfree = in.readInt();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so the field
     * must keep that name.
     */
    public static final Creator<OpenLivingBean> CREATOR = new Creator<OpenLivingBean>() {
        @Override
        public OpenLivingBean createFromParcel(Parcel in) {
            return new OpenLivingBean(in);
        }

        @Override
        public OpenLivingBean[] newArray(int size) {
            return new OpenLivingBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(status);
        dest.writeInt(startTime);
        dest.writeInt(endTime);
        dest.writeInt(isSubscibe);
        dest.writeInt(liveId);
        dest.writeString(lable);
        dest.writeString(color);
        dest.writeInt(isplan);
        dest.writeInt(isfree);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
