/*
 * Holds one entry made of the "nid", "news_title" and "news_url" values of a JSON object, and is
 * the element type of QuestionList. It can be cloned or sent through a Parcel, where id, title and
 * url go as int, string, string in that order.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class QuestionBean implements IApiData, Cloneable, Parcelable {
    public int id;
    public String title;
    public String url;

    @Override
    public QuestionBean parse(JSONObject obj) {
        // A null object keeps the fields at 0 and null; missing keys give -1 for id and "" for the
        // texts.
        if (obj == null) {
            return this;
        }
        id = obj.optInt("nid", -1);
        title = obj.optString("news_title", "");
        url=obj.optString("news_url","");
        return this;
    }

    @Override
    public QuestionBean clone() {
       QuestionBean courseBean = null;
        try {
            // Object.clone makes a shallow copy, so both strings are shared with the original.
            courseBean = (QuestionBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return courseBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }



    /**
     * Reads the values back in writeToParcel's order. The public no-argument constructor further
     * down is the one used before calling parse.
     */
    private QuestionBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.url = in.readString();

    }

    public static final Creator<QuestionBean> CREATOR = new Creator<QuestionBean>() {
        @Override
        public QuestionBean[] newArray(int size) {
            return new QuestionBean[size];
        }

        @Override
        public QuestionBean createFromParcel(Parcel in) {
            return new QuestionBean(in);
        }
    };

    public QuestionBean() {
    }
}
