package cn.com.garrivo.success.lib.widget.TimeWheel.views;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a wheel shows: a number of items, each as a view.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);

    void setOnDataChanged(Runnable onDataChanged);
}
