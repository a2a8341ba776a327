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
import android.view.WindowManager;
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
import cn.leo.click.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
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
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import butterknife.OnClick;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.bean.TestBank.MokaoTime;
import cn.com.garrivo.success.view.Dialog.TestRestDialog;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import cn.com.garrivo.success.ui.TestBank.Fragment.ConditionJudgmentFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.DataAnalysisFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.DoubleSelectFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.EnglishTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.FillBankFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.LogicGroupFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.SingleSelectFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.TestHintFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.WXTKFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.WriteTranslateFragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJ7x5Fragment;
import cn.com.garrivo.success.ui.TestBank.Fragment.YDLJFragment;
import android.widget.Toast;

/**
 * Implements View.OnClickListener so that the scratch-pad buttons built in viewClicked can all use
 * the activity itself as listener; their clicks come in through onClick and are handled in
 * clicked, while the toolbar areas use the separate OnClick binding on onViewClicked.
 */
public class TestBankStrActivity extends BaseActivity implements View.OnClickListener {
    /**
     * One of the three request codes, with 24 and 25, that onActivityResult does not handle itself
     * but forwards to the question fragment at currentIndex.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * The fields marked BindView are filled by ButterKnife.bind in onCreate, after setContentView;
     * they are null before that, so nothing may touch them earlier.
     */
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
     * Set to true whenever a timer tick is scheduled and to false wherever the pending tick is
     * removed; every path that stops the clock sets it next to removeMessages(0).
     */
    boolean isTime = false;
    /**
     * Pages of the ViewPager in display order: for each section a hint page followed by one page
     * per question item, and a single TestResultFragment at the end. Items record their position
     * in this list through setFragmentIndex, and onActivityResult and the result page's jump
     * listeners index into it directly, so the order must not change once built.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The answer card most recently shown; kept so that a jump made from the result page can
     * dismiss it after moving the pager.
     */
    AnswerCardPopWindows answerCardPopWindows;
    private int sortNum = 1;
    /**
     * Number of questions still unanswered. It starts at testBean.getNums() and each restored
     * cache answer or first answer from a page lowers it by one, while un-finishing a written
     * answer raises it again; for example 20 questions with 3 restored answers leave 17. It is
     * shown by the answer card, the rest dialog and the result page.
     */
    private int unDoneNum = 0;
    /**
     * Passed to the fill-in, write-translate, data-analysis and English-translate pages. onCreate
     * overrides the intent value: true for mock papers and false for past papers; while it is
     * false each fill-in question is subtracted from unDoneNum when its page is built.
     */
    boolean isWrite = true;
    /**
     * 1 makes the clock count up, 2 makes it count down. The data listeners set it before calling
     * initTime, and each tick, onPageSelected and the rest button read it.
     */
    private int timeType = 1;
    private int index = 0;
    /**
     * Position of the page on screen, updated in onPageSelected; onActivityResult uses it to
     * choose the fragment that receives a picker result.
     */
    private int currentIndex = 0;
    /**
     * Becomes true only when the user accepts the resume dialog in onCreate; the data listeners
     * then read saved answers from mCache for each question while building pages.
     */
    private boolean isReadCache = false;
    /**
     * Becomes true once a mock countdown has been started from the mockInfo reply; until then
     * timeListener ignores server time replies.
     */
    private boolean isStartTime = false;
    /**
     * Intent flag for mock papers. With 0 the countdown is based on the server's current time and
     * onResume asks the server to resync it; any other value counts down the full span from start
     * time to end time and skips the resync request.
     */
    int is_repair = 0;
    /**
     * Set when playVoice starts a clip; onPause pauses and rewinds the player only while it is
     * set.
     */
    private boolean isVoicePlaying = false;
    /**
     * Value of baseTimer at the last page change. onPageSelected subtracts one from the other to
     * get the seconds spent since then and stores the current value again, so each interval is
     * counted once.
     */
    private long oldTime = 0;
    /**
     * Handles message 0 by moving the pager one page forward. Most question pages' "next"
     * callbacks post this message instead of calling setCurrentItem, so the page change runs after
     * the callback has returned.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only what 0 is acted on; any other message falls through after the default handling.
            if (message.what == 0) {
                TestBankStrActivity.this.testBankViewpager.setCurrentItem(TestBankStrActivity.this.testBankViewpager.getCurrentItem() + 1);
            }
        }
    };
    /**
     * The Handler created by initTime that drives the one-second tick. It is kept so that submit,
     * back, the rest dialog, the countdown end and onDestroy can cancel the pending tick with
     * removeMessages(0).
     */
    Handler mTimeHandler;
    /**
     * One player reused for every clip: created in onCreate, reset before each new source in
     * playVoice, and released and set to null in onDestroy.
     */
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
    /**
     * The intent "type" extra: "1" loads a past paper through truthInfo with a count-up clock, "2"
     * a mock exam through mockInfo with a countdown. Many methods call equals on it directly, so
     * the extra must be present.
     */
    String testPagerType;
    /**
     * Scratch-pad views, looked up in a newly inflated popup each time the paper area is tapped;
     * they stay null until the first tap, and clicked relies on them having been set.
     */
    private ImageView back;
    private ImageView clear;
    private ImageView eraser;
    private PaletteView mPaletteView;
    private ImageView mPaperClose;
    private ImageView paint;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private ImageView recome;
    /**
     * down_start_time, downtime_voice and is_downtime_voice are copied from the mock info when a
     * mock paper loads.
     */
    private int down_start_time;
    /**
     * End time of the mock exam as given by the server, in the same unit as the server's
     * current-time values; timeListener subtracts each new server time from it.
     */
    private int endTime;
    private String downtime_voice;
    private int is_downtime_voice;
    /**
     * Key-value cache holding the resume markers "mokao_" + id and "history_" + id as well as
     * per-question saved answers under keys such as "test_single_" + test number.
     */
    private ACache mCache;
    private ApiClient mApiClient;
    String id;
    /**
     * The clock in seconds: elapsed time when counting up, remaining time when counting down. Each
     * tick moves it by exactly one, and timeListener may overwrite it with a recomputed remainder.
     */
    long baseTimer;
    /**
     * Length of the countdown when it started; sumTime - baseTimer is the elapsed time sent with a
     * mock result, for example 1800 - 600 = 1200 seconds.
     */
    long sumTime;
    boolean isLast; // true 是最后一套题
    /**
     * The paper from the server reply. Every page callback writes answers, completion flags and
     * use_time into it, and it is serialized to JSON on submit. It stays null until the reply
     * arrives, which the answer and rest buttons check before use.
     */
    TestPagerBean testBean;
    /**
     * The last page; when it is selected it is refreshed with the current testBean and unDoneNum.
     */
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
     * Activity lifecycle provider passed to every ApiClient request made by this screen.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Sets up the screen, copies all intent extras into fields and decides how to load the paper.
     * For a mock or past paper whose resume marker is in mCache it shows a dialog: accepting sets
     * isReadCache and closing the dialog calls initData either way. Without a marker initData runs
     * at once, and any other type loads nothing. initView runs last in every case.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        TestBankStrActivity.super.onCreate(bundle);
        setContentView(R.layout.activity_test_bank_str);
        ButterKnife.bind(this);
        // Keeps the display on while this window is visible, so the screen does not sleep during a
        // timed exam.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mApiClient = ApiClient.getInstance(this);
        mCache = ACache.get(this);
        // id is the paper id; it is sent in the requests, forms the resume marker keys and is
        // passed on to the result screens.
        id = getIntent().getStringExtra("id");
        // m_id is sent with the mockInfo request and passed on with mock results; mc_id is passed
        // on to both result screens.
        m_id = getIntent().getStringExtra("m_id");
        mc_id = getIntent().getStringExtra("mc_id");
        pro_type = getIntent().getIntExtra("pro_type", 0);
        scene_num = getIntent().getIntExtra("scene_num", 0);
        testPagerType = getIntent().getStringExtra("type");
        child_type = getIntent().getStringExtra("child_type");
        // The intent value of isWrite is replaced below for types "1" and "2".
        isWrite = getIntent().getBooleanExtra("isWrite", false);
        isLast = getIntent().getBooleanExtra("isLast", false);
        // pro_type, scene_num, subjectIndex, is_report, url, comments_rules, is_write_free,
        // write_newsprice, is_correction, correction_url, is_auto_correct and child_type are used
        // here only as extras for MockResultActivity.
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
        // Created once here; playVoice resets it before each new data source.
        mMediaPlayering = new MediaPlayer();
        // Mock papers always write answers, so isWrite becomes true before loading.
        if (testPagerType.equals("2")) {
            isWrite = true;
            // The marker is written on every onPause, so any earlier visit to this paper that
            // reached onPause makes the dialog appear.
            if (!TextUtils.isEmpty(mCache.getAsString("mokao_" + id))) {
                MessageTipDialog dialog = new MessageTipDialog(this);
                // Accepting only sets the flag; loading is left to the dismiss listener below, so
                // the paper loads whichever button is chosen.
                dialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
                    @Override
                    public void onSubmitClick(boolean isSubmit) {
                        if (isSubmit) {
                            isReadCache = true;
                        }
                    }
                });
                // Loading waits for the dialog to close, so the data listeners see isReadCache
                // after the user has chosen; a cancelled dialog still loads the paper, just
                // without cached answers.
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
            // Past papers use the "history_" marker, written in onPause and again on a confirmed
            // back press.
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
            // Past papers always end with isWrite false, whatever the intent held; the fill-in
            // pages then count as not to be answered.
            isWrite = false;
        }
        // Toolbar setup does not depend on the paper, so it runs while the resume dialog may still
        // be open.
        initView();
    }

    /**
     * Installs the toolbar as the action bar with an empty title and an up arrow; the arrow
     * arrives in onOptionsItemSelected as android.R.id.home and is treated as a back press.
     */
    public void initView() {
        this.mToolbar.setTitle("");
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Posts the paper request. Mock papers send test_id, type and m_id to mockInfo and parse a
     * TestDataBean in ListDataListener; every other type sends test_id and type to truthInfo and
     * parses a HistoryTestPager in HistoryListDataListener. Each reply appends a full set of pages
     * to fragments, so a second call would add the pages again.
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
     * Downloads the clip through DownloadVoiceUtil and plays it from the downloaded file; a null
     * or empty url returns at once. The progress and failure callbacks are empty, so a failed
     * download leaves the player as it was.
     */
    public void playVoice(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadVoiceUtil.getInstance().download(url, new DownloadVoiceUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                // If the file cannot be opened, the exception is printed and the method carries
                // on.
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    // reset returns the shared player to its idle state so that a new data source
                    // can be set even when a clip was already loaded or playing.
                    mMediaPlayering.reset();
                    mMediaPlayering.setDataSource(inputStream.getFD());
                } catch (IOException e) {
                    Log.i("TestBankStr", "PlayFailed");
                }
                // Playback uses the music stream, so the media volume applies.
                mMediaPlayering.setAudioStreamType(AudioManager.STREAM_MUSIC);

                mMediaPlayering.prepareAsync();
                // The player is reset again and the same file descriptor is set and prepared
                // synchronously, so start below is called on a player prepared from this file.
                mMediaPlayering.reset();
                try {
                    mMediaPlayering.setDataSource(inputStream.getFD());
                    mMediaPlayering.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Marks audio as started so that onPause pauses and rewinds it.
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
     * Starts a one-second tick on a new Handler and stores it in mTimeHandler. Each tick moves
     * baseTimer by one according to timeType, redraws the toolbar clock and schedules the next
     * tick as message 0; the chain ends when message 0 is removed or, when counting down, when
     * baseTimer reaches zero. The first tick fires one second after the call.
     */
    public void initTime() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // Count-up: baseTimer is the number of seconds elapsed since the clock started.
                if (timeType == 1) {
                    baseTimer++;
                    long second = baseTimer;
                    // Splits the seconds into two-digit fields: 3725 gives hour 01, minute 02 and
                    // second 05, and 125 gives 00, 02 and 05.
                    String hour = new DecimalFormat("00").format(second / 3600);
                    String minute = new DecimalFormat("00").format((second % 3600) / 60);
                    String second1 = new DecimalFormat("00").format(second % 60);
                    // The text is set only while the bound view exists.
                    if (mTestBankToolbarTime != null) {
                        // The hour field is shown only above 3600 seconds: 3725 prints 01:02:05
                        // and 125 prints 02:05.
                        if (second > 3600) {
                            mTestBankToolbarTime.setText(hour + ":" + minute + ":" + second1);
                        } else {
                            mTestBankToolbarTime.setText(minute + ":" + second1);
                        }
                    }
                    // Re-arms the tick with what 0, the same message that the stop paths remove.
                    sendMessageDelayed(Message.obtain(this, 0), 1000);
                    isTime = true;
                } else if (timeType == 2) { //倒计时
                    // Countdown: baseTimer is the number of seconds left.
                    baseTimer--;
                    long second = baseTimer;
                    // The last 600 seconds turn the clock red. The reminder dialog appears once,
                    // on the tick that lands exactly on 600; a resync that jumps past 600 shows no
                    // dialog.
                    if (baseTimer <= 600) {
                        mTestBankToolbarTime.setTextColor(Color.parseColor("#FA5252"));
                        if (baseTimer == 600) {
                            // A new dialog each time; its confirm button only dismisses it.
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
                    // At zero or below the paper is submitted automatically, to the same screen
                    // and with the same extras as a manual submit for its type, and no further
                    // tick is scheduled.
                    if (baseTimer <= 0) {
                        if (testPagerType.equals("1")) {

                            if (mTimeHandler != null) {
                                mTimeHandler.removeMessages(0);
                            }
                            isTime = false;
                            // For the past-paper branch useTime is baseTimer itself and submitTime
                            // is in seconds.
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
                            // finish closes the exam screen once the result screen has been
                            // started.
                            finish();
                        }
                    } else {
                        // Only a countdown still above zero re-arms the tick.
                        sendMessageDelayed(Message.obtain(this, 0), 1000);
                        isTime = true;
                    }

                }
            }
        };
        // Stored before the first send, so every stop path can reach the tick chain through
        // mTimeHandler.
        mTimeHandler = handler;

        // Starts the chain with message 0, which the handler re-sends on each tick.
        mTimeHandler.sendMessageDelayed(Message.obtain(handler, 0), 1000);
        isTime = true;
    }



    /**
     * Listener for the collect request: a successful reply is ignored and only failures are passed
     * to the activity's own onException and onApiError.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String tag, ApiStatus data) {

        }

        @Override
        public void onException(String tag, Exception e) {
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);
        }
    }


    /**
     * Handles the showTime reply that onResume requests, so a running mock countdown follows the
     * server's clock after the screen returns.
     */
    private class timeListener implements ApiSuccessListener<MokaoTime> {
        @Override
        public void onComplete(String tag, MokaoTime data) {
            if (isStartTime) {
                // The remaining time is the exam end minus the time the server reports, in the
                // same unit as endTime. For example, endTime 7200 and showtime 600 give 6600,
                // which also becomes the new value of oldTime. sumTime keeps the total from the
                // start. The reply is ignored unless isStartTime is set.
                baseTimer = endTime - data.getShowtime();
                oldTime = baseTimer;
            }


        }

        @Override
        public void onException(String tag, Exception e) {
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);
        }
    }

    /**
     * Runs on every return to the screen. If the paper reply has not arrived yet, isStartTime is
     * still false and timeListener drops the reply, so only later resumes correct the countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // mock exams that are not a resit ask the server for the remaining time
        if (testPagerType.equals("2") && is_repair == 0) {
            HashMap<String, String> map = new HashMap<>();
            // The request carries an empty form; the reply is parsed as MokaoTime.
            mApiClient.PostBean(provider, 1, "index/tikuMock/showTime", map, MokaoTime.class, new timeListener());
        }
    }

    /**
     * Entry point for the three toolbar areas bound with OnClick. The call is run as around advice
     * by SingleClickAspect, using a closure that carries the activity, the view and a join point
     * built from ajc$tjp_0. The handling itself is in viewClicked, which onViewClicked_aroundBody0
     * calls. Any Throwable from the advice is rethrown wrapped in a RuntimeException.
     */
    @OnClick({R.id.test_bank_toolbar_answer_lay, R.id.test_bank_toolbar_paper_lay, R.id.test_bank_toolbar_time_lay})
    public void onViewClicked(View view) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new TestBankViewClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static join point description for onViewClicked, passed to Factory.makeJP on each toolbar
     * click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0 = new Factory("TestBankStrActivity.java", TestBankStrActivity.class).makeSJP("method-execution", "1", "onViewClicked", "cn.com.garrivo.success.ui.TestBank.TestBankStrActivity", "android.view.View", "view", "", "void", 562);
    /**
     * The matching description for onClick, used on each scratch-pad click.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("TestBankStrActivity.java", TestBankStrActivity.class).makeSJP("method-execution", "1", "onClick", "cn.com.garrivo.success.ui.TestBank.TestBankStrActivity", "android.view.View", "view", "", "void", 704);

    /**
     * Static helper that runs viewClicked on the given activity and view.
     */
    static final void onViewClicked_aroundBody0(TestBankStrActivity activity, View view, JoinPoint point) {
        activity.viewClicked(view);
    }

    /**
     * Dispatches toolbar taps to the answer card, the scratch pad or the rest dialog; any other id
     * does nothing.
     */
    void viewClicked(View view) {
        switch (view.getId()) {
            case R.id.test_bank_toolbar_answer_lay:
                // The answer card needs the paper, so taps before the reply arrives are ignored.
                if (testBean == null)
                    return;
                // Built anew on each tap from the current testBean and unDoneNum, so it shows
                // answers given since it was last opened; its listeners come from
                // TestBankBackIndexListener and TestBankSubmitAnswerListener.
                answerCardPopWindows = new AnswerCardPopWindows(this, testBean, unDoneNum);
                answerCardPopWindows.setBackIndexListener(new TestBankBackIndexListener(this));
                answerCardPopWindows.setOnSubmitListener(new TestBankSubmitAnswerListener(this));
                // Shown at the bottom centre of the root layout.
                answerCardPopWindows.showAtLocation((View) findViewById(R.id.test_bank_layout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.test_bank_toolbar_paper_lay:
                // The scratch pad is inflated again on every tap, so each opening gets a new
                // PaletteView and the control fields are replaced with the new buttons.
                LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                popupWindowView = mLayoutInflater.inflate(R.layout.popupwindow_writer_pager, null);
                mPaletteView = popupWindowView.findViewById(R.id.palette);
                // Full-screen and focusable, so it takes input until it is closed.
                popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setAnimationStyle(R.style.popupAnimation);
                // recome is bound to the undo button and back to the redo button; clicked
                // dispatches by view id, so the field names play no part there.
                recome = popupWindowView.findViewById(R.id.undo);
                back = popupWindowView.findViewById(R.id.redo);
                paint = popupWindowView.findViewById(R.id.pen);
                eraser = popupWindowView.findViewById(R.id.eraser);
                clear = popupWindowView.findViewById(R.id.clear);
                mPaperClose = popupWindowView.findViewById(R.id.question_paper_close);
                // All six buttons share this activity as listener, so their clicks go through
                // onClick to clicked.
                recome.setOnClickListener(this);
                back.setOnClickListener(this);
                paint.setOnClickListener(this);
                eraser.setOnClickListener(this);
                clear.setOnClickListener(this);
                mPaperClose.setOnClickListener(this);
                // Shown centred in the window.
                popupWindow.showAtLocation(mPaletteView, Gravity.CENTER, 0, 0);
                break;
            case R.id.test_bank_toolbar_time_lay:
                // The rest dialog needs timeType 1 and a loaded paper; any other tap is ignored.
                if (timeType != 1 || testBean == null) return;
                // The pending tick is cancelled before the dialog opens, so the clock stands still
                // from here on.
                if (mTimeHandler != null) {
                    mTimeHandler.removeMessages(0);
                }
                isTime = false;
                // The dialog receives the question total and the current unanswered count; what
                // happens on its submit is left to TestBankSubmitListener.
                TestRestDialog restDialog = new TestRestDialog(this, testBean.getNums(), unDoneNum);
                restDialog.setOnSubmitClickListener(new TestBankSubmitListener(this));
                restDialog.showDialog();
                break;
        }

    }


    /**
     * Posts one question to testCollect: xuhao is sent as tixing, content as test_info, and
     * test_id, test_number and sid as given. collect 1 sends type "2"; any other value sends "1".
     * The reply goes to ApiStatusListener, which reports only failures.
     */
    public void collect(int xuhao, String content, int test_id, int test_number, int collect, int sid) {
        Map<String, String> data = new HashMap<>();
        data.put("tixing", xuhao + "");
        data.put("test_info", content);
        data.put("test_id", test_id + "");
        data.put("test_number", test_number + "");
        data.put("sid", sid + "");
        if (collect == 1) {
            data.put("type", "2");
        } else {
            data.put("type", "1");
        }
        // postData rather than PostBean is used for this request.
        mApiClient.postData(provider, 1, "index/tkQuestion/testCollect", data, ApiStatus.class, new ApiStatusListener());
    }


    /**
     * The back key never leaves at once: it shows a confirmation dialog, and only a confirmed
     * choice stops the clock and finishes. The toolbar up arrow also arrives here through
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        MessageTipDialog messageTipDialog=new MessageTipDialog(this);
        messageTipDialog.setOnSubmitClickListener(new MessageTipDialog.onSubmitListener() {
            @Override
            public void onSubmitClick(boolean isClick) {
                if (isClick){
                    // Past papers leave a resume marker here so the next launch offers to
                    // continue; mock papers get theirs in onPause.
                    if (testPagerType.equals("1")){
                        mCache.put("history_"+id,id);
                    }
                    // The pending tick is removed before finishing so no further tick is handled
                    // for this screen.
                    if (mTimeHandler != null) {
                        mTimeHandler.removeMessages(0);
                    }
                    isTime = false;
                    finish();
                }
            }
        });
        messageTipDialog.showDialog("是否退出答题","您尚未交卷，是否要退出？","退出","取消",true);

    }

    /**
     * Cancels any pending tick, since the self-scheduling Handler would otherwise keep running
     * once a second after the screen is gone, and releases the media player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeHandler != null) {
            mTimeHandler.removeMessages(0);
        }
        isTime = false;
        // Released and set to null so the player is not used again after the screen is gone.
        if (mMediaPlayering != null) {
            mMediaPlayering.release();
            mMediaPlayering = null;
        }
        Log.i("ss", "onDestroy: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("ss", "onDestroy: ");
    }

    /**
     * Each pause writes the resume marker for the paper type, so leaving the screen by any route
     * makes the next launch of the same id offer to continue. A clip that has started is paused
     * and rewound to the beginning.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (testPagerType.equals("2")) {
            mCache.put("mokao_" + id, id);
        } else if (testPagerType.equals("1")) {
            mCache.put("history_" + id, id);
        }
        if (mMediaPlayering != null) {
            if (isVoicePlaying) {
                mMediaPlayering.pause();
                mMediaPlayering.seekTo(0);

            }
        }
    }


    /**
     * Scratch-pad clicks go through SingleClickAspect in the same way as onViewClicked, with a
     * join point built from ajc$tjp_1; the handling is in clicked, which onClick_aroundBody2
     * calls.
     */
    @Override
    public void onClick(View view) {
        try {
            SingleClickAspect.aspectOf().aroundJoinPoint(new TestBankClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_1, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static helper that runs clicked on the given activity and view.
     */
    static final void onClick_aroundBody2(TestBankStrActivity activity, View view, JoinPoint point) {
        activity.clicked(view);
    }

    /**
     * Handles the scratch-pad controls. Pen and eraser each select themselves, deselect the other
     * and switch the PaletteView mode; clear, undo and redo act on the current drawing; close
     * dismisses the popup. These views only exist after viewClicked has opened the popup.
     */
    void clicked(View view) {
        switch (view.getId()) {
            case R.id.question_paper_close:
                popupWindow.dismiss();
                break;
            case R.id.pen:
                view.setSelected(true);
                eraser.setSelected(false);
                mPaletteView.setMode(PaletteView.Mode.DRAW);

                break;
            case R.id.eraser:
                view.setSelected(true);
                paint.setSelected(false);
                mPaletteView.setMode(PaletteView.Mode.ERASER);
                break;
            // clear, redo and undo act on the PaletteView of the popup opened last.
            case R.id.clear:
                mPaletteView.clear();
                break;
            case R.id.redo:
                mPaletteView.redo();
                break;
            case R.id.undo:
                mPaletteView.undo();
                break;
        }

    }

    /**
     * The up arrow goes through onBackPressed so it asks for confirmation like the back key; other
     * items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Results for request codes 23, 24 and 25 belong to the question page on screen, so they go to
     * the fragment at currentIndex and the activity's own handling is skipped; all other codes get
     * the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 25 || requestCode == 24 || requestCode == 23) {
            fragments.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * mkdirs also creates missing parent folders; its result is not checked, and an existing path
     * is left as it is.
     */
    public static void isExist(String filepath) {  //传一个文件路径，如果该路径不存在，就创建这个路径
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * Reads the stream as UTF-8 text line by line and returns it with each line followed by "\n",
     * so "a\r\nb" becomes "a\nb\n" and an empty stream gives "". A read error is printed and the
     * text read so far is returned; the stream is not closed here.
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            // readLine strips the line ending, and the append below puts back a single "\n".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * Serves pages straight from the list it is given; the data listeners pass the activity's
     * fragments list, so a page's position is its index in that list.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {

            return fragments.size();

        }
    }




    /**
     * Builds the past-paper session from the truthInfo reply. For each section it adds a hint page
     * and then one page per known question type, records in each item its page position
     * (fragmentIndex) and running question number (testIndex), restores cached answers when
     * isReadCache is set, and wires the page's callbacks to update testBean and unDoneNum. It then
     * appends the result page, installs the adapter and page listener and, for type "1", starts
     * the count-up clock.
     */
    private class HistoryListDataListener implements ApiSuccessListener<HistoryTestPager> {
        @Override
        public void onComplete(String tag, HistoryTestPager data) {
            // The reply's test_info becomes the shared testBean, and unDoneNum starts at the
            // paper's question total.
            testBean = data.getTest_info();
            unDoneNum = testBean.getNums();
            testPagerType.equals("1");
            int testNum = 1;//记录真题做题序号
            int j = 0;//记录fragment序号
            // Example: a section with one single-choice item and a three-part reading item puts
            // its hint at page 0, the single choice at page 1 as question 1 and the reading group
            // at page 2 with parts numbered 2, 3 and 4; the next section's hint is then page 3.
            for (int i = 0; i < testBean.getSon().size(); i++) {
                // Each section opens with a hint page showing its name and mark text joined by
                // "：".
                TestHintFragment testHintFragment = new TestHintFragment();
                Bundle bundle = new Bundle();
                bundle.putString("hint", testBean.getSon().get(i).getSon_name() + "：" + testBean.getSon().get(i).getSonmark());
                testHintFragment.setArguments(bundle);
                fragments.add(testHintFragment);
                j++;

                // A section without a question list adds only its hint page.
                if (testBean.getSon().get(i).getExtend() != null) {
                    for (int k = 0; k < testBean.getSon().get(i).getExtend().size(); k++) {
                        // Cases 1, 7, 8, 9 and 11 end with continue and advance testNum
                        // themselves; cases 2 to 6 end with break and reach the testNum++ after
                        // the switch; an unknown type adds no page and takes no number.
                        switch (testBean.getSon().get(i).getExtend().get(k).getTixing()) {
                            case 1://单选
                                SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
                                // 记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;
                                Bundle tixing_1_bundle = new Bundle();
                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // A cached answer marks the item done only if it was not done yet,
                                // so the count drops at most once for each item.
                                if(isReadCache)
                                {
                                    //读取单选题缓存答案
                                    String userAnswer = mCache.getAsString("test_single_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(k).setUserAnswer(userAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }

                                // The item travels in the bundle with its section and list
                                // positions; onPageSelected later asks the fragment for
                                // getPagerIndex and getTestInfoIndex to find this item again.
                                tixing_1_bundle.putParcelable("singleSelect", testBean.getSon().get(i).getExtend().get(k));
                                tixing_1_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_1_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_1_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_1_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                singleSelectFragment.setArguments(tixing_1_bundle);
                                testNum++;

                                // The loop indices are copied to finals so the callbacks still
                                // address this item after the loop has moved on.
                                final int finalI1 = i;
                                final int finalK1 = k;
                                // Stores the chosen position as text and, on the first answer
                                // only, marks the item done and lowers unDoneNum; changing the
                                // answer later leaves the count alone.
                                singleSelectFragment.setBackAnswerListener(new SingleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position) {
                                        testBean.getSon().get(finalI1).getExtend().get(finalK1).setUserAnswer(position + "");
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI1).getExtend().get(finalK1).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI1).getExtend().get(finalK1).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                });
                                // The next-question request is posted through mHandler.
                                singleSelectFragment.setCurrentNextTypeListener(new SingleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(singleSelectFragment);
                                continue;

                            // Multi-select items get their page position and number first, then
                            // optional cached selections, then the correct options marked.
                            case 2://多选
                                DoubleSelectFragment doubleSelectFragment = new DoubleSelectFragment();
                                Bundle tixing_2_bundle = new Bundle();
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;
                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);

                                if(isReadCache)
                                {
                                    //读取缓存多选题选项状态
                                    String multitype = mCache.getAsString("test_double_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(multitype)) {
                                        // The cached selection holds option indices joined by "-":
                                        // "0-2" selects options 0 and 2. A part that is not a
                                        // number, or an index past the option list, throws and
                                        // stops building the paper.
                                        String[] stringArrayPosition = multitype.split("-");
                                        for (int m = 0; m < stringArrayPosition.length; m++) {
                                            testBean.getSon().get(i).getExtend().get(k)
                                                    .getOptions_mathml().get(Integer.parseInt(stringArrayPosition[m]))
                                                    .setIsSelect(1);
                                        }
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }


                                // The correct answer holds option indices joined by ",": "1,3"
                                // sets isAnswer 1 on options 1 and 3. This runs for every
                                // multi-select item, cached or not, so each page gets its key
                                // marked on the options.
                                String[] stringArrayPosition = testBean.getSon().get(i).getExtend().get(k).getAnswer().split(",");
                                for (int l = 0; l < stringArrayPosition.length; l++) {
                                    testBean.getSon().get(i).getExtend().get(k)
                                            .getOptions_mathml().get(Integer.parseInt(stringArrayPosition[l])).setIsAnswer(1);
                                }
                                tixing_2_bundle.putParcelable("DoubleSelect", testBean.getSon().get(i).getExtend().get(k));
                                tixing_2_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_2_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_2_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_2_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                doubleSelectFragment.setArguments(tixing_2_bundle);

                                final int finalI2 = i;
                                final int finalK2 = k;
                                // This callback only marks the item done on its first call and
                                // lowers unDoneNum; the selected options are not copied into
                                // testBean here.
                                doubleSelectFragment.setBackAnswerListener(new DoubleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int select_sum, int submintTimeEnd_num) {

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI2).getExtend().get(finalK2).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI2).getExtend().get(finalK2).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });
                                // Moves the pager directly rather than through mHandler.
                                doubleSelectFragment.setCurrentNextTypeListener(new DoubleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
                                    }
                                });
                                fragments.add(doubleSelectFragment);
                                break;
                            case 3://填空
                                FillBankFragment fillBankFragment = new FillBankFragment();
                                Bundle tixing_3_bundle = new Bundle();
                                //记录填空题是否可书写
                                if (!isWrite) {
                                    unDoneNum -= 1;
                                }

                                // Text and image answers are cached separately under
                                // "test_fillbank_content_" and "test_fillbank_img_" plus the test
                                // number.
                                if(isReadCache)
                                {
                                    //读取图片话填空题缓存
                                    String localImgs = mCache.getAsString("test_fillbank_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入填空题缓存
                                    String writeStr = mCache.getAsString("test_fillbank_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        // If both text and images are cached, the image branch
                                        // runs last, so isWrite ends at 2 with both fields set.
                                        // As in the page callback below, text is 1 and images 2.
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);
                                    }

                                    // Either cached text or cached images count as an answer: the
                                    // item is marked done and one is taken from unDoneNum.
                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }

                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;


                                tixing_3_bundle.putParcelable("fillbank", testBean.getSon().get(i).getExtend().get(k));
                                tixing_3_bundle.putInt("SumIndex", testBean.getNums());
                                // The page receives isWrite so it can decide whether input is
                                // allowed.
                                tixing_3_bundle.putBoolean("isWrite", isWrite);
                                tixing_3_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_3_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_3_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                fillBankFragment.setArguments(tixing_3_bundle);

                                final int finalI3 = i;
                                final int finalK3 = k;
                                // The page reports a finish flag, the input kind (1 text, 2
                                // images), the text and the image list. An undone item reporting 1
                                // becomes done, stores the text or the images as a JSON array and
                                // lowers unDoneNum; a done item reporting 0 becomes undone, stores
                                // the same way and raises the count. A done item reporting 1, or
                                // an undone one reporting 0, changes nothing. Example: answering
                                // takes 17 to 16, clearing puts it back to 17.
                                fillBankFragment.setOnIsFinishListener(new FillBankFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI3).getExtend().get(finalK3).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(1);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(2);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(1);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setIsWrite(2);
                                                    testBean.getSon().get(finalI3).getExtend().get(finalK3).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }
                                    }
                                });
                                fragments.add(fillBankFragment);
                                break;
                            case 4://写译
                                WriteTranslateFragment writeTranslateFragment = new WriteTranslateFragment();
                                Bundle tixing_4_bundle = new Bundle();

                                // Write-translate answers are cached under "test_write_content_"
                                // and "test_write_img_"; when both exist the image branch runs
                                // second, so isWrite ends at 2.
                                if(isReadCache)
                                {
                                    //读取图片话写译题缓存
                                    String localImgs = mCache.getAsString("test_write_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入写译题缓存
                                    String writeStr = mCache.getAsString("test_write_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);

                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);
                                    }

                                    // Either kind of cached answer marks the item done and lowers
                                    // the count once.
                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }

                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_4_bundle.putParcelable("writeTranslate", testBean.getSon().get(i).getExtend().get(k));
                                tixing_4_bundle.putInt("SumIndex", testBean.getNums());
                                // isWrite is passed so the page knows whether answers may be
                                // written.
                                tixing_4_bundle.putBoolean("isWrite", isWrite);
                                tixing_4_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_4_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_4_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                writeTranslateFragment.setArguments(tixing_4_bundle);

                                final int finalI4 = i;
                                final int finalK4 = k;
                                // Same finish bookkeeping as the fill-in page: only a change
                                // between done and undone moves unDoneNum, and images are stored
                                // as a JSON array.
                                writeTranslateFragment.setOnIsFinishListener(new WriteTranslateFragment.onIsFinishListener() {

                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI4).getExtend().get(finalK4).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(1);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(2);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(1);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setIsWrite(2);
                                                    testBean.getSon().get(finalI4).getExtend().get(finalK4).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }

                                    }
                                });
                                fragments.add(writeTranslateFragment);
                                break;
                            case 5://数据分析
                                DataAnalysisFragment dataAnalysisFragment = new DataAnalysisFragment();
                                Bundle tixing_5_bundle = new Bundle();

                                // Data-analysis answers use the "test_data_content_" and
                                // "test_data_img_" keys and the same restore rules as fill-in
                                // questions.
                                if(isReadCache)
                                {
                                    //读取图片话数据分析题缓存
                                    String localImgs = mCache.getAsString("test_data_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());
                                    //读取输入数据分析题缓存
                                    String writeStr = mCache.getAsString("test_data_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(writeStr)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswercontent(writeStr);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(1);

                                    }
                                    if (!TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setAnswerImg(localImgs);
                                        testBean.getSon().get(i).getExtend().get(k).setIsWrite(2);
                                    }

                                    if (!TextUtils.isEmpty(writeStr) || !TextUtils.isEmpty(localImgs)) {
                                        testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                        unDoneNum -= 1;
                                    }
                                }


                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_5_bundle.putParcelable("data_analysis", testBean.getSon().get(i).getExtend().get(k));
                                tixing_5_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_5_bundle.putBoolean("isWrite", isWrite);
                                tixing_5_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_5_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_5_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                dataAnalysisFragment.setArguments(tixing_5_bundle);

                                final int finalI5 = i;
                                final int finalK5 = k;
                                // Same finish bookkeeping as the fill-in and write-translate
                                // pages.
                                dataAnalysisFragment.setOnIsFinishListener(new DataAnalysisFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinished, int isTextWrite, String imageStrs, List<String> images) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI5).getExtend().get(finalK5).getIsFinshe() == 0) {
                                            if (isFinished == 1) {
                                                testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsFinshe(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(1);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(2);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinished == 0) {
                                                testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsFinshe(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(1);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setIsWrite(2);
                                                    testBean.getSon().get(finalI5).getExtend().get(finalK5).setAnswerImg(JSON.toJSONString(images));
                                                }
                                                unDoneNum += 1;
                                            }
                                        }
                                    }
                                });
                                fragments.add(dataAnalysisFragment);
                                break;
                            case 6://判断题
                                ConditionJudgmentFragment conditionJudgmentFragment = new ConditionJudgmentFragment();
                                Bundle tixing_6_bundle = new Bundle();

                                // Judgment answers are cached as a single value under
                                // "test_conditionjudgment_" plus the test number.
                                if(isReadCache)
                                {
                                    //读取判断题缓存答案
                                    String userAnswer = mCache.getAsString("test_conditionjudgment_" + testBean.getSon().get(i).getExtend().get(k).getTest_number());

                                    if (!TextUtils.isEmpty(userAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(k).setUserAnswer(userAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(k).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(k).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }
                                    }
                                }


                                //记录真题做题序号
                                testBean.getSon().get(i).getExtend().get(k).setTestIndex(testNum);
                                // 记录fragment序号

                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_6_bundle.putParcelable("conditionjudgment", testBean.getSon().get(i).getExtend().get(k));
                                tixing_6_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_6_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_6_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_6_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                conditionJudgmentFragment.setArguments(tixing_6_bundle);

                                final int finalI6 = i;
                                final int finalK6 = k;
                                // The page reports a position and an item index; only the item
                                // index is stored, as the answer text, and the first answer marks
                                // the item done and lowers the count.
                                conditionJudgmentFragment.setBackAnswerListener(new ConditionJudgmentFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI6).getExtend().get(finalK6).setUserAnswer(itemIndex + "");

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI6).getExtend().get(finalK6).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI6).getExtend().get(finalK6).setIsFinshe(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });
                                conditionJudgmentFragment.setCurrentNextTypeListener(new ConditionJudgmentFragment.CurrentNextTypeListener() {

                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });

                                // The answer-time callback is registered with an empty body, so
                                // times reported by the page do not reach testBean here; time per
                                // item comes from onPageSelected instead.
                                conditionJudgmentFragment.setAnswerTimeListener(new ConditionJudgmentFragment.AnswerTimeListener() {

                                    @Override
                                    public void onAnswerTimeClick(int position, long answerTime) {
                                    }
                                });
                                fragments.add(conditionJudgmentFragment);
                                break;
                            // A reading group takes one page, while each of its parts takes its
                            // own question number; a part's fragmentIndex is its position m inside
                            // the group rather than a page position.
                            case 7://阅读理解
                                YDLJFragment ydljFragment = new YDLJFragment();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);

                                    if(isReadCache)
                                    {
                                        //读取阅读理解缓存答案
                                        String userAnswer = mCache.getAsString("test_ydlj_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }
                                Bundle tixing_7_bundle = new Bundle();
                                tixing_7_bundle.putParcelable("ydlj", testBean.getSon().get(i).getExtend().get(k));
                                tixing_7_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_7_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_7_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_7_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                ydljFragment.setArguments(tixing_7_bundle);

                                final int finalI7 = i;
                                final int finalK7 = k;
                                // position picks the part and itemIndex is stored as its answer;
                                // each part lowers unDoneNum once, on its first answer, so a
                                // four-part group can lower it by four in total.
                                ydljFragment.setBackAnswerListener(new YDLJFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).setUserAnswer(itemIndex + "");

                                        //答题逻辑
                                        if (testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI7).getExtend().get(finalK7).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });
                                // Next requests are posted through mHandler like the other choice
                                // pages.
                                ydljFragment.setCurrentNextTypeListener(new YDLJFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });

                                fragments.add(ydljFragment);
                                continue;
                            case 8://完形填空
                                // Cloze groups follow the reading pattern with "test_wxtk_" keys.
                                WXTKFragment wxtkFragment = new WXTKFragment();

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);


                                    if(isReadCache)
                                    {
                                        //读取完型填空缓存答案
                                        String userAnswer = mCache.getAsString("test_wxtk_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                Bundle tixing_8_bundle = new Bundle();
                                tixing_8_bundle.putParcelable("wxtk", testBean.getSon().get(i).getExtend().get(k));
                                tixing_8_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_8_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_8_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_8_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                wxtkFragment.setArguments(tixing_8_bundle);

                                final int finalI8 = i;
                                final int finalK8 = k;
                                // First answer to each part marks it done and lowers the count;
                                // later answers only replace the stored value.
                                wxtkFragment.setBackAnswerListener(new WXTKFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).setUserAnswer(itemIndex + "");
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI8).getExtend().get(finalK8).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });

                                wxtkFragment.setCurrentNextTypeListener(new WXTKFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(wxtkFragment);
                                continue;
                            case 9://七选五
                                // Seven-from-five groups follow the same per-part pattern with
                                // "test_7x5_" keys.
                                YDLJ7x5Fragment ydlj7x5Fragment = new YDLJ7x5Fragment();

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);

                                    if(isReadCache)
                                    {
                                        //读取七选五缓存答案
                                        String userAnswer = mCache.getAsString("test_7x5_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(userAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setUserAnswer(userAnswer);
                                            if (testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setIsFinish(1);
                                                unDoneNum -= 1;
                                            }
                                        }
                                    }
                                    testNum++;
                                }

                                Bundle tixing_9_bundle = new Bundle();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                tixing_9_bundle.putParcelable("ydlj_7x5", testBean.getSon().get(i).getExtend().get(k));
                                tixing_9_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_9_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_9_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_9_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                ydlj7x5Fragment.setArguments(tixing_9_bundle);

                                final int finalI9 = i;
                                final int finalK9 = k;
                                // Per-part answers are stored as text, and each part counts toward
                                // unDoneNum once.
                                ydlj7x5Fragment.setBackAnswerListener(new YDLJ7x5Fragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int itemIndex) {
                                        testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).setUserAnswer(itemIndex + "");

                                        if (testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI9).getExtend().get(finalK9).getChildren().get(position).setIsFinish(1);
                                            unDoneNum -= 1;
                                        }

                                    }
                                });
                                ydlj7x5Fragment.setCurrentNextTypeListener(new YDLJ7x5Fragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(ydlj7x5Fragment);
                                continue;
                            case 11://英译汉
                                // English-translate groups number each part and restore text and
                                // images from "test_englishTranslate_" keys; restoring fills the
                                // answer fields but sets no completion flag and does not change
                                // unDoneNum.
                                EnglishTranslateFragment englishTranslateFragment = new EnglishTranslateFragment();

                                //记录fragment序号
                                testBean.getSon().get(i).getExtend().get(k).setFragmentIndex(j);
                                j++;

                                for (int m = 0; m < testBean.getSon().get(i).getExtend().get(k).getChildren().size(); m++) {
                                    //记录真题做题序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setTestIndex(testNum);
                                    // 记录fragment序号
                                    testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setFragmentIndex(m);
                                    if(isReadCache)
                                    {
                                        //读取图片话英译汉缓存
                                        String localImgs = mCache.getAsString("test_englishTranslate_img_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);
                                        //读取输入英译汉缓存
                                        String writeStr = mCache.getAsString("test_englishTranslate_content_" + testBean.getSon().get(i).getExtend().get(k).getTest_number() + "_" + m);

                                        if (!TextUtils.isEmpty(writeStr)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setAnswercontent(writeStr);
                                        }
                                        if (!TextUtils.isEmpty(localImgs)) {
                                            testBean.getSon().get(i).getExtend().get(k).getChildren().get(m).setAnswerImg(localImgs);
                                        }
                                    }
                                    testNum++;
                                }

                                Bundle tixing_11_bundle = new Bundle();
                                tixing_11_bundle.putParcelable("english_translate", testBean.getSon().get(i).getExtend().get(k));
                                // isWrite is passed so each part knows whether answers may be
                                // written.
                                tixing_11_bundle.putBoolean("isWrite", isWrite);
                                tixing_11_bundle.putInt("SumIndex", testBean.getNums());
                                tixing_11_bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                tixing_11_bundle.putInt("pagerIndex", i);//记录真题列表序号
                                tixing_11_bundle.putInt("testInfoIndex", k);//记录题目列表序号
                                englishTranslateFragment.setArguments(tixing_11_bundle);

                                final int finalI11 = i;
                                final int finalK11 = k;
                                // Reports per part, with itemIndex choosing the child. The same
                                // string is stored as the text for kind 1 or directly as the image
                                // value for kind 2, and only a change between done and undone
                                // moves unDoneNum.
                                englishTranslateFragment.setOnIsFinishListener(new EnglishTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int isTextWrite, String imageStrs, int itemIndex) {
                                        //答题逻辑
                                        if (testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).getIsFinish() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsFinish(1);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(1);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(2);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswerImg(imageStrs);
                                                }
                                                unDoneNum -= 1;
                                            }

                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsFinish(0);
                                                if (isTextWrite == 1) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(1);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswercontent(imageStrs);
                                                } else if (isTextWrite == 2) {
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setIsWrite(2);
                                                    testBean.getSon().get(finalI11).getExtend().get(finalK11).getChildren().get(itemIndex).setAnswerImg(imageStrs);
                                                }
                                                unDoneNum += 1;
                                            }
                                        }

                                    }
                                });

                                fragments.add(englishTranslateFragment);
                                continue;
                            default:
                                continue;
                        }
                        // Reached only by cases 2 to 6, which break out of the switch; every other
                        // case has continued to the next item already.
                        testNum++;
                    }
                }
            }


            // The result page is appended last, so its index is fragments.size() - 1, which
            // onPageSelected tests for.
            testResultFragment = new TestResultFragment();
            Bundle testResultFragmentBundle = new Bundle();
            testResultFragmentBundle.putParcelable("testBean", testBean);
            testResultFragment.setArguments(testResultFragmentBundle);
            fragments.add(testResultFragment);

            // Jumps from the result page back to a question. isChild 1 means the target is a
            // group: after selecting page Index, the page is cast by typeIndex (7 reading, 8
            // cloze, 9 seven-from-five, 10 LogicGroupFragment, 11 English translate) and shown at
            // part childIndex, so the page at Index must be of that class. Any open answer card is
            // closed afterwards.
            testResultFragment.setBackIndexListener(new TestResultFragment.BackIndexListener() {
                @Override
                public void onBackIndexClick(int typeIndex, int isChild, int Index, int childIndex) {
                    if (isChild == 1) {
                        testBankViewpager.setCurrentItem(Index);
                        switch (typeIndex) {
                            case 7:
                                ((YDLJFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 8:
                                ((WXTKFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 9:
                                ((YDLJ7x5Fragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 10:
                                ((LogicGroupFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            case 11:
                                ((EnglishTranslateFragment) fragments.get(Index)).setCurrentView(childIndex);
                                break;
                            default:
                                break;
                        }
                    } else {
                        testBankViewpager.setCurrentItem(Index);
                    }
                    if (answerCardPopWindows != null)
                        answerCardPopWindows.dismiss();
                }
            });
            // Submitting cancels the tick and starts the report screen with the serialized paper.
            // Past papers send useTime baseTimer, the seconds counted up, with submitTime in
            // seconds; mock papers send sumTime - baseTimer with submitTime in milliseconds and
            // every forwarded intent extra.
            testResultFragment.setOnSubmitListener(new TestResultFragment.onSubmitListener() {

                @Override
                public void onSubmitClick() {


                    if (testPagerType.equals("1")) {
                        if (mTimeHandler != null)
                            mTimeHandler.removeMessages(0);
                        isTime = false;

                        startActivity(new Intent(TestBankStrActivity.this, TestReportActivity.class).
                                putExtra("testBeanStr", JSON.toJSONString(testBean)).
                                putExtra("useTime", baseTimer).
                                putExtra("id",id ).
                                putExtra("mc_id", mc_id).
                                putExtra("reportType", testPagerType).
                                putExtra("isSubmit", true).
                                putExtra("isWrite", isWrite).
                                putExtra("submitTime",System.currentTimeMillis()/1000));
                        finish();

                    } else if (testPagerType.equals("2")) {

                        if (mTimeHandler != null)
                            mTimeHandler.removeMessages(0);
                        isTime = false;

                        startActivity(new Intent(TestBankStrActivity.this, MockResultActivity.class).
                                putExtra("testBeanStr", JSON.toJSONString(testBean)).
                                putExtra("useTime", sumTime - baseTimer).
                                putExtra("id", id).
                                putExtra("reportType", testPagerType).
                                putExtra("isWrite", isWrite).
                                putExtra("isLast", isLast).
                                putExtra("subjectIndex", subjectIndex).
                                putExtra("url", url).
                                putExtra("is_report", is_report).
                                putExtra("comments_rules", comments_rules).
                                putExtra("m_id", m_id).
                                putExtra("is_auto_correct", is_auto_correct).
                                putExtra("pro_type",pro_type).
                                putExtra("scene_num",scene_num).
                                putExtra("correction_url", correction_url).
                                putExtra("is_correction", is_correction).
                                putExtra("mc_id", mc_id).
                                putExtra("is_repair", is_repair).
                                putExtra("child_type", child_type).
                                putExtra("is_write_free", is_write_free).
                                putExtra("write_newsprice", write_newsprice).
                                putExtra("submitTime",System.currentTimeMillis()));
                        finish();
                    }

                }
            });

            // The adapter reads the same fragments list, so page positions match the fragmentIndex
            // values recorded above.
            testBankViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
            // Up to three pages on each side of the current one are kept created.
            testBankViewpager.setOffscreenPageLimit(3);
            testBankViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The last page is the result page; it gets the current testBean and unDoneNum
                    // each time it is selected, so it shows answers given since the previous
                    // visit.
                    if (position + 1 == fragments.size())
                        testResultFragment.updateData(testBean, unDoneNum);
                    currentIndex = position;
                    // The paper button is disabled on hint pages and enabled on every other page.
                    if (fragments.get(position) instanceof TestHintFragment) {
                        mTestBankToolbarPaper.setEnabled(false);
                    } else {

                        mTestBankToolbarPaper.setEnabled(true);
                    }
                    // Seconds since the last change: counting up gives baseTimer - oldTime, for
                    // example 125 - 100 = 25; counting down gives oldTime - baseTimer, for example
                    // 1700 - 1675 = 25. oldTime then takes the current value for the next change.
                    long newTime = 0;
                    if (timeType == 1) {
                        newTime = baseTimer - oldTime;
                        oldTime = baseTimer;
                    } else if (timeType == 2) {
                        newTime = oldTime - baseTimer;
                        oldTime = baseTimer;
                    }
                    int j = position - 1;//去除说明页
                    Log.i("timetimetimetimetime", "onPageSelected:--> " + newTime);
                    // Only positions above 0 are charged, and only when the page there is one of
                    // the question classes below; hint pages and the result page get nothing, and
                    // a group page adds the time to the group item rather than to one part.
                    if (j > 0) {
                        // Each class is tried in turn; the fragment gives back the section and
                        // item positions it was built with, and the seconds are added to that
                        // item's use_time, for example 40 + 25 = 65.
                        if (fragments.get(j) instanceof SingleSelectFragment) {
                            SingleSelectFragment singleSelectFragment = (SingleSelectFragment) fragments.get(j);
                            newTime += testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().
                                    get(singleSelectFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().
                                    get(singleSelectFragment.getTestInfoIndex()).setUse_time(newTime);


                        } else if (fragments.get(j) instanceof DoubleSelectFragment) {
                            DoubleSelectFragment doubleSelectFragment = (DoubleSelectFragment) fragments.get(j);
                            newTime += testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().
                                    get(doubleSelectFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().
                                    get(doubleSelectFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof ConditionJudgmentFragment) {
                            ConditionJudgmentFragment conditionJudgmentFragment = (ConditionJudgmentFragment) fragments.get(j);
                            newTime += testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().
                                    get(conditionJudgmentFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().
                                    get(conditionJudgmentFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof DataAnalysisFragment) {
                            DataAnalysisFragment dataAnalysisFragment = (DataAnalysisFragment) fragments.get(j);
                            newTime += testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().
                                    get(dataAnalysisFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().
                                    get(dataAnalysisFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof FillBankFragment) {
                            FillBankFragment fillBankFragment = (FillBankFragment) fragments.get(j);
                            newTime += testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().
                                    get(fillBankFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().
                                    get(fillBankFragment.getTestInfoIndex()).setUse_time(newTime);

                        } else if (fragments.get(j) instanceof LogicGroupFragment) {
                            LogicGroupFragment logicGroupFragment = (LogicGroupFragment) fragments.get(j);
                            newTime += testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().
                                    get(logicGroupFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().
                                    get(logicGroupFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof WriteTranslateFragment) {
                            WriteTranslateFragment writeTranslateFragment = (WriteTranslateFragment) fragments.get(j);
                            newTime += testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().
                                    get(writeTranslateFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().
                                    get(writeTranslateFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof WXTKFragment) {
                            WXTKFragment wxtkFragment = (WXTKFragment) fragments.get(j);
                            newTime += testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().
                                    get(wxtkFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().
                                    get(wxtkFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof YDLJ7x5Fragment) {
                            YDLJ7x5Fragment ydlj7x5Fragment = (YDLJ7x5Fragment) fragments.get(j);
                            newTime += testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().
                                    get(ydlj7x5Fragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().
                                    get(ydlj7x5Fragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof YDLJFragment) {
                            YDLJFragment ydljFragment = (YDLJFragment) fragments.get(j);
                            newTime += testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().
                                    get(ydljFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().
                                    get(ydljFragment.getTestInfoIndex()).setUse_time(newTime);
                        } else if (fragments.get(j) instanceof EnglishTranslateFragment) {
                            EnglishTranslateFragment englishTranslateFragment = (EnglishTranslateFragment) fragments.get(j);
                            newTime += testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().
                                    get(englishTranslateFragment.getTestInfoIndex()).getUse_time();
                            testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().
                                    get(englishTranslateFragment.getTestInfoIndex()).setUse_time(newTime);
                        }


                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Past papers start the count-up clock here with oldTime 0, so the first page change
            // charges all the seconds elapsed so far.
            if (testPagerType.equals("1")) {
                timeType = 1;
                oldTime = 0;
                initTime();
            }


        }

        @Override
        public void onException(String tag, Exception ex) {
            TestBankStrActivity.this.onException(tag, ex);

        }

        @Override
        public void onApiError(String tag, ApiError error) {
            TestBankStrActivity.this.onApiError(tag, error);

        }
    }
    /**
     * Builds the mock-exam session from the mockInfo reply, with the same page order and the same
     * fragmentIndex and testIndex bookkeeping as the past-paper listener, but every case ends with
     * break and advances testIndex inside the case. After the pages it sets up the result page and
     * pager, then starts the clock from the reply: count-up for type "1", countdown for type "2".
     */
    private class ListDataListener implements ApiSuccessListener<TestDataBean> {


        @Override
        public void onComplete(String tag, TestDataBean bean) {
            // The reply's list becomes testBean; the timing fields are read from
            // bean.getMock_info() at the end.
            testBean = bean.getList();
            unDoneNum = testBean.getNums();
            testPagerType.equals("1");
            int testIndex = 1;
            int fragmentIndex = 0;
            for (int i = 0; i < testBean.getSon().size(); i++) {

                TestHintFragment testHintFragment = new TestHintFragment();
                Bundle hintBundle = new Bundle();
                hintBundle.putString("hint", testBean.getSon().get(i).getSon_name() + "：" + testBean.getSon().get(i).getSonmark());
                testHintFragment.setArguments(hintBundle);
                fragments.add(testHintFragment);
                fragmentIndex++;

                if (testBean.getSon().get(i).getExtend() != null) {

                    for (int j = 0; j < testBean.getSon().get(i).getExtend().size(); j++) {
                        // Finals are taken per item so every callback created in this pass refers
                        // to this item.
                        final int finalI = i;
                        final int finalJ = j;
                        switch (testBean.getSon().get(i).getExtend().get(j).getTixing()) {

                            case 1:

                                SingleSelectFragment singleSelectFragment = new SingleSelectFragment();
                                // fragmentIndex is recorded before the page is added, so it equals
                                // the index that fragments.add below gives this page.
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;

                                Bundle singleSelectBundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                // With isReadCache set, a non-empty cached answer is restored and
                                // counted as done once.
                                if (isReadCache) {
                                    String answer = mCache.getAsString("test_single_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(answer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setUserAnswer(answer);
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }

                                    }
                                }
                                singleSelectBundle.putParcelable("singleSelect", testBean.getSon().get(i).getExtend().get(j));
                                singleSelectBundle.putInt("SumIndex", testBean.getNums());
                                singleSelectBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                singleSelectBundle.putInt("pagerIndex", i);
                                singleSelectBundle.putInt("testInfoIndex", j);
                                singleSelectFragment.setArguments(singleSelectBundle);
                                testIndex++;
                                // The first answer marks the item done and lowers unDoneNum; later
                                // changes only replace the stored answer text.
                                singleSelectFragment.setBackAnswerListener(new SingleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int index) {
                                        testBean.getSon().get(finalI).getExtend().get(finalJ).setUserAnswer("" + index);
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                singleSelectFragment.setCurrentNextTypeListener(new SingleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(singleSelectFragment);

                                break;
                            case 2:

                                DoubleSelectFragment doubleSelectFragment = new DoubleSelectFragment();
                                Bundle doubleSelectBundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                if (isReadCache) {
                                    String answer = mCache.getAsString("test_double_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(answer)) {
                                        // The cached multi-select answer holds option indices
                                        // joined by "-". Each index marks its option with isSelect
                                        // 1. Bad parts fail the same way as the comma list below.
                                        String[] split = answer.split("-");
                                        for (int x = 0; x < split.length; x++) {
                                            testBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(split[x])).setIsSelect(1);
                                        }
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                }
                                // The key uses commas: "0,2" sets isAnswer 1 on options 0 and 2. A
                                // part that is not a number throws NumberFormatException and an
                                // index past the options list throws IndexOutOfBoundsException,
                                // either of which stops the build.
                                String[] split = testBean.getSon().get(i).getExtend().get(j).getAnswer().split(",");
                                for (int x = 0; x < split.length; x++) {
                                    testBean.getSon().get(i).getExtend().get(j).getOptions_mathml().get(Integer.parseInt(split[x])).setIsAnswer(1);
                                }
                                doubleSelectBundle.putParcelable("DoubleSelect", testBean.getSon().get(i).getExtend().get(j));
                                doubleSelectBundle.putInt("SumIndex", testBean.getNums());
                                doubleSelectBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                doubleSelectBundle.putInt("pagerIndex", i);
                                doubleSelectBundle.putInt("testInfoIndex", j);
                                doubleSelectFragment.setArguments(doubleSelectBundle);
                                // Only completion is recorded, on the first call.
                                doubleSelectFragment.setBackAnswerListener(new DoubleSelectFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int answer, int index) {

                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }

                                    }
                                });
                                // Moves the pager directly rather than through mHandler.
                                doubleSelectFragment.setCurrentNextTypeListener(new DoubleSelectFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        testBankViewpager.setCurrentItem(testBankViewpager.getCurrentItem() + 1);
                                    }
                                });
                                fragments.add(doubleSelectFragment);
                                testIndex++;

                                break;
                            case 3:

                                FillBankFragment fillBankFragment = new FillBankFragment();
                                Bundle fillbankBundle = new Bundle();
                                // While isWrite is false each fill-in item is removed from the
                                // unanswered count before any cache check.
                                if (isWrite == false) {
                                    unDoneNum--;
                                }
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_fillbank_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_fillbank_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    // Either cached text or images mark the item done and lower
                                    // the count.
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;


                                    }
                                }

                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                fillbankBundle.putParcelable("fillbank", testBean.getSon().get(i).getExtend().get(j));
                                fillbankBundle.putInt("SumIndex", testBean.getNums());
                                fillbankBundle.putBoolean("isWrite", isWrite);
                                fillbankBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                fillbankBundle.putInt("pagerIndex", i);
                                fillbankBundle.putInt("testInfoIndex", j);
                                fillBankFragment.setArguments(fillbankBundle);
                                // Unlike the past-paper version, a done item reporting finished
                                // again still stores its new text or images, so edits after the
                                // first answer are kept; only a change between done and undone
                                // moves unDoneNum.
                                fillBankFragment.setOnIsFinishListener(new FillBankFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(fillBankFragment);
                                testIndex++;

                                break;
                            case 4:
                                WriteTranslateFragment writeTranslateFragment = new WriteTranslateFragment();
                                Bundle writeTranslateBundle = new Bundle();
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_write_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_write_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                writeTranslateBundle.putParcelable("writeTranslate", testBean.getSon().get(i).getExtend().get(j));
                                writeTranslateBundle.putInt("SumIndex", testBean.getNums());
                                writeTranslateBundle.putBoolean("isWrite", isWrite);
                                writeTranslateBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                writeTranslateBundle.putInt("pagerIndex", i);
                                writeTranslateBundle.putInt("testInfoIndex", j);
                                writeTranslateFragment.setArguments(writeTranslateBundle);
                                // Same three-way handling as the fill-in page: first finish lowers
                                // the count, un-finishing raises it, and re-finishing only updates
                                // the stored answer.
                                writeTranslateFragment.setOnIsFinishListener(new WriteTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(writeTranslateFragment);
                                testIndex++;
                                break;
                            case 5:
                                DataAnalysisFragment dataAnalysisFragment = new DataAnalysisFragment();
                                Bundle dataAnalysisBundle = new Bundle();
                                if (isReadCache) {
                                    String imgAnswer = mCache.getAsString("test_data_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    String textAnswer = mCache.getAsString("test_data_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(textAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswercontent(textAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(1);
                                    }
                                    if (!TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setAnswerImg(imgAnswer);
                                        testBean.getSon().get(i).getExtend().get(j).setIsWrite(2);
                                    }
                                    if (!TextUtils.isEmpty(textAnswer) || !TextUtils.isEmpty(imgAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                        unDoneNum--;
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                dataAnalysisBundle.putParcelable("data_analysis", testBean.getSon().get(i).getExtend().get(j));
                                dataAnalysisBundle.putInt("SumIndex", testBean.getNums());
                                dataAnalysisBundle.putBoolean("isWrite", isWrite);
                                dataAnalysisBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                dataAnalysisBundle.putInt("pagerIndex", i);
                                dataAnalysisBundle.putInt("testInfoIndex", j);
                                dataAnalysisFragment.setArguments(dataAnalysisBundle);
                                // Same three-way handling as the fill-in and write-translate
                                // pages.
                                dataAnalysisFragment.setOnIsFinishListener(new DataAnalysisFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, List<String> imgList) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                                unDoneNum++;
                                            } else {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).setAnswerImg(JSON.toJSONString(imgList));
                                                }
                                            }
                                        }
                                    }
                                });
                                fragments.add(dataAnalysisFragment);
                                testIndex++;
                                break;
                            case 6:
                                ConditionJudgmentFragment conditionJudgmentFragment = new ConditionJudgmentFragment();
                                Bundle conditionJudgmentBundle = new Bundle();
                                // The cached judgment value is restored as the answer and counts
                                // once.
                                if (isReadCache) {
                                    String conditionJudgmentAnswer = mCache.getAsString("test_conditionjudgment_" + testBean.getSon().get(i).getExtend().get(j).getTest_number());
                                    if (!TextUtils.isEmpty(conditionJudgmentAnswer)) {
                                        testBean.getSon().get(i).getExtend().get(j).setUserAnswer(conditionJudgmentAnswer);
                                        if (testBean.getSon().get(i).getExtend().get(j).getIsFinshe() == 0) {
                                            testBean.getSon().get(i).getExtend().get(j).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                }
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                testBean.getSon().get(i).getExtend().get(j).setTestIndex(testIndex);
                                conditionJudgmentBundle.putParcelable("conditionjudgment", testBean.getSon().get(i).getExtend().get(j));
                                conditionJudgmentBundle.putInt("SumIndex", testBean.getNums());
                                conditionJudgmentBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                conditionJudgmentBundle.putInt("pagerIndex", i);
                                conditionJudgmentBundle.putInt("testInfoIndex", j);
                                conditionJudgmentFragment.setArguments(conditionJudgmentBundle);
                                // The second argument is stored as the answer text; the first
                                // answer marks the item done and lowers the count.
                                conditionJudgmentFragment.setBackAnswerListener(new ConditionJudgmentFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int position, int answer) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).setUserAnswer("" + answer);
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getIsFinshe() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).setIsFinshe(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                conditionJudgmentFragment.setCurrentNextTypeListener(new ConditionJudgmentFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                // An empty answer-time callback, as in the past-paper listener.
                                conditionJudgmentFragment.setAnswerTimeListener(new ConditionJudgmentFragment.AnswerTimeListener() {
                                    @Override
                                    public void onAnswerTimeClick(int testIndex, long timeType) {

                                    }
                                });
                                fragments.add(conditionJudgmentFragment);
                                testIndex++;
                                break;
                            case 7:

                                // The group's page position is set before its parts; each part's
                                // fragmentIndex is its position inside the group.
                                YDLJFragment ydljFragment = new YDLJFragment();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                for (int s = 0; s < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); s++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setFragmentIndex(s);


                                    if (isReadCache) {
                                        // Per-part key: test number, "_" and the part index.
                                        String answer = mCache.getAsString("test_ydlj_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + s);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setUserAnswer(answer);
                                            if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(j).getChildren().get(s).setIsFinish(1);
                                                unDoneNum--;
                                            }
                                        }

                                    }

                                    testIndex++;
                                }
                                Bundle ydljBundle = new Bundle();
                                ydljBundle.putParcelable("ydlj", testBean.getSon().get(i).getExtend().get(j));

                                ydljBundle.putInt("SumIndex", testBean.getNums());
                                ydljBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                ydljBundle.putInt("pagerIndex", i);
                                ydljBundle.putInt("testInfoIndex", j);
                                ydljFragment.setArguments(ydljBundle);
                                // The first argument picks the part and the second becomes its
                                // answer; each part counts toward unDoneNum once.
                                ydljFragment.setBackAnswerListener(new YDLJFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int testIndex, int answer) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).setUserAnswer(answer + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(testIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                ydljFragment.setCurrentNextTypeListener(new YDLJFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(ydljFragment);
                                break;
                            case 8:
                                // Here the group's page position is set after its parts; the value
                                // is the same, since the parts loop does not touch fragmentIndex.
                                WXTKFragment wxtkFragment = new WXTKFragment();
                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String answer = mCache.getAsString("test_wxtk_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setUserAnswer(answer);
                                            if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsFinish(1);
                                                unDoneNum--;
                                            }
                                        }

                                    }
                                    testIndex++;
                                }


                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                Bundle wxtkBundle = new Bundle();
                                wxtkBundle.putParcelable("wxtk", testBean.getSon().get(i).getExtend().get(j));

                                wxtkBundle.putInt("SumIndex", testBean.getNums());
                                wxtkBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                wxtkBundle.putInt("pagerIndex", i);
                                wxtkBundle.putInt("testInfoIndex", j);
                                wxtkFragment.setArguments(wxtkBundle);
                                // Per-part answers are stored as text; each part is counted done
                                // on its first answer.
                                wxtkFragment.setBackAnswerListener(new WXTKFragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int positionIndex, int answerIndex) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setUserAnswer(answerIndex + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                wxtkFragment.setCurrentNextTypeListener(new WXTKFragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(wxtkFragment);
                                break;
                            case 9:

                                YDLJ7x5Fragment ydlj7x5Fragment = new YDLJ7x5Fragment();

                                // Seven-from-five parts get consecutive question numbers and
                                // restore from "test_7x5_" keys.
                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String answer = mCache.getAsString("test_7x5_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);

                                        if (!TextUtils.isEmpty(answer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setUserAnswer(answer);

                                            if (testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).getIsFinish() == 0) {
                                                testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setIsFinish(1);
                                                unDoneNum--;
                                            }
                                        }
                                    }
                                    testIndex++;
                                }

                                Bundle ydlj7x5Bundle = new Bundle();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                ydlj7x5Bundle.putParcelable("ydlj_7x5", testBean.getSon().get(i).getExtend().get(j));
                                ydlj7x5Bundle.putInt("SumIndex", testBean.getNums());
                                ydlj7x5Bundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                ydlj7x5Bundle.putInt("pagerIndex", i);
                                ydlj7x5Bundle.putInt("testInfoIndex", j);
                                ydlj7x5Fragment.setArguments(ydlj7x5Bundle);
                                // Same per-part handling as the reading and cloze groups.
                                ydlj7x5Fragment.setBackAnswerListener(new YDLJ7x5Fragment.BackAnswerListener() {
                                    @Override
                                    public void onBackAnswerClick(int positionIndex, int answerIndex) {

                                        testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setUserAnswer(answerIndex + "");
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).getIsFinish() == 0) {
                                            testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(positionIndex).setIsFinish(1);
                                            unDoneNum--;
                                        }
                                    }
                                });
                                ydlj7x5Fragment.setCurrentNextTypeListener(new YDLJ7x5Fragment.CurrentNextTypeListener() {
                                    @Override
                                    public void onCurrentNextTypeClick() {
                                        mHandler.sendEmptyMessage(0);
                                    }
                                });
                                fragments.add(ydlj7x5Fragment);
                                break;
                            case 11:
                                EnglishTranslateFragment englishTranslateFragment = new EnglishTranslateFragment();
                                testBean.getSon().get(i).getExtend().get(j).setFragmentIndex(fragmentIndex);
                                fragmentIndex++;
                                // Parts are numbered and restored from the English-translate keys;
                                // restoring fills text and image fields only, leaving completion
                                // and unDoneNum as the reply had them.
                                for (int k = 0; k < testBean.getSon().get(i).getExtend().get(j).getChildren().size(); k++) {
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setTestIndex(testIndex);
                                    testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setFragmentIndex(k);

                                    if (isReadCache) {
                                        String imgAnswer = mCache.getAsString("test_englishTranslate_img_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);
                                        String textAnswer = mCache.getAsString("test_englishTranslate_content_" + testBean.getSon().get(i).getExtend().get(j).getTest_number() + "_" + k);
                                        if (!TextUtils.isEmpty(textAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setAnswercontent(textAnswer);
                                        }

                                        if (!TextUtils.isEmpty(imgAnswer)) {
                                            testBean.getSon().get(i).getExtend().get(j).getChildren().get(k).setAnswerImg(imgAnswer);
                                        }
                                    }
                                    testIndex++;
                                }
                                Bundle englishTranslateBundle = new Bundle();
                                englishTranslateBundle.putParcelable("english_translate", testBean.getSon().get(i).getExtend().get(j));
                                englishTranslateBundle.putBoolean("isWrite", isWrite);
                                englishTranslateBundle.putInt("SumIndex", testBean.getNums());
                                englishTranslateBundle.putString("questionHeader", testBean.getSon().get(i).getSon_name());
                                englishTranslateBundle.putInt("pagerIndex", i);
                                englishTranslateBundle.putInt("testInfoIndex", j);
                                englishTranslateFragment.setArguments(englishTranslateBundle);
                                // Per-part finish bookkeeping; for kind 2 the string is stored
                                // directly as the image value, and only changes between done and
                                // undone move the count.
                                englishTranslateFragment.setOnIsFinishListener(new EnglishTranslateFragment.onIsFinishListener() {
                                    @Override
                                    public void onIsFinishClick(int isFinish, int writeKind, String answerContent, int position) {
                                        if (testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).getIsFinish() == 0) {
                                            if (isFinish == 1) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsFinish(1);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswerImg(answerContent);
                                                }

                                                unDoneNum--;
                                            }
                                        } else {
                                            if (isFinish == 0) {
                                                testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsFinish(0);
                                                if (writeKind == 1) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(1);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswercontent(answerContent);
                                                } else if (writeKind == 2) {
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setIsWrite(2);
                                                    testBean.getSon().get(finalI).getExtend().get(finalJ).getChildren().get(position).setAnswerImg(answerContent);
                                                }
                                                unDoneNum++;
                                            }
                                        }
                                    }
                                });
                                fragments.add(englishTranslateFragment);
                                break;
                        }
                    }
                }
            }

            // The result page is appended last and keeps a reference to testBean in its arguments.
            testResultFragment = new TestResultFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("testBean", testBean);
            testResultFragment.setArguments(bundle);
            fragments.add(testResultFragment);
            // Same jump logic as the past-paper listener, with zongHe in the role of isChild and
            // pagerIndex as the page to select; an unknown type only selects the page.
            testResultFragment.setBackIndexListener(new TestResultFragment.BackIndexListener() {
                @Override
                public void onBackIndexClick(int fragmentType, int zongHe, int pagerIndex, int childIndex) {
                    if (zongHe == 1) {

                        testBankViewpager.setCurrentItem(pagerIndex);
                        switch (fragmentType) {
                            case 7:
                                ((YDLJFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 8:
                                ((WXTKFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 9:
                                ((YDLJ7x5Fragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 10:
                                ((LogicGroupFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                            case 11:
                                ((EnglishTranslateFragment) fragments.get(pagerIndex)).setCurrentView(childIndex);
                                break;
                        }
                    } else {
                        testBankViewpager.setCurrentItem(pagerIndex);
                    }

                    if (answerCardPopWindows != null) {
                        answerCardPopWindows.dismiss();
                    }


                }
            });
            // Same submit paths as the past-paper listener: type "1" to TestReportActivity with
            // seconds, type "2" to MockResultActivity with the elapsed countdown and milliseconds.
            testResultFragment.setOnSubmitListener(new TestResultFragment.onSubmitListener() {
                @Override
                public void onSubmitClick() {

                    if (testPagerType.equals("1")) {
                        if (mTimeHandler != null) {
                            mTimeHandler.removeMessages(0);
                        }
                        isTime = false;
                        startActivity(new Intent(TestBankStrActivity.this, TestReportActivity.class).putExtra("testBeanStr",
                                JSON.toJSONString(testBean)).putExtra("useTime", baseTimer).putExtra("id", id).putExtra("mc_id", mc_id)
                                .putExtra("reportType", testPagerType).putExtra("isSubmit", true).putExtra("isWrite", isWrite).putExtra("submitTime", System.currentTimeMillis() / 1000));
                        finish();
                    } else if (testPagerType.equals("2")) {
                        if (mTimeHandler != null) {
                            mTimeHandler.removeMessages(0);
                        }
                        isTime = false;
                        startActivity(new Intent(TestBankStrActivity.this, MockResultActivity.class).putExtra("testBeanStr", JSON.toJSONString(testBean)).putExtra("useTime", sumTime - baseTimer).putExtra("id", id).putExtra("reportType", testPagerType).putExtra("isWrite", isWrite).putExtra("isLast", isLast).putExtra("subjectIndex", subjectIndex).putExtra("url", url).putExtra("is_report", is_report).putExtra("comments_rules", comments_rules).putExtra("m_id", m_id).putExtra("is_auto_correct", is_auto_correct).putExtra("pro_type", pro_type).putExtra("scene_num", scene_num).putExtra("correction_url", correction_url).putExtra("is_correction", is_correction).putExtra("mc_id", mc_id).putExtra("is_repair", is_repair).putExtra("child_type", child_type).putExtra("is_write_free", is_write_free).putExtra("write_newsprice", write_newsprice).putExtra("submitTime", System.currentTimeMillis()));
                        finish();
                    }

                }
            });
            // The adapter shares the fragments list, so positions match the recorded page indices.
            testBankViewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));

            testBankViewpager.setOffscreenPageLimit(3);
            testBankViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {

                    // Selecting the last page refreshes the result page with the current paper and
                    // unanswered count.
                    if (i + 1 == fragments.size()) {


                        testResultFragment.updateData(testBean, unDoneNum);
                    }
                    currentIndex = i;
                    if (fragments.get(i) instanceof TestHintFragment) {
                        mTestBankToolbarPaper.setEnabled(false);
                    } else {
                        mTestBankToolbarPaper.setEnabled(true);
                    }

                    // start_time is the seconds since the last page change rather than a start
                    // moment; for a countdown that moved from 1800 to 1742 it is 58.
                    long start_time = 0;
                    if (timeType == 1) {
                        start_time = baseTimer - oldTime;
                        oldTime = baseTimer;
                    } else if (timeType == 2) {
                        start_time = oldTime - baseTimer;
                        oldTime = baseTimer;
                    }
                    // positionIndex is the page before the selected one; 0, the first hint page,
                    // is never charged.
                    int positionIndex = currentIndex - 1;
                    Log.i("timetimetimetimetime", "onPageSelected:--> " + start_time);
                    // The seconds are added to the stored use_time of the item behind that page; a
                    // group page charges the group item.
                    if (positionIndex > 0) {
                        if (fragments.get(positionIndex) instanceof SingleSelectFragment) {
                            SingleSelectFragment singleSelectFragment = (SingleSelectFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().get(singleSelectFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(singleSelectFragment.getPagerIndex()).getExtend().get(singleSelectFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof DoubleSelectFragment) {
                            DoubleSelectFragment doubleSelectFragment = (DoubleSelectFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().get(doubleSelectFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(doubleSelectFragment.getPagerIndex()).getExtend().get(doubleSelectFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof ConditionJudgmentFragment) {
                            ConditionJudgmentFragment conditionJudgmentFragment = (ConditionJudgmentFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().get(conditionJudgmentFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(conditionJudgmentFragment.getPagerIndex()).getExtend().get(conditionJudgmentFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof DataAnalysisFragment) {
                            DataAnalysisFragment dataAnalysisFragment = (DataAnalysisFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().get(dataAnalysisFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(dataAnalysisFragment.getPagerIndex()).getExtend().get(dataAnalysisFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof FillBankFragment) {
                            FillBankFragment fillBankFragment = (FillBankFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().get(fillBankFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(fillBankFragment.getPagerIndex()).getExtend().get(fillBankFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof LogicGroupFragment) {
                            LogicGroupFragment logicGroupFragment = (LogicGroupFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().get(logicGroupFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(logicGroupFragment.getPagerIndex()).getExtend().get(logicGroupFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof WriteTranslateFragment) {
                            WriteTranslateFragment writeTranslateFragment = (WriteTranslateFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().get(writeTranslateFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(writeTranslateFragment.getPagerIndex()).getExtend().get(writeTranslateFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof WXTKFragment) {
                            WXTKFragment wxtkFragment = (WXTKFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().get(wxtkFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(wxtkFragment.getPagerIndex()).getExtend().get(wxtkFragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof YDLJ7x5Fragment) {
                            YDLJ7x5Fragment ydlj7x5Fragment = (YDLJ7x5Fragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().get(ydlj7x5Fragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(ydlj7x5Fragment.getPagerIndex()).getExtend().get(ydlj7x5Fragment.getTestInfoIndex()).setUse_time(use_time);

                        } else if (fragments.get(positionIndex) instanceof YDLJFragment) {
                            YDLJFragment ydljFragment = (YDLJFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().get(ydljFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(ydljFragment.getPagerIndex()).getExtend().get(ydljFragment.getTestInfoIndex()).setUse_time(use_time);
                        } else if (fragments.get(positionIndex) instanceof EnglishTranslateFragment) {

                            EnglishTranslateFragment englishTranslateFragment = (EnglishTranslateFragment) fragments.get(positionIndex);
                            long use_time = testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().get(englishTranslateFragment.getTestInfoIndex()).getUse_time();
                            use_time += start_time;
                            testBean.getSon().get(englishTranslateFragment.getPagerIndex()).getExtend().get(englishTranslateFragment.getTestInfoIndex()).setUse_time(use_time);
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });


            // Past-paper data through this listener counts up from zero; mock data counts down
            // from the server's numbers.
            if (testPagerType.equals("1")) {
                timeType = 1;
                oldTime = 0;
                initTime();
            } else if (testPagerType.equals("2")) {

                timeType = 2;


                // Copied from the mock info before the is_repair branch.
                down_start_time = bean.getMock_info().getDown_start_time();
                is_downtime_voice = bean.getMock_info().getIs_downtime_voice();
                downtime_voice = bean.getMock_info().getDowntime_voice();

                // A live exam (is_repair 0) counts down what is left on the server clock:
                // now_end_time 10000 and now_time 8200 give 1800 seconds, shown as 30:00.
                if (is_repair == 0) {
                    endTime = bean.getMock_info().getNow_end_time();

                    baseTimer = bean.getMock_info().getNow_end_time() - bean.getMock_info().getNow_time();

                    // A negative remainder means the end time has passed, so the user is told and
                    // the screen closes without starting the clock. Zero still starts it; the
                    // first tick takes it to -1 and submits automatically.
                    if (baseTimer < 0) {
                        Toast.makeText(TestBankStrActivity.this, "本次考试已结束！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {

                        // sumTime keeps the starting remainder for the elapsed time sent with the
                        // result, and oldTime starts equal to it so the first page change charges
                        // only seconds actually used.
                        sumTime = baseTimer;
                        oldTime = baseTimer;
                        initTime();
                        // Set after the clock starts, so later showTime replies from onResume may
                        // resync the countdown.
                        isStartTime = true;
                    }
                } else {
                    // Any other is_repair value counts down the full scheduled span, end time
                    // minus start time, without using the current time: start 3600 and end 7200
                    // give 3600 seconds.
                    endTime = bean.getMock_info().getNow_end_time();

                    baseTimer = bean.getMock_info().getNow_end_time() - bean.getMock_info().getStart_time();
                    sumTime = baseTimer;
                    oldTime = baseTimer;
                    initTime();
                    // isStartTime is set here as well, although onResume requests no resync while
                    // is_repair is not 0.
                    isStartTime = true;
                }


            }

        }

        @Override
        public void onException(String tag, Exception e) {
            TestBankStrActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError apiError) {
            TestBankStrActivity.this.onApiError(tag, apiError);
        }
    }

}
