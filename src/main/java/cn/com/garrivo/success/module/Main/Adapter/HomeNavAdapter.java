/*
 * Binds navigation entries to item_nav_lay cells, setting each entry's name and loading its icon
 * URL with fitCenter scaling, full disk caching and no transition animation.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Main.Model.HomeNavBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.GlideApp;

public class HomeNavAdapter extends SuperBaseAdapter<HomeNavBean> {
    private Context context;
    public HomeNavAdapter(Context context, List<HomeNavBean> data) {
        super(context,data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNavBean item, int position) {
        TextView nav_name_tv = (TextView)holder.getView(R.id.item_nav_title);
        ImageView nav_icon_iv = (ImageView)holder.getView(R.id.item_nav_icon);
        ImageView nav_hot_iv = (ImageView)holder.getView(R.id.item_nav_hot);

        nav_name_tv.setText(item.getNav_name());

        // Loading into the view cancels any earlier request for the same view, so a recycled cell
        // ends up with this entry's icon.
        GlideApp.with(context)
                .load(item.getNav_icon())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(nav_icon_iv);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeNavBean item) {
        return R.layout.item_nav_lay;
    }
}
