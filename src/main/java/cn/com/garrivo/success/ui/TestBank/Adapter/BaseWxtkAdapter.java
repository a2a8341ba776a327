/*
 * Base RecyclerView adapter for rows of a single view type. Subclasses supply the row layout and
 * fill a row's view from its item, while this class holds the data list and the click callback.
 * setNewData replaces the whole list and redraws, and a row click reports that row's current
 * adapter position to the listener.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the cloze/read choice pages: one row per item, a tap reports the row's position.
 */
public abstract class BaseWxtkAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    /**
     * Starts empty, so getItemCount and getData work before any setNewData.
     */
    private List<T> mData = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public BaseWxtkAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setNewData(List<T> data) {
        // The caller's list itself is stored, not copied, so later changes to it show only after a
        // notify. A null list becomes a new empty one.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    protected abstract int layoutId();

    protected abstract void convert(View view, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The row is
        // inflated against the parent for its layout parameters but not attached to it.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layoutId(), parent, false)) {
        };
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, not when the row was bound, so it stays
            // correct after inserts or removals. Clicks are ignored while the position is
            // NO_POSITION or when no listener is set.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are recycled, so convert runs on every bind and must set every view state it uses.
        convert(holder.itemView, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
