// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): supplies the tab count, title views and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Keeps a single navigator, not the library's set of registered data-set observers.
 */
public abstract class CommonNavigatorAdapter {
    private CommonNavigator navigator;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public void attach(CommonNavigator navigator) {
        this.navigator = navigator;
    }

    public final void notifyDataSetChanged() {
        if (navigator != null) navigator.notifyDataSetChanged();
    }
}
