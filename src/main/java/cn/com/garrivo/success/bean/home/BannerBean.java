/*
 * Holds one banner item. parse maps eight JSON keys onto fields. writeToParcel and the private
 * Parcel constructor exchange those eight values in the same order, and clone gives a shallow
 * copy. HomeBean builds lists of these from two of its JSON arrays.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 首页广告
 */
public class BannerBean implements IApiData, Cloneable, Parcelable {

    public String url;
    public String src;
    public int id;
    public int type;
    public String title;
    public String thumb;
    public String subtitle;
    public int listType;

    @Override
    public BannerBean parse(JSONObject jObject) {
        if (null == jObject) {
            return this;
        }

        // Keys that differ from the field names: "total_id" goes to id, "suit_src" to thumb,
        // "news_titles" to subtitle, and "typeid" to listType. A missing string key becomes "" and
        // a missing number becomes -1.
        url = jObject.optString("banner_url", "");
        src = jObject.optString("banner_src", "");
        id = jObject.optInt("total_id", -1);
        type = jObject.optInt("banner_type", -1);
        title = jObject.optString("banner_title", "");
        thumb = jObject.optString("suit_src", "");
        subtitle = jObject.optString("news_titles", "");
        listType = jObject.optInt("typeid", -1);
        return this;
    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel in) {
            return new BannerBean(in);
        }

        @Override
        public BannerBean[] newArray(int size) {
            return new BannerBean[size];
        }
    };

    public BannerBean() {
    }

    /**
     * Must mirror writeToParcel exactly: string, string, int, int, string, string, string, int. If
     * one side is reordered, values land in the wrong fields or the types misalign.
     */
    private BannerBean(Parcel in) {
        this.url = in.readString();
        this.src = in.readString();
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.thumb = in.readString();
        this.subtitle = in.readString();
        this.listType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a bean that parse never filled, with null strings, can
        // still be parceled.
        dest.writeString(this.url);
        dest.writeString(this.src);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.thumb);
        dest.writeString(this.subtitle);
        dest.writeInt(this.listType);
    }

    @Override
    public BannerBean clone() {
        BannerBean simulateBean = null;
        try {
            // Shallow copy of strings and ints only. Because the class implements Cloneable, the
            // catch branch and the null return are not reached.
            simulateBean = (BannerBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return simulateBean;
    }

}
