/*
 * Connects the activity's bound fields and tap handler to its layout: the constructor finds each
 * view by id, stores it in the activity and hooks the collect icon to onViewClicked; unbind
 * reverses all of that. The one-argument constructor searches from the window's decor view.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class ScanQrTestActivity_ViewBinding implements Unbinder {
    private ScanQrTestActivity target;

    private View testScanQrCollectView;

    public ScanQrTestActivity_ViewBinding(ScanQrTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanQrTestActivity_ViewBinding(final ScanQrTestActivity target, View source) {
        this.target = target;

        // findRequiredView fails at once if an id is missing from the layout; the quoted text
        // names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTestAnalysisFrgment = Utils.findRequiredViewAsType(source, R.id.test_analysis_frgment, "field 'mTestAnalysisFrgment'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.test_scan_qr_collect, "field 'testScanQrCollect' and method 'onViewClicked'");
        target.testScanQrCollect = Utils.castView(view, R.id.test_scan_qr_collect, "field 'testScanQrCollect'", ImageView.class);
        testScanQrCollectView = view;
        // The debouncing listener filters rapid taps before onViewClicked, which then also passes
        // through SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ScanQrTestActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mToolbar = null;
        target.mTestAnalysisFrgment = null;
        target.testScanQrCollect = null;

        // Dropping the listener removes the view's path back to the activity captured in it.
        testScanQrCollectView.setOnClickListener(null);
        testScanQrCollectView = null;
    }
}
