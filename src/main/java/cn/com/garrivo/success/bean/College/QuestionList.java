/*
 * Turns the "list" array of a response into QuestionBean items and moves them through a Parcel as
 * one list. parse assigns a new list, while addAll and clear act on the current one, so parsing
 * after addAll loses the added items.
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

public class QuestionList implements IApiData, Parcelable {
    public List<QuestionBean> questionListList;



    @Override
    public QuestionList parse(JSONObject obj) {
        if (obj == null) {
            return this;
        }
        // A null obj returns before this, leaving the list as it was; an object with no "list"
        // gives an empty list.
        questionListList = new ArrayList<>();
        JSONArray modules = obj.optJSONArray("list");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject temps = null;
                try {
                    // If entry i is not an object, the exception is printed and a blank
                    // QuestionBean with id 0 is still added, so list positions match the array
                    // indexes.
                    temps = modules.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                questionListList.add(new QuestionBean().parse(temps));
            }
        }

        return this;
    }

    /**
     * Null input is ignored; otherwise the list is created if needed and the items are appended
     * without copying.
     */
    public void addAll(List<QuestionBean> list) {
        if (list != null) {
            if (this.questionListList == null) {
                this.questionListList = new ArrayList<>();
            }
            this.questionListList.addAll(list);
        }
    }

    /**
     * Empties the list in place; the field is never set to null.
     */
    public void clear() {
        if (this.questionListList != null) {
            this.questionListList.clear();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each QuestionBean with its class name, so readArrayList can find its
        // CREATOR through the class loader given below.
        dest.writeList(this.questionListList);

    }



    private QuestionList(Parcel in) {
       this.questionListList = in.readArrayList(QuestionBean.class.getClassLoader());

    }

    public static final Creator<QuestionList> CREATOR = new Creator<QuestionList>() {
        @Override
        public QuestionList[] newArray(int size) {
            return new QuestionList[size];
        }

        @Override
        public QuestionList createFromParcel(Parcel in) {
            return new QuestionList(in);
        }
    };

    public QuestionList() {
    }
}
