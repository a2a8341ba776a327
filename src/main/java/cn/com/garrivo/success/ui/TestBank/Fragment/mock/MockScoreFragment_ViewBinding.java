/*
 * Binds the chart, subject grid, loading layout, the three score texts and the share button of
 * MockScoreFragment to views in the inflated layout. The share button's clicks go to the
 * fragment's onClick(), which then passes through SingleClickAspect. unbind() sets every field to
 * null and detaches the listener, and a second call throws.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.github.mikephil.charting.charts.CustomPieChart;
import com.weavey.loading.lib.LoadingLayout;

public class MockScoreFragment_ViewBinding implements Unbinder {
  private MockScoreFragment target;

  /**
   * Kept so unbind() can remove the click listener after the fragment's mockScoreShareBtn field
   * has been cleared.
   */
  private View mockScoreShareBtnView;

  public MockScoreFragment_ViewBinding(final MockScoreFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not the given class.
    // The quoted text names the field in that error.
    target.mockScoreChart = Utils.findRequiredViewAsType(source, R.id.mock_score_chart, "field 'mockScoreChart'", CustomPieChart.class);
    target.mockSubjectScoreRecyclerview = Utils.findRequiredViewAsType(source, R.id.mock_subject_score_recyclerview, "field 'mockSubjectScoreRecyclerview'", RecyclerView.class);
    target.mockListLoadlayout = Utils.findRequiredViewAsType(source, R.id.mock_list_loadlayout, "field 'mockListLoadlayout'", LoadingLayout.class);
    target.mockScoreHight = Utils.findRequiredViewAsType(source, R.id.mock_score_hight, "field 'mockScoreHight'", TextView.class);
    target.mockScoreLine = Utils.findRequiredViewAsType(source, R.id.mock_score_line, "field 'mockScoreLine'", TextView.class);
    target.mockScoreBeat = Utils.findRequiredViewAsType(source, R.id.mock_score_beat, "field 'mockScoreBeat'", TextView.class);
    // The same view serves as the field and the click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.mock_score_share_btn, "field 'mockScoreShareBtn' and method 'onClick'");
    target.mockScoreShareBtn = Utils.castView(view, R.id.mock_score_share_btn, "field 'mockScoreShareBtn'", TextView.class);
    mockScoreShareBtnView = view;
    // The debouncing listener ignores rapid repeat taps before calling target.onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MockScoreFragment target = this.target;
    // target becomes null after the first unbind, so calling unbind again reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mockScoreChart = null;
    target.mockSubjectScoreRecyclerview = null;
    target.mockListLoadlayout = null;
    target.mockScoreHight = null;
    target.mockScoreLine = null;
    target.mockScoreBeat = null;
    target.mockScoreShareBtn = null;

    // Detaching the listener releases the anonymous class that captures target, so the button no
    // longer holds the fragment.
    mockScoreShareBtnView.setOnClickListener(null);
    mockScoreShareBtnView = null;
  }
}
