/*
 * Lets a user star-rate and comment on an item named by the "id" and "comment_type" intent extras,
 * then posts the comment in two network steps. A tap on submit goes to onViewClicked, which passes
 * an OnViewClickedClosure to SingleClickAspect's around advice, and that closure runs the
 * validation body. The body checks the star score, the text's presence and length, and emoji
 * content, then sends the text to a word-check endpoint. Only when that check answers with status
 * 1 does TextStatusListener post the real comment, and ApiStatusListener closes the screen once
 * that post also returns status 1. The submit button is disabled while a step is pending and
 * re-enabled when a step fails or is rejected.
 */
package cn.com.garrivo.success.ui.Lesson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.widget.RatingBarView;
import cn.leo.click.SingleClickAspect;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SendCommentActivity extends BaseActivity {

    // Static join point describing the execution of onViewClicked
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;

    @BindView(R.id.send_comment_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.send_comment_submit)
    TextView mSendCommentSubmit;
    @BindView(R.id.send_comment_bottom_lay)
    RelativeLayout mSendCommentBottomLay;
    @BindView(R.id.send_comment_bottom_line)
    View mSendCommentBottomLine;
    @BindView(R.id.send_comment_edit)
    EditText mSendCommentEdit;
    @BindView(R.id.send_comment_starView)
    RatingBarView mSendCommentStarView;
    @BindView(R.id.send_comment_hint)
    TextView mSendCommentHint;
    @BindView(R.id.send_comment_tille_tv)
    TextView mTitle;
    /**
     * commentType and id are read from intent extras in onCreate and sent unchanged with the final
     * comment post; commentType "4" also selects the book hint text.
     */
    private String commentType;
    private String id;
    private ApiClient mApiClient;
    /**
     * Last star rating reported by the rating bar; it stays 0 until a star is tapped, and 0 blocks
     * submission.
     */
    private int score;

    /**
     * Lifecycle provider handed to every postData call this class makes.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join point once, at class load, so each click only has to pair it with the
     * current instance.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SendCommentActivity.java", SendCommentActivity.class);
        onViewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.Lesson.SendCommentActivity",
                        "", "", "", "void"), 104);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_comment);
        // Binding must run before initView, which uses the bound views; ButterKnife does it
        // through SendCommentActivity_ViewBinding, which also wires the submit click.
        ButterKnife.bind(this);

        mApiClient = ApiClient.getInstance(this);
        // Both extras are read before initView because initView compares commentType; a missing
        // comment_type extra makes that equals call throw a NullPointerException.
        this.id = this.getIntent().getStringExtra("id");
        this.commentType = this.getIntent().getStringExtra("comment_type");
        initView();

    }

    public void initView() {
        mToolbar.setTitle("");
        mTitle.setText("评论");
        // The toolbar becomes the action bar here, so getSupportActionBar returns it on the next
        // two lines; the home arrow they enable is handled in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(commentType.equals("4")){
            mSendCommentHint.setText("请对图书进行评分");
        }else{
            mSendCommentHint.setText("请对课程进行评分");
        }

        // Taps update score through the listener below; submission reads score rather than
        // querying the view.
        mSendCommentStarView.setmClickable(true);
        mSendCommentStarView.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object sender, int rating) {
                score = rating;
            }
        });
        showSoftInputFromWindow(mSendCommentEdit);
    }

    /**
     * Disables submit first so a second send cannot start while this one is pending, and
     * re-enables it on every early return. Checks run in a fixed order: text "good" with no star
     * tapped fails the first test with score 0 and shows the rating toast, even though text
     * exists.
     */
    static final void onViewClickedBody(SendCommentActivity activity, JoinPoint point) {
        activity.mSendCommentSubmit.setEnabled(false);
        String message = activity.mSendCommentEdit.getText().toString();
        if (TextUtils.isEmpty(message)||activity.score==0) {
            activity.mSendCommentSubmit.setEnabled(true);
            if(activity.score==0){
                Toast.makeText(activity, "请您对课程进行评分", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(activity, "请输入评论内容", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Only over-long text reaches this test, since empty text already returned above: 239
        // characters pass, 240 or more are rejected.
        if (message.length() >= 240 || message.length() <= 0) {
            activity.mSendCommentSubmit.setEnabled(true);
            Toast.makeText(activity, "评论字数不能超过240个字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Emoji-free text goes to the word-check endpoint first; the comment itself is posted only
        // from TextStatusListener. On this path the button stays disabled until a listener
        // answers.
        if (!IsEmojiUntils.containsEmoji(message)) {
            Map<String, String> param = new HashMap<>();
            param.put("test_word", message);
            activity.mApiClient.postData(activity.provider, 1, "index/Category/findWords", param, ApiStatus.class, activity.new TextStatusListener());
        } else {
            activity.mSendCommentSubmit.setEnabled(true);
            Toast.makeText(activity, "请误输入非法字符！", Toast.LENGTH_SHORT).show();
        }
    }

    // Runs the click body through SingleClickAspect
    @OnClick(R.id.send_comment_submit)
    public void onViewClicked() {
        try {
            // Pairs the static join point with this instance as both this and target, then hands
            // the work to SingleClickAspect's around advice; the closure carries the activity and
            // the join point in its state array.
            JoinPoint point = Factory.makeJP(onViewClickedJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown as it is, without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onApiError(String method, ApiError error) {
        super.onApiError(method, error);
    }

    @Override
    public void onException(String method, Exception exception) {
        super.onException(method, exception);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit uses the activity_down animation; this covers both
        // the back arrow and the finish after a successful post.
        overridePendingTransition(R.anim.activity_down, 0);
    }

    //显示软键盘
    public void showSoftInputFromWindow(EditText mEt) {
        //使EditText触发一次获取焦点
        mEt.setFocusable(true);
        mEt.setFocusableInTouchMode(true);
        //获取焦点
        mEt.requestFocus();
        //窗口随软键盘调整大小
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so whatever was thrown escapes unchanged. The RuntimeException
        // return type lets callers write throw rethrow(...), so Java's flow analysis treats the
        // call as ending the method.
        throw (T) thrown;
    }

    /**
     * Handles the response to the comment post itself. It re-enables submit in all three callbacks
     * and closes the screen only when the method is instComment and the status is 1.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String method, ApiStatus status) {
            mSendCommentSubmit.setEnabled(true);
            if ("index/News/instComment".equals(method) && status.status == 1) {
                finish();
            }
        }

        @Override
        public void onException(String method, Exception exception) {
            mSendCommentSubmit.setEnabled(true);
            SendCommentActivity.this.onException(method, exception);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            mSendCommentSubmit.setEnabled(true);
            SendCommentActivity.this.onApiError(method, error);
        }
    }

    /**
     * Handles the word-check response. On status 1 it reads the text field again instead of
     * reusing the checked string, so the field's current text is posted with the score,
     * commentType and id. Any other status re-enables submit and asks the user to edit the text.
     */
    private class TextStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String method, ApiStatus status) {
            if (status.status == 1) {
                Map<String, String> param = new HashMap<>();
                param.put("comment_msg", mSendCommentEdit.getText().toString());
                param.put("comment_type", commentType);
                param.put("total_id", id);
                param.put("comment_score", score + "");
                mApiClient.postData(provider, 3, "index/News/instComment", param, ApiStatus.class, new ApiStatusListener());
            } else {
                mSendCommentSubmit.setEnabled(true);
                Toast.makeText(SendCommentActivity.this, "评论内容包含非法字符，请您修改", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onException(String method, Exception exception) {
            // Errors go to the activity's handlers, which pass them straight to BaseActivity.
            mSendCommentSubmit.setEnabled(true);
            SendCommentActivity.this.onException(method, exception);
        }

        @Override
        public void onApiError(String method, ApiError error) {
            mSendCommentSubmit.setEnabled(true);
            SendCommentActivity.this.onApiError(method, error);
        }
    }

    /**
     * The closure the aspect runs when it proceeds. run ignores its args and calls
     * onViewClickedBody with the activity and join point stored at construction.
     */
    public static class OnViewClickedClosure extends AroundClosure {

        public OnViewClickedClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SendCommentActivity.onViewClickedBody((SendCommentActivity)state[0], (JoinPoint)state[1]);
            return null;
        }
    }
}
