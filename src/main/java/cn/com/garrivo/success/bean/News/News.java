/*
 * Represents one news item that can be filled from a JSON object, copied with clone, and passed
 * between Android components as a Parcelable. parse reads fixed keys and falls back to defaults
 * when a key is missing. writeToParcel and the private Parcel constructor must keep the same field
 * order, and CREATOR links the two for the framework.
 */
package cn.com.garrivo.success.bean.News;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class News implements IApiData, Cloneable, Parcelable {

    public String url;              // 跳转链接
    public String src;              // 图片
    public String date;             // 时间
    public String title;            // 标题
    public String SubTitle;         // 副标题
    public int id;                  // id
    public News() {}

    @Override
    public News parse(JSONObject json) {
        // A null object leaves the current fields as they are and still returns this, so chained
        // calls keep working.
        if (json == null) {
            return this;
        }

        url = json.optString("news_url", "");
        src = json.optString("news_src", "");
        // A missing or non-numeric nid gives -1, and missing string keys give empty strings.
        id = json.optInt("nid", -1);
        date = json.optString("news_add_time", "");
        title = json.optString("news_title", "" );
        SubTitle = json.optString("news_titles", "");
        return this;
    }


    @Override
    public News clone() {
        News news = null;
        try {
            // Object.clone makes a shallow field-by-field copy. Because the class implements
            // Cloneable, this call does not throw, and null would be returned only if it did.
            news = (News) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return news;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the private constructor (url, src, id, date, title,
        // SubTitle); any mismatch puts values into the wrong fields when they are read back.
        dest.writeString(url);
        dest.writeString(src);
        dest.writeInt(id);
        dest.writeString(date);
        dest.writeString(title);
        dest.writeString(SubTitle);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<News> CREATOR = new Creator<News>() {

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }

        @Override
        public News createFromParcel(Parcel source) {
            return new News(source);
        }
    };

    private News(Parcel dest) {
        this.url = dest.readString();
        this.src = dest.readString();
        this.id = dest.readInt();
        this.date = dest.readString();
        this.title = dest.readString();
        this.SubTitle = dest.readString();
    }
}
