/*
 * Binds each recommended-image item into the item_course_recommend layout by loading its image URL
 * into a ResizableImageView through PicassoImageLoader, using the item's height.
 */
package cn.com.garrivo.success.ui.Book;

import android.content.Context;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Book.BookImgBean;
import cn.com.garrivo.success.uitils.PicassoImageLoader;
import cn.com.garrivo.success.view.Image.ResizableImageView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 图书相关推荐
 */
public class BookRecommendAdapter extends SuperBaseAdapter<BookImgBean> {
    private Context context;
    public BookRecommendAdapter(Context context, List<BookImgBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookImgBean item, int position) {
        ResizableImageView img=holder.getView(R.id.course_recommend_ig);
        // The height arrives as a String and is parsed, e.g. "480" becomes 480; a non-integer
        // string makes Integer.parseInt throw NumberFormatException.
        PicassoImageLoader.getSingleton().displayImage(item.getImg(),context,img,Integer.parseInt(item.getHeight()));
    }

    @Override
    protected int getItemViewLayoutId(int position, BookImgBean item) {
        // Every row uses the same layout.
        return R.layout.item_course_recommend;
    }
}
