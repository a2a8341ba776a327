/*
 * Connects TestMokaoReortActivity's bound fields and its click handler to the inflated views. The
 * constructor looks up each view by id under the given root and fails at once if one is missing or
 * of the wrong type. It also sets a debouncing click listener on the info view that calls
 * onViewClicked. unbind reverses this, nulling every field and removing the listener, and may run
 * only once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TestMokaoReortActivity_ViewBinding implements Unbinder {
    private TestMokaoReortActivity target;

    private View testMokaoReportInfoView;

    public TestMokaoReortActivity_ViewBinding(TestMokaoReortActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public TestMokaoReortActivity_ViewBinding(final TestMokaoReortActivity target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.testMokaoTitle = Utils.findRequiredViewAsType(source, R.id.test_mokao_title, "field 'testMokaoTitle'", TextView.class);
        target.testMokaoReportNum = Utils.findRequiredViewAsType(source, R.id.test_mokao_report_num, "field 'testMokaoReportNum'", TextView.class);
        target.testMokaoReportRank = Utils.findRequiredViewAsType(source, R.id.test_mokao_report_rank, "field 'testMokaoReportRank'", TextView.class);
        target.testMokaoReportRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_mokao_report_recyclerview, "field 'testMokaoReportRecyclerview'", RecyclerView.class);
        // The one lookup serves both the field and the click listener; the description text
        // appears in the error raised when the id is missing.
        View view = Utils.findRequiredView(source, R.id.test_mokao_report_info, "field 'testMokaoReportInfo' and method 'onViewClicked'");
        target.testMokaoReportInfo = Utils.castView(view, R.id.test_mokao_report_info, "field 'testMokaoReportInfo'", TextView.class);
        // Kept so unbind can remove the listener.
        testMokaoReportInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked();
                }
            });
    }

    @Override
    public void unbind() {
        TestMokaoReortActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.testMokaoTitle = null;
        target.testMokaoReportNum = null;
        target.testMokaoReportRank = null;
        target.testMokaoReportRecyclerview = null;
        target.testMokaoReportInfo = null;

        testMokaoReportInfoView.setOnClickListener(null);
        testMokaoReportInfoView = null;
    }
}
