/*
 * Lists the videos of a course in a popup catalog, showing each title and highlighting the one
 * whose isPlay flag is 1.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Video.VideoList;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PopCatalogAdapter extends SuperBaseAdapter<VideoList> {
    private Context context;
    private AppCompatActivity activity;
    CatalogueAdapter adapter;
    public PopCatalogAdapter(Context context, List<VideoList> stringList) {
        super(context, stringList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoList item, int position) {
        TextView position_textview = holder.getView(R.id.item_pop_course_title);
        position_textview.setText(item.getVideotitle());



        // Both branches set a color because row views are recycled, and setting only the highlight
        // would leave a reused row blue after its video is no longer the playing one. Titles that
        // are not playing use gray #666666.
        if( item.getIsPlay()==1){
            position_textview.setTextColor(position_textview.getResources().getColor(R.color.theme_blue));
        }else{
            position_textview.setTextColor( Color.parseColor("#666666"));
        }




    }


    @Override
    protected int getItemViewLayoutId(int position, VideoList item) {
        return R.layout.item_pop_catalog;
    }

}
