/*
 * Binds each LivePlaybackBean to a row of the item_open_living_record layout. Each row gets a
 * thumbnail loaded with Glide, the title, a lesson count, a learner count and a fixed type label.
 * The base adapter picks the layout through getItemViewLayoutId and calls convert for each row it
 * shows.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Living.Open.LivePlaybackBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class OpenLivingRecordAdapter extends SuperBaseAdapter<LivePlaybackBean> {
    private Context context;
    private AppCompatActivity activity;
    CatalogueAdapter adapter;
    public OpenLivingRecordAdapter(Context context, List<LivePlaybackBean> stringList) {
        super(context, stringList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LivePlaybackBean bean, int position) {

        ImageView ig =  holder.getView( R.id.item_open_living_record_thumb);
        // The same default image serves as the placeholder while loading and as the fallback on
        // error, and dontAnimate shows the result without a fade.
        GlideApp.with(context)
                .load(bean.getLive_min_src())
                .placeholder(R.mipmap.bg_morentu)
                .error(R.mipmap.bg_morentu)
                .dontAnimate().into(ig);

        TextView title =  holder.getView( R.id.item_open_living_record_title);
        TextView type =  holder.getView( R.id.item_open_living_record_type);
        TextView time =  holder.getView( R.id.item_open_living_record_time);
        TextView num =  holder.getView( R.id.item_open_living_record_num);
        // The numeric counts become text by string concatenation, with the suffixes 课时 and 人在学
        // added after the number.
        time.setText(bean.getLive_total_num()+"课时");
        num.setText( bean.getLive_people()+"人在学");
        title.setText( bean.getLive_name());
        type.setText("直播 ·");

    }
    @Override
    protected int getItemViewLayoutId(int position, LivePlaybackBean item) {
        return R.layout.item_open_living_record;
    }


}
