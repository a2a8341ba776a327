/*
 * Shows one square icon tab per group in a horizontal row inflated from its layout, and reports
 * taps by tab position. The highlight changes only through selectedTo, so it follows whatever the
 * owner passes in, not the tap itself.
 */
package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.garrivo.success.databinding.WidgetEmojiconTabBarBinding;

/** The scrolling row of group tabs under the emoji pages. */
public class EmojiconScrollTabBar extends RelativeLayout {
    private final LinearLayout tabContainer;
    private TabBarItemClickListener itemClickListener;

    public EmojiconScrollTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabContainer = WidgetEmojiconTabBarBinding.inflate(LayoutInflater.from(context), this, true).tabContainer;
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
    }

    public void addTab(int icon) {
        // The position is fixed when the tab is added, as the number of tabs before it, so tabs
        // must be added in group order for positions to match groups.
        final int position = tabContainer.getChildCount();
        // Tabs are 48 dp square with a sixth of that as padding: at density 3, 144 px with 24 px
        // padding.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ImageView tab = new ImageView(getContext());
        tab.setImageResource(icon);
        tab.setPadding(size / 6, size / 6, size / 6, size / 6);
        tab.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(position);
        });
        tabContainer.addView(tab, new LinearLayout.LayoutParams(size, size));
    }

    /**
     * Gives the chosen tab a light grey background and every other tab a transparent one; a
     * position outside the row clears every highlight.
     */
    public void selectedTo(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setBackgroundColor(i == position ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    public void setTabBarItemClickListener(TabBarItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface TabBarItemClickListener {
        void onItemClick(int position);
    }
}
