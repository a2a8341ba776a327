/*
 * Binds each AttentionSchoolBean to an item_my_attention row: its title, a circular icon and a
 * follow label styled from isattention. It also attaches an AttentionClickListener that reports
 * taps to the Handler passed in. The type given to the constructor becomes the what of every such
 * message.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.AttentionSchoolBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyAttentionAdapter extends SuperBaseAdapter<AttentionSchoolBean> {
    private Context context;
    /**
     * Package-private so that AttentionClickListener can read handler and type when a tap happens;
     * both are set only in the constructor.
     */
    Handler handler;
    int type;
    public MyAttentionAdapter(Context context, List<AttentionSchoolBean> list, Handler handler,int type) {
        super(context, list);
        this.context=context;
        this.handler = handler;
        this.type = type;
    }
    @Override
    protected int getItemViewLayoutId(int position, AttentionSchoolBean item) {
        return R.layout.item_my_attention;
    }
    @Override
    protected void convert(BaseViewHolder holder, AttentionSchoolBean item, int position) {
        holder.setText(R.id.my_attention_title,item.title);
        ImageView icon = (ImageView)holder.getView(R.id.my_attention_icon);
        ImageLoader.getSingleton().displayCricleImage(context,item.src,icon);
        TextView is = (TextView)holder.getView(R.id.my_attention_is);


        // Only the values 1 and 0 restyle the label. Any other value leaves the text and colors
        // that a recycled row already shows.
        if(item.isattention==1){
            is.setText("已关注");
            is.setBackgroundResource(R.drawable.text_video_bg);
            is.setTextColor(Color.parseColor("#999999"));
        }else if(item.isattention==0){
            is.setText("+关注");
            is.setBackgroundResource(R.drawable.text_video_bg);
            is.setTextColor(Color.parseColor("#4285f4"));
        }

        // A new listener is attached on each bind and captures this item and its position at bind
        // time, so arg1 in the message is the position from the latest bind.
        is.setOnClickListener(new AttentionClickListener(this, item, position));

    }
}
