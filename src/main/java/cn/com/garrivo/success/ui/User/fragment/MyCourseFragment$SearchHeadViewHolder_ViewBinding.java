/*
 * Binds the search header's views into a SearchHeadViewHolder and sends clicks on the filter image
 * to the holder's onViewClicked. The constructor looks up both views in the given source view and
 * fails if either is absent. It keeps the clicked view so that unbind can detach its listener.
 * unbind clears the holder's fields and may run once; a second call throws.
 */
package cn.com.garrivo.success.ui.User.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MyCourseFragment$SearchHeadViewHolder_ViewBinding implements Unbinder {
    private MyCourseFragment.SearchHeadViewHolder target;

    /**
     * Kept separately from the holder's field so that unbind can still remove the click listener
     * after that field is nulled.
     */
    private View headerSelectStudyCourseView;

    public MyCourseFragment$SearchHeadViewHolder_ViewBinding(final MyCourseFragment.SearchHeadViewHolder target, View source) {
        this.target = target;

        View view;
        target.mHeaderMyCourseSearchEdittext = Utils.findRequiredViewAsType(source, R.id.my_course_search_edittext, "field 'mHeaderMyCourseSearchEdittext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.header_select_study_course, "field 'mHeaderSelectStudyCourse' and method 'onViewClicked'");
        target.mHeaderSelectStudyCourse = Utils.castView(view, R.id.header_select_study_course, "field 'mHeaderSelectStudyCourse'", ImageView.class);
        headerSelectStudyCourseView = view;
        // ButterKnife's debouncing listener calls doClick in place of onClick, so the holder's
        // handler is reached through it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final MyCourseFragment.SearchHeadViewHolder target = this.target;
        // Reading target and then nulling it makes a repeat unbind throw, instead of clearing
        // fields that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderMyCourseSearchEdittext = null;
        target.mHeaderSelectStudyCourse = null;

        headerSelectStudyCourseView.setOnClickListener(null);
        headerSelectStudyCourseView = null;

    }
}
