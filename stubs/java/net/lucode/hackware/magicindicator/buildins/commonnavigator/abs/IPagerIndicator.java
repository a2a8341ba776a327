// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under/behind the current tab; it reads the title views' bounds.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPositionDataProvide(List<View> titleViews);
}
