/*
 * Binds series items to item_home_series_course rows. It sets the cover from src through the
 * shared ImageLoader and fills in the tag and title texts. It keeps no state beyond the context
 * used for image loading.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeSeriesBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ChoicenessSeriesAdapter extends SuperBaseAdapter<HomeSeriesBean> {
    private Context mContext;
    public ChoicenessSeriesAdapter(Context context, List<HomeSeriesBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeSeriesBean item, int position) {
        // The image request is issued on every bind, so a recycled row's cover is replaced by this
        // item's src.
        ImageView ig = holder.getView(R.id.item_home_series_ig);
        ImageLoader.getSingleton().displayImage(item.src, mContext, ig);
        holder.setText(R.id.item_home_series_tag,item.tag)
              .setText(R.id.item_home_series_title,item.title);
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeSeriesBean item) {
        return R.layout.item_home_series_course;
    }
}
