/*
 * Binds one row per MockChildType and shows only the first entry of its child list. That entry
 * gives the alias shown as the name and the start and end timestamps shown as an HH:mm range.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.MockChildType;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MockListPagerAdapter extends SuperBaseAdapter<MockChildType> {
    private int type;
    private Context context;

    public MockListPagerAdapter(Context context, List<MockChildType> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, MockChildType item) {
        return R.layout.item_mock_list_pager;
    }

    @Override
    protected void convert(BaseViewHolder holder, MockChildType item, int position) {
        // get(0) needs a non-empty child list, and an empty one throws IndexOutOfBoundsException.
        // Any children after the first are ignored.
        holder.setText(R.id.mock_list_pager_name, item.getChild_list().get(0).getChild_alias());
        TextView mock_list_pager_time = (TextView) holder.getView(R.id.mock_list_pager_time);
        String startTime = getStrEndTime(item.getChild_list().get(0).getStart_time() + "");
        String endTime = getStrEndTime(item.getChild_list().get(0).getEnd_time() + "");
        mock_list_pager_time.setText(startTime + "-" + endTime);
    }


    /**
     * 替换信息
     */
    public String replaceTag(String content) {
        return content.replace("<p>", "").replace("</p>", "");
    }

    /**
     * 转换时间（秒级时间戳转 HH:mm）
     */
    public static String getStrEndTime(String str) {
        // Works like the info adapter's version: seconds times 1000 gives milliseconds, formatted
        // in the default time zone, so 3600 in UTC shows as 01:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long longTime = Long.valueOf(str).longValue();
        return sdf.format(new Date(longTime * 1000L));
    }
}
