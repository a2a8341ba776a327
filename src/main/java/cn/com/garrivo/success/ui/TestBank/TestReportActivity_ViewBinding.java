/*
 * Binds the test report screen: a result list, two answer buttons, a toolbar and its title, text
 * fields for type, time, duration, accuracy, scores, rank and marking state, and two layout
 * containers. Both buttons forward clicks to the activity's onViewClicked, and the clicked view is
 * the only way it can tell them apart. Every lookup is required, so the layout must contain all
 * these ids before the constructor runs. unbind nulls every bound field and removes both
 * listeners, and it can be called once.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class TestReportActivity_ViewBinding implements Unbinder {
    private TestReportActivity target;

    /**
     * References to the two clickable views, held separately so unbind can detach their listeners
     * after the typed fields are nulled.
     */
    private View allAnswerView;
    private View falseAnswerView;

    /**
     * Defaults the search root to the window's decor view, which covers the activity's whole
     * content.
     */
    public TestReportActivity_ViewBinding(TestReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
        this.target = target;

        target.mTestReportReyclerview = Utils.findRequiredViewAsType(source, R.id.test_report_reyclerview, "field 'mTestReportReyclerview'", SuperRecyclerView.class);
        View view;
        // findRequiredView fetches the view untyped, so one reference serves both the cast into
        // the field and the listener registration. The description names the field and the method,
        // so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.test_repeor_all_answer, "field 'mTestRepeorAllAnswer' and method 'onViewClicked'");
        target.mTestRepeorAllAnswer = Utils.castView(view, R.id.test_repeor_all_answer, "field 'mTestRepeorAllAnswer'", TextView.class);
        allAnswerView = view;
        // The debouncing listener ignores a click delivered while another click is still being
        // dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.test_repeor_false_answer, "field 'mTestRepeorFalseAnswer' and method 'onViewClicked'");
        target.mTestRepeorFalseAnswer = Utils.castView(view, R.id.test_repeor_false_answer, "field 'mTestRepeorFalseAnswer'", TextView.class);
        falseAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the lookups only fill fields; these views get no listener and need no extra
        // reference for unbind.
        target.mTestRepoetTrueNum = Utils.findRequiredViewAsType(source, R.id.test_repoet_true_num, "field 'mTestRepoetTrueNum'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar_title, "field 'mTitleTv'", TextView.class);
        target.mTestBankToolbar = Utils.findRequiredViewAsType(source, R.id.test_bank_toolbar, "field 'mTestBankToolbar'", Toolbar.class);
        target.mTestReportTypeTv = Utils.findRequiredViewAsType(source, R.id.test_report_type_tv, "field 'mTestReportTypeTv'", TextView.class);
        target.mTestReportTimeTv = Utils.findRequiredViewAsType(source, R.id.test_report_time_tv, "field 'mTestReportTimeTv'", TextView.class);
        target.mTestReprotUseTimeTv = Utils.findRequiredViewAsType(source, R.id.test_reprot_use_time_tv, "field 'mTestReprotUseTimeTv'", TextView.class);
        target.mTestReportAccuracyTv = Utils.findRequiredViewAsType(source, R.id.test_report_accuracy_tv, "field 'mTestReportAccuracyTv'", TextView.class);
        target.mTestReportAverageScore = Utils.findRequiredViewAsType(source, R.id.test_report_average_score, "field 'mTestReportAverageScore'", TextView.class);
        target.testReportSumSocre = Utils.findRequiredViewAsType(source, R.id.test_report_sum_socre, "field 'testReportSumSocre'", TextView.class);
        target.testReportGetSocre = Utils.findRequiredViewAsType(source, R.id.test_report_get_socre, "field 'testReportGetSocre'", TextView.class);
        // Two LinearLayout containers use the same required lookup; the cast fails if the layout
        // declares another view type under that id.
        target.testReportHistoryLay = Utils.findRequiredViewAsType(source, R.id.test_report_history_lay, "field 'testReportHistoryLay'", LinearLayout.class);
        target.testReprotUseFirstScore = Utils.findRequiredViewAsType(source, R.id.test_reprot_use_first_score, "field 'testReprotUseFirstScore'", TextView.class);
        target.testReportJoinNum = Utils.findRequiredViewAsType(source, R.id.test_report_join_num, "field 'testReportJoinNum'", TextView.class);
        target.testReportRank = Utils.findRequiredViewAsType(source, R.id.test_report_rank, "field 'testReportRank'", TextView.class);
        target.testReportMokaoLay = Utils.findRequiredViewAsType(source, R.id.test_report_mokao_lay, "field 'testReportMokaoLay'", LinearLayout.class);
        target.testRepoetTrueType = Utils.findRequiredViewAsType(source, R.id.test_repoet_true_type, "field 'testRepoetTrueType'", TextView.class);
        target.testReportIsMarking = Utils.findRequiredViewAsType(source, R.id.test_report_is_marking, "field 'testReportIsMarking'", TextView.class);
    }

    @Override
    public void unbind() {
        TestReportActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a repeat call throws
        // instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views are, so the binding no longer holds the activity.
        this.target = null;

        target.mTestReportReyclerview = null;
        target.mTestRepeorAllAnswer = null;
        target.mTestRepeorFalseAnswer = null;
        target.mTestRepoetTrueNum = null;
        target.mTitleTv = null;
        target.mTestBankToolbar = null;
        target.mTestReportTypeTv = null;
        target.mTestReportTimeTv = null;
        target.mTestReprotUseTimeTv = null;
        target.mTestReportAccuracyTv = null;
        target.mTestReportAverageScore = null;
        target.testReportSumSocre = null;
        target.testReportGetSocre = null;
        target.testReportHistoryLay = null;
        target.testReprotUseFirstScore = null;
        target.testReportJoinNum = null;
        target.testReportRank = null;
        target.testReportMokaoLay = null;
        target.testRepoetTrueType = null;
        target.testReportIsMarking = null;

        // Removing the listeners drops the anonymous classes, which captured target, so the views
        // no longer keep the activity alive.
        allAnswerView.setOnClickListener(null);
        allAnswerView = null;
        falseAnswerView.setOnClickListener(null);
        falseAnswerView = null;
    }
}
