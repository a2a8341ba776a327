/*
 * Shows the worked analysis of one answered question in a question bank. It lists the options with
 * the correct and chosen answers marked, the answer letters, the score and timing figures,
 * knowledge tags, analysis text and images, and optional HTML. It can also play an analysis video
 * with the Polyv player. onCreateView reads the arguments, fills every view and sets isInit when
 * the question has a video. The first time the page is visible, setUserVisibleHint or onResume
 * runs findIdAndNew and then initVideo; initVideo clears isInit so the player is wired only once.
 * A tap on the video cover calls play. Pause and destroy follow the fragment lifecycle.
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
import cn.com.garrivo.success.bean.TestBank.TestQuestionChildBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.Lesson.CourseListengFullActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.EnglishSelectAdapter;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.TimeUtils;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.widget.MathText;
import cn.leo.click.SingleClick;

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

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * One page per question, built only from the two parcelables and two flags in its arguments. The
 * player fields stay null until the page first becomes visible with a video to show.
 */
public class WXTKAlaysisItemFragment extends BaseFragment implements View.OnClickListener {
    private TestQuestionChildBean testQuestionChildBean;
    private TestQuestionInfo testQuestionInfo;
    /**
     * When true, the answers and analysis stay hidden behind the reveal button until it is
     * clicked; onClick clears it after revealing.
     */
    private boolean isLook = false;
    /**
     * Turns a zero-based option index into its letter, so the answer string "2" shows as "C".
     * Parsed indices must lie in 0 to 11, or the lookup throws.
     */
    public  String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    //试题解析
    private RecyclerView wxtkItemAlaysisRecyclerview;
    private LinearLayout testLookAnalysis, testAnalysisVideoLay;
    private TextView selectAnswerTrue, selectAnswerYour;
    private MathText analysisAnswerText;
    private FlowLayout selectSelectAnswerFlow;
    private TextView testAnaluysisSourceTv;
    private LinearLayout testAnaluysisInfoLay;
    private ImageView mVideoMobileContent, mVideoAlaysisiThumb;
    private LinearLayout mVdeoMobileLayout;
    private TextView testAnaysisDifficultyTv, testAnaysisTypeTv, testAnaysisAverageTv;
    private RecyclerView testAnalysisImgRecyclerview;
    private TextView allTranslateTitle;
    private HtmlTextView allTranslateText;
    private EnglishSelectAdapter selectQuestionAdapter;
    /**
     * isError comes from the arguments and picks how the option adapter is built; 1 builds it with
     * no chosen or correct index.
     */
    private int isCollect, isError;
    private AccountManager mAccountManager;
    /**
     * Kept so that findIdAndNew, which runs later than onCreateView, can look up the player views
     * in the same inflated layout.
     */
    private View view;

    /**
     * True from onCreateView until initVideo finishes, and only when the question has an analysis
     * video. It makes sure both visibility paths bind and configure the player once per view.
     */
    private boolean isInit = false;
    /**
     * Set whenever the video is paused by this class, whether by going invisible, by onPause or by
     * the full-screen button. onResume then calls onActivityResume on the player.
     */
    private boolean isPlay = false;
    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * Seek target built up during a horizontal swipe. Zero means no swipe is in progress, so the
     * first swipe event reads the current position. Both swipe listeners share it and reset it to
     * 0 when the finger lifts.
     */
    private int fastForwardPos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wxtkalaysis_item, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        // getArguments must hold both parcelables and the flag. testQuestionInfo and
        // testQuestionChildBean are used without null checks all through this method.
        testQuestionChildBean = getArguments().getParcelable("wxtkItem");
        testQuestionInfo = getArguments().getParcelable("testQuestionInfo");
        isLook = getArguments().getBoolean("isLook");
        isError = getArguments().getInt("isError", 0);

