/*
 * Fragment that lists mock exams of one program type and opens a detail screen when an item is
 * tapped. It caches its root view across onCreateView calls and loads data lazily:
 * setUserVisibleHint(true) and onResume both call initData, but the isInit flag lets only the
 * first request after view creation go out. ListDataListener fills the shared list, sets the rule
 * text from the first item and switches the loading layout between Success, Empty and Error
 * states.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoList;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMockAdapter;
import cn.com.garrivo.success.ui.TestBank.MockInfoActivity;
import cn.com.garrivo.success.uitils.NetUtil;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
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
public class MockListFragment extends BaseFragment {
    /**
     * Ties requests made through ApiClient to this component's lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private List<TestMokaoBean> lists;
    private RecyclerView testMockList;
    private TestMockAdapter testMockAdapter;
    private ApiClient mApiClient;
    private LoadingLayout loadingLayout;
    private TextView ruleTv;
    /**
     * True from view creation until any server reply arrives, so only one load runs per created
     * view; it also stops initData from touching views that don't exist yet.
     */
    private boolean isInit;
    private int pro_type;

    public MockListFragment() {
        // Required empty public constructor
    }

    /**
     * Root view cached across onCreateView calls so the list and its state survive.
     */
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view can have only one parent, so a cached view is removed from its old container
        // before being returned; the early return skips the setup below, so isInit is not set
        // again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        } else {
            view = inflater.inflate(R.layout.fragment_mock_list, container, false);
        }
        ruleTv = view.findViewById(R.id.test_moako_rule);
        loadingLayout = (LoadingLayout) view.findViewById(R.id.mock_list_loadlayout);
        testMockList = (RecyclerView) view.findViewById(R.id.test_mock_list);
        isInit = true;
        lists = new ArrayList<>();
        // pro_type falls back to 0 when the argument is missing; arguments themselves must not be
        // null.
        pro_type = getArguments().getInt("pro_type", 0);
        mApiClient = ApiClient.getInstance(getActivity());
        initView();
        return view;
    }


    public void initView() {
        testMockAdapter = new TestMockAdapter(getActivity(), lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        testMockList.setAdapter(testMockAdapter);
        testMockList.setLayoutManager(linearLayoutManager);
        // A tap opens MockInfoActivity with the item id as a string "m_id" extra, but only for
        // logged-in users; others are sent to the login screen.
        testMockAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                if (AccountManager.getInstance(getActivity()).checkLogin()) {
                    startActivity(new Intent(getActivity(), MockInfoActivity.class).putExtra
                            ("m_id", "" + lists.get(pos + 1).getId()));
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; isInit is still false then, so initData does
        // nothing and no null view is touched.
        if (isVisibleToUser) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the fragment is already visible on resume and no visibility change
        // is reported.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    public void initData() {
        if (isInit) {
            // When NetUtil reports no network, no request is sent and isInit stays true, so
            // a later visibility change or resume tries again.
            if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
                loadingLayout.setStatus(LoadingLayout.No_Network);
            } else {
                loadingLayout.setStatus(LoadingLayout.Loading);
                Map<String, String> data = new HashMap<>();
                // The int is sent as a string form field because the request map only holds
                // strings.
                data.put("pro_type", pro_type + "");
                mApiClient.PostBean(provider, 1, "index/yxMock/mockShows", data, TestMokaoList.class, new ListDataListener());
            }
        }

    }


    @Override
    public void onApiError(String code, ApiError apiError) {
        super.onApiError(code, apiError);
    }

    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }


    private class ListDataListener implements ApiSuccessListener<TestMokaoList> {

        @Override
        public void onComplete(String path, TestMokaoList testMokaoList) {
            // Any reply, including an empty one, ends the one-time load, so later visibility
            // changes don't refetch.
            isInit = false;
            if (testMokaoList.getInfo() != null && testMokaoList.getInfo().size() > 0) {
                loadingLayout.setStatus(LoadingLayout.Success);
                lists.addAll(testMokaoList.getInfo());
                testMockAdapter.notifyDataSetChanged();
                // The rule text comes from the first item only; the size check above makes index 0
                // valid.
                ruleTv.setText(testMokaoList.getInfo().get(0).getMock_rule());
            } else {
                // An empty or missing info list shows the Empty state and leaves the rule text
                // unchanged.
                loadingLayout.setStatus(LoadingLayout.Empty);
            }
        }

        @Override
        public void onException(String url, Exception exception) {
            // After an error isInit is also cleared, so the load is not retried on later
            // visibility or resume.
            isInit = false;
            loadingLayout.setStatus(LoadingLayout.Error);
            MockListFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            isInit = false;
            loadingLayout.setStatus(LoadingLayout.Error);
            MockListFragment.this.onApiError(url, apiError);
        }
    }

}
