/*
 * Holds one coupon offered for selection, using the same JSON keys as MyCouponsBean plus "uc_id".
 * parse fills the fields and returns this same instance, and clone and the Parcel pair copy it.
 * isselect is never set from JSON.
 */
package cn.com.garrivo.success.bean.Coupons;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class SelectCouponsBean implements IApiData, Cloneable, Parcelable {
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
    //关联表id
    public int uc_id;
    /**
     * Not read from JSON or set by any method here; it starts at 0.
     */
    public int isselect;

    public SelectCouponsBean(){}

    /**
     * The read order must match writeToParcel: info, title, id, starttime, failuretime, fee,
     * amount, uc_id.
     */
    private SelectCouponsBean(Parcel in){
        this.info = in.readString();
        this.title = in.readString();
        this.id = in.readInt();
        this.starttime = in.readInt();
        this.failuretime = in.readInt();
        this.fee = in.readString();
        this.amount = in.readString();
        this.uc_id = in.readInt();
    }

    @Override
    public SelectCouponsBean parse(JSONObject json) {
        // Null input keeps the defaults: null strings and 0 for every int.
        if (json == null)
            return this;

        this.id = json.optInt("coupon_id", -1);
        this.title = json.optString("title", "");
        this.info = json.optString("desc_info", "");
        this.starttime = json.optInt("coupon_addtime", -1);
        this.failuretime = json.optInt("expiry_time", -1);
        this.fee = json.optString("start_fee", "");
        this.amount = json.optString("amount", "");
        // uc_id falls back to -1 like id and the times, so -1 means the key was missing or not
        // numeric.
        this.uc_id = json.optInt("uc_id", -1);

        return this;
    }

    @Override
    public SelectCouponsBean clone() {
        SelectCouponsBean clone = null;
        try {
            // The copy is field by field, and every field is an int or a String, so edits to the
            // copy do not affect the original.
            clone = (SelectCouponsBean) super.clone();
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
        dest.writeString(this.info);
        dest.writeString(this.title);
        dest.writeInt(this.id);
        dest.writeInt(this.starttime);
        dest.writeInt(this.failuretime);
        dest.writeString(this.fee);
        dest.writeString(this.amount);
        dest.writeInt(this.uc_id);
    }

    public static final Creator<SelectCouponsBean> CREATOR = new Creator<SelectCouponsBean>() {
        @Override
        public SelectCouponsBean[] newArray(int size) {
            return new SelectCouponsBean[size];
        }

        @Override
        public SelectCouponsBean createFromParcel(Parcel source) {
            return new SelectCouponsBean(source);
        }
    };
}
