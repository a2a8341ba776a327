/*
 * Shows school recommendations and a report shortcut for a mock exam. A caller passes ids and a
 * report URL through update, which keeps the URL and two ids for the click and posts the record id
 * to the server; MockSchoolListener then fills the title and list depending on whether every
 * subject is finished. A tap on the report image goes through SingleClickAspect's around advice,
 * which may run SchoolClickClosure and so performOnClick, opening QRWebActivity with the stored
 * values. API failures go on to BaseFragment's handlers.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockReport;
import cn.com.garrivo.success.bean.TestBank.MockSchool;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockSchoolAdapter;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockSchoolFragment extends BaseFragment {

    /**
     * Static description of onClick, built once in initJoinPoints; each click wraps it into a
     * JoinPoint for the aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.mock_school_title)
    TextView mockSchoolTitle;
    @BindView(R.id.mock_report_look)
    ImageView mockReportLook;
    @BindView(R.id.mock_report_username)
    TextView mockReportUsername;
    @BindView(R.id.mock_report_num)
    TextView mockReportNum;
    @BindView(R.id.mock_school_recyclerview)
    RecyclerView mockSchoolRecyclerview;
    Unbinder unbinder;
    private ApiClient mApiClient;
    private String report_url, mc_id, m_id;
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_school, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The client exists only after the view is created, so update must not be called before
        // onCreateView.
        mApiClient = ApiClient.getInstance(getActivity());
        return view;
    }

    /**
     * Stores the report URL and the two ids read by performOnClick, then loads schools for mr_id;
     * a click before any update sends a null url and the text "null" for both ids, because "" +
     * null gives "null".
     */
    public void update(String mr_id, String mc_id, String m_id, String report_url) {
        this.mc_id = mc_id;
        this.m_id = m_id;
        this.report_url = report_url;
        getSchoolData(mr_id);
    }


    public void getSchoolData(String mrId) {
        Map<String, String> params = new HashMap<>();
        params.put("mr_id", mrId);
        // Posts mr_id to index/tikuMock/mockSchool, parses the reply as MockSchool and delivers it
        // to a new MockSchoolListener; the provider ties the request to a lifecycle.
        mApiClient.PostBean(provider, 1, "index/tikuMock/mockSchool", params, MockSchool.class, new MockSchoolListener());
    }

    private class MockSchoolListener implements ApiSuccessListener<MockSchool> {
        @Override
        public void onComplete(String requestType, MockSchool t) {
            // A null bound field means the view was already unbound, so a reply arriving after
            // onDestroyView is dropped instead of touching released views.
            if (mockSchoolTitle == null) {
                return;
            }
            // Three outcomes: finished with schools shows the list, finished with none hides it
            // with a no-match message, unfinished hides it and asks to finish all subjects first.
            if (t.getIs_finish() == 1) {
                if (t.getList() != null && t.getList().size() > 0) {
                    mockSchoolTitle.setText("根据您本次考试综合成绩，AI智能为您推荐：");
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    MockSchoolAdapter adapter = new MockSchoolAdapter(getActivity(), t.getList(), 0);
                    mockSchoolRecyclerview.setAdapter(adapter);
                    mockSchoolRecyclerview.setLayoutManager(manager);
                } else {
                    mockSchoolTitle.setText("暂未匹配到相应的院校");
                    mockSchoolRecyclerview.setVisibility(View.GONE);
                }
            } else {
                mockSchoolTitle.setText("请完成所有考试科目后，进行查看！");
                mockSchoolRecyclerview.setVisibility(View.GONE);
            }
        }

        @Override
        public void onException(String requestType, Exception e) {
            MockSchoolFragment.this.onException(requestType, e);
        }

        @Override
        public void onApiError(String requestType, ApiError apiError) {
            MockSchoolFragment.this.onApiError(requestType, apiError);
        }
    }

    private class MockReportListener implements ApiSuccessListener<MockReport> {

        @Override
        public void onComplete(String requestType, MockReport t) {

            // Turns num, total score and rank into text so their lengths can place the highlight
            // spans.
            String s1 = t.getNum() + "";
            String s2 = t.getTotal_score() + "";
            String s3 = t.getTotal_rank() + "";

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("您是本试卷第 " + s1 + " 位完成者，您的综合能力成绩是 " + s2 + " 分，目前排在第 " + s3 + "位.");
            // Offsets follow the fixed sentence: the prefix is 7 characters, the text between num
            // and score is 16, and between score and rank is 9. For num 12, score 85 and rank 3
            // the spans cover 7 to 9, 25 to 27 and 36 to 37; editing the sentence means redoing
            // these numbers.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0E8CFC")), 7, 7 + s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0E8CFC")), 7 + s1.length() + 16, 7 + s1.length() + 16 + s2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0E8CFC")), 7 + s1.length() + 16 + s2.length() + 9, 7 + s1.length() + 16 + s2.length() + s3.length() + 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mockReportNum.setText(spannableStringBuilder);

        }

        @Override
        public void onException(String requestType, Exception e) {
            MockSchoolFragment.this.onException(requestType, e);
        }

        @Override
        public void onApiError(String requestType, ApiError apiError) {
            MockSchoolFragment.this.onApiError(requestType, apiError);
        }
    }

    @Override
    public void onApiError(String requestType, ApiError apiError) {
        super.onApiError(requestType, apiError);
    }

    @Override
    public void onException(String requestType, Exception e) {
        super.onException(requestType, e);
    }

    /**
     * Body of the report click, run only through SchoolClickClosure: opens QRWebActivity with the
     * stored report URL under "url" and the ids under "id" and "m_id".
     */
    static final void performOnClick(MockSchoolFragment mockSchoolFragment, JoinPoint joinPoint) {
        mockSchoolFragment.startActivity(new Intent(mockSchoolFragment.getActivity(), QRWebActivity.class).putExtra("url", mockSchoolFragment.report_url).putExtra("id", "" + mockSchoolFragment.mc_id).putExtra("m_id", "" + mockSchoolFragment.m_id));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Runs the click body through SingleClickAspect so repeated taps are filtered.
    @OnClick({R.id.mock_report_look})
    public void onClick() {
        try {
            // Builds the JoinPoint for this call and packs the fragment and that JoinPoint into
            // the closure state, which SchoolClickClosure.run reads by position.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SchoolClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the aspect or the click body leaves this method unchanged,
            // checked ones included.
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        // Runs once from the static initializer, before any click can build a JoinPoint from
        // onClickJoinPoint.
        Factory factory = new Factory("MockSchoolFragment.java", MockSchoolFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockSchoolFragment", "", "", "", "void"), 118);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
