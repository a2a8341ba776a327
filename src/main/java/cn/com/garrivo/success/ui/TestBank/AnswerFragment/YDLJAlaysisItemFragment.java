/*
 * Shows the worked answer for one sub-question of a reading passage, with an optional explanation
 * video. onCreateView reads the fragment arguments and fills the question, option list, correct
 * and user answers, timing, score and knowledge tags. The player views are looked up and
 * configured lazily: onCreateView sets isInit when the question has a video, and the first time
 * the page becomes visible findIdAndNew then initVideo run and clear that flag. Tapping the video
 * cover calls play, which loads the vid into the video view, so it depends on that lazy setup
 * having already happened. Pause, resume and destroy calls are passed on to the video view once it
 * exists.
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

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A page fragment for one reading-comprehension sub-question; it needs arguments holding the
 * "isLook", "isError", "ydljItem" and "testQuestionInfo" keys before onCreateView runs.
 */
public class YDLJAlaysisItemFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The inflated root, kept so findIdAndNew can look up the player views after onCreateView has
     * returned.
     */
    private View view;
    //分析题
    private HtmlTextView ydljAlaysisItemQuestionContent;

    private RecyclerView ydljItemAlaysisRecyclerview;

    /**
     * True while the answer is still hidden behind the look-analysis button; the first tap on that
     * button reveals the answer and sets this back to false.
     */
    private boolean isLook = false;

    private LinearLayout testLookAnalysis;

    /**
     * Option list adapter; its selected and answer indexes are set at creation and replaced when
     * the answer is revealed.
     */
    private EnglishSelectAdapter selectQuestionAdapter;

    /**
     * The sub-question shown here, with its option list, title, analysis text and the answer and
     * user answer as numeric strings.
     */
    private TestQuestionChildBean testQuestionChildBean;

    private TextView selectAnswerTrue;

    private TextView selectAnswerYour;

    private LinearLayout test_analysis_video_lay;

    private MathText analysisAnswerText;

    private FlowLayout selectSelectAnswerFlow;

    /**
     * The parent question record, supplying the score, timing, knowledge tags, analysis images,
     * full translation and video fields.
     */
    private TestQuestionInfo testQuestionInfo;

    private TextView testAnaluysisSourceTv;

    private LinearLayout testAnaluysisInfoLay;

    private ImageView mVideoMobileContent, mVideoAlaysisiThumb;
    private LinearLayout mVdeoMobileLayout;

    private TextView testAnaysisDifficultyTv;

    private TextView testAnaysisTypeTv;

    private TextView testAnaysisAverageTv;

    private RecyclerView testAnalysisImgRecyclerview;

    private TextView allTranslateTitle;

    private HtmlTextView allTranslateText;

    /**
     * Maps a zero-based option index to its letter, so an answer string of "2" is shown as "C"; it
     * covers indexes 0 through 11 only.
     */
    public String Indexarray[] = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    /**
     * Read from the "isError" argument with a default of 0; when it is 1 the option list is built
     * with -1 for both the chosen and the correct index.
     */
    private int isError;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        view = inflater.inflate(R.layout.fragment_ydlj_alaysis_item, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        // getArguments must be non-null here; "isLook" falls back to false and "isError" to 0 when
        // missing.
        isLook = getArguments().getBoolean("isLook");
        isError = getArguments().getInt("isError", 0);

        testQuestionChildBean = getArguments().getParcelable("ydljItem");

        testQuestionInfo = getArguments().getParcelable("testQuestionInfo");

        ydljAlaysisItemQuestionContent = (HtmlTextView) view.findViewById(R.id.ydlj_alaysis_item_question_content);
        ydljItemAlaysisRecyclerview = (RecyclerView) view.findViewById(R.id.ydlj_item_alaysis_recyclerview);
        testLookAnalysis = (LinearLayout) view.findViewById(R.id.test_look_analysis);
        selectAnswerTrue = (TextView) view.findViewById(R.id.select_answer_true);
        selectAnswerYour = (TextView) view.findViewById(R.id.select_answer_your);
        test_analysis_video_lay = (LinearLayout) view.findViewById(R.id.test_analysis_video_lay);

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

        allTranslateTitle = (TextView) view.findViewById(R.id.analysis_all_translate_tilte);
        allTranslateText = (HtmlTextView) view.findViewById(R.id.analysis_all_translate_text);
        //全文翻译是否为空
        if (!TextUtils.isEmpty(testQuestionInfo.getAnalysis_mathml())) {
            // Both the title and the body are made visible only when there is text, so an empty
            // translation leaves them as the layout defines them.
            allTranslateText.setVisibility(View.VISIBLE);
            allTranslateTitle.setVisibility(View.VISIBLE);
            allTranslateText.setHtml(testQuestionInfo.getAnalysis_mathml(), new HtmlHttpImageGetter(allTranslateText));
        }

        mVideoMobileContent.setOnClickListener(this);
        testLookAnalysis.setOnClickListener(this);

        //设置不是查看模式
        if (!isLook) {
            testLookAnalysis.setVisibility(View.GONE);
            testAnaluysisInfoLay.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        if (isError == 1) {
            // Passing -1 for the selection and the answer builds the list with no chosen index and
            // no correct index.
            selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionChildBean.getOption(), -1, 2, -1);
        } else {
            // Both answers are parsed as integers, so they must hold digit strings; an unanswered
            // user answer is "-1" and is passed through as -1.
            selectQuestionAdapter = new EnglishSelectAdapter(getActivity(), testQuestionChildBean.getOption(),
                    Integer.parseInt(testQuestionChildBean.getUserAnswer()), 2, Integer.parseInt(testQuestionChildBean.getAnswer()));
        }

        ydljItemAlaysisRecyclerview.setAdapter(selectQuestionAdapter);
        ydljItemAlaysisRecyclerview.setLayoutManager(layoutManager);


        // The image list is shown only when it holds at least one entry; a null or empty list
        // hides it.
        if (testQuestionInfo.getAnalysis_image() != null && testQuestionInfo.getAnalysis_image().size() > 0) {
            testAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
            TestBankImgAdapter testBankImgAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getAnalysis_image());
            testAnalysisImgRecyclerview.setAdapter(testBankImgAdapter);
            testAnalysisImgRecyclerview.setLayoutManager(layoutManager1);
        } else {
            testAnalysisImgRecyclerview.setVisibility(View.GONE);
        }

        //题目
        ydljAlaysisItemQuestionContent.setHtml(testQuestionChildBean.getTitle());
        // MathText takes the activity as well as the text, unlike the plain setText calls below.
        analysisAnswerText.setText(getActivity(), testQuestionChildBean.getAnalysis());

        testAnaysisDifficultyTv.setText(testQuestionInfo.getDifficultys());
        // The view named for the type shows this user's time on the question, and the next line
        // shows the average time; both are cast to int before TimeUtils.getTime formats them.
        testAnaysisTypeTv.setText(TimeUtils.getTime((int) testQuestionInfo.getUse_time()));
        testAnaysisAverageTv.setText(TimeUtils.getTime((int) testQuestionInfo.getAvg_time()));

        // The three knowledge tag lists go into one flow layout in the order firsts, seconds,
        // others, and every tag gets the same colour, padding, 12sp text size and background.
        if (testQuestionInfo.getKnowledge_firsts() != null && testQuestionInfo.getKnowledge_firsts().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_firsts().size(); i++) {
                TextView textView = new TextView(getActivity());
                textView.setText(testQuestionInfo.getKnowledge_firsts().get(i));
                textView.setTextColor(Color.parseColor("#8C98AD"));
                // getDimension returns pixels as a float, so each padding value is truncated to
                // int; left and right use the same size, and so do top and bottom.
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

        // The correct answer is parsed and mapped through Indexarray, so an answer of "0" shows
        // "A"; a value outside 0 to 11 would index past the array.
        selectAnswerTrue.setText(Indexarray[Integer.parseInt(testQuestionChildBean.getAnswer())]);
        // "-1" marks an unanswered question: the text reads as unanswered in grey. Otherwise the
        // colour depends on a plain string comparison, blue when it equals the correct answer and
        // red when it does not.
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
        // The empty string concatenation turns the score into a String before it is passed to
        // setText.
        testAnaluysisSourceTv.setText(testQuestionInfo.getScore() + "");
        // A video_analysis value of 0 hides the video area and leaves isInit false, so the player
        // is never looked up or configured; any other value shows the area and arms the lazy
        // setup.
        if (testQuestionInfo.getVideo_analysis() == 0) {
            isInit = false;
            test_analysis_video_lay.setVisibility(View.GONE);
        } else {
            isInit = true;
            test_analysis_video_lay.setVisibility(View.VISIBLE);
        }
        // Refreshes the option list once every field it draws from is set.
        selectQuestionAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_mobile_content:
                // Hiding the cover image and its layout reveals the player area before loading
                // starts.
                mVideoAlaysisiThumb.setVisibility(View.GONE);
                mVdeoMobileLayout.setVisibility(View.GONE);
                final String vid = testQuestionInfo.getVideo_vid();
                final int bitrate = 0;
                final boolean isAutoPlay = true;
                final boolean isMustFromLocal = false;
                // Starts at bitrate 0, plays at once and does not insist on a local copy; with
                // isAutoPlay true, play never goes through the preview view from here.
                play(vid, bitrate, isAutoPlay, isMustFromLocal);
                break;
            case R.id.test_look_analysis:

                // Only the first tap has an effect, because isLook is cleared below; this sets the
                // correct and chosen indexes on the adapter, redraws it and swaps the button for
                // the analysis block.
                if (isLook) {
                    selectQuestionAdapter.setAnswerIndex(Integer.parseInt(testQuestionChildBean.getAnswer()));
                    selectQuestionAdapter.setSelectIndex(Integer.parseInt(testQuestionChildBean.getUserAnswer()));
                    selectQuestionAdapter.notifyDataSetChanged();
                    testLookAnalysis.setVisibility(View.GONE);
                    testAnaluysisInfoLay.setVisibility(View.VISIBLE);
                    isLook = false;
                }

                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible and has a pending video setup, the player views are found
        // and configured here; initVideo clears isInit, so this happens once per fragment.
        if (isVisibleToUser) {
            // 相当于Fragment的onResume
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
        } else {
            // 相当于Fragment的onPause
            if (null != videoView) {
                // isPlay records that the video was paused by this fragment, so onResume knows to
                // call onActivityResume on the view.
                videoView.pause();
                isPlay = true;
            }
        }
    }

    /**
     * Set when the question has a video and cleared at the end of initVideo, so the player setup
     * runs at most once.
     */
    private boolean isInit = false;
    /**
     * Set each time this fragment pauses an existing video view and never cleared, so every later
     * visible onResume resumes the view.
     */
    private boolean isPlay = false;

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page sets up or resumes the player; pages kept alive off screen skip
        // all of this.
        if (getUserVisibleHint()) {
            // 相当于Fragment的onResume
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
        super.onPause();
        // Pauses only when the player has been created; a question without video never creates
        // one.
        if (null != videoView) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the video view if it was created; for a question without video it stays null.
        if (null != videoView) {
            videoView.destroy();
        }
    }

    //***************************************播放器****************************************
    private RelativeLayout viewLayout = null;
    /**
     * The player widgets below stay null until findIdAndNew has run.
     */
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * Error overlay shown by showErrorView and hidden by its retry button.
     */
    LinearLayout videoErrorLayout;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;

    /*
     * 播放进度
     */
    private int fastForwardPos = 0;



    /**
     * Looks up the player widgets in the root view and links them. initConfig gives the controller
     * its container before the controller is handed to the video view, and the loading bar becomes
     * the video view's buffering indicator.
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
        // 将视频控制器控件设置进视频控制器组件中
        mediaController.initConfig(viewLayout);
        // 将视频控制器组件设置进播放器中
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * Sets the playback options and registers every listener on the video view and its controller.
     * It ends by clearing isInit, so setUserVisibleHint and onResume do not register them again.
     */
    private void initVideo() {
        // 0、设置广告，暂停，片头广告
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);

        // 1、初始化播放器
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        // 是否开启手势控制
        videoView.setNeedGestureDetector(true);
        // 2、设置监听器
        // 设置播放器准备完成监听器
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Lets the controller update its views once the video is ready.
                mediaController.preparedView();
            }
        });

        // 设置播放信息监听器
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });

        // 设置播放超时的监听器
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {

            @Override
            public void onBufferTimeout(int what, int extra) {
                // Shown as a long toast on each buffer timeout report.
                Toast.makeText(getActivity(), "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG)
                        .show();
            }
        });

        // 设置播放状态的监听器
        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {

            @Override
            public void onStatus(int status) {
                // Status codes below 60 show a short toast with the number; the rest are only
                // logged under the "courseinfo" tag.
                if (status < 60) {
                    Toast.makeText(getActivity(), "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });

        // 设置播放错误的监听器
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int errorReason) {
                // The message from PolyvErrorMessageUtils gets the numeric reason appended, such
                // as "... (error code 3)" for reason 3, and is shown in the error overlay.
                String playErrorMessage = PolyvErrorMessageUtils.getPlayErrorMessage(errorReason);
                String errorMessage = playErrorMessage + "(error code " + errorReason + ")";
                // 提示错误界面
                showErrorView(errorMessage);
                return true;
            }
        });


        // 设置播放完成的监听器
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new IPolyvOnCompletionListener2() {

            @Override
            public void onCompletion() {
            }
        });

        // 设置播放区域各个手势监听器
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                //手势调节屏幕亮度
                if (!mediaController.isLock()) {
                    // Brightness goes up 5 per gesture step and is capped at 100, so 97 becomes
                    // 100; nothing changes while the controller is locked.
                    int currentLightValue = videoView.getBrightness(getActivity()) + 5;
                    if (currentLightValue > 100) {
                        currentLightValue = 100;
                    }
                    videoView.setBrightness(getActivity(), currentLightValue);
                    lightView.setViewLightValue(currentLightValue, isShow);
                }
            }
        });

        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                // 手势调节屏幕亮度
                if (!mediaController.isLock()) {
                    // Brightness goes down 5 per step with a floor of 0, so 3 becomes 0.
                    int currentLightValue = videoView.getBrightness(getActivity()) - 5;
                    if (currentLightValue < 0) {
                        currentLightValue = 0;
                    }
                    videoView.setBrightness(getActivity(), currentLightValue);
                    lightView.setViewLightValue(currentLightValue, isShow);
                }
            }
        });


        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                //手势调节音量
                if (!mediaController.isLock()) {
                    // Volume goes up 10 per step and is capped at 100, so 95 becomes 100.
                    int currentVolumeValue = videoView.getVolume() + 10;
                    if (currentVolumeValue > 100) {
                        currentVolumeValue = 100;
                    }
                    videoView.setVolume(currentVolumeValue);
                    volumeView.setViewVolumeValue(currentVolumeValue, isShow);
                }
            }
        });

        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                // 手势调节音量
                if (!mediaController.isLock()) {
                    // Volume goes down 10 per step with a floor of 0.
                    int currentVolumeValue = videoView.getVolume() - 10;
                    if (currentVolumeValue < 0) {
                        currentVolumeValue = 0;
                    }
                    videoView.setVolume(currentVolumeValue);
                    volumeView.setViewVolumeValue(currentVolumeValue, isShow);
                }
            }
        });

        // Rewinds in 10-second steps. fastForwardPos at 0 means no swipe is under way, so the
        // first callback takes the current position. Each callback with isShow false subtracts
        // 10000 ms, and the final one with isShow true seeks and resets the value to 0. A result
        // at or below 0 is stored as -1 so the next step does not read it as a new swipe. Example:
        // from 25000 the steps give 15000, 5000 and then -1, which is clamped to 0 on release.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                // 手势滑动快退
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isShow) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        // Seeking after playback has completed does not restart it, so start is
                        // called when the view is in the completed state.
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10 * 1000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    // The last argument false draws the progress view as a rewind; the forward
                    // handler passes true.
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isShow, false);
                }
            }
        });

        // Same pattern as the rewind handler, adding 10000 ms per step and capping at the
        // duration. Example: with a 60000 ms video and a swipe starting at 55000, the first step
        // gives 65000, which is capped to 60000.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                // 手势滑动快进
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isShow) {
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10 * 1000;
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isShow, true);
                }
            }
        });

        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {

            @Override
            public void callback(boolean isFromUser, boolean isShow) {
                // 手势控制控制器隐藏及显示
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });

        // 设置播放下一个视频的监听器
        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {

            @Override
            public void onVideoNextClick() {
            }
        });
        videoErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                // Retry only hides the error overlay; playback is not restarted here.
                videoErrorLayout.setVisibility(View.GONE);
            }
        });
        // 设置播放暂停的监听器
        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {

            @Override
            public void onVideoPauseClick(boolean isPause) {
            }
        });

        // 设置播放全屏的监听器
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {

            @Override
            public void onVideoFullClick() {
                // Pauses the inline player and marks isPlay before the full-screen activity takes
                // over.
                if (videoView != null) {
                    videoView.pause();
                    isPlay = true;
                }
                // Opens the full-screen player for the same vid with index "1", using request code
                // 300.
                startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class).putExtra("vid", testQuestionInfo.getVideo_vid()).putExtra("index", "1"), 300);
            }
        });
        // 设置视频返回的监听
        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {

                // The controller's back button calls finish from the base fragment.
                finish();
            }
        });

        // 设置分享按钮的监听器
        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {

            @Override
            public void onVideoShareClick() {
            }
        });
        // 设置全屏状态的监听器
        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int status) {
            }
        });

        // Clearing the flag keeps later visibility changes and resumes from registering the
        // listeners again.
        isInit = false;
    }

    /**
     * Set in onCreateView and read by play for the watch setting and the account's chatId.
     */
    private AccountManager mAccountManager;

    /**
     * 播放视频
     */

    public void play(final String vid, final int bitrate, final boolean isAutoPlay, final boolean isMustFromLocal) {

        if (TextUtils.isEmpty(vid)) {
            return;
        }
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        // With getiswatch set to 1, a network state of 0 shows the data-usage dialog instead of
        // loading; any other state loads the video. The account's chatId is passed as the student
        // id.
        if (mAccountManager.getiswatch() == 1) {
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);

            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {
                showNetPlay();

            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);

            }

        } else {
            // When the watch setting is not 1, the video loads at once for autoplay; otherwise the
            // preview view is shown, and its start callback does the same load later.
            if (isAutoPlay) {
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
    }

    /**
     * Uses the widgets found by findIdAndNew, so it is only valid after the player has been set
     * up.
     */
    public void showErrorView(String message) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(message);
    }

    /**
     * Shows a warning about playing without WiFi, with a single confirm button; confirming does
     * not start playback.
     */
    public void showNetPlay() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setTitle("网络提醒");
        dialogBuilder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        DialogInterface.OnClickListener dialogInterface = new NetPlayConfirmListener();
        dialogBuilder.setPositiveButton("确定", dialogInterface);
        dialogBuilder.show();

    }

    /**
     * Declared static so the listener keeps no reference to the fragment; it only dismisses the
     * dialog.
     */
    static class NetPlayConfirmListener implements DialogInterface.OnClickListener {

        @Override
        @SingleClick
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
