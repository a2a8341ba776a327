/*
 * Turns emoji groups into one flat run of pager pages, one grid per page. For each page it keeps
 * its group, its page within that group and the group's page count, so a page change can be
 * reported as a position inside its group. groupStart maps a group to its first page so the tab
 * bar can jump there. The grids send expression and delete taps through the same listener.
 * setPagerViewListener must come before init for the first report to be heard.
 */
package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garrivo.success.R;

import java.util.ArrayList;
import java.util.List;

/** Pages of expression grids, group after group; small-emoji pages end with a delete key. */
public class EmojiconPagerView extends ViewPager {
    /**
     * Big expressions pick their image here by index modulo the table length, so index 17 shows
     * entry 1.
     */
    private static final int[] BIG = {R.drawable.live_emoji_00, R.drawable.live_emoji_01, R.drawable.live_emoji_02, R.drawable.live_emoji_03,
            R.drawable.live_emoji_04, R.drawable.live_emoji_05, R.drawable.live_emoji_06, R.drawable.live_emoji_07, R.drawable.live_emoji_08,
            R.drawable.live_emoji_09, R.drawable.live_emoji_10, R.drawable.live_emoji_11, R.drawable.live_emoji_12, R.drawable.live_emoji_13,
            R.drawable.live_emoji_14, R.drawable.live_emoji_15};
    /**
     * init fills views and pages together, so a page's position is the same in both lists.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * Each entry is {group, page within group, page count of that group}.
     */
    private final List<int[]> pages = new ArrayList<>();
    /**
     * Page position of each group's first page, in group order.
     */
    private final List<Integer> groupStart = new ArrayList<>();
    private PagerViewListener pagerViewListener;

    public EmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Every page view is built up front and kept, and each call appends to the existing lists.
     */
    public void init(List<EmojiconGroupEntity> groups) {
        for (int g = 0; g < groups.size(); g++) {
            boolean big = groups.get(g).getType() == Emojicon.Type.BIG_EXPRESSION;
            List<Emojicon> list = groups.get(g).getEmojiconList();
            // The page count rounds up and is at least 1. For example, 23 small emojis give
            // (23+19)/20 = 2 pages, and an empty group still gets one page.
            int per = big ? 8 : 20, count = Math.max(1, (list.size() + per - 1) / per);
            groupStart.add(views.size());
            for (int p = 0; p < count; p++) {
                // Clamping both bounds keeps subList in range on a short last page or an empty
                // group. Copying into a new list lets the delete marker be appended without
                // changing the group's own list, which a subList view would pass through.
                List<Emojicon> items = new ArrayList<>(list.subList(Math.min(list.size(), p * per), Math.min(list.size(), (p + 1) * per)));
                // null stands for the delete key; the grid adapter and its click handler both test
                // for it.
                if (!big) items.add(null);
                views.add(grid(items, big ? 4 : 7));
                pages.add(new int[]{g, p, count});
            }
        }
        // The adapter only attaches and detaches views kept in views; it never creates or drops
        // them.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                report(position);
            }
        });
        // Reports the starting page directly, because the page-change listener only reacts to
        // later page selections.
        report(0);
    }

    private void report(int position) {
        // The bounds check turns this into a no-op when there are no pages, such as after init
        // with an empty group list.
        if (pagerViewListener != null && position < pages.size()) {
            int[] p = pages.get(position);
            pagerViewListener.onPageSelected(p[0], p[1], p[2]);
        }
    }

    public void setGroupPosition(int group) {
        // Jumps to the group's first page without animation; a group index past the end is
        // ignored.
        if (group < groupStart.size()) setCurrentItem(groupStart.get(group), false);
    }

    private View grid(final List<Emojicon> items, final int columns) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        // Cells are 40 dp tall in 7-column grids and 72 dp in 4-column grids, with an eighth of
        // that as padding. At density 2 a small cell is 80 px with 10 px padding.
        final int size = (int) ((columns == 7 ? 40 : 72) * getResources().getDisplayMetrics().density);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int i) {
                return items.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when the grid offers one.
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                iv.setPadding(size / 8, size / 8, size / 8, size / 8);
                Emojicon e = items.get(i);
                // null shows the delete icon, a big expression takes its image from BIG, and any
                // other emoji uses its own icon resource.
                iv.setImageResource(e == null ? R.mipmap.icon_delete
                        : e.getType() == Emojicon.Type.BIG_EXPRESSION ? BIG[e.getIndex() % BIG.length] : e.getIcon());
                return iv;
            }
        });
        grid.setOnItemClickListener((parent, view, i, id) -> {
            // Taps do nothing until a listener is set.
            if (pagerViewListener == null) return;
            if (items.get(i) == null) pagerViewListener.onDeleteImageClicked();
            else pagerViewListener.onExpressionClicked(items.get(i));
        });
        return grid;
    }

    public void setPagerViewListener(PagerViewListener listener) {
        pagerViewListener = listener;
    }

    public interface PagerViewListener {
        void onPageSelected(int group, int page, int pageCount);

        void onExpressionClicked(Emojicon emojicon);

        void onDeleteImageClicked();
    }
}
