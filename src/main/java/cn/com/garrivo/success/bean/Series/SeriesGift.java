/*
 * Parses one JSON gift entry of a series into public fields, and gift_type chooses the key set: 1
 * reads the suit_* keys and 2 reads the book_* keys. Like SeriesBean, it can be shallow-cloned and
 * parcelled, with the Parcel constructor and writeToParcel sharing one field order.
 */
package cn.com.garrivo.success.bean.Series;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 系列包赠品列表
 */
public class SeriesGift implements IApiData, Cloneable, Parcelable {
    public int type;
    public int id;
    public String src;
    public String title;
    public String info;
    public String price;

    public SeriesGift() {
    }

    @Override
    public SeriesGift parse(JSONObject data) {
        // Null input returns this unchanged, so every field keeps its default.
        if (data == null) {
            return this;
        }
        // A missing gift_type gives -1. Any value other than 1 or 2 leaves all fields except type
        // unset.
        type = data.optInt("gift_type", -1);
        if (type == 1) {
            id = data.optInt("suit_id", -1);
            title = data.optString("suit_name", "");
            src = data.optString("suit_min_src", "");
            info = data.optString("suit_brief", "");
            // price is read from suit_newprice here and from book_newsprice in the book branch;
            // neither branch reads a plain price key.
            price = data.optString("suit_newprice", "");
        } else if (type == 2) {
            id = data.optInt("bid", -1);
            title = data.optString("book_name", "");
            src = data.optString("book_min_src", "");
            info = data.optString("book_edit", "");
            price = data.optString("book_newsprice", "");
        }
        return this;
    }

    @Override
    public SeriesGift clone() {
        SeriesGift seriesGift = null;
        try {
            seriesGift = (SeriesGift) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return seriesGift;
    }

    /**
     * Must mirror the write order in writeToParcel: title, type, id, src, info. A mismatch shifts
     * the later values into the wrong fields.
     */
    private SeriesGift(Parcel in) {
        title = in.readString();
        type = in.readInt();
        id = in.readInt();
        src = in.readString();
        info = in.readString();
    }

    public static final Creator<SeriesGift> CREATOR = new Creator<SeriesGift>() {
        @Override
        public SeriesGift createFromParcel(Parcel in) {
            return new SeriesGift(in);
        }

        @Override
        public SeriesGift[] newArray(int size) {
            return new SeriesGift[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeString(src);
        dest.writeString(info);
    }
}
