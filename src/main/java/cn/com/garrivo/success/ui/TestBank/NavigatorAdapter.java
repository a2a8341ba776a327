/*
 * Supplies the tab titles and underline indicator for the activity's MagicIndicator, reading the
 * titles from the activity's mDataList so the tab count matches the pages built for it. Each title
 * view gets a TitleClickListener holding its index. A click passes through SingleClickAspect and
 * then moves the activity's ViewPager to that index.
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
import android.view.View;
import cn.leo.click.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Reaches back into the activity for the titles, the color resource context and the pager.
     */
    final MockTestInfoActivity activity;
    NavigatorAdapter(MockTestInfoActivity activity) {
        super();
        this.activity = activity;
    }

        @Override
        public int getCount() {
            // Returns 0 tabs when mDataList has not been set yet.
            return activity.mDataList == null ? 0 : activity.mDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setText(activity.mDataList.get(index));
            simplePagerTitleView.setTextSize(17);
            simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#151515"));
            simplePagerTitleView.setOnClickListener(new TitleClickListener(this,index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed width set below rather than stretching it
            // to the title's width.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // dip2px converts dp to pixels for the screen density, so the line is 2 dp high and 40
            // dp wide on any device.
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            indicator.setLineWidth(UIUtil.dip2px(context, 40));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            // The accelerating start and decelerating end shape how the line eases while it slides
            // between tabs.
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));

            indicator.setColors(GetResourcesUitils.getColor(activity, R.color.mock_result_color));
            return indicator;
        }


    /**
     * One instance per tab title, holding the adapter to reach the activity and the tab index to
     * select.
     */
    static class TitleClickListener implements View.OnClickListener {
        final NavigatorAdapter adapter;
        final int index;

        TitleClickListener(NavigatorAdapter adapter, int index) {
            super();
            this.adapter = adapter;
            this.index = index;
        }

            // The click is routed through SingleClickAspect, which runs handleClick via TitleClickClosure.
            @Override
            public void onClick(View v) {
                try {
                    JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
                    SingleClickAspect aspect = SingleClickAspect.aspectOf();
                    Object[] state = {this, v, joinPoint};
                    aspect.aroundJoinPoint(new TitleClickClosure(state).linkClosureAndJoinPoint(69648));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

        /**
         * Static description of onClick, built once and paired with each click's listener and view
         * to form the JoinPoint for SingleClickAspect.
         */
        private static JoinPoint.StaticPart onClickJoinPoint;
        static {
            Factory factory = new Factory("MockTestInfoActivity.java", TitleClickListener.class);
            onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity$1$1", "android.view.View", "v", "", "void"),302);
        }

        static final  void handleClick(TitleClickListener titleClickListener, View v, JoinPoint joinPoint)  {
            // Selects the tapped tab's page in the activity's ViewPager; ViewPagerHelper then
            // updates the indicator.
            titleClickListener.adapter.activity.mockResultViewpager.setCurrentItem(titleClickListener.index);

        }

        // Rethrows any throwable without having to declare it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Erasure leaves the cast unchecked at runtime, so the original throwable propagates
            // as it was thrown.
            throw (T) thrown;
        }
    }
    }
