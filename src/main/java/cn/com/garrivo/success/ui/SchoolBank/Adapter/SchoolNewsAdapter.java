/*
 * Lists SchoolNewsInfo items with a title and an update date, turning the stored seconds timestamp
 * into yyyy-MM-dd text through getStrTime.
 */
package cn.com.garrivo.success.ui.SchoolBank.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.SchoolBank.SchoolNewsInfo;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SchoolNewsAdapter extends SuperBaseAdapter<SchoolNewsInfo> {
    private Context context;

    public SchoolNewsAdapter(Context context, List<SchoolNewsInfo> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SchoolNewsInfo item) {
        return R.layout.item_school_news;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolNewsInfo item, int position) {
        // getUpdatetime is concatenated with "" so that getStrTime receives its text form.
        holder.setText(R.id.school_news_title, item.getTitle())
                .setText(R.id.school_news_date, getStrTime(item.getUpdatetime() + ""));
    }

    /**
     * 秒级时间戳字符串转换成 yyyy-MM-dd 格式的日期字符串
     *
     * @param date_str 秒级时间戳字符串
     */
    public static String getStrTime(String date_str) {
        // A new SimpleDateFormat is made per call, so concurrent callers share no formatter state,
        // and it formats in the device's default time zone. Multiplying by 1000 turns seconds into
        // the milliseconds Date expects: "86400" becomes 86400000 ms, one day after the epoch.
        // Text that is not a whole number makes Long.valueOf throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(Long.valueOf(date_str) * 1000L));
    }

}
