/*
 * Binds the activity's tab layout and view pager and wires the publish-comment button to
 * onViewClicked through ButterKnife's debouncing listener. unbind clears those fields and the
 * listener and may run only once; a second call throws IllegalStateException.
 */
package cn.com.garrivo.success.ui.Book;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class BookInfoActivity_ViewBinding implements Unbinder {
    private BookInfoActivity target;
    private View view;

    public BookInfoActivity_ViewBinding(BookInfoActivity target) {
        // Uses the window's decor view as the root, so views are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public BookInfoActivity_ViewBinding(final BookInfoActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view makes these lookups throw, with the named field or
        // method in the message.
        target.mBookInfoTablayout = Utils.findRequiredViewAsType(source, R.id.book_info_tablayout, "field 'mBookInfoTablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.book_info_viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.publish_book_bbs_btn, "method 'onViewClicked'");
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BookInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBookInfoTablayout = null;
        target.viewpager = null;

        view.setOnClickListener(null);
        view = null;
    }
}
