/*
 * Shows one multiple-choice test-bank question with its options, the correct and chosen answers,
 * knowledge tags, timing stats and an optional video analysis. onCreateView reads everything from
 * the arguments bundle and fills the views. For a question with a video it only sets isInit. The
 * player is wired later, on the first visible moment (setUserVisibleHint or onResume), by
 * findIdAndNew and then initVideo. Playback starts when the user taps the video cover, which calls
 * play. isPlay records that the fragment paused the player so onResume can resume it, and
 * onDestroyView tears the player down.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerMediaController;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.TestBankPlayerMediaController;
import cn.com.garrivo.success.Video.util.PolyvErrorMessageUtils;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.Lesson.CourseListengFullActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.DoubleQuestionAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.TimeUtils;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.MathText;
import cn.leo.click.SingleClick;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;
import com.nex3z.flowlayout.FlowLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ItemDoubleAnswerFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private HtmlTextView itemDoubleMathText;
    private SuperRecyclerView itemDoubleSelectAnswerRecyclerview;
    private LinearLayout testDoubleLookAnalysis;
    private TestQuestionInfo testQuestionInfo;
    private int isCollect;
    /**
     * 1 builds the option adapter in mode 3, any other value in mode 2; DoubleQuestionAdapter
     * decides what each mode means.
     */
    private int isError;
    private TextView selectAnswerTrue;
    private TextView selectAnswerYour;
    private MathText analysisAnswerText;
    private FlowLayout selectSelectAnswerFlow;
    private TextView testAnaluysisSourceTv;
    private LinearLayout testAnaluysisInfoLay;
    private ImageView mVideoMobileContent;
    private ImageView mVideoAlaysisiThumb;
    private LinearLayout mVdeoMobileLayout;
    private TextView testAnaysisDifficultyTv;
    private TextView testAnaysisTypeTv;
    private TextView testAnaysisAverageTv;
    private RecyclerView testAnalysisImgRecyclerview;
    private RecyclerView testBankImgRecyclerview;
    /**
     * Total number of questions, shown as "/N" beside the current index; a missing argument reads
     * as 0 and is raised to 1.
     */
    private int SumIndex;
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private TextView mTestBankHeaderTv;
    private boolean isShowHeader;
    private String headerName;
    private RelativeLayout headerLay;
    private LinearLayout testAnalysisVideoLay;
    /**
     * True while the analysis is hidden behind the look-analysis button; the first tap on that
     * button reveals it and clears the flag, so later taps do nothing.
     */
    private boolean isLook = false;
    private DoubleQuestionAdapter doubleQuestionAdapter;
    private AccountManager mAccountManager;
    /**
     * Set whenever the fragment pauses the player (page hidden, onPause, going full screen) so
     * onResume knows to call onActivityResume; cleared when the player is destroyed.
     */
    private boolean isPlay = false;
    private String[] array = {"整数", "整除、公倍数、公约数", "奇数、偶数", "质数、合数"};
    /**
     * Maps a 0-based option index to its letter, e.g. 2 to "C"; an index of 12 or more throws
     * ArrayIndexOutOfBoundsException in the answer builders below.
     */
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * Pending seek target in milliseconds during a horizontal swipe; 0 means no swipe in progress,
     * and -1 marks a backward target clamped at the start.
     */
    private int fastForwardPos = 0;
    private TextView videoErrorContent;
    LinearLayout videoErrorLayout;
    private TextView videoErrorRetry;

    private int type;

    public ItemDoubleAnswerFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the keys "doubleselect" (the parcelable question), "SumIndex", "questionHeader",
     * "isCollect", "isShowHeader", "isError" and "isLook", then fills every section of the page
     * from the question and returns the freshly inflated root.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_item_double_answer, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        // The arguments and the "doubleselect" entry must be present; testQuestionInfo is
        // dereferenced below with no null check.
        testQuestionInfo = getArguments().getParcelable("doubleselect");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        isShowHeader = getArguments().getBoolean("isShowHeader");
        isError = getArguments().getInt("isError", 0);
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        // A missing or empty header falls back to the default multiple-choice label.
        if (TextUtils.isEmpty(headerName)) {
            headerName = "多选题";
        }
        itemDoubleMathText = (HtmlTextView) view.findViewById(R.id.item_double_math_text);
        itemDoubleSelectAnswerRecyclerview = (SuperRecyclerView)
                view.findViewById(R.id.item_double_select_answer_recyclerview);
        testDoubleLookAnalysis = (LinearLayout) view.findViewById(R.id.test_double_look_analysis);
        selectAnswerTrue = (TextView) view.findViewById(R.id.select_answer_true);
        selectAnswerYour = (TextView) view.findViewById(R.id.select_answer_your);
        testAnalysisVideoLay = (LinearLayout) view.findViewById(R.id.test_analysis_video_lay);
        analysisAnswerText = (MathText) view.findViewById(R.id.analysis_answer_text);
        selectSelectAnswerFlow = (FlowLayout) view.findViewById(R.id.select_select_answer_flow);
        testAnaluysisSourceTv = (TextView) view.findViewById(R.id.test_analuysis_source_tv);
        testAnaluysisInfoLay = (LinearLayout) view.findViewById(R.id.test_analuysis_info_lay);
        mVideoMobileContent = (ImageView) view.findViewById(R.id.video_mobile_content);
        mVideoAlaysisiThumb = (ImageView) view.findViewById(R.id.video_alaysisi_thumb);
        mVdeoMobileLayout = (LinearLayout) view.findViewById(R.id.video_mobile_layout);
        testAnaysisDifficultyTv = (TextView) view.findViewById(R.id.test_anaysis_difficulty_tv);
        testAnaysisTypeTv = (TextView) view.findViewById(R.id.test_anaysis_type_tv);
        testAnaysisAverageTv = (TextView) view.findViewById(R.id.test_anaysis_average_tv);
        testAnalysisImgRecyclerview = (RecyclerView) view.findViewById(R.id.test_analysis_img_recyclerview);
        testBankImgRecyclerview = (RecyclerView) view.findViewById(R.id.test_bank_img_recyclerview);
        mTestBankSumNum = (TextView) view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = (TextView) view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = (TextView) view.findViewById(R.id.test_bank_header_tv);
        headerLay = (RelativeLayout) view.findViewById(R.id.test_bank_header_lay);
        mVideoMobileContent.setOnClickListener(this);
        testDoubleLookAnalysis.setOnClickListener(this);
        if (!isShowHeader) {
            headerLay.setVisibility(View.GONE);
        } else {
            headerLay.setVisibility(View.VISIBLE);
        }
        mTestBankSumNum.setText("/" + SumIndex);
        // A test index of 0 is shown as question 1; any other value is shown unchanged.
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        }
        mTestBankHeaderTv.setText(headerName);
        analysisAnswerText.setText(getActivity(), testQuestionInfo.getAnalysis_mathml());
        itemDoubleMathText.setHtml(testQuestionInfo.getTitle_mathml());

        // Each image list gets a vertical RecyclerView only when it is non-null and non-empty;
        // otherwise the list view is collapsed with GONE.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            TestBankImgAdapter singleBankImgAdapter = new
                    TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            testBankImgRecyclerview.setAdapter(singleBankImgAdapter);
            testBankImgRecyclerview.setLayoutManager(linearLayoutManager);
        } else {
            testBankImgRecyclerview.setVisibility(View.GONE);
        }
        if (testQuestionInfo.getAnalysis_image() != null && testQuestionInfo.getAnalysis_image().size() > 0) {
            testAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            TestBankImgAdapter singleBankImgAdapter = new
                    TestBankImgAdapter(getActivity(), testQuestionInfo.getAnalysis_image());
            testAnalysisImgRecyclerview.setAdapter(singleBankImgAdapter);
            testAnalysisImgRecyclerview.setLayoutManager(linearLayoutManager);
        } else {
            testAnalysisImgRecyclerview.setVisibility(View.GONE);
        }
        // When isLook is false the analysis is shown at once and the reveal button is hidden; when
        // true the layout's own initial visibilities stay until onClick reveals the analysis.
        isLook = getArguments().getBoolean("isLook");
        if (!isLook) {
            testDoubleLookAnalysis.setVisibility(View.GONE);
            testAnaluysisInfoLay.setVisibility(View.VISIBLE);
        }
        String[] difficulty = {"简单", "较易", "中等", "较难", "困难"};
        String[] difficultyType = {"双证真题", "单证真题", "年终模考", "其他模考", "习题", "估分试题", "每日一练"};
        // Difficulty text comes straight from the question; use_time and avg_time are truncated to
        // int and formatted by TimeUtils.getTime.
        testAnaysisDifficultyTv.setText(testQuestionInfo.getDifficultys());
        testAnaysisTypeTv.setText(TimeUtils.getTime((int) testQuestionInfo.getUse_time()));
        testAnaysisAverageTv.setText(TimeUtils.getTime((int) testQuestionInfo.getAvg_time()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        if (isError == 1) {
            doubleQuestionAdapter = new DoubleQuestionAdapter(getActivity(), testQuestionInfo.getOptions_mathml(), 3);
        } else {
            doubleQuestionAdapter = new DoubleQuestionAdapter(getActivity(), testQuestionInfo.getOptions_mathml(), 2);
        }
        itemDoubleSelectAnswerRecyclerview.setAdapter(doubleQuestionAdapter);
        // The option list is static, so pull-to-refresh and load-more are switched off.
        itemDoubleSelectAnswerRecyclerview.setLoadMoreEnabled(false);
        itemDoubleSelectAnswerRecyclerview.setRefreshEnabled(false);
        itemDoubleSelectAnswerRecyclerview.setLayoutManager(layoutManager);
        // Tags from the three knowledge lists are appended in order (firsts, seconds, others) to
        // the same FlowLayout. Each becomes a 12sp grey chip with padding from dimension
        // resources. A null or empty list adds nothing.
        if (testQuestionInfo.getKnowledge_firsts() != null && testQuestionInfo.getKnowledge_firsts().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_firsts().size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(testQuestionInfo.getKnowledge_firsts().get(i));
                textView.setTextColor(Color.parseColor("#8C98AD"));
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8)
                        , (int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8));
                textView.setTextSize(12);
                textView.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(textView);
            }
        }
        if (testQuestionInfo.getKnowledge_seconds() != null && testQuestionInfo.getKnowledge_seconds().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_seconds().size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(testQuestionInfo.getKnowledge_seconds().get(i));
                textView.setTextColor(Color.parseColor("#8C98AD"));
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8)
                        , (int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8));
                textView.setTextSize(12);
                textView.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(textView);
            }
        }
        if (testQuestionInfo.getKnowledge_others() != null && testQuestionInfo.getKnowledge_others().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_others().size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(testQuestionInfo.getKnowledge_others().get(i));
                textView.setTextColor(Color.parseColor("#8C98AD"));
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8)
                        , (int) getResources().getDimension(R.dimen.dp_12_5)
                        , (int) getResources().getDimension(R.dimen.dp_8));
                textView.setTextSize(12);
                textView.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(textView);
            }
        }
        // The stored answer is a comma-separated list of 0-based option indices, e.g. "0,2,3"
        // becomes "ACD"; a non-numeric entry throws NumberFormatException and a null answer throws
        // NullPointerException.
        String[] multiTrueArray = testQuestionInfo.getAnswer().split(",");
        String multiSelectAnswerStr = "";
        for (int j = 0; j < multiTrueArray.length; j++) {
            multiSelectAnswerStr = multiSelectAnswerStr + Indexarray[Integer.parseInt(multiTrueArray[j])];
        }
        selectAnswerTrue.setText(multiSelectAnswerStr);
        // An isFinshe of 0 shows the unanswered label in grey. Otherwise the letters of every
        // option whose isSelect is 1 are joined in option order, e.g. options 1 and 3 give "BD",
        // coloured blue when the answer was right and red when wrong.
        if (testQuestionInfo.getIsFinshe() == 0) {
            selectAnswerYour.setText("未作答");
            selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
        } else {
            String multiYourAnswerStr = "";
            for (int i = 0; i < testQuestionInfo.getOptions_mathml().size(); i++) {
                if (testQuestionInfo.getOptions_mathml().get(i).getIsSelect() == 1) {
                    multiYourAnswerStr = multiYourAnswerStr + Indexarray[i];
                }
            }
            selectAnswerYour.setText(multiYourAnswerStr);
            if (testQuestionInfo.getIsAnswerTrue() == 1) {
                selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.theme_blue));
            } else {
                selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.btn_red));
            }
        }
        testAnaluysisSourceTv.setText("" + testQuestionInfo.getScore());
        // isInit defers player setup to the first visible moment; a question with video_analysis 0
        // gets no player and its video section is hidden.
        if (testQuestionInfo.getVideo_analysis() == 0) {
            isInit = false;
            testAnalysisVideoLay.setVisibility(View.GONE);
        } else {
            isInit = true;
            testAnalysisVideoLay.setVisibility(View.VISIBLE);
        }
        doubleQuestionAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * True only while a question with a video has not had its player wired yet; initVideo clears
     * it so the setup runs once per created view.
     */
    private boolean isInit = false;

    /**
     * Pager adapters call this as pages change, possibly before onCreateView runs. In that case
     * isInit still holds its default false and videoView is null, so neither branch acts. Becoming
     * visible wires a pending player; becoming hidden pauses an existing one.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
        } else {
            if (videoView != null) {
                videoView.pause();
                isPlay = true;
            }
        }
    }

    /**
     * Only the visible page reacts: it wires a pending player, resumes one this fragment paused,
     * and lets the controller restore its state.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
            if (isPlay) {
                videoView.onActivityResume();
            }
            if (mediaController != null) {
                mediaController.resume();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses whenever the host pauses, visible or not, and marks isPlay so the next visible
        // onResume restarts playback.
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling videoView makes the later pause paths skip it. Resetting isPlay stops onResume
        // from calling onActivityResume on a player that no longer exists.
        super.onDestroyView();
        if (videoView != null) {
            videoView.destroy();
            videoView = null;
            isPlay = false;
        }
    }

    /**
     * Looks up the player views in the root inflated by onCreateView, so it must run after that.
     * It attaches the controller and buffering indicator to the PolyvVideoView before initVideo
     * registers listeners on these fields.
     */
    private void findIdAndNew() {
        videoErrorLayout = (LinearLayout) view.findViewById(R.id.video_error_layout);
        videoErrorContent = (TextView) view.findViewById(R.id.video_error_content);
        videoErrorRetry = (TextView) view.findViewById(R.id.video_error_retry);
        viewLayout = view.findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) view.findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = (TestBankPlayerMediaController) view.findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) view.findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) view.findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) view.findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) view.findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * 初始化videoView
     */
    private void initVideo() {
        // Uses the fields set by findIdAndNew, so it must run after that method; the flags
        // configure playback before any vid is set by play.
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        // Once the video is prepared, the controller refreshes its views for the new media.
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });

        // Returning true marks every info event as handled here, with no further action.
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });
        //播放器扩展事件
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            public void onBufferTimeout(int time, int bufferSize) {
                Toast.makeText(getActivity(), "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        // Status codes below 60 raise a short toast with the code; 60 and above are only logged.
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            public void onStatus(int statusCode) {
                if (statusCode < 60) {
                    Toast.makeText(getActivity(), "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", statusCode));
                }
            }
        });
        // Builds a readable message from the SDK reason plus the raw code, shows it on the error
        // overlay and returns true to mark the error handled.
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int what) {
                String errorHint = PolyvErrorMessageUtils.getPlayErrorMessage(what);
                errorHint += "(error code " + what + ")";
                showErrorView(errorHint);
                return true;
            }
        });

        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
            }
        });


        // Each left-side upward gesture raises brightness by 5, capped at 100, e.g. 97 becomes
        // 100. Like all gesture handlers here it is ignored while the controller is locked.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    int right = videoView.getBrightness(getActivity()) + 5;
                    if (right > 100) {
                        right = 100;
                    }
                    videoView.setBrightness(getActivity(), right);
                    lightView.setViewLightValue(right, click);
                }
            }
        });

        // Each left-side downward gesture lowers brightness by 5, floored at 0, e.g. 3 becomes 0.
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    int right = videoView.getBrightness(getActivity()) - 5;
                    if (right < 0) {
                        right = 0;
                    }
                    videoView.setBrightness(getActivity(), right);
                    lightView.setViewLightValue(right, click);
                }
            }
        });

        // Each right-side upward gesture raises volume by 10, capped at 100, e.g. 95 becomes 100.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    int right = videoView.getVolume() + 10;
                    if (right > 100) {
                        right = 100;
                    }
                    videoView.setVolume(right);
                    volumeView.setViewVolumeValue(right, click);
                }
            }
        });

        // Each right-side downward gesture lowers volume by 10, floored at 0.
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    int right = videoView.getVolume() - 10;
                    if (right < 0) {
                        right = 0;
                    }
                    videoView.setVolume(right);
                    volumeView.setViewVolumeValue(right, click);
                }
            }
        });

        // The first callback of a swipe seeds the target from the current position. Each move
        // steps it back 10000 ms, and a target at or below 0 becomes -1 so the next callback does
        // not mistake it for "no swipe" and reseed. On release the target is clamped to 0, sought,
        // playback restarts if finished, and the marker resets. Example: from 25000, moves give
        // 15000, 5000, then -1; release seeks to 0.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (click) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState())
                            videoView.start();
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10000;
                        if (fastForwardPos <= 0)
                            fastForwardPos = -1;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), click, false);
                }
            }
        });

        // Mirror of the left swipe: each move adds 10000 ms clamped to the duration, e.g. with a
        // 60000 ms video at 55000 one move gives 60000. Release clamps again, seeks, restarts a
        // finished video and resets the marker to 0.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            public void callback(boolean down, boolean click) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0)
                        fastForwardPos = videoView.getCurrentPosition();
                    if (click) {
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState())
                           videoView.start();
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration())
                            fastForwardPos = videoView.getDuration();
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), click, true);
                }
            }
        });

        // A single tap toggles the controller, but only while the player is in a playback state.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            public void callback(boolean down, boolean click) {
                if (videoView.isInPlaybackState()) {
                    if (mediaController != null) {
                        if (mediaController.isShowing()) {
                            mediaController.hide();
                        } else {
                            mediaController.show();
                        }
                    }
                }
            }
        });

        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {

            }
        });

        // Retry only hides the error overlay; it does not call play again.
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View view) {
                videoErrorLayout.setVisibility(View.GONE);
            }
        });

        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean isPause) {

            }
        });

        // Pauses the inline player and marks isPlay before opening the full-screen activity with
        // the question's vid, index "1" and request code 300.
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                if (videoView != null) {
                    videoView.pause();
                    isPlay = true;
                }
                startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class)
                        .putExtra("vid", testQuestionInfo.getVideo_vid())
                        .putExtra("index", "1"), 300);
            }
        });

        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                finish();
            }
        });

        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {

            }
        });
        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int statusCode) {

            }
        });
        // Clearing the flag stops later visibility or resume events from re-registering all these
        // listeners.
        isInit = false;
    }

    /**
     * An empty vid returns before anything is released. Otherwise the previous playback is
     * released and the overlays hidden, then one branch is chosen. If the account's iswatch flag
     * is 1, network state 0 shows the data-usage dialog instead of playing and any other state
     * plays at once. Else a cached request plays directly. Else the preview is shown and playback
     * waits for its start callback.
     */
    public void play(final String vid, final int bitrate, final boolean isCached, final boolean isMustFromLocal) {
        if (TextUtils.isEmpty(vid))
            return;
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        if (mAccountManager.getiswatch() == 1) {
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {
                showNetPlay();
            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            }
        } else if (isCached) {
            videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
        } else {
            firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
                }
            });
            firstStartView.show(vid);
        }
    }

    public void showErrorView(String msg) {
        // Uses views looked up in findIdAndNew, so it only works after the player was wired.
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(msg);
    }

    /**
     * 网络提醒弹框
     */
    public void showNetPlay() {
        // The OK button only dismisses the dialog; playback is not started from here.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("网络提醒");
        builder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。" +
                "如想继续播放，请在设置内进行设置。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @SingleClick
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Host code can check this before calling the getters below, which dereference the question
     * without a null check.
     */
    public boolean isInitData() {
        return null != testQuestionInfo;
    }

    /**
     * Serialises the current question with fastjson, including any isSelect marks on its options.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    /**
     * Handles two views. The look-analysis button switches the adapter to mode 2 and reveals the
     * analysis once. The video cover hides the thumbnail and cover, then plays the question's vid
     * with bitrate 0, isCached true and isMustFromLocal false. That tap relies on findIdAndNew
     * having already run.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.test_double_look_analysis) {
            if (isLook) {
                doubleQuestionAdapter.setSelectType(2);
                doubleQuestionAdapter.notifyDataSetChanged();
                testDoubleLookAnalysis.setVisibility(View.GONE);
                testAnaluysisInfoLay.setVisibility(View.VISIBLE);
                isLook = false;
            }
        } else if (id == R.id.video_mobile_content) {
            mVideoAlaysisiThumb.setVisibility(View.GONE);
            mVdeoMobileLayout.setVisibility(View.GONE);
            play(testQuestionInfo.getVideo_vid(), 0, true, false);

        }
    }
}
