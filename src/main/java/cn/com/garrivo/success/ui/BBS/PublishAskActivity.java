/*
 * Screen for composing a Q&A forum post from a title, rich text, emojis, pictures and at most one
 * voice clip, then sending it to the server. The rich editor holds all content, and the emoji
 * panel, the hold-to-record panel and the Matisse picker insert into it. Recordings arrive through
 * the AudioRecordManager listener, which sets voicePath. Picked images pass existence and size
 * checks and are then inserted through a Handler message. On send, the editor blocks are flattened
 * into HTML with ImageN placeholders. The post goes out as a plain form post, or as a multipart
 * upload when files are attached, and only once a category bean is set.
 */
package cn.com.garrivo.success.ui.BBS;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.ApiStatus;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.bean.bbs.BbsCateListBean;
import cn.com.garrivo.success.uitils.DefaultEmojiconDatas;
import cn.com.garrivo.success.uitils.DeleteFileUtil;
import cn.com.garrivo.success.view.Dialog.SelectIntegralDialog;
import cn.com.garrivo.success.widget.RichEditor.editor.SEditorData;
import cn.com.garrivo.success.widget.RichEditor.editor.SortRichEditor;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;

import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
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

import org.json.JSONObject;

/**
 * Error callbacks from both network listeners are routed to this activity's onApiError and
 * onException, which hand them to BaseActivity, so error display is decided there.
 */
public class PublishAskActivity extends BaseActivity {
    @BindView(R.id.publish_ask_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.publish_ask_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.publish_ask_voice_btn)
    ImageView mPublishBbsVoiceBtn;
    @BindView(R.id.publish_ask_pic_btn)
    ImageView mPublishBbsPicBtn;
    @BindView(R.id.publish_ask_emojicon_btn)
    ImageView mPublishBbsEmojiconBtn;
    /**
     * The only store of the post body: emojis, picked images and the recorded clip are inserted
     * here, and buildEditData is read back block by block when sending.
     */
    @BindView(R.id.publish_ask_richeditor)
    SortRichEditor mPublishBbsRicheditor;
    @BindView(R.id.publish_ask_root)
    LinearLayout publishBbsRoot;
    @BindView(R.id.emojicon_menu_container)
    FrameLayout emojiconMenuContainer;
    @BindView(R.id.select_publish_group)
    LinearLayout selectPublishGroup;
    /**
     * Hold-to-record panel; the voice button and the emoji toggle keep it and the emoji menu from
     * both being visible after either is switched on.
     */
    @BindView(R.id.record_voice_lay)
    LinearLayout mRecordVoiceLay;
    @BindView(R.id.record_voice_btn)
    ImageView mRecordVoiceBtn;
    private ApiClient mApiClient;
    private AccountManager mAccountManager;

