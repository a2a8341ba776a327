/*
 * Binds news rows to item_school_news, showing each NewsBean's title and its update time as a
 * date. convert chains two setText calls on the holder. getStrTime converts the second-based
 * update time into a yyyy-MM-dd string.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter.Major;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.MajorInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MajorInterviewAdapter extends SuperBaseAdapter<MajorInfo.NewsBean> {


    private Context context;

    public MajorInterviewAdapter(Context context, List<MajorInfo.NewsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MajorInfo.NewsBean item, int itemPosition) {

        // The timestamp is wrapped in empty strings only so that getStrTime receives a String to
        // parse.
        holder.setText(R.id.school_news_title,item.getTitle())
                .setText(R.id.school_news_date,getStrTime(""+item.getUpdatetime()+""));
    }
    /**
     * Multiplying by 1000L converts seconds to milliseconds in long arithmetic, and formatting
     * uses the default zone. Non-numeric input throws NumberFormatException.
     */
    public static String getStrTime(String timeStamp) {

        String timeString = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        long l = Long.valueOf(timeStamp);

        timeString = sdf.format(new Date(l*1000L));

        return timeString;

    }
    @Override
    protected int getItemViewLayoutId(int position, MajorInfo.NewsBean item) {
        return R.layout.item_school_news;
    }
}
