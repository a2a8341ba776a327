/*
 * Binds each MyListBean into a live-course row: thumbnail via ImageLoader, title, expiry line, a
 * tag badge in a server-supplied colour, and a live indicator. Colour strings arrive without a
 * leading '#'. Only a 4- or 6-character string that AppValidationMgr accepts is parsed; any other
 * value gets one fixed fallback colour.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.MyListBean;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.uitils.ImageLoader;
import cn.com.garrivo.success.lib.widget.Indicator;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlanLiveAdapter extends SuperBaseAdapter<MyListBean> {

    private Context context;

    public PlanLiveAdapter(Context context, List<MyListBean> datas) {
        super(context, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, MyListBean myListBean, int position) {

        ImageView imageView = holder.getView(R.id.my_live_thumb);
        ImageLoader.getSingleton().displayImage(myListBean.src, context, imageView);
        holder.setText(R.id.my_live_title, myListBean.name);

        TextView dateview = holder.getView(R.id.item_my_live_date);
        // A date of 0 shows the permanent label; otherwise the value is read as epoch seconds and
        // shown as yyyy-MM-dd.
        if (myListBean.date == 0) {
            dateview.setText("有效期:永久");
        } else {
            String s = "" + myListBean.date;
            dateview.setText("有效期:" + getStrTime1(s));
        }
        TextView tv = holder.getView(R.id.my_live_tag);
        int colorPrimary;
        // Three checks run in order: non-empty, length 4 or 6, then validation with a '#' prefix.
        // Any failure uses the fallback, so "ff0000" becomes "#ff0000" and is parsed, while "red"
        // or "#ff0000" (7 characters) fall back.
        if (!TextUtils.isEmpty(myListBean.color)) {
            if (myListBean.color.length() == 4 || myListBean.color.length() == 6) {
                if (AppValidationMgr.isColor("#" + myListBean.color)) {
                    colorPrimary = Color.parseColor("#" + myListBean.color);
                } else {
                    colorPrimary = Color.parseColor("#5dd7d0");
                }
            } else {
                colorPrimary = Color.parseColor("#5dd7d0");
            }
        } else {
            colorPrimary = Color.parseColor("#5dd7d0");
        }
        // The cast requires the tag view's background in item_my_live to be a GradientDrawable, or
        // it throws ClassCastException. Radius and padding are raw pixel values, not dp.
        GradientDrawable background = (GradientDrawable) tv.getBackground();
        background.setColor(colorPrimary);
        background.setCornerRadius(9f);
        tv.setBackground(background);
        tv.setPadding(3, 2, 3, 2);
        tv.setText(myListBean.tag);

        Indicator indicator = holder.getView(R.id.my_live_status_living);
        ImageView imageView1 = holder.getView(R.id.my_live_status_bg);
        // Only status 2 shows the indicator and its backing image; every other status hides both.
        if (myListBean.status == 2) {
            indicator.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
            imageView1.setVisibility(View.GONE);
        }

    }

    /**
     * Same epoch-seconds-to-yyyy-MM-dd conversion as in the other adapters, using the default time
     * zone.
     */
    public static String getStrTime1(String cc_time) {
        String re_StrTime = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));

        return re_StrTime;
    }

    @Override
    protected int getItemViewLayoutId(int position, MyListBean item) {
        return R.layout.item_my_live;
    }
}
