/*
 * Screen for writing and sending a forum post or question. A rich editor holds the title, text,
 * images and at most one voice clip, alongside an emoji panel and a hold-to-record button. On
 * send, onViewClickedBody validates the input and turns the editor items into paragraph markup
 * (content), plain text (shortcontent) and an ordered image list. PicCompressCallback then
 * compresses the images and calls upload, which sends either plain form params or a multipart
 * upload. The draft is cached in ACache under "publishbbs" on back press and restored by
 * initCache; a post the server accepts (status 1 or 2) removes it. content, shortcontent,
 * imgPaths, files and imgNum are per-send state that initParams clears after failures.
 */
package cn.com.garrivo.success.ui.BBS;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.Cache.bean.PublishBbsCache;
import cn.com.garrivo.success.Cache.bean.PublishBbsContent;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.bean.Integral.FindIntegral;
import cn.com.garrivo.success.bean.Integral.UserIntegral;
import cn.com.garrivo.success.bean.bbs.BbsCateBean;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.uitils.CompressPhotoUtils;
import cn.com.garrivo.success.uitils.DefaultEmojiconDatas;
import cn.com.garrivo.success.view.Dialog.SelectIntegralDialog;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.com.garrivo.success.widget.RichEditor.editor.SEditorData;
import cn.com.garrivo.success.widget.RichEditor.editor.SortRichEditor;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;
import cn.leo.click.SingleClickAspect;

import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropFragment;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 文件相关描述：BBS发表提问
 */

public class PublishBbsActivity extends BaseActivity {

    /**
     * Static description of onViewClicked, built once in the static block and passed to
     * Factory.makeJP on every click to create that click's join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory = new Factory("PublishBbsActivity.java", PublishBbsActivity.class);
        // The signature recorded here (name, declaring class, View parameter, void return) is what
        // SingleClickAspect can read from each click's join point.
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "cn.com.garrivo.success.ui.BBS.PublishBbsActivity", "android.view.View", "view", "", "void"), 862);
    }


    @BindView(R.id.publish_bbs_toolbar)
    Toolbar mToolbar;


    @BindView(R.id.publish_bbs_richeditor)
    SortRichEditor mPublishBbsRicheditor;


    @BindView(R.id.publish_bbs_pic_btn)
    ImageView mPublishBbsPicBtn;

    @BindView(R.id.publish_bbs_emojicon_btn)
    ImageView mPublishBbsEmojiconBtn;

    //语音按钮
    @BindView(R.id.publish_bbs_voice_btn)
    ImageView mPublishBbsVoiceBtn;

    @BindView(R.id.publish_bbs_send)
    TextView mSendBtn;

    @BindView(R.id.publish_bbs_toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.publish_bbs_root)
    LinearLayout publishBbsRoot;

    // 录音按钮
    @BindView(R.id.record_voice_btn)
    ImageView mRecordVoiceBtn;

    private AnimationDrawable animationDrawable;

    // 录音控件
    @BindView(R.id.record_voice_lay)
    LinearLayout mRecordVoiceLay;

    /**
     * Target board. It comes from the "bbsCateListBean" extra or from the group picker result.
     * Sending is refused while it is null, and IntegralDataListener overwrites its reward
     * settings.
     */
    private BbsCateListBean bbsCateListBean;
    /**
     * Only set by the group picker result. It is forwarded to BbsListActivity after a submitType 2
     * post.
     */
    private BbsCateBean bbsCateBean;

    private LoadDialog loadDialog;

    private static final int SELECT_GROUP_CODE = 3;
    private String GroupId;
    private ApiClient mApiClient;
    private AccountManager mAccountManager;
    private ACache aCache;
    /**
     * Used only to delay showing the emoji panel by 50 ms after the keyboard is hidden.
     */
    private Handler handler = new Handler();
    /**
     * type reads the same "type" extra as crop_type, but defaults to -1. soundSec is the recorded
     * clip length, 0 when there is none, and is sent as sec_num.
     */
    int type, soundSec = 0;
    /**
     * True between playback onStart and onStop/onComplete. onPause stops playback only while it is
     * set.
     */
    private boolean isPlay = false;
    /**
     * Lifecycle provider passed to every ApiClient PostBean/postData call made here.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);

    /**
     * Folder named LQR_AUDIO under external storage, set as the recorder's save path in onCreate.
     */
    private File mAudioDir;
    private UCropFragment fragment;

    /**
     * 1 when a board came in the intent: success returns RESULT_OK and finishes. 2 when the board
     * is picked on this screen: success opens BbsListActivity with bbsCateBean.
     */
    private int submitType;


    /**
     * From the "id" extra. For cate_type 2 boards it is sent as suit_id when questionType is 1, or
     * as live_id when it is 2.
     */
    private String id;
    /**
     * Title with spaces, tabs and \n removed by checkString. It is refreshed on send and on back
     * press.
     */
    private String title;
    //问答类型
    private int questionType;

    /**
     * From the "type" extra. The value 111 means the intent carries a "path" image that initView
     * inserts at start.
     */
    private int crop_type;


    private static final String SAMPLE_CROPPED_IMAGE_NAME = "SampleCropImage";
    private final static int REQUEST_CODE_CHOOSE = 23;//定义请求码常量

    /**
     * Number of images in the current send; it numbers the ImageN placeholders. initParams resets
     * it to 0.
     */
    private int imgNum = 0;
    /**
     * Body sent to the server. Each text part becomes <p>text</p> with spaces turned into &nbsp;,
     * and each image becomes <p><img src="ImageN"></p>.
     */
    StringBuffer content = new StringBuffer();
    /**
     * The raw text parts joined without markup. Its length is checked against 4 and 2000
     * characters.
     */
    StringBuffer shortcontent = new StringBuffer();
    /**
     * Image paths in editor order, handed to CompressPhotoUtils. The compressed results come back
     * keyed Image1.. in the same order.
     */
    List<String> imgPaths = new ArrayList<String>();
    /**
     * Multipart parts for upload: "Voice" plus Image1..ImageN.
     */
    Map<String, File> files = new HashMap<String, File>();
    /**
     * Set when any editor item has an image. Together with voicePath it decides between a form
     * post and a multipart upload.
     */
    private boolean isImg = false;
    /**
     * Cleared once the server accepts the post, so a later back press finishes instead of caching
     * a draft.
     */
    private boolean isSave = true;

