/*
 * Shows the answer analysis for one question: onCreateView reads the question beans from the
 * arguments and fills the title, knowledge tags, images, the user's answer, reference texts,
 * timing and score. When the question has a video analysis, the Polyv player is bound and
 * configured once, the first time the page is visible or resumed, then paused on hide or pause and
 * released on destroy. Clicks on the fragment and on its dialog and retry listeners pass through
 * SingleClickAspect's around advice before their static bodies run. play decides between direct
 * playback, a preview screen and a network warning dialog.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.app.AlertDialog;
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
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.TimeUtils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.leo.click.SingleClickAspect;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Layout fields are bound in onCreateView; player fields stay null until findIdAndNew runs, so any
 * code touching them must run after it or check for null.
 */
public class EnglishTranslateAlaysisItemFragment extends BaseFragment implements View.OnClickListener {
    private HtmlTextView englishTranslateTitle, englishTeanslateALL;
    private FlowLayout selectSelectAnswerFlow;
    private TextView testAnaysisDifficultyTv;
    private TextView testAnaysisTypeTv;
    private TextView testAnaysisAverageTv;
    private TextView testAnaluysisSourceTv;
    private RecyclerView testAnalysisImgRecyclerview;
    private HtmlTextView analysisArticleText;
    private LinearLayout analysisArticleLay;
    private HtmlTextView analysisAnswerText;
    private LinearLayout analysisAnswerLay;
    private HtmlTextView analysisAnswerYourTv;
    private ImageView analysisAnswerYourIg;
    private LinearLayout analysisAnswerYourLay;

    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",};
    private TestQuestionInfo testQuestionInfo;

    TestQuestionChildBean testQuestionChildBean;

    private int SumIndex;
    private int isCollect;
    private String headerName;
    private View view;
    private int type;
    private AccountManager mAccountManager;
    private LinearLayout testAnaluysisInfoLay;
    private LinearLayout testLookAnalysis;
    /**
     * True while the analysis block is still behind the look-analysis button; cleared once the
     * user reveals it.
     */
    private boolean isLook = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_english_translate_alaysis_item, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        // Both Parcelable beans are required: the setHtml calls below dereference them with no
        // null check.
        testQuestionChildBean = getArguments().getParcelable("english_translate_alaysis_item");
        testQuestionInfo = getArguments().getParcelable("testQuestionInfo");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        // getInt returns 0 for a missing key, so a missing or zero SumIndex becomes 1.
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one gets the default header.
        if (TextUtils.isEmpty(headerName)) {
            headerName = "写作翻译题";
        }
        // Defaults to false when absent, which shows the analysis immediately below.
        isLook = getArguments().getBoolean("isLook");
        testLookAnalysis = (LinearLayout) view.findViewById(R.id.test_look_analysis);
        testAnalysisVideoLay = (LinearLayout) view.findViewById(R.id.test_analysis_video_lay);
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
        analysisArticleText = (HtmlTextView) view.findViewById(R.id.analysis_article_text);
        analysisArticleLay = (LinearLayout) view.findViewById(R.id.analysis_article_lay);
        analysisAnswerText = (HtmlTextView) view.findViewById(R.id.analysis_answer_text);
        analysisAnswerLay = (LinearLayout) view.findViewById(R.id.analysis_answer_lay);
        analysisAnswerYourTv = (HtmlTextView) view.findViewById(R.id.analysis_answer_your_tv);
        analysisAnswerYourIg = (ImageView) view.findViewById(R.id.analysis_answer_your_ig);
        analysisAnswerYourLay = (LinearLayout) view.findViewById(R.id.analysis_answer_your_lay);
        englishTranslateTitle = (HtmlTextView) view.findViewById(R.id.english_translate_analysis_title);
        englishTeanslateALL = (HtmlTextView) view.findViewById(R.id.analysis_all_article_text);
        // HtmlHttpImageGetter lets the HTML title and full analysis load their remote images into
        // these views.
        englishTranslateTitle.setHtml(testQuestionChildBean.getTitle(), new HtmlHttpImageGetter(englishTranslateTitle));
        englishTeanslateALL.setHtml(testQuestionInfo.getAnalysis(), new HtmlHttpImageGetter(englishTeanslateALL));
        // Both clickable views route to onClick, which dispatches on the view id.
        mVideoMobileContent.setOnClickListener(this);
        testLookAnalysis.setOnClickListener(this);

