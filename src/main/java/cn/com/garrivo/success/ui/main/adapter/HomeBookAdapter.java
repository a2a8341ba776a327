/*
 * Lists books from HomeBookBean items. Each row loads the book's small cover image through the
 * shared ImageLoader singleton and shows the book name and new price. The base adapter picks the
 * item_home_book layout and calls convert for each row with that row's bean.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.home.HomeBookBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class HomeBookAdapter extends SuperBaseAdapter<HomeBookBean> {
    private Context context;
    public HomeBookAdapter(Context context, List<HomeBookBean> lists) {
        super(context, lists);
        // The context is kept for convert, which passes it to ImageLoader along with each cover.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBookBean bean, int position) {
        ImageView ig = (ImageView) holder.getView(R.id.item_home_book_ig);
        ImageLoader.getSingleton().displayImage(bean.getBook_min_src(), context, ig);
        holder.setText(R.id.item_home_book_title, bean.getBook_name())
                .setText(R.id.item_home_course_price, bean.getBook_newsprice());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, HomeBookBean bean) {
        return R.layout.item_home_book;
    }
}
