/*
 * Describes a live session with nine public fields. They are filled from a JSON object by parse or
 * rebuilt from an Android Parcel through CREATOR, and clone copies them field for field.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeLiveBean implements IApiData, Cloneable, Parcelable {
    public String title;
    public int id;
    public String thumb;
    public int startTime;
    public String sectionName;
    public String teachername;
    public String price;
    public int status;
    public int isfree;

    public HomeLiveBean() {
    }

    /**
     * Every key is read with a default, so absent int keys give -1 and absent string keys give "".
     * For example, a json holding only live_name yields id, startTime, isfree and status of -1.
     * price stays the raw string, not a number, and a null json returns the object unchanged.
     */
    @Override
    public HomeLiveBean parse(JSONObject json) {
        if (json == null) return this;
        title = json.optString("live_name", "");//直播标题
        id = json.optInt("live_id", -1);//直播主体的id
        thumb = json.optString("live_min_src", "");//封面图片
        startTime = json.optInt("live_start_addtime", -1);//直播开始时间
        teachername = json.optString("live_lecturer_name", "");//老师名称
        price = json.optString("live_newprice", "");//直播价格
        isfree = json.optInt("live_isfree", -1);//是否是免费
        status = json.optInt("live_class_status", -1);//直播状态
        sectionName = json.optString("live_class_name", "");//直播中的小节名称

        return this;
    }

    /**
     * Returns a shallow copy; the catch would return null only if Object.clone refused, which the
     * Cloneable declaration prevents.
     */
    @Override
    public HomeLiveBean clone() {
        HomeLiveBean bean = null;
        try {
            bean = (HomeLiveBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads must follow the order writeToParcel writes: title, id, thumb, startTime, sectionName,
     * teachername, price, status, isfree. A field added to one
     * side must go at the same position in the other.
     */
    private HomeLiveBean(Parcel in) {
        title = in.readString();
        id = in.readInt();
        thumb = in.readString();
        startTime = in.readInt();
        sectionName = in.readString();
        teachername = in.readString();
        price = in.readString();
        status = in.readInt();
        isfree = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when unparceling, so it must stay public,
     * static and named so.
     */
    public static final Creator<HomeLiveBean> CREATOR = new Creator<HomeLiveBean>() {
        @Override
        public HomeLiveBean[] newArray(int size) {
            return new HomeLiveBean[size];
        }

        @Override
        public HomeLiveBean createFromParcel(Parcel in) {
            return new HomeLiveBean(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five strings and four ints, interleaved. writeString accepts null, so a bean that was
     * never parsed still parcels, with null strings and 0 ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeString(thumb);
        dest.writeInt(startTime);
        dest.writeString(sectionName);
        dest.writeString(teachername);
        dest.writeString(price);
        dest.writeInt(status);
        dest.writeInt(isfree);
    }
}
