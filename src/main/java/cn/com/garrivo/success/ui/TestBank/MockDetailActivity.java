/*
 * Shows the detail page of one mock exam handed in through the intent, themes its header by
 * bgType, and labels the main button from the login state, the join flag and the exam status. On
 * create it also posts to isSubmitMax and, from the reply, fills two parallel lists of tab titles
 * and fragments that a FragmentPagerAdapter serves to the ViewPager: an intro page, one page per
 * subject group, and an overall grade page. A tap on the main button opens login, joins through
 * userJoin, opens the order screen, opens the report, shows a toast, or starts the exam. Starting
 * runs a chain of requests: isPro and, when needed, a project pick with setPro, then
 * subjectSubmit, and finally doTest, which opens TestBankStrActivity for the subject matching
 * now_subject. A successful join updates testMokaoBean in place, so later taps see the new state.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockJoinResult;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoAllIsSubmit;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoIsSubmitPro;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MokaoIsSubmit;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.MokaoOrderActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoSubjectAdapter;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockCateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockGradeFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.mock.MockRecommendFragment;
import cn.com.garrivo.success.view.Dialog.MockJoinTipDialog;
import cn.com.garrivo.success.view.Dialog.MokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoTestDialog;
import cn.leo.click.SingleClick;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MockDetailActivity extends BaseActivity {

    /**
     * Views below are bound by ButterKnife.bind in onCreate and must not be touched before that
     * call runs.
     */
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTV;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.test_mokao_subject_recyclerview)
    RecyclerView testMokaoSubjectRecyclerview;
    @BindView(R.id.test_mokao_join)
    TextView mTestMokaoJoin;
    @BindView(R.id.test_mokao_title)
    TextView testMokaoTitle;
    @BindView(R.id.mock_detail_subject)
    TextView mockDetailSubject;
    @BindView(R.id.mock_detail_lay)
    RelativeLayout mockDetailLay;
    @BindView(R.id.mock_detail_tablayout)
    TabLayout mMockDetailTablayout;
    @BindView(R.id.mock_detail_viewpager)
    ViewPager mMockDetailViewpager;
    @BindView(R.id.mock_detail_people)
    TextView mockDetailPeople;
    @BindView(R.id.test_moako_course_video_lay)
    LinearLayout testMoakoCourseVideoLay;
    @BindView(R.id.mock_detail_pay_lay)
    LinearLayout mMockDetailPayLay;
    @BindView(R.id.mock_detail_pay_fee)
    TextView mMockDetailPayFee;
    @BindView(R.id.mock_detail_pay)
    TextView mMockDetailPay;

    private ApiClient mApiClient;
    private AccountManager mAccountManager;
    /**
     * The mock exam read from the launching intent. Every request, tab and click branch reads it,
     * and a successful join sets its is_join to 1 in place, so the next tap on the join button
     * takes the joined branch.
     */
    private TestMokaoBean testMokaoBean;
    private TestMokaoSubjectAdapter testMokaoSubjectAdapter;
    private SelectMokaoProDialog selectMokaoProDialog;
    /**
     * Created only when the isSubmitMax reply arrives; until then the ViewPager has no adapter and
     * no tabs.
     */
    private MockPagerAdapter mockPagerAdapter;
    /**
     * Header theme index from the bgType extra, default 0. Values 0, 1 and 2 each pick a
     * background, a text color and a tag background; any other value leaves the layout's own look.
     */
    private int bgType;
    private String mc_id;


    /**
     * Parallel to fragments: titles.get(n) is the tab title of fragments.get(n). The pager adapter
     * reads both by the same position, so entries must always be added in pairs and in the same
     * order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built by NaviLifecycle from this activity's lifecycle events and passed to each ApiClient
     * request made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Order matters here: ButterKnife.bind must run before initView sets any view, and
     * testMokaoBean must be read before initView and isAllSubmit, which both dereference it at
     * once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_detail);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        mAccountManager = AccountManager.getInstance(this);
        // Precondition: the caller must put a TestMokaoBean under this key, since initView calls
        // its getters right away.
        testMokaoBean = (TestMokaoBean) getIntent().getSerializableExtra("testMokaoBean");
        bgType = getIntent().getIntExtra("bgType", 0);
        initView();
        // The tab pages are built only in this request's success reply, so the pager stays empty
        // if it fails.
        isAllSubmit();
        initData();
    }

    /**
     * Fills the header from testMokaoBean, applies the bgType theme, builds the subject list and
     * sets the join button label from three inputs: login state, is_join and status.
     */
    public void initView() {
        mToolbar.setTitle("");
        mTitleTV.setText("模考详情");
        setSupportActionBar(mToolbar);
        {
            getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        testMokaoTitle.setText(testMokaoBean.getTitle());
        mockDetailSubject.setText(testMokaoBean.getMock_tag());
        // The price text is set only for a paid exam, meaning any non-zero mock_isfree; if
        // getMock_newsprice() returns 30 the row shows ¥30. Whether the row is visible is decided
        // further down.
        if(testMokaoBean.getMock_isfree()!=0){
            mMockDetailPayFee.setText("¥"+testMokaoBean.getMock_newsprice());
        }
        mockDetailPeople.setText("已有 " + testMokaoBean.getUser_num() + "人 报名");
        // Each theme sets the header background, the same color on the subject tag and the join
        // button, and a matching tag background.
        if (bgType == 0) {
            mockDetailLay.setBackgroundResource(R.drawable.mock_bg_one);
            mockDetailSubject.setTextColor(Color.parseColor("#1445cf"));
            mTestMokaoJoin.setTextColor(Color.parseColor("#1445cf"));
            mockDetailSubject.setBackgroundResource(R.drawable.bg_mokao_cate);
        } else if (bgType == 1) {
            mockDetailLay.setBackgroundResource(R.drawable.mock_bg_two);
            mockDetailSubject.setTextColor(Color.parseColor("#eb4a12"));
            mTestMokaoJoin.setTextColor(Color.parseColor("#eb4a12"));
            mockDetailSubject.setBackgroundResource(R.drawable.bg_mokao_cate2);
        } else if (bgType == 2) {
            mockDetailLay.setBackgroundResource(R.drawable.mock_bg_three);
            mockDetailSubject.setTextColor(Color.parseColor("#1a9291"));
            mTestMokaoJoin.setTextColor(Color.parseColor("#1a9291"));
            mockDetailSubject.setBackgroundResource(R.drawable.bg_mokao_cate3);
        }

        // One entry per subject group: the group's first child stands for the whole group, so
        // every group needs at least one child.
        List<MokaoCateBean> list = new ArrayList<>();
        for (int i = 0; i < testMokaoBean.getList().size(); i++) {
            list.add(testMokaoBean.getList().get(i).getChild_list().get(0));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        testMokaoSubjectRecyclerview.setLayoutManager(layoutManager);
        testMokaoSubjectAdapter = new TestMokaoSubjectAdapter(this, list);
        testMokaoSubjectRecyclerview.setAdapter(testMokaoSubjectAdapter);
        // Logged in and not joined: the label depends on status and on whether the exam is free,
        // and the pay row is shown only for paid exams. A status outside 1, 2, 3, 4 and 6 leaves
        // the label as it was.
        if (mAccountManager.checkLogin()) {
            if (testMokaoBean.getIs_join() == 0) {
                // Status 1 and 2 treat any non-zero mock_isfree as paid: free exams get a sign-up
                // or start label and hide the pay row, paid ones show the row and a buy label.
                if (testMokaoBean.getStatus() == 1) {
                    if(testMokaoBean.getMock_isfree()==0){
                        mMockDetailPayLay.setVisibility(View.GONE);
                        mTestMokaoJoin.setText("立即报名");
                    }else{
                        mMockDetailPayLay.setVisibility(View.VISIBLE);
                        mTestMokaoJoin.setText("立即购买");
                    }
                } else if (testMokaoBean.getStatus() == 2) {
                    if(testMokaoBean.getMock_isfree()==0){
                        mMockDetailPayLay.setVisibility(View.GONE);
                        mTestMokaoJoin.setText("开始考试");
                    }else{
                        mMockDetailPayLay.setVisibility(View.VISIBLE);
                        mTestMokaoJoin.setText("立即购买");
                    }
                } else if (testMokaoBean.getStatus() == 3) {
                    // For statuses 3, 4 and 6 the pay row is shown only when mock_isfree is
                    // exactly 1, while the label is the same for free and paid exams.
                    if(testMokaoBean.getMock_isfree()==1){
                        mMockDetailPayLay.setVisibility(View.VISIBLE);
                    }else{
                        mMockDetailPayLay.setVisibility(View.GONE);
                    }
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    if(testMokaoBean.getMock_isfree()==1){
                        mMockDetailPayLay.setVisibility(View.VISIBLE);
                    }else{
                        mMockDetailPayLay.setVisibility(View.GONE);
                    }
                    mTestMokaoJoin.setText("考试结束");
                }else if (testMokaoBean.getStatus() == 6) {
                    if(testMokaoBean.getMock_isfree()==1){
                        mMockDetailPayLay.setVisibility(View.VISIBLE);
                    }else{
                        mMockDetailPayLay.setVisibility(View.GONE);
                    }
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            } else {
                // Joined users see a progress label and the pay row is not changed. Status 4
                // offers the result view, which matches the click handler opening the report
                // screen for that case.
                if (testMokaoBean.getStatus() == 1) {
                    mTestMokaoJoin.setText("报名成功");

                } else if (testMokaoBean.getStatus() == 2) {
                    mTestMokaoJoin.setText("考试中");
                } else if (testMokaoBean.getStatus() == 3) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    mTestMokaoJoin.setText("查看成绩");
                }else if (testMokaoBean.getStatus() == 6) {
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            }

        } else {
            // Without a login only the not-joined case sets a label, and the pay row keeps
            // whatever visibility the layout gives it.
            if (testMokaoBean.getIs_join() == 0) {
                if (testMokaoBean.getStatus() == 1) {
                    mTestMokaoJoin.setText("立即报名");
                } else if (testMokaoBean.getStatus() == 2) {
                    mTestMokaoJoin.setText("开始考试");
                } else if (testMokaoBean.getStatus() == 3) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    mTestMokaoJoin.setText("考试结束");
                }else if (testMokaoBean.getStatus() == 6) {
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            }


        }
    }

    public void initData() {

    }

    /**
     * Posts the exam id as m_id to isSubmitMax. Each entry in the reply pairs a child exam id with
     * an is_submit flag, and AllSunmitStatusListener uses them to build the tab pages.
     */
    public void isAllSubmit() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", testMokaoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isSubmitMax", params,
                MokaoAllIsSubmit.class, new AllSunmitStatusListener());
    }

    /**
     * Runs once per successful isSubmitMax reply, appending to titles and fragments and then
     * creating the pager adapter from them.
     */
    private class AllSunmitStatusListener implements ApiSuccessListener<MokaoAllIsSubmit> {

        @Override
        public void onComplete(String apiName, MokaoAllIsSubmit response) {
            String[] supportListGroup = {"介绍", "总评估"};
            titles.add(supportListGroup[0]);
            MockRecommendFragment mockRecommendFragment = new MockRecommendFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("testMokaoBean", testMokaoBean);
            mockRecommendFragment.setArguments(bundle);
            fragments.add(mockRecommendFragment);
            // For each group, a child whose id matches an info entry with is_submit 1 fills the
            // report data with isFinish 1. If several children match, the last one scanned wins,
            // because each later match overwrites the earlier fields.
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                MokaoReportLook mokaoReportLook = new MokaoReportLook();
                boolean istrue = true;
                for (int j = 0; j < testMokaoBean.getList().get(i).getChild_list().size(); j++) {
                    for (int k = 0; k < response.getInfo().size(); k++) {
                        if (testMokaoBean.getList().get(i).getChild_list().get(j).getId() == response.getInfo().get(k).getId()) {
                            if (response.getInfo().get(k).getIs_submit() == 1) {
                                mokaoReportLook.setIsFinish(1);
                                mokaoReportLook.setStatus(testMokaoBean.getList().get(i).getChild_list().get(j).getStatus());
                                mokaoReportLook.setTest_id(testMokaoBean.getList().get(i).getChild_list().get(j).getTest_id());
                                mokaoReportLook.setIsReport(testMokaoBean.getList().get(i).getChild_list().get(j).getIs_report());
                                mokaoReportLook.setM_id(testMokaoBean.getList().get(i).getChild_list().get(j).getM_id() + "");
                                mokaoReportLook.setMc_id(testMokaoBean.getList().get(i).getChild_list().get(j).getId() + "");
                                istrue = false;
                            }
                        }
                    }
                }
                // No submitted child was found, so the report falls back to the group's first
                // child with isFinish 0. Example: children 11 and 12 with info saying 12 is
                // submitted gives mc_id 12 and isFinish 1; if neither is submitted it gives mc_id
                // 11 and isFinish 0.
                if (istrue) {
                    mokaoReportLook.setIsFinish(0);
                    mokaoReportLook.setStatus(testMokaoBean.getList().get(i).getChild_list().get(0).getStatus());
                    mokaoReportLook.setTest_id(testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id());
                    mokaoReportLook.setIsReport(testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report());
                    mokaoReportLook.setM_id(testMokaoBean.getList().get(i).getChild_list().get(0).getM_id() + "");
                    mokaoReportLook.setMc_id(testMokaoBean.getList().get(i).getChild_list().get(0).getId() + "");
                }
                // Name and report url always come from the group's first child, whichever child
                // was matched above, and the tab title uses the same alias.
                mokaoReportLook.setName(testMokaoBean.getList().get(i).getChild_list().get(0).getChild_alias());
                mokaoReportLook.setIs_repair(testMokaoBean.getIs_repair());
                mokaoReportLook.setUrl(testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url());
                MockCateFragment mockCateFragment = new MockCateFragment();
                titles.add(testMokaoBean.getList().get(i).getChild_list().get(0).getChild_alias());
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("testMokaoBean", testMokaoBean);
                // The fragment receives the group's position i in getList() together with the
                // whole bean and the report data built above.
                bundle1.putSerializable("index", i);
                bundle1.putSerializable("mokaoReportLook", mokaoReportLook);
                mockCateFragment.setArguments(bundle1);
                fragments.add(mockCateFragment);
            }
            titles.add(supportListGroup[1]);
            MockGradeFragment mockGradeFragment = new MockGradeFragment();
            Bundle bundle2 = new Bundle();
            // The grade page receives only the exam id as a string and the exam's rule text.
            bundle2.putString("id", testMokaoBean.getId() + "");
            bundle2.putString("rule",testMokaoBean.getMock_rule());
            mockGradeFragment.setArguments(bundle2);
            fragments.add(mockGradeFragment);

            mockPagerAdapter = new MockPagerAdapter(getSupportFragmentManager());
            mMockDetailViewpager.setAdapter(mockPagerAdapter);
            // Keeps every page alive: the subject groups plus the intro and grade pages. With 3
            // groups there are 5 pages and the limit is 5, which covers the 4 pages off screen
            // from any position.
            mMockDetailViewpager.setOffscreenPageLimit(testMokaoBean.getList().size() + 2);
            mMockDetailTablayout.setupWithViewPager(mMockDetailViewpager);
        }

        @Override
        public void onException(String apiName, Exception exception) {
            // Both failure callbacks forward to the activity's own handlers, and no tabs are built
            // in that case.
            MockDetailActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            MockDetailActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Serves pages straight from the shared fragments and titles lists by position, so it is
     * created only after both lists are complete.
     */
    class MockPagerAdapter extends FragmentPagerAdapter {

        public MockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Routes taps on the join and pay buttons. The join button first requires a login, then
     * branches on is_join and status; the pay button always opens the order screen for this exam.
     */
    @OnClick({R.id.test_mokao_join,R.id.mock_detail_pay})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_mokao_join:
                if (mAccountManager.checkLogin()) {
                    // Joined users: status 1, 3 and 6 only show a toast, status 2 starts the exam
                    // flow and status 4 opens the report.
                    if (testMokaoBean.getIs_join() != 0) {
                        if (testMokaoBean.getStatus() == 1) {
                            Toast.makeText(this, "考试尚未开始，请耐心等待！", Toast.LENGTH_SHORT).show();
                        } else if (testMokaoBean.getStatus() == 2) {
                            // With projects attached to the exam, the start flow goes through the
                            // project check first; otherwise it goes straight to the subject
                            // submission check.
                            if (testMokaoBean.getPro() != null && testMokaoBean.getPro().size() > 0) {
                                isSubmitPro();
                            } else {
                                isSubmit();
                            }

                        } else if (testMokaoBean.getStatus() == 3) {
                            Toast.makeText(this, "考试已结束！", Toast.LENGTH_SHORT).show();
                        } else if (testMokaoBean.getStatus() == 4) {
                            // The report screen gets the exam id under the key mc_id, together
                            // with the exam title.
                            startActivity(new Intent(this, MokaoReortActivity.class)
                                    .putExtra("title", testMokaoBean.getTitle())
                                    .putExtra("mc_id", testMokaoBean.getId() + "")
                            );
                        }else if (testMokaoBean.getStatus() == 6) {
                            Toast.makeText(this, "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Not joined: statuses 1 to 4 behave alike. Free exams (mock_isfree 0)
                        // post userJoin with the exam id and scene number, paid ones open the
                        // order screen with the exam id; status 6 only shows a toast.
                        if (testMokaoBean.getStatus() == 1) {
                            if(testMokaoBean.getMock_isfree()==0){
                                Map<String, String> params = new HashMap<>();
                                params.put("m_id", testMokaoBean.getId() + "");
                                params.put("scene_num", testMokaoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", params,
                                        MockJoinResult.class, new MockJoinStatusListener());
                            }else{
                                startActivity(new Intent(MockDetailActivity.this, MokaoOrderActivity.class)
                                        .putExtra("id", testMokaoBean.getId() + ""));
                            }
                        } else if (testMokaoBean.getStatus() == 2) {
                            if(testMokaoBean.getMock_isfree()==0){
                                Map<String, String> params = new HashMap<>();
                                params.put("m_id", testMokaoBean.getId() + "");
                                params.put("scene_num", testMokaoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", params,
                                        MockJoinResult.class, new MockJoinStatusListener());
                            }else{
                                startActivity(new Intent(MockDetailActivity.this, MokaoOrderActivity.class)
                                        .putExtra("id", testMokaoBean.getId() + ""));
                            }
                        } else if (testMokaoBean.getStatus() == 3) {
                            if(testMokaoBean.getMock_isfree()==0){
                                Map<String, String> params = new HashMap<>();
                                params.put("m_id", testMokaoBean.getId() + "");
                                params.put("scene_num", testMokaoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", params,
                                        MockJoinResult.class, new MockJoinStatusListener());
                            }else{
                                startActivity(new Intent(MockDetailActivity.this, MokaoOrderActivity.class)
                                        .putExtra("id", testMokaoBean.getId() + ""));
                            }
                        } else if (testMokaoBean.getStatus() == 4) {
                            if(testMokaoBean.getMock_isfree()==0){
                                Map<String, String> params = new HashMap<>();
                                params.put("m_id", testMokaoBean.getId() + "");
                                params.put("scene_num", testMokaoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", params,
                                        MockJoinResult.class, new MockJoinStatusListener());
                            }else{
                                startActivity(new Intent(MockDetailActivity.this, MokaoOrderActivity.class)
                                        .putExtra("id", testMokaoBean.getId() + ""));
                            }
                        }else if (testMokaoBean.getStatus() == 6) {
                            Toast.makeText(this, "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    LoginActivity.show(this);
                }
                break;
            case R.id.mock_detail_pay:
                startActivity(new Intent(MockDetailActivity.this, MokaoOrderActivity.class)
                        .putExtra("id", testMokaoBean.getId() + ""));
                break;
        }
    }

    /**
     * Handles userJoin replies by their status: 1 means joined; 2 means another session of this
     * round is already joined and the user may switch; 3 means that session was already answered,
     * so switching is refused.
     */
    private class MockJoinStatusListener implements ApiSuccessListener<MockJoinResult> {

        @Override
        public void onComplete(String apiName, MockJoinResult response) {
            // Only the userJoin reply is handled; a reply under any other api name does nothing.
            if (apiName == "index/tikuMock/userJoin") {
                if (response.getStatus() == 1) {
                    Toast.makeText(MockDetailActivity.this, "报名成功", Toast.LENGTH_SHORT).show();
                    // Marks the bean joined so later taps take the joined branch; the label set by
                    // initView is only changed for status 1 below.
                    testMokaoBean.setIs_join(1);
                    // Status 1 relabels the button and opens the success screen, status 2 goes
                    // straight into the exam start flow, and any other status just opens the
                    // success screen.
                    if (testMokaoBean.getStatus() == 1) {
                        mTestMokaoJoin.setText("未开始");
                        MockSuccessActivity.show(MockDetailActivity.this);
                    } else if (testMokaoBean.getStatus() == 2) {
                        if(testMokaoBean.getPro()!=null && testMokaoBean.getPro().size()>0){
                            isSubmitPro();
                        }else{
                            isSubmit();
                        }
                    } else {
                        MockSuccessActivity.show(MockDetailActivity.this);
                    }
                } else if (response.getStatus() == 2) {
                    final MockJoinTipDialog thatdialog = new MockJoinTipDialog(MockDetailActivity.this);
                    thatdialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            // Repeats the join with is_true set to 2, and the reply goes to a new
                            // listener of this class, so it passes through the same status
                            // handling as the first attempt.
                            Map<String, String> params = new HashMap<>();
                            params.put("m_id", testMokaoBean.getId() + "");
                            params.put("scene_num", testMokaoBean.getScene_num() + "");
                            params.put("is_true", "2");
                            mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", params,
                                    MockJoinResult.class, new MockJoinStatusListener());
                        }
                    });
                    thatdialog.showDialog("报名提醒", "您已报名本轮次中的"
                            + response.getInfo().getTitle() + "-" + response.getInfo().getMock_tag() + ",是否确证更改报名场次？", "更改", "取消", true);
                } else if (response.getStatus() == 3) {
                    // Status 3 only informs: the confirm action runs no code here and there is no
                    // cancel button.
                    final MockJoinTipDialog thatdialog = new MockJoinTipDialog(MockDetailActivity.this);
                    thatdialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {

                        }
                    });
                    thatdialog.showDialog("报名提醒", "您已报名本轮次中的"
                            + response.getInfo().getTitle() + "-" + response.getInfo().getMock_tag() + ",并已作答，无法更换其他场次的考试？", "确认", "", false);
                }
            }
        }

        @Override
        public void onException(String apiName, Exception exception) {
            MockDetailActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            // API errors show the server message as a toast before the shared handler runs.
            Toast.makeText(MockDetailActivity.this, error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            MockDetailActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Asks subjectSubmit whether the current subject, sent as child_type from now_subject, has
     * already been submitted for this exam.
     */
    public void isSubmit() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", testMokaoBean.getId() + "");
        params.put("child_type", testMokaoBean.getNow_subject() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/subjectSubmit", params,
                MokaoIsSubmit.class, new SunmitStatusListener());
    }

    private class SunmitStatusListener implements ApiSuccessListener<MokaoIsSubmit> {

        @Override
        public void onComplete(String apiName, MokaoIsSubmit response) {
            // Not submitted yet, so the test starts as a normal attempt with is_repair 0.
            if (response.getIs_submit() == 0) {
                doTest(0);
            } else {
                // Already submitted: with 2 groups, now_subject 1 gets the wait-for-results toast
                // and any other value the wait-for-next-subject toast; with any other group count,
                // now_subject 3 gets the results toast.
                if (testMokaoBean.getList().size() == 2) {
                    if (testMokaoBean.getNow_subject() == 1) {
                        Toast.makeText(MockDetailActivity.this, "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(MockDetailActivity.this, "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (testMokaoBean.getNow_subject() == 3) {
                        Toast.makeText(MockDetailActivity.this, "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(MockDetailActivity.this, "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }

                }
            }

        }

        @Override
        public void onException(String apiName, Exception exception) {
            MockDetailActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            MockDetailActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Finds the group whose child_type equals now_subject and opens TestBankStrActivity for it
     * with type 2; only is_repair 0 leads to any action.
     */
    public void doTest(int is_repair) {
        if (is_repair == 0) {
            // Stays true when no group matches now_subject, which leads to the toast at the end.
            boolean istrue = true;
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                if (testMokaoBean.getNow_subject() == testMokaoBean.getList().get(i).getChild_type()) {
                    istrue = false;
                    // A single child starts at once; several children first go to a selection
                    // dialog. subjectIndex is 1-based, so the group at position 0 is sent as 1.
                    if (testMokaoBean.getList().get(i).getChild_list().size() == 1) {
                        startActivity(new Intent(this, TestBankStrActivity.class)
                                .putExtra("id", testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id() + "")
                                .putExtra("type", "2")
                                .putExtra("is_repair", is_repair)
                                .putExtra("is_report", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report())
                                .putExtra("url", testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url())
                                .putExtra("subjectIndex", i + 1)
                                .putExtra("pro_type", testMokaoBean.getPro_type())
                                .putExtra("scene_num", testMokaoBean.getScene_num())
                                .putExtra("is_write_free", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_free())
                                .putExtra("write_newsprice", testMokaoBean.getList().get(i).getChild_list().get(0).getWrite_newsprice())
                                .putExtra("child_type", testMokaoBean.getList().get(i).getChild_type() + "")
                                .putExtra("m_id", testMokaoBean.getList().get(i).getChild_list().get(0).getM_id() + "")
                                .putExtra("comments_rules", testMokaoBean.getList().get(i).getChild_list().get(0).getComments_rules())
                                .putExtra("correction_url", testMokaoBean.getList().get(i).getChild_list().get(0).getCorrection_url())
                                .putExtra("is_correction", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_correction())
                                .putExtra("mc_id", testMokaoBean.getList().get(i).getChild_list().get(0).getId() + "")
                        );
                    } else {
                        // finalI copies the loop index so the listener, which runs after the loop
                        // has moved on, still sees this group. The listener's own i is used as the
                        // index into this group's child list, which is the list the dialog shows.
                        final int finalI = i;
                        SelectMokaoTestDialog selectMokaoTestDialog = new SelectMokaoTestDialog(this, testMokaoBean.getList().get(i).getChild_list());
                        selectMokaoTestDialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                            @Override
                            public void onSubmitClick(int i) {
                                startActivity(new Intent(MockDetailActivity.this, TestBankStrActivity.class)
                                        .putExtra("id", testMokaoBean.getList().get(finalI).getChild_list().get(i).getTest_id() + "")
                                        .putExtra("type", "2")
                                        .putExtra("is_repair", is_repair)
                                        .putExtra("pro_type", testMokaoBean.getPro_type())
                                        .putExtra("scene_num", testMokaoBean.getScene_num())
                                        .putExtra("is_report", testMokaoBean.getList().get(finalI).getChild_list().get(i).getIs_report())
                                        .putExtra("url", testMokaoBean.getList().get(finalI).getChild_list().get(i).getReport_url())
                                        .putExtra("subjectIndex", finalI + 1)
                                        .putExtra("is_write_free", testMokaoBean.getList().get(finalI).getChild_list().get(i).getIs_free())
                                        .putExtra("write_newsprice", testMokaoBean.getList().get(finalI).getChild_list().get(i).getWrite_newsprice())
                                        .putExtra("child_type", testMokaoBean.getList().get(finalI).getChild_type() + "")
                                        .putExtra("m_id", testMokaoBean.getList().get(finalI).getChild_list().get(i).getM_id() + "")
                                        .putExtra("comments_rules", testMokaoBean.getList().get(finalI).getChild_list().get(i).getComments_rules())
                                        .putExtra("correction_url", testMokaoBean.getList().get(finalI).getChild_list().get(i).getCorrection_url())
                                        .putExtra("is_correction", testMokaoBean.getList().get(finalI).getChild_list().get(i).getIs_correction())
                                        .putExtra("mc_id", testMokaoBean.getList().get(finalI).getChild_list().get(i).getId() + ""));

                            }
                        });
                        selectMokaoTestDialog.showDialog();
                    }
                }
            }
            // No group matched the current subject, so the user is asked to rest before taking the
            // exam.
            if (istrue) {
                Toast.makeText(this, "请稍事休息后，再进行考试！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Posts the exam id to isPro; an is_pro of 0 in the reply leads to a project selection dialog,
     * any other value goes straight to isSubmit.
     */
    public void isSubmitPro() {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", testMokaoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isPro", params,
                MokaoIsSubmitPro.class, new ProStatusListener());
    }

    private class ProStatusListener implements ApiSuccessListener<MokaoIsSubmitPro> {

        @Override
        public void onComplete(String apiName, MokaoIsSubmitPro response) {
            if (response.getIs_pro() == 0) {
                // The dialog shows testMokaoBean.getPro(), and the picked position is mapped back
                // into that same list to get the pid, so both must keep the same order.
                selectMokaoProDialog = new SelectMokaoProDialog(MockDetailActivity.this, testMokaoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int i) {
                        submitPro(testMokaoBean.getPro().get(i).getPid());
                        selectMokaoProDialog.dismiss();
                    }
                });
                selectMokaoProDialog.showDialog();
            } else {
                isSubmit();
            }
        }

        @Override
        public void onException(String apiName, Exception exception) {
            MockDetailActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            MockDetailActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * Posts the chosen project id as project. The flow goes on to isSubmit only after a completed
     * reply, so the start order is pro check, optional pick and setPro, subject check, then
     * doTest.
     */
    public void submitPro(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("m_id", testMokaoBean.getId() + "");
        params.put("project", id + "");
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", params, ApiStatus.class, new ApiStatusListener());
    }

    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String apiName, ApiStatus status) {
            // Only the setPro reply continues the start flow, and the returned ApiStatus is not
            // inspected before isSubmit.
            if (apiName == "index/tikuMock/setPro") {
                isSubmit();
            }
        }

        @Override
        public void onException(String apiName, Exception exception) {
            MockDetailActivity.this.onException(apiName, exception);
        }

        @Override
        public void onApiError(String apiName, ApiError error) {
            MockDetailActivity.this.onApiError(apiName, error);
        }
    }

    /**
     * The toolbar home arrow enabled in initView acts as the back button; other menu items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
