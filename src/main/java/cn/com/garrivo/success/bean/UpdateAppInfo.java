/*
 * Describes an available app update taken from a JSON object: name, version text, a client number,
 * a force flag, download URL and notes. parse fills the public fields in place and returns this,
 * leaving them untouched when given a null object. Instances can be cloned or sent through a
 * Parcel. CREATOR rebuilds one through the private constructor, which reads fields in exactly the
 * order writeToParcel writes them.
 */
package cn.com.garrivo.success.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class UpdateAppInfo implements IApiData, Cloneable, Parcelable {

    public String appname;
    public String serverVersion;
    public int client;
    // read from "is_force"
    public int lastForce;
    public String updateurl;
    public String upgradeinfo;

    public UpdateAppInfo() {
    }

    private UpdateAppInfo(Parcel in) {
        this.appname = in.readString();
        this.serverVersion = in.readString();
        this.client = in.readInt();
        this.lastForce = in.readInt();
        this.updateurl = in.readString();
        this.upgradeinfo = in.readString();
    }

    @Override
    public UpdateAppInfo parse(JSONObject object) {
        if (object == null) {
            return this;
        }
        // Missing string keys become empty strings. Missing or non-numeric int keys become -1, so
        // a -1 in client or lastForce means the reply had no usable value.
        appname = object.optString("app_name", "");
        serverVersion = object.optString("version", "");
        client = object.optInt("client", -1);
        lastForce = object.optInt("is_force", -1);
        updateurl = object.optString("app_url", "");
        upgradeinfo = object.optString("app_info", "");
        return this;
    }

    @Override
    public UpdateAppInfo clone() {
        UpdateAppInfo clone = null;
        try {
            // The copy is field by field. Every field is an int or an immutable String, so
            // original and clone share nothing that can change.
            clone = (UpdateAppInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public static final Creator<UpdateAppInfo> CREATOR = new Creator<UpdateAppInfo>() {
        @Override
        public UpdateAppInfo createFromParcel(Parcel in) {
            return new UpdateAppInfo(in);
        }

        @Override
        public UpdateAppInfo[] newArray(int size) {
            return new UpdateAppInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order string, string, int, int, string, string must match the private constructor.
        // Reordering or adding a field on only one side shifts every later read.
        dest.writeString(appname);
        dest.writeString(serverVersion);
        dest.writeInt(client);
        dest.writeInt(lastForce);
        dest.writeString(updateurl);
        dest.writeString(upgradeinfo);
    }
}
