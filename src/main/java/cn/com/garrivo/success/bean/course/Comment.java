/*
 * A single user comment parsed from JSON. parse maps the author name, avatar, id, time, message,
 * score and the isdel flag onto public fields, and clone gives a shallow copy. The Parcelable
 * methods carry six of those fields in a fixed order.
 */
package cn.com.garrivo.success.bean.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class Comment implements IApiData, Cloneable, Parcelable {

    public String username;
    public int id;
    public String date;
    public String usersrc;
    public int likenum;
    public String msg;
    public int isuser;

    public Comment() {
    }

    @Override
    public Comment parse(JSONObject json) {
        if (json == null) return this;
        // usersrc comes from userlogo and likenum from comment_score. Missing ints default to -1
        // and missing strings to empty.
        usersrc=json.optString("userlogo","");
        username = json.optString("pname", "");
        id = json.optInt("comment_id", -1);
        date = json.optString("comment_time", "");
        msg = json.optString("comment_msg", "");
        likenum = json.optInt("comment_score", -1);
        isuser = json.optInt("isdel", -1);
        return this;
    }

    @Override
    public Comment clone() {
        try {
            // Shallow copy. The catch path cannot run because the class implements Cloneable, so
            // null is not returned in practice.
            return (Comment) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int arg1) {
        dest.writeString(this.username);
        dest.writeString(this.usersrc);
        dest.writeInt(this.id);
        dest.writeString(this.date);
        dest.writeInt(this.likenum);
        dest.writeString(msg);
    }

    /**
     * Reads username, usersrc, id, date, likenum and msg in the order writeToParcel writes them.
     * isuser is not written, so a parcelled copy holds 0 there.
     */
    private Comment(Parcel source) {
        this.username = source.readString();
        this.usersrc = source.readString();
        this.id = source.readInt();
        this.date = source.readString();
        this.likenum = source.readInt();
        this.msg = source.readString();
    }

    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
        public Comment createFromParcel(Parcel source) {
            return new Comment(source);
        }

        public Comment[] newArray(int size) {
            return new Comment[size];
        }

    };
}
