/*
 * Shows recommended course images, one ResizableImageView per RecommendImg, loaded through the
 * Picasso-based loader together with the item's height.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.course.Recommend.RecommendImg;
import cn.com.garrivo.success.uitils.PicassoImageLoader;
import cn.com.garrivo.success.view.Image.ResizableImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class RecommendAdapter extends SuperBaseAdapter<RecommendImg> {
    private Context context;
    RecommendAdapter adapter;
    public RecommendAdapter(Context context, List<RecommendImg> stringList) {
        super(context, stringList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendImg item, int position) {
        ResizableImageView ig= holder.getView(R.id.course_recommend_ig);
        // The height arrives as a String and is parsed here, so a null or non-numeric value makes
        // Integer.parseInt throw and the row fails to bind.
        PicassoImageLoader.getSingleton().displayImage(item.getImg(),context, ig,  Integer.parseInt(item.getHeight()));


    }
    @Override
    protected int getItemViewLayoutId(int position, RecommendImg item) {
        return R.layout.item_course_recommend;
    }



}
