/*
 * Drives a single mock-exam card: it reads a TestMokaoBean from the fragment arguments, picks one
 * of three colour themes from the card's index, and sets the join button's text from the login,
 * join and exam status. Two tabs switch between a per-subject report list and a course-video list,
 * each with an empty-state placeholder. For logged-in users the report rows come from the
 * isSubmitMax response; for guests they are built straight from the bean. Retake, join and project
 * choices run as chains of ApiClient posts, each callback starting the next request. Most chains
 * end in doTest, which opens TestBankStrActivity either directly or after a paper-picking dialog.
 * The shared fields mc_id and againIndex carry state from a tap to the callback that answers it.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockJoinResult;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoAllIsSubmit;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoCateBean;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoIsSubmitPro;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.bean.TestBank.MokaoIsSubmit;
import cn.com.garrivo.success.bean.TestBank.TestMokaoSubjectInfo;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoCourseAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoReportLookAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestMokaoSubjectAdapter;
import cn.com.garrivo.success.ui.TestBank.MockDetailActivity;
import cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity;
import cn.com.garrivo.success.ui.TestBank.TestBankStrActivity;
import cn.com.garrivo.success.view.Dialog.MockJoinTipDialog;
import cn.com.garrivo.success.view.Dialog.MokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoReportDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoTestDialog;
import cn.com.garrivo.success.view.RoundedImageView;
import cn.leo.click.SingleClick;

import com.google.android.material.tabs.TabLayout;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.zyp.cardview.YcCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestMokaoFragment extends BaseFragment {

    @BindView(R.id.test_mokao_title)
    TextView testMokaoTitle;
    @BindView(R.id.test_mokao_subject_recyclerview)
    RecyclerView mTestMokaoSubjectRecyclerview;
    @BindView(R.id.test_mokao_join)
    TextView mTestMokaoJoin;
    Unbinder unbinder;
    @BindView(R.id.test_mokao_tablayout)
    TabLayout testMokaoTablayout;
    @BindView(R.id.test_moako_report)
    RecyclerView testMoakoReport;
    @BindView(R.id.test_moako_report_null)
    RelativeLayout testMoakoReportNull;
    @BindView(R.id.test_moako_course_video)
    RecyclerView testMoakoCourseVideo;
    @BindView(R.id.test_moako_course_null)
    RelativeLayout testMoakoCourseNull;
    @BindView(R.id.test_moako_course_video_lay)
    LinearLayout testMoakoCourseVideoLay;
    /**
     * RxLifecycle provider built from this component's Navi lifecycle events; every ApiClient
     * request in this class is given it along with the path.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    private ApiClient mApiClient;
    /**
     * Exam card data taken from the "mokao" argument; its is_join flag is changed in place after a
     * successful sign-up, so later taps see the new state.
     */
    private TestMokaoBean testMokaoBean;
    private TestMokaoSubjectAdapter testMokaoSubjectAdapter;
    private SelectMokaoAgainDialog selectMokaoAgainDialog;
    private TestMokaoCourseAdapter testMokaoCourseAdapter;
    private long baseTimer;
    private int currentTime;
    private Handler mTimeHandler;
    private boolean isStartTime = false;

    private SelectMokaoProDialog selectMokaoProDialog;
    @BindView(R.id.mock_detail_people)
    TextView mockDetailPeople;
    @BindView(R.id.test_mock_backimg)
    RoundedImageView testMockBackimg;
    @BindView(R.id.mock_look_info_lay)
    FrameLayout mockLookInfoLay;
    @BindView(R.id.test_moako_fragment_lay)
    YcCardView testMoakoFragmentLay;
    @BindView(R.id.test_mock_subject)
    TextView testMockSubject;
    /**
     * Position of this card among its siblings; only its remainder modulo 3 is used, to choose the
     * background, text colours and bgType.
     */
    private int fragmentIndex;
    private AccountManager mAccountManager;
    private TestMokaoReportLookAdapter testMokaoReportLookAdapter;
    private boolean isReort = false;
    /**
     * Holds the mc_id of the row whose info button was tapped last, so InfoDataListener can build
     * its cache key when the response arrives.
     */
    private String mc_id;
    /**
     * Every child paper across all subject groups whose is_report is 1, gathered in group order in
     * onCreateView.
     */
    private List<MokaoCateBean> mokaoCateBeans;
    /**
     * Backing list of the report adapter, one row per subject group in list order, so a row
     * position can also index testMokaoBean.getList().
     */
    private List<MokaoReportLook> mokaoCateReort;
    private int reportIndex = 0;
    boolean isShow = false;
    /**
     * Theme number 0, 1 or 2 matching fragmentIndex % 3, passed to MockDetailActivity so the
     * detail screen can use the same colours.
     */
    private int bgType;
    /**
     * Row position of the last accepted retake tap; doTest(1), clearUserRecord and the retake
     * listeners read it after the requests return.
     */
    private int againIndex = 0;
    private SelectMokaoReportDialog selectMokaoReportDialog;

    /**
     * Binds the views, reads the bean and index from the arguments, builds the tabs, theme, button
     * text and all three lists, then starts the report request for logged-in users. The arguments
     * must hold a TestMokaoBean under "mokao", because its title is read before any null check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_mokao, container, false);
        unbinder = ButterKnife.bind(this, view);
        mApiClient = ApiClient.getInstance(getActivity());
        testMokaoBean = (TestMokaoBean) getArguments().getSerializable("mokao");
        // A missing "fragmentIndex" argument falls back to 0, which gives the first theme.
        fragmentIndex = getArguments().getInt("fragmentIndex", 0);
        mAccountManager = AccountManager.getInstance(getActivity());
        mokaoCateReort = new ArrayList<>();
        testMokaoTitle.setText(testMokaoBean.getTitle());
        // Shows the sign-up count from user_num, for example 120 gives "已有 120人 报名".
        mockDetailPeople.setText("已有 " + testMokaoBean.getUser_num() + "人 报名");
        mokaoCateBeans = new ArrayList<>();
        // Scans every child of every group; a child with is_report 1 is collected. With groups of
        // 2 and 1 children where only the second child of group one reports, mokaoCateBeans ends
        // with that single child.
        if (testMokaoBean != null && testMokaoBean.getList() != null) {
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                for (int j = 0; j < testMokaoBean.getList().get(i).getChild_list().size(); j++) {
                    if (testMokaoBean.getList().get(i).getChild_list().get(j).getIs_report() == 1) {
                        mokaoCateBeans.add(testMokaoBean.getList().get(i).getChild_list().get(j));
                    }
                }
            }
        }

        // isReort is true exactly when at least one reportable child was found above.
        if (mokaoCateBeans.size() == 0) {
            isReort = false;
        } else {
            isReort = true;
        }

        // The tags 1 and 2 set here are what onTabSelected compares against, so they must stay in
        // step with that listener.
        TabLayout.Tab tab = testMokaoTablayout.newTab();
        tab.setTag(1);
        tab.setText("试卷");
        testMokaoTablayout.addTab(tab);

        TabLayout.Tab tab2 = testMokaoTablayout.newTab();
        tab2.setTag(2);
        tab2.setText("视频解析");
        testMokaoTablayout.addTab(tab2);
        // Starts on the paper tab: the report list is shown and the video list hidden until the
        // second tab is picked.
        testMoakoReport.setVisibility(View.VISIBLE);
        testMoakoCourseVideo.setVisibility(View.GONE);
        // Chooses the theme from fragmentIndex % 3; an index of 4 gives 1, so the second
        // background, the orange text colour and bgType 1. A negative index leaves a negative
        // remainder, matches no branch and keeps bgType at 0 with the layout defaults.
        if (fragmentIndex % 3 == 0) {
            // Glide shows mock_list_bg as the placeholder while loading and as the fallback on
            // error, and dontAnimate skips the crossfade into the rounded image.
            GlideApp.with(getActivity()).load(R.drawable.mock_bg_one).placeholder(R.drawable.mock_list_bg).error(R.drawable.mock_list_bg).dontAnimate().into(testMockBackimg);
            bgType = 0;
            testMockSubject.setTextColor(Color.parseColor("#1445cf"));
            mTestMokaoJoin.setTextColor(Color.parseColor("#1445cf"));
            testMockSubject.setBackgroundResource(R.drawable.bg_mokao_cate);
        } else {
            if (fragmentIndex % 3 == 1) {
                GlideApp.with(getActivity()).load(R.drawable.mock_list_bg2).placeholder(R.drawable.mock_list_bg).error(R.drawable.mock_list_bg).dontAnimate().into(testMockBackimg);
                bgType = 1;
                testMockSubject.setTextColor(Color.parseColor("#eb4a12"));
                mTestMokaoJoin.setTextColor(Color.parseColor("#eb4a12"));
                testMockSubject.setBackgroundResource(R.drawable.bg_mokao_cate2);
            } else {
                if (fragmentIndex % 3 == 2) {
                    GlideApp.with(getActivity()).load(R.drawable.mock_list_bg3).placeholder(R.drawable.mock_list_bg).error(R.drawable.mock_list_bg).dontAnimate().into(testMockBackimg);
                    bgType = 2;
                    testMockSubject.setTextColor(Color.parseColor("#1a9291"));
                    mTestMokaoJoin.setTextColor(Color.parseColor("#1a9291"));
                    testMockSubject.setBackgroundResource(R.drawable.bg_mokao_cate3);
                }
            }
        }


        // Only selection changes are handled; unselecting and reselecting do nothing, so tapping
        // the current tab leaves visibility as it is.
        testMokaoTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The paper tab shows the report list when it has rows and the empty placeholder
                // otherwise; both course views are hidden.
                if (tab.getTag().equals(1)) {
                    if ((mokaoCateReort == null || mokaoCateReort.size() <= 0)) {
                        testMoakoReport.setVisibility(View.GONE);
                        testMoakoReportNull.setVisibility(View.VISIBLE);
                    } else {
                        testMoakoReport.setVisibility(View.VISIBLE);
                        testMoakoReportNull.setVisibility(View.GONE);
                    }
                    testMoakoCourseVideo.setVisibility(View.GONE);
                    testMoakoCourseNull.setVisibility(View.GONE);
                } else {
                    // The video tab hides both report views and shows the course list, or its
                    // placeholder when the bean has no courses.
                    testMoakoReport.setVisibility(View.GONE);
                    testMoakoReportNull.setVisibility(View.GONE);
                    if ((testMokaoBean.getCourse() == null || testMokaoBean.getCourse().size() <= 0)) {
                        testMoakoCourseVideo.setVisibility(View.GONE);
                        testMoakoCourseNull.setVisibility(View.VISIBLE);
                    } else {
                        testMoakoCourseVideo.setVisibility(View.VISIBLE);
                        testMoakoCourseNull.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The report adapter wraps mokaoCateReort itself, so the rows added later by the guest
        // loop or AllSunmitStatusListener appear after notifyDataSetChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        testMoakoReport.setLayoutManager(linearLayoutManager);
        testMokaoReportLookAdapter = new TestMokaoReportLookAdapter(getActivity(), mokaoCateReort);
        testMoakoReport.setAdapter(testMokaoReportLookAdapter);
        testMokaoReportLookAdapter.setLookClickListener(new TestMokaoReportLookAdapter.onLookClickListener() {
            @Override
            public void onLookClickClick(int pos) {
                // Opening a report needs a login; guests are sent to LoginActivity instead.
                if (mAccountManager.checkLogin()) {
                    // The report page opens only for a row that is both finished and has its
                    // report enabled, passing the row's url, mc_id and m_id to QRWebActivity.
                    if (mokaoCateReort.get(pos).getIsFinish() == 1 && mokaoCateReort.get(pos).getIsReport() == 1) {
                        startActivity(new Intent(getActivity(), QRWebActivity.class)
                                .putExtra("url", mokaoCateReort.get(pos).getUrl())
                                .putExtra("id", mokaoCateReort.get(pos).getMc_id())
                                .putExtra("m_id", mokaoCateReort.get(pos).getM_id()));
                    } else {
                        Toast.makeText(getActivity(), "您尚未完成该科目的考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }


            }
        });
        testMokaoReportLookAdapter.setAgainClickListener(new TestMokaoReportLookAdapter.onAgainClickListener() {
            @Override
            public void onAgainClickClick(int pos) {
                // A retake is allowed only when the row has is_repair 1 and status 3; any other
                // pair shows the "retake not supported" toast.
                if (mAccountManager.checkLogin()) {
                    if (mokaoCateReort.get(pos).getIs_repair() == 1 && mokaoCateReort.get(pos).getStatus() == 3) {
                        // The tapped position is saved before any request, because the callbacks
                        // further down the chain use againIndex to pick the subject group.
                        againIndex = pos;
                        // A finished row first asks for confirmation in MokaoAgainDialog, since
                        // retaking clears the earlier record; an unfinished row goes straight on.
                        if (mokaoCateReort.get(pos).getIsFinish() == 1) {
                            MokaoAgainDialog mokaoAgainDialog = new MokaoAgainDialog(getActivity());
                            mokaoAgainDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                                @Override
                                public void onSubmitClick() {
                                    // Once confirmed, a joined user with projects goes through the
                                    // project check, otherwise the record is cleared and the
                                    // retake starts after the delete returns.
                                    if (testMokaoBean.getIs_join() == 1) {
                                        if (testMokaoBean.getPro() != null && testMokaoBean.getPro().size() > 0) {
                                            AgainIsSubmitPro();
                                        } else {
                                            if (mokaoCateReort.get(pos).getIsFinish() == 1) {
                                                clearUserRecord(testMokaoBean.getList().get(pos).getChild_type() + "");
                                            } else {
                                                doTest(1);
                                            }

                                        }
                                    } else {
                                        // A user who has not joined is signed up first with m_id
                                        // and scene_num; MockJoinStatusListener handles the
                                        // answer.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("m_id", testMokaoBean.getId() + "");
                                        map.put("scene_num", testMokaoBean.getScene_num() + "");
                                        mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                                    }
                                }
                            });
                            mokaoAgainDialog.showDialog();
                        } else {
                            // Unfinished rows have no record to clear: joined users go through the
                            // project check when projects exist, or open the retake paper at once
                            // with doTest(1).
                            if (testMokaoBean.getIs_join() == 1) {
                                if (testMokaoBean.getPro() != null && testMokaoBean.getPro().size() > 0) {
                                    AgainIsSubmitPro();
                                } else {
                                    doTest(1);
                                }
                            } else {
                                // Same sign-up request as in the confirmed branch, for users who
                                // have not joined yet.
                                Map<String, String> map = new HashMap<>();
                                map.put("m_id", testMokaoBean.getId() + "");
                                map.put("scene_num", testMokaoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                            }
                        }
                    } else {
                        Toast.makeText(getActivity(), "该科目目前尚不支持补考！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }


            }
        });
        testMokaoReportLookAdapter.setInfoClickListener(new TestMokaoReportLookAdapter.onInfoClickListener() {
            @Override
            public void onInfoClickClick(int pos) {
                // Details exist only for finished rows; the row's mc_id is stored in the field
                // before the post so InfoDataListener can build the cache key from it.
                if (mAccountManager.checkLogin()) {
                    if (mokaoCateReort.get(pos).getIsFinish() == 1) {
                        Map<String, String> map = new HashMap<>();
                        mc_id = mokaoCateReort.get(pos).getMc_id() + "";
                        map.put("mc_id", mokaoCateReort.get(pos).getMc_id() + "");
                        map.put("m_id", mokaoCateReort.get(pos).getM_id());
                        map.put("scene_num", testMokaoBean.getScene_num() + "");
                        map.put("test_id", mokaoCateReort.get(pos).getTest_id() + "");
                        // Asks userRecordInfo for this subject's record with mc_id, m_id,
                        // scene_num and test_id; the answer opens MockTestInfoActivity.
                        mApiClient.PostBean(provider, 1, "index/tikuMock/userRecordInfo", map, TestMokaoSubjectInfo.class, new InfoDataListener());
                    } else {
                        Toast.makeText(getActivity(), "您尚未完成该科目的考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }


            }
        });


        // "查看详情" is the default label; it stays only when none of the status branches below
        // applies, for example a guest who has already joined, or a status of 5.
        mTestMokaoJoin.setText("查看详情");
        testMockSubject.setText(testMokaoBean.getMock_tag());
        // Logged-in users who have not joined see sign-up or start labels for status 1 and 2 on
        // free exams (mock_isfree 0) and a buy label on paid ones; 3 and 4 both read as ended, and
        // 6 as waiting for the next session.
        if (mAccountManager.checkLogin()) {
            if (testMokaoBean.getIs_join() == 0) {
                if (testMokaoBean.getStatus() == 1) {
                    if (testMokaoBean.getMock_isfree() == 0) {
                        mTestMokaoJoin.setText("立即报名");
                    } else {
                        mTestMokaoJoin.setText("立即购买");
                    }
                } else if (testMokaoBean.getStatus() == 2) {
                    if (testMokaoBean.getMock_isfree() == 0) {
                        mTestMokaoJoin.setText("开始考试");
                    } else {
                        mTestMokaoJoin.setText("立即购买");
                    }
                } else if (testMokaoBean.getStatus() == 3) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 6) {
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            } else {
                // Joined users see sign-up done for status 1, start for 2, ended for 3, view
                // results for 4 and waiting for 6.
                if (testMokaoBean.getStatus() == 1) {
                    mTestMokaoJoin.setText("报名成功");
                } else if (testMokaoBean.getStatus() == 2) {
                    mTestMokaoJoin.setText("开始考试");
                } else if (testMokaoBean.getStatus() == 3) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    mTestMokaoJoin.setText("查看成绩");
                } else if (testMokaoBean.getStatus() == 6) {
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            }
        } else {
            // Guests get labels only when is_join is 0, and never the buy label, because
            // mock_isfree is not checked here.
            if (testMokaoBean.getIs_join() == 0) {
                if (testMokaoBean.getStatus() == 1) {
                    mTestMokaoJoin.setText("立即报名");
                } else if (testMokaoBean.getStatus() == 2) {
                    mTestMokaoJoin.setText("开始考试");
                } else if (testMokaoBean.getStatus() == 3) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 4) {
                    mTestMokaoJoin.setText("考试结束");
                } else if (testMokaoBean.getStatus() == 6) {
                    mTestMokaoJoin.setText("等待下一场考试");
                }
            }
        }

        // The course list and its adapter are created only when the bean has courses; otherwise
        // testMokaoCourseAdapter stays null and the video tab shows its placeholder.
        if (testMokaoBean.getCourse() != null && testMokaoBean.getCourse().size() > 0) {
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
            testMoakoCourseVideo.setLayoutManager(linearLayoutManager2);
            testMokaoCourseAdapter = new TestMokaoCourseAdapter(getActivity(), testMokaoBean.getCourse());
            testMoakoCourseVideo.setAdapter(testMokaoCourseAdapter);
            testMokaoCourseAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    StartCourseUitils.getInstance(getActivity()).startCourse(provider, testMokaoBean.getCourse().get(pos + 1).getCourse_id() + "", testMokaoBean.getCourse().get(pos + 1).getCourse_type());
                }
            });
        }
        // Logged-in users get their report rows from the server; guests get rows built locally
        // from each group's first child, all marked unfinished.
        if (mAccountManager.checkLogin()) {
            isAllSubmit();
        } else {
            // Each group must have at least one child because get(0) is read; child_type is not
            // set on guest rows, unlike those built by AllSunmitStatusListener.
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                MokaoReportLook mokaoReportLook = new MokaoReportLook();
                mokaoReportLook.setName(testMokaoBean.getList().get(i).getChild_list().get(0).getChild_alias());
                mokaoReportLook.setIsFinish(0);
                mokaoReportLook.setStatus(testMokaoBean.getList().get(i).getChild_list().get(0).getStatus());
                mokaoReportLook.setIs_repair(testMokaoBean.getIs_repair());
                mokaoReportLook.setTest_id(testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id());
                mokaoReportLook.setIsReport(testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report());
                mokaoReportLook.setM_id(testMokaoBean.getList().get(i).getChild_list().get(0).getM_id() + "");
                mokaoReportLook.setMc_id(testMokaoBean.getList().get(i).getChild_list().get(0).getId() + "");
                mokaoReportLook.setUrl(testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url());
                mokaoCateReort.add(mokaoReportLook);
            }
            testMokaoReportLookAdapter.notifyDataSetChanged();

        }

        // The subject list shows the first child of each group, one line per group in list order.
        List<MokaoCateBean> mockbeans = new ArrayList<>();
        if (testMokaoBean.getList() != null) {
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                mockbeans.add(testMokaoBean.getList().get(i).getChild_list().get(0));
            }
        }

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        mTestMokaoSubjectRecyclerview.setLayoutManager(linearLayoutManager1);
        testMokaoSubjectAdapter = new TestMokaoSubjectAdapter(getActivity(), mockbeans);
        mTestMokaoSubjectRecyclerview.setAdapter(testMokaoSubjectAdapter);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Posts isSubmitMax for this exam's m_id; AllSunmitStatusListener turns the per-paper submit
     * flags into report rows and sets the list visibility.
     */
    public void isAllSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isSubmitMax", map, MokaoAllIsSubmit.class, new AllSunmitStatusListener());

    }


    /**
     * Repeated taps are filtered by the SingleClick aspect.
     */
    @SingleClick
    @OnClick({R.id.mock_look_info_lay, R.id.test_mokao_join, R.id.no_mokao_reort_btn})
    public void onViewClicked(View view) {
        // Both the join button and the info area open MockDetailActivity with the bean and bgType;
        // only the join button requires a login and sends guests to LoginActivity.
        switch (view.getId()) {
            case R.id.test_mokao_join:
                if (mAccountManager.checkLogin()) {
                    startActivity(new Intent(getActivity(), MockDetailActivity.class).putExtra("testMokaoBean", testMokaoBean).putExtra("bgType", bgType));
                } else {
                    LoginActivity.show(getActivity());
                }
                break;
            case R.id.mock_look_info_lay:
                startActivity(new Intent(getActivity(), MockDetailActivity.class).putExtra("testMokaoBean", testMokaoBean).putExtra("bgType", bgType));
                break;
        }
    }

    /**
     * Handles userJoin answers by their status: 1 means joined, 2 means the user already joined
     * another session of this round and may switch, 3 means that session was already answered and
     * cannot be switched.
     */
    private class MockJoinStatusListener implements ApiSuccessListener<MockJoinResult> {
        @Override
        public void onComplete(String s, MockJoinResult mockJoinResult) {
            if (s == "index/tikuMock/userJoin") {
                // On success the bean is marked as joined; a status 1 exam only changes its label,
                // while a status 2 exam goes on to the project check or the submission check.
                if (mockJoinResult.getStatus() == 1) {
                    Toast.makeText(getActivity(), "报名成功", Toast.LENGTH_SHORT).show();
                    testMokaoBean.setIs_join(1);
                    if (testMokaoBean.getStatus() == 1) {
                        mTestMokaoJoin.setText("未开始");
                    } else if (testMokaoBean.getStatus() == 2) {
                        if (testMokaoBean.getPro() != null && testMokaoBean.getPro().size() > 0) {
                            isSubmitPro();
                        } else {
                            isSubmit();
                        }
                    }
                } else if (mockJoinResult.getStatus() == 2) {
                    // Confirming the switch resends userJoin with is_true set to "2", and this
                    // same listener handles the new answer.
                    MockJoinTipDialog mockJoinTipDialog = new MockJoinTipDialog(getActivity());
                    mockJoinTipDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String, String> map = new HashMap<>();
                            map.put("m_id", testMokaoBean.getId() + "");
                            map.put("scene_num", testMokaoBean.getScene_num() + "");
                            map.put("is_true", "2");
                            mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                        }
                    });
                    // The prompt names the other session from the response's info title and
                    // mock_tag, with confirm and cancel buttons.
                    mockJoinTipDialog.showDialog("报名提醒", "您已报名本轮次中的" + mockJoinResult.getInfo().getTitle() + "-" + mockJoinResult.getInfo().getMock_tag() + ",是否确认更改？", "更改", "取消", true);
                } else if (mockJoinResult.getStatus() == 3) {
                    // The submit callback is empty, so the only action here is closing the notice;
                    // the empty second label and false flag go to MockJoinTipDialog.showDialog.
                    MockJoinTipDialog mockJoinTipDialog = new MockJoinTipDialog(getActivity());
                    mockJoinTipDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {


                        }
                    });
                    mockJoinTipDialog.showDialog("报名提醒", "您已报名本轮次中的" + mockJoinResult.getInfo().getTitle() + "-" + mockJoinResult.getInfo().getMock_tag() + "," + "并已作答，无法更换其他场次的考试!", "确认", "", false);
                }
            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            // Join errors show the server message as a toast before the shared error handling
            // runs.
            Toast.makeText(getActivity(), apiError.getErrorMessage(), Toast.LENGTH_SHORT).show();
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * Retake branch of the project check: posts isPro for m_id and lets AgainProStatusListener
     * decide between asking for a project and clearing the record.
     */
    public void AgainIsSubmitPro() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isPro", map, MokaoIsSubmitPro.class, new AgainProStatusListener());

    }

    /**
     * Saves the project pid chosen for a retake via setPro; AgainApiStatusListener then clears the
     * old record of the againIndex subject.
     */
    public void AgainSubmitPro(int pid) {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        map.put("project", pid + "");
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", map, ApiStatus.class, new AgainApiStatusListener());

    }

    /**
     * Asks subjectSubmit whether the current subject, now_subject, is already handed in;
     * SunmitStatusListener either starts the test or explains why not.
     */
    public void isSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        map.put("child_type", testMokaoBean.getNow_subject() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/subjectSubmit", map, MokaoIsSubmit.class, new SunmitStatusListener());

    }

    /**
     * First-attempt branch of the project check: posts isPro and lets ProStatusListener ask for a
     * project or go straight to the submission check.
     */
    public void isSubmitPro() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isPro", map, MokaoIsSubmitPro.class, new ProStatusListener());

    }

    /**
     * Saves the chosen project pid via setPro for a first attempt; ApiStatusListener then runs the
     * submission check.
     */
    public void submitPro(int pid) {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        map.put("project", pid + "");
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", map, ApiStatus.class, new ApiStatusListener());

    }

    /**
     * Type 0 opens the paper of the group whose child_type equals now_subject; any other type
     * opens the retake paper of the group at againIndex, adding isLast true. Both pass type as
     * is_repair, and a group with more than one child first shows SelectMokaoTestDialog so the
     * user picks a paper.
     */
    public void doTest(int type) {
        if (type == 0) {
            boolean isFind = true;
            // isFind stays true only when no group matches now_subject, which leads to the rest
            // toast below. With child_types 1, 2, 3 and now_subject 2, group 1 matches and
            // subjectIndex becomes 2.
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                if (testMokaoBean.getNow_subject() == testMokaoBean.getList().get(i).getChild_type()) {
                    isFind = false;
                    // With a single child the paper starts at once from child 0, passing its
                    // test_id, report, correction and pricing fields plus the group's child_type.
                    if (testMokaoBean.getList().get(i).getChild_list().size() == 1) {
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                .putExtra("id", testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id() + "")
                                .putExtra("type", "2").putExtra("is_repair", type)
                                .putExtra("is_report", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report())
                                .putExtra("url", testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url())
                                .putExtra("subjectIndex", i + 1)
                                .putExtra("pro_type", testMokaoBean.getPro_type())
                                .putExtra("scene_num", testMokaoBean.getScene_num())
                                .putExtra("is_auto_correct", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_auto_correct())
                                .putExtra("is_write_free", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_free())
                                .putExtra("write_newsprice", testMokaoBean.getList().get(i).getChild_list().get(0).getWrite_newsprice())
                                .putExtra("child_type", testMokaoBean.getList().get(i).getChild_type() + "")
                                .putExtra("m_id", testMokaoBean.getList().get(i).getChild_list().get(0).getM_id() + "")
                                .putExtra("comments_rules", testMokaoBean.getList().get(i).getChild_list().get(0).getComments_rules())
                                .putExtra("correction_url", testMokaoBean.getList().get(i).getChild_list().get(0).getCorrection_url())
                                .putExtra("is_correction", testMokaoBean.getList().get(i).getChild_list().get(0).getIs_correction())
                                .putExtra("mc_id", testMokaoBean.getList().get(i).getChild_list().get(0).getId() + ""));
                    } else {
                        // i is copied into a final local so the dialog callback can still read the
                        // group after the loop has moved on.
                        int finalI = i;
                        SelectMokaoTestDialog selectMokaoTestDialog = new SelectMokaoTestDialog(getActivity(), testMokaoBean.getList().get(i).getChild_list());
                        selectMokaoTestDialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                            @Override
                            public void onSubmitClick(int pos) {
                                // The picked position pos selects which child paper supplies the
                                // id, report, correction and pricing extras.
                                startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                        .putExtra("id", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getTest_id() + "")
                                        .putExtra("type", "2").putExtra("is_repair", type)
                                        .putExtra("pro_type", testMokaoBean.getPro_type())
                                        .putExtra("scene_num", testMokaoBean.getScene_num())
                                        .putExtra("is_auto_correct", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getIs_auto_correct())
                                        .putExtra("is_report", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getIs_report())
                                        .putExtra("url", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getReport_url())
                                        .putExtra("subjectIndex", finalI + 1)
                                        .putExtra("is_write_free", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getIs_free())
                                        .putExtra("write_newsprice", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getWrite_newsprice())
                                        .putExtra("child_type", testMokaoBean.getList().get(finalI).getChild_type() + "")
                                        .putExtra("m_id", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getM_id() + "")
                                        .putExtra("comments_rules", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getComments_rules())
                                        .putExtra("correction_url", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getCorrection_url())
                                        .putExtra("is_correction", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getIs_correction())
                                        .putExtra("mc_id", testMokaoBean.getList().get(finalI).getChild_list().get(pos).getId() + ""));

                            }
                        });
                        selectMokaoTestDialog.showDialog();

                    }

                }
            }
            if (isFind) {
                Toast.makeText(getActivity(), "请稍事休息后，再进行考试！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A retake reads againIndex, the row index saved at the retake tap, which is also this
            // group's index in the list because rows are built one per group in order.
            if (testMokaoBean.getList().get(againIndex).getChild_list().size() == 1) {
                startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                        .putExtra("id", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getTest_id() + "")
                        .putExtra("type", "2").putExtra("isLast", true).putExtra("is_repair", type)
                        .putExtra("is_report", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getIs_report())
                        .putExtra("url", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getReport_url())
                        .putExtra("subjectIndex", againIndex + 1)
                        .putExtra("pro_type", testMokaoBean.getPro_type())
                        .putExtra("is_auto_correct", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getIs_auto_correct())
                        .putExtra("scene_num", testMokaoBean.getScene_num())
                        .putExtra("is_write_free", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getIs_free())
                        .putExtra("write_newsprice", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getWrite_newsprice())
                        .putExtra("child_type", testMokaoBean.getList().get(againIndex).getChild_type() + "")
                        .putExtra("m_id", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getM_id() + "")
                        .putExtra("correction_url", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getCorrection_url())
                        .putExtra("is_correction", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getIs_correction())
                        .putExtra("comments_rules", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getComments_rules())
                        .putExtra("mc_id", testMokaoBean.getList().get(againIndex).getChild_list().get(0).getId() + ""));
            } else {
                // Several papers in the retake group go through the same picker dialog as a first
                // attempt, with pos choosing the child.
                SelectMokaoTestDialog selectMokaoTestDialog = new SelectMokaoTestDialog(getActivity(), testMokaoBean.getList().get(againIndex).getChild_list());
                selectMokaoTestDialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class)
                                .putExtra("id", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getTest_id() + "")
                                .putExtra("type", "2").putExtra("isLast", true)
                                .putExtra("is_repair", type)
                                .putExtra("pro_type", testMokaoBean.getPro_type())
                                .putExtra("scene_num", testMokaoBean.getScene_num())
                                .putExtra("is_report", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getIs_report())
                                .putExtra("url", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getReport_url())
                                .putExtra("subjectIndex", againIndex + 1)
                                .putExtra("is_auto_correct", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getIs_auto_correct())
                                .putExtra("is_write_free", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getIs_free())
                                .putExtra("write_newsprice", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getWrite_newsprice())
                                .putExtra("child_type", testMokaoBean.getList().get(againIndex).getChild_type() + "")
                                .putExtra("m_id", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getM_id() + "")
                                .putExtra("correction_url", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getCorrection_url())
                                .putExtra("is_correction", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getIs_correction())
                                .putExtra("comments_rules", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getComments_rules())
                                .putExtra("mc_id", testMokaoBean.getList().get(againIndex).getChild_list().get(pos).getId() + ""));

                    }
                });
                selectMokaoTestDialog.showDialog();
            }
        }
    }

    /**
     * Returns the exam's mock_rule text straight from the bean.
     */
    public String getRule() {
        return testMokaoBean.getMock_rule();
    }


    @Override
    public void onException(String url, Exception exception) {
        super.onException(url, exception);
    }

    @Override
    public void onApiError(String url, ApiError error) {
        super.onApiError(url, error);
    }

    /**
     * After a retake's project is saved, clears the old record of the againIndex subject so the
     * retake can start.
     */
    private class AgainApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String s, ApiStatus apiStatus) {
            if (s == "index/tikuMock/setPro") {
                clearUserRecord(testMokaoBean.getList().get(againIndex).getChild_type() + "");
            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * Posts delRecord for this exam, subject type and scene_num; clearApiStatusListener starts the
     * retake with doTest(1) once it completes.
     */
    public void clearUserRecord(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", testMokaoBean.getId() + "");
        map.put("child_type", type);
        map.put("scene_num", testMokaoBean.getScene_num() + "");
        mApiClient.postData(provider, 1, "index/tikuMock/delRecord", map, ApiStatus.class, new clearApiStatusListener());

    }


    /**
     * Completion of the record delete always leads into doTest(1); exceptions and API errors go to
     * the fragment's handlers, so no retake opens then.
     */
    private class clearApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String s, ApiStatus apiStatus) {

            doTest(1);
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }


    /**
     * For a retake: is_pro 0 means no project is chosen yet, so a picker is shown and
     * AgainSubmitPro saves the pick; any other value clears the record at once.
     */
    private class AgainProStatusListener implements ApiSuccessListener<MokaoIsSubmitPro> {

        @Override
        public void onComplete(String s, MokaoIsSubmitPro mokaoIsSubmitPro) {
            if (mokaoIsSubmitPro.getIs_pro() == 0) {
                selectMokaoProDialog = new SelectMokaoProDialog(getActivity(), testMokaoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        // The pid comes from the bean's pro list at the picked position, and the
                        // dialog is closed once the save request is sent.
                        AgainSubmitPro(testMokaoBean.getPro().get(pos).getPid());
                        selectMokaoProDialog.dismiss();

                    }
                });
                selectMokaoProDialog.showDialog();

            } else {
                clearUserRecord(testMokaoBean.getList().get(againIndex).getChild_type() + "");
            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * For a first attempt: is_pro 0 shows the project picker and saves the choice with submitPro;
     * any other value goes straight to isSubmit.
     */
    private class ProStatusListener implements ApiSuccessListener<MokaoIsSubmitPro> {

        @Override
        public void onComplete(String s, MokaoIsSubmitPro mokaoIsSubmitPro) {
            if (mokaoIsSubmitPro.getIs_pro() == 0) {
                selectMokaoProDialog = new SelectMokaoProDialog(getActivity(), testMokaoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        submitPro(testMokaoBean.getPro().get(pos).getPid());
                        selectMokaoProDialog.dismiss();

                    }
                });
                selectMokaoProDialog.showDialog();

            } else {
                isSubmit();
            }

        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * Completion listener for submitPro; when the setPro call completes it continues to the
     * submission check.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String s, ApiStatus apiStatus) {
            if (s == "index/tikuMock/userJoin") {
                if (apiStatus.status == 1) {
                    Toast.makeText(getActivity(), "报名成功", Toast.LENGTH_SHORT).show();
                    testMokaoBean.setIs_join(1);
                    if (testMokaoBean.getStatus() == 1) {
                        mTestMokaoJoin.setText("未开始");
                    } else if (testMokaoBean.getStatus() == 2) {
                        if (testMokaoBean.getPro() != null && testMokaoBean.getPro().size() > 0) {
                            isSubmitPro();
                        } else {
                            isSubmit();
                        }
                    }

                }
            }
            if (s == "index/tikuMock/setPro") {
                // Saving the project leads to isSubmit, so the current subject is checked before
                // any paper opens.
                isSubmit();
            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            // Errors on these calls show the server message as a toast before the shared error
            // handling runs.
            Toast.makeText(getActivity(), apiError.getErrorMessage(), Toast.LENGTH_SHORT).show();

            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }


    /**
     * Builds one report row per subject group from the isSubmitMax answer, then shows or hides the
     * list, its placeholder and the whole course area.
     */
    private class AllSunmitStatusListener implements ApiSuccessListener<MokaoAllIsSubmit> {
        @Override
        public void onComplete(String s, MokaoAllIsSubmit mokaoAllIsSubmit) {
            // isShow becomes true when any paper in the answer is submitted; it is never reset to
            // false here.
            for (int i = 0; i < mokaoAllIsSubmit.getInfo().size(); i++) {
                if (mokaoAllIsSubmit.getInfo().get(i).getIs_submit() == 1) {
                    isShow = true;
                }
            }
            // For each group every child is compared by id with every answer item; a submitted
            // match fills the row from that child and a later match overwrites an earlier one.
            // With children 11 and 12 and only 12 submitted, the row takes child 12's status,
            // test_id and mc_id with isFinish 1.
            for (int i = 0; i < testMokaoBean.getList().size(); i++) {
                MokaoReportLook mokaoReportLook = new MokaoReportLook();
                boolean isFind = true;
                for (int j = 0; j < testMokaoBean.getList().get(i).getChild_list().size(); j++) {
                    for (int k = 0; k < mokaoAllIsSubmit.getInfo().size(); k++) {
                        if (testMokaoBean.getList().get(i).getChild_list().get(j).getId() == mokaoAllIsSubmit.getInfo().get(k).getId()) {
                            if (mokaoAllIsSubmit.getInfo().get(k).getIs_submit() == 1) {
                                isFind = false;
                                mokaoReportLook.setIsFinish(1);
                                mokaoReportLook.setStatus(testMokaoBean.getList().get(i).getChild_list().get(j).getStatus());
                                mokaoReportLook.setTest_id(testMokaoBean.getList().get(i).getChild_list().get(j).getTest_id());
                                mokaoReportLook.setIsReport(testMokaoBean.getList().get(i).getChild_list().get(j).getIs_report());
                                mokaoReportLook.setM_id(testMokaoBean.getList().get(i).getChild_list().get(j).getM_id() + "");
                                mokaoReportLook.setMc_id(testMokaoBean.getList().get(i).getChild_list().get(j).getId() + "");

                            }
                        }

                    }
                }

                // When no child of the group is submitted, the row takes child 0's fields and
                // isFinish 0, so the group must not be empty.
                if (isFind) {
                    mokaoReportLook.setIsFinish(0);
                    mokaoReportLook.setStatus(testMokaoBean.getList().get(i).getChild_list().get(0).getStatus());
                    mokaoReportLook.setTest_id(testMokaoBean.getList().get(i).getChild_list().get(0).getTest_id());
                    mokaoReportLook.setIsReport(testMokaoBean.getList().get(i).getChild_list().get(0).getIs_report());
                    mokaoReportLook.setM_id(testMokaoBean.getList().get(i).getChild_list().get(0).getM_id() + "");
                    mokaoReportLook.setMc_id(testMokaoBean.getList().get(i).getChild_list().get(0).getId() + "");

                }
                // Type, url, name and is_repair are set for every row no matter which child
                // matched, so the url and name always come from child 0.
                mokaoReportLook.setChild_type(testMokaoBean.getList().get(i).getChild_type());
                mokaoReportLook.setUrl(testMokaoBean.getList().get(i).getChild_list().get(0).getReport_url());
                mokaoReportLook.setName(testMokaoBean.getList().get(i).getChild_list().get(0).getChild_alias());
                mokaoReportLook.setIs_repair(testMokaoBean.getIs_repair());
                mokaoCateReort.add(mokaoReportLook);
            }
            testMokaoReportLookAdapter.notifyDataSetChanged();
            // The course area is hidden only when there are no report rows and no courses. The
            // views are null-checked because the answer may arrive after onDestroyView has unbound
            // them.
            if (mokaoCateReort.size() == 0 && (testMokaoBean.getCourse() == null || testMokaoBean.getCourse().size() == 0)) {
                if (testMoakoCourseVideoLay != null) {
                    testMoakoCourseVideoLay.setVisibility(View.GONE);
                }
            } else {
                if (testMoakoCourseVideoLay != null) {
                    testMoakoCourseVideoLay.setVisibility(View.VISIBLE);
                }
            }
            if ((mokaoCateReort != null && mokaoCateReort.size() > 0)) {
                if (testMoakoReport != null) {
                    testMoakoReport.setVisibility(View.VISIBLE);
                }
                if (testMoakoReportNull != null) {
                    testMoakoReportNull.setVisibility(View.GONE);
                }
            } else {
                if (testMoakoReport != null) {
                    testMoakoReport.setVisibility(View.GONE);
                }
                if (testMoakoReportNull != null) {
                    testMoakoReportNull.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * Decides what happens for the current subject: not yet submitted (is_submit 0) opens the
     * paper with doTest(0); otherwise a toast tells the user to wait.
     */
    private class SunmitStatusListener implements ApiSuccessListener<MokaoIsSubmit> {
        @Override
        public void onComplete(String s, MokaoIsSubmit mokaoIsSubmit) {
            if (mokaoIsSubmit.getIs_submit() == 0) {
                doTest(0);
            } else {
                // The final-subject message depends on the group count: with 2 groups, now_subject
                // 1 gives "wait for results" and 2 gives "wait for the next subject"; with any
                // other count, now_subject 3 gives "wait for results" and anything else gives the
                // next-subject message.
                if (testMokaoBean.getList().size() == 2) {
                    if (testMokaoBean.getNow_subject() == 1) {
                        Toast.makeText(getActivity(), "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (testMokaoBean.getNow_subject() == 3) {
                        Toast.makeText(getActivity(), "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    private class ReportSunmitStatusListener implements ApiSuccessListener<MokaoIsSubmit> {
        @Override
        public void onComplete(String s, MokaoIsSubmit mokaoIsSubmit) {
            if (mokaoIsSubmit.getIs_submit() == 1) {

                startActivity(new Intent(getActivity(), QRWebActivity.class)
                        .putExtra("url", mokaoCateBeans.get(reportIndex).getReport_url())
                        .putExtra("id", mokaoCateBeans.get(reportIndex).getId() + "")
                        .putExtra("m_id", mokaoCateBeans.get(reportIndex).getM_id() + ""));
            } else {
                Toast.makeText(getActivity(), "您尚未完成该科目考试，请先进行补考！", Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }

    /**
     * Opens MockTestInfoActivity for the tapped finished row, mixing fields from the response with
     * the bean's exam id and sign-up count.
     */
    private class InfoDataListener implements ApiSuccessListener<TestMokaoSubjectInfo> {

        @Override
        public void onComplete(String s, TestMokaoSubjectInfo testMokaoSubjectInfo) {
            // The key joins "testBeanStr" with the mc_id stored at the tap, for example mc_id 57
            // gives "testBeanStr57"; a later tap before this answer arrives would replace it.
            String key = "testBeanStr" + mc_id;
            // reportType "2", isWrite true and isSubmit false are fixed; the scores, marking state
            // and create_time come from the response's user_info.
            startActivity(new Intent(getActivity(), MockTestInfoActivity.class)
                    .putExtra("key", key)
                    .putExtra("mc_id", testMokaoSubjectInfo.getUser_info().getMc_id() + "")
                    .putExtra("mr_id", testMokaoSubjectInfo.getUser_info().getMr_id() + "")
                    .putExtra("reportType", "2")
                    .putExtra("m_id", testMokaoBean.getId() + "")
                    .putExtra("isWrite", true)
                    .putExtra("isSubmit", false)
                    .putExtra("is_report", testMokaoSubjectInfo.getIs_report())
                    .putExtra("report_url", testMokaoSubjectInfo.getReport_url())
                    .putExtra("submitTime", testMokaoSubjectInfo.getUser_info().getCreate_time())
                    .putExtra("first_score", testMokaoSubjectInfo.getTotal_score() + "")
                    .putExtra("join_num", testMokaoBean.getUser_num() + "")
                    .putExtra("is_write_free", testMokaoSubjectInfo.getIs_free())
                    .putExtra("is_correction", testMokaoSubjectInfo.getIs_correction())
                    .putExtra("correction_url", testMokaoSubjectInfo.getCorrection_url())
                    .putExtra("write_newsprice", testMokaoSubjectInfo.getWrite_newsprice())
                    .putExtra("comments_rules", testMokaoSubjectInfo.getComments_rules())
                    .putExtra("sum_score", testMokaoSubjectInfo.getUser_info().getTotal_score() + "")
                    .putExtra("is_marking", testMokaoSubjectInfo.getUser_info().getIs_marking())
                    .putExtra("is_auto_correct", testMokaoSubjectInfo.getIs_auto_correct())
                    .putExtra("objective_score", testMokaoSubjectInfo.getUser_info().getObjective_score() + "")
                    .putExtra("subjective_score", testMokaoSubjectInfo.getUser_info().getSubjective_score() + ""));

        }

        @Override
        public void onException(String s, Exception e) {
            TestMokaoFragment.this.onException(s, e);

        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            TestMokaoFragment.this.onApiError(s, apiError);
        }
    }


}
