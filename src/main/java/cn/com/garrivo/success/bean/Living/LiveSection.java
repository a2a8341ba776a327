/*
 * Holds a section title and its LiveCatalogue entries for grouped display. The type parameter T is
 * not used by any member. The parcel layout is: the title, a 1/0 flag for whether the list exists,
 * the size, and then, only when the list exists, the element Class and the list itself.
 */
package cn.com.garrivo.success.bean.Living;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveSection<T extends Parcelable> implements Serializable,Parcelable {
    private String title;
    private List<LiveCatalogue> lists;
    public LiveSection(String title, List<LiveCatalogue> lists) {
        this.title = title;
        this.lists = lists;
    }
    public LiveSection() {
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public List<LiveCatalogue> getLists() {
        return lists;
    }
    public void setLists(List<LiveCatalogue> lists) {
        this.lists = lists;
    }
    public int getItemCount() {
        // A null list counts as zero items, so callers can ask for the count before a list is set.
        return lists == null ? 0 : lists.size();
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // Writing a presence flag lets the reader restore null instead of turning it into an empty
        // list. The size is written in both branches, so the reader can always read it.
        boolean isHasList = lists != null;
        dest.writeByte((byte)(isHasList?1:0));
        if(isHasList) {
            dest.writeInt(lists.size());
            // element class is written so the reader can pick the right class loader
            dest.writeSerializable(lists.isEmpty() ? LiveCatalogue.class : lists.get(0).getClass());
            dest.writeList(lists);
        } else {
            dest.writeInt(0);
        }
    }
    protected LiveSection(Parcel in){
        this.title = in.readString();
        byte isHasList = in.readByte();
        // The size is read before the flag is checked because both write branches wrote it. It is
        // only used to presize the ArrayList.
        int size = in.readInt();
        if(isHasList == 1) {
            lists = new ArrayList<LiveCatalogue>(size);
            // The Class written by writeToParcel supplies the loader that readList uses to rebuild
            // the elements.
            Class<?> listType = (Class<?>) in.readSerializable();
            in.readList(lists,listType.getClassLoader());
        }
        else {
            lists = null;
        }
    }
    public static final Creator<LiveSection> CREATOR = new Creator<LiveSection>() {
        @Override
        public LiveSection createFromParcel(Parcel in) {
            return new LiveSection(in);
        }
        @Override
        public LiveSection[] newArray(int size) {
            return new LiveSection[size];
        }
    };
}
