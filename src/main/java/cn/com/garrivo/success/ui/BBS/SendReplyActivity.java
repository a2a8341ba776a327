/*
 * Lets the signed-in user write a reply to a forum topic and post it, using rich-editor text,
 * emoji, picked or cropped images and one recorded voice clip. onCreate reads the target ids from
 * the Intent and sets up the editor, the image strip, the emoji menu and the hold-to-record
 * button. It then restores any draft kept in ACache under "sendreply". Tapping send flattens the
 * editor into an HTML content string and a plain shortcontent string, and puts the images and
 * voice into a multipart file map. It then compresses the images and calls upload(), which sends
 * either a plain form or a multipart request to index/post/replyAdd. A success response becomes a
 * ReplyInfo that goes back through setResult; leaving with back instead saves the unsent draft.
 */
package cn.com.garrivo.success.ui.BBS;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.Cache.bean.SendReplyCache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiSuccessListener;
import cn.com.garrivo.success.api.utils.ApiUploadListener;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.bean.SendReplyStatus;
import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.ui.BBS.adapter.BbsListImgsAdapter;
import cn.com.garrivo.success.uitils.CompressPhotoUtils;
import cn.com.garrivo.success.uitils.DefaultEmojiconDatas;
import cn.com.garrivo.success.uitils.DeleteFileUtil;
import cn.com.garrivo.success.view.Dialog.AdsDialog;
import cn.com.garrivo.success.widget.FullyLinearLayoutManager;
import cn.com.garrivo.success.widget.LoadDialog;
import cn.com.garrivo.success.widget.RichEditor.editor.ReplyRichEditor;
import cn.com.garrivo.success.widget.RichEditor.editor.SEditorData;
import cn.com.garrivo.success.widget.RichEditor.editor.SortRichEditor;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;

import com.alibaba.fastjson.JSON;
import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.lqr.audio.IAudioPlayListener;
import com.lqr.audio.IAudioRecordListener;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;
import com.yalantis.ucrop.UCrop;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * content, shortcontent, imgPaths, files, imgNum and isImg are fields that keep their values
 * between taps of send. Each attempt that does not finish the activity is followed by initParams()
 * or by explicit deletes in the listeners. Without that, the next tap would append new text and
 * placeholders after the old ones.
 */
public class SendReplyActivity extends BaseActivity {

    @BindView(R.id.reply_bbs_toolbar)
    Toolbar mReplyBbsToolbar;
    @BindView(R.id.reply_bbs_toolbar_title)
    TextView mReplyBbsToolbarTitle;
    @BindView(R.id.reply_info_list_imgs)
    RecyclerView mReplyInfoImgs;
    @BindView(R.id.reply_bbs_richeditor)
    ReplyRichEditor mReplyBbsRicheditor;
    @BindView(R.id.reply_record_voice_btn)
    ImageView mReplyRecordVoiceBtn;
    @BindView(R.id.reply_record_voice_lay)
    LinearLayout mReplyRecordVoiceLay;
    @BindView(R.id.reply_bbs_pic_btn)
    ImageView mReplyBbsPicBtn;
    @BindView(R.id.reply_bbs_emojicon_btn)
    ImageView mReplyBbsEmojiconBtn;
    @BindView(R.id.reply_bbs_voice_btn)
    ImageView mReplyBbsVoiceBtn;
    @BindView(R.id.reply_bbs_send)
    TextView mReplyBbsSend;
    @BindView(R.id.emojicon_menu_container)
    FrameLayout mEmojiconMenuContainer;

    //表情
    protected EmojiconMenuBase emojiconMenu;
    protected LayoutInflater layoutInflater;
    /**
     * Used only by toggleEmojicon, to show the emoji menu 50 ms after the keyboard hide request.
     */
    private android.os.Handler handler = new android.os.Handler();
    protected InputMethodManager inputManager;

    /**
     * Request code passed to Matisse's forResult and matched in onActivityResult. The crop result
     * comes back under UCrop.REQUEST_CROP instead.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量

    /**
     * Read from the "pname" extra and copied into the returned ReplyInfo as reply_pname. It is
     * null when the caller sends no such extra.
     */
    private String pname;
    /**
     * From the "type" extra, default -1. Only the value 2 changes anything: upload() then sends
     * reply_teacher "1".
     */
    private int type;

    private BbsListImgsAdapter bbsListImgsAdapter;

    //录音
    private File mAudioDir;
    /**
     * Absolute path of the current voice clip, set by onFinish or initCache and set back to null
     * when the clip is deleted. A non-empty value makes send attach a "Voice" part and makes
     * upload() take the multipart branch.
     */
    String voicePath;

    /**
     * Counts the images appended during one send. It numbers the placeholders Image1, Image2 and
     * so on, is sent as image_num, and initParams() sets it back to 0.
     */
    private int imgNum = 0;
    /**
     * HTML body built on each send: one <p> per non-empty text block, then one <p><img
     * src="ImageN"></p> per image in paths.
     */
    StringBuffer content = new StringBuffer();
    /**
     * Plain text of the same blocks, with no tags and no &nbsp;. It is measured for the
     * 600-character limit and sent as shortContent.
     */
    StringBuffer shortcontent = new StringBuffer();
    /**
     * Snapshot of paths taken at send time and handed to CompressPhotoUtils. Its order decides
     * which compressed file becomes Image1, Image2 and so on.
     */
    List<String> imgPaths = new ArrayList<>();
    private String title;
    /**
     * Multipart parts keyed by form name: "Voice" plus "Image1".."ImageN". The compression
     * callback overwrites the Image keys with the compressed files before upload() reads the map.
     */
    Map<String, File> files = new HashMap<>();

