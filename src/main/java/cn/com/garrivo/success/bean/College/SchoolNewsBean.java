/*
 * Holds one school news item. parse fills its fields from a JSON object and returns the same
 * instance, so a bean can be built and filled in one expression. clone gives a field-by-field
 * copy. writeToParcel and the private Parcel constructor carry the item across Android parcels;
 * both use the order url, src, id, date, title and must be changed together.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * Class:SchoolNewsBean 院校新闻实体
 */

public class SchoolNewsBean implements IApiData, Cloneable, Parcelable {
    //链接地址
    public String url;
    //来源
    public String src;
    //id
    public int id;
    //日期
    public String date;
    //标题
    public String title;

    public SchoolNewsBean(){}

    private SchoolNewsBean(Parcel in){
        this.url = in.readString();
        this.src = in.readString();
        this.id = in.readInt();
        this.date = in.readString();
        this.title = in.readString();
    }

    @Override
    public SchoolNewsBean parse(JSONObject json) {
        // A null object leaves every field as it was, so a new bean keeps null strings and id 0
        // rather than the fallback values below.
        if (json == null)
            return this;

        this.url = json.optString("news_url", "");
        this.src = json.optString("news_src", "");
        // A missing or non-numeric "nid" gives -1, which tells an absent id apart from the 0 of a
        // bean that was never parsed.
        this.id = json.optInt("nid", -1);
        this.date = json.optString("news_add_time", "");
        this.title = json.optString("news_title", "");

        return this;
    }

    @Override
    public SchoolNewsBean clone() {
        SchoolNewsBean clone = null;
        try {
            // Object.clone copies field by field, and every field is an int or a String, so edits
            // to the copy do not reach the original.
            clone = (SchoolNewsBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached while the class implements Cloneable; if it were, the method would
            // return null.
            e.printStackTrace();
        }
        return clone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.src);
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeString(this.title);
    }

    public static final Creator<SchoolNewsBean> CREATOR = new Creator<SchoolNewsBean>() {
        @Override
        public SchoolNewsBean[] newArray(int size) {
            return new SchoolNewsBean[size];
        }

        @Override
        public SchoolNewsBean createFromParcel(Parcel source) {
            return new SchoolNewsBean(source);
        }
    };
}
