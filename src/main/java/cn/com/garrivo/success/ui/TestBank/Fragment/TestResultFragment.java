/*
 * Shows the answer card for a test paper as grouped questions, with a banner counting unanswered
 * questions and a submit button. The paper comes from the "testBean" argument, and its son list
 * feeds AnswerCardHeaderAdapter. The host receives item taps through BackIndexListener and submit
 * taps through onSubmitListener, both set by setters. updateData rebuilds the adapter from a new
 * paper and shows or hides the banner.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.AnswerCardHeaderAdapter;

/**
 * 答题结果
 * TestResultFragment
 */

public class TestResultFragment extends BaseFragment {
    private RecyclerView mTestResultRecyclerview;
    private TextView mTestResultSubmit;
    //试卷bean
    private TestPagerBean testBean;
    private AnswerCardHeaderAdapter answerCardHeaderAdapter;
    private BackIndexListener mBackIndexListener;
    /**
     * Package-private so TestResultFragment$SubmitClickListener can read it directly when the
     * button is clicked.
     */
    onSubmitListener onSubmitListener;
    private LinearLayout mHintUndoneNumLay;
    private View mHintUndoneNumLine;
    private TextView mHintUndoneNumTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_test_result, container, false);
        // The arguments must hold a parcelable under "testBean"; its son list is read right below.
        testBean = getArguments().getParcelable("testBean");
        mTestResultRecyclerview = (RecyclerView) view.findViewById(R.id.test_result_recyclerview);
        mTestResultSubmit = (TextView) view.findViewById(R.id.test_result_submit);
        mHintUndoneNumLay = (LinearLayout) view.findViewById(R.id.hint_undone_num_lay);
        mHintUndoneNumLine = view.findViewById(R.id.hint_undone_num_line);
        mHintUndoneNumTv = (TextView) view.findViewById(R.id.hint_undone_num_tv);

        mTestResultSubmit.setOnClickListener(new TestResultFragment$SubmitClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        answerCardHeaderAdapter = new AnswerCardHeaderAdapter(getActivity(), testBean.getSon(), 1);
        mTestResultRecyclerview.setAdapter(answerCardHeaderAdapter);
        mTestResultRecyclerview.setLayoutManager(layoutManager);
        // Relays the four values unchanged, so setBackIndexListener must have been called before
        // the first tap.
        answerCardHeaderAdapter.setBackIndexListener(new AnswerCardHeaderAdapter.BackIndexListener() {
            @Override
            public void onBackIndexClick(int index, int index1, int index2, int questionType) {
                mBackIndexListener.onBackIndexClick(index, index1, index2, questionType);
            }
        });
        return view;
    }


    /**
     * Builds and sets a new adapter rather than changing the old one's data, and sets the
     * unanswered banner from num.
     */
    public void updateData(TestPagerBean testBean, int num) {
        // Replacement happens only once onCreateView has stored a paper.
        if (this.testBean != null) {
            this.testBean = testBean;
            answerCardHeaderAdapter = new AnswerCardHeaderAdapter(getActivity(), testBean.getSon(), 1);
            answerCardHeaderAdapter.setBackIndexListener(new AnswerCardHeaderAdapter.BackIndexListener() {
                @Override
                public void onBackIndexClick(int index, int index1, int index2, int questionType) {
                    mBackIndexListener.onBackIndexClick(index, index1, index2, questionType);
                }
            });
            mTestResultRecyclerview.setAdapter(answerCardHeaderAdapter);
            answerCardHeaderAdapter.notifyDataSetChanged();
        }
        // num 0 hides the banner and its divider; num 3, for example, shows both with the text
        // saying 3 questions are unanswered.
        if (num == 0) {
            mHintUndoneNumLay.setVisibility(View.GONE);
            mHintUndoneNumLine.setVisibility(View.GONE);
        } else {
            mHintUndoneNumLay.setVisibility(View.VISIBLE);
            mHintUndoneNumLine.setVisibility(View.VISIBLE);
            mHintUndoneNumTv.setText("你还有" + num + "道题没有作答，未标注颜色的题目标识未作答。");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //返回当前点击的下表
    public interface BackIndexListener {
        void onBackIndexClick(int groupposition, int childposition, int index, int questionType);
    }

    /**
     * The stored listener is called from every adapter this fragment creates, including those
     * rebuilt in updateData.
     */
    public void setBackIndexListener(BackIndexListener backIndexListener) {
        mBackIndexListener = backIndexListener;

    }

    public interface onSubmitListener {
        void onSubmitClick();
    }

    /**
     * Read by TestResultFragment$SubmitClickListener on each submit click.
     */
    public void setOnSubmitListener(onSubmitListener listener) {
        onSubmitListener = listener;
    }
}
