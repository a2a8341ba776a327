/*
 * ButterKnife binding that finds the three "more" views inside the given source view and attaches
 * debounced click listeners that call onViewClicked on the fragment. It keeps the views so that
 * unbind can clear their listeners. unbind works only once and throws on a second call.
 */
package cn.com.garrivo.success.ui.Search.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class SearchAllFragment_ViewBinding implements Unbinder {
    private SearchAllFragment target;

    private View courseMoreView;
    private View bbsMoreView;
    private View schoolMoreView;

    public SearchAllFragment_ViewBinding(final SearchAllFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names the bound method in that
        // error message.
        view = Utils.findRequiredView(source, R.id.search_all_course_more, "method 'onViewClicked'");
        courseMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_all_bbs_more, "method 'onViewClicked'");
        bbsMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_all_school_more, "method 'onViewClicked'");
        schoolMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener drops the anonymous class that captured target, so the views no
        // longer hold a reference to the fragment.
        courseMoreView.setOnClickListener(null);
        courseMoreView = null;
        bbsMoreView.setOnClickListener(null);
        bbsMoreView = null;
        schoolMoreView.setOnClickListener(null);
        schoolMoreView = null;
    }
}
