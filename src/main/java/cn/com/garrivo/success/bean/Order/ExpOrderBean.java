/*
 * Parses a shipment-tracking response. It reads the number, name, status and note, three
 * address/time pairs from the exp_berfore1, exp_berfore2 and exp_berfore4 keys, and a list of
 * ExpBean steps from the "exp_berfore3" array. Times are read as long with -1 when missing, and
 * strings default to "". clone returns a shallow copy.
 */
package cn.com.garrivo.success.bean.Order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExpOrderBean implements IApiData, Cloneable, Parcelable {
    public String num;
    public String name;
    public String address1;
    public String address2;
    public String address3;
    public long time1;
    public long time2;
    public long time3;
    public int status;
    public List<ExpBean> expBeanList;
    public String order_note;

    private ExpOrderBean(Parcel in) {
    }

    public ExpOrderBean() {
    }

    public static final Creator<ExpOrderBean> CREATOR = new Creator<ExpOrderBean>() {
        @Override
        public ExpOrderBean createFromParcel(Parcel in) {
            return new ExpOrderBean(in);
        }

        @Override
        public ExpOrderBean[] newArray(int size) {
            return new ExpOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    @Override
    public ExpOrderBean parse(JSONObject jsonObject) {
        // Returning before the list is built means expBeanList stays null on a bean that has only
        // ever seen null input.
        if (jsonObject == null)
            return this;
        num = jsonObject.optString("exp_num", "");
        name = jsonObject.optString("exp_name", "");
        address1 = jsonObject.optString("exp_berfore1", "");
        time1 = jsonObject.optLong("exp_berfore1_time", -1);
        address2 = jsonObject.optString("exp_berfore2", "");
        time2 = jsonObject.optLong("exp_berfore2_time", -1);
        address3 = jsonObject.optString("exp_berfore4", "");
        time3 = jsonObject.optLong("exp_berfore4_time", -1);
        status = jsonObject.optInt("exp_status", -1);
        order_note = jsonObject.optString("festival_info", "");
        // A new list replaces the old one on every parse, so reparsing does not append to earlier
        // steps. It is non-null even when "exp_berfore3" is absent.
        expBeanList = new ArrayList<>();
        JSONArray jsonArray=jsonObject.optJSONArray("exp_berfore3");
        if (jsonArray!=null){
            for (int i=0;i<jsonArray.length();i++){
                // optJSONObject gives null for a non-object element, and ExpBean.parse then
                // returns a bean with null fields. So the list gets one entry per array element;
                // for example, an array of three gives three entries.
                JSONObject object=jsonArray.optJSONObject(i);
                expBeanList.add(new ExpBean().parse(object));
            }
        }
        return this;
    }

    @Override
    public ExpOrderBean clone() {
        ExpOrderBean expOrderBean = null;
        try {
            // The clone shares expBeanList with the original, so adding to the list through either
            // object changes both.
            expOrderBean = (ExpOrderBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return expOrderBean;
    }

}
