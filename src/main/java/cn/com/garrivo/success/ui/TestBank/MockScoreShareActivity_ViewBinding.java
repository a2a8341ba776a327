/*
 * Connects MockScoreShareActivity's view fields to the views in a given layout tree, and sends the
 * share button's clicks to the activity's onClick. The constructor looks up each required view by
 * resource id and assigns it to the matching activity field. unbind reverses this: it nulls every
 * field and detaches the click listener. unbind may be called only once per binding.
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

import com.github.mikephil.charting.charts.CustomPieChart;

public class MockScoreShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MockScoreShareActivity target;

  /**
   * The button view is kept separately so unbind can still remove its listener after the
   * activity's field has been nulled.
   */
  private View mockScoreShareBtnView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and fail.
   */
  public MockScoreShareActivity_ViewBinding(MockScoreShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or the view there has a different
   * class, ButterKnife throws, and the quoted description names the field in the error. Fields are
   * assigned in order, so a failure part way leaves the earlier fields set.
   */
  public MockScoreShareActivity_ViewBinding(final MockScoreShareActivity target, View source) {
    this.target = target;

    target.tilleToolbarTv = Utils.findRequiredViewAsType(source, R.id.tille_toolbar_tv, "field 'tilleToolbarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mockScoreShareAvater = Utils.findRequiredViewAsType(source, R.id.mock_score_share_avater, "field 'mockScoreShareAvater'", ImageView.class);
    target.mockScoreShareNickname = Utils.findRequiredViewAsType(source, R.id.mock_score_share_nickname, "field 'mockScoreShareNickname'", TextView.class);
    target.mockScoreShareMy = Utils.findRequiredViewAsType(source, R.id.mock_score_share_my, "field 'mockScoreShareMy'", TextView.class);
    target.mockScoreShareJoin = Utils.findRequiredViewAsType(source, R.id.mock_score_share_join, "field 'mockScoreShareJoin'", TextView.class);
    target.mockScoreShareRank = Utils.findRequiredViewAsType(source, R.id.mock_score_share_rank, "field 'mockScoreShareRank'", TextView.class);
    // The view at this id must be a CustomPieChart for the cast to succeed.
    target.mockScoreChart = Utils.findRequiredViewAsType(source, R.id.mock_score_chart, "field 'mockScoreChart'", CustomPieChart.class);
    target.mockScoreShareSum = Utils.findRequiredViewAsType(source, R.id.mock_score_share_sum, "field 'mockScoreShareSum'", TextView.class);
    target.mockScoreShareSubjectName = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject_name, "field 'mockScoreShareSubjectName'", TextView.class);
    target.mockScoreShareSubjectNum = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject_num, "field 'mockScoreShareSubjectNum'", TextView.class);
    target.mockScoreShareSubject = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject, "field 'mockScoreShareSubject'", LinearLayout.class);
    target.mockScoreShareSubject2Name = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject2_name, "field 'mockScoreShareSubject2Name'", TextView.class);
    target.mockScoreShareSubject2Num = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject2_num, "field 'mockScoreShareSubject2Num'", TextView.class);
    target.mockScoreShareSubject2 = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject2, "field 'mockScoreShareSubject2'", LinearLayout.class);
    target.mockScoreShareSubject3Name = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject3_name, "field 'mockScoreShareSubject3Name'", TextView.class);
    target.mockScoreShareSubject3Num = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject3_num, "field 'mockScoreShareSubject3Num'", TextView.class);
    target.mockScoreShareSubject3 = Utils.findRequiredViewAsType(source, R.id.mock_score_share_subject3, "field 'mockScoreShareSubject3'", LinearLayout.class);
    // Fetched as a plain View first because the same object is both cast into the field and given
    // the listener. The description names both the field and the method, so a missing id reports
    // both.
    View view = Utils.findRequiredView(source, R.id.mock_score_share_btn, "field 'mockScoreShareBtn' and method 'onClick'");
    target.mockScoreShareBtn = Utils.castView(view, R.id.mock_score_share_btn, "field 'mockScoreShareBtn'", TextView.class);
    mockScoreShareBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the activity's no-argument onClick, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MockScoreShareActivity target = this.target;
    // A repeated call fails here rather than working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling each field lets the activity drop its references to the views. Code in the activity
    // that reads these fields after unbind gets null.
    target.tilleToolbarTv = null;
    target.toolbar = null;
    target.mockScoreShareAvater = null;
    target.mockScoreShareNickname = null;
    target.mockScoreShareMy = null;
    target.mockScoreShareJoin = null;
    target.mockScoreShareRank = null;
    target.mockScoreChart = null;
    target.mockScoreShareSum = null;
    target.mockScoreShareSubjectName = null;
    target.mockScoreShareSubjectNum = null;
    target.mockScoreShareSubject = null;
    target.mockScoreShareSubject2Name = null;
    target.mockScoreShareSubject2Num = null;
    target.mockScoreShareSubject2 = null;
    target.mockScoreShareSubject3Name = null;
    target.mockScoreShareSubject3Num = null;
    target.mockScoreShareSubject3 = null;
    target.mockScoreShareBtn = null;

    // Removing the listener also removes the view's reference to the activity, which the anonymous
    // listener captured as target.
    mockScoreShareBtnView.setOnClickListener(null);
    mockScoreShareBtnView = null;
  }
}
