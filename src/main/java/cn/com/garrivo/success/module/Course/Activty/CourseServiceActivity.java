/*
 * Runs a one-to-one customer-service chat screen over the Tencent IM SDK: initData asks the
 * presenter for the course service, whose result reaches setData and fixes chatId as the peer
 * user. Outgoing text mixes typed characters with small-emoticon image spans; on send, the spans
 * are split into text and face elements and then flattened into one plain text message. Big
 * emoticons go out as a custom JSON message. Sent and received messages become ChatEntity rows in
 * mArrayListChatEntity, and mHandler then refreshes the RecyclerView and scrolls to the newest
 * row. The IM listener is added in init and removed in onDestroy.
 */
package cn.com.garrivo.success.module.Course.Activty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCourseServiceBinding;
import cn.com.garrivo.success.lib.utils.EmoticonUtil;
import cn.com.garrivo.success.uitils.IsEmojiUntils;
import cn.com.garrivo.success.widget.ToastView;
import cn.com.garrivo.success.lib.widget.emojicon.DefaultEmojiconDatas;
import cn.com.garrivo.success.lib.widget.emojicon.Emojicon;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconGroupEntity;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenu;
import cn.com.garrivo.success.lib.widget.emojicon.EmojiconMenuBase;
import cn.com.garrivo.success.lib.widget.emojicon.MyIm;
import cn.com.garrivo.success.module.Course.Adapter.CourseServiceChatAdapter;
import cn.com.garrivo.success.module.Course.Model.ChatEntity;
import cn.com.garrivo.success.module.Course.Model.CourseServiceResult;
import cn.com.garrivo.success.module.Course.Present.CourseServicePresent;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.router.Router;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;

public class CourseServiceActivity extends XActivity<CourseServicePresent, ActivityCourseServiceBinding> {

    /**
     * Shares mArrayListChatEntity by reference, so rows appended in notifyRefreshListView show up
     * after the adapter is notified.
     */
    private CourseServiceChatAdapter courseServiceChatAdapter;
    private ArrayList<ChatEntity> mArrayListChatEntity;
    /**
     * Used only for the 50 ms delayed show of the emoticon panel in toggleEmojicon.
     */
    private Handler handler = new Handler();
    protected InputMethodManager inputManager;
    protected EmojiconMenuBase emojiconMenu;
    protected LayoutInflater layoutInflater;
    /**
     * Tracks whether the emoticon button last opened the panel; every collapse path resets it to
     * false.
     */
    private boolean isEmjoyshow;
    private AccountManager accountManager;
    V2TIMAdvancedMsgListener v2TIMAdvancedMsgListener;
    /**
     * Peer user ID for every send and the filter for incoming messages; it stays null until
     * setData runs.
     */
    private String chatId;

    /**
     * 开始跳转模块
     */
    public static void show(Activity activity) {
        // Starts this screen with no extras, so the chat target comes only from the presenter call
        // in initData.
        Router.newIntent(activity)
                .to(CourseServiceActivity.class)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These three fields are set before init runs, because init calls initEmojicon, which
        // inflates the panel through layoutInflater.
        inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        layoutInflater = LayoutInflater.from(context);
        accountManager = AccountManager.getInstance();
        // The request result is expected to come back through setData; until then chatId is null.
        getP().getCourseService();
        init();
        initClick();
    }

    @Override
    public CourseServicePresent newP() {
        return new CourseServicePresent();
    }

