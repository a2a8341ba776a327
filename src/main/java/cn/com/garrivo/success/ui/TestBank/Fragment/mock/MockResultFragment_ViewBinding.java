/*
 * Connects the result fragment's score, rank, list and banner fields to its layout and wires four
 * image views to the fragment's one click handler. The constructor looks up every field by id; for
 * clickable views it also keeps the raw view in a private field so unbind can detach the listener
 * later. unbind nulls all fragment fields, then strips the four listeners and forgets the views,
 * and it refuses to run twice.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class MockResultFragment_ViewBinding implements Unbinder {
  private MockResultFragment target;

  /**
   * Raw references to the clickable views, kept only so unbind can remove their listeners; they
   * are separate from the fragment's own fields.
   */
  private View viewMockGradeSubscribe;

  private View viewJumpWxQr;

  private View viewMockBugComment;

  private View viewMockWbBanner;

  public MockResultFragment_ViewBinding(final MockResultFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first, so the same object can be
    // cast into the field and also receive the listener.
    View view;
    target.mockGardeSum = Utils.findRequiredViewAsType(source, R.id.mock_garde_sum, "field 'mockGardeSum'", TextView.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.mock_grade_subscribe, "field 'mockGradeSubscribe' and method 'onClick'");
    target.mockGradeSubscribe = Utils.castView(view, R.id.mock_grade_subscribe, "field 'mockGradeSubscribe'", ImageView.class);
    viewMockGradeSubscribe = view;
    // The debouncing listener ignores further clicks briefly after one is handled; every clickable
    // view calls the same target.onClick(v), so that method must tell the sources apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mockAvgScore = Utils.findRequiredViewAsType(source, R.id.mock_avg_score, "field 'mockAvgScore'", TextView.class);
    target.mockAvgTime = Utils.findRequiredViewAsType(source, R.id.mock_avg_time, "field 'mockAvgTime'", TextView.class);
    target.mockCurrentRank = Utils.findRequiredViewAsType(source, R.id.mock_current_rank, "field 'mockCurrentRank'", TextView.class);
    target.mockAvgProgress = Utils.findRequiredViewAsType(source, R.id.mock_avg_progress, "field 'mockAvgProgress'", TextView.class);
    target.mockEnglishTitleLay = Utils.findRequiredViewAsType(source, R.id.mock_english_title_lay, "field 'mockEnglishTitleLay'", LinearLayout.class);
    target.mockEnglishRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_english_recyclerview, "field 'mockEnglishRecyclerview'", RecyclerView.class);
    // Same pattern as the subscribe button: find the view, cast it into the field, remember the
    // raw view, attach the shared handler.
    view = Utils.findRequiredView(source, R.id.mock_bug_comment, "field 'mockBugComment' and method 'onClick'");
    target.mockBugComment = Utils.castView(view, R.id.mock_bug_comment, "field 'mockBugComment'", ImageView.class);
    viewMockBugComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mockAnswerCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_answer_card_recyclerview, "field 'mockAnswerCardRecyclerview'", RecyclerView.class);
    target.mockTestRecommend = Utils.findRequiredViewAsType(source, R.id.mock_test_recommend, "field 'mockTestRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jump_wx_qr, "field 'jumpWxQr' and method 'onClick'");
    target.jumpWxQr = Utils.castView(view, R.id.jump_wx_qr, "field 'jumpWxQr'", ImageView.class);
    viewJumpWxQr = view;
    // Tapping jumpWxQr reaches the same onClick; jumpWxQrIcon below is bound only as a plain
    // image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mockBugCommentTilte = Utils.findRequiredViewAsType(source, R.id.mock_bug_comment_tilte, "field 'mockBugCommentTilte'", TextView.class);
    target.jumpWxQrIcon = Utils.findRequiredViewAsType(source, R.id.jump_wx_qr_icon, "field 'jumpWxQrIcon'", ImageView.class);
    target.mockWbBannerTitle = Utils.findRequiredViewAsType(source, R.id.mock_wb_banner_title, "field 'mockWbBannerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mock_wb_banner, "field 'mockWbBanner' and method 'onClick'");
    target.mockWbBanner = Utils.castView(view, R.id.mock_wb_banner, "field 'mockWbBanner'", ImageView.class);
    viewMockWbBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are display-only and get no listener, so only the four remembered views
    // need cleanup in unbind.
    target.mockObjectScorIcon = Utils.findRequiredViewAsType(source, R.id.mock_object_score_icon, "field 'mockObjectScorIcon'", ImageView.class);
    target.mockObjectScoreTitle = Utils.findRequiredViewAsType(source, R.id.mock_object_score_title, "field 'mockObjectScoreTitle'", TextView.class);
    target.mockObjectScore = Utils.findRequiredViewAsType(source, R.id.mock_object_score, "field 'mockObjectScore'", TextView.class);
    target.mockWriteScoreIcon = Utils.findRequiredViewAsType(source, R.id.mock_write_score_icon, "field 'mockWriteScoreIcon'", ImageView.class);
    target.mockWriteScoreTitle = Utils.findRequiredViewAsType(source, R.id.mock_write_score_title, "field 'mockWriteScoreTitle'", TextView.class);
    target.mockWriteScore = Utils.findRequiredViewAsType(source, R.id.mock_write_score, "field 'mockWriteScore'", TextView.class);
  }

  @Override
  public void unbind() {
    MockResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks the binding as released, so the guard above trips on
    // any later call even if the cleanup below throws.
    this.target = null;

    target.mockGardeSum = null;
    target.mockGradeSubscribe = null;
    target.mockAvgScore = null;
    target.mockAvgTime = null;
    target.mockCurrentRank = null;
    target.mockAvgProgress = null;
    target.mockEnglishTitleLay = null;
    target.mockEnglishRecyclerview = null;
    target.mockBugComment = null;
    target.mockAnswerCardRecyclerview = null;
    target.mockTestRecommend = null;
    target.jumpWxQr = null;
    target.mockBugCommentTilte = null;
    target.jumpWxQrIcon = null;
    target.mockWbBannerTitle = null;
    target.mockWbBanner = null;
    target.mockObjectScorIcon = null;
    target.mockObjectScoreTitle = null;
    target.mockObjectScore = null;
    target.mockWriteScoreIcon = null;
    target.mockWriteScoreTitle = null;
    target.mockWriteScore = null;

    // Each anonymous listener captures the fragment, so removing it stops these views from calling
    // into the fragment after unbind.
    viewMockGradeSubscribe.setOnClickListener(null);
    viewMockGradeSubscribe = null;
    viewMockBugComment.setOnClickListener(null);
    viewMockBugComment = null;
    viewJumpWxQr.setOnClickListener(null);
    viewJumpWxQr = null;
    viewMockWbBanner.setOnClickListener(null);
    viewMockWbBanner = null;
  }
}
