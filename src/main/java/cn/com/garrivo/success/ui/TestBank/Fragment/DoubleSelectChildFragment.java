/*
 * Shows one passage of a double-select question with its items as selectable rows. onCreateView
 * builds the rows from the "TestMainBean" argument and leaves the loading view up; initData then
 * shows the passage text and refreshes the list the first time the page is visible, reached from
 * either setUserVisibleHint or onResume. Choosing a row reports its position to
 * NextQuestionListener and marks that item selected.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.DoubleSelectIndex;
import cn.com.garrivo.success.bean.TestBank.DoubleSelectMain;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.ui.TestBank.Adapter.DoubleQuestionAdapter;
import cn.com.garrivo.success.widget.MathText;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class DoubleSelectChildFragment extends BaseFragment {

    private View view;
    private LoadingLayout mActivityLoading;
    private SuperRecyclerView mSelectAnswerRecyclerview;
    private MathText mathText;
    private DoubleSelectMain doubleSelectMain;
    /**
     * True only between onCreateView and the first initData, so the text is set once per created
     * view and a call made before the view exists does nothing.
     */
    private boolean isInit;
    private DoubleQuestionAdapter doubleQuestionAdapter;
    private NextQuestionListener mNextQuestionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_double_select_child, container, false);
        mSelectAnswerRecyclerview = view.findViewById(R.id.double_select_child_recyclerview);
        mActivityLoading = view.findViewById(R.id.double_select_child_loading);
        mathText = view.findViewById(R.id.double_select_child_text);

        // The argument must be present; its item list drives both the rows and the selection
        // marks.
        doubleSelectMain = (DoubleSelectMain) getArguments().getSerializable("TestMainBean");
        isInit = true;

        mActivityLoading.setStatus(LoadingLayout.Loading);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        // The adapter shows option rows, so each item of the passage becomes one, with its text
        // and whether it is already selected.
        List<TestQuestionInfoOptions> options = new ArrayList<>();
        for (DoubleSelectIndex index : doubleSelectMain.getLists()) {
            TestQuestionInfoOptions option = new TestQuestionInfoOptions();
            option.setOpttitlexml(index.getIndexStr());
            // Each item's boolean selection becomes the 1 or 0 flag the option row uses.
            option.setIsSelect(index.isSelect() ? 1 : 0);
            options.add(option);
        }
        doubleQuestionAdapter = new DoubleQuestionAdapter(getActivity(), options, 1);
        mSelectAnswerRecyclerview.setAdapter(doubleQuestionAdapter);
        mSelectAnswerRecyclerview.setLayoutManager(gridLayoutManager);

        doubleQuestionAdapter.setSelectClickListener(new DoubleQuestionAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(int pos) {
                // The listener must be set before any row is tapped, as it is called without a
                // null check; pos indexes both the rows and doubleSelectMain's list, which are
                // built in the same order.
                mNextQuestionListener.onNextQuestionClick(pos);
                doubleSelectMain.getLists().get(pos).setSelect(true);
            }
        });

        return view;
    }

    public void initData() {
        if (isInit) {
            mActivityLoading.setStatus(LoadingLayout.Success);

            mathText.setText(getActivity(), doubleSelectMain.getMainNum() + doubleSelectMain.mainStr);

            doubleQuestionAdapter.notifyDataSetChanged();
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
        // Covers a page that is visible when resumed, where setUserVisibleHint may have run before
        // the view existed and found isInit false.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setNextQuestionListener(NextQuestionListener nextQuestionListener) {
        mNextQuestionListener = nextQuestionListener;
    }

    public interface NextQuestionListener {
        void onNextQuestionClick(int testNum);
    }

}