        wxtkItemAlaysisRecyclerview = view.findViewById(R.id.wxtk_item_alaysis_recyclerview);
        testLookAnalysis = view.findViewById(R.id.test_look_analysis);
        selectAnswerTrue = view.findViewById(R.id.select_answer_true);
        selectAnswerYour = view.findViewById(R.id.select_answer_your);
        testAnalysisVideoLay = view.findViewById(R.id.test_analysis_video_lay);
        analysisAnswerText = view.findViewById(R.id.analysis_answer_text);
        selectSelectAnswerFlow = view.findViewById(R.id.select_select_answer_flow);
        testAnaluysisSourceTv = view.findViewById(R.id.test_analuysis_source_tv);
        testAnaluysisInfoLay = view.findViewById(R.id.test_analuysis_info_lay);
        mVideoMobileContent = view.findViewById(R.id.video_mobile_content);
        mVideoAlaysisiThumb = view.findViewById(R.id.video_alaysisi_thumb);
        mVdeoMobileLayout = view.findViewById(R.id.video_mobile_layout);
        testAnaysisDifficultyTv = view.findViewById(R.id.test_anaysis_difficulty_tv);
        testAnaysisTypeTv = view.findViewById(R.id.test_anaysis_type_tv);
        testAnaysisAverageTv = view.findViewById(R.id.test_anaysis_average_tv);
        testAnalysisImgRecyclerview = view.findViewById(R.id.test_analysis_img_recyclerview);
        mVideoMobileContent.setOnClickListener(this);
        testLookAnalysis.setOnClickListener(this);
        allTranslateTitle = view.findViewById(R.id.analysis_all_translate_tilte);
        allTranslateText = view.findViewById(R.id.analysis_all_translate_text);

        // The HTML is rendered with an image getter bound to the same text view, so images in the
        // markup are fetched and drawn inline. An empty or null string leaves both views with
        // their layout visibility.
        if (!TextUtils.isEmpty(testQuestionInfo.getAnalysis_mathml())) {//全文翻译
            allTranslateText.setVisibility(View.VISIBLE);
            allTranslateTitle.setVisibility(View.VISIBLE);
            allTranslateText.setHtml(testQuestionInfo.getAnalysis_mathml(),
                    new HtmlHttpImageGetter(allTranslateText));
        }

        // In direct mode the reveal button is hidden and the analysis block shown at once. In look
        // mode both keep their layout state until the button is clicked.
        if (!isLook) {
            testLookAnalysis.setVisibility(View.GONE);
            testAnaluysisInfoLay.setVisibility(View.VISIBLE);
        }
        testAnaysisDifficultyTv.setText(testQuestionInfo.getDifficultys());
        // Both times are stored as numbers, narrowed to int and formatted by TimeUtils.getTime.
        // The first shows the question's use time and the second the average time.
        testAnaysisTypeTv.setText(TimeUtils.getTime((int) testQuestionInfo.getUse_time()));
        testAnaysisAverageTv.setText(TimeUtils.getTime((int) testQuestionInfo.getAvg_time()));

