/*
 * Shows a user's English comments with a single row layout: each row gets the comment text with
 * paragraph tags removed and its update time as month, day and time, without a year.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MyEnglishCommentBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyEnglishCommentAdapter extends SuperBaseAdapter<MyEnglishCommentBean> {

    private Context context;

    public MyEnglishCommentAdapter(Context context, List<MyEnglishCommentBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyEnglishCommentBean item, int position) {

        /*
         * 点评内容
         *
         * 时间
         * */
        TextView comment_text = holder.getView(R.id.item_english_comment_mian);
        comment_text.setText(replaceTag(item.getTitle()));
        // The update time is turned into a string so that getStrTime can parse it back as seconds.
        holder.setText(R.id.item_english_comment_data, getStrTime(item.getUpdate_time() + ""));

    }

    /**
     * Strips only the literal <p> and </p>; other markup stays, and a null title throws
     * NullPointerException.
     */
    public String replaceTag(String oldStr) {
        return oldStr.replace("<p>", "").replace("</p>", "");
    }

    /**
     * Formats a timestamp string in seconds as MM月dd日 HH:mm in the default time zone; the year is
     * dropped, so the same day in different years looks alike. Non-numeric input throws.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        // 这种是使用的java语言中的SimpleDateFormat类的format()方法，
        // 它可以接受一个java.util.Date对象作为时间参数，也可以接收一个表示总毫秒数的 long 值作为时间参数
        return re_StrTime;
    }

    @Override
    protected int getItemViewLayoutId(int position, MyEnglishCommentBean item) {
        return R.layout.item_my_english_comment;
    }

}
