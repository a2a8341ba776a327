/*
 * Shows one blank of the passage. The title is set as plain text, and the option list comes from
 * the parent TestQuestionInfo, so every blank offers the same options. The answer saved in the
 * child bean is preselected. A pick updates the bean and the adapter, then after 100 ms passes the
 * position to NextQuestionListener. Unlike the cloze item, this class inflates a fresh view on
 * each onCreateView.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestIndexBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.Adapter.EnglishSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class YDLJ7x5ItemFragment extends BaseFragment {
    private HtmlTextView mQuestionContentTv;
    private RecyclerView mYDLJItemRecyclerview;
    private TestQuestionChildBean testJDLJSelectBean;
    private List<TestIndexBean> lists;
    private EnglishSelectAdapter selectQuestionAdapter;
    private NextQuestionListener mNextQuestionListener;
    private TestQuestionInfo testQuestionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ydlj_7x5_item, container, false);
        mYDLJItemRecyclerview = view.findViewById(R.id.ydlj_item_recyclerview);
        mQuestionContentTv = view.findViewById(R.id.question_content);
        // The parent fragment must supply both "ydljItem" (this blank) and "options" (the whole
        // passage).
        testJDLJSelectBean = getArguments().getParcelable("ydljItem");
        testQuestionInfo=getArguments().getParcelable("options");
        lists = new ArrayList<>();
        // setText shows the title as plain text, so any HTML markup in it is not rendered, unlike
        // the passage body.
        mQuestionContentTv.setText(testJDLJSelectBean.getTitle());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The options come from the parent's shared list, while the selection comes from this
        // blank's userAnswer, which must parse as an int.
        selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionInfo.getOption(), Integer.parseInt(testJDLJSelectBean.getUserAnswer()), 1, 0);
        mYDLJItemRecyclerview.setAdapter(selectQuestionAdapter);
        mYDLJItemRecyclerview.setLayoutManager(manager);
        selectQuestionAdapter.setSelectClickListener(new EnglishSelectAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(final int pos) {
                // For example, picking position 3 stores "3" and redraws the list so only that
                // option is marked.
                testJDLJSelectBean.setUserAnswer(pos + "");
                selectQuestionAdapter.setAnswerIndex(pos);
                selectQuestionAdapter.notifyDataSetChanged();
                // The short delay lets the new highlight appear before the parent turns the page.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNextQuestionListener.onNextQuestionClick(pos);
                    }
                }, 100);


            }
        });

        return view;
    }

    /**
     * Must be set before any option is picked, because the delayed callback calls it directly.
     */
    public void setNextQuestionListener(NextQuestionListener nextQuestionListener) {
        mNextQuestionListener = nextQuestionListener;
    }

    public interface NextQuestionListener {
        void onNextQuestionClick(int index);
    }
}
