/*
 * Builds the tab strip for BbsListActivity's pager: one text tab per mDataList entry and a single
 * line indicator. Each tab gets a TitleClickListener holding its index, and that listener moves
 * the activity's pager to the page.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.widget.ColorFlipPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class NavigatorAdapter extends CommonNavigatorAdapter {
    final BbsListActivity activity;

    NavigatorAdapter(BbsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Reports zero tabs until the activity sets mDataList.
        return activity.mDataList == null ? 0 : activity.mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Tabs are grey when unselected and theme_blue when selected. The listener's index is the
        // same position in mDataList and in the pager.
        ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        simplePagerTitleView.setText(activity.mDataList.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
        simplePagerTitleView.setOnClickListener(new TitleClickListener(this,
                index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY uses the fixed 10dp width instead of the title width; with a 6dp height,
        // the 3dp radius fully rounds the ends.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 6));
        indicator.setLineWidth(UIUtil.dip2px(context, 10));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#00c853"));
        return indicator;
    }
}
