/*
 * Lays out adapter-made image cells in three columns with a fixed gap between them. setImagesData
 * rebuilds the children: it stores the list that taps report, creates one ImageView per item up to
 * nine, wires its click and long-click to the adapter, and asks the adapter to load the item.
 * onMeasure makes every cell square from the width and the row count, and onLayout places cell i
 * at column i % 3, row i / 3. The adapter must be set before setImagesData, or nothing is added.
 */
package cn.com.garrivo.success.widget.NineGridImageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Up to nine images in square cells, three to a row. setImagesData shows the first list; taps hand the
 * cell's index and the second list (the full-size images) to the adapter.
 */
public class NineGridImageView<T> extends ViewGroup {
    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private List<T> bigData;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 4 dp gap converted to pixels.
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> list, int type, List<T> bigList) {
        removeAllViews();
        // Taps report bigList, falling back to the shown list when bigList is null.
        bigData = bigList != null ? bigList : list;
        // Without a list or an adapter, the grid is left empty because the old views were already
        // removed.
        if (list == null || adapter == null) return;
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            final ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(v -> adapter.onItemImageClick(getContext(), imageView, index, bigData));
            imageView.setOnLongClickListener(v -> adapter.onItemImageLongClick(getContext(), imageView, index, bigData));
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, list.get(i));
        }
    }

    private int cell(int width) {
        // Three cells and two gaps fill the inner width; for example, width 320 with no padding
        // and an 8 px gap gives (320 - 16) / 3 = 101.
        return (width - getPaddingLeft() - getPaddingRight() - 2 * gap) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows round up, so 4 children give (4 + 2) / 3 = 2 rows.
        int width = MeasureSpec.getSize(widthMeasureSpec), cell = cell(width), rows = (getChildCount() + 2) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Height is the cells plus the gaps between rows plus vertical padding; with no children
        // it is 0, and padding is not added.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cell(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // For example, child 4 lands at column 1, row 1, one cell and one gap in from each
            // edge.
            int left = getPaddingLeft() + i % 3 * (cell + gap), top = getPaddingTop() + i / 3 * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
