// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of title views (scrolling, or spread evenly in adjust mode) over an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives every title a weight of 1 in adjust mode, where the library asks the adapter's
 * getTitleWeight for each title's weight.
 */
public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView scroll;
    private final FrameLayout content;
    private final LinearLayout titles;
    private final List<View> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private int current;

    public CommonNavigator(Context context) {
        super(context);
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setFillViewport(true);
        content = new FrameLayout(context);
        titles = new LinearLayout(context);
        scroll.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (adapter != null) notifyDataSetChanged();
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Titles between the old and new page never light up here, so skimming over them is always off. */
    public void setSkimOver(boolean skimOver) {
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.attach(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        titles.removeAllViews();
        content.removeAllViews();
        titleViews.clear();
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(title);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (indicator != null) indicator.onPositionDataProvide(titleViews);
        if (!titleViews.isEmpty()) {
            onPageSelected(Math.min(current, titleViews.size() - 1));
            if (indicator != null) indicator.onPageScrolled(current, 0f, 0);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int n = titleViews.size();
        if (position < 0 || position >= n) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Always passes leftToRight as true and only fades from a page to the next one, unlike the
        // library, which works out the scroll direction.
        if (position + 1 < n && positionOffset > 0f) {
            ((IPagerTitleView) titleViews.get(position)).onLeave(position, n, positionOffset, true);
            ((IPagerTitleView) titleViews.get(position + 1)).onEnter(position + 1, n, positionOffset, true);
        }
        if (!adjustMode) {
            View a = titleViews.get(position), b = titleViews.get(Math.min(position + 1, n - 1));
            float center = a.getLeft() + a.getWidth() / 2f + ((b.getLeft() + b.getWidth() / 2f) - (a.getLeft() + a.getWidth() / 2f)) * positionOffset;
            scroll.scrollTo((int) (center - scroll.getWidth() * scrollPivotX), 0);
        }
    }

    public void onPageSelected(int position) {
        int n = titleViews.size();
        if (position < 0 || position >= n) return;
        current = position;
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titleViews.get(i);
            if (i == position) t.onSelected(i, n);
            else t.onDeselected(i, n);
        }
        if (!adjustMode) {
            View a = titleViews.get(position);
            scroll.smoothScrollTo((int) (a.getLeft() + a.getWidth() / 2f - scroll.getWidth() * scrollPivotX), 0);
        }
    }
}
