/*
 * Holds one coupon. parse maps the server's JSON keys onto fields, the constructor's type records
 * which group the coupon belongs to, and clone and the Parcel pair copy it. parse never touches
 * type, so a bean keeps the value MyCoupons gave it when it was created, while the no-argument
 * constructor leaves it at 0. Times are read as ints, and amount and fee stay strings as sent.
 */
package cn.com.garrivo.success.bean.Coupons;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.io.Serializable;

import org.json.JSONObject;

public class MyCouponsBean implements IApiData, Cloneable, Parcelable, Serializable {
    //1.已使用 2.可使用 3.到期优惠券
    public int type;
    //优惠券id
    public int id;
    //标题
    public String title;
    //描述信息
    public String info;
    //面额
    public String amount;
    //开始时间
    public int starttime;
    //截至时间
    public int failuretime;
    //合作费用
    public String fee;

    /**
     * num is stored as given; MyCoupons passes 1, 2 or 3.
     */
    public MyCouponsBean(int num) { type = num; }

    public MyCouponsBean(){}

    /**
     * Read order must mirror writeToParcel: info, title, id, starttime, failuretime, fee, amount, type.
     */
    private MyCouponsBean(Parcel in){
        this.info = in.readString();
        this.title = in.readString();
        this.id = in.readInt();
        this.starttime = in.readInt();
        this.failuretime = in.readInt();
        this.fee = in.readString();
        this.amount = in.readString();
        this.type = in.readInt();
    }

    @Override
    public MyCouponsBean parse(JSONObject json) {
        // With null input only type is set; the strings stay null and the other ints stay 0.
        if (json == null)
            return this;

        // Missing or non-numeric ids and times fall back to -1, and missing strings fall back to
        // "".
        this.id = json.optInt("coupon_id", -1);
        this.title = json.optString("title", "");
        this.info = json.optString("desc_info", "");
        // A value that cannot be read as a number gives -1, just as a missing key does.
        this.starttime = json.optInt("coupon_addtime", -1);
        this.failuretime = json.optInt("expiry_time", -1);
        this.fee = json.optString("start_fee", "");
        this.amount = json.optString("amount", "");

        return this;
    }

    @Override
    public MyCouponsBean clone() {
        MyCouponsBean clone = null;
        try {
            // The copy is field by field, and every field is an int or a String, so the copy is
            // independent of the original.
            clone = (MyCouponsBean) super.clone();
        } catch (CloneNotSupportedException e) {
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
        // type is written last and must be read last by the private constructor; any new field
        // needs the same position in both methods.
        dest.writeString(this.info);
        dest.writeString(this.title);
        dest.writeInt(this.id);
        dest.writeInt(this.starttime);
        dest.writeInt(this.failuretime);
        dest.writeString(this.fee);
        dest.writeString(this.amount);
        dest.writeInt(this.type);
    }

    public static final Creator<MyCouponsBean> CREATOR = new Creator<MyCouponsBean>() {
        @Override
        public MyCouponsBean[] newArray(int size) {
            return new MyCouponsBean[size];
        }

        @Override
        public MyCouponsBean createFromParcel(Parcel source) {
            return new MyCouponsBean(source);
        }
    };
}
