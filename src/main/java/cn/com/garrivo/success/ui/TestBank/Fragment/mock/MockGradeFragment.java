/*
 * Fragment that shows per-section minimum scores of a mock exam together with its rule text.
 * onCreateView binds the views, reads "id" and "rule" from the arguments, builds the list and
 * adapter, then posts the id to the server; DataListener fills the shared list from the reply and
 * shows or hides the list and title. The list instance is shared by the fragment and the adapter,
 * so it must exist before initView, and the reply handler has to check for a destroyed view.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestReport;
import cn.com.garrivo.success.ui.TestBank.Adapter.MokaoReportAdapter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模考分数段
 */
public class MockGradeFragment extends BaseFragment {

    /**
     * Returned by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    private ApiClient mApiClient;
    /**
     * Ties requests made through ApiClient to this component's lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @BindView(R.id.maokao_grade_recyclerview)
    RecyclerView maokaoGradeRecyclerview;
    @BindView(R.id.test_moako_rule)
    TextView testMoakoRule;
    @BindView(R.id.test_moako_rule_lay)
    LinearLayout testMoakoRuleLay;
    @BindView(R.id.maokao_grade_title)
    TextView maokaoGradeTitle;

    private String id;
    private String rule;
    /**
     * Same instance is handed to the adapter, so filling it and calling notifyDataSetChanged is
     * how rows appear.
     */
    private List<TestReport.InfoBean> lists;
    private MokaoReportAdapter testMokaoReportAdapter;

    public MockGradeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_grade, container, false);
        // Binding must come before initView, which uses the bound RecyclerView and TextView.
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be set before the fragment is shown, otherwise getArguments() returns
        // null and this line throws.
        id = getArguments().getString("id");
        rule = getArguments().getString("rule");
        mApiClient = ApiClient.getInstance(getActivity());
        lists = new ArrayList<>();
        initView();
        initData();
        return view;
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        maokaoGradeRecyclerview.setLayoutManager(linearLayoutManager);
        testMokaoReportAdapter = new MokaoReportAdapter(getActivity(), lists);
        maokaoGradeRecyclerview.setAdapter(testMokaoReportAdapter);
        // The rule text is displayed at once from the arguments, without waiting for the request.
        testMoakoRule.setText(rule);
    }

    public void initData() {
        Map<String, String> data = new HashMap<>();
        data.put("m_id", id);
        // The fragment's "id" argument is sent as the "m_id" form field; the reply is parsed as
        // TestReport.
        mApiClient.PostBean(provider, 1, "index/tikuMock/minScore", data, TestReport.class, new DataListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what DataListener's null check detects.
        unbinder.unbind();
    }

    @Override
    public void onException(String message, Exception e) {
        super.onException(message, e);
    }

    @Override
    public void onApiError(String code, ApiError apiError) {
        super.onApiError(code, apiError);
    }


    private class DataListener implements ApiSuccessListener<TestReport> {

        @Override
        public void onComplete(String path, TestReport report) {
            // The reply can arrive after onDestroyView has unbound the views; the null
            // RecyclerView stops further work.
            if (maokaoGradeRecyclerview == null) {
                return;
            }
            // Keeps only entries whose min_score list is non-empty: of three entries with
            // min_score null, empty and two items, only the third is added. Entries are appended
            // without clearing earlier ones.
            for (int i = 0; i < report.getInfo().size(); i++) {
                if (report.getInfo().get(i).getMin_score() != null && report.getInfo().get(i).getMin_score().size() > 0) {
                    lists.add(report.getInfo().get(i));
                }
            }
            // lists is never null here; the size check decides whether the section is shown at
            // all.
            if (lists != null && lists.size() > 0) {
                maokaoGradeRecyclerview.setVisibility(View.VISIBLE);
                maokaoGradeTitle.setVisibility(View.VISIBLE);
                testMokaoReportAdapter.notifyDataSetChanged();
            } else {
                maokaoGradeRecyclerview.setVisibility(View.GONE);
                maokaoGradeTitle.setVisibility(View.GONE);
            }
        }

        @Override
        public void onException(String url, Exception exception) {
            // Errors are forwarded to the fragment's handlers, which pass them on to BaseFragment.
            MockGradeFragment.this.onException(url, exception);
        }

        @Override
        public void onApiError(String url, ApiError apiError) {
            MockGradeFragment.this.onApiError(url, apiError);
        }
    }
}
