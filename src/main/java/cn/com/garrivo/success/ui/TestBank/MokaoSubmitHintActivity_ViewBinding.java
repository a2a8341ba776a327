/*
 * Binds MokaoSubmitHintActivity's views and connects six of them to its single onViewClicked
 * handler. Plain fields are found and cast in one step. Each clickable view is found as a View,
 * cast into its field, kept in a private field and given a DebouncingOnClickListener that passes
 * the clicked view on, so onViewClicked must tell the six apart by the view it gets. unbind nulls
 * every target field, then removes each stored listener, and throws if called a second time.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MokaoSubmitHintActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means unbind has already run.
   */
  private MokaoSubmitHintActivity target;

  /**
   * References to the six clickable views, kept only so that unbind can remove their listeners
   * after the target's own fields are nulled.
   */
  private View mockSubmitPayWriteClickView;
  private View lookPagerInfoClickView;
  private View mockRepeortAllAnswerClickView;
  private View mockRepeortErrorAnswerClickView;
  private View mockEnglishEccIgClickView;
  private View lookRankInfoClickView;

  public MokaoSubmitHintActivity_ViewBinding(MokaoSubmitHintActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public MokaoSubmitHintActivity_ViewBinding(final MokaoSubmitHintActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is first looked up, then cast into its field, then
    // given a listener.
    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'mTitleTv'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.submitPagerName = Utils.findRequiredViewAsType(source, R.id.submit_pager_name, "field 'submitPagerName'", TextView.class);
    target.submitPagerTime = Utils.findRequiredViewAsType(source, R.id.submit_pager_time, "field 'submitPagerTime'", TextView.class);
    target.submitPagerResultTv = Utils.findRequiredViewAsType(source, R.id.submit_pager_result_tv, "field 'submitPagerResultTv'", TextView.class);
    target.mokaoSubmitHintLay = Utils.findRequiredViewAsType(source, R.id.mokao_submit_hint_lay, "field 'mokaoSubmitHintLay'", LinearLayout.class);
    target.mokaoScoreLay = Utils.findRequiredViewAsType(source, R.id.mokao_score_lay, "field 'mokaoScoreLay'", LinearLayout.class);
    target.mokaoScoreSum = Utils.findRequiredViewAsType(source, R.id.mokao_score_sum_, "field 'mokaoScoreSum'", TextView.class);
    // The failure message names both the field and the method, so a missing view shows which click
    // binding failed; castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.mock_submit_pay_write, "field 'mockSubmitPayWrite' and method 'onViewClicked'");
    target.mockSubmitPayWrite = Utils.castView(view, R.id.mock_submit_pay_write, "field 'mockSubmitPayWrite'", TextView.class);
    mockSubmitPayWriteClickView = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on a later main-thread
    // pass, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast, store and listener steps as above; all six clickable views lead to the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.look_pager_info, "field 'lookPagerInfo' and method 'onViewClicked'");
    target.lookPagerInfo = Utils.castView(view, R.id.look_pager_info, "field 'lookPagerInfo'", TextView.class);
    lookPagerInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_repeort_all_answer, "field 'mockRepeortAllAnswer' and method 'onViewClicked'");
    target.mockRepeortAllAnswer = Utils.castView(view, R.id.mock_repeort_all_answer, "field 'mockRepeortAllAnswer'", TextView.class);
    mockRepeortAllAnswerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mock_repeort_error_answer, "field 'mockRepeortErrorAnswer' and method 'onViewClicked'");
    target.mockRepeortErrorAnswer = Utils.castView(view, R.id.mock_repeort_error_answer, "field 'mockRepeortErrorAnswer'", TextView.class);
    mockRepeortErrorAnswerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mockScoreAvg = Utils.findRequiredViewAsType(source, R.id.mock_score_avg, "field 'mockScoreAvg'", TextView.class);
    target.mockScoreMax = Utils.findRequiredViewAsType(source, R.id.mock_score_max, "field 'mockScoreMax'", TextView.class);
    target.mockScoreBeat = Utils.findRequiredViewAsType(source, R.id.mock_score_beat, "field 'mockScoreBeat'", TextView.class);
    target.mockScoreRank = Utils.findRequiredViewAsType(source, R.id.mock_score_rank, "field 'mockScoreRank'", TextView.class);
    target.mokaoScoreLine = Utils.findRequiredViewAsType(source, R.id.mokao_score_line, "field 'mokaoScoreLine'", ImageView.class);
    // The report list is bound as the library's SuperRecyclerView, not a plain RecyclerView, so
    // the layout must declare that class.
    target.testReportReyclerview = Utils.findRequiredViewAsType(source, R.id.test_report_reyclerview, "field 'testReportReyclerview'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mock_english_ecc_ig, "field 'mockEnglishEccIg' and method 'onViewClicked'");
    // Cast to ImageView, while the other five clickable views are TextViews.
    target.mockEnglishEccIg = Utils.castView(view, R.id.mock_english_ecc_ig, "field 'mockEnglishEccIg'", ImageView.class);
    mockEnglishEccIgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mockSubmitPayWriteLay = Utils.findRequiredViewAsType(source, R.id.mock_submit_pay_write_lay, "field 'mockSubmitPayWriteLay'", LinearLayout.class);
    // Bound as the project's MySwipeRefreshLayout type; the cast fails if the layout uses another
    // class.
    target.mokaoHintSwipe = Utils.findRequiredViewAsType(source, R.id.mokao_hint_swipe, "field 'mokaoHintSwipe'", MySwipeRefreshLayout.class);
    target.mokaoScoreSumLay = Utils.findRequiredViewAsType(source, R.id.mokao_score_sum_lay, "field 'mokaoScoreSumLay'", LinearLayout.class);
    target.mockHintBottomLay = Utils.findRequiredViewAsType(source, R.id.mock_hint_bottom_lay, "field 'mockHintBottomLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.look_rank_info, "field 'lookRankInfo' and method 'onViewClicked'");
    target.lookRankInfo = Utils.castView(view, R.id.look_rank_info, "field 'lookRankInfo'", TextView.class);
    lookRankInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mockTestInfoDesc = Utils.findRequiredViewAsType(source, R.id.mock_test_info_desc, "field 'mockTestInfoDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    MokaoSubmitHintActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners below are removed through the stored views, which
    // stay reachable after the target's fields are gone.
    target.mTitleTv = null;
    target.mToolbar = null;
    target.submitPagerName = null;
    target.submitPagerTime = null;
    target.submitPagerResultTv = null;
    target.mokaoSubmitHintLay = null;
    target.mokaoScoreLay = null;
    target.mokaoScoreSum = null;
    target.mockSubmitPayWrite = null;
    target.lookPagerInfo = null;
    target.mockRepeortAllAnswer = null;
    target.mockRepeortErrorAnswer = null;
    target.mockScoreAvg = null;
    target.mockScoreMax = null;
    target.mockScoreBeat = null;
    target.mockScoreRank = null;
    target.mokaoScoreLine = null;
    target.testReportReyclerview = null;
    target.mockEnglishEccIg = null;
    target.mockSubmitPayWriteLay = null;
    target.mokaoHintSwipe = null;
    target.mokaoScoreSumLay = null;
    target.mockHintBottomLay = null;
    target.lookRankInfo = null;
    target.mockTestInfoDesc = null;

    // Removing each listener drops its captured reference to the target, and nulling the stored
    // field releases the view itself.
    mockSubmitPayWriteClickView.setOnClickListener(null);
    mockSubmitPayWriteClickView = null;
    lookPagerInfoClickView.setOnClickListener(null);
    lookPagerInfoClickView = null;
    mockRepeortAllAnswerClickView.setOnClickListener(null);
    mockRepeortAllAnswerClickView = null;
    mockRepeortErrorAnswerClickView.setOnClickListener(null);
    mockRepeortErrorAnswerClickView = null;
    mockEnglishEccIgClickView.setOnClickListener(null);
    mockEnglishEccIgClickView = null;
    lookRankInfoClickView.setOnClickListener(null);
    lookRankInfoClickView = null;
  }
}
