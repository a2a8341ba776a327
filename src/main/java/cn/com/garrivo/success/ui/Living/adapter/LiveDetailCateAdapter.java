/*
 * Feeds a flat list of LiveDetailCateBean rows to a SuperBaseAdapter, where each bean's type
 * decides both its layout and how it is bound. Type 1 rows are chapter headers. Type 2 rows are
 * live lessons with a numbered title, a date range, and either a status label or a listening
 * marker. Any other type gets a course catalogue layout that convert leaves unfilled. The static
 * formatters turn timestamps in seconds into date and time text.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveDetailCateBean;
import cn.com.garrivo.success.ui.Lesson.adapter.CatalogueAdapter;
import cn.com.garrivo.success.uitils.GetResourcesUitils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveDetailCateAdapter extends SuperBaseAdapter<LiveDetailCateBean> {

    private Context context;
    /**
     * Chapter labels indexed by the zero-based section index. With 50 entries, getSecIndex must
     * stay between 0 and 49 for header rows.
     */
    String[] arr = {"第一章",
            "第二章", "第三章", "第四章", "第五章", "第六章", "第七章", "第八章", "第九章",
            "第十章"
            , "第十一章",
            "第十二章", "第十三章", "第十四章", "第十五章", "第十六章", "第十七章", "第十八章", "第十九章",
            "第二十章"
            , "第二十一章",
            "第二十二章", "第二十三章", "第二十四章", "第二十五章", "第二十六章", "第二十七章", "第二十八章", "第二十九章",
            "第三十章"
            , "第三十一章",
            "第三十二章", "第三十三章", "第三十四章", "第三十五章", "第三十六章", "第三十七章", "第三十八章", "第三十九章",
            "第四十章"
            , "第四十一章",
            "第四十二章", "第四十三章", "第四十四章", "第四十五章", "第四十六章", "第四十七章", "第四十八章", "第四十九章",
            "第五十章"};

    public LiveDetailCateAdapter(Context context, List<LiveDetailCateBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, LiveDetailCateBean item) {
        // These type checks must match those in convert, because the layout chosen here decides
        // which view ids convert can find.
        if (item.getType() == 1) {
            return R.layout.item_course_detail_sec;
        } else if (item.getType() == 2) {
            return R.layout.item_live_detail_cata;
        } else {
            return R.layout.item_course_detail_cata;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveDetailCateBean data, int position) {
        if (data.getType() == 1) {
            holder.setText(R.id.item_course_detail_sec_title, arr[data.getSecIndex()] + "  " + data.getSecTitle());
        } else if (data.getType() == 2) {
            // Numbers lessons from the zero-based indexes: secIndex 1 and cateIndex 2 give "2-3"
            // before the title. The long times become strings only so the formatters can parse
            // them back.
            holder.setText(R.id.item_live_detail_cate_title, (data.getSecIndex() + 1) + "-" + (data.getCateIndex() + 1) + "  " + data.getCateTitle())
                    .setText(R.id.item_live_detail_cate_date, getStrTime("" + data.getStartTime()) + "-" + getStrEndTime("" + data.getEndTime()));
            TextView textView = (TextView) holder.getView(R.id.item_course_detail_cate_listening);
            TextView textView2 = (TextView) holder.getView(R.id.item_live_detail_cate_status);
            // Uses the same status codes as the list view holder. A status outside 1, 2, 3 and 5
            // keeps whatever text and colour the view already had.
            if (data.getStatus()==1) {
                textView2.setText("回放");
                textView2.setTextColor(Color.parseColor("#666666"));
            } else if (data.getStatus()==2) {
                textView2.setText("直播中");
                textView2.setTextColor(GetResourcesUitils.getColor(context,R.color.theme_blue));
            } else  if (data.getStatus()==3){
                textView2.setText("未开始");
                textView2.setTextColor(Color.parseColor("#666666"));

            }  else  if (data.getStatus()==5){
                textView2.setText("直播结束");
                textView2.setTextColor(Color.parseColor("#666666"));

            }
            // Exactly one of the two views is shown: an isPaly value of 1 shows the listening
            // marker, and any other value shows the status label.
            if (data.getIsPaly()==1){
                textView.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.GONE);
                textView2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Like getStrEndTime but includes the full date with year. Seconds are scaled by 1000 and
     * formatted in the default time zone, and a non-numeric string throws.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    public static String getStrEndTime(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;

    }

    CatalogueAdapter adapter;

}
