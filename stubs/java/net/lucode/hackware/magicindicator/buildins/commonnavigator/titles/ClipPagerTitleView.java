// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title drawn in the clip colour while selected (over a filled indicator) and in its text colour otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ClipPagerTitleView extends SimplePagerTitleView {
    private boolean clipped;

    public ClipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void setTextColor(int color) {
        if (!clipped) super.setTextColor(color);
        mNormalColor = color;
    }

    public void setClipColor(int clipColor) {
        mSelectedColor = clipColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        clipped = true;
        super.setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        clipped = false;
        super.setTextColor(mNormalColor);
    }
}
