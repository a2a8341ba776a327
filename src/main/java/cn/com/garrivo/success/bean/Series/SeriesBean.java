/*
 * Turns one JSON item of a series into public display fields, where series_cat picks which keys
 * are read: 1 reads the suit_* keys and 2 reads the book_* keys. The object can be cloned
 * shallowly and sent through an Android Parcel. writeToParcel and the private Parcel constructor
 * share one fixed field order. All fields are public and mutable, so callers may change them after
 * parse.
 */
package cn.com.garrivo.success.bean.Series;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 系列包非赠品列表
 */
public class SeriesBean implements IApiData, Cloneable, Parcelable {
    public String title;
    public int seriesType;
    public int id;
    public int isbuy;
    public String thumb;//app的显示图
    public String price;
    public String newprice;
    public String src;//传递跳转详情
    public String info;//介绍
    public int date; //过期时间
    public String headTitle;//显示通用系列头

    public SeriesBean() {
    }

    @Override
    public SeriesBean parse(JSONObject data) {
        // A null object leaves every field at its Java default and returns the same instance, so
        // callers can chain parse without a null check.
        if (data == null) {
            return this;
        }
        // A missing series_cat gives -1, which matches neither branch, so only seriesType is set.
        // For example, series_cat 3 likewise leaves title, price and the rest at null or 0.
        seriesType = data.optInt("series_cat", -1);
        if (seriesType == 1) {
            id = data.optInt("suit_id", -1);
            title = data.optString("suit_name", "");
            price = data.optString("suit_price", "");
            newprice = data.optString("suit_newprice", "");
            src = data.optString("suit_min_src", "");
            isbuy = data.optInt("isplan", -1);
            thumb = data.optString("suit_src", "");
            info = data.optString("suit_brief", "");
            headTitle = data.optString("series_title", "");
            date = data.optInt("suit_expiry_time", -1);
        } else if (seriesType == 2) {
            id = data.optInt("bid", -1);
            title = data.optString("book_name", "");
            price = data.optString("book_sprice", "");
            newprice = data.optString("book_newsprice", "");
            src = data.optString("book_min_src", "");
            info = data.optString("book_edit", "");
            headTitle = data.optString("series_title", "");
        }
        return this;
    }

    @Override
    public SeriesBean clone() {
        SeriesBean seriesBean = null;
        try {
            seriesBean = (SeriesBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return seriesBean;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering one side without the
     * other shifts every later value into the wrong field.
     */
    private SeriesBean(Parcel in) {
        title = in.readString();
        seriesType = in.readInt();
        id = in.readInt();
        isbuy = in.readInt();
        thumb = in.readString();
        price = in.readString();
        newprice = in.readString();
        src = in.readString();
        info = in.readString();
        headTitle = in.readString();
    }

    /**
     * Android rebuilds instances from a Parcel through this static field; the Parcelable contract
     * requires the name CREATOR.
     */
    public static final Creator<SeriesBean> CREATOR = new Creator<SeriesBean>() {
        @Override
        public SeriesBean createFromParcel(Parcel in) {
            return new SeriesBean(in);
        }

        @Override
        public SeriesBean[] newArray(int size) {
            return new SeriesBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(seriesType);
        dest.writeInt(id);
        dest.writeInt(isbuy);
        dest.writeString(thumb);
        dest.writeString(price);
        dest.writeString(newprice);
        dest.writeString(src);
        dest.writeString(info);
        dest.writeString(headTitle);
    }
}
