/*
 * Connects TestDayInfoActivity's annotated view fields to views in its layout and sends share-icon
 * clicks to onViewClicked. The constructor looks up each view by id and fails with a message
 * naming the field when a view is missing. unbind undoes every step, and a binding can be unbound
 * only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TestDayInfoActivity_ViewBinding implements Unbinder {
    private TestDayInfoActivity target;

    /**
     * The share view is kept so that unbind can detach its click listener after the activity's
     * fields are cleared.
     */
    private View shareView;

    public TestDayInfoActivity_ViewBinding(TestDayInfoActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public TestDayInfoActivity_ViewBinding(final TestDayInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        // The view is looked up once and used both for the field and for the click listener, so
        // the error message names both.
        view = Utils.findRequiredView(source, R.id.test_day_share, "field 'mTestDayShare' and method 'onViewClicked'");
        target.mTestDayShare = Utils.castView(view, R.id.test_day_share, "field 'mTestDayShare'", ImageView.class);
        shareView = view;
        // The debouncing listener calls onViewClicked, which is itself wrapped by
        // SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTestDayInfoToolbar = Utils.findRequiredViewAsType(source, R.id.test_day_info_toolbar, "field 'mTestDayInfoToolbar'", Toolbar.class);
        target.mTestDayInfoProgressbar = Utils.findRequiredViewAsType(source, R.id.test_day_info_progressbar, "field 'mTestDayInfoProgressbar'", ProgressBar.class);
        target.mTestDayInfoWebview = Utils.findRequiredViewAsType(source, R.id.test_day_info_webview, "field 'mTestDayInfoWebview'", WebView.class);
    }

    @Override
    public void unbind() {
        TestDayInfoActivity target = this.target;
        // A second unbind throws instead of silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mTestDayShare = null;
        target.mTestDayInfoToolbar = null;
        target.mTestDayInfoProgressbar = null;
        target.mTestDayInfoWebview = null;

        // Removing the listener stops later clicks from reaching the unbound activity.
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
