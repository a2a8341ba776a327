/*
 * Holds one PDF attachment parsed from JSON. parse maps the calss_pdf_* keys and the download and
 * display flags onto public fields, and clone gives a shallow copy. The Parcelable methods carry
 * name, id, url and size in a fixed order.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class CataloguePdf implements IApiData, Cloneable, Parcelable {

    public String name;
    public int id;
    public String url;
    public String size;
    public int isDown;
    public int isShow;

    public CataloguePdf() {
    }

    @Override
    public CataloguePdf parse(JSONObject json) {
        if (json == null) return this;
        // The id comes from class_only_code. Absent ints default to -1 and absent strings to
        // empty.
        id = json.optInt("class_only_code", -1);
        name = json.optString("calss_pdf_name", "");
        url = json.optString("calss_pdf", "");
        size = json.optString("calss_pdf_size", "");
        isDown = json.optInt("is_down_pdf", -1);
        isShow = json.optInt("is_show_pdf", -1);
        return this;
    }

    @Override
    public CataloguePdf clone() {
        try {
            // Shallow copy. The null fallback is not reached because the class implements
            // Cloneable.
            return (CataloguePdf) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Field order must match writeToParcel. isDown and isShow are not written, so they arrive as
     * 0.
     */
    private CataloguePdf(Parcel source) {
        this.name = source.readString();
        this.id = source.readInt();
        this.url = source.readString();
        this.size = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.size);
    }

    public static final Parcelable.Creator<CataloguePdf> CREATOR = new Parcelable.Creator<CataloguePdf>() {
        public CataloguePdf createFromParcel(Parcel source) {
            return new CataloguePdf(source);
        }

        public CataloguePdf[] newArray(int size) {
            return new CataloguePdf[size];
        }

    };
}