        //解析图片
        if (testQuestionInfo.getAnalysis_image() != null && testQuestionInfo.getAnalysis_image().size() > 0) {
            // A list of analysis images is shown vertically; a null or empty list hides the image
            // list.
            testAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            TestBankImgAdapter adapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getAnalysis_image());
            testAnalysisImgRecyclerview.setAdapter(adapter);
            testAnalysisImgRecyclerview.setLayoutManager(manager);
        } else {
            testAnalysisImgRecyclerview.setVisibility(View.GONE);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Outside the wrong-question book, both answer strings are parsed as option indices. An
        // unanswered question passes "-1" as the selected index, and a non-numeric string would
        // throw NumberFormatException.
        if (isError == 1) {//错题本全部填充，最后一个参数为-1
            selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionChildBean.getOption(), -1, 2, -1);
        } else {
            selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionChildBean.getOption(), Integer.parseInt(testQuestionChildBean.getUserAnswer()), 2,
                    Integer.parseInt(testQuestionChildBean.getAnswer()));
        }
        wxtkItemAlaysisRecyclerview.setAdapter(selectQuestionAdapter);
        wxtkItemAlaysisRecyclerview.setLayoutManager(mLayoutManager);

        analysisAnswerText.setText(getActivity(), testQuestionChildBean.getAnalysis());

        // The three knowledge lists are turned into tag chips in the same flow layout, in the
        // order firsts, seconds, others. Each chip gets the same grey text, padding from dimension
        // resources, 12sp text and a tag background; a null or empty list adds nothing.
        if (testQuestionInfo.getKnowledge_firsts() != null && testQuestionInfo.getKnowledge_firsts().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_firsts().size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(testQuestionInfo.getKnowledge_firsts().get(i));
                textView.setTextColor(Color.parseColor("#8C98AD"));
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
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
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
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
                textView.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                textView.setTextSize(12);
                textView.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(textView);
            }
        }

        // The correct answer is always shown as a letter. If the answer is "1", Indexarray[1]
        // gives "B".
        selectAnswerTrue.setText(Indexarray[Integer.parseInt(testQuestionChildBean.getAnswer())]);

        // "-1" marks an unanswered question and shows grey placeholder text. Otherwise the chosen
        // letter is blue when its string equals the answer string and red when it differs, so "1"
        // against "1" is blue and "3" against "1" is red.
        if (testQuestionChildBean.getUserAnswer().equals("-1")) {
            selectAnswerYour.setText("未作答");
            selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.tv_color_a8));
        } else {
            selectAnswerYour.setText(Indexarray[Integer.parseInt(testQuestionChildBean.getUserAnswer())]);
            if (testQuestionChildBean.getUserAnswer().equals(testQuestionChildBean.getAnswer())) {
                selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.theme_blue));
            } else {
                selectAnswerYour.setTextColor(GetResourcesUitils.getColor(getActivity(), R.color.btn_red));
            }
        }
        // The numeric score is turned into text by string concatenation.
        testAnaluysisSourceTv.setText(testQuestionInfo.getScore() + "");

        // A video_analysis of 0 hides the video section and leaves isInit false, so the player is
        // never bound or configured for this page.
        if (testQuestionInfo.getVideo_analysis() == 0) {
            isInit = false;
            testAnalysisVideoLay.setVisibility(View.GONE);
        } else {
            isInit = true;
            testAnalysisVideoLay.setVisibility(View.VISIBLE);
        }
        selectQuestionAdapter.notifyDataSetChanged();
        return view;
    }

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

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
            // isPlay is only set after videoView was bound, so videoView is non-null whenever this
            // runs.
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
        super.onPause();
        // Pauses whenever the host pauses, whether the page is visible or not, and records this in
        // isPlay for onResume.
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player only when it was bound; pages without video, or never shown, have a
        // null videoView.
        if (videoView != null) {
            videoView.destroy();
        }
    }

    /**
     * The error overlay and its retry button are looked up in findIdAndNew, so showErrorView may
     * only run after that.
     */
    LinearLayout videoErrorLayout;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;

    /**
     * Binds the player views from the stored root view and links them. The media controller gets
     * the surrounding layout before it is attached to the video view, and the loading spinner is
     * set as the buffering indicator. It must run before initVideo and play, which use these
     * fields without null checks.
     */
    private void findIdAndNew() {
        videoErrorLayout = view.findViewById(R.id.video_error_layout);
        videoErrorContent = view.findViewById(R.id.video_error_content);
        videoErrorRetry = view.findViewById(R.id.video_error_retry);

        viewLayout = view.findViewById(R.id.view_layout);
        videoView = view.findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);
        mediaController = view.findViewById(R.id.polyv_player_media_controller);
        firstStartView = view.findViewById(R.id.polyv_player_first_start_view);
        lightView = view.findViewById(R.id.polyv_player_light_view);
        volumeView = view.findViewById(R.id.polyv_player_volume_view);
        progressView = view.findViewById(R.id.polyv_player_progress_view);
        loadingProgress = view.findViewById(R.id.loading_progress);

        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);

        // 设置缓冲指示器
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * Turns on the player options and then sets all listeners for player events, gestures and
     * controller buttons. Clearing isInit at the end makes the visibility and resume paths skip
     * this setup next time.
     */
    private void initVideo() {
        videoView.setOpenAd(false); // 片头广告
        videoView.setOpenTeaser(true); // 暖场广告
        videoView.setOpenQuestion(false); //开启问答模式
        videoView.setOpenSRT(true); //开启字幕
        videoView.setOpenPreload(true, 2); // 预加载视频
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);

        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Once the source is ready, the controller switches to its prepared state.
                mediaController.preparedView();
            }
        });
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });
        // On each buffer timeout a long toast suggests a lower resolution or a better network; the
        // duration and count arguments are not used.
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {

            @Override
            public void onBufferTimeout(int bufferDuration, int timeoutTimes) {
                Toast.makeText(getActivity(), "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {

            @Override
            public void onStatus(int isWatch) {
                // Status values below 60 are shown to the user with their code; others are only
                // logged.
                if (isWatch < 60) {
                    Toast.makeText(getActivity(), "状态错误 " + isWatch, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", isWatch));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {

            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorReason) {
                // The message is looked up from the reason code and the code is appended, so the
                // user sees both in the error overlay. Returning true reports the error as
                // handled.
                String msg = PolyvErrorMessageUtils.getPlayErrorMessage(errorReason);
                msg += "(error code " + errorReason + ")";
                showErrorView(msg);
                return true;
            }
        });
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {

            }

        });

        //------------开启滑动手势触发亮度、音量、进度改变-------------
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {

            @Override
            public void callback(boolean down, boolean up) {
                // Every slide and swipe handler returns early while the controller is locked, so
                // the gestures do nothing.
                if (mediaController.isLock())
                    return;

                // Each upward slide on the left raises brightness by 5, capped at 100: 97 becomes
                // 102 and is clamped to 100. The light view shows the new value and is told when
                // the finger lifts.
                int alpha = videoView.getBrightness(getActivity()) + 5;

                if (alpha > 100)
                    alpha = 100;
                videoView.setBrightness(getActivity(), alpha);
                lightView.setViewLightValue(alpha, up);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {

            @Override
            public void callback(boolean down, boolean up) {
                if (mediaController.isLock())
                    return;

                // Each downward slide on the left lowers brightness by 5, floored at 0: 3 becomes
                // -2 and is clamped to 0.
                int alpha = videoView.getBrightness(getActivity()) - 5;

                if (alpha < 0)
                    alpha = 0;
                videoView.setBrightness(getActivity(), alpha);
                lightView.setViewLightValue(alpha, up);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {

            @Override
            public void callback(boolean down, boolean up) {
                if (mediaController.isLock())
                    return;

                // Each upward slide on the right raises volume by 10, capped at 100: 95 becomes
                // 105 and is clamped to 100.
                int alpha = videoView.getVolume() + 10;

                if (alpha > 100)
                    alpha = 100;
                videoView.setVolume(alpha);
                volumeView.setViewVolumeValue(alpha, up);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {

            @Override
            public void callback(boolean down, boolean up) {
                if (mediaController.isLock())
                    return;

                // Each downward slide on the right lowers volume by 10, floored at 0.
                int alpha = videoView.getVolume() - 10;

                if (alpha < 0)
                    alpha = 0;
                videoView.setVolume(alpha);
                volumeView.setViewVolumeValue(alpha, up);
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {

            @Override
            public void callback(boolean down, boolean up) {
                if (mediaController.isLock())
                    return;

                // The start position is read only when no swipe is in progress, so later events
                // keep building on the same target.
                if (fastForwardPos == 0)
                    fastForwardPos = videoView.getCurrentPosition();

                // When the finger lifts, the target is clamped to 0 and applied. Playback restarts
                // if the video had finished, and the target resets so the next swipe starts fresh.
                if (up) {
                    if (fastForwardPos < 0)
                        fastForwardPos = 0;
                    videoView.seekTo(fastForwardPos);
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    // A target at or below 0 is stored as -1, not 0, because 0 would read as "no
                    // swipe" and re-read the position. From 25000, three moves give 15000, 5000
                    // and then -5000, which is stored as -1; the release seeks to 0.
                    fastForwardPos -= 10000;
                    if (fastForwardPos <= 0)
                        fastForwardPos = -1;
                }
                // The progress overlay shows the pending target against the duration; the last
                // flag is false for backward and true for forward.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), up, false);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {

            @Override
            public void callback(boolean down, boolean up) {
                if (mediaController.isLock())
                    return;

                // Works like the left swipe but forward, with the target capped at the duration
                // rather than floored.
                if (fastForwardPos == 0)
                    fastForwardPos = videoView.getCurrentPosition();

                if (up) {
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();
                    videoView.seekTo(fastForwardPos);
                    if (videoView.isCompletedState()) {
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    // Each move adds 10000, capped at the duration. With a duration of 60000 and a
                    // position of 55000, one move gives 65000, which is clamped to 60000, and the
                    // release seeks there.
                    fastForwardPos += 10000;
                    if (fastForwardPos > videoView.getDuration())
                        fastForwardPos = videoView.getDuration();
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), up, true);
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {

            @Override
            public void callback(boolean down, boolean up) {
                // A tap toggles the controller only while the player is in a playback state; taps
                // at other times are ignored.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });


        //下一个监听器
        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {
            }
        });


        // Retry only hides the error overlay; it does not reload or restart the video.
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                videoErrorLayout.setVisibility(View.GONE);
            }
        });
        //暂停播放监听
        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean paused) {

            }
        });
        //全屏监听
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                // Before the full-screen screen opens, the inline player is paused and isPlay set,
                // so onResume resumes it when this page comes back.
                if (videoView != null) {
                    videoView.pause();
                    isPlay = true;
                }
                // The full-screen activity gets the question's video id and the string "1" under
                // "index", and is started with request code 300.
                startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class)
                        .putExtra("vid", testQuestionInfo.getVideo_vid())
                        .putExtra("index", "1"), 300);
            }
        });
        //返回
        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                // The controller's back button calls finish from the base class.
                finish();
            }
        });
        //分享
        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {

            }
        });
        //屏幕比例
        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int status) {

            }
        });

        // From here on the visibility and resume paths skip setup, even if this page is shown
        // again.
        isInit = false;
    }

    /**
     * Loads a video by id into the bound player. An empty or null id does nothing. The current
     * source is released first, and the controller, loading spinner and preview are hidden so none
     * of them carries over to the new source.
     */
    public void play(final String vid, final int bitrate, boolean playDirect, final boolean isMustFromLocal) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }

        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        // Accounts whose getiswatch() is 1 are checked against the network state first. State 0
        // shows the dialog from showNetPlay instead of playing, and any other state plays at once.
        // Each playback call passes the account's chatId as the student id.
        if (mAccountManager.getiswatch() == 1) {
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {
                showNetPlay();
            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            }
        } else if (playDirect) {
            videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
        } else {
            // Otherwise the preview view is shown for this id, and the video is loaded only when
            // its start callback fires.
            firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
                }
            });

            firstStartView.show(vid);
        }

    }

    /**
     * Needs findIdAndNew to have run first; it shows the overlay with the given message.
     */
    public void showErrorView(String msg) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(msg);
    }

    /**
     * A one-button notice; dismissing it does not start playback.
     */
    public void showNetPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("网络提醒");
        builder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Both ids handled here are the only views registered with this listener in onCreateView.
        switch (v.getId()) {
            case R.id.test_look_analysis:
                // The reveal only works while isLook is true. It passes the parsed correct and
                // chosen indices to the adapter, refreshes the list, swaps the button for the
                // analysis block and clears isLook, so later clicks do nothing.
                if (isLook) {
                    selectQuestionAdapter.setAnswerIndex(Integer.parseInt(testQuestionChildBean.getAnswer()));
                    selectQuestionAdapter.setSelectIndex(Integer.parseInt(testQuestionChildBean.getUserAnswer()));
                    selectQuestionAdapter.notifyDataSetChanged();
                    testLookAnalysis.setVisibility(View.GONE);
                    testAnaluysisInfoLay.setVisibility(View.VISIBLE);
                    isLook = false;
                }
                break;
            case R.id.video_mobile_content:
                // The cover and its layout are hidden before playing. The video is played at
                // bitrate 0, directly, and not limited to local files. This relies on the player
                // views having been bound when the page became visible.
                mVideoAlaysisiThumb.setVisibility(View.GONE);
                mVdeoMobileLayout.setVisibility(View.GONE);
                play(testQuestionInfo.getVideo_vid(), 0, true, false);
                break;
        }
    }
}
