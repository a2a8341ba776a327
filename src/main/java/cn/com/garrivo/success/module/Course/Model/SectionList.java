/*
 * Groups a title with a list of VideoList entries so the group can travel in an Android Parcel or
 * through Java serialization. writeToParcel and the protected Parcel constructor must use the same
 * order: title, a marker byte, an int size, then, only when the list exists, its element class and
 * the list itself. getVideoLists and getItems return the same list, and getItemCount treats a null
 * list as 0.
 */
package cn.com.garrivo.success.module.Course.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SectionList<T extends Parcelable> implements Parcelable, Serializable {
    private String title;
    private List<VideoList> videoLists;

    public SectionList(String title, List<VideoList> videoLists) {
        this.title = title;
        this.videoLists = videoLists;
    }

    public SectionList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VideoList> getVideoLists() {
        return videoLists;
    }

    public void setVideoLists(List<VideoList> videoLists) {
        this.videoLists = videoLists;
    }

    public List<VideoList> getItems() {
        return videoLists;
    }

    public int getItemCount() {
        return videoLists == null ? 0 : videoLists.size();
    }


    public static final Parcelable.Creator<SectionList> CREATOR = new Parcelable.Creator<SectionList>() {
        @Override
        public SectionList createFromParcel(Parcel source) {
            return new SectionList(source);
        }

        @Override
        public SectionList[] newArray(int size) {
            return new SectionList[size];
        }
    };

    protected SectionList(Parcel in) {
        title = in.readString();
        // marker byte: 1 when the list was written, 0 when it was null
        byte tmpVideoLists = in.readByte();
        // The size is read even for a null list because the writer always puts an int after the
        // marker; skipping it would shift every later read. Here it only sets the new ArrayList's
        // starting capacity.
        int VideoListssize = in.readInt();
        if (tmpVideoLists == 1) {
            videoLists = new ArrayList<VideoList>(VideoListssize);
            // The element class supplies readList's class loader; the restored list is a new
            // ArrayList, not the sender's object.
            Class<?> tmpVideoListsCls = (Class<?>) in.readSerializable();
            in.readList(videoLists, tmpVideoListsCls.getClassLoader());
        } else {
            videoLists = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(this.title);
        if (videoLists == null) {
            dest.writeByte((byte) 0);
            dest.writeInt(0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoLists.size());
            // An empty list has no first element, so VideoList.class is written in its place to
            // give the reader a loader; for three videos the stream is byte 1, int 3, the element
            // class, then the list.
            Class<?> objectsCls = videoLists.isEmpty() ? VideoList.class : videoLists.get(0).getClass();
            dest.writeSerializable(objectsCls);
            dest.writeList(videoLists);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
