/*
 * Binds LiveCatalogue entries into one row layout for a SuperBaseAdapter-backed list. Each row
 * shows a title prefixed with 1-based section and lesson numbers, a start-to-end time range built
 * from epoch-second timestamps, and a status label whose text and colour come from the live status
 * code. A row click is wired to a helper listener that gets this adapter and the row's item.
 * Callers register the detail and look callbacks through the two setters.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveCatalogueAdapter extends SuperBaseAdapter<LiveCatalogue> {
    private Context context;
    onDetaliListener mOnItemDetaliListener;
    private onLookListener mOnItemlookListener;

    public interface onDetaliListener {
        public void ondetaliClick(LiveCatalogue liveCate);
    }

    public interface onLookListener {
        public void onlookClick(LiveCatalogue liveCate);
    }

    public LiveCatalogueAdapter(Context context, List<LiveCatalogue> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, LiveCatalogue item) {
        return R.layout.item_live_new_catalogue;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveCatalogue item, int position) {
        // Indexes are 0-based, so secIndex 0 and cateIndex 2 give "1-3  " before the title. The
        // date text joins the start as month, day and time with the end as time only.
        helper.setText(R.id.item_live_new_cate_title, (item.getSecIndex() + 1) + "-" + (item.getCateIndex() + 1) + "  " + item.getLiveTitle())
                .setText(R.id.item_live_new_cate_date, getStrTime(item.getTime() + "") + "-" + getStrEndTime(item.getEndTime() + ""));
        TextView statusTv = (TextView) helper.getView(R.id.item_live_new_cate_status);
        // Status codes other than 1, 2, 3 and 5 leave the label and colour as they were, which on
        // a recycled row means the previous item's status.
        if (item.getLiveStatus() == 1) {
            statusTv.setText("回放");
            statusTv.setTextColor(Color.parseColor("#666666"));
        } else if (item.getLiveStatus() == 2) {
            statusTv.setText("直播中");
            statusTv.setTextColor(GetResourcesUitils.getColor(context, R.color.theme_blue));
        } else if (item.getLiveStatus() == 3) {
            statusTv.setText("未开始");
            statusTv.setTextColor(Color.parseColor("#666666"));
        } else if (item.getLiveStatus() == 5) {
            statusTv.setText("直播结束");
            statusTv.setTextColor(Color.parseColor("#666666"));
        }
        RelativeLayout liveItemLay = (RelativeLayout) helper.getView(R.id.item_live_new_catalogue_lay);
        // The click runs through LiveCatalogueAdapter$DetailClickListener, which passes this row's item to the
        // detail listener.
        liveItemLay.setOnClickListener(new LiveCatalogueAdapter$DetailClickListener(this, item));
    }

    /**
     * Takes epoch seconds as a decimal string and multiplies by 1000 for Date's milliseconds, so
     * "60" becomes 60000 ms. The formatter uses the device's default time zone, and a non-numeric
     * string throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        return sdf.format(new Date(lcc_time * 1000L));
    }

    /**
     * Same seconds-to-milliseconds conversion as getStrTime, but it keeps only the hour and
     * minute, since the range shares the start's day.
     */
    public static String getStrEndTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long ltime = Long.valueOf(time);
        return sdf.format(new Date(ltime * 1000L));
    }

    public void setOnItemDetaliClickListener(onDetaliListener listener) {
        this.mOnItemDetaliListener = listener;
    }

    public void setOnItemLookClickListener(onLookListener listener) {
        this.mOnItemlookListener = listener;
    }
}
