// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary): list adapter with header/footer views and row clicks.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Item view types are the row layout ids. Click positions are the holder's position in the
 * RecyclerView less the header views less one: inside a SuperRecyclerView, whose refresh header
 * takes position 0, that is the data index; in a plain RecyclerView it is the data index - 1.
 */
public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int HEADER = -10000, FOOTER = -20000;
    protected Context mContext;
    protected List<T> mData;
    private final List<View> headers = new ArrayList<>(), footers = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public SuperBaseAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public void addHeaderView(View view) {
        addHeaderView(view, headers.size());
    }

    public void addHeaderView(View view, int index) {
        if (headers.contains(view)) return;
        headers.add(Math.min(Math.max(index, 0), headers.size()), view);
        notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        if (footers.contains(view)) return;
        footers.add(view);
        notifyDataSetChanged();
    }

    public void addHeaderWarpView(View view) {
        addHeaderView(view);
    }

    public void addFooterWarpView(View view) {
        addFooterView(view);
    }

    public int getHeaderViewCount() {
        return headers.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setDatas(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    private boolean isFixed(int position) {
        return position < headers.size() || position >= headers.size() + mData.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER - position;
        int i = position - headers.size();
        if (i >= mData.size()) return FOOTER - (i - mData.size());
        return getItemViewLayoutId(i, mData.get(i));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType <= FOOTER) v = footers.get(FOOTER - viewType);
        else if (viewType <= HEADER) v = headers.get(HEADER - viewType);
        else {
            v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            final BaseViewHolder holder = new BaseViewHolder(v);
            v.setOnClickListener(view -> {
                if (clickListener != null) clickListener.onItemClick(view, clickPosition(holder));
            });
            v.setOnLongClickListener(view -> {
                if (longClickListener == null) return false;
                longClickListener.onItemLongClick(view, clickPosition(holder));
                return true;
            });
            return holder;
        }
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
        BaseViewHolder holder = new BaseViewHolder(v);
        holder.setIsRecyclable(false);
        return holder;
    }

    private int clickPosition(BaseViewHolder holder) {
        return holder.getLayoutPosition() - headers.size() - 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (isFixed(position)) return;
        int i = position - headers.size();
        convert(holder, mData.get(i), i);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int p = position - (recyclerView.getAdapter() == SuperBaseAdapter.this ? 0 : 1);
                    return p < 0 || p >= getItemCount() || isFixed(p) ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
