/*
 * Builds a whole series view from one JSON object: series_info becomes a SeriesInfoBean, each
 * element of the info array a SeriesBean, and each element of the gift array a SeriesGift. Each
 * call to parse replaces both lists with new ones, even when the arrays are missing. Afterwards,
 * addAll and clear change only seriesLists.
 */
package cn.com.garrivo.success.bean.Series;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeriesList implements IApiData, Parcelable {
    public SeriesInfoBean seriesInfoBean;
    public List<SeriesBean> seriesLists;
    public List<SeriesGift> seriesGiftList;

    public SeriesList() {
    }

    @Override
    public SeriesList parse(JSONObject data) {
        // Null input returns this with all three fields unchanged.
        if (data == null) {
            return this;
        }

        // getJSONObject throws when series_info is missing or is not an object. The exception is
        // caught and printed, so seriesInfoBean keeps its previous value, which is null on a new
        // instance, and parsing goes on to the lists.
        try {
            seriesInfoBean = new SeriesInfoBean().parse(data.getJSONObject("series_info"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The new list is made before the array is checked, so when info is absent seriesLists
        // ends up empty rather than null.
        seriesLists = new ArrayList<>();
        JSONArray jsonArray = data.optJSONArray("info");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // If element i is not an object, jsonObject stays null and SeriesBean.parse
                // returns a blank bean, which is still added. The list length therefore equals the
                // array length, for example 3 elements give 3 beans.
                JSONObject jsonObject = null;
                try {
                    jsonObject = jsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SeriesBean advice = new SeriesBean().parse(jsonObject);
                seriesLists.add(advice);
            }
        }

        seriesGiftList = new ArrayList<>();
        JSONArray arrayGift = data.optJSONArray("gift");
        if (arrayGift != null) {
            for (int i = 0; i < arrayGift.length(); i++) {
                // The gift loop treats bad elements the same way: a null jsonObject still yields a
                // blank SeriesGift in the list.
                JSONObject jsonObject = null;
                try {
                    jsonObject = arrayGift.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                seriesGiftList.add(new SeriesGift().parse(jsonObject));
            }
        }
        return this;
    }

    /**
     * Appends to seriesLists, creating the list first if no parse has run yet. A null argument is
     * ignored, and the gift list and info bean are never touched.
     */
    public void addAll(List<SeriesBean> lists) {
        if (lists != null) {
            if (seriesLists == null) {
                seriesLists = new ArrayList<SeriesBean>();
            }
            seriesLists.addAll(lists);
        }
    }

    /**
     * Empties seriesLists in place and keeps the same list object, so any other holder of that
     * list sees it empty. seriesGiftList and seriesInfoBean are left as they are.
     */
    public void clear() {
        if (seriesLists != null) {
            seriesLists.clear();
        }
    }

    private SeriesList(Parcel in) {
    }

    public static final Creator<SeriesList> CREATOR = new Creator<SeriesList>() {
        @Override
        public SeriesList createFromParcel(Parcel in) {
            return new SeriesList(in);
        }

        @Override
        public SeriesList[] newArray(int size) {
            return new SeriesList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
