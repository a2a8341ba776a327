/*
 * Builds navigation entries, each an icon with a title and an optional badge image. Both images go
 * through Glide using the application instance rather than the adapter's context. Both use full
 * disk caching, no fade animation, and the same placeholder while loading or on error.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.melrodor.mvp.GlideApp;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.bean.home.HomeNavBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeNavAdapter extends SuperBaseAdapter<HomeNavBean> {

    private Context context;

    public HomeNavAdapter(Context context, List<HomeNavBean> listData) {
        super(context, listData);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeNavBean item) {
        return R.layout.item_nav_lay;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeNavBean item, int position) {
        TextView mNavTitleTv = holder.getView(R.id.item_nav_title);
        ImageView mNavIconIv = holder.getView(R.id.item_nav_icon);
        ImageView ac_nav_hot = holder.getView(R.id.item_nav_hot);
        mNavTitleTv.setText(item.getNav_name());
        // Loading with BaseAPP's instance ties the request to the application rather than to an
        // activity, so Glide does not stop it when a screen stops.
        GlideApp.with(BaseAPP.getInstance()).load(item.getNav_icon()).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.mipmap.bg_morentu_fang).error(R.mipmap.bg_morentu_fang).into(mNavIconIv);
        // The badge is shown and loaded only when is_mark is exactly 1. Otherwise it is set to
        // GONE, which also hides a badge shown by the row that used this view before.
        if(item.getIs_mark()==1){
            ac_nav_hot.setVisibility(View.VISIBLE);
            GlideApp.with(BaseAPP.getInstance()).load(item.getMark_url()).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .placeholder(R.mipmap.bg_morentu_fang).error(R.mipmap.bg_morentu_fang).into(ac_nav_hot);
        }else {
            ac_nav_hot.setVisibility(View.GONE);
        }

    }


}
