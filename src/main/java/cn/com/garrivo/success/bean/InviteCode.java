/*
 * Holds an invite code read from the "invite_code" key of a JSON object. It can be copied with
 * clone or passed between Android components as a Parcelable. parse fills the public code field in
 * place and returns the same object. CREATOR rebuilds an instance through the private constructor,
 * which reads back the single string that writeToParcel writes.
 */
package cn.com.garrivo.success.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class InviteCode implements IApiData, Cloneable, Parcelable {

    public String code;

    public InviteCode() {
    }

    private InviteCode(Parcel in) {
        this.code = in.readString();
    }

    @Override
    public InviteCode parse(JSONObject object) {
        // A null object leaves code as it was, so a fresh instance keeps null.
        if (object == null) {
            return this;
        }
        // A missing key gives an empty string rather than null.
        code = object.optString("invite_code", "");
        return this;
    }

    @Override
    public InviteCode clone() {
        InviteCode clone = null;
        try {
            // The copy is field by field. Because the only field is an immutable String, the clone
            // shares nothing that can change.
            clone = (InviteCode) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return clone;
    }

    public static final Creator<InviteCode> CREATOR = new Creator<InviteCode>() {
        @Override
        public InviteCode createFromParcel(Parcel in) {
            return new InviteCode(in);
        }

        @Override
        public InviteCode[] newArray(int size) {
            return new InviteCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must stay the only value written, in step with the single readString in the private
        // constructor.
        dest.writeString(code);
    }
}
