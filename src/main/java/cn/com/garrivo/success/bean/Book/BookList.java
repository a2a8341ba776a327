/*
 * Wraps a list of BookBean items parsed from the list array of a JSON response, with helpers to
 * append further items and to empty the list.
 */
package cn.com.garrivo.success.bean.Book;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookList implements IApiData, Parcelable {


    public List<BookBean> bookBeanList;

    /**
     * Each call replaces bookBeanList with a new list, so earlier contents are dropped. A missing
     * list array leaves it empty rather than null.
     */
    @Override
    public BookList parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }
        bookBeanList = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("list");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = null;
                try {
                    jo = jsonArray.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An element that is not an object leaves jo null, and BookBean.parse(null) still
                // returns a default bean, so the result has one entry per array element.
                bookBeanList.add(new BookBean().parse(jo));
            }
        }

        return this;
    }


    /**
     * 追加数据addAll
     */
    public void addAll(List<BookBean> list) {
        if (list != null) {
            if (bookBeanList == null) {
                bookBeanList = new ArrayList<>();
            }
            bookBeanList.addAll(list);
        }
    }

    public void clear() {
        if (bookBeanList != null) {
            bookBeanList.clear();
        }
    }

    public BookList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written here and the Parcel constructor reads nothing, so an instance rebuilt
     * from a Parcel has bookBeanList set to null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private BookList(Parcel in) {
    }

    public static final Parcelable.Creator<BookList> CREATOR = new Parcelable.Creator<BookList>() {
        @Override
        public BookList[] newArray(int size) {
            return new BookList[size];
        }

        @Override
        public BookList createFromParcel(Parcel in) {
            return new BookList(in);
        }
    };
}
