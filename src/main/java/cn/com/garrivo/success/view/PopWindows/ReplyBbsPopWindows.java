/*
 * A reply dialog anchored to the bottom of the screen and spanning its full width. It has a text
 * box, a send button that is enabled only while the box holds text, and an emoji menu shown in a
 * frame below the box. Creation inflates the layout and wires the views in onCreate. Each show()
 * builds a fresh emoji menu, adds it to the container and toggles its visibility; each dismiss()
 * hides the keyboard and removes the menu again. A picked emoji is inserted at the cursor and the
 * whole text is re-rendered with smiley spans, while onClick routes its body through
 * SingleClickAspect with a prebuilt join point.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.uitils.DefaultEmojiconDatas;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;
import cn.leo.click.SingleClickAspect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReplyBbsPopWindows extends Dialog implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point, filled once by ajc$preClinit when
     * the class loads and reused on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    int id;
    int bbsId;
    int uid;
    int floorNum;
    int replyType;
    EditText mReplyEdit;
    OnSendListener onSendListener;
    /**
     * Bound to the looper of the thread that constructs the dialog; toggleEmojicon uses it to
     * delay showing the menu.
     */
    private Handler handler = new Handler();
    protected LayoutInflater layoutInflater;

    FrameLayout emojiconMenuContainer;

    /**
     * Replaced by a newly inflated menu on every show(), so a reference kept across a dismiss
     * points at a menu that is no longer in the container.
     */
    protected EmojiconMenuBase emojiconMenu;
    private String hint;
    private Context mContext;
    private ImageView mEmotionBtn;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReplyBbsPopWindows.java", ReplyBbsPopWindows.class);
        // Modifier value 1 marks onClick as public; the signature records one View parameter named
        // v and a void return, and the join point handed to the aspect carries it.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows", "android.view.View", "v", "", "void"), 307);
    }

    public interface OnSendListener {
        /**
         * Receives the reply text together with the five values stored by setUserInfo.
         */
        void sendComment(String text, int id, int bbsId, int replyType, int uid, int floorNum);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(mContext, R.layout.pop_bbs_reply, null);
        initView(view);
        setContentView(view);
        setLayout();
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs on every show, so the box regains focus and the soft keyboard is requested
                // each time the dialog appears.
                mReplyEdit.setFocusableInTouchMode(true);
                mReplyEdit.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) mReplyEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mReplyEdit, 1);
            }
        });
    }


    @Override
    public void show() {
        // super.show() creates the dialog on its first call, running onCreate and initView, so
        // mReplyEdit, layoutInflater and emojiconMenuContainer are set before the lines below use
        // them.
        super.show();
        // Nulling forces initEmojicon to inflate a new menu; adding a view that still had a parent
        // would throw IllegalStateException, and dismiss() has detached the old one.
        emojiconMenu = null;
        initEmojicon(null);
        // The fresh menu starts with the visibility from its layout: if GONE, the keyboard is
        // hidden and the menu appears 50 ms later; if VISIBLE, the menu is hidden.
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                // Big expressions and entries without emoji text are ignored.
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        int start = getEditTextCursorIndex(mReplyEdit);
                        CharSequence content = mReplyEdit
                                .getText()
                                .insert(start, emojicon.getEmojiText());
                        String s = content.toString();
                        Spannable spannable = SmileUtils.getSmiledText(mContext, s);//替换表情状态代码完成 用户看到效果状态
                        // Setting the whole text again moves the cursor, so it is put back after
                        // the inserted emoji below.
                        mReplyEdit.setText(spannable, TextView.BufferType.SPANNABLE);//输入框添加表情
                        int end = start + emojicon.getEmojiText().length();
                        // Example: a cursor at 3 and emoji text of length 4 give end 7, and the
                        // cursor lands at 7; when end is 41 or more, the cursor stays where
                        // setText left it.
                        if (end < 41) {
                            mReplyEdit.setSelection(end);
                        }
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {

                if (!TextUtils.isEmpty(mReplyEdit.getText())) {
                    // Action 0 is a key down with the delete code, so the box removes the
                    // character before the cursor as a soft-keyboard backspace would; nothing is
                    // sent when the box is empty.
                    KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    mReplyEdit.dispatchKeyEvent(event);
                }
            }
        });
    }


    /**
     * Works on any activity and box, not on this dialog's window: it focuses the box and sets the
     * activity window's soft input mode to always visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    /**
     * mReplyEdit is assigned in initView during onCreate, so calling this before the dialog has
     * first been shown throws NullPointerException.
     */
    public void setUserInfo(int id, String hint, int bbsId, int replyType, int uid, int floorNum) {

        this.id = id;
        this.hint = hint;
        this.bbsId = bbsId;
        this.replyType = replyType;
        this.uid = uid;
        this.floorNum = floorNum;
        mReplyEdit.setHint(hint);
    }

    public interface OpenEmjoylayListener {

        void isopen(boolean isopen);

    }

    private void initView(View view) {
        layoutInflater = LayoutInflater.from(mContext);
        mReplyEdit = (EditText) view.findViewById(R.id.pop_reply_edit);
        emojiconMenuContainer = (FrameLayout) view.findViewById(R.id.reply_emojicon_menu_container);
        mEmotionBtn = (ImageView) view.findViewById(R.id.pop_reply_emotion_btn);
        mEmotionBtn.setOnClickListener(new ReplyBbsPopWindows$EmotionClickListener(this));
        final TextView sendBtn = (TextView) view.findViewById(R.id.pop_reply_send_btn);
        // Starts disabled; the watcher below enables it once the box holds at least one character.
        sendBtn.setEnabled(false);
        sendBtn.setOnClickListener(new ReplyBbsPopWindows$SendClickListener(this));

        TextView cancle = (TextView) view.findViewById(R.id.pop_reply_send_cancle);
        cancle.setOnClickListener(new ReplyBbsPopWindows$CancelClickListener(this));

        mReplyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing one character gives length 1, enabling the button in theme blue;
                // deleting it gives length 0, disabling it and switching to the grey text color.
                if (s.length() > 0) {
                    sendBtn.setEnabled(true);
                    sendBtn.setTextColor(GetResourcesUitils.getColor(mContext, R.color.theme_blue));
                } else if (s.length() == 0) {
                    sendBtn.setEnabled(false);
                    sendBtn.setTextColor(GetResourcesUitils.getColor(mContext, R.color.tv_color_a8));

                }
            }
        });
    }

    /**
     * 初始化表情
     */
    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupList) {
        // An existing menu is reused and only added to the container; show() nulls it first, so a
        // new one is always inflated there.
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);
            // With no groups given, one default group is built from DefaultEmojiconDatas with the
            // emoji_0 drawable.
            if (emojiconGroupList == null) {
                //将适配到emojiconMenu
                emojiconGroupList = new ArrayList<EmojiconGroupEntity>();
                emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
            }
            ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        // The menu must have no parent here; dismiss() empties the container so the next show()
        // can add its new menu.
        emojiconMenuContainer.addView(emojiconMenu);
    }

    private void setLayout() {

        // Anchors the window to the bottom, spanning the full width and only as tall as its
        // content.
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lp);

    }

    /**
     * 切换表情显示
     */
    protected void toggleEmojicon() {
        // GONE means the menu is closed; the keyboard is hidden first and the menu appears 50 ms
        // later, so the two are not open at the same time.
        if (emojiconMenu.getVisibility() == View.GONE) {
            hideKeyboard();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emojiconMenu.setVisibility(View.VISIBLE);
                }
            }, 50);
        } else if (emojiconMenu.getVisibility() == View.VISIBLE) {

            emojiconMenu.setVisibility(View.GONE);

        } else {
            // Reached for INVISIBLE, which is shown at once without touching the keyboard.
            emojiconMenu.setVisibility(View.VISIBLE);

        }
    }

    public void clearEdit() {
        mReplyEdit.setText("");
    }

    private void hideKeyboard() {
        // Does nothing when the soft input mode is already STATE_HIDDEN; hideSoftInputFromWindow
        // needs the window token of a focused view, so nothing happens without focus either.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) mReplyEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Click body run through ReplyBbsPopWindows$AjcClosure1: windows is the dialog, and point is
     * the join point built in onClick.
     */
    static final void onClick_aroundBody0(ReplyBbsPopWindows windows, View view, JoinPoint point) {
        switch (view.getId()) {

        }
    }

    // Runs the click body through SingleClickAspect
    @Override
    public void onClick(View view) {
        try {
            // The state array is ordered dialog, view, join point, the order in which
            // ReplyBbsPopWindows$AjcClosure1.run reads it back.
            ReplyBbsPopWindows$AjcClosure1 e = new ReplyBbsPopWindows$AjcClosure1(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)});
            // Whether the body runs is decided inside SingleClickAspect.aroundJoinPoint.
            SingleClickAspect.aspectOf().aroundJoinPoint(e.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, is rethrown unchanged through rethrow$, since
            // onClick declares none.
            throw rethrow$(undeclared$);
        }
    }

    public ReplyBbsPopWindows(Context context) {
        // The title feature is removed here because requestWindowFeature must come before content
        // is set, which happens later in onCreate.
        super(context, R.style.Dialog_Transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mContext = context;
    }

    /**
     * Returns null until the dialog has been created by its first show().
     */
    public EditText getEdittext() {
        return mReplyEdit;
    }


    @Override
    public void dismiss() {
        // Needs a prior show(), since emojiconMenuContainer and emojiconMenu are set only by then;
        // removing the views detaches the menu so the next show() can add a fresh one.
        super.dismiss();
        hideKeyboard();
        emojiconMenuContainer.removeAllViews();
        emojiconMenu.setVisibility(View.VISIBLE);

    }

    /**
     * 获取表情输入框光标的位置
     */
    private int getEditTextCursorIndex(EditText et) {
        // The selection start, which equals the cursor position when nothing is selected.
        return et.getSelectionStart();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does no check and the original Throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