    @BindView(R.id.select_publish_group)
    LinearLayout selectPublishGroup;
    @BindView(R.id.select_send_group_bbs_title)
    TextView mSelectsTitle;


    /**
     * integralNum is the reward picked in the dialog, 0 when none is picked or the balance is
     * short. nowIntegral is the user's balance from initIntegralData, 0 until that reply arrives.
     */
    private int integralNum = 0;
    private int nowIntegral = 0;

    protected InputMethodManager inputManager;// 输入法管理器
    protected LayoutInflater layoutInflater;
    @BindView(R.id.emojicon_menu_container)
    FrameLayout emojiconMenuContainer;
    protected EmojiconMenuBase emojiconMenu;

    private ScrollView settingsView;
    private SelectIntegralDialog selectIntegralDialog;

    @BindView(R.id.select_ask_integral_lay)
    LinearLayout mSelectAskIntegralLay;

    @BindView(R.id.select_ask_integral_tv)
    TextView mSelectAskIntegralTv;

    //语音路径
    String voicePath;

    /**
     * Reset before each photo permission request and set by PicPermissionCallback. openPic needs
     * all three to be true.
     */
    boolean permissionCamera = false;
    boolean permissionWrite = false;
    boolean permissionRead = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_bbs);
        ButterKnife.bind(this);
        aCache = ACache.get(this);
        mAudioDir = new File(Environment.getExternalStorageDirectory(), "LQR_AUDIO");
        mApiClient = ApiClient.getInstance(this);
        loadDialog = new LoadDialog(this, true, "发布中");

        // Whether a board came in the intent decides the mode. With a board, the group picker row
        // is hidden and submitType is 1. Without one, the row is shown and submitType is 2.
        bbsCateListBean = (BbsCateListBean) getIntent().getSerializableExtra("bbsCateListBean");
        questionType = getIntent().getIntExtra("question_type", 0);
        id = getIntent().getStringExtra("id");
        crop_type = getIntent().getIntExtra("type", 0);

        if (bbsCateListBean != null) {
            selectPublishGroup.setVisibility(View.GONE);
            submitType = 1;
        } else {
            selectPublishGroup.setVisibility(View.VISIBLE);
            submitType = 2;
        }

        // Question types 1 and 2 fetch the reward settings from the server. initFindIntegral reads
        // bbsCateListBean.getId(), so these types need a board in the intent.
        if (questionType == 1) {
            initFindIntegral();
        } else if (questionType == 2) {
            initFindIntegral();
        } else {
            // For other types, the reward row follows the board's own is_pays value.
            if (bbsCateListBean != null) {
                if (bbsCateListBean.getIs_pays() == 1) {
                    //默认有悬赏积分
                    mSelectAskIntegralLay.setVisibility(View.VISIBLE);
                    mSelectAskIntegralTv.setText("请设置悬赏积分");
                } else {
                    //默认没有悬赏积分
                    mSelectAskIntegralLay.setVisibility(View.GONE);
                }
            }
        }

        // The recorder must know its save folder before the first recording starts.
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        layoutInflater = LayoutInflater.from(this);


        type = getIntent().getIntExtra("type", -1);
        mAccountManager = AccountManager.getInstance(this);

        selectIntegralDialog = new SelectIntegralDialog(this);
        selectIntegralDialog.setOnItemWatchOrderClickListener(new SelectIntegralDialog.onSelectIntegralListener() {
            @Override
            public void onSelectIntegralClick(String num) {
                // The chosen amount is kept only if the balance covers it. With a balance of 50,
                // picking 30 shows "30积分". Picking 80 shows a toast, resets integralNum to 0 and
                // dismisses the dialog.
                integralNum = Integer.parseInt(num);
                if (nowIntegral - integralNum >= 0) {
                    mSelectAskIntegralTv.setText(integralNum + "积分");
                } else {
                    Toast.makeText(PublishBbsActivity.this, "您的积分不足请充值！", Toast.LENGTH_SHORT).show();
                    integralNum = 0;
                    selectIntegralDialog.dismiss();
                }
            }
        });


        // initView builds the emoji menu and may queue an intent image. initListener wires up the
        // recorder. initCache queues the draft items on mHandler, so they are applied in queue
        // order after onCreate returns. initIntegralData fetches the balance.
        initView();
        initListener();
        initCache();
        initIntegralData();
    }

    public void initView() {
        // 加载菜单栏
        mToolbar.setTitle("");

        if (bbsCateListBean != null) {
            // cate_type 1 is titled as a post. cate_type 2 is titled as a Q&A and gets the
            // one-question-per-ask hint.
            if (bbsCateListBean.getCate_type() == 1) {
                mToolbarTitle.setText("发表帖子");
            } else if (bbsCateListBean.getCate_type() == 2) {
                mToolbarTitle.setText("发表问答");
                mPublishBbsRicheditor.setHintText("因老师答题有时间限制，请“一题一问”，以便老师们能尽快做出解答，谢谢配合！");
            }
        }

        setSupportActionBar(mToolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //表情添加
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // Big expressions are ignored; only emoji text is inserted into the editor.
                if (emojicon.getType() == Emojicon.Type.BIG_EXPRESSION) {

                } else {
                    if (emojicon.getEmojiText() != null) {
                        mPublishBbsRicheditor.addEmojicon(PublishBbsActivity.this, emojicon.getEmojiText());
                    }

                }
            }

            @Override
            public void onDeleteImageClicked() {
                mPublishBbsRicheditor.onEmojiconDeleteEvent();
            }
        });

        // Tapping the editor's voice item plays voicePath. onStart swaps in the bbs_voice_playing
        // drawable and starts it. onStop and onComplete cast the current drawable to
        // AnimationDrawable, so they rely on onStart having set it first.
        mPublishBbsRicheditor.setOnItemLookClickListener(new SortRichEditor.onVoiceListener() {
            @Override
            public void onVoiceClick() {


                mPublishBbsRicheditor.getVoiceIg().setBackground(animationDrawable);


                //播放语音
                AudioPlayManager.getInstance().startPlay(PublishBbsActivity.this, Uri.parse(voicePath), new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {

                        isPlay = true;
                        mPublishBbsRicheditor.getVoiceIg().setImageResource(R.drawable.bbs_voice_playing);
                        ((AnimationDrawable) mPublishBbsRicheditor.getVoiceIg().getDrawable()).start();
                    }

                    @Override
                    public void onStop(Uri uri) {
                        isPlay = false;
                        ((AnimationDrawable) mPublishBbsRicheditor.getVoiceIg().getDrawable()).stop();
                        mPublishBbsRicheditor.getVoiceIg().setImageResource(R.drawable.bbs_voice4);
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        isPlay = false;

                        ((AnimationDrawable) mPublishBbsRicheditor.getVoiceIg().getDrawable()).stop();
                        mPublishBbsRicheditor.getVoiceIg().setImageResource(R.drawable.bbs_voice4);
                    }
                });
            }
        });

        mPublishBbsRicheditor.setOnDissEmojiconClickListener(new SortRichEditor.onDissEmojiconListener() {
            @Override
            public void onDissEmojiconClick() {
                emojiconMenu.setVisibility(View.GONE);
            }
        });

        mPublishBbsRicheditor.setOnItemCancleClickListener(new VoiceCancelListener(this));


        // Focuses the title field and sets adjust-resize so the keyboard shrinks the layout.
        showSoftInputFromWindow(mPublishBbsRicheditor.getTitleEdit());


        // When crop_type is 111, the intent's "path" image is queued as message 0 and inserted the
        // same way as picker images.
        if (crop_type == 111) {

            Message msg = new Message();

            Bundle bundle = new Bundle();
            bundle.putString("path", getIntent().getStringExtra("path"));
            msg.setData(bundle);

            msg.what = 0;
            mHandler.sendMessage(msg);

        }
    }

    /**
     * Posts the board id to findList. IntegralDataListener then copies is_pays, integrals and
     * min_integral into bbsCateListBean.
     */
    public void initFindIntegral() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cid", "" + bbsCateListBean.getId());
        mApiClient.PostBean(provider, 1, "index/Category/findList", params, FindIntegral.class, new IntegralDataListener());

    }

    private void initListener() {

        mRecordVoiceBtn.setOnTouchListener(new VoiceTouchListener(this));

        // The recorder drives these callbacks. initTipView creates the popup, the set*TipView
        // methods restyle it, and destroyTipView nulls it. Every setter checks mRecordWindow, so
        // calls after destroy do nothing.
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            private TextView mStateTV;
            private ImageView mStateIV;

            private PopupWindow mRecordWindow;
            private TextView mTimerTV;

            @Override
            public void initTipView() {


                View view = View.inflate(PublishBbsActivity.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);

                mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = (TextView) view.findViewById(R.id.rc_audio_timer);
                // A full-screen popup centred over the record layout. setTouchable(false) stops it
                // from consuming touches.
                mRecordWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecordWindow.showAtLocation(mRecordVoiceLay, Gravity.CENTER, 0, 0);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                mRecordWindow.setTouchable(false);


            }

            @Override
            public void setTimeoutTipView(int counter) {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.GONE);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    mTimerTV.setText(String.format("%s", counter));
                    mTimerTV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setRecordingTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_1);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_rec);
                    mStateTV.setBackgroundResource(R.drawable.bg_voice_popup);
                    mTimerTV.setVisibility(View.GONE);
                }
            }

            @Override
            public void setAudioShortTipView() {
                if (mRecordWindow != null) {
                    mStateIV.setImageResource(R.mipmap.ic_volume_wraning);
                    mStateTV.setText(R.string.voice_short);
                }
            }

            @Override
            public void setCancelTipView() {
                if (mRecordWindow != null) {
                    mTimerTV.setVisibility(View.GONE);
                    mStateIV.setVisibility(View.VISIBLE);
                    mStateIV.setImageResource(R.mipmap.ic_volume_cancel);
                    mStateTV.setVisibility(View.VISIBLE);
                    mStateTV.setText(R.string.voice_cancel);
                    mStateTV.setBackgroundResource(R.drawable.corner_voice_style);
                }

            }

            @Override
            public void destroyTipView() {
                if (mRecordWindow != null) {
                    mRecordWindow.dismiss();
                    mRecordWindow = null;
                    mStateIV = null;
                    mStateTV = null;
                    mTimerTV = null;
                }

            }

            @Override
            public void onStartRecord() {


            }

            @Override
            public void onFinish(Uri audioPath, int duration) {

                // A recording counts only if its file exists. It then sets soundSec and voicePath,
                // adds the editor's voice item and hides the record panel.
                if (new File(audioPath.getPath()).exists()) {
                    soundSec = duration;
                    mPublishBbsRicheditor.addVoice(duration + "");

                    voicePath = audioPath.getPath();

                    Toast.makeText(getApplicationContext(), "录制成功", Toast.LENGTH_SHORT).show();
                    mRecordVoiceLay.setVisibility(View.GONE);

                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // Each level is a band of 5 dB, decided by integer division. Values 0–4 give icon
                // 1, 5–9 give icon 2, 30–34 give icon 7, and 35 or more falls to the default icon
                // 8.
                switch (db / 5) {
                    case 0:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_1);
                        }
                        break;
                    case 1:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_2);
                        }
                        break;
                    case 2:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_3);
                        }
                        break;
                    case 3:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_4);
                        }
                        break;
                    case 4:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_5);
                        }
                        break;
                    case 5:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_6);
                        }
                        break;
                    case 6:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_7);
                        }
                        break;
                    default:
                        if (mStateIV != null) {
                            mStateIV.setImageResource(R.mipmap.ic_volume_8);
                        }
                        break;
                }
            }
        });
    }


    public void initCache() {
        // Restores a saved draft. The title is always restored. The voice clip is restored only if
        // it has a path, sec > 0 and its file still exists.
        PublishBbsCache publishBbsCache = (PublishBbsCache) aCache.getAsObject("publishbbs");
        if (publishBbsCache != null) {
            if (!TextUtils.isEmpty(publishBbsCache.getTitle())) {
                mPublishBbsRicheditor.getTitleEdit().setText(publishBbsCache.getTitle());

                title = checkString(publishBbsCache.getTitle());
            }
            if (!TextUtils.isEmpty(publishBbsCache.getVoicePath()) && publishBbsCache.getSec() > 0) {

                if (new File(publishBbsCache.getVoicePath()).exists()) {
                    mPublishBbsRicheditor.addVoice(publishBbsCache.getSec() + "");
                    voicePath = publishBbsCache.getVoicePath();
                    soundSec = publishBbsCache.getSec();
                }
            }
            if (publishBbsCache.getList() != null && publishBbsCache.getList().size() > 0) {
                for (int j = 0; j < publishBbsCache.getList().size(); j++) {
                    PublishBbsContent publishBbsContent = publishBbsCache.getList().get(j);
                    // Type 1 items become message 1 (text) and type 2 items become message 0
                    // (image, only if the file exists). Because every item goes through the queue,
                    // they are applied in their saved order.
                    if (publishBbsContent.getType() == 1) {
                        Message msg = new Message();

                        Bundle bundle = new Bundle();
                        bundle.putString("str", publishBbsContent.getInputStr());
                        msg.setData(bundle);
                        msg.what = 1;
                        mHandler.sendMessage(msg);

                    } else if (publishBbsContent.getType() == 2) {
                        if (new File(publishBbsContent.getImagePath()).exists()) {


                            Message msg = new Message();

                            Bundle bundle = new Bundle();
                            bundle.putString("path", publishBbsContent.getImagePath());
                            msg.setData(bundle);

                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            }
        } else {
            if (bbsCateListBean != null) {
                if (bbsCateListBean.getCate_type() == 2) {
                    mPublishBbsRicheditor.setHintText("因老师答题有时间限制，请“一题一问”，以便老师们能尽快做出解答，谢谢配合！");
                }
            }
        }

    }

    public void initIntegralData() {
        Map<String, String> params = new HashMap<>();
        // Sends no params; UszerIntegralDataListener stores the balance in nowIntegral.
        mApiClient.PostBean(provider, 2, "index/Integral/userIntegral", params, UserIntegral.class, new UszerIntegralDataListener());
    }

    /**
     * Every editor image and text insertion passes through here. Message 0 adds the image at
     * "path" and message 1 sets the text from "str". Messages run on the main thread in the order
     * they were sent.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bundle b = msg.getData();
                    String string = b.getString("path");
                    mPublishBbsRicheditor.addImage(string);
                    break;
                case 1:
                    b = msg.getData();
                    string = b.getString("str");
                    mPublishBbsRicheditor.setContent(string);
                    break;
            }
        }
        ;
    };

    /**
     * True when the finger leaves the button horizontally or rises more than 40 px above its top;
     * moving below it does not cancel. For a button at x=100 with width 200, rawX 301 cancels and
     * rawX 300 does not.
     */
    final boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPlay) {
            AudioPlayManager.getInstance().stopPlay();
        }
    }


    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupEntities) {
        // The menu is inflated and filled only once. When no groups are passed, it gets one
        // default group. addView runs on every call, so this is called once, from initView.
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);
            if (emojiconGroupEntities == null) {
                emojiconGroupEntities = new ArrayList<EmojiconGroupEntity>();
                emojiconGroupEntities.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));

            }
            ((EmojiconMenu) emojiconMenu).init(emojiconGroupEntities);
        }
        emojiconMenuContainer.addView(emojiconMenu);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the picker. A single image goes to crop first; several images are checked and
        // inserted directly.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {//相册选择的图片地址

            List<String> mSelectPaths = new ArrayList<>();//存储选中后的返回图片url地址数据集合
            mSelectPaths.addAll(Matisse.obtainPathResult(data));
            /**
             * 相册选择器回调
             */
            if (mSelectPaths.size() == 1) {//只选了一张图片时候

                startCrop(Matisse.obtainResult(data).get(0));

            } else {
                // Runs from the last selected image to the first, queuing one insertion each.
                for (int i = mSelectPaths.size() - 1; i >= 0; i--) {
                    String selectPath = mSelectPaths.get(i);

                    File file = new File(selectPath);
                    if (file.exists()) {
                        boolean isPic = true;

                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(selectPath, opts);
                        // A file is rejected as a non-picture only when it has zero length and its
                        // bounds-only decode also gives width 0.
                        if (file.length() == 0 && opts.outWidth == 0) {
                            isPic = false;
                            Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                        }

                        // 20 * 1024 * 1024 bytes is the limit for each image; a larger one only
                        // shows a toast.
                        if (isPic && file.length() > 20 * 1024 * 1024) {
                            Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                        } else if (isPic) {


                            Message msg = new Message();

                            Bundle bundle = new Bundle();
                            bundle.putString("path", selectPath);
                            msg.setData(bundle);

                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        } else if (requestCode == SELECT_GROUP_CODE && resultCode == RESULT_OK) {
            /**
             *   选择发送群组后回调
             */
            bbsCateListBean = (BbsCateListBean) data.getSerializableExtra("bbsCateListBean");
            bbsCateBean = (BbsCateBean) data.getSerializableExtra("bbsCateBean");
            String groupName = data.getStringExtra("groupname");
            mSelectsTitle.setText(groupName + "-" + bbsCateListBean.getName());


        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {

            // The crop result passes the same existence and 20 MB checks before it is queued for
            // insertion.
            final Uri resultUri = UCrop.getOutput(data);
            String path = resultUri.getPath();
            File file = new File(path);
            if (file.exists()) {
                boolean isPic = true;

                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, opts);
                if (file.length() == 0 && opts.outWidth == 0) {
                    isPic = false;
                    Toast.makeText(PublishBbsActivity.this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }

                if (isPic && file.length() > 20 * 1024 * 1024) {
                    Toast.makeText(PublishBbsActivity.this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                } else if (isPic) {


                    Message msg = new Message();

                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    msg.setData(bundle);

                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            } else {
                Toast.makeText(PublishBbsActivity.this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 8001) {
            if (resultCode == RESULT_OK) {


                Message msg = new Message();

                Bundle bundle = new Bundle();
                bundle.putString("path", data.getStringExtra("path"));
                msg.setData(bundle);

                msg.what = 0;
                mHandler.sendMessage(msg);

            }
        }
    }


    /**
     * From GONE, hides the keyboard, then after 50 ms hides the record panel and shows the emoji
     * panel. From VISIBLE, hides the panel. From INVISIBLE, shows it at once.
     */
    protected void toggleEmojicon() {
        if (emojiconMenu.getVisibility() == View.GONE) {

            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecordVoiceLay.setVisibility(View.GONE);
                    emojiconMenu.setVisibility(View.VISIBLE);
                }
            }, 50);

        } else if (emojiconMenu.getVisibility() == View.VISIBLE) {
            emojiconMenu.setVisibility(View.GONE);

        } else {
            emojiconMenu.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Skips when the window's soft input state is HIDDEN or nothing has focus, since there is no
     * window token to hide from.
     */
    final void hideKeyboard() {
        /* 强制弹起或隐藏键盘 */
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * The click handler body. It is reached only through ViewClickClosure.run once
     * SingleClickAspect proceeds.
     */
    static final void onViewClickedBody(PublishBbsActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.select_ask_integral_lay:
                //跳出积分选择框
                if (activity.bbsCateListBean != null) {
                    // The reward dialog opens only for paid boards that have a non-empty list of
                    // amounts.
                    if (activity.bbsCateListBean.getIs_pays() == 1) {
                        if (activity.bbsCateListBean.getIntegrals() != null && activity.bbsCateListBean.getIntegrals().size() > 0) {
                            activity.selectIntegralDialog.showDialog(activity.bbsCateListBean.getIntegrals());

                        }
                    }
                }

                break;
            case R.id.publish_bbs_voice_btn:


                // On API levels below 23, the voice button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions.getInstance(activity)
                            .requestEach(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new VoicePermissionCallback(activity));
                }


                break;

            case R.id.select_publish_group:
                //选择圈子
                activity.startActivityForResult(new Intent(activity, SelectSendGroupActivity.class), SELECT_GROUP_CODE);
                break;
            case R.id.publish_bbs_pic_btn://照片

                // On API 23 and above, the flags are reset and three permissions requested;
                // PicPermissionCallback opens the picker. Below 23, the picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.permissionCamera = false;
                    activity.permissionWrite = false;
                    activity.permissionRead = false;
                    RxPermissions.getInstance(activity)
                            .requestEach(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new PicPermissionCallback(activity));
                } else {

                    if (activity.bbsCateListBean != null) {
                        // A count of 9 still passes this check. Each pick allows up to 9, and the
                        // send step enforces imgNum ≤ 9.
                        if (activity.mPublishBbsRicheditor.getImageCount() > 9) {

                            Toast.makeText(activity, "最多支持上传9张图片", Toast.LENGTH_SHORT).show();
                        } else {
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage(), false) //照片视频全部显示MimeType.allOf()
                                    .maxSelectable(9)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //选择方向,固定竖屏 但Activity也得设置竖屏布局
                                    .thumbnailScale(0.85f)//缩放比
                                    .imageEngine(new GlideEngine())    // 加载方式
                                    .forResult(REQUEST_CODE_CHOOSE);             // 请求码
                        }
                    }
                }


                break;
            case R.id.publish_bbs_emojicon_btn:
                activity.toggleEmojicon();
                break;
            case R.id.publish_bbs_send://发送
                // Disabled first so repeat taps do nothing. Every failure path below re-enables
                // it.
                activity.mSendBtn.setEnabled(false);
                activity.title = activity.checkString(activity.mPublishBbsRicheditor.getTitleData());
                if (activity.bbsCateListBean != null) {
                    activity.loadDialog.show();

                    if (activity.bbsCateListBean.getIs_pays() == 1) {

                        // The first entry of integrals is the minimum reward. With ["10","20"] and
                        // integralNum 0, the send stops here.
                        if (activity.bbsCateListBean.getIntegrals().size() > 0) {

                            int minInteger = Integer.parseInt(activity.bbsCateListBean.getIntegrals().get(0));

                            if (activity.integralNum < minInteger) {

                                Toast.makeText(activity, "请设置悬赏积分！", Toast.LENGTH_SHORT).show();
                                activity.loadDialog.dismiss();
                                activity.mSendBtn.setEnabled(true);
                                return;
                            }
                        }
                    }

                    if (TextUtils.isEmpty(activity.title)) {
                        activity.mSendBtn.setEnabled(true);
                        Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        break;
                    }
                    if (activity.mPublishBbsRicheditor.isContentEmpty() && TextUtils.isEmpty(activity.voicePath)) {
                        activity.mSendBtn.setEnabled(true);
                        Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        return;
                    }

                    // Turns editor items into send state. The items "a b", an image and "c" give
                    // content <p>a&nbsp;b</p><p><img src="Image1"></p><p>c</p>, shortcontent "a
                    // bc", imgNum 1 and one path in imgPaths. A voice clip is added to files as
                    // "Voice".
                    List<SEditorData> editList = activity.mPublishBbsRicheditor.buildEditData();
                    if (!TextUtils.isEmpty(activity.voicePath)) {
                        activity.files.put("Voice", new File(activity.voicePath));
                    }
                    for (int i = 0; i < editList.size(); i++) {
                        SEditorData itemData = editList.get(i);
                        if (!TextUtils.isEmpty(itemData.getInputStr())) {

                            activity.content.append("<p>");
                            activity.content.append(activity.replaceNbsp(itemData.getInputStr()));
                            activity.content.append("</p>");
                            activity.shortcontent.append(itemData.getInputStr());
                        }
                        if (!TextUtils.isEmpty(itemData.getImagePath())) {
                            activity.isImg = true;
                            activity.imgNum++;
                            activity.imgPaths.add(itemData.getImagePath());
                            activity.content.append("<p><img src=\"");
                            activity.content.append("Image" + activity.imgNum);
                            activity.content.append("\"></p>");
                        }
                    }

                    // Checks from here run after content has been built, so each failure calls
                    // initParams to stop the next send from appending to stale content.
                    if (activity.shortcontent.toString().length() > 2000) {
                        Toast.makeText(activity, "请将文本内容控制在2000字以内", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        activity.mSendBtn.setEnabled(true);


                        activity.initParams();
                        return;
                    }

                    // The 4-character minimum applies only when there are no images and no voice
                    // clip.
                    if (activity.shortcontent.toString().length() < 4 && activity.imgNum == 0 && TextUtils.isEmpty(activity.voicePath)) {
                        Toast.makeText(activity, "您输入的文本内容过短，请不能少于4字", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        activity.mSendBtn.setEnabled(true);


                        activity.initParams();
                        return;
                    }
                    if (activity.imgNum > 9) {
                        Toast.makeText(activity, "请将图片控制在9张以内", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        activity.mSendBtn.setEnabled(true);
                        activity.initParams();
                        return;
                    }

                    // The title, with whitespace removed, must be 4 to 36 characters long.
                    if (activity.title.length() > 36) {
                        Toast.makeText(activity, "您输入的标题请控制在36字以内", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        activity.mSendBtn.setEnabled(true);


                        activity.initParams();
                        return;
                    }

                    if (activity.title.length() < 4) {
                        Toast.makeText(activity, "您输入的标题不能少于4个字符", Toast.LENGTH_SHORT).show();
                        activity.loadDialog.dismiss();
                        activity.mSendBtn.setEnabled(true);


                        activity.initParams();
                        return;
                    }


                    // Compression finishes in PicCompressCallback, which adds the image parts and
                    // calls upload.
                    CompressPhotoUtils.getInstance().CompressPhoto(activity, activity.imgPaths, new PicCompressCallback(activity));
                } else {

                    Toast.makeText(activity, "请选择版块", Toast.LENGTH_SHORT).show();
                    activity.mSendBtn.setEnabled(true);

                }

                break;
            default:
                break;
        }
    }


    @OnClick({R.id.publish_bbs_pic_btn, R.id.publish_bbs_emojicon_btn
            , R.id.publish_bbs_send, R.id.select_publish_group, R.id.publish_bbs_voice_btn, R.id.select_ask_integral_lay})
    public void onViewClicked(View view) {
        // 点击事件经由 SingleClickAspect 处理后再执行 onViewClickedBody
        try {
            // Builds this click's join point and passes the activity, view and join point to
            // ViewClickClosure. The aspect's around advice decides whether the body runs.
            JoinPoint pjp = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, pjp};
            aspect.aroundJoinPoint(new ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged, including checked ones.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked generic cast lets a checked throwable leave without being declared. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }


    /**
     * Handles the multipart upload reply. status is read from data.status; a missing or invalid
     * value leaves it 0, which takes the failure branch.
     */
    private class BbsUploadListener implements ApiUploadListener {
        @Override
        public void onProgressUpdate(String tag, String uploadTag, int progress) {

        }

        @Override
        public void onComplete(String tag, JSONObject response) {
            int status = 0;
            try {
                JSONObject object = response.getJSONObject("data");
                status = object.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Status 1 is accepted: the draft cache is removed and the screen exits the way
            // submitType says.
            if (status == 1) {
                loadDialog.dismiss();
                isSave = false;
                aCache.remove("publishbbs");
                if (submitType == 1) {
                    files.clear();
                    Toast.makeText(PublishBbsActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (submitType == 2) {

                    Toast.makeText(PublishBbsActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PublishBbsActivity.this, BbsListActivity.class).putExtra("bbsCateBean", bbsCateBean));

                    finish();
                }

            } else if (status == 2) {
                loadDialog.dismiss();
                isSave = false;
                mSendBtn.setEnabled(true);
                aCache.remove("publishbbs");

                if (submitType == 1) {

                    files.clear();
                    Toast.makeText(PublishBbsActivity.this, "您发表的帖子包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (submitType == 2) {
                    Toast.makeText(PublishBbsActivity.this, "您发表的帖子包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PublishBbsActivity.this, BbsListActivity.class).putExtra("bbsCateBean", bbsCateBean));

                    finish();
                }
            } else {
                // Any other status keeps the screen open. initParams clears the send state so the
                // next tap rebuilds it.
                mSendBtn.setEnabled(true);
                loadDialog.dismiss();
                Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
                initParams();
            }
        }

        @Override
        public void onException(String tag, Exception e) {

            // Clears the send state and then forwards to the activity's shared error handler.
            files.clear();
            initParams();
            mSendBtn.setEnabled(true);
            loadDialog.dismiss();
            Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();

            PublishBbsActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {

            files.clear();
            initParams();
            mSendBtn.setEnabled(true);
            loadDialog.dismiss();
            Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();

            PublishBbsActivity.this.onApiError(tag, error);
        }
    }


    public void openPic() {

        // Opens the picker only after all three permissions are granted and a board is set. It
        // uses the same settings as the pre-23 path.
        if (permissionCamera && permissionRead && permissionWrite) {
            if (bbsCateListBean != null) {
                if (mPublishBbsRicheditor.getImageCount() > 9) {

                    Toast.makeText(PublishBbsActivity.this, "最多支持上传9张图片", Toast.LENGTH_SHORT).show();
                } else {
                    Matisse.from(PublishBbsActivity.this)
                            .choose(MimeType.ofImage(), false) //照片视频全部显示MimeType.allOf()
                            .maxSelectable(9)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //选择方向,固定竖屏 但Activity也得设置竖屏布局
                            .thumbnailScale(0.85f)//缩放比
                            .imageEngine(new GlideEngine())    // 加载方式
                            .forResult(REQUEST_CODE_CHOOSE);             // 请求码
                }
            }
        }
    }

    /**
     * Handles the form-post reply. It uses the same status 1 / 2 / other branches as
     * BbsUploadListener, reading response.status.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onComplete(String tag, ApiStatus response) {
            if (response.status == 1) {
                loadDialog.dismiss();
                isSave = false;
                aCache.remove("publishbbs");

                if (submitType == 1) {
                    Toast.makeText(PublishBbsActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (submitType == 2) {
                    Toast.makeText(PublishBbsActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PublishBbsActivity.this, BbsListActivity.class).putExtra("bbsCateBean", bbsCateBean));

                    finish();
                }

            } else if (response.status == 2) {
                mSendBtn.setEnabled(true);
                loadDialog.dismiss();
                isSave = false;
                aCache.remove("publishbbs");

                if (submitType == 1) {
                    Toast.makeText(PublishBbsActivity.this, "您发表的帖子包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                } else if (submitType == 2) {
                    Toast.makeText(PublishBbsActivity.this, "您发表的帖子包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(PublishBbsActivity.this, BbsListActivity.class).putExtra("bbsCateBean", bbsCateBean));

                    finish();
                }
            } else {
                mSendBtn.setEnabled(true);
                loadDialog.dismiss();

                Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();
                initParams();
            }
        }

        @Override
        public void onException(String tag, Exception e) {

            files.clear();
            initParams();
            mSendBtn.setEnabled(true);
            loadDialog.dismiss();
            Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();

            PublishBbsActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {

            files.clear();
            initParams();
            mSendBtn.setEnabled(true);
            loadDialog.dismiss();
            Toast.makeText(PublishBbsActivity.this, "发表失败", Toast.LENGTH_SHORT).show();

            PublishBbsActivity.this.onApiError(tag, e);
        }
    }


    public void initParams() {
        // Resets per-send state. voicePath, soundSec, integralNum and isImg keep their values.
        title = "";
        int length = content.length();
        content.delete(0, length);
        int length2 = shortcontent.length();
        shortcontent.delete(0, length2);
        imgNum = 0;

        files.clear();
        imgPaths.clear();
    }

    public void upload() {
        // With no image and no voice, a form post is sent with is_voice 0. Otherwise files goes up
        // as a multipart upload and is_voice reflects voicePath. Both paths send the same other
        // fields, with content newlines turned into <br>.
        if (!isImg && TextUtils.isEmpty(voicePath)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("cid", "" + bbsCateListBean.getId());
            params.put("pro_id", "" + bbsCateListBean.getPid());
            params.put("title", title);
            params.put("content", replaceBr(content.toString()));
            params.put("shortContent", shortcontent.toString());
            params.put("image_num", "" + imgNum);
            params.put("is_voice", "0");
            params.put("integral", "" + integralNum);

            params.put("role_type", "" + mAccountManager.getAccount().role);
            params.put("sec_num", "" + soundSec);

            if (bbsCateListBean.getCate_type() == 2) {
                if (questionType == 1) {
                    params.put("suit_id", id);
                } else if (questionType == 2) {
                    params.put("live_id", id);
                }
            }
            params.put("cate_type", "" + bbsCateListBean.getCate_type());

            mApiClient.postData(provider, 1, "index/post/postAdd", params, ApiStatus.class, new ApiStatusListener());
        } else {

            Map<String, String> params = new HashMap<String, String>();
            params.put("cid", "" + bbsCateListBean.getId());
            params.put("pro_id", "" + bbsCateListBean.getPid());
            params.put("title", title);
            params.put("integral", "" + integralNum);
            params.put("content", replaceBr(content.toString()));
            params.put("shortContent", shortcontent.toString());
            params.put("image_num", "" + imgNum);
            params.put("role_type", "" + mAccountManager.getAccount().role);
            params.put("sec_num", "" + soundSec);

            if (bbsCateListBean.getCate_type() == 2) {
                if (questionType == 1) {
                    params.put("suit_id", id);
                } else if (questionType == 2) {
                    params.put("live_id", id);
                }
            }
            params.put("cate_type", "" + bbsCateListBean.getCate_type());
            if (!TextUtils.isEmpty(voicePath)) {
                params.put("is_voice", "1");
            } else {
                params.put("is_voice", "0");
            }


            mApiClient.upload(1, "index/post/postAdd", params, files, new BbsUploadListener());
        }

    }

    @Override
    public void onApiError(String tag, ApiError error) {
        super.onApiError(tag, error);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    @Override
    public void onBackPressed() {
        // Calls the superclass first, then refreshes title from the editor.
        super.onBackPressed();
        title = checkString(mPublishBbsRicheditor.getTitleData());
        if (TextUtils.isEmpty(title) && mPublishBbsRicheditor.isContentEmpty() && TextUtils.isEmpty(voicePath) && soundSec > 0) {
            finish();

        } else {
            // While isSave is true, title, voice path and seconds, and the editor items in order
            // (type 1 text, type 2 image) are stored under "publishbbs" for initCache to read
            // back.
            if (isSave) {
                PublishBbsCache pbbs = new PublishBbsCache();
                if (!TextUtils.isEmpty(title)) {

                    pbbs.setTitle(title);
                }

                if (!TextUtils.isEmpty(voicePath) && soundSec > 0) {
                    pbbs.setVoicePath(voicePath);
                    pbbs.setSec(soundSec);
                }

                List<PublishBbsContent> list = new ArrayList<PublishBbsContent>();
                if (!mPublishBbsRicheditor.isContentEmpty()) {

                    List<SEditorData> editList = mPublishBbsRicheditor.buildEditData();

                    for (int i = 0; i < editList.size(); i++) {
                        SEditorData itemData = editList.get(i);
                        if (!TextUtils.isEmpty(itemData.getInputStr())) {

                            PublishBbsContent containstr = new PublishBbsContent();
                            containstr.setInputStr(itemData.getInputStr());
                            containstr.setType(1);
                            list.add(containstr);
                        }
                        if (!TextUtils.isEmpty(itemData.getImagePath())) {
                            PublishBbsContent containstr = new PublishBbsContent();
                            containstr.setImagePath(itemData.getImagePath());
                            containstr.setType(2);
                            list.add(containstr);
                        }
                    }

                }

                pbbs.setList(list);

                aCache.put("publishbbs", pbbs);
            } else {
                finish();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow uses the same path as back, so the draft is saved there too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /*
  * 点击输入框弹出软键盘
  *
  * */
    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public String replaceBr(String content) {
        // Alternatives are tried left to right at each position. So "a\r\nb" becomes "a<br>b",
        // while "a\n\rb" becomes "a<br><br>b" because \n matches before \n\r.
        Pattern p = Pattern.compile("(\r\n|\r|\n|\n\r)");
        Matcher m = p.matcher(content);
        if (m.find()) {
            content = m.replaceAll("<br>");
        }
        return content;
    }

    public String replaceNbsp(String content) {
        // Only the ASCII space is replaced; tabs and other whitespace are left as they are.
        return content.replace(" ", "&nbsp;");
    }

    //去除空格、制表符和换行符
    public String checkString(String str) {

        // Copies the characters it keeps forward inside the same array, then cuts the array to
        // their count. For example, " a b\n" becomes "ab". \r and other whitespace are kept.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        int len = str.length();
        //1.开辟一个字符数组
        char[] tempStr = str.toCharArray();

        //2.有效字符下标
        int index = 0;
        //3.遍历当前字符串
        for (int i = 0; i < len; i++) {
            //4.判断是否是有效字符
            if (' ' != tempStr[i] && '\t' != tempStr[i] && '\n' != tempStr[i]) {
                if (i != index) {
                    tempStr[index] = tempStr[i];
                }
                //有效字符串下标后移一个；
                index++;
            }
        }
        //5.调用copyOf函数
        return new String(Arrays.copyOf(tempStr, index));
    }


    /**
     * Writes the server's reward settings into the board bean, so the reward dialog and the send
     * checks use them.
     */
    private class IntegralDataListener implements ApiSuccessListener<FindIntegral> {
        @Override
        public void onComplete(String tag, FindIntegral response) {
            bbsCateListBean.setIs_pays(response.getIs_pays());
            bbsCateListBean.setIntegrals(response.getIntegrals());
            bbsCateListBean.setMin_integral(response.getMin_integral());

            if (bbsCateListBean.getIs_pays() == 1) {
                //默认有悬赏积分
                mSelectAskIntegralLay.setVisibility(View.VISIBLE);
                mSelectAskIntegralTv.setText("请设置悬赏积分");
            } else {
                //默认没有悬赏积分
                mSelectAskIntegralLay.setVisibility(View.GONE);
            }

        }

        @Override
        public void onException(String tag, Exception e) {

            PublishBbsActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {

            PublishBbsActivity.this.onApiError(tag, error);
        }
    }


    //查询用户的积分总数
    private class UszerIntegralDataListener implements ApiSuccessListener<UserIntegral> {
        @Override
        public void onComplete(String tag, UserIntegral response) {

            // Stores the user's balance, which the reward dialog compares against.
            nowIntegral = response.getIntegral();
        }

        @Override
        public void onException(String tag, Exception e) {

            PublishBbsActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError error) {

            PublishBbsActivity.this.onApiError(tag, error);
        }

    }


    private void startCrop(Uri uri) {
        // Writes the crop to yx_<millis>.jpg in the cache folder. The result comes back to
        // onActivityResult as UCrop.REQUEST_CROP.
        String destinationFileName = "yx_";
        destinationFileName += System.currentTimeMillis();
        destinationFileName += ".jpg";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        uCrop.start(this);
    }


    private UCrop basisConfig(UCrop uCrop) {
        // Starts at 1:1, but advancedConfig turns on free-style cropping, so the user can change
        // the shape.
        uCrop = uCrop.withAspectRatio(1, 1);

        return uCrop;
    }

    /**
     * Sometimes you want to adjust more options, it's done via {@link com.yalantis.ucrop.UCrop.Options} class.
     */
    private UCrop advancedConfig(UCrop uCrop) {
        // Saves the crop as JPEG at quality 100 and keeps the bottom controls shown.
        UCrop.Options options = new UCrop.Options();


        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        options.setCompressionQuality(100);

        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        return uCrop.withOptions(options);


    }

    /**
     * Holds [activity, view, joinPoint] from onViewClicked. run ignores its args and calls
     * onViewClickedBody with this state.
     */
    public static class ViewClickClosure extends AroundClosure {
        public ViewClickClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = this.state;
            PublishBbsActivity.onViewClickedBody((PublishBbsActivity) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