    @Override
    public ActivityCourseServiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCourseServiceBinding.inflate(getLayoutInflater());
    }

    public void setData(CourseServiceResult result) {
        // Later sends and the filter in parseIMMessage use this value as the conversation's user
        // ID.
        chatId = result.getResult().getChat_only_code();
    }

    public void init() {

        v.courseServiceChatRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        mArrayListChatEntity = new ArrayList<>();
        courseServiceChatAdapter = new CourseServiceChatAdapter(context, mArrayListChatEntity);
        // Tapping a chat row collapses the input: it hides the keyboard and the emoticon panel,
        // then swaps the input bar back for the bottom bar.
        courseServiceChatAdapter.setOnItemClickListener((view, position) -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            emojiconMenu.setVisibility(View.GONE);
            isEmjoyshow = false;
            v.livingChatInputLay.setVisibility(View.GONE);
            v.livingChatBottomLay.setVisibility(View.VISIBLE);
        });
        v.courseServiceChatRecyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(rv.getWindowToken(), 0);
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                v.livingChatInputLay.setVisibility(View.GONE);
                v.livingChatBottomLay.setVisibility(View.VISIBLE);
                // Returning false keeps the RecyclerView handling the touch itself, so scrolling
                // still works after the collapse.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        v.courseServiceChatRecyclerview.setAdapter(courseServiceChatAdapter);
        //表情
        v.serviceChatInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                this.v.livingChatInputLay.setVisibility(View.GONE);
                this.v.livingChatBottomLay.setVisibility(View.VISIBLE);
            }
        });

        // Passing null makes initEmojicon build the default groups, and toggleEmojicon then flips
        // the panel's starting visibility.
        initEmojicon(null);
        toggleEmojicon();
        emojiconMenu.setEmojiconMenuListener(new EmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Emojicon emojicon) {
                if (emojicon.getType() != Emojicon.Type.BIG_EXPRESSION) {
                    try {
                        // Small emoticons load from assets by index; for index 5 the path is
                        // emoticon/emoji_5.png.
                        InputStream ims = context.getAssets().open(
                                String.format("emoticon/emoji_%d.png", emojicon.getIndex()));
                        Bitmap bitmap = BitmapFactory.decodeStream(ims);
                        Matrix matrix = new Matrix();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // A scale of 1 leaves the size unchanged, so box is a same-size copy of
                        // the decoded image.
                        matrix.postScale(1f, 1f);
                        Bitmap box = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                                matrix, true);
                        String path = String.valueOf(emojicon.getIndex());
                        // The span covers the index's decimal digits, so index 12 inserts the two
                        // characters "12" drawn as one image. The send handler parses these digits
                        // back into the face index.
                        SpannableString spannableString = new SpannableString(String.valueOf(emojicon.getIndex()));
                        spannableString.setSpan(new MyIm(context, box), 0, path.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        v.serviceChatInput.append(spannableString);
                        // On an IOException the stream is not closed here and nothing is appended.
                        ims.close();

                    } catch (IOException ignored) {
                    }
                } else {
                    if (emojicon.getType() == Emojicon.Type.BIG_EXPRESSION) {
                        // Big emoticons skip the input box: they are sent at once, and the panel
                        // and input bar collapse.
                        sendBigEmojicon(emojicon.getIndex());
                        CourseServiceActivity.this.emojiconMenu.setVisibility(View.GONE);
                        isEmjoyshow = false;
                        v.livingChatInputLay.setVisibility(View.GONE);
                        v.livingChatBottomLay.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // Synthesises a DEL key-down so the EditText removes the character before the
                // cursor, just like the soft keyboard's delete key.
                KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL,
                        0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                v.serviceChatInput.dispatchKeyEvent(event);
            }
        });


        // The 40-character cap counts span digits too, so index 12 uses two of the 40 characters.
        v.serviceChatInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        v.serviceChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the box holds text. Only the background
                // changes between states; the text colour stays white.
                if (s.length() > 0) {
                    v.serviceBottomSendMag.setEnabled(true);
                    v.serviceBottomSendMag.setBackgroundResource(R.drawable.shape_main_12);
                    v.serviceBottomSendMag.setTextColor(Color.WHITE);
                } else {
                    v.serviceBottomSendMag.setEnabled(false);
                    v.serviceBottomSendMag.setBackgroundResource(R.drawable.shape_dcdcdc_14);
                    v.serviceBottomSendMag.setTextColor(Color.WHITE);
                }
            }
        });
        v2TIMAdvancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Every new message from the SDK is passed to parseIMMessage, which filters by
                // group and by chatId.
                super.onRecvNewMessage(msg);
                CourseServiceActivity.this.parseIMMessage(msg);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }
        };
        // Added here and removed in onDestroy, so the listener lives exactly as long as the
        // activity.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    public void initEmojicon(List<EmojiconGroupEntity> emojiconGroupList) {

        // The menu and its groups are built only on the first call; later calls reuse the existing
        // menu.
        if (emojiconMenu == null) {
            emojiconMenu = (EmojiconMenu) layoutInflater.inflate(R.layout.layout_emojicon_menu, null);// 表情布局
            if (emojiconGroupList == null) {
                emojiconGroupList = new ArrayList<EmojiconGroupEntity>();
                // The first group is the default small emoticons, which onExpressionClicked
                // inserts as image spans.
                emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.emoji_0, Arrays.asList(DefaultEmojiconDatas.getData())));
                if (big_emoji != null && big_emoji.length > 0) {
                    Emojicon[] bigEmojicons = new Emojicon[big_emoji.length];
                    for (int index = 0; index < big_emoji.length; index++) {
                        // A big emoticon's index is its position in big_emoji, so the 16 drawables
                        // give indexes 0 through 15. That index is what sendBigEmojicon puts in
                        // the JSON.
                        bigEmojicons[index] = new Emojicon(Emojicon.Type.BIG_EXPRESSION, index);
                    }
                    emojiconGroupList.add(new EmojiconGroupEntity(R.drawable.big_emojicon_icon, Arrays.asList(bigEmojicons), Emojicon.Type.BIG_EXPRESSION));

                }
            }
            ((EmojiconMenu) emojiconMenu).init(emojiconGroupList);
        }
        // Attaches the panel view to its container, outside the null check, on every call.
        v.emojiconMenuContainer.addView(emojiconMenu);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity.
     * Refreshes are therefore posted back to that thread even when an SDK callback adds the row.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Only what == 0 is handled, and that is the only value notifyRefreshListView
                // sends.
                doRefreshListView();
            }
        }
    };

    protected void toggleEmojicon() {
        // From GONE, the keyboard is hidden first and the panel appears 50 ms later. VISIBLE
        // becomes GONE, and any other state (INVISIBLE) becomes VISIBLE.
        if (emojiconMenu.getVisibility() == View.GONE) {
            hideKeyboard();
            handler.postDelayed(() -> emojiconMenu.setVisibility(View.VISIBLE), 50);
        } else if (emojiconMenu.getVisibility() == View.VISIBLE) {
            emojiconMenu.setVisibility(View.GONE);
        } else {
            emojiconMenu.setVisibility(View.VISIBLE);
        }
    }


    private void hideKeyboard() {
        // The keyboard is hidden only when the window's soft input mode differs from the hidden
        // state and some view has focus to supply a window token.
        if (context.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (context.getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(context.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * getSpans does not promise any order, so the spans are copied and sorted by start offset. The
     * send loop can then walk the text from left to right.
     */
    private List<ImageSpan> sortByIndex(Editable editable, ImageSpan[] imageSpans) {
        List<ImageSpan> list = new ArrayList<ImageSpan>();
        for (ImageSpan imageSpan : imageSpans) {
            list.add(imageSpan);
        }
        // Offsets are never negative, so the subtraction cannot overflow.
        Collections.sort(list, (lhs, rhs) -> editable.getSpanStart(lhs) - editable.getSpanStart(rhs));

        return list;
    }

    public void initClick() {

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the bottom bar swaps in the input bar, focuses the box and asks for the soft
        // keyboard.
        v.livingChatBottomLay.setOnClickListener(view -> {
            v.livingChatBottomLay.setVisibility(View.GONE);
            v.livingChatInputLay.setVisibility(View.VISIBLE);
            v.serviceChatInput.requestFocus();
            imm.showSoftInput(v.serviceChatInput, InputMethodManager.SHOW_IMPLICIT);
        });


        v.serviceClearChat.setOnClickListener(view -> {
            // Clearing the text also fires afterTextChanged, which disables the send button.
            v.serviceChatInput.setText("");
        });

        v.serviceBottomInputEm.setOnClickListener(v -> {
            // The parameter v is the clicked view and shadows the binding field. A second tap
            // closes the panel and also collapses the whole input bar, while the first tap hides
            // the keyboard and shows the panel.
            if (isEmjoyshow) {
                this.emojiconMenu.setVisibility(View.GONE);
                isEmjoyshow = false;
                this.v.livingChatInputLay.setVisibility(View.GONE);
                this.v.livingChatBottomLay.setVisibility(View.VISIBLE);

            } else {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                emojiconMenu.setVisibility(View.VISIBLE);
                isEmjoyshow = true;
            }
        });

        v.serviceBottomSendMag.setOnClickListener(v -> {
            V2TIMMessageManager manager = V2TIMManager.getMessageManager();
            Editable editable = CourseServiceActivity.this.v.serviceChatInput.getText();
            String content = editable.toString();
            // Checks run in this order: system emoji characters, then empty input, then the
            // 40-character limit.
            if (IsEmojiUntils.containsEmoji(content)) {
                ToastView.toast(context, "请勿输入特殊字符或系统表情！");
                return;
            }

            if (editable.length() == 0) {
                return;
            }
            if (editable.length() > 40) {
                ToastView.toast(context, "您发送消息过长！");
                return;
            }
            /**
             * 排序
             */
            int start = 0;
            V2TIMMessage rcMsg = null;
            // Walks the spans in text order. Characters between spans become text elements, and
            // each span's digits become a face element. The first element creates rcMsg, and later
            // ones are chained onto rcMsg's first element.
            List<ImageSpan> imageSpans = sortByIndex(editable, editable.getSpans(0, editable.length(), ImageSpan.class));
            for (ImageSpan span : imageSpans) {
                int what = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                // This text element is created only when plain text sits before the span. Two
                // neighbouring spans leave start equal to what, so none is added.
                if (start < what) {
                    V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
                    v2TIMTextElem.setText(editable.subSequence(start, what).toString());
                    if (rcMsg == null) {
                        rcMsg = V2TIMManager.getMessageManager().createTextMessage(editable.subSequence(start, what).toString());
                    } else {
                        if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                            rcMsg.getTextElem().appendElem(v2TIMTextElem);
                        } else if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                            rcMsg.getFaceElem().appendElem(v2TIMTextElem);
                        }
                    }
                }
                V2TIMFaceElem v2TIMFaceElem = new V2TIMFaceElem();
                // Reads the digits under the span back as an int, for example "12" becomes face
                // index 12.
                int index = Integer.parseInt(editable.subSequence(what, end).toString());
                v2TIMFaceElem.setIndex(index);
                if (index < EmoticonUtil.emoticonData.length) {
                    v2TIMFaceElem.setData(EmoticonUtil.emoticonData[index].getBytes(StandardCharsets.UTF_8));
                }
                if (rcMsg == null) {
                    rcMsg = V2TIMManager.getMessageManager().createFaceMessage(index, EmoticonUtil.emoticonData[index].getBytes(StandardCharsets.UTF_8));

                } else {
                    if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        rcMsg.getTextElem().appendElem(v2TIMFaceElem);
                    } else if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                        rcMsg.getFaceElem().appendElem(v2TIMFaceElem);
                    }
                }
                // Moving start to the span's end makes the next gap, or the tail, begin right
                // after this emoticon.
                start = end;
            }
            // Example: "hi", then span "3", then "yo". The loop makes a text message "hi", chains
            // face 3 and sets start to 3, and this tail step chains "yo".
            if (start < editable.length()) {
                V2TIMTextElem v2TIMTextElem = new V2TIMTextElem();
                v2TIMTextElem.setText(editable.subSequence(start, editable.length()).toString());
                if (rcMsg == null) {
                    rcMsg = V2TIMManager.getMessageManager().createTextMessage(editable.subSequence(start, editable.length()).toString());
                } else {
                    if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        rcMsg.getTextElem().appendElem(v2TIMTextElem);
                    } else if (rcMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
                        rcMsg.getFaceElem().appendElem(v2TIMTextElem);
                    }
                }
            }
            // Every element of rcMsg, in order, is turned into the outgoing text: its text, or for a
            // face its emoticonData string. If nothing is appended, the bare V2TIMMessage
            // created here is what gets sent.
            V2TIMMessage v2TIMMessage = new V2TIMMessage();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // rcMsg is never null here: non-empty input with no spans yields a text message in the
            // tail step, and any span yields a face element.
            Objects.requireNonNull(rcMsg);
            V2TIMElem elem = null;
            switch (rcMsg.getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    elem = rcMsg.getTextElem();
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    elem = rcMsg.getFaceElem();
                    break;
                default:
                    break;
            }
            // Follows the getNextElem chain from rcMsg's first element. For the "hi"/3/"yo"
            // example the builder holds "hi", then emoticonData[3], then "yo".
            while (elem != null) {
                if (elem instanceof V2TIMTextElem) {
                    stringBuilder.append(((V2TIMTextElem) elem).getText());
                } else if (elem instanceof V2TIMFaceElem) {
                    V2TIMFaceElem timFaceElem = (V2TIMFaceElem) elem;
                    stringBuilder.append(EmoticonUtil.emoticonData[timFaceElem.getIndex()]);
                }
                elem = elem.getNextElem();
            }
            if (stringBuilder.length() > 0) {
                v2TIMMessage = manager.createTextMessage(stringBuilder.toString());
            }
            // Whatever the content, the outgoing message is a single text message or the bare one
            // built above.
            sendGroupText(v2TIMMessage);
            // After sending, the input box is cleared, which disables the button, and the panel
            // and input bar collapse as in the other paths.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            CourseServiceActivity.this.v.serviceChatInput.setText("");
            emojiconMenu.setVisibility(View.GONE);
            isEmjoyshow = false;
            CourseServiceActivity.this.v.livingChatInputLay.setVisibility(View.GONE);
            CourseServiceActivity.this.v.livingChatBottomLay.setVisibility(View.VISIBLE);

        });
    }


    public void sendBigEmojicon(int resId) {
        // The sender's name and logo come from the local account, because the row is added on our
        // side without reading the message back.
        String pname = accountManager.getAccount().getPname();
        String userlogo = accountManager.getAccount().getUserlogo();
        V2TIMMessage v2TIMMessage = new V2TIMMessage();
        /*构建消息*/
        V2TIMCustomElem customElem = new V2TIMCustomElem();
        JSONObject jsobj = new JSONObject();
        try {
            // The receiver recognises big emoticons by type 3003 (see parseIMMessage) and reads
            // pname and big_index from this same JSON.
            jsobj.put("type", 3003);//发送的消息类型
            jsobj.put("pname", pname);//昵称
            jsobj.put("big_index", resId);//id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        customElem.setData(jsobj.toString().getBytes());
        // The custom message carries the JSON bytes with "800" as its description, and it is sent
        // to chatId with an empty group ID.
        V2TIMMessage finalMassage = V2TIMManager.getMessageManager().
                createCustomMessage(jsobj.toString().getBytes(), "800", null);
        V2TIMManager.getMessageManager().
                sendMessage(finalMassage, chatId, "",
                        V2TIMMessage.V2TIM_PRIORITY_NORMAL, false,
                        null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                // Only a successful send adds a row: type 3 marks a big emoticon,
                                // and resId is passed on as the emoticon index. A failed send adds
                                // nothing.
                                refreshTextListView(pname, finalMassage, 3, userlogo, 1, resId, "", 0, "");
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }
                        });
    }

    public void sendGroupText(V2TIMMessage messageInfo) {
        // Sends to the user chatId with an empty group ID, so it is a one-to-one message even
        // though the method name says group.
        V2TIMManager.getMessageManager().sendMessage(messageInfo, chatId, "",
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // A message we sent reports isSelf, so the row uses the local account's
                        // name and logo. Otherwise the name and logo come from the message.
                        if (v2TIMMessage.isSelf()) {
                            handleTextMessage(v2TIMMessage, accountManager.getAccount().getPname(), accountManager.getAccount().getUserlogo(), 1, "");
                        } else {
                            String nickName = null;
                            String userlog = null;
                            if (v2TIMMessage != null) {
                                nickName = v2TIMMessage.getNickName();
                                userlog = v2TIMMessage.getFaceUrl();
                            } else {
                                nickName = v2TIMMessage.getSender();
                            }
                            handleTextMessage(v2TIMMessage, nickName, userlog, 1, "");
                        }

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed send is only logged; no row is added and the cleared input is
                        // not restored.
                        Log.i("txtxtx", "onError: --->" + code + "--->" + desc);
                    }

                    @Override
                    public void onProgress(int progress) {
                        //消息发送进度的回调
                    }
                });
    }

    private void handleTextMessage(V2TIMMessage v2TIMMessage, String pname, String userlogo, int type, String src) {
        // Adds no logic of its own; both send success and incoming text or face messages reach
        // refreshText through here.
        refreshText(v2TIMMessage, pname, userlogo, type, src);
    }

    public void refreshText(V2TIMMessage v2TIMMessage, String pname, String userlogo, int type, String src) {
        // Null messages are dropped. The rest become type 0 (text) rows with big index 0 and no
        // reply type or note.
        if (v2TIMMessage != null) {
            refreshTextListView(pname, v2TIMMessage, 0, userlogo, type, 0, src, 0, "");
        }
    }

    /**
     * Copies every argument onto a new ChatEntity. The adapter tells text rows (type 0) from big
     * emoticon rows (type 3) by type, and every shown caller passes role 1.
     */
    public void refreshTextListView(String pname, V2TIMMessage v2TIMMessage, int type, String userlogo, int role, int bigIndex, String src, int retleytype, String content) {
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(pname);
        entity.setMessage(v2TIMMessage);
        entity.setType(type);
        entity.setFaceFile(userlogo);
        entity.setRole(role);
        entity.setBigEmojiconIndex(bigIndex);
        entity.setSrc(src);
        entity.setReleytype(retleytype);
        entity.setNoteContent(content);
        notifyRefreshListView(entity);
    }

    private void notifyRefreshListView(ChatEntity entity) {
        // Adds to the shared list first and then posts the refresh, so doRefreshListView always
        // sees at least one row.
        mArrayListChatEntity.add(entity);
        mHandler.sendEmptyMessage(0);
    }

    public void doRefreshListView() {
        courseServiceChatAdapter.notifyDataSetChanged();
        // Scrolls to the newest row; getItemCount is at least 1 here, so the position is never
        // negative.
        v.courseServiceChatRecyclerview.scrollToPosition(courseServiceChatAdapter.getItemCount() - 1);
    }

    /**
     * Only one-to-one messages (no group id) whose user id equals chatId are kept; until setData
     * has set chatId nothing is kept.
     */
    private void parseIMMessage(V2TIMMessage msg) {
        if (!TextUtils.isEmpty(msg.getGroupID())) {
            return;
        }
        if (chatId == null || !chatId.equals(msg.getUserID())) {
            return;
        }
        JSONObject json = null;
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem customElem = msg.getCustomElem();
            try {
                // Decodes the custom payload with the platform default charset. Malformed JSON is
                // only printed and leaves json null, so the message is dropped.
                json = new JSONObject(new String(customElem.getData()));
                Log.i("CustomCustom", "parseIMMessage: -->" + json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (json == null) {
                return;
            }
            // A missing type reads as -1. Only 3003 (big emoticon) is handled, and every other
            // custom type is ignored.
            int retleytype = json.optInt("type", -1);
            switch (retleytype) {
                // 大表情消息
                case 3003:
                    String pname_em = json.optString("pname");

                    int big_index = json.optInt("big_index", -1);
                    // Incoming big emoticons use the pname from the payload and the sender's face
                    // URL from the message, and get the same type 3 as our own.
                    refreshTextListView(pname_em, msg, 3, msg.getFaceUrl(), 1, big_index, "", 0, "");
                    break;
            }
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FACE) {
            if (msg.isSelf()) {
                handleTextMessage(msg, accountManager.getAccount().getPname(), accountManager.getAccount().getUserlogo(), 1, "");
            } else {
                String nickName = null;
                String userlog = null;
                // Falls back to the sender ID only when the nickname is exactly the empty string;
                // that path also leaves the logo null.
                if (msg != null && !"".equals(msg.getNickName())) {
                    nickName = msg.getNickName();
                    userlog = msg.getFaceUrl();
                } else {
                    nickName = msg.getSender();
                }
                handleTextMessage(msg, nickName, userlog, 1, "");
            }
        }
    }


    /**
     * 绑定布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_service;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the same listener instance stops the SDK from calling parseIMMessage after the
        // views are gone.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener);
    }

    /**
     * An instance field initializer, so it is filled at construction even though it appears last.
     * initEmojicon reads only its length, 16, to build the big emoticon group.
     */
    private int[] big_emoji = {
            R.drawable.live_emoji_00, R.drawable.live_emoji_01,
            R.drawable.live_emoji_02, R.drawable.live_emoji_03,
            R.drawable.live_emoji_04, R.drawable.live_emoji_05,
            R.drawable.live_emoji_06, R.drawable.live_emoji_07,
            R.drawable.live_emoji_08, R.drawable.live_emoji_09,
            R.drawable.live_emoji_10, R.drawable.live_emoji_11,
            R.drawable.live_emoji_12, R.drawable.live_emoji_13, R.drawable.live_emoji_14, R.drawable.live_emoji_15,
    };
}
