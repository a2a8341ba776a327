/*
 * Gathers one school's data from a single response object. Texts and flags come from its "school"
 * object, link fields from its "relevant" object, the "school_concern" value from the top level,
 * and a nested CollegeLine from "mark". The result can be cloned or passed through a Parcel, where
 * the CollegeLine travels as a nested Parcelable. writeToParcel and the private Parcel constructor
 * are a pair: all 17 values, the repeated priceUrl included, must be read in exactly the order
 * they are written.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONException;
import org.json.JSONObject;

public class CollegeInfo implements IApiData, Cloneable, Parcelable {
    public String title;
    public String src;
    public String peoplenum;
    public String info;
    public String festureUrl;

    public String proUrl;
    public String tiaoUrl;
    public String priceUrl;
    public String flowUrl;
    public int isattention;//是否关注
    /**
     * The four flags default to -1 when their key is absent from "school", so a missing key can be
     * told apart from 0.
     */
    public int is985;
    public int is211;
    public int isteach;
    public int isother;   //是否 (1是 0否)
    /**
     * After a non-null parse this is never null: a missing "mark" gives a CollegeLine whose fields
     * stay 0.
     */
    public CollegeLine collegeLine;
    /**
     * Read from the "collect_num" key of the "school" object, not from the top level.
     */
    public int attentionNum;//关注人数


    @Override
    public CollegeInfo parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // Both sub-objects are looked up with getJSONObject; one that is missing is read as an
        // empty object. The URL fields come only from "relevant".
        JSONObject temp=null;
        JSONObject temp1=null;
        try {
            // If "school" is absent, the throw skips the next line, so "relevant" is never read
            // and every URL field comes out "" even when the response has them.
            temp = obj.getJSONObject("school");
            temp1 = obj.getJSONObject("relevant");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replacing null with an empty JSONObject lets every optString and optInt below fall back
        // to its default without a null check for each field.
        if (temp == null) temp = new JSONObject();
        if (temp1 == null) temp1 = new JSONObject();
       // Read from the top-level object rather than from "school"; it is -1 when the key is
       // absent.
       isattention=obj.optInt("school_concern",-1);
        title=temp.optString("school_name","");
        src=temp.optString("school_src","");
        info=temp.optString("school_intro","");
        peoplenum=temp.optString("school_people","");
        is985=temp.optInt("is_985",-1);
        is211=temp.optInt("is_211",-1);
        isteach=temp.optInt("is_teach",-1);
        isother=temp.optInt("is_other",-1);
        // optJSONObject gives null for a missing or non-object "mark", and CollegeLine.parse(null)
        // returns the blank line unchanged.
        collegeLine=new CollegeLine().parse(obj.optJSONObject("mark"));
        tiaoUrl=temp1.optString("scondition_url","");
        proUrl=temp1.optString("sinfo_url","");
        priceUrl=temp1.optString("tuition_url","");
        flowUrl=temp1.optString("sapply_url","");
        festureUrl=temp1.optString("sfeature_url","");
        attentionNum=temp.optInt("collect_num",-1);

        return this;
    }

    @Override
    public CollegeInfo clone() {
        CollegeInfo courseBean = null;
        try {
            // The copy is shallow: the clone shares the same CollegeLine instance, so changing its
            // marks changes both objects.
            courseBean = (CollegeInfo) super.clone();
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
        // Same order as the Parcel constructor reads the fields
        dest.writeString(this.title);
        dest.writeString(this.src);
        dest.writeString(this.peoplenum);
        dest.writeString(this.info);
        dest.writeString(this.tiaoUrl);
        dest.writeString(this.festureUrl);
        dest.writeString(this.flowUrl);
        dest.writeString(this.priceUrl);
        dest.writeString(this.priceUrl);
        dest.writeInt(this.isattention);
        dest.writeString(this.proUrl);
        dest.writeInt(this.is985);
        dest.writeInt(this.is211);
        dest.writeInt(this.isteach);
        dest.writeInt(this.isother);
        dest.writeInt(this.attentionNum);
        // flags is passed on so the nested CollegeLine is written under the same conditions as
        // this object.
        dest.writeParcelable(this.collegeLine, flags);

    }

    public CollegeInfo() {
    }

    private CollegeInfo(Parcel in) {
        this.title = in.readString();
        this.src = in.readString();
        this.peoplenum = in.readString();
        this.info = in.readString();
        this.tiaoUrl=in.readString();
        this.festureUrl=in.readString();
        this.flowUrl=in.readString();
        this.priceUrl=in.readString();
        this.priceUrl=in.readString();
        this.isattention=in.readInt();
        this.proUrl=in.readString();
        this.is985=in.readInt();
        this.is211=in.readInt();
        this.isteach=in.readInt();
        this.isother=in.readInt();
        this.attentionNum=in.readInt();
        // readParcelable needs CollegeLine's class loader to find its CREATOR; a null collegeLine
        // written by writeParcelable comes back as null.
        this.collegeLine=in.readParcelable(CollegeLine.class.getClassLoader());
    }

    public static final Creator<CollegeInfo> CREATOR = new Creator<CollegeInfo>() {
        @Override
        public CollegeInfo[] newArray(int size) {
            return new CollegeInfo[size];
        }

        @Override
        public CollegeInfo createFromParcel(Parcel in) {
            return new CollegeInfo(in);
        }
    };
}
