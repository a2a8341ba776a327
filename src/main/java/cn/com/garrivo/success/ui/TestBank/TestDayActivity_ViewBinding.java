/*
 * ButterKnife binding for TestDayActivity: construction finds each required view under a root,
 * casts it into the activity's fields, and wires the share icon to onViewClicked through a
 * debouncing listener. unbind reverses all of this exactly once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.tencent.smtt.sdk.WebView;

public class TestDayActivity_ViewBinding implements Unbinder {
  private TestDayActivity target;

  private View testDayShareView;

  public TestDayActivity_ViewBinding(TestDayActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TestDayActivity_ViewBinding(final TestDayActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of the wrong type; the quoted text names the field in that
    // message.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_day_share, "field 'mTestDayShare' and method 'onViewClicked'");
    target.mTestDayShare = Utils.castView(view, R.id.test_day_share, "field 'mTestDayShare'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    testDayShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTestDayToolbar = Utils.findRequiredViewAsType(source, R.id.test_day_toolbar, "field 'mTestDayToolbar'", Toolbar.class);
    target.mTestDayWebview = Utils.findRequiredViewAsType(source, R.id.test_day_webview, "field 'mTestDayWebview'", WebView.class);
    target.mTestDayProgressbar = Utils.findRequiredViewAsType(source, R.id.test_day_progressbar, "field 'mTestDayProgressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestDayActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTestDayShare = null;
    target.mTestDayToolbar = null;
    target.mTestDayWebview = null;
    target.mTestDayProgressbar = null;

    // Removing the listener keeps the view from holding a reference to the activity after
    // unbinding.
    testDayShareView.setOnClickListener(null);
    testDayShareView = null;
  }
}
