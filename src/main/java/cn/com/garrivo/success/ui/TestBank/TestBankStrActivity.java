package cn.com.garrivo.success.ui.TestBank;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.TestBank.HistoryTestPager;
import cn.com.garrivo.success.bean.TestBank.TestDataBean;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestResultFragment;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.com.garrivo.success.view.Dialog.MessageTipDialog;
import cn.com.garrivo.success.view.Dialog.TestTenDialog;
import cn.com.garrivo.success.view.PaletteView;
import cn.com.garrivo.success.view.PopWindows.AnswerCardPopWindows;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestBankStrActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.test_bank_toolbar_answer)
    ImageView mTestBankToolbarAnswer;

    @BindView(R.id.test_bank_toolbar_paper)
    ImageView mTestBankToolbarPaper;

    @BindView(R.id.test_bank_toolbar_time)
    TextView mTestBankToolbarTime;

    @BindView(R.id.test_bank_toolbar_time_lay)
    LinearLayout mTestBankToolbarTimeLay;

    @BindView(R.id.test_bank_toolbar)
    Toolbar mToolbar;
    /**
     * True while a timer tick is scheduled. It is set each time the next tick is posted and
     * cleared on automatic submit.
     */
    boolean isTime = false;
    List<Fragment> fragments = new ArrayList<>();
    AnswerCardPopWindows answerCardPopWindows;
    private int sortNum = 1;
    private int unDoneNum = 0;
    boolean isWrite = true;
    /**
     * 1 counts elapsed time up, and 2 counts the remaining time down to zero.
     */
    private int timeType = 1;
    private int index = 0;
    private int currentIndex = 0;
    private boolean isReadCache = false;
    private boolean isStartTime = false;
    int is_repair = 0;
    private boolean isVoicePlaying = false;
    private long oldTime = 0;
    /**
     * Message 0 moves the pager forward by one page, for example to advance after a question is
     * answered.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                TestBankStrActivity.this.testBankViewpager.setCurrentItem(TestBankStrActivity.this.testBankViewpager.getCurrentItem() + 1);
            }
        }
    };
    Handler mTimeHandler;
    private MediaPlayer mMediaPlayering;

    @BindView(R.id.test_bank_layout)
    LinearLayout testBankLayout;

    @BindView(R.id.test_bank_toolbar_answer_lay)
    LinearLayout testBankToolbarAnswerLay;

    @BindView(R.id.test_bank_toolbar_answer_title)
    TextView testBankToolbarAnswerTitle;

    @BindView(R.id.test_bank_toolbar_paper_lay)
    LinearLayout testBankToolbarPaperLay;

    @BindView(R.id.test_bank_toolbar_paper_title)
    TextView testBankToolbarPaperTitle;

    @BindView(R.id.test_bank_toolbar_title)
    TextView testBankToolbarTitle;

    @BindView(R.id.test_bank_viewpager)
    ViewPager testBankViewpager;
    String testPagerType;
    private ImageView back;
    private ImageView clear;
    private ImageView eraser;
    private PaletteView mPaletteView;
    private ImageView mPaperClose;
    private ImageView paint;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private ImageView recome;
    private int down_start_time;
    private int endTime;
    private String downtime_voice;
    private int is_downtime_voice;
    private ACache mCache;
    private ApiClient mApiClient;
    String id;
    long baseTimer;
    long sumTime;
    boolean isLast; // true 是最后一套题
    TestPagerBean testBean;
    private TestResultFragment testResultFragment;
    String m_id;
    int pro_type;
    int scene_num;
    String url;
    int subjectIndex;
    String mc_id;
    int is_report; // 是否有分析报告
    String comments_rules;
    int is_write_free; // 是否免费
    String write_newsprice;
    String child_type;
    int is_correction;
    String correction_url;
    int is_auto_correct;
    /**
     * Passed to every request so that each request can be bound to this activity's lifecycle
     * events.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    @Override
    protected void onCreate(Bundle bundle) {
        TestBankStrActivity.super.onCreate(bundle);
        setContentView(R.layout.activity_test_bank_str);
        ButterKnife.bind(this);
        getWindow().addFlags(128);
        mApiClient = ApiClient.getInstance(this);
        mCache = ACache.get(this);
        id = getIntent().getStringExtra("id");
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        pro_type = getIntent().getIntExtra("pro_type", 0);
        scene_num = getIntent().getIntExtra("scene_num", 0);
        testPagerType = getIntent().getStringExtra("type");
        child_type = getIntent().getStringExtra("child_type");
        isWrite = getIntent().getBooleanExtra("isWrite", false);
        isLast = getIntent().getBooleanExtra("isLast", false);
        subjectIndex = getIntent().getIntExtra("subjectIndex", 0);
        is_repair = getIntent().getIntExtra("is_repair", 0);
        is_report = getIntent().getIntExtra("is_report", 0);
        url = getIntent().getStringExtra("url");
        comments_rules = getIntent().getStringExtra("comments_rules");
        is_write_free = getIntent().getIntExtra("is_write_free", 0);
        write_newsprice = getIntent().getStringExtra("write_newsprice");
        is_correction = getIntent().getIntExtra("is_correction", 0);
        correction_url = getIntent().getStringExtra("correction_url");
        is_auto_correct = getIntent().getIntExtra("is_auto_correct", 0);

        mCache.getAsString("isAlllowVoice");
        mMediaPlayering = new MediaPlayer();
        // The "type" extra is required, since a missing one makes equals throw a
        // NullPointerException. "2" loads a mock paper and "1" a past paper; any other value
        // leaves the screen empty because initData is never called.
        if (testPagerType.equals("2")) {
            isWrite = true;
            // A non-empty cache entry under "mokao_" plus the paper id means an earlier attempt
            // was saved, so the user is offered the choice to resume it.
            if (!TextUtils.isEmpty(mCache.getAsString("mokao_" + id))) {
                MessageTipDialog dialog = new MessageTipDialog(this);
                dialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(boolean isSubmit) {
                        if (isSubmit) {
                            isReadCache = true;
                        }
                    }
                });
                // The fetch waits until the dialog closes so that a "continue" choice can set
                // isReadCache before the request is sent. Cancelling leaves it false and starts
                // fresh.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        initData();
                    }
                });
                dialog.showDialog("答题记录", "您之前已对有本张试卷进行作答，是否从上次记录继续答题", "继续答题", "取消", true);
            } else {
                initData();
            }
        } else if (testPagerType.equals("1")) {
            // Past papers use a separate cache key prefix, "history_", so a mock paper and a past
            // paper with the same id never share saved progress.
            if (!TextUtils.isEmpty(mCache.getAsString("history_" + id))) {
                MessageTipDialog dialog = new MessageTipDialog(this);
                dialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(boolean isSubmit) {
                        if (isSubmit) {
                            isReadCache = true;
                        }
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        initData();
                    }
                });
                dialog.showDialog("答题记录", "您之前已对有本张试卷进行作答，是否从上次记录继续答题", "继续答题", "取消", true);
            } else {
                initData();
            }
            // This runs after the dialog is only shown or initData has only queued its request, so
            // past papers always end up with isWrite false whichever branch ran.
            isWrite = false;
        }
        initView();
    }

    public void initView() {
        this.mToolbar.setTitle("");
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Mock papers post test_id, type and m_id and parse a TestDataBean. Every other type posts
     * only test_id and type to the past-paper endpoint and parses a HistoryTestPager.
     */
    public void initData() {
        if (testPagerType.equals("2")) {
            Map<String, String> map = new HashMap<>();
            map.put("test_id", id);
            map.put("type", testPagerType);
            map.put("m_id", m_id);
            mApiClient.PostBean(provider, 1, "index/tikuMock/mockInfo", map, TestDataBean.class, new ListDataListener());
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("test_id", id);
            map.put("type", testPagerType);
            mApiClient.PostBean(provider, 1, "index/tkQuestion/truthInfo", map, HistoryTestPager.class, new HistoryListDataListener());
        }
    }

    /**
     * Empty or null urls are ignored. Otherwise playback starts only after the download callback
     * hands over the local file.
     */
    public void playVoice(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadVoiceUtil.getInstance().download(url, new DownloadVoiceUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    mMediaPlayering.reset();
                    mMediaPlayering.setDataSource(inputStream.getFD());
                } catch (IOException e) {
                    Log.i("TestBankStr", "PlayFailed");
                }
                mMediaPlayering.setAudioStreamType(AudioManager.STREAM_MUSIC);

                mMediaPlayering.prepareAsync();
                mMediaPlayering.reset();
                try {
                    mMediaPlayering.setDataSource(inputStream.getFD());
                    mMediaPlayering.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                isVoicePlaying = true;
                mMediaPlayering.start();
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {

            }

        });
    }

    /**
     * One handler drives both clocks through timeType. 1 counts baseTimer up from its current
     * value, and 2 counts it down to zero. Each tick posts the next one a second later, so the
     * chain runs until message 0 is removed or the countdown ends.
     */
    public void initTime() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (timeType == 1) {
                    baseTimer++;
                    long second = baseTimer;
                    // Worked example: 3725 seconds gives 3725 / 3600 = 1, (3725 % 3600) / 60 = 2
                    // and 3725 % 60 = 5, shown as "01:02:05".
                    String hour = new DecimalFormat("00").format(second / 3600);
                    String minute = new DecimalFormat("00").format((second % 3600) / 60);
                    String second1 = new DecimalFormat("00").format(second % 60);
                    if (mTestBankToolbarTime != null) {
                        // Hours are shown only above 3600 seconds, and shorter times appear as
                        // minutes and seconds.
                        if (second > 3600) {
                            mTestBankToolbarTime.setText(hour + ":" + minute + ":" + second1);
                        } else {
                            mTestBankToolbarTime.setText(minute + ":" + second1);
                        }
                    }
                    sendMessageDelayed(Message.obtain(this, 0), 1000);
                    isTime = true;
                } else if (timeType == 2) { //倒计时
                    baseTimer--;
                    long second = baseTimer;
                    // From ten minutes left, the time text switches to the warning color and keeps
                    // it until the end.
                    if (baseTimer <= 600) {
                        mTestBankToolbarTime.setTextColor(Color.parseColor("#FA5252"));
                        // The countdown steps by exactly one each tick, so this equality is hit
                        // once and the ten-minute dialog appears a single time.
                        if (baseTimer == 600) {
                            TestTenDialog testTenDialog = new TestTenDialog(TestBankStrActivity.this);
                            testTenDialog.setOnSubmitClickListener(new TestTenDialog.onSubmitListener() {
                                @Override
                                public void onSubmitClick() {
                                    testTenDialog.dismiss();
                                }
                            });
                            testTenDialog.showDialog();
                        }
                    }
                    String hour = new DecimalFormat("00").format(second / 3600);
                    String minute = new DecimalFormat("00").format((second % 3600) / 60);
                    String second1 = new DecimalFormat("00").format(second % 60);
                    if (mTestBankToolbarTime != null) {
                        if (second > 3600) {
                            mTestBankToolbarTime.setText(hour + ":" + minute + ":" + second1);
                        } else {
                            mTestBankToolbarTime.setText(minute + ":" + second1);
                        }
                    }
                    // When time runs out the paper is submitted automatically. Pending ticks are
                    // removed before leaving so that no further tick fires after finish.
                    if (baseTimer <= 0) {
                        if (testPagerType.equals("1")) {

                            if (mTimeHandler != null) {
                                mTimeHandler.removeMessages(0);
                            }
                            isTime = false;
                            // For past papers, submitTime is in seconds.
                            startActivity(new Intent(TestBankStrActivity.this, TestReportActivity.class)
                                    .putExtra("testBeanStr", JSON.toJSONString(testBean))
                                    .putExtra("useTime", baseTimer)
                                    .putExtra("id", id)
                                    .putExtra("mc_id", mc_id)
                                    .putExtra("reportType", testPagerType)
                                    .putExtra("isWrite", isWrite)
                                    .putExtra("isSubmit", true)
                                    .putExtra("submitTime", System.currentTimeMillis() / 1000));
                            finish();
                        } else if (testPagerType.equals("2")) {
                            if (mTimeHandler != null) {
                                mTimeHandler.removeMessages(0);
                            }
                            isTime = false;
                            // For mock papers, useTime is the elapsed time, the total sumTime
                            // minus the seconds left, and submitTime is in milliseconds.
                            startActivity(new Intent(TestBankStrActivity.this, MockResultActivity.class)
                                    .putExtra("testBeanStr", JSON.toJSONString(testBean))
                                    .putExtra("useTime", sumTime - baseTimer)
                                    .putExtra("id", id)
                                    .putExtra("reportType", testPagerType)
                                    .putExtra("isWrite", isWrite)
                                    .putExtra("m_id", m_id)
                                    .putExtra("mc_id", mc_id)
                                    .putExtra("url", url)
                                    .putExtra("pro_type", pro_type)
                                    .putExtra("scene_num", scene_num)
                                    .putExtra("is_report", is_report)
                                    .putExtra("subjectIndex", subjectIndex)
                                    .putExtra("comments_rules", comments_rules)
                                    .putExtra("isLast", isLast)
                                    .putExtra("is_repair", is_repair)
                                    .putExtra("is_auto_correct", is_auto_correct)
                                    .putExtra("correction_url", correction_url)
                                    .putExtra("is_correction", is_correction)
                                    .putExtra("child_type", child_type)
                                    .putExtra("is_write_free", is_write_free)
                                    .putExtra("write_newsprice", write_newsprice)
                                    .putExtra("submitTime", System.currentTimeMillis()));
                            finish();
                        }
                    } else {
                        sendMessageDelayed(Message.obtain(this, 0), 1000);
                        isTime = true;
                    }

                }
            }
        };
        // The handler is kept in a field so the submit path can cancel its pending ticks with
        // removeMessages(0).
        mTimeHandler = handler;

        // The first tick comes one second after start, so the display does not change immediately.
        mTimeHandler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
        isTime = true;
    }


}
