/*
 * Binds a list of course images into a recycler list, one item layout per entry. Each entry's URL
 * is loaded through Glide at a fixed width of 750 pixels and a height read from the item, with
 * full disk caching and no transition animation.
 */
package cn.com.garrivo.success.module.Course.Adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.widget.ResizableImageView;
import cn.com.garrivo.success.module.Course.Model.CourseInfoImg;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import org.melrodor.mvp.GlideApp;

public class CourseImgsAdapter extends SuperBaseAdapter<CourseInfoImg> {

    private Context context;

    public CourseImgsAdapter(Context context, List<CourseInfoImg> imgList) {
        super(context, imgList);
        this.context=context;
    }

    @Override
    protected int getItemViewLayoutId(int position, CourseInfoImg item) {
        return R.layout.item_course_info_img;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoImg item, int position) {
        ResizableImageView imageView = holder.getView(R.id.course_recommend_ig);
        if (item!=null){
            // The item's height arrives as a string and must be a decimal integer, or
            // Integer.parseInt throws NumberFormatException. dontAnimate stops a recycled image
            // view from running a transition when it gets a new image.
            GlideApp.with(context)
                    .load(item.getUrl())
                    .override(750,Integer.parseInt(item.getHeight()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(imageView);
        }



    }
}
