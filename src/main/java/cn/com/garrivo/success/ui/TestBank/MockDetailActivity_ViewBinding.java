/*
 * Connects a MockDetailActivity to fourteen views of its layout and wires two of them, the join
 * and pay buttons, to the activity's onViewClicked. For those two buttons the constructor also
 * installs a debouncing click listener and keeps the view in a private field. unbind reverses
 * this: it nulls the activity fields and then detaches both listeners through those private
 * copies.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.google.android.material.tabs.TabLayout;

public class MockDetailActivity_ViewBinding implements Unbinder {
  private MockDetailActivity target;

  /**
   * These are kept separately because unbind nulls the activity's button fields before it removes
   * the listeners, so they are the only references left for that step.
   */
  private View joinClickView;
  private View payClickView;

  public MockDetailActivity_ViewBinding(MockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public MockDetailActivity_ViewBinding(final MockDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTV'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMockDetailTablayout = Utils.findRequiredViewAsType(source, R.id.mock_detail_tablayout, "field 'mMockDetailTablayout'", TabLayout.class);
    target.mMockDetailViewpager = Utils.findRequiredViewAsType(source, R.id.mock_detail_viewpager, "field 'mMockDetailViewpager'", ViewPager.class);
    target.testMokaoTitle = Utils.findRequiredViewAsType(source, R.id.test_mokao_title, "field 'testMokaoTitle'", TextView.class);
    target.testMokaoSubjectRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_mokao_subject_recyclerview, "field 'testMokaoSubjectRecyclerview'", RecyclerView.class);
    // findRequiredView returns a plain View, so the same object can be cast into the field and
    // also receive the listener. The message names both the field and the method, so a missing id
    // reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.test_mokao_join, "field 'mTestMokaoJoin' and method 'onViewClicked'");
    target.mTestMokaoJoin = Utils.castView(view, R.id.test_mokao_join, "field 'mTestMokaoJoin'", TextView.class);
    joinClickView = view;
    // Butter Knife's debouncing listener lets one click through and ignores further ones until the
    // main thread re-enables clicks, so a quick double tap usually calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mockDetailSubject = Utils.findRequiredViewAsType(source, R.id.mock_detail_subject, "field 'mockDetailSubject'", TextView.class);
    target.testMoakoCourseVideoLay = Utils.findRequiredViewAsType(source, R.id.test_moako_course_video_lay, "field 'testMoakoCourseVideoLay'", LinearLayout.class);
    target.mockDetailPeople = Utils.findRequiredViewAsType(source, R.id.mock_detail_people, "field 'mockDetailPeople'", TextView.class);
    target.mMockDetailPayFee = Utils.findRequiredViewAsType(source, R.id.mock_detail_pay_fee, "field 'mMockDetailPayFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_detail_pay, "field 'mMockDetailPay' and method 'onViewClicked'");
    target.mMockDetailPay = Utils.castView(view, R.id.mock_detail_pay, "field 'mMockDetailPay'", TextView.class);
    payClickView = view;
    // The pay button shares onViewClicked with the join button. The handler receives the clicked
    // view and has to tell the two apart itself, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mMockDetailPayLay = Utils.findRequiredViewAsType(source, R.id.mock_detail_pay_lay, "field 'mMockDetailPayLay'", LinearLayout.class);
    target.mockDetailLay = Utils.findRequiredViewAsType(source, R.id.mock_detail_lay, "field 'mockDetailLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MockDetailActivity target = this.target;
    // A second call fails here, because this.target is nulled right after this check and the next
    // call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.mToolbar = null;
    target.mMockDetailTablayout = null;
    target.mMockDetailViewpager = null;
    target.testMokaoTitle = null;
    target.testMokaoSubjectRecyclerview = null;
    target.mTestMokaoJoin = null;
    target.mockDetailSubject = null;
    target.testMoakoCourseVideoLay = null;
    target.mockDetailPeople = null;
    target.mMockDetailPayFee = null;
    target.mMockDetailPay = null;
    target.mMockDetailPayLay = null;
    target.mockDetailLay = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    joinClickView.setOnClickListener(null);
    joinClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
