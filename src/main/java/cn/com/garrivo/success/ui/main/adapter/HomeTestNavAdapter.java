/*
 * Renders navigation entries as item_test_nav_lay rows, each with the entry's name, its icon
 * loaded by Glide, and a marker image shown only when the entry is flagged. SuperBaseAdapter asks
 * for the layout id for each position, then calls convert with that row's holder and bean.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.home.HomeNavBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeTestNavAdapter extends SuperBaseAdapter<HomeNavBean> {
    private Context context;

    public HomeTestNavAdapter(Context context, List<HomeNavBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeNavBean item) {
        return R.layout.item_test_nav_lay;
    }


    @Override
    protected void convert(BaseViewHolder holder, HomeNavBean data, int position) {
        TextView item_nav_title = holder.getView(R.id.item_nav_title);
        ImageView item_nav_icon = holder.getView(R.id.item_nav_icon);
        ImageView item_nav_hot = holder.getView(R.id.item_nav_hot);
        item_nav_title.setText(data.getNav_name());
        // Glide is bound to the application instance rather than the stored context, so the
        // request follows the app's lifecycle. The same square placeholder covers both loading and
        // a failed load, and DiskCacheStrategy.ALL caches both the source data and the resized
        // result.
        GlideApp.with(BaseAPP.getInstance())
                .load(data.getNav_icon())
                .fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.bg_morentu_fang)
                .error(R.mipmap.bg_morentu_fang)
                .into(item_nav_icon);
        // Only an is_mark of exactly 1 shows the marker. Any other value sets GONE, which also
        // clears the marker from a recycled row that showed one before.
        if (data.getIs_mark() == 1) {
            item_nav_hot.setVisibility(View.VISIBLE);
            GlideApp.with(BaseAPP.getInstance())
                    .load(data.getMark_url())
                    .fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(R.mipmap.bg_morentu_fang)
                    .error(R.mipmap.bg_morentu_fang)
                    .into(item_nav_hot);
        } else {
            item_nav_hot.setVisibility(View.GONE);
        }
    }

}
