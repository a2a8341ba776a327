/*
 * Parses the detail object of one series into public fields. Unlike SeriesBean, it reads a single
 * fixed set of keys with no branching on type. Missing int keys become -1 and missing string keys
 * become empty strings, so -1 tells an absent number apart from 0. The object can be
 * shallow-cloned and parcelled, and the Parcel constructor and writeToParcel keep the same
 * fifteen-value order.
 */
package cn.com.garrivo.success.bean.Series;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

/**
 * 系列包详情
 */
public class SeriesInfoBean implements IApiData, Cloneable, Parcelable {
    public String title;
    public int seriesType;
    public int id;
    public String thumb;//app详情显示图
    public String price;
    public String newprice;
    public String src;//传递跳转详情
    public String info;//介绍
    public int isaddress;
    public String express; //快递费用
    public int sale;
    public int isout;//是否下架

    public String share;//分享链接
    public int isBuy;

    public int cheap;

    public SeriesInfoBean() {
    }

    @Override
    public SeriesInfoBean parse(JSONObject data) {
        // Null input returns this untouched, leaving Java defaults of 0 and null rather than the
        // -1 and empty-string defaults used below.
        if (data == null) {
            return this;
        }
        // series_type is stored, but it does not choose which keys are read; every key below is
        // read whatever its value.
        seriesType = data.optInt("series_type", -1);
        id = data.optInt("series_id", -1);
        title = data.optString("series_name", "");
        price = data.optString("series_sprice", "");
        newprice = data.optString("series_newsprice", "");
        src = data.optString("series_min_src", "");
        sale = data.optInt("series_cheap", -1);
        thumb = data.optString("series_src", "");
        info = data.optString("series_info", "");
        share = data.optString("series_share", "");
        // isaddress comes from is_exp, the one key here without the series_ prefix, and is -1 when
        // that key is absent.
        isaddress = data.optInt("is_exp", -1);
        // The express fee stays a string, with an empty string when absent; nothing here parses it
        // as a number.
        express = data.optString("series_expfee", "");

        cheap = data.optInt("series_cheap", -1);
        isBuy = data.optInt("series_plan", -1);
        // isout comes from series_isshelf and is -1 when absent, so callers can tell a missing
        // value from 0.
        isout = data.optInt("series_isshelf", -1);
        return this;
    }

    @Override
    public SeriesInfoBean clone() {
        SeriesInfoBean seriesBean = null;
        try {
            seriesBean = (SeriesInfoBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return seriesBean;
    }

    /**
     * Each read matches the write at the same position in writeToParcel. For example, sale is the
     * third int, written right after id, so its read must also come right after id.
     */
    private SeriesInfoBean(Parcel in) {
        title = in.readString();
        seriesType = in.readInt();
        id = in.readInt();
        sale = in.readInt();
        thumb = in.readString();
        price = in.readString();
        newprice = in.readString();
        src = in.readString();
        info = in.readString();
        isaddress = in.readInt();
        express = in.readString();
        // isBuy, share, cheap and isout close both sequences in this order, so any new field must
        // be added at the same position on both sides.
        isBuy = in.readInt();
        share = in.readString();
        cheap = in.readInt();
        isout = in.readInt();
    }

    public static final Creator<SeriesInfoBean> CREATOR = new Creator<SeriesInfoBean>() {
        @Override
        public SeriesInfoBean createFromParcel(Parcel in) {
            return new SeriesInfoBean(in);
        }

        @Override
        public SeriesInfoBean[] newArray(int size) {
            return new SeriesInfoBean[size];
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
        dest.writeInt(sale);
        dest.writeString(thumb);
        dest.writeString(price);
        dest.writeString(newprice);
        dest.writeString(src);
        dest.writeString(info);
        dest.writeInt(isaddress);
        dest.writeString(express);
        dest.writeInt(isBuy);
        dest.writeString(share);
        dest.writeInt(cheap);
        dest.writeInt(isout);
    }
}
