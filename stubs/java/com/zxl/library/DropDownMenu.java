// Stand-in for DropDownMenu (com.zxl.library): a row of filter tabs; each opens a list of options (or a given view) over the content.
package com.zxl.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tabs sit above a frame stacking the content, a dimming mask and the popup. Each tab's menu is
 * the View under "type_value", else a list of its String[] (empty when absent). Tapping the open
 * tab or the mask closes it; picking an item renames the tab, closes, then notifies the listener.
 * current holds the open index, -1 when closed. setDropDownMenu rebuilds all of it on each call.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout container, popup;
    private final View mask;
    private final List<View> menus = new ArrayList<>();
    private int current = -1;
    private OnDefultMenuSelectListener listener;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(v -> closeMenu());
        popup = new FrameLayout(context);
        popup.setBackgroundColor(Color.WHITE);
    }

    public void setDropDownMenu(List<String> tabTexts, List<HashMap<String, Object>> viewDatas, View contentView) {
        tabs.removeAllViews();
        container.removeAllViews();
        popup.removeAllViews();
        menus.clear();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(v -> {
                if (current == index) closeMenu();
                else openMenu(index);
            });
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            Object value = i < viewDatas.size() ? viewDatas.get(i).get("type_value") : null;
            View menu = value instanceof View ? (View) value : listMenu(i, value instanceof String[] ? (String[]) value : new String[0]);
            menu.setVisibility(GONE);
            popup.addView(menu, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            menus.add(menu);
        }
        container.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(mask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View listMenu(final int index, final String[] items) {
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setTabText(index, items[position]);
            closeMenu();
            if (listener != null) listener.onSelectDefaultMenu(index, position, items[position]);
        });
        return list;
    }

    private void openMenu(int index) {
        for (int i = 0; i < menus.size(); i++) menus.get(i).setVisibility(i == index ? VISIBLE : GONE);
        mask.setVisibility(VISIBLE);
        current = index;
    }

    public void closeMenu() {
        for (View menu : menus) menu.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }

    public boolean isShowing() {
        return current != -1;
    }

    public void setTabText(int index, String text) {
        if (index >= 0 && index < tabs.getChildCount()) ((TextView) tabs.getChildAt(index)).setText(text);
    }

    public void addMenuSelectListener(OnDefultMenuSelectListener listener) {
        this.listener = listener;
    }

    public interface OnDefultMenuSelectListener {
        void onSelectDefaultMenu(int index, int pos, String clickstr);
    }
}
