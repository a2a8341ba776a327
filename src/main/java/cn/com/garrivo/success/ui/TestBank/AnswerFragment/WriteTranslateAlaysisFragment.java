/*
 * Shows the analysis page for one writing or translation question, taken from the "writeTranslate"
 * parcel in the fragment arguments. onCreateView fills every static view in one pass: counter,
 * score, comments, knowledge tags, image lists, the learner's answer, and the example and analysis
 * text. The optional analysis video is built lazily. onCreateView only records in isInit that a
 * video exists. The first visible setUserVisibleHint or onResume then runs findIdAndNew and
 * initVideo, and initVideo clears isInit. A thumbnail tap calls play, while getEnglishComment
 * posts the question text and turns the EnglishComment reply into sentences with tappable
 * SuggestionSpans that open a popup beside the tapped phrase.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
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
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.bean.TestBank.write.EnglishComment;
import cn.com.garrivo.success.ui.Lesson.CourseListengFullActivity;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.TimeUtils;
import cn.com.garrivo.success.uitils.DensityUtil;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.view.PopWindows.EnglishCommentPopWindows;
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
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Also acts as the click listener for the video thumbnail and the look-analysis button; every
 * other listener is an anonymous or inner class created in this fragment.
 */
public class WriteTranslateAlaysisFragment extends BaseFragment implements View.OnClickListener {

    private TestQuestionInfo testQuestionInfo;
    /**
     * Twelve option letters, A through L, in order.
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private ApiClient mApiClient;
    private RelativeLayout headerLay;
    private TextView mTestBankHeaderTv;
    private int type;
    private AccountManager mAccountManager;
    private HtmlTextView writeTranslateAnswerMathText, mYourCommentsTv, mYourDeatilCommentTv;
    private LinearLayout testLookAnalysis, testAnalysisVideoLay;
    private FlowLayout selectSelectAnswerFlow;
    private TextView testAnaluysisSourceTv;
    /**
     * Total question count for the "/N" counter; a missing or zero argument is raised to 1 in
     * onCreateView.
     */
    private int SumIndex;
    private ImageView mVideoMobileContent, mVideoAlaysisiThumb;
    private LinearLayout mVdeoMobileLayout, mYourScore, mYourComments, mYourDeatilComments;
    private TextView testAnaysisDifficultyTv, testAnaysisTypeTv, testAnaysisAverageTv,
            mYourScoreTv;

    private LinearLayout testAnaluysisInfoLay, analysisArticleLay, analysisAnswerLay, analysisAnswerYourLay;
    private RecyclerView testAnalysisImgRecyclerview, testBankImgRecyclerview, analysisAnswerYourIg;
    private TextView mTestBankSumNum, mTestBankNowNum;
    private View view;
    /**
     * isLook means the analysis details stay hidden behind the look button until it is tapped.
     * isInit means the question has a video whose player is not set up yet. isPlay is set whenever
     * this fragment pauses the player, and onResume checks it before resuming.
     */
    private boolean isLook = false, isInit = false, isPlay = false;
    private int isCollect;
    private HtmlTextView analysisArticleText, analysisAnswerText, analysisAnswerYourTv;
    private String headerName;
    private boolean isShowHeader;
    /**
     * Passed to every ApiClient request made here, so requests are tied to this component's
     * lifecycle.
     */
    private final LifecycleProvider<ActivityEvent> provider =
            NaviLifecycle.createActivityLifecycleProvider(this);

    LinearLayout videoErrorLayout;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;
    private RelativeLayout viewLayout = null;

    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    /**
     * A value of 0 means no seek gesture is in progress, so the next swipe first reads the current
     * position. The swipe-left handler stores -1 rather than 0 for a target at or before the
     * start, which keeps that marker intact.
     */
    private int fastForwardPos = 0; //滑动需要更改的进度

