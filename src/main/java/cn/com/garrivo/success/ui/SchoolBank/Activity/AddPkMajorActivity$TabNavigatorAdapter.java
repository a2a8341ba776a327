/*
 * Supplies the tab strip of AddPkMajorActivity. The CommonNavigator asks getCount for the number
 * of tabs, getTitleView for one label per position and getIndicator for the line under the
 * selected tab. Labels are read from the activity's mDataList, so tab count and text follow that
 * list. Each label gets a TitleClickListener carrying its position, so a tap selects the matching
 * ViewPager page. The adapter keeps a reference to the activity and reads its fields on every
 * call.
 */
package cn.com.garrivo.success.ui.SchoolBank.Activity;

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

class AddPkMajorActivity$TabNavigatorAdapter extends CommonNavigatorAdapter {
    final AddPkMajorActivity activity;

    AddPkMajorActivity$TabNavigatorAdapter(AddPkMajorActivity activity) {
        this.activity = activity;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public int getCount() {
        // A null list yields zero tabs instead of a NullPointerException; with the two fixed
        // titles this returns 2.
        return this.activity.mDataList == null ? 0 : this.activity.mDataList.size();
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        // Position 0 shows the first entry of mDataList, which is also the title of the first
        // pager fragment.
        simplePagerTitleView.setText(AddPkMajorActivity$TabNavigatorAdapter.this.activity.mDataList.get(index));
        // Unselected titles use a literal hex color, while the selected title takes a color
        // resource looked up through the activity.
        simplePagerTitleView.setNormalColor(Color.parseColor("#a8a8a8"));
        simplePagerTitleView.setSelectedColor(GetResourcesUitils.getColor(AddPkMajorActivity$TabNavigatorAdapter.this.activity, R.color.tv_color_37));
        simplePagerTitleView.setTextSize(14.0f);
        // A new listener per title captures its index, so each tab maps to exactly one page.
        simplePagerTitleView.setOnClickListener(new AddPkMajorActivity$TabNavigatorAdapter$TitleClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override // net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below rather than the width of the
        // title text.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 6.0d));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 10.0d));
        // A radius of 3dp, half the 6dp height, rounds the line's ends into full semicircles.
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3.0d));
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Only one color is passed, so the indicator has that color under every tab.
        linePagerIndicator.setColors(Integer.valueOf(Color.parseColor("#00c853")));
        return linePagerIndicator;
    }
}
