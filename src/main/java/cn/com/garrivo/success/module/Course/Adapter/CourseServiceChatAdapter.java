/*
 * Shows a service chat as left or right bubbles, choosing the layout only from whether the IM
 * message was sent by the current user. convert still branches on the ChatEntity type exactly like
 * the live chat adapter. So for each type that appears, the left and right layouts must contain
 * the view ids that branch reads. Chat rows are built by this class's own getString, which merges
 * text and scaled face images into one spannable. The retry row's click is passed to a listener
 * typed by CourseLiveChatAdapter's interface.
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

public class CourseServiceChatAdapter extends SuperBaseAdapter<ChatEntity> {

    private Context context;
    /**
     * Both fields are set in the constructor, and context is used for avatar loading and emoji
     * spans.
     */
    private List<ChatEntity> data;

    public CourseServiceChatAdapter(Context context, List<ChatEntity> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    /**
     * Sixteen drawable ids for type 3 rows; getBigEmojiconIndex() must be between 0 and 15.
     */
    private int[] big_emoji = {R.drawable.live_emoji_00, R.drawable.live_emoji_01, R.drawable.live_emoji_02, R.drawable.live_emoji_03
            , R.drawable.live_emoji_04, R.drawable.live_emoji_05, R.drawable.live_emoji_06, R.drawable.live_emoji_07
            , R.drawable.live_emoji_08, R.drawable.live_emoji_09, R.drawable.live_emoji_10, R.drawable.live_emoji_11
            , R.drawable.live_emoji_12, R.drawable.live_emoji_13, R.drawable.live_emoji_14, R.drawable.live_emoji_15};


    @Override
    protected int getItemViewLayoutId(int position, ChatEntity item) {
        int layout = 0;
        // The layout depends only on the sender side, not on the type, and every item needs a
        // non-null message here.
        if (item.getMessage().isSelf())
            layout = R.layout.item_service_right;
        else
            layout = R.layout.item_service_left;
        return layout;
    }


    @Override
    protected void convert(BaseViewHolder holder, ChatEntity item, int position) {

        if (item.getType() == 1) {
            // Flower row: shows the sender name followed by a fixed suffix.
            holder.setText(R.id.item_flower_user, item.getSenderName() + " 送给老师");
        } else if (item.getType() == 2) {
            TextView textView = (TextView) holder.getView(R.id.item_sys_msg);
            // Types 2, 4, 5 and 6 read the message's text element, so those messages must carry
            // one.
            V2TIMTextElem textElem = item.getMessage().getTextElem();
            textView.setTextColor(Color.parseColor("#858689"));
            textView.setText(textElem.getText());
        } else if (item.getType() == 3) {

            ImageView chat_msg_headerig = (ImageView) holder.getView(R.id.chat_msg_headerig);
            ImageLoader.getSingleton().displayCircleImage(context, item.getFaceFile(), chat_msg_headerig);

            TextView nick_name = (TextView) holder.getView(R.id.chat_msg_nickname);
            nick_name.setText(item.getSenderName());

            ImageView emoji = (ImageView) holder.getView(R.id.item_chat_living_bigemojicon);

            // The picture is loaded by drawable id, skipping Glide's memory cache, with a
            // placeholder shown until it arrives. The request is tied to the application context.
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
            TextView textView = (TextView) holder.getView(R.id.item_sys_connect);
            // Calls onRefresh on the registered listener when tapped, so a listener must be set
            // before the row can be clicked.
            textView.setOnClickListener(v ->{
                this.onConnectListener.onRefresh();
            });

        } else {

            V2TIMMessage message = item.getMessage();
            TextView sendcontext = (TextView) holder.getView(R.id.sendcontext);
            // The message is wrapped in a one-element list to reuse getString.
            List<V2TIMMessage> messages = new ArrayList<>();
            messages.add(message);
            boolean is_text = message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT; //是否为文本,

            SpannableStringBuilder spannableStringBuilder = getString(messages, context);
            // A leading space goes before non-text content, and the insert moves the face span one
            // character right. For example, " 3" keeps its image span over the digit at index 1.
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
     * Treats the string as seconds since the epoch, multiplies by 1000, and formats it in the
     * default time zone. Non-numeric or null input throws NumberFormatException.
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
        // Appends each message's content in order. Empty text is skipped, and element types other
        // than text and face are ignored.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < messages.size(); i++) {
            V2TIMMessage mMessage = messages.get(i);
            switch (messages.get(i).getElemType()) {
                case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                    V2TIMTextElem textElem = mMessage.getTextElem();
                    if (!TextUtils.isEmpty(textElem.getText())) {
                        stringBuilder.append(SmileUtils.getSmiledText(context, textElem.getText()));
                    }
                    break;
                case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                    V2TIMFaceElem faceElem = mMessage.getFaceElem();
                    // Start position taken before the append, so the span covers exactly the
                    // digits added below.
                    int start = stringBuilder.length();

                    try {
                        // Opens the face image from assets by its index.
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
                            // Shrinks the bitmap to 80% on each axis, so 50×50 becomes 40×40.
                            Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0,
                                    0, width, height, m, true);
                            MyIm span = new MyIm(context, resizeBitmap);
                            // The index digits are placeholder characters under the image span,
                            // one per digit: index 42 adds two characters.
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
     * Number of characters in the decimal form of num, counting a minus sign.
     */
    private static int getNumLength(int num) {
        String str = String.valueOf(num);
        return str.length();
    }

    /**
     * Typed as CourseLiveChatAdapter.onConnectListener, not the interface nested in this class.
     */
    private CourseLiveChatAdapter.onConnectListener onConnectListener;

    /**
     * Callers pass an implementation of CourseLiveChatAdapter.onConnectListener; the interface
     * declared below is not accepted here.
     */
    public void setOnConnecthListener(CourseLiveChatAdapter.onConnectListener onConnecthListener) {
        this.onConnectListener = onConnecthListener;
    }

    public interface onConnectListener {
        void onRefresh();
    }
}