    private ApiClient mApiClient;

    private LoadDialog loadDialog;

    /**
     * Set while images are appended. When it is false and voicePath is empty, upload() sends a
     * plain form instead of a multipart request.
     */
    private boolean isImg = false;
    /**
     * Voice clip length as reported by the recorder, sent as sec_num and stored with the draft. It
     * is 0 whenever no clip is attached.
     */
    int soundSec = 0;

    //缓存数据
    private ACache aCache;
    private AccountManager mAccountManager;

    /**
     * These four come from Intent extras that default to -1, and the -1 is sent as is when an
     * extra is missing. id becomes both reply_id and topic_id. uid becomes reply_uid and is
     * compared with the account id for is_self. cate_type is sent and also picks the toolbar
     * title.
     */
    private int id;
    private int cid;
    private int uid;
    private int cate_type;

    /**
     * Starts true, and both upload listeners set it false when any response completes. After that,
     * onBackPressed no longer writes a draft.
     */
    private boolean isSave = true;

    private AnimationDrawable animationDrawable;

    //广告
    private int isShowAD;
    private String adurl;
    private String adSrc;
    private int adType;
    private boolean isShowAd = true;
    private AdsDialog mAdDialog;

    /**
     * Grant flags for the image picker. They are cleared before each permission request, and
     * openPic() does nothing until all three are true.
     */
    boolean permissionCamera = false;
    boolean permissionWrite = false;
    boolean permissionRead = false;

