/*
 * Binds one mock-exam entry per row: its name, four action buttons and a start–end time range.
 * Each button is restyled on every bind from the item's status and flag fields. Each click is
 * forwarded with the row position to one of four listener fields, which the host fills through the
 * setters. The time range comes from getStrEndTime, which turns two seconds-based timestamps into
 * HH:mm text.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MokaoReportLook;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MockInfoPagerAdapter extends SuperBaseAdapter<MokaoReportLook> {
    private int type;
    private Context context;
    /**
     * These four callback fields, one per button, stay null until their setters are called. Each
     * click handler in convert calls its field without a check, so the matching setter must run
     * before the user can tap that button.
     */
    onLookClickListener onLookClickListener;
    onAgainClickListener onAgainClickListener;
    onInfoClickListener onInfoClickListener;
    onBeginClickListener onBeginClickListener;

    public MockInfoPagerAdapter(Context context, List<MokaoReportLook> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, MokaoReportLook item) {
        return R.layout.item_mock_info_pager;
    }

    @Override
    protected void convert(BaseViewHolder holder, final MokaoReportLook item, final int position) {
        holder.setText(R.id.mock_info_pager_title, item.getName());

        TextView mock_info_pager_begin = (TextView) holder.getView(R.id.mock_info_pager_begin);
        // The begin button gets the open background and white text only when status is exactly 2.
        // Any other status gets the closed background and a fixed color literal. Both branches set
        // both properties because a recycled row keeps whatever its last bind left.
        if (item.getStatus() == 2) {
            mock_info_pager_begin.setBackgroundResource(R.drawable.bg_mock_status_open);
            mock_info_pager_begin.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
        } else {
            mock_info_pager_begin.setBackgroundResource(R.drawable.bg_mock_status_close);
            mock_info_pager_begin.setTextColor(Color.parseColor("#94979E"));
        }
        // The click is forwarded whatever the styling, so the listener must decide what a closed
        // button does. The position is the one captured at bind time, and the begin interface's
        // only method is onInfoClickClick.
        mock_info_pager_begin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBeginClickListener.onInfoClickClick(position);
            }
        });


        TextView mock_info_pager_report = (TextView) holder.getView(R.id.mock_info_pager_report);
        // The report button opens only when isFinish and isReport both equal 1.
        if (item.getIsFinish() == 1 && item.getIsReport() == 1) {
            mock_info_pager_report.setBackgroundResource(R.drawable.bg_mock_status_open);
            mock_info_pager_report.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
        } else {
            mock_info_pager_report.setBackgroundResource(R.drawable.bg_mock_status_close);
            mock_info_pager_report.setTextColor(Color.parseColor("#94979E"));
        }
        mock_info_pager_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickListener.onLookClickClick(position);
            }
        });


        TextView mock_info_pager_score = (TextView) holder.getView(R.id.mock_info_pager_score);
        // The score button needs only isFinish equal to 1.
        if (item.getIsFinish() == 1) {
            mock_info_pager_score.setBackgroundResource(R.drawable.bg_mock_status_open);
            mock_info_pager_score.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
        } else {
            mock_info_pager_score.setBackgroundResource(R.drawable.bg_mock_status_close);
            mock_info_pager_score.setTextColor(Color.parseColor("#94979E"));
        }
        mock_info_pager_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInfoClickListener.onInfoClickClick(position);
            }
        });


        TextView mock_info_pager_again = (TextView) holder.getView(R.id.mock_info_pager_again);
        // The again button opens only when is_repair is 1 and status is exactly 3. Because the
        // begin button needs status 2, the two can never be open at the same time.
        if (item.getIs_repair() == 1 && item.getStatus() == 3) {
            mock_info_pager_again.setBackgroundResource(R.drawable.bg_mock_status_open);
            mock_info_pager_again.setTextColor(GetResourcesUitils.getColor(context, R.color.white));
        } else {
            mock_info_pager_again.setBackgroundResource(R.drawable.bg_mock_status_close);
            mock_info_pager_again.setTextColor(Color.parseColor("#94979E"));
        }
        mock_info_pager_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgainClickListener.onAgainClickClick(position);
            }
        });

        TextView mock_info_pager_time = (TextView) holder.getView(R.id.mock_info_pager_time);
        // Each timestamp is turned into text here and parsed back inside getStrEndTime. For
        // example, a start of 0 and an end of 5400 show as 00:00-01:30 in UTC, and on a device in
        // another zone both times shift by that zone's offset.
        String startTime = getStrEndTime(item.getStart_time() + "");
        String endTime = getStrEndTime(item.getEnd_time() + "");
        mock_info_pager_time.setText(startTime + "-" + endTime);
    }

    /**
     * 替换信息
     */
    public String replaceTag(String content) {
        // Removes every literal <p> and </p>. Other markup stays, including a tag with attributes
        // such as <p class=...>.
        return content.replace("<p>", "").replace("</p>", "");
    }

    /**
     * 转换时间（秒级时间戳转 HH:mm）
     */
    public static String getStrEndTime(String str) {
        // A new formatter is built on each call and uses the device's default time zone.
        // Multiplying by 1000 turns seconds into the milliseconds Date expects. Text that is not a
        // whole number makes Long.valueOf throw NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long longTime = Long.valueOf(str).longValue();
        return sdf.format(new Date(longTime * 1000L));
    }

    public void setLookClickListener(onLookClickListener listener) {
        this.onLookClickListener = listener;
    }

    public interface onLookClickListener {
        void onLookClickClick(int pos);
    }

    public void setAgainClickListener(onAgainClickListener listener) {
        this.onAgainClickListener = listener;
    }

    public interface onAgainClickListener {
        void onAgainClickClick(int pos);
    }

    public void setInfoClickListener(onInfoClickListener listener) {
        this.onInfoClickListener = listener;
    }

    public interface onInfoClickListener {
        void onInfoClickClick(int pos);
    }

    public void setBeginClickListener(onBeginClickListener listener) {
        this.onBeginClickListener = listener;
    }

    public interface onBeginClickListener {
        void onInfoClickClick(int pos);
    }

}
