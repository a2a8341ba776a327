/*
 * Shows one question's stem from the TestMainBean passed in the arguments, filling the formula
 * view the first time the page is both created and visible. onCreateView reads the bean and sets
 * isInit. setUserVisibleHint and onResume each call initData when the page is visible, and the
 * flag makes only the first of those calls do the work.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestMainBean;
import cn.com.garrivo.success.widget.MathText;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

public class SelectQuestionFragment extends BaseFragment {

    private SuperRecyclerView mSelectAnswerRecyclerview;

    private View view;
    private LoadingLayout mActivityLoading;
    private SelectQuestionAdapter selectQuestionAdapter;
    private TestMainBean testMainBean;

    /**
     * True from onCreateView until initData has run once. It also keeps initData from touching
     * views when the visibility hint arrives before the view exists.
     */
    private boolean isInit;
    private NextQuestionListener mNextQuestionListener;
    private MathText mathText;

    private long startTime;
    private long endTime;
    private long time;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_select_question, container, false);
        mSelectAnswerRecyclerview = view.findViewById(R.id.select_answer_recyclerview);
        mActivityLoading = view.findViewById(R.id.select_question_loading);

        mathText = (MathText) view.findViewById(R.id.math_text);

        Bundle bundle = getArguments();
        // The arguments must carry a serialized TestMainBean under this key.
        testMainBean = (TestMainBean) bundle.getSerializable("TestMainBean");
        isInit = true;
        // The loading layout is put in its loading state here, and nothing in this class changes
        // it afterwards.
        mActivityLoading.setStatus(LoadingLayout.Loading);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        return view;
    }

    public void initData() {
        if (isInit) {
            // The stem text is the question number followed directly by mainStr, with no
            // separator.
            mathText.setText(getActivity(), testMainBean.getMainNum() + testMainBean.mainStr);
            // Refreshes the option list only when an adapter has been assigned.
            if (selectQuestionAdapter != null) {
                selectQuestionAdapter.notifyDataSetChanged();
            }

            isInit = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initData();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the hint came before the view existed, isInit was still false at that point, so
        // this call is the one that can fill the page.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public void setNextQuestionListener(NextQuestionListener mNextQuestionListener) {
        this.mNextQuestionListener = mNextQuestionListener;
    }

    /**
     * Registered through setNextQuestionListener; the int type is passed through as given.
     */
    public interface NextQuestionListener {
        void onNextQuestionClick(int type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
