/*
 * Groups a user's coupons into three lists: used, no_used and expire. Each list is parsed from the
 * JSON array of the same name, and each has a count read from "used_num", "no_used_num" and
 * "expire_num". Every item is parsed by a MyCouponsBean created with type 1, 2 or 3, so each item
 * carries the group it came from. The counts are read on their own and are never compared with the
 * list sizes. When parceled, each list is followed by its count.
 */
package cn.com.garrivo.success.bean.Coupons;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCoupons implements IApiData, Parcelable, Serializable {

    //No Used
    public List<MyCouponsBean> nousedBeans;
    //used
    public List<MyCouponsBean> usedBeans;
    //expire
    public List<MyCouponsBean> expireBeans;

    //no_used_num
    public int nousednum;
    //used_num
    public int usednum;
    //expire_num
    public int expirenum;


    public MyCoupons() {}

    /**
     * Read order must match writeToParcel: each list followed by its count (used, no_used, expire).
     */
    private MyCoupons(Parcel in){
        // readArrayList rebuilds the MyCouponsBean items through their CREATOR, found with that
        // class's loader.
        usedBeans = in.readArrayList(MyCouponsBean.class.getClassLoader());
        usednum = in.readInt();
        nousedBeans = in.readArrayList(MyCouponsBean.class.getClassLoader());
        nousednum = in.readInt();
        expireBeans = in.readArrayList(MyCouponsBean.class.getClassLoader());
        expirenum = in.readInt();
    }


    @Override
    public MyCoupons parse(JSONObject json) {
        if (json == null)
            return this;

        // Each group gets a new empty list on every parse, so a missing array gives an empty list,
        // never null; the matching count then falls back to -1.
        usedBeans = new ArrayList<>();
        JSONArray Array = json.optJSONArray("used");
        // The count is taken as sent. For example, {"used":[{...},{...}],"used_num":5} gives two
        // beans but a usednum of 5.
        usednum = json.optInt("used_num", -1);
        if(Array != null){
            for (int i = 0; i < Array.length(); i++){
                JSONObject itemJson = null;

                try {
                    // A non-object element leaves itemJson null; MyCouponsBean.parse then returns
                    // a bean with only its type set, and that bean is still added.
                    itemJson = Array.getJSONObject(i);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                // Type 1 marks used coupons, and the 2 and 3 below mark usable and expired ones,
                // matching the type comment in MyCouponsBean.
                MyCouponsBean mycoucpon = new MyCouponsBean(1).parse(itemJson);
                usedBeans.add(mycoucpon);
            }
        }

        nousedBeans = new ArrayList<>();
        JSONArray Array2 = json.optJSONArray("no_used");
        nousednum = json.optInt("no_used_num", -1);
        if(Array2 != null){
            for (int i = 0; i < Array2.length(); i++){
                JSONObject itemJson = null;
                try {
                    itemJson = Array2.getJSONObject(i);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                MyCouponsBean mycoucpon = new MyCouponsBean(2).parse(itemJson);
                nousedBeans.add(mycoucpon);
            }
        }

        expireBeans = new ArrayList<>();
        JSONArray Array3 = json.optJSONArray("expire");
        expirenum = json.optInt("expire_num", -1);
        if(Array3 != null){
            for (int i = 0; i < Array3.length(); i++){
                JSONObject itemJson = null;
                try {
                    itemJson = Array3.getJSONObject(i);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                expireBeans.add(new MyCouponsBean(3).parse(itemJson));
            }
        }

        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList needs every MyCouponsBean to be Parcelable; the three list-and-count pairs
        // must stay in the order the private constructor reads them.
        dest.writeList(usedBeans);
        dest.writeInt(usednum);
        dest.writeList(nousedBeans);
        dest.writeInt(nousednum);
        dest.writeList(expireBeans);
        dest.writeInt(expirenum);
    }

    public static final Creator<MyCoupons> CREATOR = new Creator<MyCoupons>() {
        @Override
        public MyCoupons createFromParcel(Parcel source) {
            return new MyCoupons(source);
        }

        @Override
        public MyCoupons[] newArray(int size) {
            return new MyCoupons[size];
        }
    };
}
