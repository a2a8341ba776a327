/*
 * Base adapter for wheels: getItem inflates or reuses an item view, finds its TextView and sets
 * the text from the subclass's getItemText. The text size depends on whether the index equals the
 * current index given at construction. Every TextView it fills is added to a shared list, which a
 * call with index 0 clears, so a pass from 0 upward leaves the list in item order. Subclasses call
 * notifyDataChangedEvent after their data changes to run the callback the wheel registered.
 */
package cn.com.garrivo.success.lib.widget.TimeWheel.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garrivo.success.lib.widget.TimeWheel.views.WheelViewAdapter;

import java.util.ArrayList;

/**
 * Wheel items made from a layout, with their text set from getItemText; the current item's text
 * is big, the others small. The text views made so far are kept in item order.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {
    protected Context context;
    private final int itemResourceId;
    private int itemTextResourceId;
    /**
     * Fixed at construction, so the big text follows this index and not later moves of the wheel.
     */
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    /**
     * getTestViews returns this list itself, not a copy.
     */
    private final ArrayList<View> testViews = new ArrayList<>();
    private Runnable onDataChanged;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource, int currentItem, int maxsize, int minsize) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTestViews() {
        return testViews;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index == 0) {
            testViews.clear();
        }
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        // A text id of zero means the item layout's root must itself be a TextView.
        TextView text = itemTextResourceId != 0 ? view.findViewById(itemTextResourceId) : (TextView) view;
        testViews.add(text);
        // The sizes go through setTextSize(float), so they are in sp.
        text.setTextSize(index == currentIndex ? maxsize : minsize);
        text.setText(getItemText(index));
        return view;
    }

    @Override
    public void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    protected void notifyDataChangedEvent() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
