/*
 * Shows a mock-exam score report. onCreateView binds the views, reads m_id from the arguments,
 * builds a two-column subject grid and then posts m_id to "index/yxmock/report". The response
 * listener fills the highest-score, line and defeat-rate texts and appends subjects to the list
 * the adapter reads. It also draws one pie slice per subject. The share button goes through
 * SingleClickAspect to onClickBody, which opens MockScoreShareActivity with the last response and
 * the values given to setJoinNum.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.mock.MockScoreReportBean;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockScoreAdapter;
import cn.com.garrivo.success.ui.TestBank.MockScoreShareActivity;
import cn.com.garrivo.success.widget.PieChartManagger;
import cn.leo.click.SingleClickAspect;

import com.github.mikephil.charting.charts.CustomPieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockScoreFragment extends BaseFragment {

    /**
     * Describes the execution of onClick(). It is built once by the static initializer and reused
     * for each click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Shared by reference with mockScoreAdapter. Each successful response appends to it with
     * addAll and never clears it.
     */
    List<MockScoreReportBean.ReportBean.SubjectBean> lists;
    MockScoreAdapter mockScoreAdapter;

    private ApiClient mApiClient;
    /**
     * Passed to every PostBean call as the lifecycle for the request.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private String m_id;


    @BindView(R.id.mock_score_chart)
    CustomPieChart mockScoreChart;
    @BindView(R.id.mock_subject_score_recyclerview)
    RecyclerView mockSubjectScoreRecyclerview;
    @BindView(R.id.mock_list_loadlayout)
    LoadingLayout mockListLoadlayout;
    @BindView(R.id.mock_score_hight)
    TextView mockScoreHight;
    @BindView(R.id.mock_score_line)
    TextView mockScoreLine;
    @BindView(R.id.mock_score_beat)
    TextView mockScoreBeat;
    @BindView(R.id.mock_score_share_btn)
    TextView mockScoreShareBtn;

    /**
     * Set only through setJoinNum and forwarded unchanged to the share screen. It stays 0, and
     * title stays null, if setJoinNum was never called.
     */
    private int joinNum;
    /**
     * Holds the last non-null response. A null response keeps the earlier value, and sharing
     * before any response arrives sends null.
     */
    private MockScoreReportBean data;
    private String title;

    Unbinder unbinder;
    /**
     * Slice i takes colorStr[i], so the subject's position picks its colour. The array has 20
     * entries.
     */
    private String[] colorStr = {"#ffc4d3", "#f68d43", "#13b5b1", "#256DFF", "#e29bff", "#f9698e", "#89c997", "#FDBD2D"
            , "#22a7f0", "#CF40E8", "#f58f84", "#ffa400", "#35d7b8"
            , "#6596e6", "#3CAAB8"
            , "#f57983", "#7B4DCD"
            , "#87d37c", "#8ac4f4", "#FFD5C540"};

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        // Builds the static part for a public void method named onClick with no parameters,
        // declared in this class.
        onClickStaticPart = (factory = new Factory("MockScoreFragment.java", MockScoreFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockScoreFragment", "", "", "", "void"), 129);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_mock_score, container, false);
        unbinder = ButterKnife.bind(this, view);

        mApiClient = ApiClient.getInstance(getActivity());
        // Callers must supply arguments that contain "m_id". A null arguments bundle throws here.
        m_id = getArguments().getString("m_id");
        lists = new ArrayList<>();
        // This text shows whenever the listener sets the Empty status.
        mockListLoadlayout.setEmptyText("您还未参加任何考试！");

        // initView runs before initData so the adapter exists before any response reaches the
        // listener.
        initView();
        initData();
        return view;
    }

    public void initData() {
        // Loading stays on screen until the listener switches to Success, Empty or Error.
        mockListLoadlayout.setStatus(LoadingLayout.Loading);
        Map<String, String> params = new HashMap<>();
        params.put("m_id", m_id);
        // The body is parsed into MockScoreReportBean and delivered to AllSunmitStatusListener.
        mApiClient.PostBean(provider, 1, "index/yxmock/report", params, MockScoreReportBean.class, new AllSunmitStatusListener());
    }

    private class AllSunmitStatusListener implements ApiSuccessListener<MockScoreReportBean> {

        @Override
        public void onComplete(String apiName, MockScoreReportBean response) {
            if (response != null) {
                // Saved even when the report inside is null, so sharing still sends this response.
                data = response;
            }
            if (response != null && response.getReport() != null) {
                // Appending "" turns the number into a String, so setText(CharSequence) is used
                // instead of the setText(int) overload that expects a resource id.
                mockScoreHight.setText(response.getReport().getMax_score() + "");
                mockScoreLine.setText(response.getReport().getNational_line_num() + "");
                mockScoreBeat.setText(response.getReport().getDefeat_rate() + "");

                // Success is set only when at least one subject exists. A null response, a null
                // report or an empty subject list all end in Empty.
                if (response.getReport().getSubject() != null && response.getReport().getSubject().size() > 0) {
                    mockListLoadlayout.setStatus(LoadingLayout.Success);
                    lists.addAll(response.getReport().getSubject());
                    // The adapter reads lists directly, so this refresh shows the newly appended
                    // subjects.
                    mockScoreAdapter.notifyDataSetChanged();
                    List<PieEntry> entries_solid = new ArrayList<>();
                    List<Integer> colors_solid = new ArrayList<>();
                    int size = response.getReport().getSubject().size();
                    for (int i = 0; i < size; i++) {
                        // Each slice's value is the score of the last element in that subject's
                        // min_score list, and its label is child_alias. For example, min_score
                        // scores [60, 75] give a slice of 75.0.
                        entries_solid.add(new PieEntry((float) response.getReport().getSubject().get(i).getMin_score().get(response.getReport().getSubject().get(i).getMin_score().size() - 1).getScore(),
                                response.getReport().getSubject().get(i).getChild_alias()));
                        colors_solid.add(Color.parseColor(colorStr[i]));
                    }
                    // The chart is drawn once, after every entry and colour has been collected, so
                    // index i in entries_solid matches index i in colors_solid.
                    PieChartManagger pieChartManagger = new PieChartManagger(mockScoreChart);
                    pieChartManagger.showSolidPieChart(entries_solid, colors_solid, Color.BLACK);
                    String aa = AccountManager.getInstance(getActivity()).getAccount().id;
                } else
                    mockListLoadlayout.setStatus(LoadingLayout.Empty);
            } else {
                mockListLoadlayout.setStatus(LoadingLayout.Empty);
            }
        }

        @Override
        public void onException(String apiName, Exception exception) {
            // Failures set Error, then pass the error to the fragment's own onException.
            mockListLoadlayout.setStatus(LoadingLayout.Error);
            MockScoreFragment.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            mockListLoadlayout.setStatus(LoadingLayout.Error);
            MockScoreFragment.this.onApiError(apiName, error);
        }
    }

    /**
     * Call this before the share button is pressed; otherwise the share screen gets 0 and null.
     */
    public void setJoinNum(int joinNum, String title) {
        this.joinNum = joinNum;
        this.title = title;
    }

    /**
     * Receives the fragment explicitly because it is static and is reached from
     * MockScoreFragmentOnClickClosure.run with the saved state.
     */
    static final void onClickBody(MockScoreFragment fragment, JoinPoint point) {
        fragment.startActivity(new Intent(fragment.getActivity(), MockScoreShareActivity.class)
                .putExtra("data", fragment.data)
                .putExtra("joinNum", fragment.joinNum)
                .putExtra("title", fragment.title));
    }

    // Runs the click body through SingleClickAspect.
    @OnClick(R.id.mock_score_share_btn)
    public void onClick() {
        try {
            // Each click builds a fresh join point, with this fragment as both the executing
            // object and the target.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect decides whether the click proceeds. When it does, the closure calls
            // onClickBody with state[0] as the fragment.
            aspect.aroundJoinPoint(new MockScoreFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect threw, unchanged and unwrapped, even though onClick
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public void initView() {
        mockScoreAdapter = new MockScoreAdapter(getActivity(), lists);
        mockSubjectScoreRecyclerview.setAdapter(mockScoreAdapter);
        // Two columns, so subjects fill the grid in rows of two.
        mockSubjectScoreRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound in onCreateView. The binding allows only one unbind.
        unbinder.unbind();
    }

    /**
     * Because T is erased, the cast is never checked, so any Throwable escapes as is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
