/*
 * Shows a live-class chat list, picking one of several row layouts from each ChatEntity's numeric
 * type and then filling that row. The base adapter calls getItemViewLayoutId to choose the layout
 * and then convert to bind it. Both methods branch on the same type codes 0 to 7, and any other
 * code is handled like type 0. Ordinary chat rows go through getString, which turns one IM message
 * into styled text and puts image spans in place of face elements. Type 7 rows pass clicks to the
 * listener given to setOnConnecthListener.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.Base.BaseApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.emojicon.MyIm;
import cn.com.garrivo.success.lib.widget.emojicon.SmileUtils;
import cn.com.garrivo.success.module.Course.Model.ChatEntity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.melrodor.mvp.GlideApp;
import org.melrodor.mvp.imageloader.ImageLoader;

public class CourseLiveChatAdapter extends SuperBaseAdapter<ChatEntity> {

    /**
     * Used to load avatars in convert and passed to getString to build emoji spans.
     */
    private Context context;
    private List<ChatEntity> data;

    public CourseLiveChatAdapter(Context context, List<ChatEntity> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    /**
     * Sixteen drawable ids for type 3 rows, indexed by item.getBigEmojiconIndex(), so valid
     * indices run from 0 to 15.
     */
    private int[] big_emoji = {R.drawable.live_emoji_00, R.drawable.live_emoji_01, R.drawable.live_emoji_02, R.drawable.live_emoji_03
            , R.drawable.live_emoji_04, R.drawable.live_emoji_05, R.drawable.live_emoji_06, R.drawable.live_emoji_07
            , R.drawable.live_emoji_08, R.drawable.live_emoji_09, R.drawable.live_emoji_10, R.drawable.live_emoji_11
            , R.drawable.live_emoji_12, R.drawable.live_emoji_13, R.drawable.live_emoji_14, R.drawable.live_emoji_15};


    @Override
    protected int getItemViewLayoutId(int position, ChatEntity item) {
        int layout = 0;
        // Types 4 and 6 share item_living_tip, and type 0 shares item_chatmsg with every unknown
        // code. For example, type 9 reaches the final else, gets item_chatmsg, and is then bound
        // by the last branch of convert.
        if (item.getType() == 0) {
            layout = R.layout.item_chatmsg;
        } else if (item.getType() == 1) {
            layout = R.layout.item_living_flower;
        } else if (item.getType() == 2) {
            layout = R.layout.item_living_sys;
        } else if (item.getType() == 3) {
            layout = R.layout.item_live_chat_bigemojicon;
        } else if (item.getType() == 4) {
            layout = R.layout.item_living_tip;
        } else if (item.getType() == 5) {
            layout = R.layout.item_living_welcome;
        } else if (item.getType() == 6) {
            layout = R.layout.item_living_tip;
        } else if (item.getType() == 7) {
            layout = R.layout.item_living_chat_error;
        }
        else {
            layout = R.layout.item_chatmsg;
        }
        return layout;
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatEntity item, int position) {

        // Flower row: only the sender name is shown, followed by a fixed suffix.
        if (item.getType() == 1) {
            holder.setText(R.id.item_flower_user, item.getSenderName() + " 送给老师");
        } else if (item.getType() == 2) {
            TextView textView = (TextView) holder.getView(R.id.item_sys_msg);
            // Types 2, 4, 5 and 6 read the message's text element, so their messages must carry
            // one.
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            // The text color is set in code here, not left to the layout.
            textView.setTextColor(Color.parseColor("#858689"));
            textView.setText(textElem.getText());
        } else if (item.getType() == 3) {

            ImageView chat_msg_headerig = (ImageView) holder.getView(R.id.chat_msg_headerig);
            // Loads the sender's avatar cropped to a circle.
            ImageLoader.getSingleton().displayCircleImage(context, item.getFaceFile(), chat_msg_headerig);

            TextView nick_name = (TextView) holder.getView(R.id.chat_msg_nickname);
            nick_name.setText(item.getSenderName());

            ImageView emoji = (ImageView) holder.getView(R.id.item_chat_living_bigemojicon);

            // The image is loaded by drawable id with Glide's in-memory cache skipped. The
            // placeholder shows until loading ends. The request uses the application context from
            // BaseApp.
            GlideApp.with(BaseApp.getContext())
                    .load(this.big_emoji[item.getBigEmojiconIndex()])
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ease_default_expression)
                    .into(emoji);

            nick_name.setTextColor(Color.parseColor("#858689"));
        } else if (item.getType() == 4) {
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            TextView textView = (TextView) holder.getView(R.id.item_sys_msg);
            textView.setText(textElem.getText());
        } else if (item.getType() == 5) {
            TextView textView = (TextView) holder.getView(R.id.item_sys_msg);
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            textView.setTextColor(Color.parseColor("#ffbe81"));
            textView.setText(textElem.getText());

        } else if (item.getType() == 6) {
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            TextView textView = (TextView) holder.getView(R.id.item_sys_msg);
            textView.setText(textElem.getText());
        } else if (item.getType() == 7) {
            // Retry row: tapping it calls onRefresh on the listener stored by
            // setOnConnecthListener, so one must be registered before such a row can be clicked.
            TextView textView = (TextView) holder.getView(R.id.item_sys_connect);
            textView.setOnClickListener(v ->{
                this.onConnectListener.onRefresh();
            });

        } else {

            V2TIMMessage message = item.getMessage();
            TextView sendcontext = (TextView) holder.getView(R.id.sendcontext);
            // The single message is wrapped in a list so the static getString can be reused for
            // one message.
            List<V2TIMMessage> messages = new ArrayList<>();
            messages.add(message);
            boolean is_text = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT; //是否为文本,

            SpannableStringBuilder spannableStringBuilder = getString(messages, context);
            // For a non-text message a space goes in front; insert shifts existing spans. For
            // example, face index 12 gives "12" with its image span over 0 to 2, and after the
            // insert the text is " 12" with the span over 1 to 3. A message that is neither text
            // nor face leaves only the space.
            if (!is_text) {
                spannableStringBuilder.insert(0, " ");
            }
            ImageView chat_msg_headerig = (ImageView) holder.getView(R.id.chat_msg_headerig);
            ImageLoader.getSingleton().displayCircleImage(context, item.getFaceFile(), chat_msg_headerig);

            TextView nick_name = (TextView) holder.getView(R.id.chat_msg_nickname);
            nick_name.setText(item.getSenderName());
            sendcontext.setText(spannableStringBuilder);

        }
    }

    /**
     * Reads the argument as seconds, multiplies by 1000 to get milliseconds, and formats in the
     * default time zone with two spaces between date and time. For example, "90" becomes 90000 ms.
     * A null or non-numeric string makes Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime1(String timeStamp) {
        String timeString = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");// 出现的格式
        long l = Long.valueOf(timeStamp);
        timeString = sdf.format(new Date(l * 1000L));
        return timeString;
    }


    //拼接文本与表情图片
    public static SpannableStringBuilder getString(List<V2TIMMessage> messages, Context context) {
        // Builds the result by appending to this one builder in list order. Text elements with
        // null or empty text are skipped, and element types other than text and face add nothing.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            V2TIMMessage mMessage = messages.get(i);
            switch (messages.get(i).getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    V2TIMTextElem textElem = mMessage.getTextElem();
                    if (!TextUtils.isEmpty(textElem.getText())) {
                        // The non-empty text goes through SmileUtils.getSmiledText before it is
                        // appended.
                        stringBuilder.append(SmileUtils.getSmiledText(context, textElem.getText()));
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    V2TIMFaceElem faceElem = mMessage.getFaceElem();
                    // The length is captured before anything is appended, so the span starts at
                    // the face's placeholder characters.
                    int start = stringBuilder.length();

                    try {
                        // The face picture is read from the app's assets by index, for example
                        // emoticon/emoji_5.png for index 5.
                        InputStream inputStream = context.getAssets().open(String.format("emoticon/emoji_%d.png", faceElem.getIndex()));
                        if (inputStream != null) {
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                            Matrix m = new Matrix();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            //缩小图片的尺寸
                            float scaleWidth = 0.8f;
                            float scaleHeight = 0.8f;
                            //产生reSize后的Bitmap对象
                            m.postScale(scaleWidth, scaleHeight);
                            // Scales the bitmap to 80% on both axes with filtering, so a 60×60
                            // asset becomes 48×48.
                            Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0,
                                    0, width, height, m, true);
                            MyIm span = new MyIm(context, resizeBitmap);
                            // The decimal digits of the index serve as the placeholder text that
                            // the image span covers. For example, index 7 adds one character and
                            // index 105 adds three.
                            stringBuilder.append(String.valueOf(faceElem.getIndex()));
                            int numLength = getNumLength(faceElem.getIndex());

                            stringBuilder.setSpan(span, start, start + numLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            inputStream.close();
                        }
                    } catch (IOException e) {
                    }
                    break;
            }
        }
        return stringBuilder;
    }

    /**
     * Returns how many characters String.valueOf gives for num; a negative value counts its minus
     * sign.
     */
    private static int getNumLength(int num) {
        String str = String.valueOf(num);
        return str.length();
    }

    /**
     * Callback for the retry row of type 7.
     */
    public interface onConnectListener{
        void onRefresh();
    }

    private onConnectListener onConnectListener;

    /**
     * Replaces any listener set earlier.
     */
    public void setOnConnecthListener(onConnectListener onConnecthListener) {
        this.onConnectListener = onConnecthListener;
    }
}