    /**
     * Reads all state from the arguments and fills the static views before returning. The
     * "writeTranslate" parcel must be present, since almost every later step dereferences
     * testQuestionInfo. Player views are not touched here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_write_translate_alaysis, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        mApiClient = ApiClient.getInstance(getActivity());
        // The remaining arguments fall back to Bundle defaults when absent: 0 for SumIndex and
        // isCollect, null for the header, and false for both booleans.
        testQuestionInfo = getArguments().getParcelable("writeTranslate");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        isShowHeader = getArguments().getBoolean("isShowHeader");
        // A missing SumIndex reads as 0 and is shown as 1, so the counter reads "/1" instead of
        // "/0".
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        // An empty or null header falls back to the fixed Chinese title.
        if (TextUtils.isEmpty(headerName)) {
            headerName = "写作翻译题";
        }
        isLook = getArguments().getBoolean("isLook");
        headerLay = view.findViewById(R.id.test_bank_header_lay);
        writeTranslateAnswerMathText = view.findViewById(R.id.write_translate_answer_math_text);
        testLookAnalysis = view.findViewById(R.id.test_look_analysis);
        testAnalysisVideoLay = view.findViewById(R.id.test_analysis_video_lay);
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
        testBankImgRecyclerview = view.findViewById(R.id.test_bank_img_recyclerview);
        analysisArticleText = view.findViewById(R.id.analysis_article_text);
        analysisArticleLay = view.findViewById(R.id.analysis_article_lay);
        analysisAnswerText = view.findViewById(R.id.analysis_answer_text);
        analysisAnswerLay = view.findViewById(R.id.analysis_answer_lay);
        analysisAnswerYourTv = view.findViewById(R.id.analysis_answer_your_tv);
        analysisAnswerYourIg = view.findViewById(R.id.analysis_answer_your_ig);
        analysisAnswerYourLay = view.findViewById(R.id.analysis_answer_your_lay);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = view.findViewById(R.id.test_bank_header_tv);
        mYourScore = view.findViewById(R.id.analysis_answer_your_score);
        mYourComments = view.findViewById(R.id.analysis_answer_your_comments);
        mYourScoreTv = view.findViewById(R.id.analysis_answer_score_tv);
        mYourCommentsTv = view.findViewById(R.id.analysis_answer_comments_tv);
        mYourDeatilComments = view.findViewById(R.id.analysis_answer_your_detail_comments);
        mYourDeatilCommentTv = view.findViewById(R.id.analysis_answer_detail_comments_tv);
        mVideoMobileContent.setOnClickListener(this);

        testLookAnalysis.setOnClickListener(this);
        // The score row appears only when is_read_page equals 1; a test_score of 12, for example,
        // is shown as "12分".
        if (testQuestionInfo.getIs_read_page() == 1) {
            mYourScore.setVisibility(View.VISIBLE);
            mYourScoreTv.setText(testQuestionInfo.getTest_score() + "分");
        } else {
            mYourScore.setVisibility(View.GONE);
        }
        // Comment rows need the IsWriteComment flag to be 1, and each of the two rows appears only
        // when its own HTML text is non-empty. With any other flag value both rows are hidden.
        if (testQuestionInfo.getIsWriteComment() == 1) {
            if (TextUtils.isEmpty(testQuestionInfo.getWriteComment())) {
                mYourComments.setVisibility(View.GONE);
            } else {
                mYourComments.setVisibility(View.VISIBLE);
                mYourCommentsTv.setHtml(testQuestionInfo.getWriteComment());
            }
            if (TextUtils.isEmpty(testQuestionInfo.getWriteDetailComment())) {
                mYourDeatilComments.setVisibility(View.GONE);
            } else {
                mYourDeatilComments.setVisibility(View.VISIBLE);
                mYourDeatilCommentTv.setHtml(testQuestionInfo.getWriteDetailComment());
            }
        } else {
            mYourComments.setVisibility(View.GONE);
            mYourDeatilComments.setVisibility(View.GONE);
        }
        // When isLook is false, the details show at once and the button is hidden. Otherwise both
        // keep their layout visibility until onClick reveals the details.
        if (!isLook) {
            testLookAnalysis.setVisibility(View.GONE);
            testAnaluysisInfoLay.setVisibility(View.VISIBLE);
        }

        if (!isShowHeader) {
            headerLay.setVisibility(View.GONE);
        } else {
            headerLay.setVisibility(View.VISIBLE);
        }
        // A test index of 0 is shown as 1, so the counter reads for example "1/5" rather than
        // "0/5".
        mTestBankSumNum.setText("/" + SumIndex);
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        }
        mTestBankHeaderTv.setText(headerName);
        testAnaysisDifficultyTv.setText(testQuestionInfo.getDifficultys());
        // Both times are cast to int before TimeUtils formats them, so any fractional part is
        // dropped.
        testAnaysisTypeTv.setText(TimeUtils.getTime((int) testQuestionInfo.getUse_time()));
        testAnaysisAverageTv.setText(TimeUtils.getTime((int) testQuestionInfo.getAvg_time()));
        LinearLayoutManager analysisLM = new LinearLayoutManager(getActivity());
        // The three knowledge lists (firsts, seconds, others) become tags in one flow layout, in
        // that order. Each tag uses the same grey text, padding, 12sp size and tag background. A
        // null or empty list adds nothing.
        if (testQuestionInfo.getKnowledge_firsts() != null && testQuestionInfo.getKnowledge_firsts().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_firsts().size(); i++) {
                TextView tv = new TextView(getActivity());
                tv.setText(testQuestionInfo.getKnowledge_firsts().get(i));
                tv.setTextColor(Color.parseColor("#8C98AD"));
                tv.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tv);
            }
        }
        if (testQuestionInfo.getKnowledge_seconds() != null && testQuestionInfo.getKnowledge_seconds().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_seconds().size(); i++) {
                TextView tv = new TextView(getActivity());
                tv.setText(testQuestionInfo.getKnowledge_seconds().get(i));
                tv.setTextColor(Color.parseColor("#8C98AD"));
                tv.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tv);
            }
        }

        if (testQuestionInfo.getKnowledge_others() != null && testQuestionInfo.getKnowledge_others().size() > 0) {
            for (int i = 0; i < testQuestionInfo.getKnowledge_others().size(); i++) {
                TextView tv = new TextView(getActivity());
                tv.setText(testQuestionInfo.getKnowledge_others().get(i));
                tv.setTextColor(Color.parseColor("#8C98AD"));
                tv.setPadding((int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_12_5), (int) getResources().getDimension(R.dimen.dp_8));
                tv.setTextSize(12);
                tv.setBackgroundResource(R.drawable.bg_test_analysis_tag);
                selectSelectAnswerFlow.addView(tv);
            }
        }

        // Question images and analysis images each get a vertical list with their own adapter;
        // when there are no images, that list is hidden.
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            testBankImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager testImgLM = new LinearLayoutManager(getActivity());
            TestBankImgAdapter mAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getTitle_image());
            testBankImgRecyclerview.setAdapter(mAdapter);
            testBankImgRecyclerview.setLayoutManager(testImgLM);
        } else {
            testBankImgRecyclerview.setVisibility(View.GONE);
        }
        if (testQuestionInfo.getAnalysis_image() != null && testQuestionInfo.getAnalysis_image().size() > 0) {
            testAnalysisImgRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager analysisImgLM = new LinearLayoutManager(getActivity());
            TestBankImgAdapter bankAdapter = new TestBankImgAdapter(getActivity(), testQuestionInfo.getAnalysis_image());
            testAnalysisImgRecyclerview.setAdapter(bankAdapter);
            testAnalysisImgRecyclerview.setLayoutManager(analysisImgLM);
        } else {
            testAnalysisImgRecyclerview.setVisibility(View.GONE);
        }
        // The learner's answer is shown either as text or as images. An empty answerImg shows the
        // HTML answer text, or a fixed "not answered" placeholder when that is empty too.
        // Otherwise the text view is hidden.
        if (TextUtils.isEmpty(testQuestionInfo.getAnswerImg())) {
            analysisAnswerYourIg.setVisibility(View.GONE);
            if (TextUtils.isEmpty(testQuestionInfo.getAnswercontent())) {
                analysisAnswerYourTv.setHtml("未作答");
            } else {
                analysisAnswerYourTv.setHtml(testQuestionInfo.getAnswercontent());
            }
        } else {
            analysisAnswerYourTv.setVisibility(View.GONE);
            analysisAnswerYourIg.setVisibility(View.VISIBLE);
            LinearLayoutManager analysisYourLM = new LinearLayoutManager(getActivity());
            // answerImg must hold a JSON array of strings; fastjson turns it into the list handed
            // to the image adapter.
            List<String> yourDataList = JSON.parseArray(testQuestionInfo.getAnswerImg(), String.class);
            TestBankImgAdapter yourAdapter = new TestBankImgAdapter(getActivity(), yourDataList);
            analysisAnswerYourIg.setAdapter(yourAdapter);
            analysisAnswerYourIg.setLayoutManager(analysisYourLM);
        }
        // The example and analysis sections are each hidden when their HTML is empty.
        if (TextUtils.isEmpty(testQuestionInfo.getExample_mathml())) {
            analysisArticleLay.setVisibility(View.GONE);
        } else {
            analysisArticleLay.setVisibility(View.VISIBLE);
            analysisArticleText.setHtml(testQuestionInfo.getExample_mathml());
        }
        if (TextUtils.isEmpty(testQuestionInfo.getAnalysis_mathml())) {
            analysisAnswerLay.setVisibility(View.GONE);
        } else {
            analysisAnswerLay.setVisibility(View.VISIBLE);
            analysisAnswerText.setHtml(testQuestionInfo.getAnalysis_mathml());
        }
        writeTranslateAnswerMathText.setHtml(testQuestionInfo.getTitle_mathml());
        testAnaluysisSourceTv.setText(testQuestionInfo.getScore() + "");
        // Only a video_analysis value of 0 counts as no video; any other value keeps the video
        // block visible and arms isInit for lazy setup.
        if (testQuestionInfo.getVideo_analysis() == 0) {
            isInit = false;
            testAnalysisVideoLay.setVisibility(View.GONE);
        } else {
            isInit = true;
            testAnalysisVideoLay.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Converts the HTML title and stem to plain text and posts them as "title" and "ModelContent"
     * with request id 1. The reply is parsed as EnglishComment and handled by
     * AllSunmitStatusListener.
     */
    public void getEnglishComment() {
        Map<String, String> params = new HashMap<>();
        // On API 24 and later the flags overload is used, because the one-argument Html.fromHtml
        // is deprecated there. Either way, toString on the resulting Spanned drops the markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.put("title", Html.fromHtml(testQuestionInfo.getTitle(), Html.FROM_HTML_MODE_COMPACT).toString());
        } else {
            params.put("title", Html.fromHtml(testQuestionInfo.getTitle()).toString());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.put("ModelContent", Html.fromHtml(testQuestionInfo.getStem(), Html.FROM_HTML_MODE_COMPACT).toString());
        } else {
            params.put("ModelContent", Html.fromHtml(testQuestionInfo.getStem()).toString());
        }
        mApiClient.PostBean(provider, 1, "index/tikuMock/englishEcc", params, EnglishComment.class, new AllSunmitStatusListener());
    }

    /**
     * Turns the EnglishComment reply into tappable sentence text under the learner's answer and
     * shows the overall comment.
     */
    class AllSunmitStatusListener implements ApiSuccessListener<EnglishComment> {

        @Override
        public void onComplete(String requestId, EnglishComment response) {
            // One SpannableString per sentence comment, kept in reply order.
            List<SpannableString> spannableString = new ArrayList<>();
            for (int i = 0; i < response.getData().getSentenceComments().size(); i++) {
                SpannableString ss = new SpannableString(response.getData().getSentenceComments().get(i).getSentence().getSentence());
                for (int j = 0; j < response.getData().getSentenceComments().get(i).getSuggestions().size(); j++) {
                    // indexOf finds only the first occurrence of the origin text. In "He go and
                    // she go", an origin of "go" gets a span on characters 3 to 5, and the second
                    // "go" stays plain.
                    int start = response.getData().getSentenceComments().get(i).getSentence().getSentence().indexOf(response.getData().getSentenceComments().get(i).getSuggestions().get(j).getOrigin());
                    int end = start + response.getData().getSentenceComments().get(i).getSuggestions().get(j).getOrigin().length();
                    // A span is set whenever the match lies within the sentence, including its
                    // first and last characters. A missing origin (-1) therefore never gets a
                    // span.
                    if (start >= 0 && end <= ss.length()) {
                        ss.setSpan(new SuggestionSpan(response, i, j), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                spannableString.add(ss);
            }
            // Sentences are appended after whatever the answer view already holds, with no
            // separator between them. Each completed request appends its sentences again.
            for (int i = 0; i < spannableString.size(); i++) {
                analysisAnswerYourTv.append(spannableString.get(i));
            }
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            analysisAnswerYourTv.setMovementMethod(LinkMovementMethod.getInstance());
            // Forces the comment row visible even if onCreateView hid it, and replaces any HTML
            // comment with the reply's plain comment.
            mYourComments.setVisibility(View.VISIBLE);
            mYourCommentsTv.setVisibility(View.VISIBLE);
            mYourCommentsTv.setText(response.getData().getComment());
        }

        /**
         * Failures are routed to the fragment's own handlers, which defer to BaseFragment.
         */
        @Override
        public void onException(String requestId, Exception error) {
            WriteTranslateAlaysisFragment.this.onException(requestId, error);
        }

        @Override
        public void onApiError(String requestId, ApiError error) {
            WriteTranslateAlaysisFragment.this.onApiError(requestId, error);
        }
    }

    /**
     * Keeps the whole reply plus the sentence index i and suggestion index j, and looks the
     * suggestion up only when tapped.
     */
    class SuggestionSpan extends ClickableSpan {
        EnglishComment response;
        int i;
        int j;

        SuggestionSpan(EnglishComment response, int i, int j) {
            this.response = response;
            this.i = i;
            this.j = j;
        }

        @SingleClick
        @Override
        public void onClick(View widget) {
            // Works out a screen point under the tapped span. offset is where this span starts in
            // the text, line is the layout line holding it, and x is its horizontal position
            // within the layout.
            TextView textView = (TextView) widget;
            Rect bounds = new Rect();
            int offset = ((Spanned) textView.getText()).getSpanStart(this);
            Layout layout = textView.getLayout();
            int line = layout.getLineForOffset(offset);
            double x = layout.getPrimaryHorizontal(offset);
            layout.getLineBounds(line, bounds);
            int[] location = new int[]{0, 0};
            textView.getLocationOnScreen(location);
            // Moves the line bounds from layout to screen coordinates. bottom gains the view's
            // screen y and top padding, minus its vertical scroll. left gains the screen x, the
            // span's x and the left padding, minus the horizontal scroll.
            bounds.bottom += location[1] + textView.getCompoundPaddingTop() - textView.getScrollY();
            bounds.left = (int) (bounds.left + (location[0] + x + textView.getCompoundPaddingLeft() - textView.getScrollX()));
            // Shifts 75dp further left. For example, a line left of 0, screen x of 40, span x of
            // 200 and padding of 10 give 250, minus 75dp in pixels.
            bounds.left = bounds.left - DensityUtil.dip2px(getActivity(), 75f);
            // Lifts the line bottom by the extra line spacing plus twenty times the spacing
            // multiplier; with extra 0 and multiplier 1.0, y lands 20 px above the line bottom.
            int y = (int) (bounds.bottom - textView.getLineSpacingExtra() - textView.getLineSpacingMultiplier() * 20);
            // The suggestion is read from the stored reply at tap time, using the sentence and
            // suggestion indexes recorded at creation.
            EnglishCommentPopWindows windows = new EnglishCommentPopWindows(getActivity(), response.getData().getSentenceComments().get(i).getSuggestions().get(j));
            // findViewById runs on the host activity here, so the popup needs that activity's
            // layout to contain test_bank_analysis_write_lay.
            windows.show(getActivity().findViewById(R.id.test_bank_analysis_write_lay), Gravity.TOP, bounds.left, y);
        }


    }

    /**
     * Receives failures forwarded from AllSunmitStatusListener and hands them to BaseFragment
     * unchanged.
     */
    @Override
    public void onApiError(String requestId, ApiError error) {
        super.onApiError(requestId, error);
    }

    @Override
    public void onException(String requestId, Exception error) {
        super.onException(requestId, error);
    }

    /**
     * Becoming visible builds the player only while isInit is set. Becoming hidden pauses an
     * already-built player and marks isPlay so that onResume resumes it.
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
     * Repeats the lazy setup for the case where the visibility hint arrived before onCreateView
     * set isInit; since initVideo clears isInit, setup still runs once. The player resumes only
     * after this fragment paused it, and the controller is resumed whenever it exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (isInit) {
                findIdAndNew();
                initVideo();
            }
            if (videoView != null) {
                if (isPlay) {
                    videoView.onActivityResume();
                }
                if (mediaController != null) {
                    mediaController.resume();
                }
            }
        }
    }

    /**
     * Every pause of a built player sets isPlay, so the next visible onResume calls
     * onActivityResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    /**
     * Releases the player only if findIdAndNew has bound it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * 初始化视图，监听器
     */
    private void findIdAndNew() {
        // Needs the root view from onCreateView, and must run before initVideo, play and
        // showErrorView, which all use the views bound here.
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


        // 设置控制层
        mediaController.initConfig(viewLayout);
        videoView.setMediaController(mediaController);

        videoView.setPlayerBufferingIndicator(loadingProgress);
    }

    /**
     * 初始化视频和监听事件
     */
    private void initVideo() {
        // These options are set before any vid, so they apply to whatever video play() loads
        // later.
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(false);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);// 设置是否开启手势监听
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mediaController.preparedView();// 视频准备完成后，将该事件传递给控制层
            }
        });
        // Returning true reports every info event as handled, although no action is taken.
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                return true;
            }
        });

        // The long toast appears on every buffer timeout, whatever the retry counts are.
        videoView.setOnVideoTimeoutListener(new IPolyvOnVideoTimeoutListener() {
            @Override
            public void onBufferTimeout(int retryTimes, int maxRetryTimes) {
                Toast.makeText(getActivity(), "视频加载速度缓慢，请切换到低清晰度的视频或调整网络", Toast.LENGTH_LONG).show();
            }
        });

        videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int status) {
                // Status values below 60 show a toast with the value; 60 and above are only
                // logged.
                if (status < 60) {
                    Toast.makeText(getActivity(), "状态错误 " + status, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("courseinfo", String.format("状态正常 %d", status));
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                // The text gets the numeric reason appended, so reason r becomes the message
                // followed by "(error code r)". Returning true marks the error as handled.
                String message = PolyvErrorMessageUtils.getPlayErrorMessage(playErrorReason);
                message += "(error code " + playErrorReason + ")";
                showErrorView(message);
                return true;
            }
        });
        videoView.setOnCompletionListener(new IPolyvOnCompletionListener2() {
            @Override
            public void onCompletion() {
            }
        });

        // Gestures are ignored while the controller is locked. Each upward step on the left side
        // adds 5 to brightness, capped at 100, so 98 becomes 100.
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //滑动屏幕左侧，更改亮度
                    int curBrightness = videoView.getBrightness(getActivity());

                    curBrightness += 5;
                    if (curBrightness > 100) {
                        curBrightness = 100;
                    }
                    videoView.setBrightness(getActivity(), curBrightness);
                    lightView.setViewLightValue(curBrightness, isSlide);
                }
            }
        });

        // Each downward step on the left side subtracts 5 from brightness, floored at 0, so 3
        // becomes 0.
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //滑动屏幕左侧，更改亮度
                    int curBrightness = videoView.getBrightness(getActivity());

                    curBrightness -= 5;
                    if (curBrightness < 0) {
                        curBrightness = 0;
                    }
                    videoView.setBrightness(getActivity(), curBrightness);
                    lightView.setViewLightValue(curBrightness, isSlide);
                }
            }
        });

        // Each upward step on the right side adds 10 to volume, capped at 100, so 95 becomes 100.
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //滑动屏幕右侧，更改音量
                    int curVolume = videoView.getVolume();

                    curVolume += 10;
                    if (curVolume > 100) {
                        curVolume = 100;
                    }
                    videoView.setVolume(curVolume);
                    volumeView.setViewVolumeValue(curVolume, isSlide);
                }
            }
        });

        // Each downward step on the right side subtracts 10 from volume, floored at 0, so 4
        // becomes 0.
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //滑动屏幕右侧，更改音量
                    int curVolume = videoView.getVolume();
                    curVolume -= 10;
                    if (curVolume < 0) {
                        curVolume = 0;
                    }
                    videoView.setVolume(curVolume);
                    volumeView.setViewVolumeValue(curVolume, isSlide);
                }
            }
        });

        // Callbacks with isSlide false move the target back 10 seconds each, starting from the
        // position read at the first callback. A callback with isSlide true seeks to the target
        // and resets it to 0.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //向左滑动，快退
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isSlide) {//直接快退到具体时间片段
                        fastForwardPos = fastForwardPos < 0 ? 0 : fastForwardPos;
                        videoView.seekTo(fastForwardPos);
                        // After the seek, a video in the completed state is started again so
                        // playback continues from the new point.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {//每次快退10秒
                        // From 15000 ms, one step gives 5000, and the next gives -5000, which is
                        // stored as -1. Keeping -1 instead of 0 stops the next callback from
                        // re-reading the position, since -10001 falls back to -1. The seek then
                        // clamps -1 to 0.
                        fastForwardPos -= 10 * 1000;
                        if (fastForwardPos <= 0) {
                            fastForwardPos = -1;
                        }
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(),
                            isSlide, false);
                }
            }
        });

        // Works like the left swipe, but forward. Each step adds 10 seconds, capped at the
        // duration, so 50000 with a 55000 duration gives 55000. The progress view gets true here
        // where the left handler passes false.
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!mediaController.isLock()) {
                    //向右滑动，快进
                    if (fastForwardPos == 0) {
                        fastForwardPos = videoView.getCurrentPosition();
                    }
                    if (isSlide) {//直接快进到具体时间片段
                        fastForwardPos = fastForwardPos > videoView.getDuration() ? videoView.getDuration() : fastForwardPos;
                        videoView.seekTo(fastForwardPos);
                        if (videoView.isCompletedState()) {
                            videoView.start();
                        }
                        fastForwardPos = 0;
                    } else {//每次快进10秒
                        fastForwardPos += 10 * 1000;
                        fastForwardPos = fastForwardPos > videoView.getDuration() ? videoView.getDuration() : fastForwardPos;
                    }
                    progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(),
                            isSlide, true);
                }
            }
        });

        // Taps are ignored until the player is in playback state; after that, each tap toggles the
        // controller between shown and hidden.
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isEnd, boolean isSlide) {
                if (!videoView.isInPlaybackState() || mediaController == null) {
                    return;
                }
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });

        mediaController.setOnItemVideoNextClickListener(new PolyvPlayerMediaController.onVideoNextListener() {
            @Override
            public void onVideoNextClick() {
            }
        });

        videoErrorRetry.setOnClickListener(new VideoErrorRetryClickListener());

        mediaController.setOnItemVideoPauseClickListener(new PolyvPlayerMediaController.onVideoPauseListener() {
            @Override
            public void onVideoPauseClick(boolean isCurrentPauseStatus) {

            }
        });

        // Pauses the player, marks isPlay, then opens CourseListengFullActivity with this
        // question's vid and index "1" under request code 300.
        mediaController.setOnItemVideoFullClickListener(new PolyvPlayerMediaController.onVideoFullListener() {
            @Override
            public void onVideoFullClick() {
                if (videoView != null) {
                    videoView.pause();
                    isPlay = true;
                }
                startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class)
                                .putExtra("vid", testQuestionInfo.getVideo_vid())
                                .putExtra("index", "1"),
                        300);
            }
        });

        mediaController.setOnItemVideoBackClickListener(new PolyvPlayerMediaController.onVideoBackListener() {
            @Override
            public void onVideoBackClick() {
                // The controller's back button calls the fragment's finish().
                WriteTranslateAlaysisFragment.this.finish();
            }
        });

        mediaController.setOnItemVideoShareClickListener(new PolyvPlayerMediaController.onVideoShareListener() {
            @Override
            public void onVideoShareClick() {
            }
        });

        mediaController.setOnFullStatusClickListener(new PolyvPlayerMediaController.onFullSatusListener() {
            @Override
            public void onFullSatusClick(int status) {
            }
        });

        // Cleared last, so later setUserVisibleHint or onResume calls do not run findIdAndNew and
        // this setup again.
        isInit = false;
    }

    /**
     * 初始化参数， 播放视频
     */
    public void play(final String vid, final int bitrate, boolean splash, final boolean isMustFromLocal) {
        // Needs findIdAndNew to have run, since the player views are used directly. An empty or
        // null vid returns without touching the player.
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // Releases any earlier video and hides the controller, loading bar and preview before
        // choosing how to load.
        videoView.release();
        mediaController.hide();
        loadingProgress.setVisibility(View.GONE);
        firstStartView.hide();
        // When the account's getiswatch value is 1, network state 0 shows the showNetPlay dialog
        // without loading, and any other state loads at once. Otherwise splash true loads at once,
        // while false shows the preview, which loads only when its start is tapped. Every load
        // passes the account's chatId.
        if (mAccountManager.getiswatch() == 1) {
            if (NetUtil.getNetWorkState(getActivity()) == 1) {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            } else if (NetUtil.getNetWorkState(getActivity()) == 0) {

                showNetPlay();
            } else {
                videoView.setVidWithStudentId(vid, bitrate, isMustFromLocal, mAccountManager.getAccount().chatId);
            }
        } else {
            if (splash) {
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
     * Hides the error panel that showErrorView opened.
     */
    private class VideoErrorRetryClickListener implements View.OnClickListener {
        @SingleClick
        @Override
        public void onClick(View v) {
            videoErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 视频播放出错
     */
    public void showErrorView(String message) {
        // Relies on findIdAndNew having bound the error views.
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(message);
    }

    /**
     * 手机网络下播放
     */
    public void showNetPlay() {
        // Shows a single-button dialog; the play path that opens it has already returned without
        // loading a video.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //    设置Title的内容
        builder.setTitle("网络提醒");
        //    设置Content来显示一个信息
        builder.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        builder.setPositiveButton("确定", new NetPlayConfirmListener());

        //    显示出该对话框
        builder.show();

    }

    /**
     * Confirming only dismisses the dialog.
     */
    class NetPlayConfirmListener implements DialogInterface.OnClickListener {
        @SingleClick
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Serialises the whole question with fastjson. This getter and the two below dereference
     * testQuestionInfo, so callers should check isInitData first.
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
     * Becomes true once onCreateView has read the question from the arguments.
     */
    public boolean isInitData() {
        return testQuestionInfo != null;
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Hides the thumbnail and its layout, then plays with bitrate 0, splash true and
            // isMustFromLocal false, so play never goes through the preview view.
            case R.id.video_mobile_content:
                mVideoAlaysisiThumb.setVisibility(View.GONE);
                mVdeoMobileLayout.setVisibility(View.GONE);
                //网络播放
                play(testQuestionInfo.getVideo_vid(), 0, true, false);
                break;
            case R.id.test_look_analysis:
                // Reveals the details only once; after isLook becomes false, further taps do
                // nothing.
                if (isLook) {
                    testLookAnalysis.setVisibility(View.GONE);
                    testAnaluysisInfoLay.setVisibility(View.VISIBLE);
                    isLook = false;
                }
                break;
        }
    }
}
