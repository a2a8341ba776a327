/*
 * Binds each BookAbout item into the shared item_book_list row of a SuperRecyclerView list. For
 * each item it loads the small cover image, fills the title, new price and sales count, and shows
 * the express view only when the fee is zero. The adapter keeps its own Context because the image
 * loader needs one on every bind.
 */
package cn.com.garrivo.success.ui.Book;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Book.BookAbout;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BookAboutAdapter extends SuperBaseAdapter<BookAbout> {
    private Context context;

    public BookAboutAdapter(Context context, List<BookAbout> mDatas) {
        super(context, mDatas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int i, BookAbout bookAbout) {
        return R.layout.item_book_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookAbout aboutBean, int pos) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_book_ig);
        ImageLoader.getSingleton().displayImage(aboutBean.getBook_min_src(), context, imageView);
         holder.setText(R.id.item_book_title,aboutBean.getBook_name())
                .setText(R.id.item_book_price,aboutBean.getBook_newsprice())
                .setText(R.id.item_book_people,aboutBean.getBook_sales()+"人付款");

        TextView application = (TextView) holder.getView(R.id.item_book_express);
        // The fee is compared as text, so only the exact string "0.00" shows the view; values such
        // as "0" or "0.0" hide it.
        if(aboutBean.getExpress_fee().equals("0.00")){
            application.setVisibility(View.VISIBLE);
        }else{
            application.setVisibility(View.GONE);
        }

    }
}
