/*
 * Holds a list of school news items read from the "list" array of a JSON object, with each element
 * handed to SchoolNewsBean.parse. addAll and clear let a caller append more items or empty the
 * same list in place. The whole list is parceled as one generic list, so each item is rebuilt
 * through SchoolNewsBean's CREATOR.
 */
package cn.com.garrivo.success.bean.College;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolNewsList implements IApiData, Parcelable {
    //list
    public List<SchoolNewsBean> newsList;


    public SchoolNewsList(){}
    private SchoolNewsList(Parcel in){
        // Items come back through SchoolNewsBean.CREATOR, which is found with that class's loader;
        // the result is an ArrayList.
        newsList = in.readArrayList(SchoolNewsBean.class.getClassLoader());
    }


    @Override
    public SchoolNewsList parse(JSONObject json) {
        if(json == null)
            return this;

        // Every parse replaces the list, so earlier items are dropped; a missing "list" array
        // leaves it empty, not null.
        newsList = new ArrayList<>();

        JSONArray Array = json.optJSONArray("list");
        if(Array != null){
            for (int i = 0; i < Array.length(); i++){
                JSONObject itemJson = null;

                // If element i is not an object, itemJson stays null and a bean with default
                // values (null strings, id 0) is still added, so the list length always equals the
                // array length.
                try {
                    itemJson = Array.getJSONObject(i);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                newsList.add(new SchoolNewsBean().parse(itemJson));
            }
        }

        return this;
    }

    public void addAll(List<SchoolNewsBean> list){
        if(list != null){
            // The list is created on demand so addAll works before any parse; a null argument
            // changes nothing.
            if(newsList == null)
                newsList = new ArrayList<SchoolNewsBean>();
            newsList.addAll(list);
        }
    }

    public void clear(){
        if(newsList != null)
            newsList.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(newsList);
    }

    public static final Creator<SchoolNewsList> CREATOR = new Creator<SchoolNewsList>() {
        @Override
        public SchoolNewsList createFromParcel(Parcel source) {
            return new SchoolNewsList(source);
        }

        @Override
        public SchoolNewsList[] newArray(int size) {
            return new SchoolNewsList[size];
        }
    };
}
