/*
 * Turns each NewsDown record into an item_news_down row that shows its name, storage path,
 * formatted size and download date. getStrTime reads the stored time as Unix seconds and formats
 * it as yyyy-MM-dd. getFormatSize divides a byte count by 1024 until the value is below one unit,
 * then rounds it to two decimals.
 */
package cn.com.garrivo.success.ui.News;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.db.NewsDown;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewsDownRecordAdapter extends SuperBaseAdapter<NewsDown>
{
    private Context context;

    public NewsDownRecordAdapter(Context context, List<NewsDown> datas)
    {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, NewsDown data)
    {
        return R.layout.item_news_down;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewsDown data, int position)
    {
        viewHolder.setText(R.id.item_news_down_title, data.getName())
                .setText(R.id.item_news_down_path, "存储路径：" + data.getPath())
                .setText(R.id.item_news_down_info, "大小：" + getFormatSize(data.getSize()) + "   " + "下载时间：" + getStrTime(data.getTime() + ""));
    }

    public static String getStrTime(String cc_time)
    {
        String re_StrTime = null;
        // The date is formatted in the device's default time zone, so a time near midnight can
        // show as different dates on devices in different zones.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Throws NumberFormatException when the text is not a whole number. The value is taken as
        // seconds and multiplied by 1000 to get milliseconds; for example, 86400 becomes
        // 1970-01-02 in UTC.
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    public static String getFormatSize(double size)
    {
        // Example: 1536 gives 1.5 KB, which is below 1024 KB, so the result is "1.50KB". Sizes
        // under 1024 keep the raw double text, for example 500.0 gives "500.0Byte".
        double kiloByte = size / 1024;
        if (kiloByte < 1)
        {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1)
        {
            // Builds the decimal from the double's shortest text form, then rounds half up to two
            // places, so 1.005 gives "1.01".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1)
        {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1)
        {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // TB is the largest unit, so any size of 1024 GB or more is shown in TB, for example
        // "2048.00TB".
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
