/*
 * Groups a catalogue response. parse reads optional QQ group values from the suit_info object and
 * the isplan flag, then turns each element of the play array into a SectionList, in array order.
 * Only isplan is carried through the Parcelable form, so a parcelled copy has null lists and null
 * group strings.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogueList implements IApiData, Parcelable {


    public List<SectionList> sectionLists;
    public CourseListBean courseListBean;
    public int isplan;
    public String groupName;
    public String groupNum;

    public CatalogueList() {
    }

    @Override
    public CatalogueList parse(JSONObject json) {
        if (json == null) return this;
        JSONObject object=json.optJSONObject("suit_info");
        // Without suit_info, groupName and groupNum stay null rather than empty.
        if(object!=null){
            groupName=object.optString("qq_group_name","");
            groupNum=object.optString("qq_group","");
        }

        isplan = json.optInt("isplan", -1);
        // A fresh list replaces any earlier one on each call, so it is empty, not null, when play
        // is absent.
        sectionLists = new ArrayList<>();
        JSONArray array = json.optJSONArray("play");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sectionLists.add(new SectionList().parse(jsonObject));
            }
        }

        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {

        dest.writeInt(this.isplan);
    }

    private CatalogueList(Parcel source) {

        this.isplan = source.readInt();

    }

    public static final Parcelable.Creator<CatalogueList> CREATOR = new Parcelable.Creator<CatalogueList>() {
        public CatalogueList createFromParcel(Parcel source) {
            return new CatalogueList(source);
        }

        public CatalogueList[] newArray(int size) {
            return new CatalogueList[size];
        }

    };
}
