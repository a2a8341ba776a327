/*
 * Shows the analysis page for one condition-judgment question. onCreateView reads the question and
 * display options from the fragment arguments and fills the header counters. It then loads a
 * bundled HTML page into a WebView and exposes two bridges to it: the question as JSON under
 * "Htmlcontent" and a native object under "native". The page's Play call pauses any inline video
 * and opens a full-screen player activity for the question's video id. The inline Polyv player is
 * bound by findIdAndNew and configured by initVideo; both run only while isInit is true, and
 * initVideo clears that flag afterwards. Lifecycle callbacks pause the player when the fragment is
 * hidden or paused and destroy it in onDestroy.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.com.garrivo.success.ui.TestBank.TestHtmlJs;
import cn.com.garrivo.success.uitils.NetUtil;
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

public class ConditionJudgmentAlaysisiFragment extends BaseFragment {
    /**
     * Total question count shown after a slash in the header; a missing or zero argument is
     * replaced by 1 in onCreateView.
     */
    private int SumIndex;
    /**
     * Twelve letters, A through L, in order, so index 0 maps to "A" and index 11 to "L".
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L"};
    private WebView mConditionJudgmentWebview;
    private AccountManager mAccountManager;
    private TestQuestionInfo testQuestionInfo;
    private String headerName;
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private TextView mTestBankHeaderTv;
    /**
     * Read from the "isCollect" argument, which defaults to 0 when absent.
     */
    private int isCollect;
    private boolean isShowHeader;
    private RelativeLayout headerLay;
    private View view;
    /**
     * Read from the "isError" argument, which defaults to 0 when absent.
     */
    private int isError;
    private boolean isLook = false;
    /**
     * Gates findIdAndNew and initVideo in setUserVisibleHint and onResume; initVideo sets it back
     * to false so the listeners are installed once per true value.
     */
    private boolean isInit = false;
    /**
     * Set to true each time the fragment itself pauses a non-null videoView, so onResume knows to
     * call onActivityResume; it is never reset in this class.
     */
    private boolean isPlay = false;

    private RelativeLayout viewLayout = null;        //video播放层
    private PolyvVideoView videoView = null;        //video播放
    private TestBankPlayerMediaController mediaController = null;                //video控制条
    private PolyvPlayerPreviewView firstStartView = null;    //初始预览图
    private PolyvPlayerLightView lightView = null;            //亮度调节view(手势调节时使用)
    private PolyvPlayerVolumeView volumeView = null;        //音量调节view(手势调节时使用)
    private PolyvPlayerProgressView progressView = null;    //进度view(手势调节时使用)
    private ProgressBar loadingProgress = null;                //视频播放加载条
    LinearLayout videoErrorLayout;
    private TextView videoErrorContent;
    /**
     * Player views bound in findIdAndNew; each stays null until that method runs.
     */
    private TextView videoErrorRetry;

    /**
     * Requires arguments carrying a TestQuestionInfo under "condition_judgment", because
     * testQuestionInfo is dereferenced without a null check. The root view is kept in the field
     * view so findIdAndNew can look up the player widgets later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_condition_judgment_alaysisi, container, false);
        mAccountManager = AccountManager.getInstance(this.getActivity());
        testQuestionInfo = getArguments().getParcelable("condition_judgment");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        isShowHeader = getArguments().getBoolean("isShowHeader");
        isError = getArguments().getInt("isError", 0);
        // getInt returns 0 for a missing key, so an absent count displays as "/1" rather than
        // "/0".
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        // Covers both a missing key (null) and an empty string.
        if (TextUtils.isEmpty(headerName)) {
            headerName = "条件充分性判断";
        }
        headerLay=(RelativeLayout) view.findViewById(R.id.test_bank_header_lay);
        mTestBankSumNum = (TextView) view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = (TextView) view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = (TextView) view.findViewById(R.id.test_bank_header_tv);
        // getBoolean defaults to false, so the header stays hidden unless the caller passes true.
        if(!isShowHeader){
            headerLay.setVisibility(View.GONE);
        }else{
            headerLay.setVisibility(View.VISIBLE);
        }
        // For SumIndex 20 and a test index of 5, the header reads "5" and "/20"; with a test index
        // of 0 it reads "1" and "/20".
        mTestBankSumNum.setText("/" + SumIndex);
        // A test index of 0 is shown as question 1, matching the SumIndex fallback above.
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        }
        mTestBankHeaderTv.setText(headerName);
        mConditionJudgmentWebview = (WebView) view.findViewById(R.id.condition_judgment_webview);
        WebSettings webSettings = mConditionJudgmentWebview.getSettings();
        // JavaScript must be on for the page to reach the "Htmlcontent" and "native" bridges added
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        // Each load bypasses the WebView cache and fetches the page again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccessFromFileURLs(false);//js不读取本地文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The custom client keeps link navigation inside this WebView instead of handing URLs to
        // an outside browser.
        mConditionJudgmentWebview.setWebViewClient(new InfoWebViewClient());
        JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            JSON.toJSONString(testQuestionInfo.getTitle_image());
        }

        // Serializes the entire question with fastjson and hands it to the page through
        // TestHtmlJs; the same call is made whatever isError holds.
        if (isError == 1) {
            mConditionJudgmentWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        } else {
            mConditionJudgmentWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        }
        // The page can call native.Play() to open the full-screen video; see JavascriptInterface
        // below.
        mConditionJudgmentWebview.addJavascriptInterface(new JavascriptInterface(), "native");
        // Loaded after both addJavascriptInterface calls, because WebView injects bound objects
        // only into pages loaded after they were added.
        mConditionJudgmentWebview.loadUrl("file:///android_asset/and_judge.html");
        return view;
    }

    /**
     * Can be called by a pager before onCreateView runs, so the hidden branch checks videoView for
     * null. When the fragment becomes visible, the player is bound and configured only if isInit
     * is true.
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
     * Acts only while the fragment is the visible page. isPlay becomes true only after a non-null
     * videoView was paused, so videoView is set whenever that branch runs.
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

    /**
     * Pauses regardless of visibility, so a player left running on a hidden page also stops when
     * the host pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Releases the Polyv player only when findIdAndNew has created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.destroy();
        }
    }

    /**
     * Apart from re-enabling JavaScript at page start, each override defers to the base
     * WebViewClient. Returning the base value from shouldOverrideUrlLoading lets the WebView load
     * the URL itself.
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Re-asserts JavaScript for every page that starts loading, including navigations
            // inside the page.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String
                failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    /**
     * Depends on the root view saved in onCreateView, so it must not run before that method. It
     * binds the player widgets, attaches the controller to the video view and uses the loading bar
     * as the buffering indicator.
     */
    private void findIdAndNew() {
        videoErrorLayout = (LinearLayout) view.findViewById(R.id.video_error_layout);
        videoErrorContent = (TextView) view.findViewById(R.id.video_error_content);
        videoErrorRetry = (TextView) view.findViewById(R.id.video_error_retry);
        viewLayout = (RelativeLayout) view.findViewById(R.id.view_layout);
        videoView = (PolyvVideoView) view.findViewById(R.id.polyv_video_view);
        videoView.setVideoLayout(0);

        mediaController = (TestBankPlayerMediaController) view.findViewById(R.id.polyv_player_media_controller);
        firstStartView = (PolyvPlayerPreviewView) view.findViewById(R.id.polyv_player_first_start_view);
        lightView = (PolyvPlayerLightView) view.findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView) view.findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView) view.findViewById(R.id.polyv_player_progress_view);
        loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);

        // The controller is given the player layer before it is attached to the video view.
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * Must follow findIdAndNew: it dereferences videoView, mediaController and videoErrorRetry
     * without null checks and installs every player and controller listener.
     */
    private void initVideo() {
        videoView.setOpenAd(false);                        //不打开广告
        videoView.setOpenTeaser(true);                    //打开预告
        videoView.setOpenQuestion(false);                //不打开问答
        videoView.setOpenSRT(true);                        //打开字幕

        videoView.setOpenPreload(true, 2);    //打开预加载

        videoView.setAutoContinue(true);

        //启用手势操作
        videoView.setNeedGestureDetector(true);

        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                //如果在视频开始播放前有其他控件需要隐藏，可以写在该回调中
                mediaController.preparedView();
            }
        });

        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // Returning true reports every info event as handled, with no further action taken
                // here.
                return true;
            }
        });

        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int bufferedSecond, int bufferDuration) {
                Toast.makeText(ConditionJudgmentAlaysisiFragment.this.getActivity(),
                        "视频加载速度缓慢，请切换到低清晰度的视频或调整网络",
                        Toast.LENGTH_LONG).show();
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status values below 60 are shown to the user as an error toast; 60 and above are
                // only logged.
                if (status < 60) {
                    Toast.makeText(ConditionJudgmentAlaysisiFragment.this.getActivity(), "状态错误 " + status,
                            Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });

        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // Builds the message from the SDK reason code and appends the raw code in
                // parentheses, so the user sees both the text and the number.
                String text = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason) + "(error code "
                        + playErrorReason + ")";
                showErrorView(text);
                // Returning true marks the error as handled once the error layer is shown.
                return true;
            }
        });

        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
                //播放结束
            }
        });

        // Each left-side upward gesture step raises brightness by 5 and caps it at 100. From 98
        // the step gives 103, clamped to 100. All gesture listeners do nothing while the
        // controller is locked.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    int brightness = videoView.getBrightness(ConditionJudgmentAlaysisiFragment.this.getActivity()) + 5;
                    if (brightness > 100) {
                        brightness = 100;
                    }
                    videoView.setBrightness(ConditionJudgmentAlaysisiFragment.this.getActivity(), brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }
        });

        // Mirror of the upward case: lowers brightness by 5 with a floor of 0, so 3 becomes 0.
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    int brightness = videoView.getBrightness(ConditionJudgmentAlaysisiFragment.this.getActivity()) - 5;
                    if (brightness < 0) {
                        brightness = 0;
                    }
                    videoView.setBrightness(ConditionJudgmentAlaysisiFragment.this.getActivity(), brightness);
                    lightView.setViewLightValue(brightness, isEnd);
                }
            }
        });

        // Right-side upward steps raise volume by 10, capped at 100, so 95 becomes 100.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    int volume = videoView.getVolume() + 10;
                    if (volume > 100) {
                        volume = 100;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });

        // Right-side downward steps lower volume by 10 with a floor of 0, so 4 becomes 0.
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    int volume = videoView.getVolume() - 10;
                    if (volume < 0) {
                        volume = 0;
                    }
                    videoView.setVolume(volume);
                    volumeView.setViewVolumeValue(volume, isEnd);
                }
            }
        });

        // fastForwardPos works as the accumulator for one swipe, and 0 means no swipe is in
        // progress, so the first callback seeds it from the current position. Each intermediate
        // step subtracts 10000. A result of 0 or below becomes -1 so the next step does not read
        // it as a fresh start. From 25000, steps give 15000, 5000 and then -1, and the end
        // callback clamps that to 0 and seeks there.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isEnd) {
                        if (fastForwardPos < 0) {
                            fastForwardPos = 0;
                        }
                        videoView.seekTo(fastForwardPos);
                        // Seeking alone does not resume a finished video, so playback is restarted
                        // when the player is in its completed state.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        // Resetting to 0 lets the next swipe read the live position again.
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos -= 10000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd,
                            false);
                }
            }
        });

        // Same accumulator as the left swipe, but each step adds 10000 and is capped at the
        // duration. With a duration of 60000 and a position of 55000, one step gives 65000,
        // clamped to 60000, and the end callback seeks there.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                if (!mediaController.isLock()) {
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isEnd) {
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {
                        fastForwardPos += 10000;
                        if (fastForwardPos > videoView.getDuration()) {
                            fastForwardPos = videoView.getDuration();
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isEnd,
                            true);
                }
            }
        });

        // Toggles controller visibility only while the player is in a playback state; taps during
        // loading or after release are ignored.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isStart, boolean isEnd) {
                //只针对视频内容的单击手势事件
                if (videoView.isInPlaybackState() && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });


        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {//下一个
            @Override
            public void onVideoNextClick() {

            }
        });
        // The retry button only hides the error layer; it does not reload the video.
        videoErrorRetry.setOnClickListener(new VideoErrorRetryListener(ConditionJudgmentAlaysisiFragment.this));
        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController
                .onVideoPauseListener() {
            //暂停
            @Override
            public void onVideoPauseClick(boolean isPause) {

            }
        });
        // Pauses the inline player and marks isPlay so onResume calls onActivityResume on return.
        // It then opens the full-screen activity with the question's vid, index "1" and request
        // code 300.
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController
                .onVideoFullListener() {
            //全屏
            @Override
            public void onVideoFullClick() {
                if (videoView != null) {
                    videoView.pause();
                    isPlay = true;
                }
                Intent mIntent = new Intent(ConditionJudgmentAlaysisiFragment.this.getActivity(),
                        CourseListengFullActivity.class);
                mIntent.putExtra("vid", testQuestionInfo.getVideo_vid());
                mIntent.putExtra("index", "1");
                startActivityForResult(mIntent, 300);
            }
        });
        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController
                .onVideoBackListener() {
            //手机返回
            @Override
            public void onVideoBackClick() {
                // The controller's back button delegates to finish().
                finish();
            }
        });
        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {//手机分享

            @Override
            public void onVideoShareClick() {

            }
        });

        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {//手机旋转

            @Override
            public void onFullSatusClick(int landscape) {

            }
        });
        // Cleared so later visibility changes and resumes do not rebind views and reinstall
        // listeners.
        isInit = false;

    }

    /**
     * 视频播放
     *
     * @param vid            视频vid
     * @param bitrate        码率
     * @param skipPreview    跳过初始图
     * @param isMustFromLocal 是否必须获取本地视频(用于播放本地已下载好的视频)
     */
    public void play(final String vid, final int bitrate, boolean skipPreview, final boolean
            isMustFromLocal) {
        // A null or empty vid returns before any player state is touched.
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // The previous stream is released and the controller, loading bar and preview are hidden
        // before a new playback path is chosen. This needs findIdAndNew to have run.
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        // When getiswatch() is 1, network state 1 and any value other than 0 start playback at
        // once, while state 0 only shows the notice dialog. Otherwise skipPreview starts playback
        // directly, and without it the vid is set only when the user taps start on the preview
        // view.
        if (mAccountManager.getiswatch() == 1) {
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,
                        mAccountManager.getAccount().chatId);
            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {
                showNetPlay();
            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,
                        mAccountManager.getAccount().chatId);
            }
        } else if (skipPreview) {
            videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,
                    mAccountManager.getAccount().chatId);
        } else {
            firstStartView.setCallback(new PolyvPlayerPreviewView.Callback() {
                @Override
                public void onClickStart() {
                    videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal,
                            mAccountManager.getAccount().chatId);
                }
            });
            firstStartView.show(vid);
        }
    }

    //视频失败
    public void showErrorView(String content) {
        // Needs the views bound in findIdAndNew; the layer stays visible until the retry button
        // hides it.
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(content);
    }

    /**
     * Holds its fragment explicitly and clears the error layer on click.
     */
    class VideoErrorRetryListener implements View.OnClickListener {

        final ConditionJudgmentAlaysisiFragment fragment;

        VideoErrorRetryListener(ConditionJudgmentAlaysisiFragment fra) {
            fragment = fra;
        }

        @SingleClick//别遗漏这个注解哦!
        @Override
        public void onClick(View v) {
            fragment.videoErrorLayout.setVisibility(View.GONE);
        }
    }

    //非wifi播放
    public void showNetPlay() {
        // Informational only: the single positive button just dismisses the dialog, and playback
        // is not started.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("网络提醒");
        dialog.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        dialog.setPositiveButton("确定", new NetPlayDialogListener(this));
        dialog.show();
    }

    /**
     * Holds the fragment but uses only the dialog it is given, which it dismisses.
     */
    class NetPlayDialogListener implements DialogInterface.OnClickListener {
        final ConditionJudgmentAlaysisiFragment fragment;

        NetPlayDialogListener(ConditionJudgmentAlaysisiFragment fra) {
            fragment = fra;
        }

        @SingleClick//别遗漏这个注解哦!
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Shared by both swipe listeners. 0 marks no swipe in progress and -1 marks a rewind that has
     * passed the start.
     */
    private int fastForwardPos = 0;    //播放快进或快退时指定的播放位置

    /**
     * WebView calls bridge methods on its own background thread, so Play posts its work to the
     * main looper with a 100 ms delay before touching views or starting an activity. The posted
     * task pauses the inline player, sets isPlay and opens the same full-screen activity as the
     * controller's full-screen button.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void Play() {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoView != null) {
                        videoView.pause();
                        isPlay = true;
                    }
                    Intent mIntent = new Intent(getActivity(), CourseListengFullActivity.class);
                    mIntent.putExtra("vid", testQuestionInfo.getVideo_vid());
                    mIntent.putExtra("index", "1");
                    startActivityForResult(mIntent, 300);
                }
            }, 100);
        }
    }

    /**
     * Serializes the whole question on each call, so callers receive a new JSON string every time.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    /**
     * Both this getter and getTestNum dereference testQuestionInfo, so callers should check
     * isInitData first.
     */
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    /**
     * Becomes true once onCreateView has read the question from the arguments.
     */
    public boolean isInitData() {
        return testQuestionInfo != null;
    }
}
