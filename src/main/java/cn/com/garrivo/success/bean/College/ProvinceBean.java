/*
 * Holds one entry read from the "cid" and "cname" keys of a JSON object, and is the element type
 * of ProvinceList. It can be cloned or passed through a Parcel.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class ProvinceBean implements IApiData, Cloneable, Parcelable {
    public int id;
    public String title;
    /**
     * parse never sets select and writeToParcel never writes it, so it is 0 on every bean built by
     * parse or rebuilt from a Parcel; only clone carries its value over.
     */
    public int select;

    @Override
    public ProvinceBean parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // Missing keys give -1 and ""; a null object leaves 0 and null.
        id = obj.optInt("cid",-1);
        title = obj.optString("cname","");
        return this;
    }

    @Override
    public ProvinceBean clone() {
        ProvinceBean courseBean = null;
        try {
            courseBean = (ProvinceBean) super.clone();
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
    }

    public ProvinceBean() {
    }

    private ProvinceBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
    }

    public static final Creator<ProvinceBean> CREATOR = new Creator<ProvinceBean>() {
        @Override
        public ProvinceBean[] newArray(int size) {
            return new ProvinceBean[size];
        }

        @Override
        public ProvinceBean createFromParcel(Parcel in) {
            return new ProvinceBean(in);
        }
    };
}
