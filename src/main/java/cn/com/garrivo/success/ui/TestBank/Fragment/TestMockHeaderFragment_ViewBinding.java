/*
 * Wires TestMockHeaderFragment's fields to views found under a source view, and undoes that wiring
 * on unbind. The constructor looks each view up by ID, checks its type and stores it on the
 * fragment. The mokao_look_course view also gets a debounced click listener that calls the
 * fragment's onViewClicked. That view is kept in its own field so unbind can still detach the
 * listener after it has nulled the fragment's fields. unbind works once: a second call throws
 * IllegalStateException.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;
import cn.com.garrivo.success.widget.WrapContentHeightViewPager;

import me.relex.circleindicator.CircleIndicator;

public class TestMockHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private TestMockHeaderFragment target;

  private View mokaoLookCourseView;

  public TestMockHeaderFragment_ViewBinding(final TestMockHeaderFragment target, View source) {
    this.target = target;

    View view;
    // A missing ID or a view of the wrong type stops binding with an exception that names the
    // field given in the description string.
    target.testMokaoViewpager = Utils.findRequiredViewAsType(source, R.id.test_mokao_viewpager, "field 'testMokaoViewpager'", WrapContentHeightViewPager.class);
    target.testMokaoIndicator = Utils.findRequiredViewAsType(source, R.id.test_mokao_indicator, "field 'testMokaoIndicator'", CircleIndicator.class);
    target.testMoakoRule = Utils.findRequiredViewAsType(source, R.id.test_moako_rule, "field 'testMoakoRule'", TextView.class);
    target.testMoakoRuleLay = Utils.findRequiredViewAsType(source, R.id.test_moako_rule_lay, "field 'testMoakoRuleLay'", LinearLayout.class);
    target.mokaoScrollView = Utils.findRequiredViewAsType(source, R.id.mokao_scrollView, "field 'mokaoScrollView'", NestedScrollView.class);
    target.testMokaoSwipe = Utils.findRequiredViewAsType(source, R.id.test_mokao_swipe, "field 'testMokaoSwipe'", MySwipeRefreshLayout.class);
    // Found as a plain View first and cast afterwards, so the same object can be kept in
    // mokaoLookCourseView for removing the listener later.
    view = Utils.findRequiredView(source, R.id.mokao_look_course, "field 'mokaoLookCourse' and method 'onViewClicked'");
    target.mokaoLookCourse = Utils.castView(view, R.id.mokao_look_course, "field 'mokaoLookCourse'", TextView.class);
    mokaoLookCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mokaoNoDataLay = Utils.findRequiredViewAsType(source, R.id.mokao_no_data_lay, "field 'mokaoNoDataLay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestMockHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testMokaoViewpager = null;
    target.testMokaoIndicator = null;
    target.testMoakoRule = null;
    target.testMoakoRuleLay = null;
    target.mokaoScrollView = null;
    target.testMokaoSwipe = null;
    target.mokaoLookCourse = null;
    target.mokaoNoDataLay = null;

    // Clearing the listener drops the anonymous class's hold on the fragment.
    mokaoLookCourseView.setOnClickListener(null);
    mokaoLookCourseView = null;
  }
}
