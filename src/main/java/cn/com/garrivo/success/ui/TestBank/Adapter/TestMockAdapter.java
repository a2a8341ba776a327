/*
 * Binds each mock-exam entry into a list row showing its title, start date, sign-up count, an
 * optional course thumbnail, a nested list of the entry's sub-items and a status badge. Start
 * times arrive as Unix seconds and pass through the three static formatters, each of which turns
 * seconds into a Date in the default time zone before formatting it. A row's date header is hidden
 * when the previous entry in the constructor's list falls on the same formatted day, so rows that
 * share a day appear grouped under one header.
 */
package cn.com.garrivo.success.ui.TestBank.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.TestBank.MoKao.TestMokaoBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TestMockAdapter extends SuperBaseAdapter<TestMokaoBean> {

    private Context context;
    /**
     * Same list that is handed to the base adapter; convert reads the previous entry from it by
     * position to decide the header grouping.
     */
    private List<TestMokaoBean> lists;
    private int type;
    public TestMockAdapter(Context context, List<TestMokaoBean> list) {
        super(context, list);
        this.context = context;
        this.lists = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, TestMokaoBean item, int position) {
        // The start time is turned into a string and parsed back inside each formatter, so one
        // timestamp feeds the full date, the day-of-month and the month views.
        holder.setText(R.id.mock_list_content_title,item.getTitle())
        .setText(R.id.mock_list_content_time,getStrTime(item.getStart_time()+"")+"开考")
        .setText(R.id.mock_list_content_join,item.getUser_num()+"人已报名")
        .setText(R.id.mock_list_line_time_day,getStrTimeDay(item.getStart_time()+""))
        .setText(R.id.mock_list_line_time_month,getStrTimeMonth(item.getStart_time()+""));

        RelativeLayout courseLay = holder.getView(R.id.mock_list_content_course_lay);
        ImageView courseIv = holder.getView(R.id.mock_list_content_course_thumb);
        // Only the first course is shown; a null or empty course list hides the whole course block
        // with GONE, so it takes no space.
        if(item.getCourse() != null && item.getCourse().size() > 0){
            courseLay.setVisibility(View.VISIBLE);
            ImageLoader.getSingleton().displayImage(item.getCourse().get(0).getCourse_src(), context, courseIv);
        }else{
            courseLay.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = holder.getView(R.id.mock_list_pager_recyclervierw);
        // A fresh child adapter and layout manager are set on every bind, so a recycled row never
        // keeps the previous entry's sub-items.
        MockListPagerAdapter mockListPagerAdapter = new MockListPagerAdapter(context, item.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mockListPagerAdapter);

        TextView status = holder.getView(R.id.mock_list_content_status);
        // Any is_join value other than 1 is treated as not joined and gets the sign-up background.
        if(item.getIs_join() == 1){
            status.setText("已报名");
            status.setBackgroundResource(R.drawable.bg_mock_list_unjoin);
        }else{
            status.setText("报名");
            status.setBackgroundResource(R.drawable.bg_mock_list_status);
        }


        // Hide the date header when the previous item starts on the same day
        LinearLayout lineLay = holder.getView(R.id.mock_list_line_time_lay);
        // Both days are formatted with the yyyy.MM.dd pattern, so equal strings mean the same
        // calendar day, not the same instant. The first row has no predecessor and always shows
        // its header. Visibility is set in every branch because recycled views keep their last
        // state.
        if(position > 0){
            String s1 = getStrTime(lists.get(position - 1).getStart_time()+"");
            String s2 = getStrTime(item.getStart_time()+"");
            if(s1.equals(s2))
                lineLay.setVisibility(View.GONE);
            else
                lineLay.setVisibility(View.VISIBLE);
        }else{
            lineLay.setVisibility(View.VISIBLE);
        }
       View view1 = holder.getView(R.id.mock_list_line_time_view1);
        View view2 = holder.getView(R.id.mock_list_line_time_view2);
        TextView stauts = holder.getView(R.id.mock_list_line_time_status);
        // Status 1 and 2 share the same colour for both line views and the text, and differ only
        // in the label. Every other value, including 0 or an unknown code, falls into the ended
        // style.
        if(item.getStatus() == 1){
            view1.setBackgroundColor(Color.parseColor("#00CA79"));
            view2.setBackgroundColor(Color.parseColor("#00CA79"));
            stauts.setText("未开始");
            stauts.setTextColor(Color.parseColor("#00CA79"));
        }else if(item.getStatus() == 2){
            view1.setBackgroundColor(Color.parseColor("#00CA79"));
            view2.setBackgroundColor(Color.parseColor("#00CA79"));
            stauts.setText("考试中");
            stauts.setTextColor(Color.parseColor("#00CA79"));
        }else {
            view1.setBackgroundColor(Color.parseColor("#DCDCDC"));
            view2.setBackgroundColor(Color.parseColor("#DCDCDC"));
            stauts.setText("已结束");
            stauts.setTextColor(Color.parseColor("#6B7079"));
        }
    }

    /**
     * Removes only the literal <p> and </p> tags; other markup and attributes stay, and a null
     * argument throws.
     */
    public String replaceTag(String s){
        return s.replace("<p>","").replace("</p>","");
    }

    /**
     * Converts Unix seconds to a yyyy.MM.dd string: for example, 1291778220 becomes 1291778220000
     * milliseconds, formatted in the device's default time zone. A non-numeric string makes
     * Long.valueOf throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Same seconds-to-milliseconds conversion, returning the two-digit day of the month.
     */
    public static String getStrTimeDay(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    /**
     * Same conversion, returning the two-digit month followed by the literal month character from
     * the pattern.
     */
    public static String getStrTimeMonth(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("MM月");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
    @Override
    protected int getItemViewLayoutId(int position, TestMokaoBean item) {
        return R.layout.item_test_mock_list;
    }
}
