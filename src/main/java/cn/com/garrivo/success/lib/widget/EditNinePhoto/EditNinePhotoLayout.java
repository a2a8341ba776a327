/*
 * Keeps up to nine photo paths and shows them through an inner adapter as a three-column grid of
 * cells built in code. While fewer than nine are held, a final "+" cell follows them. The list
 * changes only through addMoreData and removeItem, each of which refreshes the whole grid. Taps on
 * a photo, its delete mark or the "+" cell are only reported to the Delegate with the position and
 * the live list. Deleting is left to the delegate, e.g. by calling removeItem.
 */
package cn.com.garrivo.success.lib.widget.EditNinePhoto;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Up to nine picked photos in a grid of three, each with a delete mark, and a "+" cell to add
 * more while there is room. Taps go to the Delegate.
 */
public class EditNinePhotoLayout extends RecyclerView {
    private static final int MAX = 9;
    /**
     * Passed to the delegate as is; changes made to it elsewhere appear only at the next refresh.
     */
    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;

    public EditNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Once the grid has been laid out, cells are a third of its width tall, giving
                // square cells in three columns; before that they wrap their content.
                int size = getLayoutManager().getWidth() > 0 ? getLayoutManager().getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
                FrameLayout cell = new FrameLayout(parent.getContext());
                cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView del = new TextView(parent.getContext());
                del.setText("×");
                del.setTextColor(Color.WHITE);
                del.setBackgroundColor(0x99000000);
                del.setGravity(Gravity.CENTER);
                // onBindViewHolder finds the children by index: 0 is the image, 1 the 48 px delete
                // mark in the top end corner.
                cell.addView(del, new FrameLayout.LayoutParams(48, 48, Gravity.END | Gravity.TOP));
                return new ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                FrameLayout cell = (FrameLayout) holder.itemView;
                ImageView iv = (ImageView) cell.getChildAt(0);
                View del = cell.getChildAt(1);
                // A position equal to the photo count is the "+" cell, which exists only while
                // fewer than nine photos are held.
                if (position == data.size()) {
                    // Clears any picture left by a recycled photo cell and hides its delete mark.
                    iv.setImageDrawable(null);
                    iv.setBackgroundColor(Color.LTGRAY);
                    del.setVisibility(GONE);
                    cell.setOnClickListener(v -> {
                        if (delegate != null) delegate.onClickAddNinePhotoItem(EditNinePhotoLayout.this, v, position, data);
                    });
                    return;
                }
                // Glide loads the stored string, a path or URI, into the cell.
                Glide.with(getContext()).load(data.get(position)).into(iv);
                del.setVisibility(VISIBLE);
                // Listeners capture the bound position; every data change rebinds all cells, so
                // the positions stay current.
                del.setOnClickListener(v -> {
                    if (delegate != null) delegate.onClickDeleteNinePhotoItem(EditNinePhotoLayout.this, v, position, data.get(position), data);
                });
                cell.setOnClickListener(v -> {
                    if (delegate != null) delegate.onClickNinePhotoItem(EditNinePhotoLayout.this, v, position, data.get(position), data);
                });
            }

            @Override
            public int getItemCount() {
                // E.g. 3 photos give 4 cells with the last as "+", while 9 give 9 cells and no
                // "+".
                return data.size() < MAX ? data.size() + 1 : MAX;
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void addMoreData(ArrayList<String> models) {
        if (models != null) {
            // A null list changes nothing; otherwise items beyond the cap are dropped, e.g. with 7
            // held and 4 given only the first 2 are added.
            for (String m : models) {
                if (data.size() < MAX) data.add(m);
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < data.size()) {
            data.remove(position);
            getAdapter().notifyDataSetChanged();
        }
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(EditNinePhotoLayout editNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(EditNinePhotoLayout editNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
