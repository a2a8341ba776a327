/*
 * Supplies the tab strip for BbsQuestionsFragment: one title view for each entry in the fragment's
 * mDataList, plus a single line indicator under the selected tab. Each title gets a
 * TabClickListener carrying its index, so tapping a tab moves the pager to that page. The
 * fragment's ViewPagerHelper.bind call keeps the indicator in step with swipes.
 */
package cn.com.garrivo.success.ui.BBS.Fragment;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class TabNavigatorAdapter extends CommonNavigatorAdapter {
    final BbsQuestionsFragment fragment;

    TabNavigatorAdapter(BbsQuestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public int getCount() {
        // mDataList is set when the fragment is created, so in practice this returns 3.
        if (this.fragment.mDataList == null) {
            return 0;
        }
        return this.fragment.mDataList.size();
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        // index runs from 0 to getCount() - 1, in the same order as the titles array and the
        // pages.
        simplePagerTitleView.setText((CharSequence) this.fragment.mDataList.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
        simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(this.fragment.getActivity(), R.color.tv_color_37));
        simplePagerTitleView.setTextSize(14.0f);
        // The captured index makes a tap select the page with the same position.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below rather than the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // Sizes are in dp and converted to pixels for this context; the 3dp radius is half the 6dp
        // height, which rounds the line's ends fully.
        indicator.setLineHeight(UIUtil.dip2px(context, 6.0d));
        indicator.setLineWidth(UIUtil.dip2px(context, 10.0d));
        indicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
        // The accelerating start and decelerating end let the line's two edges move at different
        // rates during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(Color.parseColor("#00c853"));
        return indicator;
    }
}
