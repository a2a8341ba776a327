/*
 * Carries two int ids read from a JSONObject through the IApiData parse method. It can also be
 * cloned and handed to Android's Parcelable machinery. parse fills the public fields in place and
 * returns the same instance, so calls can be chained.
 */
package cn.com.garrivo.success.bean.QR;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class QrOpenLive implements IApiData, Cloneable, Parcelable {

    @Override
    public QrOpenLive parse(JSONObject object) {
        // A null object leaves both fields as they were rather than setting them to -1. On a fresh
        // instance they stay 0.
        if (object == null) return this;

        // optInt gives -1 when a key is absent or cannot be converted. For example, {"live_id": 7}
        // yields live_class_id -1 and live_id 7.
        live_class_id = object.optInt("live_class_id", -1);
        live_id = object.optInt("live_id", -1);

        return this;
    }

    @Override
    public QrOpenLive clone() {
        // Both fields are ints, so the shallow copy from super.clone is fully independent of the
        // original. The class implements Cloneable, so Object.clone does not throw here, and null
        // would be returned only from the catch branch.
        QrOpenLive clone = null;
        try {
            clone = (QrOpenLive) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public int live_class_id;
    public int live_id;

    public QrOpenLive() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }


    private QrOpenLive(Parcel in) {

    }

    /**
     * createFromParcel builds each instance through the private Parcel constructor. newArray only
     * allocates an array of the requested size filled with nulls.
     */
    public static final Creator<QrOpenLive> CREATOR = new Creator<QrOpenLive>() {
        @Override
        public QrOpenLive[] newArray(int size) {
            return new QrOpenLive[size];
        }

        @Override
        public QrOpenLive createFromParcel(Parcel source) {
            return new QrOpenLive(source);
        }
    };
}
