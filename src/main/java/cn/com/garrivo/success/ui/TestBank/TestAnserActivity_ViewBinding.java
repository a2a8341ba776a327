/*
 * Connects the answer screen's views to fields of TestAnserActivity and routes taps on the answer
 * toolbar area to its onViewClicked. The constructor looks up every view under the given root and
 * assigns it. unbind reverses this by clearing the fields and the click listener, and it may run
 * only once per binding.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class TestAnserActivity_ViewBinding implements Unbinder {
  private TestAnserActivity target;

  private View clickedAnswerLayView;

  public TestAnserActivity_ViewBinding(TestAnserActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TestAnserActivity_ViewBinding(TestAnserActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mTestAnsewerToolbarTitle = Utils.findRequiredViewAsType(source, R.id.test_ansewer_toolbar_title, "field 'mTestAnsewerToolbarTitle'", TextView.class);
    target.mTestAnsewerToolbar = Utils.findRequiredViewAsType(source, R.id.test_ansewer_toolbar, "field 'mTestAnsewerToolbar'", Toolbar.class);
    target.mTestAnsewerViewpager = Utils.findRequiredViewAsType(source, R.id.test_ansewer_viewpager, "field 'mTestAnsewerViewpager'", ViewPager.class);
    target.mTestAnswerToolbarAnswer = Utils.findRequiredViewAsType(source, R.id.test_answer_toolbar_answer, "field 'mTestAnswerToolbarAnswer'", ImageView.class);
    target.testAnswerToolbarAnswerTitle = Utils.findRequiredViewAsType(source, R.id.test_answer_toolbar_answer_title, "field 'testAnswerToolbarAnswerTitle'", TextView.class);
    // This layout is both stored as a field and given a click handler, so it is looked up once and
    // then cast separately.
    View view = Utils.findRequiredView(source, R.id.test_answer_toolbar_answer_lay, "field 'testAnswerToolbarAnswerLay' and method 'onViewClicked'");
    target.testAnswerToolbarAnswerLay = Utils.castView(view, R.id.test_answer_toolbar_answer_lay, "field 'testAnswerToolbarAnswerLay'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the activity's field has been cleared.
    clickedAnswerLayView = view;
    // The debouncing listener drops repeat taps that come in too quickly, so onViewClicked sees
    // one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.testAnswerLay = Utils.findRequiredViewAsType(source, R.id.test_answer_lay, "field 'testAnswerLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestAnserActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestAnsewerToolbarTitle = null;
    target.mTestAnsewerToolbar = null;
    target.mTestAnsewerViewpager = null;
    target.mTestAnswerToolbarAnswer = null;
    target.testAnswerToolbarAnswerTitle = null;
    target.testAnswerToolbarAnswerLay = null;
    target.testAnswerLay = null;

    clickedAnswerLayView.setOnClickListener(null);
    clickedAnswerLayView = null;
  }
}
