/*
 * Supplies the tab titles and the selection indicator for a navigator whose data lives on
 * CourseInfoActivity. Titles come from the activity's mDataList and are drawn as
 * ClipPagerTitleView in theme blue. Each title gets a TabClickListener that moves the pager to its
 * index. The indicator is a rounded theme-blue bar sized to fill the navigator height inside a
 * one-dip border.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.content.Context;
import android.graphics.Color;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

class CourseInfoActivity$NavigatorAdapter extends CommonNavigatorAdapter {
  final CourseInfoActivity activity;

  CourseInfoActivity$NavigatorAdapter(CourseInfoActivity activity) {
    this.activity = activity;
  }

  public int getCount() {
    // A null mDataList yields zero tabs instead of failing.
    return (activity.mDataList == null) ? 0 : activity.mDataList.size();
  }

  public IPagerTitleView getTitleView(Context context, int index) {
    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
    clipPagerTitleView.setText(activity.mDataList.get(index));
    clipPagerTitleView.setTextColor(GetResourcesUitils.getColor(activity, R.color.theme_blue));
    // White is the text colour inside the indicator.
    clipPagerTitleView.setClipColor(Color.WHITE);
    clipPagerTitleView.setOnClickListener(new CourseInfoActivity$NavigatorAdapter$TabClickListener(this, index));
    return clipPagerTitleView;
  }

  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    float navigatorHeight = context.getResources().getDimension(R.dimen.dp_30);
    float borderWidth = UIUtil.dip2px(context, 1.0D);
    // The bar leaves one border width at the top and the bottom; for example, if dp_30 resolves to
    // 90px and one dip is 3px, the line is 90 − 2 × 3 = 84px high.
    float lineHeight = navigatorHeight - 2.0F * borderWidth;
    indicator.setLineHeight(lineHeight);
    indicator.setRoundRadius(context.getResources().getDimension(R.dimen.dp_5));
    // Lifts the bar one border width off the bottom, matching the gap left at the top.
    indicator.setYOffset(borderWidth);
    indicator.setColors(new Integer[] { Integer.valueOf(GetResourcesUitils.getColor(this.activity, R.color.theme_blue)) });
    return indicator;
  }
}
