/*
 * Renders live-room chat entries in a ListView, choosing one of four row layouts from each
 * ChatEntity's type: text/face message, flower notice, system notice or big emoji. getView sends
 * each position to its own builder, and each builder reuses its own holder stored in the row's
 * tag. Text rows get their body from getString, which turns the message's elements into styled
 * text with inline face images, then prefixes the sender name coloured by role. The adapter also
 * tracks scroll state, so it must be registered as the list's scroll listener. When the user is
 * not touch-scrolling, notifyDataSetChanged trims the shared list to 150 entries and jumps to the
 * last row.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.Living.ChatEntity;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.CircleImageView;
import cn.com.garrivo.success.widget.MyIm;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ChatMsgListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
    private static String TAG = ChatMsgListAdapter.class.getSimpleName();

    /**
     * Held by reference, not copied: clearFinishItem removes entries from its head, so the caller
     * that owns this list sees those removals too.
     */
    private List<ChatEntity> listMessage = null;
    private Context context;
    private ArrayList<ChatEntity> myArray = new ArrayList<ChatEntity>();

    private ListView mListView;
    /**
     * Set true by a touch scroll and false on idle; a fling leaves it unchanged, so it keeps the
     * value the touch scroll gave it.
     */
    private boolean mScrolling = false;

    /**
     * Cap on listMessage size enforced by clearFinishItem; myArray is capped at twice this.
     */
    private static final int MAXITEMCOUNT = 150;
    /**
     * Base number of trailing rows that redrawListViewHeight measures, before it adds the extra
     * share for non-chat entries.
     */
    private static final int ITEMCOUNT = 7;

    public ChatMsgListAdapter(Context context, ListView listView, List<ChatEntity> list) {
        this.context = context;
        mListView = listView;
        this.listMessage = list;
    }

    @Override
    public int getCount() {
        return listMessage.size();
    }

    @Override
    public Object getItem(int position) {
        return listMessage.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Indexed by ChatEntity.getBigEmojiconIndex() in getStyle4View; only indexes 0 to 15 are
     * valid, and any other index throws ArrayIndexOutOfBoundsException.
     */
    private int[] big_emoji = new int[]{
            R.drawable.live_emoji_00,
            R.drawable.live_emoji_01,
            R.drawable.live_emoji_02,
            R.drawable.live_emoji_03,
            R.drawable.live_emoji_04,
            R.drawable.live_emoji_05,
            R.drawable.live_emoji_06,
            R.drawable.live_emoji_07,
            R.drawable.live_emoji_08,
            R.drawable.live_emoji_09,
            R.drawable.live_emoji_10,
            R.drawable.live_emoji_11,
            R.drawable.live_emoji_12,
            R.drawable.live_emoji_13,
            R.drawable.live_emoji_14,
            R.drawable.live_emoji_15};

    //通过角色定义用户名称颜色
    private int userNameColor(int role) {
        // Role 1 and any role outside 1 to 5 get the theme blue; roles 2 to 5 all get the same
        // fixed red.
        int color;
        if (role == 1) {
            color = context.getResources().getColor(R.color.theme_blue);
        } else if (role == 2) {
            color = Color.parseColor("#ff6a5b");
        } else if (role == 3) {
            color = Color.parseColor("#ff6a5b");
        } else if (role == 4) {
            color = Color.parseColor("#ff6a5b");
        } else if (role == 5) {
            color = Color.parseColor("#ff6a5b");
        } else {
            color = context.getResources().getColor(R.color.theme_blue);
        }
        return color;
    }

    @Override
    public int getItemViewType(int position) {
        //聊天消息
        if (listMessage.get(position).getType() == 0) {
            // Returned values must stay in the range 0 to getViewTypeCount()-1, because ListView
            // recycles views per type; any unknown entity type falls through to 0 and is drawn as
            // a chat row.
            return 0;
        }
        //鲜花
        if (listMessage.get(position).getType() == 1) {
            return 1;
        }
        //系统提示
        if (listMessage.get(position).getType() == 2) {
            return 2;
        }
        //大表情
        if (listMessage.get(position).getType() == 3) {
            return 3;
        }
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The ListView only hands back a convertView from the same view type, so each builder can
        // safely cast the tag to its own holder class.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            convertView = getStyle1View(position, convertView, parent);
        } else if (viewType == 1) {
            convertView = getStyle2View(position, convertView, parent);
        } else if (viewType == 2) {
            convertView = getStyle3View(position, convertView, parent);
        } else if (viewType == 3) {
            convertView = getStyle4View(position, convertView, parent);
        }
        return convertView;
    }

    private View getStyle1View(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent ignores the layout params declared on the XML root.
            view = LayoutInflater.from(context).inflate(R.layout.item_chatmsg, null);

            holder.textItem = (LinearLayout) view.findViewById(R.id.chat_msg_item);
            holder.sendContext = (TextView) view.findViewById(R.id.sendcontext);
            holder.headig = (CircleImageView) view.findViewById(R.id.item_chat_living_headid);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ChatEntity entity = listMessage.get(position);
        TIMMessage mlist = entity.getMessage();
        // Setting the default icon explicitly also clears any avatar left over from a recycled
        // row, for system senders and for senders without an avatar URL.
        if ("系统".equals(entity.getSenderName())) {
            holder.headig.setImageResource(R.mipmap.living_sys_icon);
        } else {
            if (TextUtils.isEmpty(entity.getFaceFile())) {
                holder.headig.setImageResource(R.mipmap.living_sys_icon);
            } else {
                GlideApp.with(BaseAPP.getInstance())
                        .load(entity.getFaceFile())
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.living_sys_icon)
                        .fitCenter()
                        .into(holder.headig);
            }
        }
        holder.sendContext.setTextColor(context.getResources().getColor(R.color.livecolorText));
        // Copies the message's elements for getString and records whether any of them is text.
        List<TIMElem> elemList = new ArrayList<>();
        boolean isText = false;
        for (int i = 0; i < mlist.getElementCount(); i++) {
            elemList.add(mlist.getElement(i));
            if (mlist.getElement(i).getType() == TIMElemType.Text) {
                isText = true;
            }
        }
        SpannableStringBuilder spannableBuilder = getString(elemList, context);
        // A message made only of faces gets a space, so the first face image does not sit right
        // against the colon.
        if (!isText) {
            spannableBuilder.insert(0, " ");
        }
        // Example: sender "Tom" with one text element "hi" gives "Tom:hi"; the colour span covers
        // indexes 0 to 3, so "Tom" is coloured and the colon keeps the row's text colour.
        spannableBuilder.insert(0, entity.getSenderName() + ":");
        spannableBuilder.setSpan(new ForegroundColorSpan(userNameColor(entity.getRole())), 0, entity.getSenderName().length() , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        holder.sendContext.setText(spannableBuilder);
        return view;
    }

    private View getStyle2View(int position, View convertView, ViewGroup parent) {
        final ViewHolder2 holder;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(context).inflate(R.layout.item_living_flower, null);
            holder.userTv = (TextView) view.findViewById(R.id.item_flower_user);

            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        ChatEntity entity = listMessage.get(position);
        // A flower row shows only the sender's name in quotes; the message elements are not read.
        String msg = "“" + entity.getSenderName() + "”送给老师一朵";
        holder.userTv.setText(msg);

        return view;
    }

    private View getStyle3View(int position, View convertView, ViewGroup parent) {
        final ViewHolder3 holder;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder3();
            view = LayoutInflater.from(context).inflate(R.layout.item_living_sys, null);
            holder.sysTv = (TextView) view.findViewById(R.id.item_sys_msg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder3) view.getTag();
        }
        ChatEntity entity = listMessage.get(position);
        // Precondition: element 0 of a system message is a text element, since any other element
        // type makes this cast throw ClassCastException.
        TIMElem elem = entity.getMessage().getElement(0);
        TIMTextElem timTextElem = (TIMTextElem) elem;
        String msg = timTextElem.getText();
        holder.sysTv.setText(msg);
        return view;
    }

    private View getStyle4View(int position, View convertView, ViewGroup parent) {
        final ViewHolder4 holder;
        View view = convertView;
        if (view == null) {
            holder = new ViewHolder4();
            view = LayoutInflater.from(context).inflate(R.layout.item_live_chat_bigemojicon, null);

            holder.textItem = (LinearLayout) view.findViewById(R.id.chat_msg_item);
            holder.nickNameTv = (TextView) view.findViewById(R.id.item_chat_living_nickname);
            holder.headig = (CircleImageView) view.findViewById(R.id.item_chat_living_headid);
            holder.bigEmojiconIg = (ImageView) view.findViewById(R.id.item_chat_living_bigemojicon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder4) view.getTag();
        }
        ChatEntity entity = listMessage.get(position);
        TIMMessage mlist = entity.getMessage();

        if ("系统".equals(entity.getSenderName())) {
            holder.headig.setImageResource(R.mipmap.living_sys_icon);
        } else {
            if (TextUtils.isEmpty(entity.getFaceFile())) {
                holder.headig.setImageResource(R.mipmap.living_sys_icon);
            } else {
                GlideApp.with(BaseAPP.getInstance())
                        .load(entity.getFaceFile())
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.mipmap.living_sys_icon)
                        .fitCenter()
                        .into(holder.headig);
            }
        }
        // Loads the big emoji from a drawable resource id; the placeholder shows until Glide
        // delivers the image.
        GlideApp
                .with(BaseAPP.getInstance())
                .load(big_emoji[entity.getBigEmojiconIndex()])
                .placeholder(R.drawable.ease_default_expression)
                .into(holder.bigEmojiconIg);

        holder.nickNameTv.setTextColor(context.getResources().getColor(R.color.livecolorText));

        // A big-emoji row's text holds only the coloured sender name and a colon, because the
        // image carries the content.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        spannableBuilder.insert(0, entity.getSenderName() + ":");
        spannableBuilder.setSpan(new ForegroundColorSpan(userNameColor(entity.getRole())), 0, entity.getSenderName().length() , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        holder.nickNameTv.setText(spannableBuilder);
        return view;
    }

    /**
     * Face elements load assets/emoticon/emoji_<index>.png, append the index as digits and cover
     * those digits with a MyIm image span. Text elements go through SmileUtils.getSmiledText, and
     * every other element type is skipped. Example: face index 12 appends "12" and spans two
     * characters. If the asset cannot be opened, the IOException is dropped and that face adds
     * nothing.
     */
    public static SpannableStringBuilder getString(List<TIMElem> list,
                                                   Context context) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            switch (list.get(i).getType()) {
                case Face:
                    TIMFaceElem faceElem = (TIMFaceElem) list.get(i);
                    int start = str.length();
                    try {
                        InputStream in = context.getAssets().open(String.format("emoticon/emoji_%d.png", faceElem.getIndex()));
                        if (in != null) {
                            Bitmap bitmap = BitmapFactory.decodeStream(in);    //decodeStream直接拿到图片资源并且解码
                            Matrix matrix = new Matrix();                     //创建操作图片用的Matrix对象
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // A scale of 1 by 1 keeps the size, so createBitmap yields a copy with
                            // the same dimensions.
                            matrix.postScale(1, 1);         //执行图片的缩放
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                            MyIm span = new MyIm(context, bitmap);
                            String emoJi = String.valueOf(faceElem.getIndex());
                            str.append(emoJi);
                            // The span end must match the characters just appended; getNumLength
                            // counts them from the same String.valueOf text.
                            str.setSpan(span, start, (start + getNumLength(faceElem.getIndex())), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            in.close();
                        }
                    } catch (IOException e) {
                    }
                    break;
                case Text:
                    TIMTextElem ele = (TIMTextElem) list.get(i);
                    if (!TextUtils.isEmpty(ele.getText())) {
                        str.append(SmileUtils.getSmiledText(context, ele.getText()));
                    }
                    break;
                default:
                    break;
            }
        }
        return str;

    }

    /**
     * Counts the characters of the decimal form: 7 gives 1, 12 gives 2, and -5 gives 2 because the
     * minus sign counts.
     */
    private static int getNumLength(int index) {
        String num = String.valueOf(index);
        return num.length();
    }

    /**
     * Cached in the tag of a chat-row view so later binds skip findViewById.
     */
    static class ViewHolder {
        public LinearLayout textItem;
        public CircleImageView headig;
        public TextView sendContext;
        public ImageView bigEmojiconIg;

    }

    static class ViewHolder2 {
        public TextView userTv;
    }

    static class ViewHolder3 {
        public TextView sysTv;
    }


    /**
     * Holder for big-emoji rows, filled once when the layout is inflated in getStyle4View.
     */
    static class ViewHolder4 {
        public TextView nickNameTv;
        public LinearLayout textItem;
        public CircleImageView headig;
        public ImageView bigEmojiconIg;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only touch scrolling and idle change mScrolling; fling is ignored.
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:
                mScrolling = true;
                break;
            case SCROLL_STATE_IDLE:
                mScrolling = false;
                break;
            default:
                break;
        }
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel: density 1.5 and
     * 15dp give 22.5 + 0.5, which truncates to 23.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void notifyDataSetChanged() {
        // During a touch scroll the data is refreshed without trimming or jumping, so the user's
        // reading position is not pulled to the bottom.
        if (mScrolling) {
            super.notifyDataSetChanged();
        } else {
            // Trimming runs before the base notify, so the ListView sees the reduced count at
            // once.
            clearFinishItem();
            super.notifyDataSetChanged();
            // Posted so setSelection runs after the ListView has laid out the new count;
            // getCount()-1 is the newest entry.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mListView.setSelection(mListView.getCount() - 1);
                }
            });


        }
    }

    /**
     * Counts non-chat entries, meaning type other than 0, among the first entries up to 10. It
     * adds two-thirds of that count, rounded down by integer division, to ITEMCOUNT. It then
     * measures that many rows from the end and sets the list height to their total. Example: 6
     * non-chat entries among the first 10 give 6*2/3 = 4, so 11 rows are measured.
     */
    private void redrawListViewHeight() {
        int size = listMessage.size();
        if (size <= 0) {
            return;
        }
        int keepItemCount = ITEMCOUNT;
        int adapterTextCount = 0;
        if (size < 10) {
            for (int i = 0; i < size; ++i) {
                ChatEntity entity = listMessage.get(i);
                if (entity.getType() != 0) {
                    adapterTextCount += 1;
                }
            }
        } else {
            for (int i = 0; i < 10; ++i) {
                ChatEntity entity = listMessage.get(i);
                if (entity.getType() != 0) {
                    adapterTextCount += 1;
                }
            }
        }
        adapterTextCount = (adapterTextCount * 2) / 3;
        keepItemCount += adapterTextCount;

        int count = 0;
        int pos = size - 1;
        int height = 0;
        while (pos >= 0 && count < keepItemCount) {
            // Passing a null convertView inflates a fresh row for each position only to measure
            // it; measure(0, 0) means unspecified width and height.
            View item = getView(pos--, null, mListView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
            ++count;
        }
        android.view.ViewGroup.LayoutParams param = mListView.getLayoutParams();
        // count rows have count-1 dividers between them; with fewer entries than keepItemCount,
        // count stops at the list size.
        param.height = height + mListView.getDividerHeight() * (count - 1);
        mListView.setLayoutParams(param);
    }

    /**
     * Removes from index 0, so the oldest entries go first: 153 entries lose 3 to leave 150.
     */
    private void clearFinishItem() {
        while (listMessage.size() > MAXITEMCOUNT) {
            listMessage.remove(0);
        }
        while (myArray.size() > MAXITEMCOUNT * 2) {
            myArray.remove(0);
        }
    }
}
