/*
 * Binds TestMokaoFragment's fields to views under a source view and clears them again on unbind.
 * Each view is looked up by ID and type-checked before it is stored, and a missing ID or wrong
 * type stops binding with an exception naming the field. Three views, test_mokao_join,
 * test_moako_course_video_lay and mock_look_info_lay, get debounced click listeners that all call
 * the same onViewClicked with the clicked view. Those three views are also kept in fields of their
 * own, because unbind nulls the fragment's fields first and still needs them to detach the
 * listeners. unbind may run only once.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.view.RoundedImageView;

import com.google.android.material.tabs.TabLayout;
import com.zyp.cardview.YcCardView;

public class TestMokaoFragment_ViewBinding implements Unbinder {
  private TestMokaoFragment target;

  /**
   * This field and the next two exist only so unbind can reach the clickable views; all three are
   * null after unbind.
   */
  private View testMokaoJoinView;

  private View courseVideoLayView;

  private View lookInfoLayView;

  public TestMokaoFragment_ViewBinding(final TestMokaoFragment target, View source) {
    this.target = target;

    View view;
    // Each field must match an ID in the layout that source comes from, or construction fails
    // here.
    target.mTestMokaoSubjectRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_mokao_subject_recyclerview, "field 'mTestMokaoSubjectRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.test_mokao_join, "field 'mTestMokaoJoin' and method 'onViewClicked'");
    target.mTestMokaoJoin = Utils.castView(view, R.id.test_mokao_join, "field 'mTestMokaoJoin'", TextView.class);
    testMokaoJoinView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so one fragment handler serves all three listeners.
        target.onViewClicked(clicked);
      }
    });
    target.testMokaoTitle = Utils.findRequiredViewAsType(source, R.id.test_mokao_title, "field 'testMokaoTitle'", TextView.class);
    target.testMoakoCourseVideo = Utils.findRequiredViewAsType(source, R.id.test_moako_course_video, "field 'testMoakoCourseVideo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.test_moako_course_video_lay, "field 'testMoakoCourseVideoLay' and method 'onViewClicked'");
    target.testMoakoCourseVideoLay = Utils.castView(view, R.id.test_moako_course_video_lay, "field 'testMoakoCourseVideoLay'", LinearLayout.class);
    courseVideoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.testMoakoFragmentLay = Utils.findRequiredViewAsType(source, R.id.test_moako_fragment_lay, "field 'testMoakoFragmentLay'", YcCardView.class);
    target.testMoakoReport = Utils.findRequiredViewAsType(source, R.id.test_moako_report, "field 'testMoakoReport'", RecyclerView.class);
    target.testMokaoTablayout = Utils.findRequiredViewAsType(source, R.id.test_mokao_tablayout, "field 'testMokaoTablayout'", TabLayout.class);
    target.testMoakoReportNull = Utils.findRequiredViewAsType(source, R.id.test_moako_report_null, "field 'testMoakoReportNull'", RelativeLayout.class);
    target.testMoakoCourseNull = Utils.findRequiredViewAsType(source, R.id.test_moako_course_null, "field 'testMoakoCourseNull'", RelativeLayout.class);
    target.testMockBackimg = Utils.findRequiredViewAsType(source, R.id.test_mock_backimg, "field 'testMockBackimg'", RoundedImageView.class);
    target.testMockSubject = Utils.findRequiredViewAsType(source, R.id.test_mock_subject, "field 'testMockSubject'", TextView.class);
    target.mockDetailPeople = Utils.findRequiredViewAsType(source, R.id.mock_detail_people, "field 'mockDetailPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_look_info_lay, "field 'mockLookInfoLay' and method 'onViewClicked'");
    target.mockLookInfoLay = Utils.castView(view, R.id.mock_look_info_lay, "field 'mockLookInfoLay'", FrameLayout.class);
    lookInfoLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TestMokaoFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.mTestMokaoSubjectRecyclerview = null;
    target.mTestMokaoJoin = null;
    target.testMokaoTitle = null;
    target.testMoakoCourseVideo = null;
    target.testMoakoCourseVideoLay = null;
    target.testMoakoFragmentLay = null;
    target.testMoakoReport = null;
    target.testMokaoTablayout = null;
    target.testMoakoReportNull = null;
    target.testMoakoCourseNull = null;
    target.testMockBackimg = null;
    target.testMockSubject = null;
    target.mockDetailPeople = null;
    target.mockLookInfoLay = null;

    // Listeners are removed after the fragment fields are nulled; this works because these views
    // are held here rather than read back from the fragment.
    testMokaoJoinView.setOnClickListener(null);
    testMokaoJoinView = null;
    courseVideoLayView.setOnClickListener(null);
    courseVideoLayView = null;
    lookInfoLayView.setOnClickListener(null);
    lookInfoLayView = null;
  }
}
