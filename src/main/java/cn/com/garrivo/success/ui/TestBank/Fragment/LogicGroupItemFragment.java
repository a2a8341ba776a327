/*
 * Shows one child question of a logic group: its title text, and its options in a RecyclerView
 * driven by SelectQuestionAdapter with the stored answer preselected. When the user picks an
 * option, the answer is written back into the bean and the list redraws. After 100 ms the position
 * is passed to NextQuestionListener, which the parent must set before any option is picked.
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
import cn.com.garrivo.success.ui.TestBank.SelectQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 逻辑单元 中的Item条目
 */

public class LogicGroupItemFragment extends BaseFragment {

    private RecyclerView mYDLJItemRecyclerview;
    private HtmlTextView mQuestionContentTv;
    private View view;
    private TestQuestionChildBean testJDLJSelectBean;
    private SelectQuestionAdapter selectQuestionAdapter;
    private List<TestIndexBean> lists;
    private NextQuestionListener mNextQuestionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_logic_group_item, container, false);
        mYDLJItemRecyclerview = view.findViewById(R.id.ydlj_item_recyclerview);
        mQuestionContentTv = view.findViewById(R.id.question_content);

        testJDLJSelectBean = getArguments().getParcelable("logic_group_item");

        lists = new ArrayList<>();

        mQuestionContentTv.setText(testJDLJSelectBean.getTitle());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // getUserAnswer must return an integer string, because Integer.parseInt throws on null or
        // non-numeric text.
        selectQuestionAdapter = new SelectQuestionAdapter(getActivity(), testJDLJSelectBean.getOption(), Integer.parseInt(testJDLJSelectBean.getUserAnswer()), 1, 0, 2);
        mYDLJItemRecyclerview.setAdapter(selectQuestionAdapter);
        mYDLJItemRecyclerview.setLayoutManager(manager);

        selectQuestionAdapter.setSelectClickListener(new SelectQuestionAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(int pos) {
                final int Position = pos;
                // Records the pick on the bean as text so the bean holds the new answer.
                testJDLJSelectBean.setUserAnswer(String.valueOf(Position));
                //设置答案选择位置
                selectQuestionAdapter.setAnswerIndex(Position);
                selectQuestionAdapter.notifyDataSetChanged();

                //进入下一题的延迟
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNextQuestionListener.onNextQuestionClick(Position);
                    }
                }, 100);
            }
        });

        return view;
    }

    //切换下一题的  回调监听
    public void setNextQuestionListener(NextQuestionListener nextQuestionListener) {
        mNextQuestionListener = nextQuestionListener;
    }

    /**
     * Position is the index of the chosen option in the adapter's option list.
     */
    public interface NextQuestionListener {
        void onNextQuestionClick(int Position);
    }
}
