/*
 * Shows one subject of a mock exam from the arguments bundle, with its time range, rule text and
 * three styled buttons, and runs the retake, analysis and report flows behind them. Clicks pass
 * through SingleClickAspect into onClickBody. The retake path chains requests: userJoin when not
 * yet joined, then isPro/setPro when the exam has route options, then delRecord, whose success
 * calls doTest(1) to open TestBankStrActivity. The analysis button posts userRecordInfo, and
 * InfoDataListener opens MockTestInfoActivity with the reply. All requests share provider,
 * mApiClient and the beans read in onCreateView, so a click is only handled correctly after the
 * view has been created.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockJoinResult;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoIsSubmitPro;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.TestMokaoSubjectInfo;
import cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity;
import cn.com.garrivo.success.ui.TestBank.TestBankStrActivity;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.view.Dialog.MockJoinTipDialog;
import cn.com.garrivo.success.view.Dialog.MokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoTestDialog;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MockCateFragment  extends BaseFragment {
    // Join point describing onClick(View), passed to SingleClickAspect
    private static JoinPoint.StaticPart onClickStaticPart;
    /**
     * Passed as the first argument of every request made through mApiClient in this class.
     */
    final LifecycleProvider<ActivityEvent> provider =NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Assigned in onCreateView; every click handler and listener uses it, so it is null before the
     * view exists.
     */
    ApiClient mApiClient;
    @BindView(R.id.mock_cate_data)
    TextView mockCateData;
    @BindView(R.id.mokao_report_again_btn)
    TextView mokaoReportAgainBtn;
    @BindView(R.id.mokao_report_info_btn)
    TextView mokaoReportInfoBtn;
    @BindView(R.id.mokao_report_look_btn)
    TextView mokaoReportLookBtn;
    @BindView(R.id.test_moako_rule)
    TextView testMoakoRule;
    @BindView(R.id.test_moako_rule_lay)
    LinearLayout testMoakoRuleLay;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Kept as a field so the route dialog's own submit callback can dismiss it after submitting
     * the chosen route.
     */
    private SelectMokaoProDialog selectMokaoProDialog;
    private ACache aCache;
    MokaoReportLook mokaoReportLook;//学科对象
    private String mc_id;//试卷id
    /**
     * Position of this fragment's subject in testMokaoBean.getList(). It defaults to 0 when the
     * bundle has no "index", and it selects the subject for the date line and for every retake
     * through doTest(1).
     */
    private int index;//第几科
    TestMokaoBean testMokaoBean;//考试对象

    static {
        // Builds the join point descriptor once, at class load, so it exists before the first
        // click.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MockCateFragment.java", MockCateFragment.class);
        // Describes execution of onClick(View) on this class. The JoinPoint made in onClick wraps
        // this descriptor for SingleClickAspect.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockCateFragment", "android.view.View", "view", "",
                "void"), 165);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment's returned view is added to the
        // container by the fragment manager.
        View view = inflater.inflate(R.layout.fragment_mock_cate, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        aCache = ACache.get(getActivity());
        // Both beans must be in the arguments as serializable extras; a missing bundle or key
        // fails right here or with a NullPointerException in the lines below.
        mokaoReportLook= (MokaoReportLook) getArguments().getSerializable("mokaoReportLook");
        testMokaoBean= (TestMokaoBean) getArguments().getSerializable("testMokaoBean");
        index=getArguments().getInt("index",0);
        // Uses only the first child entry of the subject at index. The start shows month, day and
        // time, and the end shows time only, joined by a hyphen, so an exam ending on a later day
        // still shows just the end clock time. The numeric getters are turned into strings with
        // +"" and parsed back inside the formatters.
        mockCateData.setText(getStrTime(testMokaoBean.getList().get(index).getChild_list().get(0).getStart_time()+"")+"-"+getStrEndTime(testMokaoBean.getList().get(index).getChild_list().get(0).getEnd_time()+""));

        // Must run after the beans are read, because the button styling depends on
        // mokaoReportLook.
        initView();
        return  view;
    }

    /**
     * 初始化
     */
    public void initView(){
        // The report button looks active only when the subject is finished and has a report.
        // onClickBody applies the same test before opening the report, so the styling and the
        // click behaviour must be changed together.
        if (mokaoReportLook.getIsFinish()==1&&mokaoReportLook.getIsReport()==1){
            mokaoReportLookBtn.setBackgroundResource(R.drawable.bg_mokao_reprot);
            mokaoReportLookBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.theme_blue));
        }else {
            mokaoReportLookBtn.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            mokaoReportLookBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_c0));
        };
        // The analysis button is active once the subject is finished, which matches the check in
        // onClickBody.
        if (mokaoReportLook.getIsFinish()==1){
            mokaoReportInfoBtn.setBackgroundResource(R.drawable.bg_mokao_reprot);
            mokaoReportInfoBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.theme_blue));
        }else {
            mokaoReportInfoBtn.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            mokaoReportInfoBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_c0));
        };
        // The retake button is active only for is_repair 1 together with status 3, the same pair
        // that onClickBody requires.
        if (mokaoReportLook.getIs_repair()==1&&mokaoReportLook.getStatus()==3){
            mokaoReportAgainBtn.setBackgroundResource(R.drawable.bg_mokao_reprot);
            mokaoReportAgainBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.theme_blue));
        }else {
            mokaoReportAgainBtn.setBackgroundResource(R.drawable.bg_mokao_reprot_un);
            mokaoReportAgainBtn.setTextColor(GetResourcesUitils.getColor(getActivity(),R.color.tv_color_c0));
        };
        // Rule text comes from the exam bean, not from the subject bean.
        testMoakoRule.setText(testMokaoBean.getMock_rule());
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the bound view fields must not be used after
        // this.
        unbinder.unbind();
    }




    /**
     * 时间戳转换成时间
     */
    public static String  getStrTime(String timeStamp){
        // The timestamp is in seconds and is formatted in the device's default time zone and
        // locale. A string that is not a whole number makes Long.valueOf throw
        // NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long  l =Long.valueOf(timeStamp);
        // l is a long, so the multiplication to milliseconds is done in long arithmetic and cannot
        // overflow int.
        String    time    =    sdf.format(new    java.util.Date(l*1000l));
        return time;
    }
    /**
     * 时间戳转换成时间
     */
    public static String  getStrEndTime(String timeStamp){
        // Same seconds-based conversion as getStrTime, but keeps only hours and minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long  l =Long.valueOf(timeStamp);
        return sdf.format(new    java.util.Date(l*1000l));
    }

    /**
     * Performs the real click handling and is reached only through OnClickClosure.run. Because it
     * is static, every field is read through the fragment parameter, including inside the
     * anonymous callbacks. Button ids that are not listed fall through with no action.
     */
    static final void onClickBody(MockCateFragment fragment, View view, JoinPoint point){
        switch (view.getId()){
            case  R.id.mokao_report_again_btn:
                // Retakes need is_repair 1 and status 3; otherwise only a toast is shown.
                if (fragment.mokaoReportLook.getIs_repair()==1&&fragment.mokaoReportLook.getStatus()==3){
                    // A finished subject has a record to discard, so the user confirms in
                    // MokaoAgainDialog first. An unfinished subject skips both the dialog and the
                    // record clearing.
                    if (fragment.mokaoReportLook.getIsFinish()==1){
                        MokaoAgainDialog dialog=new MokaoAgainDialog(fragment.getActivity());
                        dialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                            @Override
                            public void onSubmitClick() {
                                // The exam is joined. With route options the flow goes to
                                // AgainIsSubmitPro; without them it goes to clearUserRecord, whose
                                // success then calls doTest(1).
                                if (fragment.testMokaoBean.getIs_join()==1){
                                    if (fragment.testMokaoBean.getPro()!=null&&fragment.testMokaoBean.getPro().size()>0){
                                        fragment.AgainIsSubmitPro();
                                    }else {
                                        fragment.clearUserRecord(fragment.mokaoReportLook.getChild_type()+"");
                                    }

                                }else {
                                    // Not joined yet: posts userJoin with the exam id and scene
                                    // number, and MockJoinStatusListener continues from the
                                    // returned status.
                                    Map<String,String> map=new HashMap<>();
                                    map.put("m_id",fragment.testMokaoBean.getId()+"");
                                    map.put("scene_num",fragment.testMokaoBean.getScene_num()+"");
                                    fragment.mApiClient.PostBean(fragment.provider,1,"index/tikuMock/userJoin",map, MockJoinResult.class,
                                            fragment.new MockJoinStatusListener());
                                }

                            }
                        });
                        dialog.showDialog();
                    }else {
                        if (fragment.testMokaoBean.getIs_join()==1){//已报名
                            // Unlike the finished branch, a joined exam without routes calls
                            // doTest(1) directly, because there is no record to clear.
                            if (fragment.testMokaoBean.getPro()!=null&&fragment.testMokaoBean.getPro().size()>0){
                                fragment.AgainIsSubmitPro();
                            }else {
                                fragment.doTest(1);
                            }
                        }else {
                            // Same userJoin request as in the confirmed branch above.
                            Map<String,String> map=new HashMap<>();
                            map.put("m_id",fragment.testMokaoBean.getId()+"");
                            map.put("scene_num",fragment.testMokaoBean.getScene_num()+"");
                            fragment.mApiClient.PostBean(fragment.provider,1,"index/tikuMock/userJoin",map, MockJoinResult.class,
                                    fragment.new MockJoinStatusListener());
                        }
                    }
                }else {
                    Toast.makeText(fragment.getActivity(),"该科目前尚不支持补考！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mokao_report_info_btn://试卷分析
                if (fragment.mokaoReportLook.getIsFinish()==1){
                    // Identifies the record by mc_id, m_id and test_id from the subject bean plus
                    // scene_num from the exam bean. InfoDataListener opens the analysis screen
                    // with the reply.
                    Map<String,String> map=new HashMap<>();
                    fragment.mc_id=""+fragment.mokaoReportLook.getMc_id();
                    map.put("mc_id",fragment.mokaoReportLook.getMc_id()+"");
                    map.put("m_id",fragment.mokaoReportLook.getM_id());
                    map.put("test_id",fragment.mokaoReportLook.getTest_id()+"");
                    map.put("scene_num",fragment.testMokaoBean.getScene_num()+"");
                    fragment.mApiClient.PostBean(fragment.provider,1, "index/tikuMock/userRecordInfo",map,
                            TestMokaoSubjectInfo.class,fragment.new InfoDataListener());
                }else {
                    Toast.makeText(fragment.getActivity(),"您尚未完成该科目的考试！",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mokao_report_look_btn:
                // Opens the report page in QRWebActivity with the subject's url, mc_id and m_id.
                // The condition matches the styling in initView.
                if (fragment.mokaoReportLook.getIsFinish()==1&&fragment.mokaoReportLook.getIsReport()==1){
                    fragment.startActivity(new Intent(fragment.getActivity(),QRWebActivity.class)
                            .putExtra("url",fragment.mokaoReportLook.getUrl()).putExtra("id",fragment.mokaoReportLook.getMc_id()).putExtra("m_id",fragment.mokaoReportLook.getM_id()));
                }else {
                    Toast.makeText(fragment.getActivity(),"您尚未完成该科目的考试！",Toast.LENGTH_SHORT).show();
                }
             break;
        }
    }

    /**
     * Routes the click through SingleClickAspect, which decides whether onClickBody runs.
     */
    @OnClick({R.id.mokao_report_again_btn,R.id.mokao_report_info_btn, R.id.mokao_report_look_btn})
    public void onClick(View view){
        try {
            // The fragment is both this and target, and the clicked view is the single argument.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            // The closure state is {fragment, view, point}, the order in which OnClickClosure.run
            // reads it back.
            aspect.aroundJoinPoint(new OnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the aspect leave unchanged through rethrow rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }
    /**
     * 是否已经选过提交路线，再次提交
     */
    public void AgainIsSubmitPro(){
        // Asks isPro whether a route was already chosen for this exam. AgainProStatusListener then
        // either shows the route dialog or clears the record at once.
        Map<String,String> map=new HashMap<>();
        map.put("m_id",testMokaoBean.getId()+"");
        mApiClient.PostBean(provider,1,"index/tikuMock/isPro",map,
                MokaoIsSubmitPro.class,new AgainProStatusListener());
    }

    /**
     * 提交路线
     */
    public void AgainSubmitPro(int pid){
        // pid is the route's own id, not a list position. On success AgainApiStatusListener clears
        // the record, which then leads to doTest(1).
        Map<String,String> map=new HashMap<>();
        map.put("m_id",testMokaoBean.getId()+"");
        map.put("project",pid+"");
        mApiClient.postData(provider,1,"index/tikuMock/setPro",map,
                ApiStatus.class,new AgainApiStatusListener());
    }
    /**
     * 再次提交线路
     */
    private class AgainApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String requestUrl, ApiStatus response) {
            // Only the setPro reply continues on to clearUserRecord.
            if (requestUrl=="index/tikuMock/setPro"){
                clearUserRecord(mokaoReportLook.getChild_type()+"");
            }
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            // Failures are forwarded to the fragment's own handlers, as in the other listeners.
            MockCateFragment.this.onException(requestUrl,e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            MockCateFragment.this.onApiError(requestUrl,error);
        }
    }
    /**
     * 是否再次提交路线
     */
    private class AgainProStatusListener implements  ApiSuccessListener<MokaoIsSubmitPro>{

        @Override
        public void onComplete(String requestUrl, MokaoIsSubmitPro response) {
            // is_pro 0 means no route has been chosen yet, so the user picks one; any other value
            // goes straight to clearing the record.
            if (response.getIs_pro()==0){//没有提交路线
                selectMokaoProDialog=new SelectMokaoProDialog(getActivity(),testMokaoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pid) {
                        // The dialog reports a position in getPro(), which is mapped to that
                        // entry's pid before submitting. For example, position 1 with routes of
                        // pid 7 and pid 9 submits project=9.
                        AgainSubmitPro(testMokaoBean.getPro().get(pid).getPid());
                        selectMokaoProDialog.dismiss();
                    }
                });
                selectMokaoProDialog.showDialog();
            }else {
                clearUserRecord(mokaoReportLook.getChild_type()+"");
            }
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            MockCateFragment.this.onException(requestUrl,e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            MockCateFragment.this.onApiError(requestUrl,error);
        }
    }

    /**
     * 考试详情返回
     */
    private class InfoDataListener implements ApiSuccessListener<TestMokaoSubjectInfo>{

        @Override
        public void onComplete(String requestUrl, TestMokaoSubjectInfo response) {
            // Copies record ids, scores, and report and correction flags from the reply into
            // MockTestInfoActivity. reportType "2", isWrite true and isSubmit false are fixed
            // here, and m_id and join_num come from the exam bean instead of the reply. Numbers
            // are sent as strings by joining them with "".
            startActivity(new Intent(getActivity(),MockTestInfoActivity.class)
                    .putExtra("mc_id",response.getUser_info().getMc_id()+"")
                    .putExtra("mr_id",response.getUser_info().getMr_id()+"")
                    .putExtra("reportType","2")
                    .putExtra("m_id",testMokaoBean.getId()+"")
                    .putExtra("isWrite",true)
                    .putExtra("isSubmit",false)
                    .putExtra("is_report",response.getIs_report())
                    .putExtra("report_url",response.getReport_url())
                    .putExtra("submitTime",response.getUser_info().getCreate_time())
                    .putExtra("first_score",""+response.getTotal_score())
                    .putExtra("join_num",testMokaoBean.getUser_num()+"")
                    .putExtra("is_write_free",response.getIs_free())
                    .putExtra("is_correction",response.getIs_correction()).putExtra("correction_url",response.getCorrection_url())
                    .putExtra("write_newsprice",response.getWrite_newsprice()).putExtra("is_auto_correct",response.getIs_auto_correct())
                    .putExtra("comments_rules",response.getComments_rules())
            .putExtra("sum_score",""+response.getUser_info().getTotal_score())
                    .putExtra("is_marking",response.getUser_info().getIs_marking())
                    .putExtra("objective_score",""+response.getUser_info().getObjective_score())
                    .putExtra("subjective_score",""+response.getUser_info().getSubjective_score())
            );
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            MockCateFragment.this.onException(requestUrl,e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            MockCateFragment.this.onApiError(requestUrl,error);
        }
    }
    /**
     * 做题
     */
    public void doTest(final int is_repair){
        // is_repair 0 opens the subject the exam reports as current, found by matching now_subject
        // against each child_type. Any other value opens the subject at index and adds isLast
        // true. On both paths, a subject with one child test opens TestBankStrActivity directly;
        // otherwise SelectMokaoTestDialog lets the user choose a test.
        if (is_repair==0){//正常考试  跳转至当前考试科目
            // Stays true when no subject matches now_subject, which leads to the rest-reminder
            // toast.
            boolean isLast=true;
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                // The loop does not stop at a match, so each entry whose child_type equals
                // now_subject starts its own activity or dialog.
                if (testMokaoBean.getNow_subject()==testMokaoBean.getList().get(i).getChild_type()){//在执行
                    if (testMokaoBean.getList().get(i).getChild_list().size()==1){
                        // subjectIndex is 1-based: list position i is sent as i+1, so position 0
                        // becomes 1. type is always "2" on this path.
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                .putExtra("id",testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id()+"").putExtra("type","2")
                                .putExtra("is_repair",is_repair).putExtra("is_report",testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report()).putExtra("url",testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url())
                                .putExtra("subjectIndex",i+1).putExtra("pro_type",testMokaoBean.getPro_type())
                                .putExtra("scene_num",testMokaoBean.getScene_num()).putExtra("is_write_free",testMokaoBean.getList().get(i).getChild_list().get(0).getIs_free())
                                .putExtra("write_newsprice",testMokaoBean.getList().get(i).getChild_list().get(0).getWrite_newsprice()) .putExtra("child_type",testMokaoBean.getList().get(i).getChild_type()+"")
                                .putExtra("m_id", testMokaoBean.getList().get(i).getChild_list().get(0).getM_id()+"")
                                .putExtra("comments_rules",testMokaoBean.getList().get(i).getChild_list().get(0).getComments_rules())
                                .putExtra("correction_url",testMokaoBean.getList().get(i).getChild_list().get(0).getCorrection_url()).putExtra("is_correction",testMokaoBean.getList().get(i).getChild_list().get(0).getIs_correction())
                                .putExtra("mc_id",testMokaoBean.getList().get(i).getChild_list().get(0).getId()+""));
                    }else {
                        // Copy of the loop variable that the dialog callback can capture.
                        int finalI1 = i;
                        SelectMokaoTestDialog dialog=new SelectMokaoTestDialog(getActivity(),testMokaoBean.getList().get(i).getChild_list());
                        dialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                            @Override
                            public void onSubmitClick(int index) {
                                // index here is the position in the chosen subject's child list
                                // that the dialog returned; it hides the field of the same name.
                                startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                        .putExtra("id",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getTest_id()+"").putExtra("type","2")
                                        .putExtra("is_repair",is_repair)
                                        .putExtra("pro_type",testMokaoBean.getPro_type())
                                        .putExtra("scene_num",testMokaoBean.getScene_num()).putExtra("is_report",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getIs_report()).putExtra("url",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getReport_url())
                                        .putExtra("subjectIndex",finalI1+1) .putExtra("is_write_free",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getIs_free())
                                        .putExtra("write_newsprice",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getWrite_newsprice()) .putExtra("child_type",testMokaoBean.getList().get(finalI1).getChild_type()+"")
                                        .putExtra("m_id", testMokaoBean.getList().get(finalI1).getChild_list().get(index).getM_id()+"")
                                        .putExtra("comments_rules",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getComments_rules())
                                        .putExtra("correction_url",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getCorrection_url()).putExtra("is_correction",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getIs_correction())
                                        .putExtra("mc_id",testMokaoBean.getList().get(finalI1).getChild_list().get(index).getId()+""));
                            }
                        });
                        dialog.showDialog();
                    }
                    isLast=false;
                }
            }
            if (isLast){
                Toast.makeText(getActivity(),"请稍事休息后，再进行考试！",Toast.LENGTH_SHORT).show();
            }
        }else {
            // Retake path: uses this fragment's index field rather than now_subject.
            if (testMokaoBean.getList().get(index).getChild_list().size()==1){
                startActivity(new Intent(getActivity(),TestBankStrActivity.class)
                        .putExtra("id",testMokaoBean.getList().get(index).getChild_list().get(0).getTest_id()+"").putExtra("type","2")
                        .putExtra("isLast",true)
                        .putExtra("is_repair",is_repair)
                        .putExtra("is_report",testMokaoBean.getList().get(index).getChild_list().get(0).getIs_report()).putExtra("url",testMokaoBean.getList().get(index).getChild_list().get(0).getReport_url())
                        .putExtra("subjectIndex",index+1)
                        .putExtra("pro_type",testMokaoBean.getPro_type())
                        .putExtra("scene_num",testMokaoBean.getScene_num()).putExtra("is_write_free",testMokaoBean.getList().get(index).getChild_list().get(0).getIs_free())
                        .putExtra("write_newsprice",testMokaoBean.getList().get(index).getChild_list().get(0).getWrite_newsprice())
                        .putExtra("child_type",testMokaoBean.getList().get(index).getChild_type()+"")
                        .putExtra("m_id", testMokaoBean.getList().get(index).getChild_list().get(0).getM_id()+"")
                        .putExtra("correction_url",testMokaoBean.getList().get(index).getChild_list().get(0).getCorrection_url()).putExtra("is_correction",testMokaoBean.getList().get(index).getChild_list().get(0).getIs_correction())
                        .putExtra("comments_rules",testMokaoBean.getList().get(index).getChild_list().get(0).getComments_rules())
                        .putExtra("mc_id",testMokaoBean.getList().get(index).getChild_list().get(0).getId()+""));
            }else {
                SelectMokaoTestDialog dialog=new SelectMokaoTestDialog(getActivity(),testMokaoBean.getList().get(index).getChild_list());
                dialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int position) {
                        // position indexes the same child list that was given to the dialog, while
                        // index is still the fragment's subject position.
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                .putExtra("id",testMokaoBean.getList().get(index).getChild_list().get(position).getTest_id()+"").putExtra("type","2")
                                .putExtra("isLast",true)
                                .putExtra("is_repair",is_repair)
                                .putExtra("is_report",testMokaoBean.getList().get(index).getChild_list().get(position).getIs_report()).putExtra("url",testMokaoBean.getList().get(index).getChild_list().get(position).getReport_url())
                                .putExtra("subjectIndex",index+1) .putExtra("pro_type",testMokaoBean.getPro_type())
                                .putExtra("scene_num",testMokaoBean.getScene_num()).putExtra("is_write_free",testMokaoBean.getList().get(index).getChild_list().get(position).getIs_free())
                                .putExtra("write_newsprice",testMokaoBean.getList().get(index).getChild_list().get(position).getWrite_newsprice()) .putExtra("child_type",testMokaoBean.getList().get(index).getChild_type()+"")
                                .putExtra("m_id", testMokaoBean.getList().get(index).getChild_list().get(position).getM_id()+"")
                                .putExtra("correction_url",testMokaoBean.getList().get(index).getChild_list().get(position).getCorrection_url()).putExtra("is_correction",testMokaoBean.getList().get(index).getChild_list().get(position).getIs_correction())
                                .putExtra("comments_rules",testMokaoBean.getList().get(index).getChild_list().get(position).getComments_rules())
                                .putExtra("mc_id",testMokaoBean.getList().get(index).getChild_list().get(position).getId()+""));
                    }
                });
                dialog.showDialog();
            }
        }
    }

    /**
     * 清除记录
     */
    public void clearUserRecord(String child_type) {
        // Clears the record for one child_type of this exam and scene. On success
        // clearApiStatusListener opens the retake through doTest(1), so each retake path that
        // clears a record ends on the same screen.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("m_id",testMokaoBean.getId()+"");
        parameter.put("child_type",child_type);
        parameter.put("scene_num",testMokaoBean.getScene_num()+"");
        mApiClient.postData(provider, 1, "index/tikuMock/delRecord", parameter, ApiStatus.class, new clearApiStatusListener());
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never actually produced; it only lets onClick write
        // throw rethrow(t), so the catch branch visibly ends. T is inferred as RuntimeException
        // there, and the erased cast leaves the throwable unchanged.
        throw (T) thrown;
    }

    /**
     * 清除记录
     */
    private class clearApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String requestUrl, ApiStatus response) {
            // Any delRecord success, whatever the response body holds, opens the retake for the
            // subject at index.
            doTest(1);
        }

        @Override
        public void onException(String requestUrl, Exception e) {
            MockCateFragment.this.onException(requestUrl,e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            MockCateFragment.this.onApiError(requestUrl,error);
        }
    }

    /**
     * 是否报名
     */
    class MockJoinStatusListener implements ApiSuccessListener<MockJoinResult> {

        @Override
        public void onComplete(String requestUrl, MockJoinResult response) {
            // Replies for any other URL are ignored.
            if (requestUrl=="index/tikuMock/userJoin"){
                if (response.getStatus()==1){//默认报名功能
                    // Status 1 goes to the route check when the exam has route options and to
                    // doTest(1) otherwise; this path never calls delRecord.
                    if (testMokaoBean.getPro()!=null&&testMokaoBean.getPro().size()>0){
                        if (testMokaoBean.getPro()!=null&&testMokaoBean.getPro().size()>0){
                            AgainIsSubmitPro();
                        }else {
                            doTest(1);
                        }
                    }else {
                        doTest(1);
                    }
                }else if (response.getStatus()==2){//是否更改报名功能

                    // On confirm, userJoin is repeated with is_true=2 and a new listener, so its
                    // reply goes through this same status handling again.
                    MockJoinTipDialog dialog=new MockJoinTipDialog(getActivity());
                    dialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String,String> map=new HashMap<>();
                            map.put("m_id",testMokaoBean.getId()+"");
                            map.put("scene_num",testMokaoBean.getScene_num()+"");
                            map.put("is_true","2");
                            mApiClient.PostBean(provider,1,"index/tikuMock/userJoin",map, MockJoinResult.class,
                                    new MockJoinStatusListener());
                        }
                    });
                    // The message names the already joined session from response.getInfo(), which
                    // must be non-null for statuses 2 and 3.
                    dialog.showDialog("报名提醒","您已报名本轮次中的"+response.getInfo().getTitle()+"-"+response.getInfo().getMock_tag()+",是否确证更改报名场次？","更改","取消",true);

                }else if (response.getStatus()==3){//已做过题不可改变
                    // Only informs the user; the confirm callback is empty, and a status other
                    // than 1, 2 or 3 shows nothing.
                    MockJoinTipDialog dialog=new MockJoinTipDialog(getActivity());
                    dialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {//确认提交不跳转试卷弹窗
                        }
                    });
                    dialog.showDialog("报名提醒","您已报名本轮次中的"+response.getInfo().getTitle()+"-"+response.getInfo().getMock_tag()+",并已作答，无法更换其他场次的考试？","确认","",false);
                }

            }
        }

        @Override
        public void onException(String requestUrl, Exception e) {
          MockCateFragment.this.onException(requestUrl,e);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            // Unlike the other listeners, an API error here also shows its message as a toast
            // before being forwarded.
            Toast.makeText(getActivity(),error.getErrorMessage(),Toast.LENGTH_SHORT).show();
          MockCateFragment.this.onApiError(requestUrl,error);
        }
    }


}
