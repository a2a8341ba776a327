/*
 * Shows one list of the mock-exam info carried in the fragment's arguments. onCreateView binds the
 * view, reads the serialized bean, sets up a vertical list with pull-to-refresh and load-more
 * turned off, and attaches an adapter over that bean's mock info; onDestroyView releases the
 * binding.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MockRecommendFragment extends BaseFragment {


    @BindView(R.id.mock_recommend_recyclerview)
    SuperRecyclerView mockRecommendRecyclerview;
    RecommendAdapter recommendAdapter;
    private List<RecommendImg> lists;
    private TestMokaoBean testMokaoBean;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        lists = new ArrayList<>();
        // Requires arguments holding a serialized bean under "testMokaoBean"; with no arguments or
        // no such key, the call on the bean below fails with a NullPointerException.
        testMokaoBean = (TestMokaoBean) getArguments().getSerializable("testMokaoBean");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mockRecommendRecyclerview.setLayoutManager(manager);
        // Both switches are off, so the list only shows the data passed in and never asks for
        // more.
        mockRecommendRecyclerview.setRefreshEnabled(false);
        mockRecommendRecyclerview.setLoadMoreEnabled(false);
        recommendAdapter = new RecommendAdapter(getActivity(), testMokaoBean.getMock_info());
        mockRecommendRecyclerview.setAdapter(recommendAdapter);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
