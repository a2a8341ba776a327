/*
 * Fills a book detail screen from a BookInfo passed under "data", showing its text fields and a
 * list of detail images. Tapping the quantity row opens SelectBookNumPopWindows, which reports
 * back through two callbacks. The quantity callback updates the label and tells the host through
 * BookNumListener. The submit callback checks the login and shelf state, then starts
 * BookOrderActivity with the price, fee and count. setDataReadyListener has to be called before
 * the user changes the quantity, since the listener is used without a null check.
 */
package cn.com.garrivo.success.ui.Book.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Book.BookImgBean;
import cn.com.garrivo.success.bean.Book.BookInfo;
import cn.com.garrivo.success.ui.Book.BookRecommendAdapter;
import cn.com.garrivo.success.ui.Login.LoginActivity;
import cn.com.garrivo.success.ui.Order.BookOrderActivity;
import cn.com.garrivo.success.widget.SelectBookNumPopWindows;
import cn.leo.click.SingleClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 书详情
 */
public class BookInfoFragment extends BaseFragment implements View.OnClickListener {
    private TextView mBookTitle,mExpressTv,mSalesTv,mAddressTv,mPriceTv;
    private LinearLayout mSelectLay;
    /**
     * Label of the form "title，N件", rewritten whenever booknum changes.
     */
    TextView mBookNum;
    private SelectBookNumPopWindows mPopWindow;
    private RecyclerView mRecommenfRecyclerview;
    private TextView mBookInfoAuthor,mBookInfoPress;
    /**
     * Chosen quantity; starts at 1 and is replaced by the popup's selection.
     */
    int booknum=1;
    private BookRecommendAdapter recommendAdapter;
    private List<BookImgBean> imgs;
    private String share,info;//分享文案，图书详情
    String id;//图书id
    String price;//图书价格
    int isAddress,isOut;//是否包邮，是否有售
    String title,src,express;//图书title，图片，快递费
    private String author;//图书作者
    BookNumListener mBookNumListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_info, container, false);
        // The arguments must hold a BookInfo under "data" and the book id under "id".
        BookInfo bookInfo= (BookInfo) getArguments().getSerializable("data");
        id=getArguments().getString("id");
        mBookTitle=view.findViewById(R.id.book_info_title);
        mExpressTv=view.findViewById(R.id.book_info_express_price);
        mSalesTv=view.findViewById(R.id.book_info_sales);
        mAddressTv=view.findViewById(R.id.book_info_address);
        mSelectLay=view.findViewById(R.id.select_num_lay);
        mPriceTv=view.findViewById(R.id.book_info_price);
        mBookNum=view.findViewById(R.id.book_info_num);
        mRecommenfRecyclerview=view.findViewById(R.id.book_info_recommenf_recyclerview);
        mBookInfoAuthor=view.findViewById(R.id.book_info_author);
        mBookInfoPress=view.findViewById(R.id.book_info_press);
        mBookTitle.setText(bookInfo.getBook_name());
        mPriceTv.setText("¥" + bookInfo.getBook_newsprice());
        mSalesTv.setText("月销：" + bookInfo.getBook_sales() + "笔");
        title=bookInfo.getBook_name();
        src=bookInfo.getBook_src();
        price=bookInfo.getBook_newsprice();
        author=bookInfo.getAuthors();
        express=bookInfo.getExpress_fee();
        share=bookInfo.getBook_share();
        info=bookInfo.getBook_info();
        // Passed on unchanged as the "isaddress" extra when ordering.
        isAddress=bookInfo.getIs_exp();
        imgs=new ArrayList<>();
        mSelectLay.setOnClickListener(this);
        // Detail images are copied into imgs, which the adapter then displays.
        imgs.addAll(bookInfo.getImage_info());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecommenfRecyclerview.setLayoutManager(layoutManager);
        mRecommenfRecyclerview.setNestedScrollingEnabled(false);
        recommendAdapter = new BookRecommendAdapter(getActivity(), imgs);
        mRecommenfRecyclerview.setAdapter(recommendAdapter);
        mAddressTv.setText(bookInfo.getBook_city());
        mBookInfoAuthor.setText(bookInfo.getAuthors());
        mBookInfoPress.setText(bookInfo.getBook_publish());
        // The comparison is on the exact string: "0.00" shows "快递：包邮", while "0" or "0.0" would
        // show the fee text.
        if ("0.00".equals(express)){
            mExpressTv.setText("快递：包邮");
        }else
            mExpressTv.setText("快递：" + bookInfo.getExpress_fee());
        // For example, title "X" with booknum 1 gives "X，1件".
        mBookNum.setText(title+"，"+booknum+"件");
        // 0 lets an order proceed; any other value shows the off-shelf toast.
        isOut=bookInfo.getBook_isshelf();
        return view;
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // Only the quantity row is registered with this listener.
        if (view.getId() == R.id.select_num_lay) {
            // A new popup is built on every tap, with the cover, title and author for display.
            mPopWindow = new SelectBookNumPopWindows(getActivity(), src, title, author, new SelectBookNumPopWindows.onDisssListener() {
                @Override
                public void onDownClick(int postion) {
                    // The picked quantity updates the label and is passed to the host; a null
                    // mBookNumListener would throw here.
                    booknum=postion;
                    mBookNum.setText(title+"，"+booknum+"件");
                    mBookNumListener.onNumClick(booknum);
                }
            }, new SelectBookNumPopWindows.onsubmitListener() {
                @Override
                public void onDownClick(int c) {
                    // A user who is not logged in is sent to LoginActivity instead of ordering.
                    if (AccountManager.getInstance(getActivity()).checkLogin()){
                        if(isOut==0){
                            // express and price are parsed with Double.valueOf, which throws
                            // NumberFormatException on non-numeric text; the count is the submit
                            // callback's c, not booknum, and the price is stored under the key
                            // "pirce".
                            startActivity(new Intent(getActivity(), BookOrderActivity.class)
                                    .putExtra("express",Double.valueOf(express))
                                    .putExtra("title",title)
                                    .putExtra("src",src)
                                    .putExtra("count",c)
                                    .putExtra("id",id)
                                    .putExtra("pirce",Double.valueOf(price))
                                    .putExtra("isaddress",isAddress));
                        }else{
                            Toast.makeText(getActivity(), "该图书已下架", Toast.LENGTH_SHORT).show();
                        }
                    }else
                        LoginActivity.show(getActivity());
                }
            });
            // The popup anchors to R.id.activity_book_info in the host activity, so the host
            // layout must contain that view.
            mPopWindow.showAtLocation((View) getActivity().findViewById(R.id.activity_book_info), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Lets the host activity learn each quantity the user picks.
     */
    public interface BookNumListener{
        void onNumClick(int booknum);
    }
    public void setDataReadyListener(BookNumListener mBookNumListener){
        this.mBookNumListener=mBookNumListener;
    }
}
