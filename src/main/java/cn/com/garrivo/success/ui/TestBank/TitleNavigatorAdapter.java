/*
 * Supplies the activity's MagicIndicator with one text title per entry of mDataList and a short
 * rounded underline. Each title gets a TitleClickListener bound to its index, so tapping a tab
 * moves the activity's pager to that page.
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

class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    final MockInfoActivity activity;

    TitleNavigatorAdapter(MockInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows mDataList, and a null list yields no tabs.
        return activity.mDataList == null ? 0 : activity.mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(activity.mDataList.get(index));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setNormalColor(GetResourcesUitils.getColor(context, R.color.tv_color_66));
        simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(context, R.color.tv_color_1F));
        simplePagerTitleView.setOnClickListener(new TitleClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY draws a fixed 20dp-wide, 3dp-high line with 3dp rounded ends. The
        // accelerate and decelerate interpolators time the line's ends when it moves between tabs,
        // and it uses one fixed color.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#00d6a3"));
        return indicator;
    }
}
