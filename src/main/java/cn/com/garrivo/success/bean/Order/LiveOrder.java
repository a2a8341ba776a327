/*
 * Parses a live-session order the same way ConfirmOrder parses a course order. parse takes the
 * name, image source, id, expiry and price from the nested "live" object and the lecturer name
 * from "lecturer". It takes counts, note, order number, pay status, coupon fields and uc_id from
 * the top level, with "" or -1 as defaults. The Parcel constructor and writeToParcel move seven
 * fields, ending with uc_id, and must stay in step. clone makes a shallow copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LiveOrder implements IApiData,Cloneable,Parcelable{
    /**
     * Read order is title, src, id, date, teacher, price, uc_id, matching writeToParcel. canNum,
     * notNum, orderNum, status and the coupon fields are not carried, so they come back as 0 or
     * null.
     */
    private LiveOrder(Parcel in) {
        title = in.readString();
        src = in.readString();
        id = in.readInt();
        date = in.readInt();
        teacher = in.readString();
        price = in.readString();
        uc_id=in.readInt();
    }

    public LiveOrder() {
    }

    public static final Creator<LiveOrder> CREATOR = new Creator<LiveOrder>() {
        @Override
        public LiveOrder createFromParcel(Parcel in) {
            return new LiveOrder(in);
        }

        @Override
        public LiveOrder[] newArray(int size) {
            return new LiveOrder[size];
        }
    };

    public String title;
    public String src;
    public int id;
    public int date;
    public String teacher;
    public String price;
    public int canNum;
    public int notNum;
    public String orderNum;
    public int status;
    public String couponTitle;
    public int couponId;
    public int amout;
    public int uc_id;
    public String order_note;

    @Override
    public LiveOrder parse(JSONObject jsonObject) {
        if (jsonObject==null)
            return this;
        JSONObject object=jsonObject.optJSONObject("live");
        // A missing "live" or "lecturer" object is replaced by an empty one so each lookup below
        // falls back to its default.
        if (object==null)
            object=new JSONObject();
        JSONObject object1=jsonObject.optJSONObject("lecturer");
        if (object1==null)
            object1=new JSONObject();
        title=object.optString("live_name","");
        src=object.optString("live_min_src","");
        id=object.optInt("live_id",-1);
        // Expiry here comes from the key "expirytime" inside "live", not from "suit_expiry_time"
        // as in ConfirmOrder; it is -1 when absent.
        date=object.optInt("expirytime",-1);
        teacher=object1.optString("lecturer_name","");
        price=object.optString("live_newprice","");
        canNum=jsonObject.optInt("yes_num",-1);
        notNum=jsonObject.optInt("no_num",-1);
        order_note=jsonObject.optString("festival_info","");
        orderNum=jsonObject.optString("ordernum","");
        status=jsonObject.optInt("pay_status",-1);
        couponTitle=jsonObject.optString("coupon_title","");
        couponId= jsonObject.optInt("coupon_id",-1);
        amout=jsonObject.optInt("coupon_amount",-1);
        uc_id=jsonObject.optInt("uc_id",-1);
        return this;
    }

    @Override
    public LiveOrder clone() {
        LiveOrder liveOrder=null;
        try {
            // Shallow copy: the string fields are shared with the original and the ints are
            // copied.
            liveOrder=(LiveOrder) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return liveOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(src);
        parcel.writeInt(id);
        parcel.writeInt(date);
        parcel.writeString(teacher);
        parcel.writeString(price);
        parcel.writeInt(uc_id);
    }
}
