// Stand-in for JPTabBar: a bottom bar of icon+title tabs read from the host's @Titles/@SeleIcons/@NorIcons fields.
package com.jpeng.jptabbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] seleIcons, norIcons;
    private OnTabSelectListener listener;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        for (Field f : c.getClass().getDeclaredFields()) {
            try {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Titles.class)) titles = (String[]) f.get(c);
                if (f.isAnnotationPresent(SeleIcons.class)) seleIcons = (int[]) f.get(c);
                if (f.isAnnotationPresent(NorIcons.class)) norIcons = (int[]) f.get(c);
            } catch (IllegalAccessException ignored) {
            }
        }
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.addView(new ImageView(context), new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setTextSize(11);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.addView(title);
            tab.setOnClickListener(view -> {
                if (listener != null && listener.onInterruptSelect(index)) return;
                setSelectTab(index);
                if (listener != null) listener.onTabSelect(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectTab(0);
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The tab colours are fixed in this stub and any styling attributes are ignored, unlike
     * JPTabBar, which takes its normal and selected colours from XML attributes.
     */
    public void setSelectTab(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            int[] icons = i == index ? seleIcons : norIcons;
            if (icons != null && i < icons.length) ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.parseColor("#999999"));
            tab.setSelected(i == index);
        }
    }
}
