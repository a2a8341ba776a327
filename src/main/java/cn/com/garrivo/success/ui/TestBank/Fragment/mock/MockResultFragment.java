/*
 * Fills the result tab from values the caller passes to update: the score texts, an answer card
 * built from the paper's child list, and whether the correction entry shows. The ids and
 * correction_url are kept in fields for onClick, which opens MockCommentPayActivity with them. An
 * update that arrives while the views are unbound is kept in pendingUpdate and replayed from
 * onCreateView, so a caller may update the tab before its view exists.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockResultCardAdapter;
import cn.com.garrivo.success.ui.TestBank.MockCommentPayActivity;

import java.util.List;

/**
 * Result tab of a sat mock: total, objective and written scores, the graded answer card, and
 * the paid essay-correction entry when the paper offers one.
 */
public class MockResultFragment extends BaseFragment {
    @BindView(R.id.mock_garde_sum)
    TextView mockGardeSum;
    @BindView(R.id.mock_grade_subscribe)
    ImageView mockGradeSubscribe;
    @BindView(R.id.mock_avg_score)
    TextView mockAvgScore;
    @BindView(R.id.mock_avg_time)
    TextView mockAvgTime;
    @BindView(R.id.mock_current_rank)
    TextView mockCurrentRank;
    @BindView(R.id.mock_avg_progress)
    TextView mockAvgProgress;
    @BindView(R.id.mock_english_title_lay)
    LinearLayout mockEnglishTitleLay;
    @BindView(R.id.mock_english_recyclerview)
    RecyclerView mockEnglishRecyclerview;
    @BindView(R.id.mock_bug_comment)
    ImageView mockBugComment;
    @BindView(R.id.mock_answer_card_recyclerview)
    RecyclerView mockAnswerCardRecyclerview;
    @BindView(R.id.mock_test_recommend)
    RecyclerView mockTestRecommend;
    @BindView(R.id.jump_wx_qr)
    ImageView jumpWxQr;
    @BindView(R.id.mock_bug_comment_tilte)
    TextView mockBugCommentTilte;
    @BindView(R.id.jump_wx_qr_icon)
    ImageView jumpWxQrIcon;
    @BindView(R.id.mock_wb_banner_title)
    TextView mockWbBannerTitle;
    @BindView(R.id.mock_wb_banner)
    ImageView mockWbBanner;
    @BindView(R.id.mock_object_score_icon)
    ImageView mockObjectScorIcon;
    @BindView(R.id.mock_object_score_title)
    TextView mockObjectScoreTitle;
    @BindView(R.id.mock_object_score)
    TextView mockObjectScore;
    @BindView(R.id.mock_write_score_icon)
    ImageView mockWriteScoreIcon;
    @BindView(R.id.mock_write_score_title)
    TextView mockWriteScoreTitle;
    @BindView(R.id.mock_write_score)
    TextView mockWriteScore;
    Unbinder unbinder;
    /**
     * Set on every update call, including one that is queued, so onClick always uses the latest
     * values.
     */
    private String m_id, mc_id, correction_url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_result, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This runs after binding, so the replayed update finds its views. It is cleared
        // afterwards so it runs at most once.
        if (pendingUpdate != null) {
            pendingUpdate.run();
            pendingUpdate = null;
        }
        return view;
    }

    /** An update that came before onCreateView, run once the views are bound. */
    private Runnable pendingUpdate;

    public void update(TestPagerBean testPagerBean, String mr_id, String m_id, String mc_id, int is_correction, String correction_url,
                       int is_auto_correct, List<Integer> writeList, String sum, int is_marking, String objective, String subjective) {
        // Stored before the view check, so a queued update still keeps the click targets current.
        this.m_id = m_id;
        this.mc_id = mc_id;
        this.correction_url = correction_url;
        // mockGardeSum stands for all the bindings: it is null before binding and after unbind.
        // Each early call overwrites pendingUpdate, so only the most recent one is replayed.
        if (mockGardeSum == null) {
            // The lambda calls update again with the same arguments. By then the views are bound,
            // so the call takes the other branch.
            pendingUpdate = () -> update(testPagerBean, mr_id, m_id, mc_id, is_correction, correction_url, is_auto_correct, writeList, sum, is_marking, objective, subjective);
            return;
        }
        mockGardeSum.setText(sum);
        mockObjectScore.setText(objective);
        // When is_marking is 1 the written score is shown; any other value shows "待批改" (awaiting
        // marking).
        mockWriteScore.setText(is_marking == 1 ? subjective : "待批改");
        mockAnswerCardRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The answer card rows come from testPagerBean.getSon(), so testPagerBean must not be null
        // once the views are bound.
        mockAnswerCardRecyclerview.setAdapter(new MockResultCardAdapter(getActivity(), testPagerBean.getSon(), 0));
        // All four conditions must hold. For example, is_correction 1 with writeList [2] and a
        // non-empty url shows both views, while an empty writeList hides both.
        boolean canCorrect = is_correction == 1 && writeList != null && !writeList.isEmpty() && !TextUtils.isEmpty(correction_url);
        mockBugComment.setVisibility(canCorrect ? View.VISIBLE : View.GONE);
        mockBugCommentTilte.setVisibility(canCorrect ? View.VISIBLE : View.GONE);
    }

    /**
     * Both the subscribe image and the correction image open the pay page. Nothing happens while
     * correction_url is empty, for example before any update.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.mock_grade_subscribe || view.getId() == R.id.mock_bug_comment) {
            if (!TextUtils.isEmpty(correction_url)) {
                startActivity(new Intent(getActivity(), MockCommentPayActivity.class)
                        .putExtra("url", correction_url).putExtra("mc_id", mc_id).putExtra("m_id", m_id));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so any later update is queued until the view is created again.
        unbinder.unbind();
    }
}
