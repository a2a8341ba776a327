/*
 * Binds each reply notice to one row of the item_reply_myself layout: a round avatar, the short
 * content with emoji rendered, the nickname, a formatted creation time, a highlighted "replied to
 * your 《title》" line and an unread marker. The list library asks getItemViewLayoutId for the
 * layout and then calls convert for each position. convert only reads the bean, so rows keep no
 * state between binds.
 */
package cn.com.garrivo.success.ui.Message.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Message.ReplyMySelfBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ReplyMessageAdapter extends SuperBaseAdapter<ReplyMySelfBean> {
    private Context context;
    public ReplyMessageAdapter(Context context,List<ReplyMySelfBean> items) {
        super(context, items);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ReplyMySelfBean item) {
        return R.layout.item_reply_myself;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyMySelfBean data, int position) {
        ImageView headIg = holder.getView(R.id.reply_myself_headig);
        ImageLoader.getSingleton().displayCricleImage(context,data.getUserlogo(),headIg);

        TextView contenttv = holder.getView(R.id.reply_myself_content);
        // Passing BufferType.SPANNABLE keeps the spans carried by the text that SmileUtils
        // returns.
        contenttv.setText(SmileUtils.getSmiledText(context, data.getShortContent()), TextView.BufferType.SPANNABLE);

        holder.setText(R.id.reply_myself_nickname,data.getPname())
                .setText(R.id.reply_myself_date,getStrTime(data.getCreate_time()+""));

        TextView titleTv = holder.getView(R.id.reply_myself_title);
        if (data.getTitle()!=null){
            // 设置高亮显示
            SpannableStringBuilder style=new SpannableStringBuilder();
            style.append("回复了你《");
            style.append(data.getTitle());
            style.append("》");
            // The prefix is five characters long, so index 4 is 《 and title length + 6 is the end
            // of the text. For a two-character title the text is 8 long, and the span 4..8 colours
            // 《, the title and 》.
            style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context,R.color.theme_blue)),4,data.getTitle().length()+6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(style);
        }
        ImageView newip = holder.getView(R.id.item_message_new);
        if (data.getIs_read() == 1) {//0 => 已读;1=> 未读
            newip.setVisibility(View.VISIBLE);
        } else {
            newip.setVisibility(View.GONE);
        }

    }
    /**
     * Reads timeStr as whole seconds: it is parsed to a long and multiplied by 1000 for Date, so
     * "60" becomes 60000 ms. The result is formatted as yyyy-MM-dd HH:mm in the default time zone.
     * A non-numeric string throws NumberFormatException.
     */
    public static String getStrTime(String timeStr){
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc = Long.valueOf(timeStr);
        return sdr.format(new Date(lcc * 1000L));
    }
}
