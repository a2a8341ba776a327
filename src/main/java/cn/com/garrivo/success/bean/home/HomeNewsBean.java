/*
 * Describes a news item with six public fields. They are filled from JSON by parse, copied by
 * clone, and moved through an Android Parcel via writeToParcel and CREATOR.
 */
package cn.com.garrivo.success.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class HomeNewsBean implements IApiData, Cloneable, Parcelable {
    public String url;
    public String title;
    public int id;
    public String addtime;
    public String subtitle;
    public String thumb;

    public HomeNewsBean() {
    }

    /**
     * Missing keys fall back to "" for strings and -1 for id. The id key is nid and the subtitle
     * key is news_titles. addtime stays the string as received, with no date parsing, and a null
     * json returns this unchanged.
     */
    @Override
    public HomeNewsBean parse(JSONObject json) {
        if (json == null) return this;
        url = json.optString("news_url", "");//新闻详情地址
        title = json.optString("news_title", "");//标题
        id = json.optInt("nid", -1);//新闻id
        addtime = json.optString("news_add_time", "");//新闻发布的时间
        subtitle = json.optString("news_titles", "");//副标题
        thumb = json.optString("news_src", "");//封面图片
        return this;
    }

    @Override
    public HomeNewsBean clone() {
        HomeNewsBean bean = null;
        try {
            bean = (HomeNewsBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads must follow writeToParcel's order: url, title, id, addtime, subtitle, thumb. A
     * mismatch would shift every later value into the wrong field or fail on a type mismatch.
     */
    private HomeNewsBean(Parcel in) {
        url = in.readString();
        title = in.readString();
        id = in.readInt();
        addtime = in.readString();
        subtitle = in.readString();
        thumb = in.readString();
    }

    public static final Creator<HomeNewsBean> CREATOR = new Creator<HomeNewsBean>() {
        @Override
        public HomeNewsBean[] newArray(int size) {
            return new HomeNewsBean[size];
        }

        @Override
        public HomeNewsBean createFromParcel(Parcel in) {
            return new HomeNewsBean(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(id);
        dest.writeString(addtime);
        dest.writeString(subtitle);
        dest.writeString(thumb);
    }
}
