/*
 * Binds course comment records into list rows that all use one layout. convert fills in the
 * commenter name, a formatted timestamp, the text, a whole-number star score and a circular
 * avatar. It then either shows a reply line with a colored prefix or hides that line. getStrTime
 * is a static helper that turns a seconds-based epoch string into a minute-precision date.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.CommentData.CommentBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.StarBar;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CommentAdapter extends SuperBaseAdapter<CommentBean> {
    private Context context;
    CommentAdapter adapter;

    public CommentAdapter(Context context, List<CommentBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected int getItemViewLayoutId(int position, CommentBean item) {
        return R.layout.item_course_comment;
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, CommentBean item, int position) {
        viewHolder.setText(R.id.item_course_name, item.getPname())
                .setText(R.id.item_course_date, getStrTime(item.getComment_time() + "") + "")
                .setText(R.id.item_course_info, item.getComment_msg());
        StarBar starBar = (StarBar) viewHolder.getView(R.id.item_starBar);
        starBar.setIntegerMark(true);
        starBar.setStarMark(item.getComment_score());
        ImageView imageView = (ImageView) viewHolder.getView(R.id.item_course_headig);
        ImageLoader.getSingleton().displayCricleImage(context, item.getUserlogo(), imageView);
        TextView inCommentReply = (TextView) viewHolder.getView(R.id.item_course_comment_reply);
        // The tag is reset on every bind, so a recycled view always carries the position of the
        // item it currently shows.
        inCommentReply.setTag(position);
        if (item.getReply_info() != null) {
            // recycled views may have been hidden by an item without a reply
            inCommentReply.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(item.getReply_info().getReply_name());
            builder.append("回复 : ");
            builder.append(SmileUtils.getSmiledText(context, item.getReply_info().getComment_msg()));
            // The color covers the reply name plus the first four characters of the label, so the
            // label's trailing space stays uncolored; for a name of length 3 the span runs from 0
            // to 7. Offsets count from the start of the builder, which holds the name first.
            builder.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0, item.getReply_info().getReply_name().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            inCommentReply.setText(builder);
        } else {
            // The line is hidden explicitly because the row may be reused from an item that had a
            // reply.
            inCommentReply.setVisibility(View.GONE);

        }


    }

    /**
     * Treats the input as seconds since the epoch and multiplies by 1000 for Date, formatting in
     * the device's default time zone; in UTC, "60" becomes 1970-01-01 00:01. Empty or null input
     * returns an empty string, while non-numeric text makes Long.valueOf throw
     * NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        if (!TextUtils.isEmpty(cc_time)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc_time = Long.valueOf(cc_time);
            return formatter.format(new Date(lcc_time * 1000L));
        } else {
            return "";
        }
    }

}
