/*
 * Builds the tab strip for the activity's MagicIndicator: one SimplePagerTitleView per entry of
 * the activity's mDataList, plus a line indicator of fixed size. It reaches the activity through
 * the ListDataListener that created it, so the count and titles are read from mDataList whenever
 * the navigator asks. Each title gets its own click listener, which moves the pager to that
 * title's page.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class TestMokaoActivity$ListDataListener$TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Path back to the activity; the title click listeners also read the pager through this field.
     */
    final TestMokaoActivity.ListDataListener listener;

    TestMokaoActivity$ListDataListener$TabNavigatorAdapter(TestMokaoActivity.ListDataListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCount() {
            // A null list gives zero tabs; because mDataList is assigned at its declaration, the
            // count is normally the number of subject names that onComplete added.
            return listener.activity.mDataList == null ? 0 : listener.activity.mDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            // The navigator asks for indexes 0 to getCount()-1, so this lookup stays in bounds
            // while mDataList only grows.
            simplePagerTitleView.setText(listener.activity.mDataList.get(index));
            simplePagerTitleView.setTextSize(14);
            simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_66));
            simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_1F));
            // Each title gets its own listener that holds its index, so a click jumps the pager
            // straight to that page.
            simplePagerTitleView.setOnClickListener(new TestMokaoActivity$ListDataListener$TabNavigatorAdapter$TitleClickListener(this,index));
            return simplePagerTitleView;
        }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the width set below instead of the title's width. The dp
        // values are converted to pixels for the screen density; for example, 20 dp becomes 60 px
        // at density 3.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // An accelerating start and a decelerating end make the line's two ends move at different
        // speeds while a page is swiped.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#00d6a3"));
        return indicator;
    }
}
