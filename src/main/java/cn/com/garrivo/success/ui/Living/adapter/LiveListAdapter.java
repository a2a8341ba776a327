/*
 * Binds LiveListBean entries into live-course rows. Each row shows the name, the price, a coloured
 * tag, and the start time with the lesson count, plus a divider that is hidden on the final row.
 * The constructor keeps its own reference to the list so that convert can recognise the last
 * position.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.LiveListBean;
import cn.com.garrivo.success.uitils.AppValidationMgr;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveListAdapter extends SuperBaseAdapter<LiveListBean> {

    private Context mContext;

    private List<LiveListBean> lists;


    public LiveListAdapter(Context mContext,List<LiveListBean> lists){
        super(mContext,lists);
        this.mContext = mContext;
        this.lists = lists;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveListBean liveListBean,int position) {
        holder.setText(R.id.item_live_list_title,liveListBean.name);
        TextView textView = holder.getView(R.id.item_live_list_price);
        // Only the exact string "0.00" counts as free; any other price, including "0", is shown
        // with a ¥ prefix in another fixed color.
        if("0.00".equals(liveListBean.price)){
            textView.setText("免费");
            textView.setTextColor(Color.parseColor("#58cd96"));
        }else{
            textView.setText("¥" + liveListBean.price);
            textView.setTextColor(Color.parseColor("#e87529"));
        }

        TextView tagTv = holder.getView(R.id.item_live_list_tag);
        tagTv.setText(liveListBean.lable);

        // The tag background uses the item's color only when it is non-empty, has 4 or 6
        // characters and passes AppValidationMgr.isColor once a # is put in front. Every other
        // case falls back to the same default color.
        if (TextUtils.isEmpty(liveListBean.color)){
            tagTv.setBackgroundColor(Color.parseColor("#5dd7d0"));
        } else if (liveListBean.color.length() == 4 || liveListBean.color.length() == 6) {
            if (AppValidationMgr.isColor("#" + liveListBean.color)) {
                tagTv.setBackgroundColor(Color.parseColor("#" + liveListBean.color));
            } else {
                tagTv.setBackgroundColor(Color.parseColor("#5dd7d0"));
            }
        } else {
            tagTv.setBackgroundColor(Color.parseColor("#5dd7d0"));
        }

        // statrtTime is first concatenated into a string, and getStrTime then parses it back into
        // a long.
        holder.setText(R.id.item_live_list_time,"开课时间:" + getStrTime("" + liveListBean.statrtTime) + "(共" + liveListBean.sectionSum +"课时)");
        TextView textView1 = holder.getView(R.id.item_divider);
        // The divider is hidden on the last row; other rows get no visibility call here.
        if(position == lists.size()-1){
            textView1.setVisibility(View.GONE);
        }


    }

    /*
         * 将时间戳转换为时间
         */
    public static String getStrTime(String cc_time) {
        // Treats the input as seconds since the Unix epoch and multiplies by 1000 for Date. It
        // formats the result as yyyy-MM-dd HH:mm in the device's default time zone. A non-numeric
        // or null string makes Long.valueOf throw NumberFormatException.
        String re_StrTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }

    @Override
    protected int getItemViewLayoutId(int position, LiveListBean item) {
        return R.layout.item_live_list;
    }
}
