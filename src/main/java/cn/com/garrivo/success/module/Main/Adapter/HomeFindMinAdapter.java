/*
 * Binds applet beans to item_home_find_min rows, showing the name and description and loading the
 * logo URL into a circular image view through the app's generated Glide API.
 */
package cn.com.garrivo.success.module.Main.Adapter;

import android.content.Context;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.CircleImageView;
import cn.com.garrivo.success.module.Main.Model.HomeFindAppletMinBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.GlideApp;

public class HomeFindMinAdapter extends SuperBaseAdapter<HomeFindAppletMinBean> {

    private Context context;

    public HomeFindMinAdapter(Context context, List<HomeFindAppletMinBean> data) {
        super(context,data);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeFindAppletMinBean item, int position) {

        TextView home_find_min_title = (TextView)holder.getView(R.id.home_find_min_title);
        CircleImageView find_min_icon = (CircleImageView)holder.getView(R.id.home_find_min_icon);

        home_find_min_title.setText(item.getApplet_name());
        holder.setText(R.id.home_find_min_desc,item.getApplet_desc());

        // fitCenter scales the logo to fit inside the view. DiskCacheStrategy.ALL caches both the
        // source and the resized data. dontAnimate drops the transition, so the loaded image is
        // set straight into the view.
        GlideApp.with(context)
                .load(item.getApplet_logo())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(find_min_icon);

    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeFindAppletMinBean item) {
        return R.layout.item_home_find_min;
    }
}
