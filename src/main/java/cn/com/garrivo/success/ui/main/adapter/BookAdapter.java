/*
 * Renders one book row: cover image, title, price, and buyer count with the 人付款 suffix. It also
 * sets the item_book_express view, which is shown only when the shipping fee is zero.
 */
package cn.com.garrivo.success.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.bean.Book.BookBean;
import cn.com.garrivo.success.uitils.ImageLoader;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class BookAdapter extends SuperBaseAdapter<BookBean> {
    private Context mContext;
    private List<BookBean> lists;
    public BookAdapter(Context context,List<BookBean> list) {
        super(context, list);
        this.mContext = context;
        this.lists = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookBean item, int position) {
        ImageView bookIg = holder.getView(R.id.item_book_ig);
        ImageLoader.getSingleton().displayImage(item.src, mContext, bookIg);
        holder.setText(R.id.item_book_title,item.title)
                .setText(R.id.item_book_price,item.price)
                .setText(R.id.item_book_people,item.people +"人付款");
        TextView freetv = holder.getView(R.id.item_book_express);
        // The fee is compared as text, so only exactly 0.00 shows the view, while 0 or 0.0 hide
        // it. express_fee must not be null, since equals is called on it. Both branches set
        // visibility, so a recycled row does not keep an old state.
        if(item.express_fee.equals("0.00")){
            freetv.setVisibility(View.VISIBLE);
        }else {
            freetv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, BookBean item) {
        return R.layout.item_book_list;
    }
}
