/*
 * Binds the views of TestScanResultActivity into its fields, the same way its sibling binding
 * does. The collect icon, the out row and the again button also get click listeners that call the
 * activity's onViewClicked with the clicked view. The raw view references are kept so that unbind
 * can remove those listeners after it has set the activity's fields to null.
 */
package cn.com.garrivo.success.ui.TestBank.ScanTest;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.weavey.loading.lib.LoadingLayout;

public class TestScanResultActivity_ViewBinding implements Unbinder {
  private TestScanResultActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields but still needs these
   * views to detach the listeners.
   */
  private View testScanResultCollectView;
  private View scanTestOutView;
  private View scanTestAgainView;

  public TestScanResultActivity_ViewBinding(TestScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestScanResultActivity_ViewBinding(final TestScanResultActivity target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.testAnalysisFrgment = Utils.findRequiredViewAsType(source, R.id.test_analysis_frgment, "field 'testAnalysisFrgment'", FrameLayout.class);
    target.mScanResultLoading = Utils.findRequiredViewAsType(source, R.id.scan_result_loading, "field 'mScanResultLoading'", LoadingLayout.class);
    // The view is first looked up without a type check so it can take a listener, and castView
    // then checks that it is an ImageView.
    View view = Utils.findRequiredView(source, R.id.test_scan_result_collect, "field 'testScanResultCollect' and method 'onViewClicked'");
    target.testScanResultCollect = Utils.castView(view, R.id.test_scan_result_collect, "field 'testScanResultCollect'", ImageView.class);
    testScanResultCollectView = view;
    // The debouncing listener drops rapid repeat clicks. All three views call the same
    // onViewClicked, which gets the clicked view so it can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This image is bound but gets no click listener.
    target.testSacnImage = Utils.findRequiredViewAsType(source, R.id.test_sacn_image, "field 'testSacnImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scan_test_out, "field 'scanTestOut' and method 'onViewClicked'");
    target.scanTestOut = Utils.castView(view, R.id.scan_test_out, "field 'scanTestOut'", LinearLayout.class);
    scanTestOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local variable is reused for each clickable view, and its value is saved in the matching
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.scan_test_again, "field 'scanTestAgain' and method 'onViewClicked'");
    target.scanTestAgain = Utils.castView(view, R.id.scan_test_again, "field 'scanTestAgain'", TextView.class);
    scanTestAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TestScanResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mToolbar = null;
    target.testAnalysisFrgment = null;
    target.mScanResultLoading = null;
    target.testScanResultCollect = null;
    target.testSacnImage = null;
    target.scanTestOut = null;
    target.scanTestAgain = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // them.
    testScanResultCollectView.setOnClickListener(null);
    testScanResultCollectView = null;
    scanTestOutView.setOnClickListener(null);
    scanTestOutView = null;
    scanTestAgainView.setOnClickListener(null);
    scanTestAgainView = null;
  }
}
