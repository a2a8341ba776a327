/*
 * Supplies the tab strip above the news pager. It makes one title view per category name in the
 * activity's mDataList and one short, rounded line indicator. Each title gets a TabClickListener
 * that holds the tab's index, so tapping a title switches the activity's pager to that page.
 */
package cn.com.garrivo.success.ui.News;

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

/**
 * 顶部分类导航器
 */
class CategoryNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Owning activity. It is read on each call for the category names and, through
     * TabClickListener, for its pager.
     */
    final NewsListActivity activity;

    CategoryNavigatorAdapter(NewsListActivity newsListActivity) {
        this.activity = newsListActivity;
    }

    @Override
    public int getCount() {
        // Reports zero tabs until the categories arrive, because mDataList stays null until
        // NewsDataListener fills it.
        return activity.mDataList == null ? 0 : activity.mDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        // The navigator passes an index below getCount(), so this lookup stays inside mDataList.
        colorFlipPagerTitleView.setText(activity.mDataList.get(index));
        colorFlipPagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
        colorFlipPagerTitleView.setSelectedColor(GetResourcesUitils.getColor(activity, R.color.tv_color_19));
        colorFlipPagerTitleView.setTextSize(16f);
        colorFlipPagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return colorFlipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // In exact mode the line uses the fixed width set below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 6));
        indicator.setLineWidth(UIUtil.dip2px(context, 10));
        // A 3dp radius is half the 6dp height, so both ends of the line are fully rounded.
        indicator.setRoundRadius(UIUtil.dip2px(context, 3));
        // The start and end interpolators shape how the line's two ends move while the pager
        // scrolls.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

        indicator.setColors(Color.parseColor("#00c853"));

        return indicator;
    }


}
