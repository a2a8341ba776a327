/*
 * Fragment that shows the ranking of one mock exam plus the current user's own row. onCreateView
 * binds the views, reads "m_id", builds the list and adapter, fills the avatar and nickname from
 * the logged-in account and then posts the request. AllSunmitStatusListener fills the shared list,
 * shows the user's rank and score when the reply carries them, and sets the loading layout state;
 * it checks for a destroyed view first, since the reply can come after unbind.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.mock.MockRankBean;
import cn.com.garrivo.success.bean.mock.MockRankList;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockRankAdapter;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class MockRankFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    private ApiClient mApiClient;
    /**
     * Ties requests made through ApiClient to this component's lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Exam id read from the "m_id" argument and sent unchanged as the request field.
     */
    private String m_id;

    @BindView(R.id.mock_rank_recyclerview)
    RecyclerView mockRankRecyclerview;
    @BindView(R.id.mock_rank_self_lay)
    RelativeLayout mockRankSelfLay;
    @BindView(R.id.mock_rank_self_num)
    TextView mockRankSelfNum;
    @BindView(R.id.mock_rank_self_avater)
    ImageView mockRankSelfAvater;
    @BindView(R.id.mock_rank_self_nickname)
    TextView mockRankSelfNickname;
    @BindView(R.id.mock_rank_score)
    TextView mockRankScore;
    @BindView(R.id.mock_list_loadlayout)
    LoadingLayout mockListLoadlayout;

    /**
     * Same instance is handed to the adapter, so adding to it and notifying is how rows are shown.
     */
    private List<MockRankBean> lists;
    private MockRankAdapter mockRankAdapter;


    public MockRankFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_rank, container, false);
        // Binding must come before iniView and initData, which both use bound views.
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        m_id = getArguments().getString("m_id");
        lists = new ArrayList<>();
        iniView();
        initData();
        return view;
    }

    public void iniView() {
        // The text set here is what the Empty state shows when the reply has no rankings.
        mockListLoadlayout.setEmptyText("考试排行榜还未公布，请稍等");
        mockRankAdapter = new MockRankAdapter(getActivity(), lists);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mockRankRecyclerview.setLayoutManager(manager);
        mockRankRecyclerview.setAdapter(mockRankAdapter);
        // Avatar and nickname come from the local account, not from the ranking reply, so they
        // appear before the request finishes.
        ImageLoader.getSingleton().displayCricleImage(getActivity(), AccountManager.getInstance(getActivity()).getAccount().faceFile, mockRankSelfAvater);
        mockRankSelfNickname.setText(AccountManager.getInstance(getActivity()).getAccount().nickname);
    }

    public void initData() {
        mockListLoadlayout.setStatus(LoadingLayout.Loading);
        Map<String, String> data = new HashMap<>();
        data.put("m_id", m_id);
        // The reply is parsed as MockRankList and delivered to AllSunmitStatusListener.
        mApiClient.PostBean(provider, 1, "index/yxmock/mock_ranks", data, MockRankList.class, new AllSunmitStatusListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null; the listener's null checks rely on that.
        unbinder.unbind();
    }

    private class AllSunmitStatusListener implements ApiSuccessListener<MockRankList> {

        @Override
        public void onComplete(String url, MockRankList mockRankList) {
            // The loading layout is null once onDestroyView has run, so a late reply is ignored.
            if (mockListLoadlayout == null) {
                return;
            }
            // Only a non-empty ranking shows the list; otherwise the Empty state and its custom
            // text appear.
            if (mockRankList.getInfo() != null && mockRankList.getInfo().size() > 0) {
                mockListLoadlayout.setStatus(LoadingLayout.Success);
                lists.addAll(mockRankList.getInfo());
                mockRankAdapter.notifyDataSetChanged();
                String uid = AccountManager.getInstance(getActivity()).getAccount().id;
                // The user's own row shows only when the reply includes user data; otherwise it is
                // hidden.
                if (mockRankList.getUser() != null) {
                    // Concatenating with an empty string turns the rank and score into text before
                    // they are shown.
                    mockRankSelfNum.setText(mockRankList.getUser().getMock_rank() + "");
                    mockRankScore.setText(mockRankList.getUser().getScore() + "");
                    mockRankSelfLay.setVisibility(View.VISIBLE);
                } else {
                    mockRankSelfLay.setVisibility(View.GONE);
                }
            } else {
                mockListLoadlayout.setStatus(LoadingLayout.Empty);
            }
        }

        @Override
        public void onException(String url, Exception exception) {
            // The layout may be gone after unbind, but the error is still passed to the fragment's
            // handler.
            if (mockListLoadlayout != null) {
                mockListLoadlayout.setStatus(LoadingLayout.Error);
            }
            MockRankFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            if (mockListLoadlayout != null) {
                mockListLoadlayout.setStatus(LoadingLayout.Error);
            }
            MockRankFragment.this.onApiError(url, apiError);
        }
    }
}
