/*
 * Builds the emoji menu from a list of groups by inflating its layout into itself and adding one
 * tab per group. Tab taps move the pager, and the pager reports each shown page back so the tab
 * highlight and dots follow it. Expression and delete taps are forwarded to the menu's listener.
 */
package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import cn.com.garrivo.success.databinding.WidgetEmojiconBinding;

import java.util.List;

/** The emoji menu: paged grids of each group, page dots, and a tab per group. */
public class EmojiconMenu extends EmojiconMenuBase {
    public EmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call inflates and attaches another copy of the layout. The pager listener is set before
     * pagerView.init so that init's first page report already reaches the tab bar and dots.
     */
    public void init(List<EmojiconGroupEntity> groups) {
        WidgetEmojiconBinding b = WidgetEmojiconBinding.inflate(LayoutInflater.from(getContext()), this, true);
        for (EmojiconGroupEntity g : groups) b.tabBar.addTab(g.getIcon());
        // A tab tap only moves the pager; the highlight then comes from the page report.
        b.tabBar.setTabBarItemClickListener(b.pagerView::setGroupPosition);
        b.pagerView.setPagerViewListener(new EmojiconPagerView.PagerViewListener() {
            @Override
            public void onPageSelected(int group, int page, int pageCount) {
                b.tabBar.selectedTo(group);
                b.indicatorView.update(pageCount, page);
            }

            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                if (listener != null) listener.onExpressionClicked(emojicon);
            }

            @Override
            public void onDeleteImageClicked() {
                if (listener != null) listener.onDeleteImageClicked();
            }
        });
        b.pagerView.init(groups);
    }
}
