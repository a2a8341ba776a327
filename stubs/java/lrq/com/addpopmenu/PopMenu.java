// Stand-in for AddPopMenu (lrq.com.addpopmenu): a full-screen overlay with a grid of icon entries; tapping one reports it and closes.
package lrq.com.addpopmenu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * show() builds a new bottom dialog each call: a three-column grid of 80dp-wide entries, icons at
 * half that size above titles. Tapping an entry dismisses, then reports its index; tapping the
 * grid elsewhere just dismisses.
 */
public class PopMenu {
    private final Activity activity;
    private final List<PopMenuItem> items = new ArrayList<>();
    private PopMenuItemListener listener;

    public PopMenu(Activity activity) {
        this.activity = activity;
    }

    public void addPopItem(PopMenuItem item) {
        items.add(item);
    }

    public void setOnItemClickListener(PopMenuItemListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(3);
        grid.setBackground(new ColorDrawable(0xEEFFFFFF));
        int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView entry = new TextView(activity);
            entry.setText(items.get(i).title);
            entry.setTextColor(Color.DKGRAY);
            entry.setGravity(Gravity.CENTER);
            if (items.get(i).drawable != null) {
                items.get(i).drawable.setBounds(0, 0, size / 2, size / 2);
                entry.setCompoundDrawables(null, items.get(i).drawable, null, null);
            }
            entry.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onItemClick(this, position);
            });
            grid.addView(entry, new ViewGroup.LayoutParams(size, size + size / 3));
        }
        grid.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(grid);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
