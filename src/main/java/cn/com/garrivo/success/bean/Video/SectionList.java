/*
 * Groups a title with a list of VideoList entries so the pair can travel as a Parcelable or be
 * Java-serialized. writeToParcel writes the title, a presence byte, the size, the element class
 * and the list, and the Parcel constructor reads them back in that order, so any change must keep
 * both sides in step.
 */
package cn.com.garrivo.success.bean.Video;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SectionList<T extends Parcelable> implements Parcelable, Serializable {
    private String title;
    private List<VideoList> videoLists;

    public SectionList(String title, List<VideoList> videoLists){
        this.title=title;
        this.videoLists=videoLists;
	}
    public SectionList(){}
    public String getTitle(){
        return title;
    }
    public void setTitle(String title){
        this.title=title;
    }
    public void setVideoLists(List<VideoList> videoLists){
        this.videoLists=videoLists;
    }
    public List<VideoList> getVideoLists(){
        return videoLists;
    }

    public List<VideoList> getItems() {
        return videoLists;
    }


    /**
     * Counts a null list as 0 items, so it can be called before any list is set without a null
     * check.
     */
    public int getItemCount() {
        return videoLists == null ? 0 : videoLists.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // A null list writes byte 0 and a placeholder size of 0, and the reader turns that back
        // into null rather than an empty list.
        if (this.videoLists == null) {
            dest.writeByte((byte) 0);
            dest.writeInt(0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(videoLists.size());
            // element class is written so the reader can pick its class loader
            dest.writeSerializable(videoLists.isEmpty() ? VideoList.class : videoLists.get(0).getClass());
            dest.writeList(this.videoLists);
        }
    }

    protected SectionList(Parcel in) {
        this.title = in.readString();
        boolean notEmpty = in.readByte() == 1;
        // Read in both branches to keep the read position aligned with what was written; it is
        // used only as the initial capacity.
        int size = in.readInt();
        if (notEmpty) {
            this.videoLists = new ArrayList<>(size);
            // Takes the class loader from the class written out, which is VideoList itself when
            // the list was empty.
            Class t = (Class) in.readSerializable();
            in.readList(this.videoLists, t.getClassLoader());
        } else {
            this.videoLists = null;
        }
    }

    public static final Creator<SectionList> CREATOR = new Creator<SectionList>() {
        @Override
        public SectionList createFromParcel(Parcel source) {
            return new SectionList(source);
        }

        @Override
        public SectionList[] newArray(int size) {
            return new SectionList[size];
        }
    };
}