    /**
     * Created from this activity by NaviLifecycle and handed to ApiClient.PostBean for the
     * plain-form request. The multipart upload call does not take it.
     */
    private final LifecycleProvider<ActivityEvent> provider = NaviLifecycle.createActivityLifecycleProvider(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_reply);
        ButterKnife.bind(this);
        // Voice clips go into an LQR_AUDIO folder at the root of external storage. The same
        // absolute path is given to AudioRecordManager a few lines below.
        mAudioDir = new File(Environment.getExternalStorageDirectory(), "LQR_AUDIO");
        this.mAccountManager = AccountManager.getInstance(this);
        aCache = ACache.get(this);
        id = getIntent().getIntExtra("id", -1);
        uid = getIntent().getIntExtra("uid", -1);
        cid = getIntent().getIntExtra("cid", -1);
        cate_type = getIntent().getIntExtra("cate_type", -1);
        pname = getIntent().getStringExtra("pname");
        loadDialog = new LoadDialog(this, true, "发布中");
        // paths must exist before initView(), which hands this same list object to
        // BbsListImgsAdapter. After that, changes to paths plus a notify are what the strip shows.
        paths = new ArrayList<>();
        this.mApiClient = ApiClient.getInstance(this);
        AudioRecordManager.getInstance(this).setAudioSavePath(mAudioDir.getAbsolutePath());
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(this);
        type = getIntent().getIntExtra("type", -1);
        // Order matters. initView() creates the adapter, editor callbacks and emoji menu, and
        // initListener() attaches the recorder callbacks. initCache() runs last because it writes
        // into the editor and the adapter's list.
        initView();
        initListener();
        initCache();

    }


    @Override
    public void finish() {
        super.finish();
        // Every exit here, including back, success and moderation, passes R.anim.activity_down as
        // the enter animation and 0 as the exit animation.
        overridePendingTransition(R.anim.activity_down, 0);
    }

    /**
     * Builds the UI: toolbar with up navigation, the horizontal image strip bound to paths, the
     * emoji menu and its listener, and the editor's voice play and delete callbacks. It ends by
     * focusing the editor.
     */
    public void initView() {
        mReplyBbsToolbar.setTitle("");
        // cate_type 2 gets the answer title. Every other value, including the default -1, gets the
        // reply title.
        if (cate_type == 2) {
            mReplyBbsToolbarTitle.setText("回答");
        } else {
            mReplyBbsToolbarTitle.setText("回复");
        }
        setSupportActionBar(mReplyBbsToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mReplyInfoImgs.setLayoutManager(layoutManager);
        bbsListImgsAdapter = new BbsListImgsAdapter(this, paths);
        mReplyInfoImgs.setAdapter(bbsListImgsAdapter);
        // Deleting a thumbnail only removes its path from paths. The send buffers are rebuilt from
        // paths on the next send, so nothing else needs resetting here.
        bbsListImgsAdapter.setOnItemDelClickListener(new BbsListImgsAdapter.onDelListener() {
            @Override
            public void onDelClick(int position) {

                paths.remove(position);
                bbsListImgsAdapter.notifyDataSetChanged();
            }
        });
        // Passing null makes initEmojicon build the built-in emoji group. toggleEmojicon() then
        // flips the menu's visibility from whatever state it was inflated in.
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(final Emojicon emojicon) {
                // Big expressions and entries without emoji text are skipped, so only text emoji
                // reach the editor.
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION && emojicon.getEmojiText() != null) {
                    mReplyBbsRicheditor.addEmojicon(SendReplyActivity.this, emojicon.getEmojiText());
                }
            }

            @Override
            public void onDeleteImageClicked() {
                mReplyBbsRicheditor.onEmojiconDeleteEvent();
            }
        });

        mReplyBbsRicheditor.setOnItemLookClickListener(new SortRichEditor.onVoiceListener() {
            @Override
            public void onVoiceClick() {
                // A fresh AnimationDrawable is loaded for each tap and set as the editor's voice
                // icon background before playback of voicePath starts.
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.bbs_voice_playing);   //加载动画资源文件
                mReplyBbsRicheditor.getVoiceIg().setBackground(animationDrawable);
                AudioPlayManager.getInstance().startPlay(SendReplyActivity.this, Uri.parse(voicePath), new IAudioPlayListener() {
                    @Override
                    public void onStart(Uri uri) {
                        // onStart and onStop act only when the animation's running state differs,
                        // so repeated callbacks do not restart or double-stop it.
                        if (animationDrawable != null && !animationDrawable.isRunning())
                            animationDrawable.start();
                    }

                    @Override
                    public void onStop(Uri uri) {
                        if (animationDrawable != null && animationDrawable.isRunning())
                            animationDrawable.stop();
                    }

                    @Override
                    public void onComplete(Uri uri) {
                        // On completion the animation is set as the icon background again, but
                        // only if it is no longer running.
                        if (animationDrawable != null && !animationDrawable.isRunning())
                            mReplyBbsRicheditor.getVoiceIg().setBackground(animationDrawable);

                    }
                });
            }
        });

        mReplyBbsRicheditor.setOnItemCancleClickListener(new ReplyRichEditor.onVoiceCancleListener() {
            @Override
            public void onVoiceCancleClick() {
                // Confirming clears the editor's voice item, deletes the file and resets voicePath
                // and soundSec. A later send then neither attaches "Voice" nor reports a length.
                new AlertDialog.Builder(SendReplyActivity.this).setTitle("提示").setMessage("是否删除录制语音?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mReplyBbsRicheditor.removeVoice();
                        DeleteFileUtil.delete(voicePath);
                        voicePath = null;
                        soundSec = 0;
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });
        showSoftInputFromWindow(mReplyBbsRicheditor.getEdit());
    }

    private void initListener() {
        // Hold-to-record: pressing starts recording, sliding out of the button marks the clip for
        // cancelling, and lifting stops it.
        mReplyRecordVoiceBtn.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every action consumes the whole gesture, so this view keeps
                // getting MOVE and UP events until the finger lifts.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With no clip, a press starts recording. With a clip, the press only
                        // offers to discard it, and a new press is needed to record after
                        // confirming.
                        if (TextUtils.isEmpty(voicePath))
                            AudioRecordManager.getInstance(SendReplyActivity.this).startRecord();
                        else {
                            AlertDialog.Builder ad = new AlertDialog.Builder(SendReplyActivity.this);
                            ad.setTitle("提示");  //标题
                            ad.setMessage("是否重新录制语音?");
                            ad.setPositiveButton("确定", new DialogInterface.OnClickListener() {   //确定按钮

                                //处理确定按钮点击事件
                                public void onClick(DialogInterface dialog, int which) {
                                    mReplyBbsRicheditor.removeVoice();
                                    DeleteFileUtil.delete(voicePath);
                                    voicePath = null;
                                    soundSec = 0;
                                }
                            });
                            ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            ad.show();// 显示弹出框
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:// 手指移动，检查是否想要取消录音
                        // Checked on every move event, so sliding back inside the button switches
                        // from willCancelRecord to continueRecord.
                        if (isCancelled(v, event))
                            AudioRecordManager.getInstance(SendReplyActivity.this).willCancelRecord();
                        else
                            AudioRecordManager.getInstance(SendReplyActivity.this).continueRecord();
                        break;
                    case MotionEvent.ACTION_UP:// 手指离开
                    case MotionEvent.ACTION_CANCEL:
                        // Lift and system cancel are handled the same way: stop the recording,
                        // then destroy the recorder. A kept clip is reported through the
                        // listener's onFinish.
                        AudioRecordManager.getInstance(SendReplyActivity.this).stopRecord();
                        AudioRecordManager.getInstance(SendReplyActivity.this).destroyRecord();

                        break;
                }
                return true;
            }
        });

        // 录制语音 监听
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            // Views of the recording popup. They are created in initTipView and nulled in
            // destroyTipView, and the set...TipView methods check mRecordWindow first, so calls
            // made while no popup is shown do nothing.
            private TextView mTimerTV;
            private TextView mStateTV;
            private ImageView mStateIV;

            private PopupWindow mRecordWindow;

            @Override
            public void initTipView() {
                // Inflates the popup layout and keeps its image, state text and timer views for
                // the tip methods below.
                View view = View.inflate(SendReplyActivity.this, R.layout.popup_audio_wi_vo, null);
                mStateIV = (ImageView) view.findViewById(R.id.rc_audio_state_image);
                mStateTV = (TextView) view.findViewById(R.id.rc_audio_state_text);
                mTimerTV = (TextView) view.findViewById(R.id.rc_audio_timer);
                // The popup is shown over mReplyRecordVoiceLay first, and only then made focusable
                // and set to ignore outside and inside touches.
                mRecordWindow = new PopupWindow(view, -1, -1);
                mRecordWindow.showAtLocation(mReplyRecordVoiceLay, 17, 0, 0);
                mRecordWindow.setFocusable(true);
                mRecordWindow.setOutsideTouchable(false);
                mRecordWindow.setTouchable(false);
            }

            @Override
            public void setTimeoutTipView(int counter) {
                // Countdown state: the volume image is hidden and the timer shows counter as text,
                // e.g. 9 shows "9".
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
                // Only the image and text change; visibility and background stay as the previous
                // tip left them.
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
                // The clip is used only if a file exists at the reported path. Then duration
                // becomes soundSec, the editor gets a voice item labelled with it, voicePath is
                // set, and the record panel closes.
                File file = new File(audioPath.getPath());
                if (file.exists()) {
                    soundSec = duration;
                    mReplyBbsRicheditor.addVoice("" + duration);
                    voicePath = audioPath.getPath();
                    Toast.makeText(getApplicationContext(), "录制成功", Toast.LENGTH_SHORT).show();
                    mReplyRecordVoiceLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAudioDBChanged(int db) {
                // Integer division puts every 5 units into one step. db 0–4 shows ic_volume_1, db
                // 12 gives 12/5 = 2 and shows ic_volume_3, and db 35 or more falls to the default,
                // ic_volume_8.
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

    /**
     * Restores the draft that onBackPressed stored under "sendreply". With no cached entry,
     * nothing changes.
     */
    public void initCache() {
        SendReplyCache sendReplyCache = (SendReplyCache) aCache.getAsObject("sendreply");
        if (sendReplyCache != null) {
            // The voice clip comes back only if its path is non-empty, its length is above 0 and
            // the file still exists on disk. Otherwise voicePath and soundSec stay unset.
            if (!TextUtils.isEmpty(sendReplyCache.getVoicePath())) {
                if (sendReplyCache.getSec() > 0) {
                    File file = new File(sendReplyCache.getVoicePath());
                    if (file.exists()) {
                        mReplyBbsRicheditor.addVoice("" + sendReplyCache.getSec());
                        voicePath = sendReplyCache.getVoicePath();
                        soundSec = sendReplyCache.getSec();
                    }
                }
            }
            // Each saved text block goes to setContent in saved order.
            if (sendReplyCache.getList() != null && sendReplyCache.getList().size() > 0) {
                for (int i = 0; i < sendReplyCache.getList().size(); i++) {
                    String obj = sendReplyCache.getList().get(i);
                    mReplyBbsRicheditor.setContent(obj);
                }
            }
            if (sendReplyCache.getPaths() != null && sendReplyCache.getPaths().size() > 0) {
                // Cached paths are appended to the list the adapter already holds, and then the
                // strip is made visible.
                paths.addAll(sendReplyCache.getPaths());
                bbsListImgsAdapter.notifyDataSetChanged();
                mReplyInfoImgs.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The press counts as cancelled once the finger is left or right of the view, or more than 40
     * px above its top. Moving below never cancels. Example: view at x 100, y 500, width 200: raw
     * x 320 is past 300, so cancel; raw y 455 is under 460, so cancel; raw y 470 inside the width
     * continues.
     */
    final boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40) {
            return true;
        }
        return false;
    }

    /**
     * Inflates the menu only once. A null list is replaced by a single group built from
     * DefaultEmojiconDatas with emoji_0 as its icon.
     */
    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupList) {
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu,
                    null /* root viewGroup */);
            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<EmojiconGroupEntity>();
                //内置表情
                emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
            }
            ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        // The menu is added to the bound container, and visibility toggles show and hide it in
        // place.
        mEmojiconMenuContainer.addView(emojiconMenu);
    }

    /**
     * Image files for this reply in display order. It is the adapter's backing list, and is filled
     * by multi-picks, crops, request 8001 and the cached draft. Send reads it on every tap.
     */
    List<String> paths;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty pick hides the strip. One pick goes to UCrop and reaches paths only through
        // handleCropResult. Two or more picks are added directly, uncropped.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> urls = new ArrayList<>();
            urls.addAll(Matisse.obtainPathResult(data));//添加到集合中
            if (urls.size() == 0) {
                mReplyInfoImgs.setVisibility(View.GONE);
            } else if (urls.size() > 0) {
                mReplyInfoImgs.setVisibility(View.VISIBLE);
                if (urls.size() == 1) {
                    // obtainResult returns content Uris, which UCrop.of takes, while
                    // obtainPathResult above gives the file paths stored in paths.
                    startCrop(Matisse.obtainResult(data).get(0));

                } else {
                    paths.addAll(urls);
                }
            }
            bbsListImgsAdapter.notifyDataSetChanged();

        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            handleCropResult(data);

        } else if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            // A result for request code 8001 carries a "path" extra. That path joins paths through
            // mHandler, the same way a crop result does.
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("path", data.getStringExtra("path"));
            message.setData(bundle);
            message.what = 0;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Handles what == 0 messages: the "path" string in the bundle is appended to paths and the
     * strip is refreshed. Both crop results and request 8001 add their images through here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                paths.add(msg.getData().getString("path"));
                bbsListImgsAdapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * From GONE, the keyboard hide is requested at once, and 50 ms later the record panel is
     * hidden and the menu shown, so the two panels never show together. VISIBLE goes to GONE, and
     * any other state, i.e. INVISIBLE, goes to VISIBLE.
     */
    protected void toggleEmojicon() {
        if (emojiconMenu.getVisibility() == View.GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mReplyRecordVoiceLay.setVisibility(View.GONE);
                    emojiconMenu.setVisibility(View.VISIBLE);
                }
            }, 50);
        } else if (emojiconMenu.getVisibility() == View.VISIBLE) {
            emojiconMenu.setVisibility(View.GONE);
        } else {
            emojiconMenu.setVisibility(View.VISIBLE);
        }

    }

    final void hideKeyboard() {
        // Skipped when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN. A focused
        // view is needed for the window token, so with no focus nothing is hidden.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick({R.id.reply_bbs_pic_btn, R.id.reply_bbs_emojicon_btn, R.id.reply_bbs_send, R.id.reply_bbs_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reply_bbs_pic_btn:
                // On Android 6 and above the three permissions are requested at runtime. The flags
                // are cleared first so grants from an earlier tap do not count.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permissionCamera = false;
                    permissionWrite = false;
                    permissionRead = false;

                    // requestEach emits one Permission per requested name. Each grant sets its
                    // flag and calls openPic(), but the picker opens only on the call that finds
                    // all three set. If any one is denied, nothing opens.
                    RxPermissions.getInstance(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {

                                    if (permission.name.equals(Manifest.permission.CAMERA) && permission.granted) {
                                        permissionCamera = true;

                                        openPic();
                                    }
                                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permission.granted) {
                                        permissionWrite = true;
                                        openPic();
                                    }
                                    if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE) && permission.granted) {
                                        permissionRead = true;
                                        openPic();
                                    }
                                }
                            });

                } else {
                    // Below Android 6 no runtime request is made and the picker opens directly,
                    // with the same settings as openPic().
                    if (mReplyBbsRicheditor.getImageCount() > 6) {
                        Toast.makeText(this, "最多支持上传6张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        // Matisse caps one visit at six selections, but every visit adds to paths.
                        // Two visits of four give eight paths, which the send-time imgNum check
                        // rejects.
                        Matisse.from(this)
                                .choose(MimeType.ofAll(), false)//照片视频全部显示
                                .maxSelectable(6)//最大选择数量
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图像选择和预览活动所需的方向
                                .thumbnailScale(0.85f)//缩放比例
                                .imageEngine(new GlideEngine())//图片加载方式
                                .forResult(REQUEST_CODE_CHOOSE);//请求码
                    }

                }
                break;
            case R.id.reply_bbs_emojicon_btn:
                toggleEmojicon();
                break;
            case R.id.reply_bbs_send:
                // Send: the dialog stays up until a listener dismisses it or one of the checks
                // below rejects the reply.
                loadDialog.show();
                title = mReplyBbsRicheditor.getTitleData();
                // Only the voice file is added here. The duration goes separately in sec_num.
                if (!TextUtils.isEmpty(voicePath)) {
                    files.put("Voice", new File(voicePath));
                }
                // buildEditData returns the editor's blocks in order, and the loop below turns
                // them into the two text buffers.
                List<SEditorData> editList = mReplyBbsRicheditor.buildEditData();
                for (int i = 0; i < editList.size(); i++) {
                    SEditorData itemData = editList.get(i);
                    // Empty blocks add nothing. Non-empty blocks go into content as <p>…</p> with
                    // spaces turned into &nbsp;, and into shortcontent unchanged. The 600 limit is
                    // measured on shortcontent.
                    if (!TextUtils.isEmpty(itemData.getInputStr())) {
                        content.append("<p>");
                        content.append(replaceNbsp(itemData.getInputStr()));
                        content.append("</p>");
                        shortcontent.append(itemData.getInputStr());
                    }
                }

                // Each path adds a numbered placeholder and a file part. Example: one block "hi
                // there" and two paths give content <p>hi&nbsp;there</p><p><img
                // src="Image1"></p><p><img src="Image2"></p> and files Image1 and Image2.
                for (int i = 0; i < paths.size(); i++) {
                    isImg = true;
                    imgNum++;
                    imgPaths.add(paths.get(i));
                    content.append("<p><img src=\"");
                    content.append("Image" + imgNum);
                    content.append("\"></p>");
                    files.put("Image" + imgNum, new File(paths.get(i)));
                }

                // The 600-character limit counts shortcontent's Java chars. A rejection resets the
                // buffers through initParams() so the next tap starts from empty.
                if (shortcontent.toString().length() > 600) {
                    Toast.makeText(this, "请将回复内容控制在600字以内", Toast.LENGTH_SHORT).show();
                    loadDialog.dismiss();
                    initParams();
                    return;
                }

                // At least one character, one image or a voice clip is required. Only a recorded
                // clip with no text or images still passes.
                if (shortcontent.toString().length() < 1 && imgNum == 0 && TextUtils.isEmpty(voicePath)) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    loadDialog.dismiss();
                    initParams();
                    return;
                }

                // Seven paths give imgNum 7, which is rejected here after the file map was already
                // filled. initParams() clears it.
                if (imgNum > 6) {
                    Toast.makeText(this, "图片使用过多，请控制在6张以内", Toast.LENGTH_SHORT).show();
                    loadDialog.dismiss();
                    initParams();
                    return;
                }

                // Compression runs over the snapshot imgPaths, and upload() is called only from
                // the success callback.
                CompressPhotoUtils.getInstance().CompressPhoto(this, imgPaths, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> newPaths) {
                        for (int i = 0; i < newPaths.size(); i++) {
                            // Compressed files replace the Image entries by index, so newPaths[0]
                            // overwrites Image1. This matches the original numbering only while
                            // newPaths keeps imgPaths' order.
                            files.put("Image" + (i + 1), new File(newPaths.get(i)));
                        }
                        upload();
                    }
                });

                break;
            case R.id.reply_bbs_voice_btn:
                // Opens or closes the record panel once RECORD_AUDIO is granted. On versions below
                // Android 6 this button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RxPermissions.getInstance(this).requestEach(Manifest.permission.RECORD_AUDIO)
                            .subscribe(new Action1<Permission>() {
                                @Override
                                public void call(Permission permission) {
                                    if (permission.name.equals(Manifest.permission.RECORD_AUDIO) && permission.granted) {
                                        // Opening the panel also hides the keyboard and the emoji
                                        // menu, so only one input panel shows at a time. A visible
                                        // panel closes, and INVISIBLE becomes VISIBLE.
                                        if (mReplyRecordVoiceLay.getVisibility() == View.GONE) {
                                            hideKeyboard();
                                            emojiconMenu.setVisibility(View.GONE);
                                            mReplyRecordVoiceLay.setVisibility(View.VISIBLE);
                                        } else if (mReplyRecordVoiceLay.getVisibility() == View.VISIBLE) {
                                            mReplyRecordVoiceLay.setVisibility(View.GONE);
                                        } else {
                                            mReplyRecordVoiceLay.setVisibility(View.VISIBLE);
                                        }
                                    }

                                }
                            });
                }
                break;
        }
    }

    public void openPic() {
        // Runs once per granted permission, and acts only when the camera, read and write flags
        // are all true.
        if (permissionCamera && permissionRead && permissionWrite) {
            // The picker is blocked only when the editor reports more than six images.
            if (mReplyBbsRicheditor.getImageCount() > 6) {
                Toast.makeText(this, "最多支持上传6张图片", Toast.LENGTH_SHORT).show();
            } else {
                Matisse.from(this)
                        .choose(MimeType.ofAll(), false)//照片视频全部显示
                        .maxSelectable(6)//最大选择数量
                        .countable(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "cn.com.garrivo.success.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//图像选择和预览活动所需的方向
                        .thumbnailScale(0.85f)//缩放比例
                        .imageEngine(new GlideEngine())//图片加载方式
                        .forResult(REQUEST_CODE_CHOOSE);//请求码
            }
        }
    }

    /**
     * Resets the state built by one send: title, both buffers, imgNum, isImg, files and imgPaths.
     * paths, voicePath and soundSec are left alone, so the user's attachments survive a rejected
     * or failed send.
     */
    public void initParams() {
        title = "";
        int contentNum = content.length();
        content.delete(0, contentNum);
        int shortContentNum = shortcontent.length();
        shortcontent.delete(0, shortContentNum);
        imgNum = 0;
        isImg = false;
        files.clear();
        imgPaths.clear();
    }

    public void upload() {
        // With no images and no voice there are no files, so the fields go as a plain form through
        // PostBean. The response is parsed into SendReplyStatus and handled by ApiStatusListener.
        if (!isImg && TextUtils.isEmpty(voicePath)) {
            Map<String, String> map = new HashMap<>();
            map.put("cid", "" + cid);
            map.put("title", title);
            map.put("role_type", "" + mAccountManager.getAccount().role);
            // Line breaks inside text blocks become <br> at this point, after the <p> wrapping
            // done at send time.
            map.put("content", replaceBr(content.toString()));
            map.put("shortContent", shortcontent.toString());
            map.put("image_num", "" + imgNum);
            map.put("reply_uid", "" + uid);
            // is_self compares the account id with uid as strings: uid 42 against account id "42"
            // sends "1". The default -1 never matches an account id "42".
            if (AccountManager.getInstance(this).getAccount().id.equals("" + uid)) {
                map.put("is_self", "1");
            } else {
                map.put("is_self", "0");
            }
            map.put("reply_id", "" + id);
            // The same id extra is sent under both reply_id and topic_id, and reply_post_id is
            // always "0".
            map.put("topic_id", "" + id);
            map.put("sec_num", "" + soundSec);
            map.put("reply_post_id", "0");
            // type 2 from the Intent sends reply_teacher "1". Every other value, including -1,
            // sends "0".
            if (type == 2) {
                map.put("reply_teacher", "1");
            } else {
                map.put("reply_teacher", "0");
            }
            map.put("cate_type", "" + cate_type);
            map.put("reply_type", "1");
            mApiClient.PostBean(provider, 1, "index/post/replyAdd", map, SendReplyStatus.class, new ApiStatusListener());
        } else {
            // Multipart branch, taken when images or a voice clip exist. It sends the same fields
            // plus is_voice, with files as the parts, and BbsUploadListener handles the raw JSON
            // result.
            Map<String, String> map = new HashMap<>();
            map.put("cid", "" + cid);
            map.put("title", title);
            map.put("role_type", "" + mAccountManager.getAccount().role);
            map.put("content", replaceBr(content.toString()));
            map.put("shortContent", shortcontent.toString());
            map.put("image_num", "" + imgNum);
            map.put("reply_uid", "" + uid);
            if (AccountManager.getInstance(this).getAccount().id.equals("" + uid)) {
                map.put("is_self", "1");
            } else {
                map.put("is_self", "0");
            }
            map.put("reply_id", "" + id);
            map.put("topic_id", "" + id);
            map.put("sec_num", "" + soundSec);
            map.put("reply_post_id", "0");
            map.put("cate_type", "" + cate_type);

            if (type == 2) {
                map.put("reply_teacher", "1");
            } else {
                map.put("reply_teacher", "0");
            }
            map.put("reply_type", "1");
            // is_voice follows voicePath, not soundSec.
            if (!TextUtils.isEmpty(voicePath)) {
                map.put("is_voice", "1");
            } else {
                map.put("is_voice", "0");
            }
            mApiClient.upload(1, "index/post/replyAdd", map, files, new BbsUploadListener());
        }
    }


    /**
     * Handles the multipart reply: it reads data.status and code from the raw JSONObject itself
     * instead of receiving a parsed bean.
     */
    private class BbsUploadListener implements ApiUploadListener {

        @Override
        public void onProgressUpdate(String requestUrl, String fileKey, int percent) {
        }

        @Override
        public void onComplete(String requestUrl, JSONObject result) {
            // These two lines run on every completion, before status is read. The draft cache is
            // dropped and isSave cleared even when the server does not accept the reply.
            isSave = false;
            aCache.remove("sendreply");
            int status = 0;
            try {
                JSONObject data = result.getJSONObject("data");
                status = data.getInt("status");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A missing "data" object or "status" leaves status at 0. Then the load dialog is
            // closed and the send buffers reset. A success result also needs "code" == 2.
            if (status == 1) {
                try {
                    if (result.getInt("code") == 2) {
                        // fastjson maps the "data" object onto SendReplyStatus, and its fields
                        // feed the ReplyInfo below.
                        SendReplyStatus sendReplyStatus = JSON.parseObject(result.getJSONObject("data").toString(), SendReplyStatus.class);
                        // The ReplyInfo mixes server fields (content, floor, time, images, voices,
                        // ids) with local ones: nickname, role and face file from the account,
                        // pname from the Intent, zero agrees and an empty reply list.
                        ReplyInfo replyInfo = new ReplyInfo();
                        replyInfo.setIs_agree(0);
                        replyInfo.setAgree_num(0);
                        replyInfo.setContent(sendReplyStatus.getContent());
                        replyInfo.setFloor_num(sendReplyStatus.getFloor_num());
                        replyInfo.setCreate_time(sendReplyStatus.getCreate_time());
                        replyInfo.setImage(sendReplyStatus.getImage());
                        replyInfo.setParent_id(sendReplyStatus.getParent_id());
                        replyInfo.setPname(mAccountManager.getAccount().nickname);
                        replyInfo.setReply_list(new ArrayList<>());
                        replyInfo.setReply_pname(pname);
                        replyInfo.setReply_uid(sendReplyStatus.getReply_uid());
                        replyInfo.setRid(sendReplyStatus.getSelf_id());
                        replyInfo.setRole_type(mAccountManager.getAccount().role);
                        replyInfo.setSec_num(sendReplyStatus.getSec_num());
                        replyInfo.setShortContent(sendReplyStatus.getShortContent());
                        replyInfo.setTopic_id(sendReplyStatus.getTopic_id());
                        replyInfo.setUid(sendReplyStatus.getUid());
                        replyInfo.setUserlogo(mAccountManager.getAccount().faceFile);
                        replyInfo.setVoices(sendReplyStatus.getVoices());
                        replyInfo.setIs_reply_tea(sendReplyStatus.getIs_reply_tea());
                        loadDialog.dismiss();

                        Toast.makeText(SendReplyActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // The caller reads "status" 1 and the "replyInfo" extra from the RESULT_OK
                        // intent.
                        intent.putExtra("status", 1);
                        intent.putExtra("replyInfo", replyInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (status == 2) {
                // Status 2 means the reply is held for moderation. The text buffers are cleared
                // and the activity finishes without a result intent.
                loadDialog.dismiss();
                int contentNum = content.length();
                content.delete(0, contentNum);
                int shortContentNum = shortcontent.length();
                shortcontent.delete(0, shortContentNum);
                Toast.makeText(SendReplyActivity.this, "您发表的帖子包含敏感词汇，管理员正在审核,请耐心等待", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // Any other status, including 0 from a missing field, closes the dialog and resets
                // the send state so the user can edit and retry.
                loadDialog.dismiss();
                initParams();
            }


        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // The multipart map, text buffers and image counters are cleared so a retry rebuilds
            // them. paths and the voice clip are kept.
            files.clear();
            initParams();
            loadDialog.dismiss();
            int contentNum = content.length();
            content.delete(0, contentNum);
            int shortContentNum = shortcontent.length();
            shortcontent.delete(0, shortContentNum);
            SendReplyActivity.this.onException(requestUrl, exception);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            files.clear();
            initParams();
            int contentNum = content.length();
            content.delete(0, contentNum);
            int shortContentNum = shortcontent.length();
            shortcontent.delete(0, shortContentNum);
            loadDialog.dismiss();
            SendReplyActivity.this.onApiError(requestUrl, error);
        }
    }

    /**
     * Handles the plain-form reply, whose result ApiClient has already parsed into
     * SendReplyStatus.
     */
    private class ApiStatusListener implements ApiSuccessListener<SendReplyStatus> {

        @Override
        public void onComplete(String requestUrl, SendReplyStatus result) {
            // The dialog closes, isSave is cleared and the draft cache removed for every completed
            // response, whatever its status.
            loadDialog.dismiss();
            isSave = false;
            aCache.remove("sendreply");
            // Status 1 builds the same ReplyInfo as the multipart path and returns it with status
            // 1 and RESULT_OK.
            if (result.getStatus() == 1) {
                Toast.makeText(SendReplyActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent();
                ReplyInfo replyInfo = new ReplyInfo();
                replyInfo.setIs_agree(0);
                replyInfo.setAgree_num(0);
                replyInfo.setContent(result.getContent());
                replyInfo.setFloor_num(result.getFloor_num());
                replyInfo.setCreate_time(result.getCreate_time());
                replyInfo.setImage(result.getImage());
                replyInfo.setParent_id(result.getParent_id());
                replyInfo.setPname(mAccountManager.getAccount().nickname);
                replyInfo.setReply_list(new ArrayList<>());
                replyInfo.setReply_pname(pname);
                replyInfo.setReply_uid(result.getReply_uid());
                replyInfo.setRid(result.getSelf_id());
                replyInfo.setRole_type(mAccountManager.getAccount().role);
                replyInfo.setSec_num(result.getSec_num());
                replyInfo.setShortContent(result.getShortContent());
                replyInfo.setTopic_id(result.getTopic_id());
                replyInfo.setUid(result.getUid());
                replyInfo.setUserlogo(mAccountManager.getAccount().faceFile);
                replyInfo.setVoices(result.getVoices());
                replyInfo.setIs_reply_tea(result.getIs_reply_tea());
                intent.putExtra("status", 1);
                intent.putExtra("replyInfo", replyInfo);
                files.clear();
                setResult(RESULT_OK, intent);
                finish();
            } else if (result.getStatus() == 2) {
                // Status 2 (held for moderation) finishes without setting a result, after clearing
                // files and both text buffers.
                Toast.makeText(SendReplyActivity.this, "您发表的回复包含敏感词汇，管理员正在审核", Toast.LENGTH_SHORT).show();
                files.clear();
                int contentNum = content.length();
                content.delete(0, contentNum);
                int shortContentNum = shortcontent.length();
                shortcontent.delete(0, shortContentNum);
                finish();
            }
        }

        @Override
        public void onException(String requestUrl, Exception exception) {
            // On failure, files and the text buffers are cleared, and paths, voice and the cached
            // draft stay as they were. BaseActivity's handler then runs.
            files.clear();
            loadDialog.dismiss();
            int contentNum = content.length();
            content.delete(0, contentNum);
            int shortContentNum = shortcontent.length();
            shortcontent.delete(0, shortContentNum);
            SendReplyActivity.this.onException(requestUrl, exception);
        }

        @Override
        public void onApiError(String requestUrl, ApiError error) {
            files.clear();
            loadDialog.dismiss();
            int contentNum = content.length();
            content.delete(0, contentNum);
            int shortContentNum = shortcontent.length();
            shortcontent.delete(0, shortContentNum);
            SendReplyActivity.this.onApiError(requestUrl, error);
        }
    }

    @Override
    public void onApiError(String requestUrl, ApiError error) {
        super.onApiError(requestUrl, error);
    }

    @Override
    public void onException(String requestUrl, Exception exception) {
        super.onException(requestUrl, exception);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button goes through onBackPressed, so it saves a draft the same way
            // the back key does.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cache branch is skipped only when paths and the editor are empty, voicePath is empty
        // and soundSec is above 0. In every other case it is taken whenever isSave is true.
        if (!(paths.isEmpty() && mReplyBbsRicheditor.isContentEmpty() && TextUtils.isEmpty(voicePath) && soundSec > 0)) {
            if (isSave) {
                SendReplyCache sendReplyCache = new SendReplyCache();
                // Paths are stored only when there are some; initCache treats a null list and an
                // empty one alike.
                if (paths.size() > 0) {
                    sendReplyCache.setPaths(paths);
                }
                // The voice clip is stored only with both a path and a positive length, matching
                // the checks initCache makes when it restores it.
                if (!TextUtils.isEmpty(voicePath) && soundSec > 0) {
                    sendReplyCache.setVoicePath(voicePath);
                    sendReplyCache.setSec(soundSec);
                }
                List<String> strings = new ArrayList<>();
                if (!mReplyBbsRicheditor.isContentEmpty()) {
                    // Only non-empty text blocks are kept, in editor order, and initCache passes
                    // them back one by one to setContent.
                    List<SEditorData> copyEditList = mReplyBbsRicheditor.buildEditData();
                    // 遍历所有EditText的值
                    for (int i = 0; i < copyEditList.size(); i++) {
                        SEditorData itemData = copyEditList.get(i);
                        if (!TextUtils.isEmpty(itemData.getInputStr())) {
                            strings.add(itemData.getInputStr());
                        }
                    }
                }
                sendReplyCache.setList(strings);
                // Written under the same key that initCache reads and that the upload listeners
                // remove.
                aCache.put("sendreply", sendReplyCache);
            } else {
                finish();
            }
        } else {
            finish();
        }


    }


    public void showSoftInputFromWindow(EditText editText) {
        // Makes the editor focusable and focused, and sets the window to resize for the keyboard.
        // The keyboard itself is not asked to show here.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * @功能描述 : 替换所有的换行符
     */
    public String replaceBr(String string) {

        //通过compile改正则变为预执行的状态
        Pattern pattern = Pattern.compile("(\r\n|\r|\n|\n\r)");

        // The alternatives are tried left to right, so "\r\n" is matched before "\r" or "\n".
        // Example: "a\r\nb" becomes "a<br>b", and text with no breaks comes back unchanged.
        Matcher matcher = pattern.matcher(string);
        if (matcher.find()) {
            //直接替换
            string = matcher.replaceAll("<br>");
        }

        return string;

    }


    /**
     * 空格符号替换为&amp;nbsp;
     */
    public String replaceNbsp(String string) {

        // Only the ASCII space is replaced: "a b" becomes "a&nbsp;b". Tabs and other whitespace
        // stay as they are.
        string = string.replace(" ", "&nbsp;");
        return string;
    }

    private void handleCropResult(@NonNull Intent result) {
        // The path of UCrop's output file, i.e. the cache-dir JPEG chosen in startCrop.
        final Uri resultUri = UCrop.getOutput(result);
        String path = resultUri.getPath();
        File file = new File(path);
        if (file.exists()) {
            boolean canSave = false;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the image size into options, so the width is checked
            // without loading pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth;
            // A file is treated as not existing only when it is both empty and undecodable (width
            // 0). A non-empty file with width 0 still passes.
            if (file.length() == 0 && width == 0) {
                Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
            } else {
                //大于20M的文件不允许发送
                if (file.length() > 20 * 1024 * 1024) {
                    Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                } else {
                    canSave = true;
                }
                if (canSave) {
                    // An accepted crop reaches paths through mHandler, like request 8001 results.
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("path", path);
                    message.setData(bundle);
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // The output goes to the app cache dir as yx_ plus the current milliseconds plus ".jpg",
        // so each crop gets a new file.
        String destinationFileName = "yx_";
        destinationFileName += System.currentTimeMillis() + ".jpg";

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);
        uCrop.start(SendReplyActivity.this);
    }

    private UCrop basisConfig(@NonNull UCrop uCrop) {
        // Starts the crop frame at a 1:1 ratio. advancedConfig enables free-style cropping, which
        // lets the user resize it.
        uCrop = uCrop.withAspectRatio(1, 1);
        return uCrop;
    }
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        // JPEG at quality 100 with the bottom controls shown and free-style crop enabled.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(true);
        return uCrop.withOptions(options);
    }
}
