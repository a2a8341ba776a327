/*
 * Binds reply rows in two shapes chosen by reply_type. Type 1 shows the author name and content;
 * type 2 shows the author, a separator, the replied-to name and the content. getItemViewLayoutId
 * and convert branch on the same test, so the view ids convert looks up exist in the inflated
 * layout.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.bbs.SecondReplyBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BbsSecondReplyAdapter extends SuperBaseAdapter<SecondReplyBean> {
    private Context context;

    public BbsSecondReplyAdapter(Context context, List<SecondReplyBean> data) {
        super(context, data);
        this.context = context;

    }


    @Override
    protected int getItemViewLayoutId(int viewType, SecondReplyBean item) {
        // Types other than 1 and 2 fall back to the type 1 layout, but convert has no branch for
        // them and binds nothing.
        if (item.getReply_type() == 1) {
            return R.layout.item_bbs_second_reply;
        }else if (item.getReply_type() == 2) {
            return R.layout.item_bbs_third_reply;
        } else {
            return R.layout.item_bbs_second_reply;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SecondReplyBean item, final int position) {
        if (item.getReply_type() == 1) {

            TextView shortContent = (TextView) holder.getView(R.id.bbs_second_reply_content);
            // Cleared first because rows are recycled: when the name or content is empty no new
            // text is set, and the previous row's text would otherwise remain.
            shortContent.setText("");
            ImageView head=(ImageView) holder.getView(R.id.bbs_second_reply_headig);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),head);
            // With an empty name, the content text stays empty.
            if (!TextUtils.isEmpty(item.getPname())) {

                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(item.getPname());
                style.append(" : ");
                style.append(SmileUtils.getSmiledText(context, item.getShortContent()));

                // The span covers only the name, from 0 to its length; for name "Ann" it colors
                // characters 0 to 3, leaving " : " and the content in the default color.
                style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0,
                        item.getPname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The styled text is built even when the content is empty, but it is applied only
                // when the content is non-empty, so such a row stays blank.
                if (!TextUtils.isEmpty(item.getShortContent())) {
                    shortContent.setText(style);
                }
            }

        } else if (item.getReply_type() == 2) {
            ImageView head=(ImageView) holder.getView(R.id.bbs_third_reply_headig);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),head);
            TextView shortContent = (TextView) holder.getView(R.id.bbs_third_reply_content);
            shortContent.setText("");

            if (!TextUtils.isEmpty(item.getPname())) {

                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(item.getPname());
                style.append(" 回复 ");
                style.append(item.getReply_pname());
                style.append(" : ");
                style.append(SmileUtils.getSmiledText(context, item.getShortContent()));

                style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0,
                        item.getPname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The second span skips the name and the four-character separator appended after
                // it. For names "Ann" and "Bob" it runs from 3 + 4 = 7 to 7 + 3 = 10, coloring
                // exactly "Bob".
                style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0 + item.getPname().length() + 4,
                        item.getReply_pname().length() + item.getPname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                if (!TextUtils.isEmpty(item.getShortContent())) {
                    shortContent.setText(style);
                }
            }

        }

    }

    /**
     * Converts dp to px, rounding by adding 0.5 before the int cast: 3 dp at density 1.5 gives 4.5
     * + 0.5 = 5.0, so 5 px.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
