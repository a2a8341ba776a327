// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): (app's own addition) a home-tab title, full size while selected and smaller otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class SimplePagerHomeTitleView extends SimplePagerTitleView {
    public SimplePagerHomeTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(0.8f);
        setScaleY(0.8f);
    }
}
