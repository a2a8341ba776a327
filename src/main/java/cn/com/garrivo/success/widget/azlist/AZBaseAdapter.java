package cn.com.garrivo.success.widget.azlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Adapter over letter-sorted items; finds the first row of a letter for the side bar. */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public int getSortLettersFirstPosition(String letter) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (letter.equals(mDataList.get(i).getSortLetters())) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