    protected LayoutInflater layoutInflater;
    protected InputMethodManager inputManager;
    protected EmojiconMenuBase emojiconMenu;
    private AnimationDrawable animationDrawable;
    /**
     * Matisse request code; it must differ from SELECT_GROUP_CODE because onActivityResult tests
     * both codes on every result.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    private static final int SELECT_GROUP_CODE = 3;
    /**
     * Null means no category is chosen yet, and the send branch then stops with a toast instead of
     * reading cid, pro_id or cate_type.
     */
    private BbsCateListBean bbsCateListBean;
    private String GroupId;
    private SelectIntegralDialog selectIntegralDialog;
    private File mAudioDir;
    /**
     * Used only to delay the emoji panel switch in toggleEmojicon; image insertion goes through
     * mHandler instead.
     */
    private Handler handler = new Handler();
    /**
     * Duration handed over by the recorder's onFinish; it is sent as sec_num in both send
     * branches, and stays 0 if nothing was recorded.
     */
    private int soundSec = 0;
    /**
     * Lifecycle provider passed to the form post call; the multipart upload call does not receive
     * it.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);
    /**
     * Non-empty while a finished recording sits in the editor; the record button checks it before
     * recording, the voice bubble plays it, and send attaches it as the "Voice" file.
     */
    String voicePath;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_ask);
        ButterKnife.bind(this);

        // Recordings are written to a fixed folder under the external storage root; the recorder
        // is pointed there once the manager is set up below.
        mAudioDir = new File(Environment.getExternalStorageDirectory(), "LQR_AUDIO");
        mApiClient = ApiClient.getInstance(this);
        // When the caller supplies a category, the group selector is hidden. The post's cid,
        // pro_id and cate_type are always read from this bean when sending; the selector hands
        // one back.
        bbsCateListBean = (BbsCateListBean) getIntent().getSerializableExtra("bbsCateListBean");
        if (bbsCateListBean != null) {
            selectPublishGroup.setVisibility(View.GONE);
        } else {
            selectPublishGroup.setVisibility(View.VISIBLE);
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
        selectIntegralDialog = new SelectIntegralDialog(this);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(this);
        type = getIntent().getIntExtra("type", -1);
        mAccountManager = AccountManager.getInstance(this);
        initView();
        initListener();
    }

    public void initView() {
        // The toolbar's own title is blanked so that only the custom title TextView shows text.
        mToolbar.setTitle("");
        mToolbarTitle.setText("发表问答");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The emoji menu must exist before toggleEmojicon runs, because the toggle reads its
        // visibility; passing null loads the default emoji group.
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // Big expressions, and emojis without emoji text, are ignored; only text emojis
                // are inserted at the editor's cursor.
                if(emojicon.getType() != Emojicon.Type.BIG_EXPRESSION){
                    if(emojicon.getEmojiText() != null){
                        mPublishBbsRicheditor.addEmojicon(PublishAskActivity.this,emojicon.getEmojiText());
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                mPublishBbsRicheditor.onEmojiconDeleteEvent();
            }
        });

        mPublishBbsRicheditor.setOnItemLookClickListener(new SortRichEditor.onVoiceListener() {
            @Override
            public void onVoiceClick() {
                // A fresh AnimationDrawable is created on each tap and set as the voice bubble
                // background; the play callbacks below start and stop this same instance through
                // the field.
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.bbs_voice_playing);
                mPublishBbsRicheditor.getVoiceIg().setBackground(animationDrawable);
                // The clip played is whatever voicePath holds. The touch handler will not record
                // while voicePath is set, so the editor shows one clip at a time.
                AudioPlayManager.getInstance().startPlay(PublishAskActivity.this, Uri.parse(voicePath), new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {
                        if (animationDrawable != null && !animationDrawable.isRunning()) {
                            animationDrawable.start();
                        }
                    }
                    @Override
                    public void onStop(Uri uri) {
                        if (animationDrawable != null && animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                    }
                    @Override
                    public void onComplete(Uri uri) {
                        // When playback completes and the animation is not running, the drawable
                        // is set on the voice bubble again.
                        if (animationDrawable != null && !animationDrawable.isRunning()) {
                            mPublishBbsRicheditor.getVoiceIg().setBackground(animationDrawable);
                        }
                    }
                });
            }
        });
    }

    private void initListener() {
        // Hold-to-talk: pressing starts recording, sliding out of the button marks it for
        // cancelling, and lifting or a cancelled gesture stops it and tears the recorder down.
        mRecordVoiceBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With no clip yet, a press records at once. Otherwise a dialog asks
                        // whether to re-record, and this press does not start recording.
                        if(TextUtils.isEmpty(voicePath)){
                            AudioRecordManager.getInstance(PublishAskActivity.this).startRecord();
                        }else{
                            AlertDialog.Builder builder = new AlertDialog.Builder(PublishAskActivity.this);
                            builder.setIcon(R.mipmap.ic_launcher);
                            builder.setTitle("提示");
                            builder.setMessage("是否重新录制语音?");
                            //监听确定按钮
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming removes the bubble from the editor, deletes the
                                    // file and clears voicePath, in that order. The user then
                                    // presses again to record; the delete call needs the path, so
                                    // it runs before the path is cleared.
                                    mPublishBbsRicheditor.removeVoice();
                                    DeleteFileUtil.delete(voicePath);
                                    voicePath = null;
                                }
                            });
                            //监听取消按钮
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }

                        break;
                    // Each move is re-checked, so sliding back over the button after leaving it
                    // returns the recorder from the cancel state to recording.
                    case MotionEvent.ACTION_MOVE:
                        if (isCancelled(view, event)) {
                            AudioRecordManager.getInstance(PublishAskActivity.this).willCancelRecord();
                        } else {
                            AudioRecordManager.getInstance(PublishAskActivity.this).continueRecord();
                        }
                        break;
                    // Up and cancel are handled the same way, so an interrupted gesture also stops
                    // the recorder and releases it.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        AudioRecordManager.getInstance(PublishAskActivity.this).stopRecord();
                        AudioRecordManager.getInstance(PublishAskActivity.this).destroyRecord();
                        break;
                }
                // Returning true consumes the down event, which keeps the move, up and cancel
                // events of the gesture coming to this listener.
                return true;
            }
        });
        // The listener keeps its own popup and view references; they are set in initTipView and
        // nulled in destroyTipView. The tip setters skip their work once the popup is gone.
        AudioRecordManager.getInstance(PublishAskActivity.this).setAudioRecordListener(new IAudioRecordListener() {
            private PopupWindow mRecordWindow;

            private ImageView mStateIV;

            private TextView mStateTV;

            private TextView mTimerTV;
            @Override
            public void initTipView() {
                View view = View.inflate(PublishAskActivity.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
                mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = (TextView) view.findViewById(R.id.rc_audio_timer);
                // Full-screen popup centred over the record panel, showing the state icon, the
                // state text and the countdown.
                mRecordWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mRecordWindow.showAtLocation(mRecordVoiceLay, Gravity.CENTER, 0, 0);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                // The popup is made non-touchable, so it does not take touch events while the
                // finger is still down on the record button.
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
                // Only the icon and text change here; the visibility left by the previous tip
                // state stays as it was.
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
                // Dismisses the popup and drops all view references, so later tip calls find
                // mRecordWindow null and do nothing.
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
                // The clip is accepted only if the file really exists. The duration goes into the
                // editor bubble as text and into soundSec, and the path becomes voicePath.
                File file = new File(audioPath.getPath());
                if (file.exists()) {
                    soundSec = duration;
                    mPublishBbsRicheditor.addVoice(soundSec + "");
                    voicePath = audioPath.getPath();
                    Toast.makeText(getApplicationContext(), "录制成功" + audioPath.getPath(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // The level is bucketed in steps of 5 into eight icons. For example, db 12 gives
                // 12/5 = 2, which shows ic_volume_3; db 33 gives 6, which shows ic_volume_7; and
                // any bucket past 6, such as db 35 or more, falls to ic_volume_8.
                switch ((db / 5)) {
                    case 0:
                        mStateIV.setImageResource(R.mipmap.ic_volume_1);
                        break;
                    case 1:
                        mStateIV.setImageResource(R.mipmap.ic_volume_2);
                        break;
                    case 2:
                        mStateIV.setImageResource(R.mipmap.ic_volume_3);
                        break;
                    case 3:
                        mStateIV.setImageResource(R.mipmap.ic_volume_4);
                        break;
                    case 4:
                        mStateIV.setImageResource(R.mipmap.ic_volume_5);
                        break;
                    case 5:
                        mStateIV.setImageResource(R.mipmap.ic_volume_6);
                        break;
                    case 6:
                        mStateIV.setImageResource(R.mipmap.ic_volume_7);
                        break;
                    default:
                        mStateIV.setImageResource(R.mipmap.ic_volume_8);
                        break;
                }
            }
        });
    }

    //手指移出按钮左右两侧或上方超过40像素时视为取消录音
    final boolean isCancelled(View view, MotionEvent event) {
        // Raw screen coordinates are compared with the button's position on screen, in pixels.
        // Take a button at x 100, width 80, y 500: rawX 190 is past 180 and cancels, and rawY 455
        // is above 460 and cancels. Any point below the button never cancels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupEntities){
        // The menu is inflated and initialised only once. When no groups are given, a single group
        // is built from the default emoji data with emoji_0 as its tab icon.
        if(emojiconMenu == null){
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);
            if(emojiconGroupEntities == null){
                emojiconGroupEntities = new ArrayList<EmojiconGroupEntity>();
                emojiconGroupEntities.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
            }
            ((EmojiconMenu)emojiconMenu).init(emojiconGroupEntities);
        }
        // The menu view is added to its container on each call; initView calls this once.
        emojiconMenuContainer.addView(emojiconMenu);
    }


    /**
     * Created on the main thread, so each picked image is added to the editor after the current
     * result callback returns, one message per image in selection order.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0){
                String path = msg.getData().getString("path");
                mPublishBbsRicheditor.addImage(path);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned path is checked on its own; a rejected file only shows a toast, and the
        // remaining files are still processed.
        if(requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK){
            List<String> getResults = new ArrayList<>();//定义一个存放选择结果的集合
            getResults.addAll(Matisse.obtainPathResult(data));//获取选择后的结果并且存到集合中
            for(int i =0;i < getResults.size();i++){
                String path = getResults.get(i);
                File imgPath = new File(path);
                if (imgPath.exists()) {//判断文件是否存在
                    BitmapFactory.Options options = new BitmapFactory.Options();//本地图片bitmap
                    // Bounds-only decoding reads the image size without loading pixels. A file is
                    // treated as missing only when it is both zero bytes long and undecodable.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);//解析该bitmap图片文件
                    if (imgPath.length() == 0 && options.outWidth == 0) {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    } else if (imgPath.length() > 1024 * 1024 * 20) {

                        Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        //发送图片
                        Message msg = new Message();//定义一个消息
                        Bundle data1 = new Bundle();//定义一个携带包裹，存图片路径
                        data1.putString("path",path);//存图片路径
                        msg.setData(data1);//给消息添加包裹
                        msg.what = 0;//给消息打上标记码
                        mHandler.sendMessage(msg);//发送
                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs after the picker check above; since the request codes differ, at most one of the
        // two branches acts on a given result.
        switch (requestCode) {
            case SELECT_GROUP_CODE:
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK, data carries the picked "bbsCateListBean" and "groupname". The
                    // name is shown in the selector.
                    GroupId = data.getStringExtra("groupid");
                    bbsCateListBean = (BbsCateListBean) data.getSerializableExtra("bbsCateListBean");
                    String title = data.getStringExtra("groupname");
                    mSelectsTitle.setText(title);
                }
                break;
        }
    }
    @BindView(R.id.publish_ask_send)
    TextView mSendBtn;
    @BindView(R.id.select_send_group_bbs_title)
    TextView mSelectsTitle;
    /**
     * A three-way toggle. From GONE, the keyboard is hidden first and the record panel is swapped
     * for the menu 50 ms later. From VISIBLE, the menu hides. Any other state, such as INVISIBLE,
     * shows the menu at once.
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

    private void hideKeyboard() {
        // The keyboard is left alone when the window's soft input mode is exactly STATE_HIDDEN;
        // otherwise it needs a focused view to supply the window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.publish_ask_voice_btn,R.id.publish_ask_emojicon_btn,R.id.publish_ask_send,R.id.select_publish_group,R.id.publish_ask_pic_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.select_publish_group:
                    // The chosen category comes back in onActivityResult under SELECT_GROUP_CODE
                    // and replaces bbsCateListBean.
                    Intent intent = new Intent(this, SelectSendGroupActivity.class);
                    startActivityForResult(intent, SELECT_GROUP_CODE);
                break;
            case R.id.publish_ask_voice_btn:
                // Showing the record panel also hides the keyboard and the emoji menu; a second
                // tap hides the panel again.
                if (mRecordVoiceLay.getVisibility() == View.GONE) {
                    hideKeyboard();
                    emojiconMenu.setVisibility(View.GONE);
                    mRecordVoiceLay.setVisibility(View.VISIBLE);

                } else if(mRecordVoiceLay.getVisibility() == View.VISIBLE){
                    mRecordVoiceLay.setVisibility(View.GONE);
                }else{
                    mRecordVoiceLay.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.publish_ask_emojicon_btn:
                toggleEmojicon();
                break;
            case R.id.publish_ask_pic_btn:
                //打开相册选择图片
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)//选择所有类型
                        .maxSelectable(9)//选择数量
                        .countable(true)//开启计数
                        .capture(true)//开启相机
                        .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)//缩放比例
                        .imageEngine(new GlideEngine())//选择图片器，这个可以自己重写
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.publish_ask_send:
                // Checks run in order: an empty title or empty content is refused before the
                // missing-category check is reached.
                String title = mPublishBbsRicheditor.getTitleData();
                if (TextUtils.isEmpty(title) || mPublishBbsRicheditor.isContentEmpty()) {//判断标题和内容是否为空
                    Toast.makeText(this, "请输入标题或内容", Toast.LENGTH_SHORT).show();
                } else if (bbsCateListBean == null) {
                    Toast.makeText(this, "请选择版块", Toast.LENGTH_SHORT).show();
                } else {
                    StringBuffer stringBuffer = new StringBuffer();//定义内容
                    StringBuffer stringBuffer1 = new StringBuffer();//定义简短内容
                    List<SEditorData> editList = mPublishBbsRicheditor.buildEditData();//定义获取的编辑内容的数组
                    List<String> imgList=new ArrayList<String>();
                    Map<String, File> params = new HashMap<>();
                    if(!TextUtils.isEmpty(voicePath)){
                        params .put("Voice",new File(voicePath));
                    }
                    boolean haveImage = false;//定义是否包含图片
                    int imgNumber=0;
                    // Each block adds its text first and then its image. For blocks ["Hi", a.jpg,
                    // "Bye"], content is <p>Hi</p><p><img src="Image1"></p><p>Bye</p>,
                    // shortContent is "HiBye" and image_num is 1.
                    for (int i = 0; i < editList.size(); i++) {//遍历编辑器内容集合
                        SEditorData itemData = editList.get(i);//获取当前内容
                        if (!TextUtils.isEmpty(itemData.getInputStr())) {//如果文本内容不为空
                            stringBuffer.append("<p>");
                            stringBuffer.append(itemData.getInputStr());
                            stringBuffer.append("</p>");
                            stringBuffer1.append(itemData.getInputStr());
                        }
                        if (!TextUtils.isEmpty(itemData.getImagePath())) {
                            imgNumber++;
                            imgList.add(itemData.getImagePath());
                            stringBuffer.append("<p><img src=\"");
                            stringBuffer.append("Image" +imgNumber);
                            stringBuffer.append("\"></p>");
                            // The file map key matches the placeholder in the HTML, Image1, Image2
                            // and so on counting from 1, which ties each uploaded file to its
                            // position in the content.
                            params .put("Image"+imgNumber,new File(itemData.getImagePath()));
                            haveImage = true;
                        }
                    }

                    // The form post is used only with no image and no clip, so image_num is always
                    // "0" and is_voice always "0" on this path.
                    if (!haveImage && TextUtils.isEmpty(voicePath)) {//没有图片和语音时提交
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("cid", bbsCateListBean.getId() + "");
                        paramsMap.put("pro_id", bbsCateListBean.getPid() + "");
                        paramsMap.put("title", title);
                        paramsMap.put("content", stringBuffer.toString());
                        paramsMap.put("shortContent", stringBuffer1.toString());
                        paramsMap.put("image_num", imgNumber+"");
                        paramsMap.put("is_voice","0");
                        paramsMap.put("role_type", mAccountManager.getAccount().role+"");
                        paramsMap.put("sec_num", soundSec+"");
                        paramsMap.put("cate_type",bbsCateListBean.getCate_type()+"");
                        // The response is parsed as ApiStatus and handled by ApiStatusListener;
                        // the request tag is 1.
                        mApiClient.postData(provider,1, "index/post/postAdd", paramsMap, ApiStatus.class, new ApiStatusListener());
                    }else{
                        Map<String,String> textParamsMap = new HashMap<>();
                        textParamsMap.put("cid",""+bbsCateListBean.getId());
                        textParamsMap.put("pro_id",""+bbsCateListBean.getPid());
                        textParamsMap.put("title",title);
                        textParamsMap.put("content",stringBuffer.toString());
                        textParamsMap.put("shortContent",stringBuffer1.toString());
                        textParamsMap.put("image_num",imgNumber+"");
                        textParamsMap.put("role_type", mAccountManager.getAccount().role+"");
                        textParamsMap.put("sec_num", soundSec+"");
                        textParamsMap.put("cate_type",bbsCateListBean.getCate_type()+"");
                        // is_voice reports whether a clip is attached; this branch can also be
                        // reached with images only, and then it is "0".
                        if(!TextUtils.isEmpty(voicePath)){
                            textParamsMap.put("is_voice","1");
                        }else{
                            textParamsMap.put("is_voice","0");
                        }
                        // Multipart upload of the same text fields plus the Voice and ImageN
                        // files; its callbacks go to BbsUploadListener.
                        mApiClient.upload(1,"index/post/postAdd",textParamsMap,params,new BbsUploadListener());
                    }
                }
                break;
        }
    }

    /**
     * Both listener classes call this and onException, so changing them changes error handling for
     * the form post and the upload alike.
     */
    @Override
    public void onApiError(String tag, ApiError e) {
        super.onApiError(tag, e);
    }

    @Override
    public void onException(String tag, Exception e) {
        super.onException(tag, e);
    }

    /**
     * Upload callbacks; progress updates are ignored, and completion shows a toast whatever the
     * JSON response contains.
     */
    private class BbsUploadListener implements ApiUploadListener {
        @Override
        public void onException(String tag, Exception e) {
            PublishAskActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            PublishAskActivity.this.onApiError(tag, e);
        }

        @Override
        public void onComplete(String tag, JSONObject response) {
            Toast.makeText(PublishAskActivity.this, "发帖成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(String tag, String id, int progress) {
        }
    }
    /**
     * Completion toasts only when status is 1; any other status produces no message, and the
     * activity stays open in both cases.
     */
    private class ApiStatusListener implements ApiCompleteListener<ApiStatus> {
        @Override
        public void onException(String tag, Exception e) {
            PublishAskActivity.this.onException(tag, e);
        }

        @Override
        public void onApiError(String tag, ApiError e) {
            PublishAskActivity.this.onApiError(tag, e);
        }

        @Override
        public void onComplete(String tag, ApiStatus response) {
            if (response.status == 1) {
                Toast.makeText(PublishAskActivity.this, "发表成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in initView behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
