/*
 * Shows the outcome of a submitted mock exam and drives the submission itself. onCreate reads the
 * exam and its settings from the Intent, and initView sets up the header and starts uploadJson.
 * uploadJson writes the paper to two cache files and uploads each one through UploadTxMokao. Each
 * returned address comes back through mHandler, and once both have arrived submitPager posts the
 * exam record. On success the score is drawn as digit images, the answer card list is filled and
 * rank statistics are fetched through getMoackInfo, which pull-to-refresh also calls. Any failure
 * sets isSubmitError, which turns the bottom buttons into a resubmit action that runs uploadJson
 * again.
 */
package cn.com.garrivo.success.ui.TestBank;

import cn.com.garrivo.success.ui.TestBank.Adapter.MockResultCardAdapter;
import cn.com.garrivo.success.ui.User.QRWebActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.UploadTxMokao;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.MoKao.IsBuyComments;
import cn.com.garrivo.success.bean.TestBank.MoKao.MinScore;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockSubmitInfo;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockUserInfo;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestSubmitStatus;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.FileUtil;
import cn.com.garrivo.success.view.Dialog.MockRankDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.com.garrivo.success.widget.MySwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模考结果
 */
public class MokaoSubmitHintActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.look_pager_info)
    TextView lookPagerInfo;
    @BindView(R.id.look_rank_info)
    TextView lookRankInfo;
    @BindView(R.id.mokao_submit_hint_lay)
    LinearLayout mokaoSubmitHintLay;
    @BindView(R.id.mokao_score_lay)
    LinearLayout mokaoScoreLay;
    @BindView(R.id.mokao_score_sum_)
    TextView mokaoScoreSum;
    @BindView(R.id.submit_pager_result_tv)
    TextView submitPagerResultTv;
    @BindView(R.id.submit_pager_time)
    TextView submitPagerTime;
    @BindView(R.id.submit_pager_name)
    TextView submitPagerName;
    @BindView(R.id.mokao_score_sum_lay)
    LinearLayout mokaoScoreSumLay;
    @BindView(R.id.test_report_reyclerview)
    SuperRecyclerView testReportReyclerview;
    @BindView(R.id.mock_hint_bottom_lay)
    LinearLayout mockHintBottomLay;
    @BindView(R.id.mokao_score_line)
    ImageView mokaoScoreLine;
    @BindView(R.id.mock_score_avg)
    TextView mockScoreAvg;
    @BindView(R.id.mock_score_max)
    TextView mockScoreMax;
    @BindView(R.id.mock_score_beat)
    TextView mockScoreBeat;
    @BindView(R.id.mock_score_rank)
    TextView mockScoreRank;
    @BindView(R.id.mokao_hint_swipe)
    MySwipeRefreshLayout mokaoHintSwipe;
    @BindView(R.id.mock_test_info_desc)
    TextView mockTestInfoDesc;
    @BindView(R.id.mock_repeort_all_answer)
    TextView mockRepeortAllAnswer;
    @BindView(R.id.mock_repeort_error_answer)
    TextView mockRepeortErrorAnswer;
    @BindView(R.id.mock_submit_pay_write)
    TextView mockSubmitPayWrite;
    @BindView(R.id.mock_submit_pay_write_lay)
    LinearLayout mockSubmitPayWriteLay;
    @BindView(R.id.mock_english_ecc_ig)
    ImageView mockEnglishEccIg;
    /**
     * Taken from ApiClient.getInstance in onCreate; the record, rank and fee requests below all go
     * through it.
     */
    private ApiClient mApiClient;

    /**
     * mc_id and m_id come from the Intent and are sent with every request. They are also forwarded
     * to the rank, report and payment screens opened from this page.
     */
    private String id, reportType, m_id, mc_id,write_newsprice;
    /**
     * useTime comes from the Intent extra "useTime" and is sent to the server as use_second.
     */
    private long submitTime, useTime;
    /**
     * TrueNum and ErrorNum start at 0 and are sent as true_num and err_num. is_reprot (from the
     * "is_report" extra) controls the report button, and is_write_free decides whether the
     * paid-correction row shows after a successful submit.
     */
    private int TrueNum = 0, ErrorNum = 0, is_repair, is_reprot, is_write_free, pro_type, scene_num, is_correction;
    /**
     * Sent as objective_score and also split into characters for the score images, so its string
     * form matters: 85.5 becomes "85.5", and a whole score such as 90 becomes "90.0".
     */
    private double scoreNum = 0;
    private String comments_rules, child_type;
    /**
     * Every upload and request is given this provider so that it is tied to this activity's
     * lifecycle events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    TestPagerBean testPagerBean;
    private List<MinScore> minScores;
    private List<MockSubmitInfo> submitInfos;
    private LoadDialog loadDialog;
    private String[] ss = {"一", "二", "三", "四", "五", "六", "七", "八", "九"}, ops = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R"};
    /**
     * isJson and isErrorJson track which of the two uploads has reported back. isSubmitError
     * switches the bottom buttons from navigation to resubmitting.
     */
    private boolean isJson = false, isErrorJson = false, isSubmitError = false, isWrite, isLast;
    private String jsonUrl, errorJsonUrl, url, uid, correction_url;
    /**
     * writeNum starts at 0 and is sent as writing_num.
     */
    private int subjectIndex,writeNum=0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound view fields stay
        // null.
        setContentView(R.layout.activity_mokao_submit_hint);
        ButterKnife.bind(this);
        mApiClient = ApiClient.getInstance(this);
        minScores = new ArrayList<>();
        submitInfos = new ArrayList<>();
        // Shown by uploadJson and dismissed by every success and failure path of the submission.
        loadDialog = new LoadDialog(this, true, "提交中");
        id = getIntent().getStringExtra("id");
        // initView reads this bean straight away for the total score and exam name, so the
        // "testBeanStr" extra has to hold a serialized TestPagerBean.
        testPagerBean = JSON.parseObject(getIntent().getStringExtra("testBeanStr"), TestPagerBean.class);
        submitTime = getIntent().getLongExtra("submitTime", 0);
        useTime = getIntent().getLongExtra("useTime", 0);
        reportType = getIntent().getStringExtra("reportType");
        comments_rules = getIntent().getStringExtra("comments_rules");
        // The default passed here is the field's own initial value, false.
        isWrite = getIntent().getBooleanExtra("isWrite", isWrite);
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        child_type = getIntent().getStringExtra("child_type");
        is_repair = getIntent().getIntExtra("is_repair", 0);
        isLast = getIntent().getBooleanExtra("isLast", false);
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);
        is_reprot = getIntent().getIntExtra("is_report", 0);
        url = getIntent().getStringExtra("url");
        is_write_free = getIntent().getIntExtra("is_write_free", 0);
        write_newsprice = getIntent().getStringExtra("write_newsprice");
        pro_type = getIntent().getIntExtra("pro_type", 0);
        scene_num = getIntent().getIntExtra("scene_num", 0);
        is_correction = getIntent().getIntExtra("is_correction", 0);
        correction_url = getIntent().getStringExtra("correction_url");
        uid = AccountManager.getInstance(this).getAccount().id;
        // The report button is shown only when the "is_report" extra is 1.
        if (is_reprot == 1) {
            lookPagerInfo.setVisibility(View.VISIBLE);
        } else {
            lookPagerInfo.setVisibility(View.GONE);
        }
        // Runs last because it uses the fields filled from the Intent above.
        initView();
    }

    public void initView() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shown beside the score images, so a paper worth 100 reads as "/100" after the drawn
        // digits.
        mokaoScoreSum.setText("/" + testPagerBean.getSum_score());
        mockTestInfoDesc.setText("上述得分不包含主观试题得分，排名实时更新，请下拉刷新查看");
        mokaoHintSwipe.setOnRefreshListener(this);
        // A pull must travel 400 px before a refresh fires. A size of 0 is
        // SwipeRefreshLayout.LARGE.
        mokaoHintSwipe.setDistanceToTriggerSync(400);
        mokaoHintSwipe.setSize(0);
        // The current time is turned into whole seconds here, and getStrTime multiplies it back
        // into milliseconds before formatting.
        submitPagerTime.setText("交卷时间：" + getStrTime("" + (System.currentTimeMillis() / 1000)));
        submitPagerName.setText(testPagerBean.getTest_name());
        // With is_correction 0 the paid-correction row stays hidden. Otherwise the server decides
        // in IsBuyCommentsListener, and the success handler later sets the same row from
        // is_write_free.
        if (is_correction == 0) {
            mockSubmitPayWriteLay.setVisibility(View.GONE);
        } else {
            isBuyComments();
        }
        // Submission starts as soon as the page opens, whatever is_correction is.
        uploadJson();

    }

    public void uploadJson() {
        // The dialog stays up until an error listener or ApiStatusListener dismisses it.
        loadDialog.show();
        // The current millisecond timestamp makes each call write fresh files, so a resubmit does
        // not reuse an earlier file name.
        String JsonName = "mokao" + System.currentTimeMillis();
        // FileUtil stores the bytes in a cache file under this name, and getCacheFilePath then
        // looks up that file's path by the same name.
        FileUtil.createFile(JSON.toJSONString(testPagerBean).getBytes(), JsonName);
        String jsonPath = FileUtil.getCacheFilePath(JsonName);
        String errorJsonName = "mokao_error" + System.currentTimeMillis();
        // The second file also holds the serialized testPagerBean, but under its own name.
        FileUtil.createFile(JSON.toJSONString(testPagerBean).getBytes(), errorJsonName);
        String errorJsonPath = FileUtil.getCacheFilePath(errorJsonName);
        UploadTxMokao uploadHomework = new UploadTxMokao(MokaoSubmitHintActivity.this, jsonPath);
        uploadHomework.UploadJsonMokao(provider);
        uploadHomework.setOnImageSrcListener(new UploadTxMokao.onImageSrcListener() {
            @Override
            public void onImageSrcClick(String src) {
                // An empty address is ignored, so the matching flag stays false and submitPager is
                // never reached for this attempt.
                if (TextUtils.isEmpty(src)) {
                    return;
                }
                // what = 0 tells mHandler that this address came from the paper upload.
                Message msg = new Message();
                msg.what = 0;
                Bundle b = new Bundle();
                b.putString("src", src);
                msg.setData(b);
                mHandler.sendMessage(msg);//需注意代码执行顺序，通过handle发送message去回调
            }
        });
        uploadHomework.setOnErrorListener(new UploadTxMokao.onErrorListener() {
            @Override
            public void onErrorClick(String error) {
                // Both flags are cleared so that a retry has to wait for both uploads to report
                // again. lookRankInfo is then relabelled as the resubmit button.
                loadDialog.dismiss();
                isJson = false;
                isErrorJson = false;
                isSubmitError = true;
                mokaoSubmitHintLay.setVisibility(View.VISIBLE);
                lookRankInfo.setText("再次提交");
                lookRankInfo.setBackgroundResource(R.drawable.bg_mokao_submit_hint_error);
                submitPagerResultTv.setText("交卷失败");
            }
        });
        // Second upload, for the error-file copy; its address is delivered with what = 1.
        UploadTxMokao uploadErrorHomework = new UploadTxMokao(MokaoSubmitHintActivity.this, errorJsonPath);
        uploadErrorHomework.UploadJsonMokao(provider);
        uploadErrorHomework.setOnImageSrcListener(new UploadTxMokao.onImageSrcListener() {
            @Override
            public void onImageSrcClick(String src) {
                if (TextUtils.isEmpty(src)) {
                    return;
                }
                Message msg = new Message();
                msg.what = 1;
                Bundle b = new Bundle();
                b.putString("src", src);
                msg.setData(b);
                mHandler.sendMessage(msg);//需注意代码执行顺序，通过handle发送message去回调
            }
        });
        uploadErrorHomework.setOnErrorListener(new UploadTxMokao.onErrorListener() {
            @Override
            public void onErrorClick(String error) {
                // Same failure handling as the first upload, so whichever upload fails first puts
                // the page into resubmit mode.
                loadDialog.dismiss();
                isJson = false;
                isErrorJson = false;
                isSubmitError = true;
                mokaoSubmitHintLay.setVisibility(View.VISIBLE);
                lookRankInfo.setText("再次提交");
                lookRankInfo.setBackgroundResource(R.drawable.bg_mokao_submit_hint_error);
                submitPagerResultTv.setText("交卷失败");
            }
        });
    }

    /**
     * Built without a Looper during construction, so it handles messages on the thread that
     * created the activity. submitPager and the UI changes it leads to therefore run there.
     */
    Handler mHandler = new Handler() {//创建消息处理器对象
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 is the paper upload and message 1 is the error-file upload. isJson and
                // isErrorJson record which uploads have reported back, and submitPager is called
                // once both have.
                case 0:
                    jsonUrl = msg.getData().getString("src");
                    isJson = true;
                    // If the paper address arrives first, isErrorJson is still false and nothing
                    // is sent. The later message 1 finds both flags true and triggers the single
                    // submit.
                    if (isJson && isErrorJson) submitPager();
                    break;
                case 1:
                    errorJsonUrl = msg.getData().getString("src");
                    isErrorJson = true;
                    if (isJson && isErrorJson) submitPager();
                    break;
            }

        }
    };

    public void submitPager() {
        // Form fields for index/tikuMock/mockRecord. The values are strings, so numbers are joined
        // with "".
        Map<String, String> map = new HashMap<>();
        map.put("test_id", id);
        map.put("mc_id", mc_id);
        map.put("m_id", m_id);
        // Concatenating with "" turns a missing reportType into the text "null" rather than a null
        // value.
        map.put("type", reportType + "");
        map.put("use_second", "" + useTime);
        map.put("true_num", "" + TrueNum);
        map.put("err_num", "" + ErrorNum);
        // The list is serialized as a JSON array; an empty list is sent as "[]".
        map.put("test_info", JSON.toJSONString(submitInfos));
        map.put("objective_score", "" + scoreNum);
        map.put("child_type", child_type);

        // minScores is sent as a JSON array in the same way as test_info.
        map.put("min_score", JSON.toJSONString(minScores));
        map.put("is_repair", is_repair + "");
        map.put("writing_num", writeNum + "");
        map.put("pro_type", pro_type + "");
        map.put("scene_num", scene_num + "");
        // The reply is parsed into TestSubmitStatus and handled by ApiStatusListener, which
        // decides between success and resubmit mode.
        mApiClient.PostBean(provider, 1, "index/tikuMock/mockRecord", map, TestSubmitStatus.class, new ApiStatusListener());
    }

    /**
     * Fetches average, top score, beat figure and rank. It runs after a successful submit and on
     * every pull-to-refresh.
     */
    public void getMoackInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("mc_id", mc_id);
        map.put("m_id", m_id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/getMock", map, MockUserInfo.class, new MockUserInfoListener());
    }

    /**
     * Asks the server whether this user still has to pay for correction. It is called only when
     * is_correction is non-zero.
     */
    public void isBuyComments() {
        Map<String, String> map = new HashMap<>();
        map.put("mc_id", mc_id);
        map.put("m_id", m_id);
        mApiClient.PostBean(provider, 1, "index/tikuMock/userIsfree", map, IsBuyComments.class, new IsBuyCommentsListener());
    }

    private class ApiStatusListener implements ApiSuccessListener<TestSubmitStatus> {

        @Override
        public void onComplete(String s, TestSubmitStatus testSubmitStatus) {
            loadDialog.dismiss();
            // Only status 1 counts as success; any other status takes the same failure path as an
            // exception.
            if (testSubmitStatus.getStatus() == 1) {
                isSubmitError = false;
                mokaoSubmitHintLay.setVisibility(View.VISIBLE);
                mokaoScoreSumLay.setVisibility(View.VISIBLE);
                mockHintBottomLay.setVisibility(View.VISIBLE);
                // 分数逐字符显示为图片
                char c[] = ("" + scoreNum).toCharArray();
                for (int i = 0; i < c.length; i++) {
                    ImageView im = new ImageView(MokaoSubmitHintActivity.this);
                    String str = String.valueOf(c[i]);
                    if (str.equals(".")) {
                        // GetMokaoScoreImg.getImage maps each character to a drawable resource id;
                        // the dot goes through it the same way as the digits.
                        im.setImageResource(GetMokaoScoreImg.getImage(str));
                        LinearLayout.LayoutParams vp1 = new LinearLayout.LayoutParams(
                                DensityUtil.dip2px(MokaoSubmitHintActivity.this, 5), DensityUtil.dip2px(MokaoSubmitHintActivity.this, 5));
                        vp1.gravity = Gravity.BOTTOM;
                        im.setScaleType(ImageView.ScaleType.FIT_XY);
                        im.setLayoutParams(vp1);
                    } else {
                        im.setImageResource(GetMokaoScoreImg.getImage(str));
                        LinearLayout.LayoutParams vp1 = new LinearLayout.LayoutParams(
                                DensityUtil.dip2px(MokaoSubmitHintActivity.this, 16), DensityUtil.dip2px(MokaoSubmitHintActivity.this, 16));
                        vp1.gravity = Gravity.BOTTOM;
                        im.setScaleType(ImageView.ScaleType.FIT_XY);
                        im.setLayoutParams(vp1);
                    }
                    mokaoScoreLay.addView(im);
                }
                // is_write_free 0 hides the paid-correction row and any other value shows it.
                if (is_write_free == 0) {
                    mockSubmitPayWriteLay.setVisibility(View.GONE);
                } else {
                    mockSubmitPayWriteLay.setVisibility(View.VISIBLE);
                }
                // Rank data is requested only after the record has been stored, so it can include
                // this attempt.
                getMoackInfo();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MokaoSubmitHintActivity.this);
                // The answer card lists testPagerBean.getSon(). Loading and refreshing inside the
                // list are disabled because the whole page refreshes through the swipe layout.
                MockResultCardAdapter adapter = new MockResultCardAdapter(MokaoSubmitHintActivity.this, testPagerBean.getSon(), 0);
                testReportReyclerview.setAdapter(adapter);
                testReportReyclerview.setLoadMoreEnabled(false);
                testReportReyclerview.setRefreshEnabled(false);
                testReportReyclerview.setLayoutManager(linearLayoutManager);
                Toast.makeText(MokaoSubmitHintActivity.this, "提交成功！", Toast.LENGTH_SHORT).show();
                submitPagerResultTv.setText("交卷成功");
                // The rank dialog is given the same mc_id and m_id as the rank request.
                MockRankDialog dialog = new MockRankDialog(MokaoSubmitHintActivity.this);
                dialog.showDialog(mc_id, m_id);
            } else {
                // Unlike onException and onApiError, this branch puts the page into resubmit mode
                // without passing anything to BaseActivity.
                loadDialog.dismiss();
                isJson = false;
                isErrorJson = false;
                isSubmitError = true;
                mokaoSubmitHintLay.setVisibility(View.VISIBLE);
                lookRankInfo.setText("再次提交");
                lookRankInfo.setBackgroundResource(R.drawable.bg_mokao_submit_hint_error);
                submitPagerResultTv.setText("交卷失败");
            }
        }

        @Override
        public void onException(String s, Exception e) {
            loadDialog.dismiss();
            isJson = false;
            isErrorJson = false;
            isSubmitError = true;
            mokaoSubmitHintLay.setVisibility(View.VISIBLE);
            lookRankInfo.setText("再次提交");
            lookRankInfo.setBackgroundResource(R.drawable.bg_mokao_submit_hint_error);
            submitPagerResultTv.setText("交卷失败");
            MokaoSubmitHintActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            loadDialog.dismiss();
            isJson = false;
            isErrorJson = false;
            isSubmitError = true;
            mokaoSubmitHintLay.setVisibility(View.VISIBLE);
            lookRankInfo.setText("再次提交");
            lookRankInfo.setBackgroundResource(R.drawable.bg_mokao_submit_hint_error);
            submitPagerResultTv.setText("交卷失败");
            MokaoSubmitHintActivity.this.onApiError(s, apiError);
        }
    }

    private class MockUserInfoListener implements ApiSuccessListener<MockUserInfo> {

        @Override
        public void onComplete(String s, MockUserInfo mockUserInfo) {
            // The spinner is stopped two seconds after the data arrives, and the null check guards
            // against the view field being null by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mokaoHintSwipe != null) {
                        mokaoHintSwipe.setRefreshing(false);
                    }
                }
            }, 2000);
            // Numbers are joined with "" so that setText receives text rather than an int that
            // would be read as a resource id.
            mockScoreAvg.setText("" + mockUserInfo.getAvg_num());
            mockScoreMax.setText("" + mockUserInfo.getMax_score());
            mockScoreBeat.setText(mockUserInfo.getBeat());
            // Rank is shown as own position over total, for example 12/300.
            mockScoreRank.setText(mockUserInfo.getSelf_info() + "/" + mockUserInfo.getSub_num());

        }

        @Override
        public void onException(String s, Exception e) {
            MokaoSubmitHintActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            MokaoSubmitHintActivity.this.onApiError(s, apiError);
        }
    }

    @OnClick({R.id.look_pager_info, R.id.look_rank_info, R.id.mock_repeort_all_answer, R.id.mock_repeort_error_answer, R.id.mock_submit_pay_write, 2131298599})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_pager_info:
                // After a failed submit this button also retries, the same as look_rank_info.
                if (isSubmitError) {
                    uploadJson();
                } else {
                    // The report web page opens only when the "is_report" extra was 1.
                    if (is_reprot == 1) {
                        startActivity(new Intent(this, QRWebActivity.class).putExtra("url", url).putExtra("id", mc_id + "").putExtra("m_id", m_id + ""));
                    }
                }
                break;
            case R.id.look_rank_info:
                if (isSubmitError) {
                    uploadJson();
                } else {
                    startActivity(new Intent(this, MockRankActivity.class).putExtra("id", mc_id + "").putExtra("m_id", m_id + ""));
                }

                break;
            case R.id.mock_repeort_all_answer:
                // Both answer buttons pass the whole paper as JSON. They differ only in the "type"
                // extra: 1 here and 2 for the error-answer button.
                startActivity(new Intent(this, TestAnserActivity.class)
                        .putExtra("json", JSON.toJSONString(testPagerBean)).putExtra("isWrite", isWrite).putExtra("type", 1));
                break;
            case R.id.mock_repeort_error_answer:
                startActivity(new Intent(this, TestAnserActivity.class)
                        .putExtra("json", JSON.toJSONString(testPagerBean)).putExtra("isWrite", isWrite).putExtra("type", 2));
                break;
            case R.id.mock_submit_pay_write://付费批改
                // Opens the correction payment page with the correction_url taken from the Intent.
                startActivity(new Intent(this, MockCommentPayActivity.class).putExtra("url", correction_url).putExtra("m_id", m_id).putExtra("mc_id", mc_id));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Each pull re-sends the rank request; MockUserInfoListener clears the spinner when the
        // reply arrives.
        getMoackInfo();
    }

    @Override
    public void onException(String type, Exception e) {
        super.onException(type, e);
    }

    @Override
    public void onApiError(String type, ApiError e) {
        super.onApiError(type, e);
    }

    /**
     * Takes seconds as text and multiplies by 1000 for Date, formatting as year年month月day日
     * hour:minute. Text that is not a number makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long l = Long.valueOf(timeStamp);
        timeString = sdf.format(new Date(l * 1000));
        return timeString;
    }

    /**
     * Double.toString keeps the decimal form the user sees, avoiding binary noise in the quotient.
     * For example, div(10, 3, 2) gives 3.33 and div(2, 3, 2) gives 0.67 with half-up rounding. A
     * zero v2 makes BigDecimal.divide throw ArithmeticException.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private class IsBuyCommentsListener implements ApiSuccessListener<IsBuyComments> {

        @Override
        public void onComplete(String s, IsBuyComments isBuyComments) {
            // Runs only when is_correction is non-zero, since initView is the only caller of
            // isBuyComments.
            if (isBuyComments.getUser_is_free() == 1) {//不需要在付费
                mockSubmitPayWriteLay.setVisibility(View.GONE);
            } else {//需要付费
                mockSubmitPayWriteLay.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void onException(String s, Exception e) {
            MokaoSubmitHintActivity.this.onException(s, e);
        }

        @Override
        public void onApiError(String s, ApiError apiError) {
            MokaoSubmitHintActivity.this.onApiError(s, apiError);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back and reports the item as handled. Any other item goes
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
