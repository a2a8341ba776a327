/*
 * Shows one mock exam's details: its rules text, one row per subject, recommendation images and a
 * linked course. setLists supplies the data and stores the subject groups. isAllSubmit then asks
 * the server which papers were handed in, and AllSunmitStatusListener builds the rows the pager
 * adapter displays. Row buttons branch on login, the join flag and exam status into server calls
 * whose listeners chain into one another, ending in the exam, report or record screens.
 * mockInfoBean, againIndex and mc_id are written before a request and read by its listener, so
 * they must be set first.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockChildType;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockJoinResult;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoAllIsSubmit;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoIsSubmitPro;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.bean.TestBank.MokaoIsSubmit;
import cn.com.garrivo.success.bean.TestBank.TestMokaoSubjectInfo;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.bean.mock.MockInfo;
import cn.com.garrivo.success.bean.mock.MockInfoBean;
import cn.com.garrivo.success.bean.mock.MockInfoCourse;
import cn.com.garrivo.success.ui.Lesson.StartCourseUitils;
import cn.com.garrivo.success.ui.Lesson.adapter.RecommendAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.MockInfoPagerAdapter;
import cn.com.garrivo.success.ui.TestBank.MockTestInfoActivity;
import cn.com.garrivo.success.ui.TestBank.MokaoReortActivity;
import cn.com.garrivo.success.ui.TestBank.TestBankStrActivity;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.view.Dialog.MessageTipDialog;
import cn.com.garrivo.success.view.Dialog.MockJoinTipDialog;
import cn.com.garrivo.success.view.Dialog.MokaoAgainDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoProDialog;
import cn.com.garrivo.success.view.Dialog.SelectMokaoTestDialog;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Needs an "m_id" string argument, read in onCreateView. The host also supplies the data through
 * setLists and the buy callback through setBuyClickListener.
 */
