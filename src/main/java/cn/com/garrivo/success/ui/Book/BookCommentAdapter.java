/*
 * Renders each CommentBean into an item_course_comment row. Each row shows the commenter name, a
 * formatted date, the comment text, an integer star score, a round avatar and, when reply info is
 * present, a coloured reply line. getStrTime reads the comment time as seconds since the epoch and
 * formats it as "yyyy-MM-dd HH:mm" in the device's default time zone.
 */
package cn.com.garrivo.success.ui.Book;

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
import cn.com.garrivo.success.ui.Lesson.adapter.CommentAdapter;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;
import cn.com.garrivo.success.widget.StarBar;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookCommentAdapter extends SuperBaseAdapter<CommentBean> {

    private Context context;

    public BookCommentAdapter(Context context, List<CommentBean> mDatas) {
        super(context, mDatas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int i, CommentBean commentBean) {
        return R.layout.item_course_comment;
    }

    CommentAdapter adapter;

    @Override
    protected void convert(BaseViewHolder holder, CommentBean commentBean, int pos) {
        holder.setText(R.id.item_course_name, commentBean.getPname())
                .setText(R.id.item_course_date, getStrTime(""+commentBean.getComment_time()))
                .setText(R.id.item_course_info, commentBean.getComment_msg());

        StarBar mStarBar = (StarBar) holder.getView(R.id.item_starBar);
        mStarBar.setIntegerMark(true);
        mStarBar.setStarMark(commentBean.getComment_score());

        ImageView headig = (ImageView) holder.getView(R.id.item_course_headig);
        ImageLoader.getSingleton().displayCricleImage(context, commentBean.getUserlogo(), headig);

        TextView mReply = (TextView) holder.getView(R.id.item_course_comment_reply);
        // Both branches set visibility because rows are recycled; otherwise a row last used for a
        // replied comment would keep showing the old reply.
        if (commentBean.getReply_info() != null) {
            mReply.setVisibility(View.VISIBLE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(commentBean.getReply_info().getReply_name());
            builder.append("回复 : ");
            // The text after the label is the comment message passed through
            // SmileUtils.getSmiledText, not a separate reply body.
            builder.append(SmileUtils.getSmiledText(context, commentBean.getComment_msg()));
            // colour the reply name and the following "回复 :" label
            builder.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0, commentBean.getReply_info().getReply_name().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mReply.setText(builder);
        } else {
            mReply.setVisibility(View.GONE);
        }

    }

    public static String getStrTime(String stringDate) {
        // Empty or null input returns an empty string instead of being parsed.
        if (!TextUtils.isEmpty(stringDate)) {
            SimpleDateFormat toSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The value is parsed as whole seconds and multiplied by 1000 to give Date its
            // milliseconds, so 1600000000 becomes 1600000000000 ms.
            long _data = Long.valueOf(stringDate);
            return toSDF.format(new Date(_data * 1000L));
        }else {
            return "";
        }

    }
}
