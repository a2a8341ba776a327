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

/**
 * Builds the tab strip from activity.mDataList, so the tab count follows the is_report branch in
 * initFragemnt.
 */
class NavigatorAdapter extends CommonNavigatorAdapter {
    final MockTestInfoActivity activity;
    NavigatorAdapter(MockTestInfoActivity activity) {
        super();
        this.activity = activity;
    }

        @Override
        public int getCount() {
            // Returns 0 when mDataList is null, so no tabs are shown before initFragemnt has run.
            return activity.mDataList == null ? 0 : activity.mDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(activity.mDataList.get(index));
            simplePagerTitleView.setTextSize(17);
            simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#151515"));
            // Clicks go through TitleClickListener and SingleClickAspect instead of switching
            // pages directly.
            simplePagerTitleView.setOnClickListener(new TitleClickListener(this,index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY makes the line the fixed 40 dp set below, no matter how wide the title
            // is.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            indicator.setLineWidth(UIUtil.dip2px(context, 40));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            // The start edge accelerates and the end edge decelerates, so the line stretches and
            // then settles while the pager scrolls.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

            indicator.setColors(GetResourcesUitils.getColor(activity, R.color.mock_result_color));
            return indicator;
        }

    }