public class MockInfoFragment extends BaseFragment {
    /**
     * Shows recommendImgs through recommendAdapter; it refreshes only when setLists gets a
     * non-empty image list.
     */
    @BindView(R.id.mock_info_img_recyclerview)
    RecyclerView mockInfoImgRecyclerview;
    /**
     * Shows the subject rows in lists through mockInfoPagerAdapter, one row per subject group.
     */
    @BindView(R.id.mock_info_pager_recyclerview)
    RecyclerView mockInfoPagerRecyclerview;
    /**
     * Holds the exam rules text. setLists also uses a null value here to tell that the views are
     * not bound yet.
     */
    @BindView(R.id.test_moako_rule)
    TextView mockInfoRule;
    @BindView(R.id.mock_info_pager_content_lay)
    RelativeLayout mockInfoPagerContentLay;
    /**
     * Thumbnail of the first linked course, loaded by setLists from its course_src.
     */
    @BindView(R.id.mock_list_content_course_thumb)
    ImageView mockListContentCourseThumb;
    @BindView(R.id.mock_list_content_course_lay)
    RelativeLayout mockListContentCourseLay;
    /**
     * Shown only while courses is non-empty; a click starts the first course.
     */
    @BindView(R.id.mock_info_course_lay)
    RelativeLayout mockInfoCourseLay;
    @BindView(R.id.mock_info_time_lay)
    LinearLayout mockInfoTimeLay;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Takes the paid-exam path for every button. It is called without a null check, so the host
     * must set it before a click can reach that branch.
     */
    private onBuyClickListener onBuyClickListener;
    /**
     * Passed as the first argument to every ApiClient request made here and to StartCourseUitils.
     */
    final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    private ApiClient mApiClient;
    /**
     * Exam id from the fragment arguments. Only isAllSubmit sends it; the other requests send
     * mockInfoBean.getId().
     */
    private String m_id;
    private MockInfoPagerAdapter mockInfoPagerAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Subject groups from the last non-empty setLists call; AllSunmitStatusListener rebuilds the
     * rows from them.
     */
    private List<MockChildType> childTypes;
    /**
     * Row models shared with mockInfoPagerAdapter. The same list object is cleared and refilled,
     * then notifyDataSetChanged is called, so the adapter keeps its reference.
     */
    private List<MokaoReportLook> lists;
    private List<RecommendImg> recommendImgs;
    private AccountManager mAccountManager;
    /**
     * Exam detail set by setLists. It stays null until then, and every click handler dereferences
     * it.
     */
    private MockInfo mockInfoBean;
    /**
     * Makeup flag from setLists, copied onto each row when the rows are rebuilt.
     */
    private int is_repair;
    /**
     * Kept in a field so the dialog's own submit callback can dismiss it after the project is
     * chosen.
     */
    private SelectMokaoProDialog selectMokaoProDialog;
    /**
     * Paper id of the last info click, written before the userRecordInfo request so
     * InfoDataListener can build its key.
     */
    private String mc_id;
    /**
     * Row position of the last makeup click. doTest(1), AgainProStatusListener and
     * AgainApiStatusListener also use it as an index into mockInfoBean.getList(), so rows and
     * groups must match by position.
     */
    private int againIndex;
    /**
     * Linked courses from setLists; only the first entry is used, for the thumbnail and the course
     * click.
     */
    List<MockInfoCourse> courses;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls super first and then inflates this fragment's own layout. The view from super is
        // discarded.
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_mock_info, container, false);
        // Binding comes before initView and before any pending setLists runs, because both write
        // to the bound views.
        unbinder = ButterKnife.bind(this, root);
        // getArguments() returns null when no bundle was set, which would throw here, so the host
        // must always pass "m_id".
        m_id = getArguments().getString("m_id");
        mApiClient = ApiClient.getInstance(getActivity());
        // All three lists are created before initView, because the adapters built there are given
        // these same instances.
        lists = new ArrayList<>();
        childTypes = new ArrayList<>();
        recommendImgs = new ArrayList<>();
        mAccountManager = AccountManager.getInstance(getActivity());
        // initView sets up both recyclers and all click handlers; it must run only once per bound
        // view tree.
        initView();
        // Replays a setLists call that arrived before the views existed. It is cleared afterwards
        // so it runs once.
        if (pendingLists != null) {
            pendingLists.run();
            pendingLists = null;
        }
        return root;
    }

    /**
     * Wires the two recyclers to their adapters, then sets the four row-button handlers and the
     * course click. Every handler checks login first and sends guests to LoginActivity.
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mockInfoPagerAdapter = new MockInfoPagerAdapter(getActivity(), lists);
        mockInfoPagerRecyclerview.setAdapter(mockInfoPagerAdapter);
        mockInfoPagerRecyclerview.setLayoutManager(layoutManager);

        LinearLayoutManager imglayoutManager = new LinearLayoutManager(getActivity());
        recommendAdapter = new RecommendAdapter(getActivity(), recommendImgs);
        mockInfoImgRecyclerview.setAdapter(recommendAdapter);
        mockInfoImgRecyclerview.setLayoutManager(imglayoutManager);
        // Begin button. The path depends on whether the user has joined (is_join) and on the exam
        // status: 1, 2, 3, 4 or 6; other values do nothing.
        mockInfoPagerAdapter.setBeginClickListener(new MockInfoPagerAdapter.onBeginClickListener() {
            @Override
            public void onInfoClickClick(int pos) {
                if (mAccountManager.checkLogin()) {
                    // Not joined. Statuses 1 to 4 act the same way: mock_isfree 0 joins through
                    // userJoin, any other value goes to the buy callback with the row position.
                    // Status 6 only shows a toast.
                    if (mockInfoBean.getIs_join() == 0) {
                        //  未报名
                        if (mockInfoBean.getStatus() == 1) {
                            //考试未开始
                            if (mockInfoBean.getMock_isfree() == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("m_id", mockInfoBean.getId() + "");
                                map.put("scene_num", mockInfoBean.getScene_num() + "");
                                // The reply goes to MockJoinStatusListener, which also covers the
                                // "joined another session" and "already answered" replies.
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                            } else {
                                onBuyClickListener.onBuyClickClick(pos);
                            }
                        } else if (mockInfoBean.getStatus() == 2) {
                            //考试进行中
                            if (mockInfoBean.getMock_isfree() == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("m_id", mockInfoBean.getId() + "");
                                map.put("scene_num", mockInfoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                            } else {
                                onBuyClickListener.onBuyClickClick(pos);
                            }
                        } else if (mockInfoBean.getStatus() == 3) {
                            //考试已结束
                            if (mockInfoBean.getMock_isfree() == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("m_id", mockInfoBean.getId() + "");
                                map.put("scene_num", mockInfoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                            } else {
                                onBuyClickListener.onBuyClickClick(pos);
                            }
                        } else if (mockInfoBean.getStatus() == 4) {
                            //查看成绩
                            if (mockInfoBean.getMock_isfree() == 0) {
                                Map<String, String> map = new HashMap<>();
                                map.put("m_id", mockInfoBean.getId() + "");
                                map.put("scene_num", mockInfoBean.getScene_num() + "");
                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                            } else {
                                onBuyClickListener.onBuyClickClick(pos);
                            }
                        } else if (mockInfoBean.getStatus() == 6) {
                            //请耐心等待下一场考试
                            Toast.makeText(getActivity(), "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Joined. Statuses 1, 3 and 6 only show toasts. Status 2 checks for a
                        // project choice first when a project list exists, otherwise it checks
                        // whether the current subject was submitted.
                        if (mockInfoBean.getStatus() == 1) {
                            // 已报名，考试未开始
                            Toast.makeText(getActivity(), "考试尚未开始，请耐心等待！", Toast.LENGTH_SHORT).show();
                        } else if (mockInfoBean.getStatus() == 2) {
                            // 已报名，考试进行中
                            if (mockInfoBean.getPro() != null && mockInfoBean.getPro().size() > 0) {
                                isSubmitPro();
                            } else {
                                isSubmit();
                            }
                        } else if (mockInfoBean.getStatus() == 3) {
                            // 已报名，考试已结束
                            Toast.makeText(getActivity(), "考试已结束！", Toast.LENGTH_SHORT).show();
                        } else if (mockInfoBean.getStatus() == 4) {
                            // Status 4 opens the report screen and passes the exam id under the
                            // "mc_id" key.
                            startActivity(new Intent(getActivity(), MokaoReortActivity.class).putExtra("title", mockInfoBean.getTitle()).putExtra("mc_id", mockInfoBean.getId() + ""));
                        } else if (mockInfoBean.getStatus() == 6) {
                            //请耐心等待下一场考试
                            Toast.makeText(getActivity(), "请耐心等待下一场考试！", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });

        // Look button. It opens the report page only when the row is finished and its report flag
        // is 1. An unfinished row with a report flag of 1 gets a toast; a report flag of 0 does
        // nothing.
        mockInfoPagerAdapter.setLookClickListener(new MockInfoPagerAdapter.onLookClickListener() {
            @Override
            public void onLookClickClick(int pos) {
                if (mAccountManager.checkLogin()) {
                    if (lists.get(pos).getIsFinish() == 1 && lists.get(pos).getIsReport() == 1) {
                        // Passes the row's report url, its paper id as "id" and its exam id as
                        // "m_id".
                        startActivity(new Intent(getActivity(), QRWebActivity.class).putExtra("url", lists.get(pos).getUrl()).putExtra("id", lists.get(pos).getMc_id()).putExtra("m_id", lists.get(pos).getM_id()));
                    } else if (lists.get(pos).getIsFinish() != 1 && lists.get(pos).getIsReport() == 1) {
                        Toast.makeText(getActivity(), "您尚未完成该科目的考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });

        // Makeup button. It goes on only when the row has is_repair 1 and status 3; anything else
        // gets the not-supported toast.
        mockInfoPagerAdapter.setAgainClickListener(new MockInfoPagerAdapter.onAgainClickListener() {
            @Override
            public void onAgainClickClick(int pos) {
                if (mAccountManager.checkLogin()) {
                    if (lists.get(pos).getIs_repair() == 1 && lists.get(pos).getStatus() == 3) {
                        // Stored before any dialog or request, because the later steps read
                        // againIndex rather than pos.
                        againIndex = pos;
                        // A finished row asks for confirmation first, since the makeup clears the
                        // earlier answer record.
                        if (lists.get(pos).getIsFinish() == 1) {
                            MessageTipDialog messageTipDialog = new MessageTipDialog(getActivity());
                            messageTipDialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
                                @Override
                                public void onSubmitClick(boolean isSubmit) {
                                    if (isSubmit) {
                                        if (mockInfoBean.getIs_join() == 1) {
                                            if (mockInfoBean.getPro() != null && mockInfoBean.getPro().size() > 0) {
                                                // With a project list, the isPro check runs first;
                                                // AgainProStatusListener then asks for a project or
                                                // clears the record.
                                                AgainIsSubmitPro();
                                            } else {
                                                if (lists.get(pos).getIsFinish() == 1) {
                                                    // Clears this subject's record by the child_type of
                                                    // group pos. clearApiStatusListener then starts
                                                    // doTest(1).
                                                    clearUserRecord(mockInfoBean.getList().get(pos).getChild_type() + "");
                                                } else {
                                                    doTest(1);
                                                }
                                            }
                                        } else {
                                            // Not joined: join through userJoin when mock_isfree
                                            // is 0, otherwise hand the position to the buy
                                            // callback.
                                            if (mockInfoBean.getMock_isfree() == 0) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("m_id", mockInfoBean.getId() + "");
                                                map.put("scene_num", mockInfoBean.getScene_num() + "");
                                                mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                                            } else {
                                                onBuyClickListener.onBuyClickClick(pos);
                                            }
                                        }
                                    }
                                }
                            });
                            messageTipDialog.showDialog("是否重新进行考试？", "您已完成本科考试，如果进行补考，将清除之前答题记录,请确定是否重新进行考试？", "开始补考", "取消", true);
                        } else {
                            // An unfinished row has no record to clear, so it goes straight to the
                            // makeup, or to the project check when a project list exists.
                            if (mockInfoBean.getIs_join() == 1) {
                                if (mockInfoBean.getPro() != null && mockInfoBean.getPro().size() > 0) {
                                    AgainIsSubmitPro();
                                } else {
                                    doTest(1);
                                }
                            } else {
                                if (mockInfoBean.getMock_isfree() == 0) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("m_id", mockInfoBean.getId() + "");
                                    map.put("scene_num", mockInfoBean.getScene_num() + "");
                                    mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                                } else {
                                    onBuyClickListener.onBuyClickClick(pos);
                                }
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

        // Info button. It works only for finished rows and asks the server for the user's record
        // of that paper.
        mockInfoPagerAdapter.setInfoClickListener(new MockInfoPagerAdapter.onInfoClickListener() {
            @Override
            public void onInfoClickClick(int pos) {
                if (mAccountManager.checkLogin()) {
                    if (lists.get(pos).getIsFinish() == 1) {
                        Map<String, String> map = new HashMap<>();
                        // Saved before the request so InfoDataListener builds its key from the
                        // clicked row's paper id.
                        mc_id = lists.get(pos).getMc_id() + "";
                        map.put("mc_id", lists.get(pos).getMc_id() + "");
                        map.put("m_id", lists.get(pos).getM_id());
                        map.put("scene_num", mockInfoBean.getScene_num() + "");
                        map.put("test_id", lists.get(pos).getTest_id() + "");
                        // Sends the row's paper id, exam id and test id together with the scene
                        // number from mockInfoBean.
                        mApiClient.PostBean(provider, 1, "index/tikuMock/userRecordInfo", map, TestMokaoSubjectInfo.class, new InfoDataListener());
                    } else {
                        Toast.makeText(getActivity(), "您尚未完成该科目的考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    LoginActivity.show(getActivity());
                }
            }
        });

        // Starts the first linked course by its id and type. With no courses a click does nothing;
        // the layout is hidden in that case anyway.
        mockInfoCourseLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courses != null && courses.size() > 0) {
                    StartCourseUitils.getInstance(getActivity()).startCourse(provider, courses.get(0).getCourse_id() + "", courses.get(0).getCourse_type());
                }
            }
        });

    }

    /**
     * Must be called before a click reaches a paid branch, since the stored listener is called
     * without a null check.
     */
    public void setBuyClickListener(onBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    /**
     * Receives the row position at which the paid path was chosen.
     */
    public interface onBuyClickListener {
        void onBuyClickClick(int pos);
    }

    /** A setLists call that came before onCreateView, run once the views are bound. */
    private Runnable pendingLists;

    /**
     * Writes bound views and the adapters, so a call before onCreateView waits for it. Rows are
     * rebuilt only when the isSubmitMax reply arrives, not here. A null or empty list leaves the
     * previous rows or images in place, since nothing is cleared in that case.
     */
    public void setLists(List<MockChildType> lists, List<RecommendImg> recommendImages, List<MockInfoCourse> courses, int is_repair, MockInfoBean infoBean) {
        if (mockInfoRule == null) {
            pendingLists = () -> setLists(lists, recommendImages, courses, is_repair, infoBean);
            return;
        }
        // infoBean must not be null; getInfo() is read here and again for the rules text.
        this.mockInfoBean = infoBean.getInfo();
        this.is_repair = is_repair;
        this.courses = courses;
        mockInfoRule.setText(infoBean.getInfo().getMock_rule());
        // Rows are rebuilt only through isAllSubmit, so they appear once the server reply arrives.
        if (lists != null && lists.size() > 0) {
            this.childTypes.clear();
            this.childTypes.addAll(lists);
            isAllSubmit();
        }
        if (recommendImages != null && recommendImages.size() > 0) {
            this.recommendImgs.clear();
            this.recommendImgs.addAll(recommendImages);
            recommendAdapter.notifyDataSetChanged();
        }
        // The course layout becomes visible when at least one course is given and is hidden
        // otherwise.
        if (courses != null && courses.size() > 0) {
            mockInfoCourseLay.setVisibility(View.VISIBLE);
        } else {
            mockInfoCourseLay.setVisibility(View.GONE);
        }

        if (courses != null && courses.size() > 0) {
            mockInfoCourseLay.setVisibility(View.VISIBLE);
            // Loads the first course's image into the thumbnail.
            ImageLoader.getSingleton().displayImage(courses.get(0).getCourse_src(), getActivity(), mockListContentCourseThumb);
        } else {
            mockInfoCourseLay.setVisibility(View.GONE);
        }

    }

    /**
     * Asks isSubmitMax with the argument exam id. AllSunmitStatusListener turns the reply and
     * childTypes into rows, so childTypes must be filled before this call.
     */
    public void isAllSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("m_id", m_id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/isSubmitMax", map, MokaoAllIsSubmit.class, new AllSunmitStatusListener());
    }

    //   补考   判断是否   选过 项目了，没有的话需要选择
    public void AgainIsSubmitPro() {
        // Makeup step: asks the server whether a project was already chosen for this exam.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isPro", map, MokaoIsSubmitPro.class, new AgainProStatusListener());
    }

    //   补考   提交所选项目
    public void AgainSubmitPro(int project) {
        // Sends the chosen project pid for the makeup; AgainApiStatusListener then clears the
        // againIndex subject's record.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        map.put("project", project + "");
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", map, ApiStatus.class, new AgainApiStatusListener());
    }

    //    判断当前科目是否已交卷
    public void isSubmit() {
        // Asks whether the current subject, now_subject, was already submitted.
        // SunmitStatusListener then starts doTest(0) or shows a toast.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        map.put("child_type", mockInfoBean.getNow_subject() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/subjectSubmit", map, MokaoIsSubmit.class, new SunmitStatusListener());
    }

    //   考试进行中   判断是否   选过 项目了，没有的话需要选择
    public void isSubmitPro() {
        // Same project check as AgainIsSubmitPro, but for the normal exam; the reply goes to
        // ProStatusListener.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        mApiClient.PostBean(provider, 1, "index/tikuMock/isPro", map, MokaoIsSubmitPro.class, new ProStatusListener());
    }

    public void clearUserRecord(String child_type) {
        // Deletes the answer record for one subject and scene. clearApiStatusListener starts
        // doTest(1) when the reply arrives, without looking at the status it carries.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        map.put("child_type", child_type);
        map.put("scene_num", mockInfoBean.getScene_num() + "");
        mApiClient.postData(provider, 1, "index/tikuMock/delRecord", map, ApiStatus.class, new clearApiStatusListener());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which leaves the bound view fields unusable until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    public void doTest(int is_repair) {
        // 0 is the normal exam: it finds the group whose child_type equals now_subject. 1 is a
        // makeup of group againIndex and adds the extra isLast true. In both cases one paper
        // launches directly, and several open a picker dialog.
        if (is_repair == 0) {
            // Stays true when no group matches now_subject, which gives the "rest before the next
            // exam" toast.
            boolean is_cut_in = true;
            // The loop scans every group and does not stop at the first match.
            for (int i = 0; i < mockInfoBean.getList().size(); i++) {
                if (mockInfoBean.getNow_subject() == mockInfoBean.getList().get(i).getChild_type()) {
                    is_cut_in = false;
                    if (mockInfoBean.getList().get(i).getChild_list().size() == 1) {
                        // subjectIndex is the 1-based group position, so the first group (i = 0)
                        // sends 1. The paper id goes under "mc_id" and the test id under "id".
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class).putExtra("id", mockInfoBean.getList().get(i).getChild_list().get(0).getTest_id() + "")
                                .putExtra("type", "2").putExtra("is_repair", is_repair)
                                .putExtra("is_report", mockInfoBean.getList().get(i).getChild_list().get(0).getIs_report())
                                .putExtra("url", mockInfoBean.getList().get(i).getChild_list().get(0).getReport_url()).putExtra("subjectIndex", i + 1)
                                .putExtra("pro_type", mockInfoBean.getPro_type()).putExtra("scene_num", mockInfoBean.getScene_num()).putExtra("is_auto_correct", mockInfoBean.getList().get(i).getChild_list().get(0).getIs_auto_correct())
                                .putExtra("is_write_free", mockInfoBean.getList().get(i).getChild_list().get(0).getIs_free())
                                .putExtra("write_newsprice", mockInfoBean.getList().get(i).getChild_list().get(0).getWrite_newsprice())
                                .putExtra("child_type", mockInfoBean.getList().get(i).getChild_type() + "")
                                .putExtra("m_id", mockInfoBean.getList().get(i).getChild_list().get(0).getM_id() + "")
                                .putExtra("comments_rules", mockInfoBean.getList().get(i).getChild_list().get(0).getComments_rules())
                                .putExtra("correction_url", mockInfoBean.getList().get(i).getChild_list().get(0).getCorrection_url())
                                .putExtra("is_correction", mockInfoBean.getList().get(i).getChild_list().get(0).getIs_correction())
                                .putExtra("mc_id", mockInfoBean.getList().get(i).getChild_list().get(0).getId() + ""));
                    } else {
                        SelectMokaoTestDialog selectMokaoTestDialog = new SelectMokaoTestDialog(getActivity(), mockInfoBean.getList().get(i).getChild_list());
                        // The loop variable is copied into a final local because the anonymous
                        // listener below must capture it.
                        int finalI = i;
                        selectMokaoTestDialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                            @Override
                            public void onSubmitClick(int pos) {
                                // pos is the index the user picked in the dialog; it selects the
                                // paper inside the group's child_list.
                                startActivity(new Intent(getActivity(), TestBankStrActivity.class).putExtra("id", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getTest_id() + "")
                                        .putExtra("type", "2").putExtra("is_repair", is_repair)
                                        .putExtra("pro_type", mockInfoBean.getPro_type()).putExtra("scene_num", mockInfoBean.getScene_num()).putExtra("is_auto_correct", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getIs_auto_correct())
                                        .putExtra("is_report", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getIs_report())
                                        .putExtra("url", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getReport_url()).putExtra("subjectIndex", finalI + 1)
                                        .putExtra("is_write_free", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getIs_free())
                                        .putExtra("write_newsprice", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getWrite_newsprice())
                                        .putExtra("child_type", mockInfoBean.getList().get(finalI).getChild_type() + "")
                                        .putExtra("m_id", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getM_id() + "")
                                        .putExtra("comments_rules", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getComments_rules())
                                        .putExtra("correction_url", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getCorrection_url())
                                        .putExtra("is_correction", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getIs_correction())
                                        .putExtra("mc_id", mockInfoBean.getList().get(finalI).getChild_list().get(pos).getId() + ""));
                            }
                        });
                        selectMokaoTestDialog.showDialog();
                    }
                }
            }
            if (is_cut_in) {
                Toast.makeText(getActivity(), "请稍事休息后，再进行考试！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Makeup launch for group againIndex. subjectIndex is againIndex + 1, so row 2 (index
            // 1) sends 2.
            if (mockInfoBean.getList().get(againIndex).getChild_list().size() == 1) {
                startActivity(new Intent(getActivity(), TestBankStrActivity.class).putExtra("id", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getTest_id() + "").putExtra("type", "2").putExtra("isLast", true)
                        .putExtra("is_repair", is_repair).putExtra("is_report", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getIs_report())
                        .putExtra("url", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getReport_url()).putExtra("subjectIndex", againIndex + 1)
                        .putExtra("pro_type", mockInfoBean.getPro_type()).putExtra("is_auto_correct", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getIs_auto_correct())
                        .putExtra("scene_num", mockInfoBean.getScene_num()).putExtra("is_write_free", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getIs_free())
                        .putExtra("write_newsprice", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getWrite_newsprice())
                        .putExtra("child_type", mockInfoBean.getList().get(againIndex).getChild_type() + "")
                        .putExtra("m_id", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getM_id() + "")
                        .putExtra("correction_url", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getCorrection_url())
                        .putExtra("is_correction", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getIs_correction())
                        .putExtra("comments_rules", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getComments_rules())
                        .putExtra("mc_id", mockInfoBean.getList().get(againIndex).getChild_list().get(0).getId() + ""));
            } else {
                // Lets the user pick one of the group's papers when it holds more than one.
                SelectMokaoTestDialog selectMokaoTestDialog = new SelectMokaoTestDialog(getActivity(), mockInfoBean.getList().get(againIndex).getChild_list());
                selectMokaoTestDialog.setOnSubmitClickListener(new SelectMokaoTestDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        // againIndex is read when the dialog is submitted, not when it is shown,
                        // so a later makeup click changes which group is used.
                        startActivity(new Intent(getActivity(), TestBankStrActivity.class).putExtra("id", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getTest_id() + "")
                                .putExtra("type", "2").putExtra("isLast", true).putExtra("is_repair", is_repair)
                                .putExtra("pro_type", mockInfoBean.getPro_type()).putExtra("scene_num", mockInfoBean.getScene_num())
                                .putExtra("is_report", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getIs_report())
                                .putExtra("url", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getReport_url()).putExtra("subjectIndex", againIndex + 1)
                                .putExtra("is_auto_correct", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getIs_auto_correct())
                                .putExtra("is_write_free", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getIs_free())
                                .putExtra("write_newsprice", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getWrite_newsprice())
                                .putExtra("child_type", mockInfoBean.getList().get(againIndex).getChild_type() + "")
                                .putExtra("m_id", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getM_id() + "")
                                .putExtra("correction_url", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getCorrection_url())
                                .putExtra("is_correction", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getIs_correction())
                                .putExtra("comments_rules", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getComments_rules())
                                .putExtra("mc_id", mockInfoBean.getList().get(againIndex).getChild_list().get(pos).getId() + ""));
                    }
                });
                selectMokaoTestDialog.showDialog();
            }
        }

    }

    public void submitPro(int project) {
        // Sends the chosen project pid for the normal exam. ApiStatusListener then sees the setPro
        // reply and runs isSubmit.
        Map<String, String> map = new HashMap<>();
        map.put("m_id", mockInfoBean.getId() + "");
        map.put("project", project + "");
        mApiClient.postData(provider, 1, "index/tikuMock/setPro", map, ApiStatus.class, new ApiStatusListener());
    }

    //补考   判断是否   选过 项目了，没有的话需要选择
    private class AgainProStatusListener implements ApiSuccessListener<MokaoIsSubmitPro> {

        @Override
        public void onComplete(String url, MokaoIsSubmitPro submitPro) {
            // is_pro 0 means no project was chosen yet, so the picker lists mockInfoBean's
            // projects. Any other value goes straight on to clearing the makeup subject's record.
            if (submitPro.getIs_pro() == 0) {
                selectMokaoProDialog = new SelectMokaoProDialog(getActivity(), mockInfoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        // Sends the picked project's pid, then closes the picker; the chain
                        // continues in AgainApiStatusListener.
                        AgainSubmitPro(mockInfoBean.getPro().get(pos).getPid());
                        selectMokaoProDialog.dismiss();
                    }
                });
                selectMokaoProDialog.showDialog();
            } else {
                clearUserRecord(mockInfoBean.getList().get(againIndex).getChild_type() + "");
            }

        }

        @Override
        public void onException(String url, Exception ex) {
            // Errors go to the fragment's own exception and API error handlers; no further step of
            // the chain runs.
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }

    //清除答题记录后开始补考
    private class clearApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String url, ApiStatus result) {
            // Starts the makeup once the record is deleted. doTest(1) reads againIndex, so the
            // makeup click must have set it.
            doTest(1);
        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }

    //补考选定项目后清除答题记录
    private class AgainApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String url, ApiStatus result) {
            // Only the setPro reply leads on to clearing the record of the againIndex subject;
            // other urls do nothing.
            if (url == "index/tikuMock/setPro") {
                clearUserRecord(mockInfoBean.getList().get(againIndex).getChild_type() + "");
            }
        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }

    //未交卷则开始考试，否则提示已交卷
    private class SunmitStatusListener implements ApiSuccessListener<MokaoIsSubmit> {

        @Override
        public void onComplete(String url, MokaoIsSubmit submit) {
            // is_submit 0 means the current subject is still open, so the exam starts.
            if (submit.getIs_submit() == 0) {
                doTest(0);
            } else {
                // Picks the toast text. With exactly two groups, now_subject 1 gets the "wait for
                // results" text; with any other group count, now_subject 3 gets it. Every other
                // case gets "wait for the next subject". Example: three groups with now_subject 2
                // give the next-subject text.
                if (mockInfoBean.getList().size() == 2) {
                    if (mockInfoBean.getNow_subject() == 1) {
                        Toast.makeText(getActivity(), "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (mockInfoBean.getNow_subject() == 3) {
                        Toast.makeText(getActivity(), "您已交卷，请耐心等待成绩的发布！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), "本科考试您已交卷，请耐心等待下一科考试！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }

    //考试进行中   判断是否   选过 项目了，没有的话需要选择
    private class ProStatusListener implements ApiSuccessListener<MokaoIsSubmitPro> {

        @Override
        public void onComplete(String url, MokaoIsSubmitPro submitPro) {
            // With no project chosen, the picker sends the project through submitPro and the chain
            // resumes at isSubmit. With a project already set, isSubmit runs directly.
            if (submitPro.getIs_pro() == 0) {
                selectMokaoProDialog = new SelectMokaoProDialog(getActivity(), mockInfoBean.getPro());
                selectMokaoProDialog.setOnSubmitClickListener(new SelectMokaoProDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(int pos) {
                        submitPro(mockInfoBean.getPro().get(pos).getPid());
                        selectMokaoProDialog.dismiss();
                    }
                });
                selectMokaoProDialog.showDialog();
            } else {
                isSubmit();
            }

        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }


    /**
     * Handles replies by url: the userJoin branch repeats MockJoinStatusListener's status 1
     * handling, and the setPro branch continues to isSubmit.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {

        @Override
        public void onComplete(String url, ApiStatus jsonRootListBean) {
            // Status 1 marks the exam as joined locally, so later clicks take the joined branch
            // without a reload.
            if (url == "index/tikuMock/userJoin") {
                if (jsonRootListBean.status == 1) {
                    Toast.makeText(getActivity(), "报名成功", Toast.LENGTH_SHORT).show();
                    mockInfoBean.setIs_join(1);
                    if (mockInfoBean.getStatus() == 1) {
                        //  未开始
                    } else if (mockInfoBean.getStatus() == 2) {
                        //进行中
                        if (mockInfoBean.getPro() != null && mockInfoBean.getPro().size() > 0) {
                            isSubmitPro();
                        } else {
                            isSubmit();
                        }
                    }
                }
            }

            // After the normal-exam project is set, checks whether the current subject was
            // submitted.
            if (url == "index/tikuMock/setPro") {
                isSubmit();
            }
        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            // Shows the server's error message as a toast before passing the error to the
            // fragment's handler.
            Toast.makeText(getActivity(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            MockInfoFragment.this.onApiError(url, error);
        }
    }


    private class MockJoinStatusListener implements ApiSuccessListener<MockJoinResult> {

        @Override
        public void onComplete(String url, MockJoinResult result) {
            // Status 1 means joined, 2 means joined in another session of this round, and 3 means
            // that session was already answered; other values do nothing.
            if (url == "index/tikuMock/userJoin") {
                if (result.getStatus() == 1) {
                    //报名成功
                    Toast.makeText(getActivity(), "报名成功", Toast.LENGTH_SHORT).show();
                    // The local flag is set so the begin button now takes the joined branch. Only
                    // status 2 (in progress) continues into the project or submission check.
                    mockInfoBean.setIs_join(1);
                    if (mockInfoBean.getStatus() == 1) {
                        //  未开始
                    } else if (mockInfoBean.getStatus() == 2) {
                        //进行中
                        if (mockInfoBean.getPro() != null && mockInfoBean.getPro().size() > 0) {
                            isSubmitPro();
                        } else {
                            isSubmit();
                        }
                    }
                } else if (result.getStatus() == 2) {
                    //  已报名本轮次其他场次，是否更换
                    MockJoinTipDialog mockJoinTipDialog = new MockJoinTipDialog(getActivity());
                    // Confirming sends userJoin again with is_true "2" and a new listener of this
                    // class, so the reply goes through the same status switch.
                    mockJoinTipDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                            Map<String, String> map = new HashMap<>();
                            map.put("m_id", mockInfoBean.getId() + "");
                            map.put("scene_num", mockInfoBean.getScene_num() + "");
                            map.put("is_true", "2");
                            mApiClient.PostBean(provider, 1, "index/tikuMock/userJoin", map, MockJoinResult.class, new MockJoinStatusListener());
                        }
                    });
                    // The message names the other session by its title and mock tag from the
                    // reply's info.
                    mockJoinTipDialog.showDialog("报名提醒", "您已报名本轮次中的"+result.getInfo().getTitle()+"-"+result.getInfo().getMock_tag()+",是否确认更改？", "更改", "取消", true);
                } else if (result.getStatus() == 3) {
                    //  已作答，不能更换场次
                    MockJoinTipDialog mockJoinTipDialog = new MockJoinTipDialog(getActivity());
                    // The callback is empty, and the dialog is shown with a single confirm label
                    // and false as the last argument, so it only informs.
                    mockJoinTipDialog.setOnSubmitClickListener(new MokaoAgainDialog.onSubmitListener() {
                        @Override
                        public void onSubmitClick() {
                        }
                    });
                    mockJoinTipDialog.showDialog("报名提醒", "您已报名本轮次中的"+result.getInfo().getTitle()+"-"+result.getInfo().getMock_tag()+",并已作答，无法更换其他场次的考试!", "确认", "", false);
                }
            }

        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            Toast.makeText(getActivity(), error.getErrorMessage(), Toast.LENGTH_SHORT).show();
            MockInfoFragment.this.onApiError(url, error);
        }
    }


    private class InfoDataListener implements ApiSuccessListener<TestMokaoSubjectInfo> {

        @Override
        public void onComplete(String url, TestMokaoSubjectInfo info) {
            // The key joins "testBeanStr" and the clicked paper id; mc_id "12" gives
            // "testBeanStr12". It depends on mc_id still holding the clicked row's id.
            String key = "testBeanStr" + mc_id;
            // Paper and record ids come from the reply's user_info, the exam id and join count
            // from mockInfoBean. reportType "2", isWrite true and isSubmit false are fixed.
            startActivity(new Intent(getActivity(), MockTestInfoActivity.class).putExtra("key", key).putExtra("mc_id", info.getUser_info().getMc_id() + "").putExtra("mr_id", info.getUser_info().getMr_id() + "")
                    .putExtra("reportType", "2").putExtra("m_id", mockInfoBean.getId() + "").putExtra("isWrite", true).putExtra("isSubmit", false)
                    .putExtra("is_report", info.getIs_report()).putExtra("report_url", info.getReport_url()).putExtra("submitTime", info.getUser_info().getCreate_time())
                    .putExtra("first_score", info.getTotal_score() + "").putExtra("join_num", mockInfoBean.getUser_num() + "")
                    .putExtra("is_write_free", info.getIs_free())
                    .putExtra("is_correction", info.getIs_correction())
                    .putExtra("correction_url", info.getCorrection_url())
                    .putExtra("write_newsprice", info.getWrite_newsprice())
                    .putExtra("comments_rules", info.getComments_rules())
                    .putExtra("sum_score", info.getUser_info().getTotal_score() + "").putExtra("is_marking", info.getUser_info().getIs_marking())
                    .putExtra("is_auto_correct", info.getIs_auto_correct())
                    .putExtra("objective_score", info.getUser_info().getObjective_score() + "").putExtra("subjective_score", info.getUser_info().getSubjective_score() + ""));

        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);

        }
    }

    private class AllSunmitStatusListener implements ApiSuccessListener<MokaoAllIsSubmit> {

        @Override
        public void onComplete(String url, MokaoAllIsSubmit isSubmit) {
            // Rebuilds every row from childTypes and the submission list; the old rows are cleared
            // first, so a reply fully replaces them.
            lists.clear();
            for (int i = 0; i < childTypes.size(); i++) {
                MokaoReportLook look = new MokaoReportLook();

                // Stays true while no paper of this group is found submitted. It then selects the
                // fallback below, so true here means unfinished.
                boolean is_finish = true;
                for (int j = 0; j < childTypes.get(i).getChild_list().size(); j++) {
                    for (int h = 0; h < isSubmit.getInfo().size(); h++) {
                        // Papers are matched to reply entries by id, and each paper is checked
                        // against every entry. When several submitted papers match, the last one
                        // found fills the row.
                        if (childTypes.get(i).getChild_list().get(j).getId() == isSubmit.getInfo().get(h).getId()) {
                            if (isSubmit.getInfo().get(h).getIs_submit() == 1) {
                                look.setIsFinish(1);
                                look.setStatus(childTypes.get(i).getChild_list().get(j).getStatus());
                                look.setTest_id(childTypes.get(i).getChild_list().get(j).getTest_id());
                                look.setIsReport(childTypes.get(i).getChild_list().get(j).getIs_report());
                                look.setM_id(childTypes.get(i).getChild_list().get(j).getM_id() + "");
                                look.setMc_id(childTypes.get(i).getChild_list().get(j).getId() + "");
                                look.setStart_time(childTypes.get(i).getChild_list().get(j).getStart_time());
                                look.setEnd_time(childTypes.get(i).getChild_list().get(j).getEnd_time());
                                is_finish = false;
                            }
                        }
                    }
                }

                // The fallback uses the group's first paper, so every group needs a non-empty
                // child_list or get(0) throws.
                if (is_finish) {
                    look.setIsFinish(0);
                    look.setStatus(childTypes.get(i).getChild_list().get(0).getStatus());
                    look.setTest_id(childTypes.get(i).getChild_list().get(0).getTest_id());
                    look.setIsReport(childTypes.get(i).getChild_list().get(0).getIs_report());
                    look.setM_id(childTypes.get(i).getChild_list().get(0).getM_id() + "");
                    look.setMc_id(childTypes.get(i).getChild_list().get(0).getId() + "");
                    look.setStart_time(childTypes.get(i).getChild_list().get(0).getStart_time());
                    look.setEnd_time(childTypes.get(i).getChild_list().get(0).getEnd_time());
                }
                // These fields always come from the group and its first paper. Example: papers
                // with ids 5 and 6 where only 6 was submitted give a row with isFinish 1, mc_id
                // "6" and paper 6's status, but paper 5's report url and name.
                look.setChild_type(childTypes.get(i).getChild_type());
                look.setUrl(childTypes.get(i).getChild_list().get(0).getReport_url());
                look.setName(childTypes.get(i).getChild_list().get(0).getChild_alias());
                look.setIs_repair(is_repair);
                lists.add(look);
            }
            // Tells the adapter that the shared list was refilled.
            mockInfoPagerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onException(String url, Exception ex) {
            MockInfoFragment.this.onException(url, ex);
        }

        @Override
        public void onApiError(String url, ApiError error) {
            MockInfoFragment.this.onApiError(url, error);
        }
    }


}
