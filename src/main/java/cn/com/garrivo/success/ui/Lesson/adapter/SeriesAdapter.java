/*
 * Shows series course thumbnails from a list of image location strings, loaded with Glide using a
 * square default image while loading and on error.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;
import android.widget.ImageView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SeriesAdapter extends SuperBaseAdapter<String> {
    private Context context;
    public SeriesAdapter(Context context, List<String> stringList) {
        super(context, stringList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        ImageView ig = holder.getView(R.id.item_series_course_thumb);


        GlideApp.with(context)
                .load(item)
                .placeholder(R.mipmap.bg_morentu_fang)
                .error(R.mipmap.bg_morentu_fang)
                .dontAnimate().into(ig);

    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the cast
     * truncates, which rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5
     * + 0.5 = 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_series_course;
    }
}
