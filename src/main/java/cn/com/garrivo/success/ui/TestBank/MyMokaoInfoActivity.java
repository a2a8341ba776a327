/*
 * Shows one mock exam, whose id comes from the "id" intent extra. From here the user can join the
 * exam, pick a project, open a subject report or watch a countdown to the start. Clicks on the
 * join button and on the course video layout arrive at onViewClicked. It wraps the call in an
 * AspectJ join point and hands SingleClickAspect a ViewClickedClosure, which runs
 * onViewClickedBody. That body branches on the cached testMokaoBean to post a request, open
 * another screen or show a toast. Requests go through the shared ApiClient with this activity's
 * lifecycle provider, and their listeners forward errors to the activity's onException and
 * onApiError.
 */
package cn.com.garrivo.success.ui.TestBank;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MokaoIsSubmit;
import cn.com.garrivo.success.bean.TestBank.TestMokaoSubjectInfo;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.MokaoOrderActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoCourseAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoReportLookAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoSubjectAdapter;
import cn.com.garrivo.success.view.Dialog.SelectMokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoReportDialog;
import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyMokaoInfoActivity extends BaseActivity {

    /**
     * Static description of the onViewClicked execution. It is built once in the static
     * initializer and reused for every join point that onViewClicked creates, so it must exist
     * before any click arrives.
     */
    private static JoinPoint.StaticPart viewClickedPart;

    /**
     * Lifecycle provider tied to this activity, handed to every ApiClient request made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @BindView(R.id.tille_toolbar_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder;
    @BindView(R.id.test_mokao_subject_recyclerview)
    RecyclerView mTestMokaoSubjectRecyclerview;
    @BindView(R.id.test_mokao_join)
    TextView mTestMokaoJoin;
    @BindView(R.id.test_mokao_people_num)
    TextView testMokaoPeopleNum;
    @BindView(R.id.test_mokao_title)
    TextView testMokaoTitle;
    @BindView(R.id.mokao_count_down)
    TextView mokaoCountDown;
    @BindView(R.id.test_moako_course_video)
    RecyclerView testMoakoCourseVideo;
    @BindView(R.id.test_moako_course_video_lay)
    LinearLayout testMoakoCourseVideoLay;
    @BindView(R.id.test_mokao_people_lay)
    LinearLayout testMokaoPeopleLay;
    @BindView(R.id.test_mokao_old_pay_num)
    TextView testMokaoOldPayNum;
    @BindView(R.id.test_mokao_pay_num)
    TextView testMokaoPayNum;
    @BindView(R.id.test_mokao_pay_lay)
    LinearLayout testMokaoPayLay;
    @BindView(R.id.test_mokao_people_pay_num)
    TextView testMokaoPeoplePayNum;
    @BindView(R.id.test_moako_report)
    RecyclerView testMoakoReport;
    @BindView(R.id.test_mokao_tablayout)
    TabLayout testMokaoTablayout;
    @BindView(R.id.test_moako_report_null)
    RelativeLayout testMoakoReportNull;
    @BindView(R.id.test_moako_course_null)
    RelativeLayout testMoakoCourseNull;

    private TestMokaoSubjectAdapter testMokaoSubjectAdapter;

    /**
     * Mock exam id read from the launching intent. It is null when the "id" extra is absent.
     */
    private String id;
    private ApiClient mApiClient;
    private AccountManager mAccountManager;
    private TestMokaoCourseAdapter testMokaoCourseAdapter;
    private TestMokaoReportLookAdapter testMokaoReportLookAdapter;

    /**
     * Subject entries. ReportSunmitStatusListener reads the element at reportIndex, so the list
     * must be non-null and hold that index when a report check completes.
     */
    private List<MokaoCateBean> mokaoCateBeans;
    private List<MokaoReportLook> mokaoCateReort;
    /**
     * Current mock exam. onViewClickedBody returns early while it is null, but AgainSubmitPro,
     * submitPro and getRule dereference it directly, so it must be loaded before they are called.
     */
    private TestMokaoBean testMokaoBean;
    private boolean isStartTime = false;
    private boolean isReort = false;
    boolean isShow = false;

    private SelectMokaoAgainDialog selectMokaoAgainDialog;
    private SelectMokaoProDialog selectMokaoProDialog;
    private SelectMokaoReportDialog selectMokaoReportDialog;

    /**
     * Seconds left until the exam starts. The countdown handler decrements it once per tick, so it
     * must be set before initTime.
     */
    private long baseTimer;
    private Handler mTimeHandler;
    /**
     * Position in mokaoCateBeans of the subject whose report is opened after a successful submit
     * check. It starts at 0.
     */
    private int reportIndex = 0;
    private int againIndex = 0;
    private int currentTime;

    static {
        // Runs once at class load, so viewClickedPart is ready before the first click builds a
        // join point from it.
        initJoinPoints();
    }

    // Describes onViewClicked for SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("MyMokaoInfoActivity.java", MyMokaoInfoActivity.class);
        // The signature describes the public void method onViewClicked(View view) of this class,
        // matching the method that builds join points from this static part.
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.TestBank.MyMokaoInfoActivity",
                        "android.view.View", "view", "", "void"), 531);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_mokao_info);
        // Binding must follow setContentView and precede initView, because initView dereferences
        // toolbar and titleTv.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");

        // Both the API client and the account manager are obtained as shared instances for this
        // context rather than being created here.
        mApiClient = ApiClient.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        mokaoCateReort = new ArrayList<>();
        initView();
    }


    /**
     * Clears the toolbar's built-in title and shows the heading through titleTv instead. It then
     * installs the toolbar as the action bar with the up arrow, which onOptionsItemSelected turns
     * into a back press.
     */
    public void initView() {
        toolbar.setTitle("");
        titleTv.setText("模考详情");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void isAllSubmit() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id",""+testMokaoBean.getId());
    }


    /**
     * Holds the click logic that ViewClickedClosure runs. It is static, so the activity comes in
     * as a parameter and its fields are reached through it. Only a click on R.id.test_mokao_join
     * leads to any action.
     */
    static final void onViewClickedBody(MyMokaoInfoActivity activity, View view, JoinPoint point) {
        if(view.getId() == R.id.test_mokao_join){
            // A logged-out user is sent to LoginActivity instead, whatever the exam state.
            if (activity.mAccountManager.checkLogin()) {
                // Nothing happens until the exam bean has been loaded.
                if (activity.testMokaoBean == null) {
                    return;
                }
                // Not yet joined: statuses 1 to 4 share one rule. A mock_isfree of 0 posts
                // userJoin with the exam id and scene number, and any other value opens
                // MokaoOrderActivity with the id. Status 6 shows a toast, and other statuses do
                // nothing. For example, is_join 0, status 2 and mock_isfree 1 open the order
                // screen.
                if (activity.testMokaoBean.getIs_join() == 0) {
                    if (activity.testMokaoBean.getStatus() == 1) {
                        if (activity.testMokaoBean.getMock_isfree() == 0) {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("m_id", "" + activity.testMokaoBean.getId());
                            params.put("scene_num",""+activity.testMokaoBean.getScene_num());
                            // The reply goes to ApiStatusListener, which forwards errors to the
                            // activity.
                            activity.mApiClient.postData(activity.provider, 1, "index/tikuMock/userJoin", params, ApiStatus.class, activity.new ApiStatusListener());
                        } else {
                            activity.startActivity(new Intent(activity, MokaoOrderActivity.class).putExtra("id", "" + activity.testMokaoBean.getId()));
                        }
                    } else if (activity.testMokaoBean.getStatus() == 2) {
                        if (activity.testMokaoBean.getMock_isfree() == 0) {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("m_id", "" + activity.testMokaoBean.getId());
                            params.put("scene_num",""+activity.testMokaoBean.getScene_num());
                            activity.mApiClient.postData(activity.provider, 1, "index/tikuMock/userJoin", params, ApiStatus.class, activity.new ApiStatusListener());
                        } else {
                            activity.startActivity(new Intent(activity, MokaoOrderActivity.class).putExtra("id", "" + activity.testMokaoBean.getId()));
                        }
                    } else if (activity.testMokaoBean.getStatus() == 3) {
                        if (activity.testMokaoBean.getMock_isfree() == 0) {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("m_id", "" + activity.testMokaoBean.getId());
                            params.put("scene_num",""+activity.testMokaoBean.getScene_num());
                            activity.mApiClient.postData(activity.provider, 1, "index/tikuMock/userJoin", params, ApiStatus.class, activity.new ApiStatusListener());
                        } else {
                            activity.startActivity(new Intent(activity, MokaoOrderActivity.class).putExtra("id", "" + activity.testMokaoBean.getId()));
                        }
                    } else if (activity.testMokaoBean.getStatus() == 4) {
                        if (activity.testMokaoBean.getMock_isfree() == 0) {
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("m_id", "" + activity.testMokaoBean.getId());
                            params.put("scene_num",""+activity.testMokaoBean.getScene_num());
                            activity.mApiClient.postData(activity.provider, 1, "index/tikuMock/userJoin", params, ApiStatus.class, activity.new ApiStatusListener());
                        } else {
                            activity.startActivity(new Intent(activity, MokaoOrderActivity.class).putExtra("id", "" + activity.testMokaoBean.getId()));
                        }
                    }else if (activity.testMokaoBean.getStatus() == 6) {
                        Toast.makeText(activity, "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                    }


                } else {
                    // Already joined: statuses 1, 3 and 6 show a toast, status 2 does nothing, and
                    // status 4 opens MokaoReortActivity.
                    if (activity.testMokaoBean.getStatus() == 1) {
                        Toast.makeText(activity, "考试尚未开始，请耐心等待！", Toast.LENGTH_SHORT).show();
                    } else if (activity.testMokaoBean.getStatus() == 2) {
                    } else if (activity.testMokaoBean.getStatus() == 3) {
                        Toast.makeText(activity, "考试已结束！", Toast.LENGTH_SHORT).show();
                    } else if (activity.testMokaoBean.getStatus() == 4) {
                        // The report screen gets the exam title, and the exam id is sent as the
                        // mc_id extra.
                        activity.startActivity(new Intent(activity, MokaoReortActivity.class).putExtra("title", activity.testMokaoBean.getTitle()).putExtra("mc_id", "" + activity.testMokaoBean.getId()));
                    }else if (activity.testMokaoBean.getStatus() == 6) {
                        Toast.makeText(activity, "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                    }
                }

            } else {
                LoginActivity.show(activity);
            }
        }
    }

    @OnClick({R.id.test_mokao_join, R.id.test_moako_course_video_lay})
    public void onViewClicked(View view) {
        try {
            JoinPoint point = Factory.makeJP(viewClickedPart, this, this, view);
            // SingleClickAspect decides whether the click body runs
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The state array order (activity, view, join point) must match the casts in
            // ViewClickedClosure.run. The number is passed through as given.
            aspect.aroundJoinPoint(new ViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable from the aspect escape without a throws clause on
            // this method.
            throw rethrow(throwable);
        }
    }


    /**
     * Starts a once-per-second countdown driven by a Handler that reposts to itself. Each tick
     * updates mokaoCountDown from baseTimer.
     */
    public void initTime() {
        //先获取到时间间隔，再获取其他 时间单位
        mTimeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The decrement happens before formatting, so the first text shown is one second
                // below the starting value.
                baseTimer--;
                long time = baseTimer;
                // Splits the remaining seconds into days, hours, minutes and seconds, each padded
                // to two digits. For example, a value of 90061 gives day 01 and time 01:01:01.
                String day = new DecimalFormat("00").format(time / 3600 / 24);
                String hour = new DecimalFormat("00").format(time % (3600 * 24) / 3600);
                String minute = new DecimalFormat("00").format(time % 3600 / 60);
                String second = new DecimalFormat("00").format(time % 60);
                // The bound view is set to null on unbind. A tick arriving after that skips the
                // text update but keeps counting.
                if (mokaoCountDown != null) {
                    mokaoCountDown.setText("距离开考 " + day + " 天 " + hour + ":" + minute + ":" + second);
                }
                // Rescheduling stops once the count equals exactly 0 after a decrement.
                if (baseTimer != 0) {
                    this.sendMessageDelayed(Message.obtain(this, 0), 1000);
                }
            }
        };
        // The first tick is also delayed by one second, so the text stays as laid out for that
        // first second.
        mTimeHandler.sendMessageDelayed(Message.obtain(mTimeHandler, 0), 1000);
    }


    public void AgainIsSubmitPro() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + testMokaoBean.getId());

    }

    /**
     * Posts index/tikuMock/setPro with the exam id and the chosen project, like submitPro, but
     * routes the reply to AgainApiStatusListener.
     */
    public void AgainSubmitPro(int project) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + testMokaoBean.getId());
        params.put("project", "" + project);
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", params, ApiStatus.class, new AgainApiStatusListener());
    }

    /**
     * Asks whether subject mc_id of mock m_id has been submitted, using PostBean with
     * MokaoIsSubmit as the reply type. The listener reads reportIndex when the reply arrives, not
     * when this is called.
     */
    public void isReportSubmit(String mo_id, String c_id) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", mo_id);
        params.put("mc_id", c_id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/subjectSubmit", params, MokaoIsSubmit.class, new ReportSunmitStatusListener());
    }

    /**
     * Posts index/tikuMock/setPro with the exam id and the chosen project. The reply goes to
     * ApiStatusListener.
     */
    public void submitPro(int project) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("m_id", "" + testMokaoBean.getId());
        params.put("project", "" + project);
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", params, ApiStatus.class, new ApiStatusListener());
    }

    public String getRule(){
     // Throws NullPointerException if testMokaoBean has not been loaded.
     return   testMokaoBean.getMock_rule();
    }

    @Override
    public void onException(String method, Exception e) {
        super.onException(method, e);
    }

    @Override
    public void onApiError(String method, ApiError apiError) {
        super.onApiError(method, apiError);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in initView. It acts as back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Listener for userJoin and submitPro. It ignores the ApiStatus on completion and forwards
     * errors to the activity.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onException(String method, Exception e) {
            MyMokaoInfoActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError apiError) {
            MyMokaoInfoActivity.this.onApiError(method, apiError);
        }

        @Override
        public void onComplete(String method, ApiStatus verityStatus) {

        }
    }

    /**
     * Same forwarding as ApiStatusListener, used only by AgainSubmitPro.
     */
    private class AgainApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onException(String method, Exception e) {
            MyMokaoInfoActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError apiError) {
            MyMokaoInfoActivity.this.onApiError(method, apiError);
        }

        @Override
        public void onComplete(String method, ApiStatus verityStatus) {

        }
    }

    /**
     * is_submit 1 opens QRWebActivity with the URL and ids of mokaoCateBeans[reportIndex],
     * and any other value shows a toast. mokaoCateBeans must be set and reportIndex in range.
     */
    private class ReportSunmitStatusListener implements ApiSuccessListener<MokaoIsSubmit> {

        @Override
        public void onComplete(String method, MokaoIsSubmit verityStatus) {
            // Any value other than 1 is treated as not submitted and only shows a toast.
            if (verityStatus.getIs_submit() == 1) {
                startActivity(new Intent(MyMokaoInfoActivity.this, QRWebActivity.class)
                        .putExtra("url", mokaoCateBeans.get(reportIndex).getReport_url())
                        .putExtra("id", "" + mokaoCateBeans.get(reportIndex).getId())
                        .putExtra("m_id", "" + mokaoCateBeans.get(reportIndex).getM_id()));
            } else {
                Toast.makeText(MyMokaoInfoActivity.this, "您尚未完成该科目考试，请先进行补考！", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onException(String method, Exception e) {
            MyMokaoInfoActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError apiError) {
            MyMokaoInfoActivity.this.onApiError(method, apiError);
        }
    }

    private class InfoDataListener implements ApiSuccessListener<TestMokaoSubjectInfo> {

        @Override
        public void onComplete(String method, TestMokaoSubjectInfo verityStatus) {

        }

        @Override
        public void onException(String method, Exception e) {
            MyMokaoInfoActivity.this.onException(method, e);
        }

        @Override
        public void onApiError(String method, ApiError apiError) {
            MyMokaoInfoActivity.this.onApiError(method, apiError);
        }
    }
}
