/*
 * Shows the option list for one cloze item and marks the answer saved in the item's bean. When the
 * user picks an option, the choice is written back into the bean and the adapter redraws. After
 * 100 ms the attached NextQuestionListener gets the chosen position. The inflated view is kept in
 * a field, so later onCreateView calls return the same view instead of inflating again.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestIndexBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.EnglishSelectAdapter;

import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语完形Item fragment
 */
public class WxtkItemFragment extends BaseFragment {
    private RecyclerView mWxtkItemRecyclerview;
    private TestQuestionChildBean testQuestionChildBean;
    private List<TestIndexBean> lists;
    private EnglishSelectAdapter selectQuestionAdapter;
    private View view;
    private NextQuestionListener mNextQuestionListener;
    private ACache aCache;
    private LoadingLayout loadingLayout ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is cached. Before it is returned again, it must leave its old parent, because a
        // View can have only one parent and adding it a second time throws IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_wxtk_item, container, false);
        aCache = ACache.get(getActivity());
        mWxtkItemRecyclerview = view.findViewById(R.id.wxtk_item_recyclerview);
        loadingLayout = view.findViewById(R.id.wxtk_loading);
        // The Loading status is replaced by Success later in this same call, since all setup here
        // runs synchronously.
        loadingLayout.setStatus(LoadingLayout.Loading);
        // Arguments must hold the item bean under "wxtkItem"; this fragment reads no other
        // argument.
        testQuestionChildBean = getArguments().getParcelable("wxtkItem");
        lists = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The saved answer is stored as text and must parse as an int; for example "2" preselects
        // position 2.
        selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionChildBean.getOption(), Integer.parseInt(testQuestionChildBean.getUserAnswer()), 1, 0);
        mWxtkItemRecyclerview.setAdapter(selectQuestionAdapter);
        mWxtkItemRecyclerview.setLayoutManager(manager);
        selectQuestionAdapter.setSelectClickListener(new EnglishSelectAdapter.onSelectClickListener() {
            @Override
            public void onSelectClickClick(final int pos) {
                // The position is stored back in the same numeric-string form that the adapter
                // constructor call parses, so 3 becomes "3".
                testQuestionChildBean.setUserAnswer(pos + "");
                selectQuestionAdapter.setAnswerIndex(pos);
                selectQuestionAdapter.notifyDataSetChanged();
                // The no-arg Handler binds to the click thread's looper. The 100 ms delay lets the
                // new highlight draw before the listener moves on.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mNextQuestionListener.onNextQuestionClick(pos);
                    }
                }, 100);


            }
        });
        loadingLayout.setStatus(LoadingLayout.Success);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Must be set before the user can pick an option, because the delayed callback calls this
     * listener directly.
     */
    public void setNextQuestionListener(NextQuestionListener nextQuestionListener) {
        mNextQuestionListener = nextQuestionListener;
    }

    public interface NextQuestionListener {
        void onNextQuestionClick(int index);
    }
}
