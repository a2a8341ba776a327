/*
 * Looks up the ranking screen's title, toolbar, list and two buttons in the activity's view tree
 * and stores them in the activity's fields. Clicks on both buttons go to the activity's single
 * onViewClicked method. Each lookup is required, so the constructor must run after the layout is
 * set, and a missing id fails with an exception naming the field. unbind undoes all of this once:
 * it nulls the fields and detaches the listeners, and a second call throws.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TestRankingListActivity_ViewBinding implements Unbinder {
    private TestRankingListActivity target;

    /**
     * The button views are kept apart from the typed fields so unbind can still remove their
     * listeners after the activity's references are cleared.
     */
    private View shareBtnView;
    private View activityBtnView;

    /**
     * Uses the window's decor view as the search root, so the whole activity layout is searched.
     */
    public TestRankingListActivity_ViewBinding(TestRankingListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestRankingListActivity_ViewBinding(final TestRankingListActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.test_ranking_list_tilte_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.test_ranking_list_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTestRankingListRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_ranking_list_recyclerview, "field 'mTestRankingListRecyclerview'", SuperRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.test_ranking_list_share, "field 'mShareBtn' and method 'onViewClicked'");
        target.mShareBtn = Utils.castView(view, R.id.test_ranking_list_share, "field 'mShareBtn'", ImageView.class);
        shareBtnView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once. Both buttons share that method,
        // so the passed view is what tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.test_ranking_list_activity_btn, "field 'mTestRankingListActivityBtn' and method 'onViewClicked'");
        target.mTestRankingListActivityBtn = Utils.castView(view, R.id.test_ranking_list_activity_btn, "field 'mTestRankingListActivityBtn'", TextView.class);
        activityBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TestRankingListActivity target = this.target;
        // A null target means unbind already ran, so the call fails instead of touching cleared
        // state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mTestRankingListRecyclerview = null;
        target.mShareBtn = null;
        target.mTestRankingListActivityBtn = null;

        shareBtnView.setOnClickListener(null);
        shareBtnView = null;
        activityBtnView.setOnClickListener(null);
        activityBtnView = null;
    }
}
