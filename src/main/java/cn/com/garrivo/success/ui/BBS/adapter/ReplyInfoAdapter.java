/*
 * Binds reply rows in two layouts chosen by reply_type. Type 1 shows the author and content; type
 * 2 shows the author, a separator, the replied-to name and the content. Layout choice and convert
 * use the same test, so the looked-up view ids exist in the inflated row. Names are colored theme
 * blue, and the content passes through SmileUtils.getSmiledText.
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
import cn.com.garrivo.success.bean.bbs.ReplyInfoBean;
import cn.com.garrivo.success.uitils.GetResourcesUitils;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.uitils.SmileUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ReplyInfoAdapter extends SuperBaseAdapter<ReplyInfoBean> {
    private Context context;

    public ReplyInfoAdapter(Context context, List<ReplyInfoBean> data) {
        super(context, data);
        this.context = context;

    }


    @Override
    protected int getItemViewLayoutId(int viewType, ReplyInfoBean item) {
        // Types other than 1 and 2 get the type 1 layout, while convert has no branch for them and
        // binds nothing.
        if (item.getReply_type() == 1) {
            return R.layout.item_reply_second_reply;
        } else if (item.getReply_type() == 2) {
            return R.layout.item_reply_third_reply;
        } else {
            return R.layout.item_reply_second_reply;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ReplyInfoBean item, final int position) {
        if (item.getReply_type() == 1) {

            TextView shortContent = (TextView) holder.getView(R.id.bbs_second_reply_content);
            // Cleared before the text is built, because a recycled row would otherwise keep its
            // previous text when this item's name or content is empty.
            shortContent.setText("");

            ImageView head=(ImageView) holder.getView(R.id.bbs_second_reply_headig);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),head);

            // With an empty name, the content text stays empty. The styled text is applied only
            // when the short content is non-empty.
            if (!TextUtils.isEmpty(item.getPname())) {

                SpannableStringBuilder style = new SpannableStringBuilder();
                style.append(item.getPname());
                style.append(" : ");
                style.append(SmileUtils.getSmiledText(context, item.getShortContent()));
                // Only characters 0 to the name's length are colored; for name "Li" that is 0 to
                // 2, leaving " : " and the content uncolored.
                style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0,
                        item.getPname().length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                if (!TextUtils.isEmpty(item.getShortContent())) {
                    shortContent.setText(style);
                }
            }

        } else if (item.getReply_type() == 2) {

            TextView shortContent = (TextView) holder.getView(R.id.bbs_third_reply_content);
            // The same clearing as in the type 1 branch. In this shape the avatar is loaded after
            // the text, at the end of the branch.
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
                // The start is the name length plus the four separator characters. For names "Ann"
                // and "Bo" the range is 7 to 9, which is exactly "Bo".
                style.setSpan(new ForegroundColorSpan(GetResourcesUitils.getColor(context, R.color.theme_blue)), 0 + item.getPname().length() + 4,
                        item.getReply_pname().length() + item.getPname().length() + 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Empty content leaves the row blank even when both names are present.
                if (!TextUtils.isEmpty(item.getShortContent())) {
                    shortContent.setText(style);
                }

            }
            ImageView head=(ImageView) holder.getView(R.id.bbs_third_reply_headig);
            ImageLoader.getSingleton().displayCricleImage(context,item.getUserlogo(),head);
        }

    }

    /**
     * The same dp-to-px rounding: 10 dp at density 2.0 gives 20.0 + 0.5 = 20.5, which the cast
     * truncates to 20 px.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