        // With isLook false the analysis shows at once and the reveal button is removed; with
        // isLook true the layout's initial visibility is kept until the button is clicked.
        if (!isLook) {
            testLookAnalysis.setVisibility(View.GONE);
            testAnaluysisInfoLay.setVisibility(View.VISIBLE);
        }

        testAnaysisDifficultyTv.setText(testQuestionInfo.getDifficultys());
        // Use time and average time are narrowed to int before TimeUtils formats them.
        testAnaysisTypeTv.setText(TimeUtils.getTime((int) testQuestionInfo.getUse_time()));
        testAnaysisAverageTv.setText(TimeUtils.getTime((int) testQuestionInfo.getAvg_time()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Three knowledge lists feed the same flow layout in order: firsts, then seconds, then
        // others; a null or empty list adds no tags.
        if (testQuestionInfo.getKnowledge_firsts() != null && testQuestionInfo.getKnowledge_firsts().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_firsts().size(); i++) {
                TextView tvTest = new TextView(getActivity());
                tvTest.setText(testQuestionInfo.getKnowledge_firsts().get(i));
                tvTest.setTextColor(Color.parseColor("#8C98AD"));
                // getDimension returns pixels as a float, truncated to int here: dp_12_5 for left
                // and right, dp_8 for top and bottom.
                tvTest.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tvTest.setTextSize(12);
                tvTest.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tvTest);//新增标签
            }
        }
        if (testQuestionInfo.getKnowledge_seconds() != null && testQuestionInfo.getKnowledge_seconds().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_seconds().size(); i++) {
                TextView tvTest = new TextView(getActivity());
                tvTest.setText(testQuestionInfo.getKnowledge_seconds().get(i));
                tvTest.setTextColor(Color.parseColor("#8C98AD"));
                tvTest.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tvTest.setTextSize(12);
                tvTest.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tvTest);//新增标签
            }
        }
        if (testQuestionInfo.getKnowledge_others() != null && testQuestionInfo.getKnowledge_others().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_others().size(); i++) {
                TextView tvTest = new TextView(getActivity());
                tvTest.setText(testQuestionInfo.getKnowledge_others().get(i));
                tvTest.setTextColor(Color.parseColor("#8C98AD"));
                tvTest.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tvTest.setTextSize(12);
                tvTest.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tvTest);//新增标签
            }
        }

        // A new LinearLayoutManager is attached; a RecyclerView with no layout manager lays out no
        // items.
        if (testQuestionInfo.getAnalysis_image() != null && testQuestionInfo.getAnalysis_image().size() > 0) {
            testAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager ququeLayoutManager = new LinearLayoutManager(getActivity());
            TestBankImgAdapter quxtionAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getAnalysis_image());
            testAnalysisImgRecyclerview.setAdapter(quxtionAdapter);
            testAnalysisImgRecyclerview.setLayoutManager(ququeLayoutManager);
        } else {
            testAnalysisImgRecyclerview.setVisibility(View.GONE);
        }
        // An answer image takes precedence over text: with answerImg set, the text view is hidden
        // and only the image loads; otherwise the text shows, or 未作答 when there is no text either.
        if (TextUtils.isEmpty(testQuestionInfo.getAnswerImg())) {
            analysisAnswerYourIg.setVisibility(View.GONE);
            if (TextUtils.isEmpty(testQuestionInfo.getAnswercontent())){
                analysisAnswerYourTv.setHtml("未作答");
            }else {
                analysisAnswerYourTv.setHtml(testQuestionInfo.getAnswercontent());
            }

        } else {
            analysisAnswerYourTv.setVisibility(View.GONE);
            ImageLoader.getSingleton().displayImage(testQuestionInfo.getAnswerImg(), getActivity(), analysisAnswerYourIg);
        }
        // Each of these two blocks is hidden on its own when its text is empty, so no empty
        // heading is shown.
        if (TextUtils.isEmpty(testQuestionChildBean.getAnswer())) {
            analysisArticleLay.setVisibility(View.GONE);
        } else {
            analysisArticleLay.setVisibility(View.VISIBLE);
            analysisArticleText.setHtml(testQuestionChildBean.getAnswer());
        }
        if (TextUtils.isEmpty(testQuestionChildBean.getAnalysis())) {
            analysisAnswerLay.setVisibility(View.GONE);
        } else {
            analysisAnswerLay.setVisibility(View.VISIBLE);
            analysisAnswerText.setHtml(testQuestionChildBean.getAnalysis());
        }
        // Concatenating with an empty string turns the score into a String, whatever its type.
        testAnaluysisSourceTv.setText("" + testQuestionInfo.getGetScore());

        // isInit marks that the player still needs setup; it is set only for questions with a
        // video analysis, and initVideo clears it after the first setup.
        if (testQuestionInfo.getVideo_analysis() == 0) {
            isInit = false;
            testAnalysisVideoLay.setVisibility(View.GONE);
        } else {
            isInit = true;
            testAnalysisVideoLay.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView; isInit is still false then, so the player is
        // not touched before the layout exists.
        if (isVisibleToUser) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
        } else {
            // Hiding the page pauses playback and sets isPlay, so a later onResume calls
            // onActivityResume.
            if (videoView != null) {
                videoView.pause();
                isPlay = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page sets up or resumes its player; the once-only setup repeats here
        // for the case where visibility was set before the view existed.
        if (getUserVisibleHint()) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
            if (videoView != null) {
                // isPlay is set by every pause path in this class, including the full-screen
                // button.
                if (isPlay) {
                    videoView.onActivityResume();
                }
                if (null != mediaController) {
                    mediaController.resume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // videoView is non-null only when the question had a video and the page became visible, so
        // only then is there a player to release.
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Binds the player views from the inflated layout and links controller and player; initVideo,
     * play and showErrorView all dereference these fields, so this must run first.
     */
    private void findIdAndNew() {
        videoErrorLayout = view.findViewById(R.id.video_error_layout);
        videoErrorContent = view.findViewById(R.id.video_error_content);
        videoErrorRetry = view.findViewById(R.id.video_error_retry);

        viewLayout = (RelativeLayout) view.findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) view.findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);

        mediaController = (TestBankPlayerMediaController) view.findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) view.findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) view.findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) view.findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) view.findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);

        // The controller gets the container layout, then the player gets both the controller and
        // the spinner it uses as its buffering indicator.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * Player views: null until findIdAndNew binds them.
     */
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    private RelativeLayout viewLayout = null;
    /**
     * Package-private so VideoErrorRetryListener can hide it from its click body.
     */
    LinearLayout videoErrorLayout;
    private ImageView mVideoMobileContent, mVideoAlaysisiThumb;
    private TextView videoErrorContent, videoErrorRetry;
    private LinearLayout mVdeoMobileLayout;
    private LinearLayout testAnalysisVideoLay;

    /**
     * 1. 在代码中配置播放器功能；
     * 2. 播放器的事件监听器设置及简单处理；
     */
    private void initVideo() {

        // 1. 在代码中配置播放器功能。

        // ****** 关闭片头广告 ******
        this.videoView.setOpenAd(false);

        // ****** 开启预览 ******
        this.videoView.setOpenTeaser(true);

        // ****** 关闭插入问答 ******
        this.videoView.setOpenQuestion(false);

        // ****** 开启SRT字幕 ******
        this.videoView.setOpenSRT(true);

        // ****** 开启预加载 ******
        this.videoView.setOpenPreload(true, 2);

        // ****** 根据上一次播放记录，是否自动续播 ******
        this.videoView.setAutoContinue(true);

        // ****** 开启手势滑动调节视频播放进度的功能 ******
        this.videoView.setNeedGestureDetector(true);
        // ****** end ******

        // 2. 播放器的事件监听器设置及简单处理。

        // ****** 设置视频准备完成事件监听器 ******
        ((PolyvVideoViewListenerEvent) this.videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();
            }
        });
        // ****** end ******

        // ****** 设置视频信息的事件监听器 ******
        ((PolyvVideoViewListenerEvent) this.videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });
        // ****** end ******

        // ****** 设置视频播放缓冲超时的事件监听器 ******
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int what, int extra) {
                // A buffer timeout only shows a toast; the player is left as it is.
                Toast.makeText(getActivity(), "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });
        // ****** end ******

        // ****** 设置视频播放状态的事件监听器 ******
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status codes below 60 are shown to the user as an error toast; 60 and above are
                // only logged.
                if (status < 60) {
                    Toast.makeText(getActivity(), "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });
        // ****** end ******

        // ****** 设置视频播放错误的事件监听器 ******
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason final int errorEvent) {

                String title;
                // 播放错误显示的标题
                title = PolyvErrorMessageUtils.getPlayErrorMessage(errorEvent) + "(error code " + errorEvent + ")";
                // The text pairs the library's message with the numeric code, e.g. code 5 gives
                // the message followed by (error code 5); returning true reports the error as
                // dealt with here.
                showErrorView(title);
                return true;
            }
        });
        // ****** end ******

        // ****** 设置视频播放完成的事件监听器 ******
        ((PolyvVideoViewListenerEvent) this.videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {
            // Completion does nothing; the swipe handlers restart playback themselves when a seek
            // lands on a completed video.
            @Override
            public void onCompletion() {
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-亮度调节-向上滑动监听器 ******
        this.videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                // Every brightness, volume and seek gesture is ignored while the controller is
                // locked.
                if (!mediaController.isLock()) {
                    // Brightness steps by 5 per callback and is capped at 100: from 97 the next
                    // step gives 102, stored as 100.
                    int brightness = videoView.getBrightness(getActivity()) + 5;
                    brightness = brightness > 100 ? 100 : brightness;
                    videoView.setBrightness(getActivity(), brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-亮度调节-向下滑动监听器 ******
        this.videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // Mirrors the increase: from 3, minus 5 gives -2, stored as 0.
                    int brightness = videoView.getBrightness(getActivity()) - 5;
                    brightness = brightness < 0 ? 0 : brightness;
                    videoView.setBrightness(getActivity(), brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-音量调节-向上滑动监听器 ******
        this.videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // Volume steps by 10 per callback and is capped at 100, e.g. 95 becomes 100.
                    int volume = videoView.getVolume() + 10;           // 音量为0-100
                    volume = volume > 100 ? 100 : volume;
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-音量调节-向下滑动监听器 ******
        this.videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // From 5, a down step gives -5, stored as 0.
                    int volume = videoView.getVolume() - 10;           // 音量为0-100
                    volume = volume < 0 ? 0 : volume;
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-快退-向左滑动监听器 ******
        this.videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    // A value of 0 means no swipe is in progress, so the first callback captures
                    // the current position as the start.
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isEnd) {
                        // At the end -1 is clamped back to 0 before seeking, so a long backward
                        // swipe lands on the start.
                        fastForwardPos = fastForwardPos < 0 ? 0 : fastForwardPos;
                        videoView.seekTo(fastForwardPos);
                        // A seek from the completed state is followed by start so playback runs
                        // again.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        // Reset so the next swipe captures a fresh start position.
                        fastForwardPos = 0;
                    } else {
                        // Each step moves back 10000; a result at or below 0 becomes -1 so the
                        // next callback does not take it for a new swipe. From 15000: 5000, then
                        // -5000, stored as -1.
                        fastForwardPos -= 10000;
                        fastForwardPos = fastForwardPos <= 0 ? -1 : fastForwardPos;
                    }
                    // The progress view gets the pending target while swiping and the final one at
                    // the end; false marks a backward swipe and true a forward one.
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, false);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势滑动-快进-向右滑动监听器 ******
        this.videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isEnd) {
                        // Forward targets are clamped to the duration on each step and again at
                        // the end: with duration 60000 and start 55000, one step gives 60000.
                        fastForwardPos = fastForwardPos > videoView.getDuration() ? videoView.getDuration() : fastForwardPos;
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        fastForwardPos = fastForwardPos > videoView.getDuration() ? videoView.getDuration() : fastForwardPos;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd, true);
                }
            }
        });
        // ****** end ******

        // ****** 设置手势-屏幕点击监听器 ******
        this.videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                // Taps toggle the controller only in a playback state; taps before playback starts
                // are ignored.
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        // ****** end ******

        // ****** 下一个视频 ******
        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            // Next, pause, share and status-bar full-screen listeners are registered with empty
            // bodies, so those buttons do nothing here.
            @Override
            public void onVideoNextClick() {
            }
        });
        // ****** end ******

        videoErrorRetry.setOnClickListener(new VideoErrorRetryListener(this));

        // ****** 开始或暂停 ******
        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean isPause) {
            }
        });
        // ****** end ******

        // ****** 切换全屏 ******
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                // Pausing first and setting isPlay lets onResume resume the inline player after
                // the full-screen activity returns.
                if (null != videoView) {
                    videoView.pause();
                    isPlay = true;
                }

                startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class).putExtra("vid", testQuestionInfo.getVideo_vid()).putExtra("index", "1"), 300);
            }
        });

        // ****** end ******

        // ****** 返回 ******
        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                finish();
            }
        });
        // ****** end ******

        // ****** 分享 ******
        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {
            }
        });
        // ****** end ******

        // ****** 视频状态栏全屏键点击 ******
        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int mstatus) {
            }
        });
        // ****** end ******

        // 初始化完成，避免重复初始化
        isInit = false;
    }

    /**
     * True only between onCreateView for a question with video and the first initVideo call;
     * guards against repeated setup.
     */
    private boolean isInit = false;
    /**
     * Set by each pause path; onResume checks it before calling onActivityResume.
     */
    private boolean isPlay = false;

    /**
     * Swipe target position: 0 means no swipe is in progress, -1 means a backward swipe passed the
     * start.
     */
    private int fastForwardPos = 0;

    /**
     * Starts a video by vid after resetting the player, so findIdAndNew must have run; bitrate and
     * isMustFromLocal go unchanged to the player along with the account's chatId.
     */
    public void play(final String vid, final int bitrate, final boolean skipPreview, final boolean isMustFromLocal) {
        // A null or empty vid returns before the player is reset, leaving the player untouched.
        if (vid == null || TextUtils.isEmpty(vid)) {
            return;
        }

        // Release and the hides clear any previous video, spinner and preview before the new vid
        // is set.
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();

        //开始播放
        if (mAccountManager.getiswatch() == 1) {
            // When getiswatch is 1 the preview is never shown: network state 0 opens the warning
            // dialog instead of playing, and any other state plays at once.
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {
                showNetPlay();
            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            }
        } else {
            // Otherwise skipPreview decides: true plays now, false shows the preview and defers
            // playback to its start callback.
            if (skipPreview) {
                // 跳过预览直接开始播放
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else {
                // The callback captures the final parameters, so a later tap plays exactly this
                // vid and bitrate.
                firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                    @Override
                    public void onClickStart() {
                        videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
                    }
                });
                firstStartView.show(vid);
            }
        }
    }

    /**
     * Needs findIdAndNew to have bound the error views; the player's error listener calls it.
     */
    public void showErrorView(String content) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(content);
    }

    /**
     * The dialog's only button closes it through ConfirmDismissListener; no playback starts from
     * here.
     */
    public void showNetPlay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("网络提醒");
        builder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        //设置按钮
        builder.setPositiveButton("确定", new ConfirmDismissListener(this));
        builder.show();
    }

    /**
     * Static description of onClick, built once when the class loads and reused in every click's
     * join point.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // 点击先交给 SingleClickAspect 处理，再执行 onClickAroundBody
    @Override
    public void onClick(View v) {
        try {
            // A new join point per click records this fragment as both this and target, plus the
            // clicked view.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The advice receives the closure, whose run calls onClickAroundBody with the saved
            // state; if the advice does not proceed, the body is skipped.
            aspect.aroundJoinPoint(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice are rethrown as they are, checked ones included, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * 点击事件
     */
    static final void onClickAroundBody(EnglishTranslateAlaysisItemFragment fragment, View view, JoinPoint joinPoint) {
        // Static because the closure calls it directly; it reads the fragment's private fields,
        // which is allowed since it belongs to the same class.
        switch (view.getId()) {
            case R.id.test_look_analysis:
                // Reveal is one-way: once isLook is cleared, further clicks do nothing.
                if (fragment.isLook) {
                    fragment.testLookAnalysis.setVisibility(View.GONE);
                    fragment.testAnaluysisInfoLay.setVisibility(View.VISIBLE);
                    fragment.isLook = false;
                }
                break;
            // Hides the thumbnail overlay and starts playback with bitrate 0, preview skipped and
            // no local-only requirement; play relies on the player having been bound.
            case R.id.video_mobile_content:
                fragment.mVideoAlaysisiThumb.setVisibility(View.GONE);
                fragment.mVdeoMobileLayout.setVisibility(View.GONE);
                fragment.play(fragment.testQuestionInfo.getVideo_vid(), 0, true, false);
                break;
        }
    }

    /**
     * Fills the static join-point part; the strings describe the execution of onClick taking a
     * View named v and returning void.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EnglishTranslateAlaysisItemFragment.java", EnglishTranslateAlaysisItemFragment.class);
        onClickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.ui.TestBank.AnswerFragment.EnglishTranslateAlaysisItemFragment",
                        "android.view.View", "v", "",
                        "void"), 841);
    }

    /**
     * The unchecked generic cast lets checked throwables leave onClick unwrapped; the return type
     * only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Serializes the whole question bean with fastjson.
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
     * True once onCreateView has read the question; getTestType and getTestNum dereference the
     * bean, so check this first.
     */
    public boolean isInitData() {
        if (testQuestionInfo != null) {
            return true;
        }
        return false;
    }

}
