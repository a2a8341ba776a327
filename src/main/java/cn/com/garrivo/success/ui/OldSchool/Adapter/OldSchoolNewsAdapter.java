/*
 * Binds each school news item to a list row. The title and date go into two text views, and the
 * image source goes to the shared ImageLoader, which shows it in the row's image view. Every item
 * uses the same row layout, whatever its position.
 */
package cn.com.garrivo.success.ui.OldSchool.Adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.College.SchoolNewsBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class OldSchoolNewsAdapter extends SuperBaseAdapter<SchoolNewsBean> {
    /**
     * Kept so that convert can pass it to ImageLoader for each row.
     */
    private Context context;

    public OldSchoolNewsAdapter(Context context, List<SchoolNewsBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolNewsBean item, int position) {
        holder.setText(R.id.school_news_title, item.title).setText(R.id.school_news_date, item.date);
        ImageView school_news_ig = holder.getView(R.id.school_news_ig);
        ImageLoader.getSingleton().displayImage(item.src, context, school_news_ig);
    }

    @Override
    protected int getItemViewLayoutId(int position, SchoolNewsBean item) {
        return R.layout.item_old_school_news;
    }
}
