/*
 * Looks up the views of the TestBankStrActivity layout, stores them in that activity's fields, and
 * clears them again on unbind. The constructor finds every view under one root view and fails if
 * an id is missing or has the wrong type. It also gives the time, answer and paper layouts
 * debounced click listeners, and all three forward to the activity's onViewClicked. Those three
 * clickable views are also kept here so that unbind can detach their listeners, and unbind can run
 * only once.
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

public class TestBankStrActivity_ViewBinding implements Unbinder {
  private TestBankStrActivity target;

  /**
   * Held only so that unbind can remove the click listener; the activity's own field for this view
   * is nulled separately.
   */
  private View timeLayView;
  private View answerLayView;
  private View paperLayView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs, or the required lookups fail.
   */
  public TestBankStrActivity_ViewBinding(TestBankStrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestBankStrActivity_ViewBinding(final TestBankStrActivity target, View source) {
    this.target = target;

    View view;
    target.testBankViewpager = Utils.findRequiredViewAsType(source, R.id.test_bank_viewpager, "field 'testBankViewpager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTestBankToolbarTime = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_time, "field 'mTestBankToolbarTime'", TextView.class);
    target.mTestBankToolbarPaper = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_paper, "field 'mTestBankToolbarPaper'", ImageView.class);
    target.mTestBankToolbarAnswer = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_answer, "field 'mTestBankToolbarAnswer'", ImageView.class);
    // Looked up untyped first because the same view is both cast into a field and given a
    // listener; the description text names both uses in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.test_bank_toolbar_time_lay, "field 'mTestBankToolbarTimeLay' and method 'onViewClicked'");
    target.mTestBankToolbarTimeLay = Utils.castView(view, R.id.test_bank_toolbar_time_lay, "field 'mTestBankToolbarTimeLay'", LinearLayout.class);
    timeLayView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, so a quick double tap reaches onViewClicked once; since all three layouts call the
    // same handler, it gets the tapped view so it can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.testBankToolbarTitle = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_title, "field 'testBankToolbarTitle'", TextView.class);
    target.testBankToolbarAnswerTitle = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_answer_title, "field 'testBankToolbarAnswerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_bank_toolbar_answer_lay, "field 'testBankToolbarAnswerLay' and method 'onViewClicked'");
    target.testBankToolbarAnswerLay = Utils.castView(view, R.id.test_bank_toolbar_answer_lay, "field 'testBankToolbarAnswerLay'", LinearLayout.class);
    answerLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.testBankToolbarPaperTitle = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_paper_title, "field 'testBankToolbarPaperTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.test_bank_toolbar_paper_lay, "field 'testBankToolbarPaperLay' and method 'onViewClicked'");
    target.testBankToolbarPaperLay = Utils.castView(view, R.id.test_bank_toolbar_paper_lay, "field 'testBankToolbarPaperLay'", LinearLayout.class);
    paperLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.testBankLayout = Utils.findRequiredViewAsType(source, R.id.test_bank_layout, "field 'testBankLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it first makes any second call fail with
    // IllegalStateException rather than clear the fields again.
    TestBankStrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testBankViewpager = null;
    target.mToolbar = null;
    target.mTestBankToolbarTime = null;
    target.mTestBankToolbarPaper = null;
    target.mTestBankToolbarAnswer = null;
    target.mTestBankToolbarTimeLay = null;
    target.testBankToolbarTitle = null;
    target.testBankToolbarAnswerTitle = null;
    target.testBankToolbarAnswerLay = null;
    target.testBankToolbarPaperTitle = null;
    target.testBankToolbarPaperLay = null;
    target.testBankLayout = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable after unbind.
    timeLayView.setOnClickListener(null);
    timeLayView = null;
    answerLayView.setOnClickListener(null);
    answerLayView = null;
    paperLayView.setOnClickListener(null);
    paperLayView = null;
  }
}
