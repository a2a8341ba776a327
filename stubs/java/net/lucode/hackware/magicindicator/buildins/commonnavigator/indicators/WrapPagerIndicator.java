// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a filled rounded block behind the current title's text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves its edges linearly and has no start or end interpolator, unlike the library's
 * WrapPagerIndicator.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int verticalPadding, horizontalPadding;
    private float roundRadius = -1;
    private List<View> titles = new ArrayList<>();
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = UIUtil.dip2px(context, 6);
        horizontalPadding = UIUtil.dip2px(context, 10);
    }

    public void setFillColor(int fillColor) {
        paint.setColor(fillColor);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    private float[] bounds(View v) {
        float half = v instanceof TextView ? ((TextView) v).getPaint().measureText(((TextView) v).getText().toString()) / 2f : v.getWidth() / 2f;
        float center = v.getLeft() + v.getWidth() / 2f;
        return new float[]{center - half - horizontalPadding, center + half + horizontalPadding};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position >= titles.size()) return;
        float[] a = bounds(titles.get(position)), b = bounds(titles.get(Math.min(position + 1, titles.size() - 1)));
        View v = titles.get(position);
        float textHalf = v instanceof TextView ? ((TextView) v).getTextSize() / 2f : v.getHeight() / 2f;
        float mid = v.getTop() + v.getHeight() / 2f;
        rect.set(a[0] + (b[0] - a[0]) * offset, mid - textHalf - verticalPadding, a[1] + (b[1] - a[1]) * offset, mid + textHalf + verticalPadding);
        float r = roundRadius < 0 ? rect.height() / 2f : roundRadius;
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
