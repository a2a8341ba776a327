/*
 * Comments for a course, together with the user's collect flag and a course score. parse builds
 * one Comment per element of the comment array and reads user_collect and suit_score. addAll and
 * clear support appending pages and emptying the list in place. Parceling writes only the comment
 * list and iscollect.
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

public class CourseCommentList implements IApiData, Parcelable {

    public List<Comment> commentList;
    public int iscollect;
    public int score;

    public CourseCommentList() {
    }

    @Override
    public CourseCommentList parse(JSONObject json) {
        if (json == null) return this;
        this.iscollect=json.optInt("user_collect",-1);
        // A new list replaces the old one on each parse, so it is empty rather than null when the
        // comment array is missing.
        commentList = new ArrayList<>();
        JSONArray array = json.optJSONArray("comment");
        if (array != null) {

            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = array.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Comment item = new Comment().parse(jsonObject);
               commentList.add(item);
            }
        }
        this.score=json.optInt("suit_score",-1);

        return this;
    }

    public void addAll(List<Comment> item) {
        if (item != null) {
            if (commentList == null) {
                commentList = new ArrayList<>();
            }

            commentList.addAll(item);
        }
    }

    public void clear() {
        if (commentList != null)
            commentList.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        // writeList stores each Comment through its Parcelable form, and readArrayList restores
        // them with the Comment class loader. score is not written, so it arrives as 0.
        dest.writeList(this.commentList);
        dest.writeInt(this.iscollect);
    }

    private CourseCommentList(Parcel source) {
        this.commentList = source.readArrayList(Comment.class.getClassLoader());
        this.iscollect = source.readInt();
    }

    public static final Parcelable.Creator<CourseCommentList> CREATOR = new Parcelable.Creator<CourseCommentList>() {
        public CourseCommentList createFromParcel(Parcel source) {
            return new CourseCommentList(source);
        }

        public CourseCommentList[] newArray(int size) {
            return new CourseCommentList[size];
        }

    };
}
