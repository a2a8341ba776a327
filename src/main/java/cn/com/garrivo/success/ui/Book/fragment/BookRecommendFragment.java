/*
 * Shows the recommended books of a BookInfo, received in the fragment arguments under "data", as a
 * vertical list, and opens BookInfoActivity with a book id when an item is tapped. The list is
 * filled once while the view is created, and the adapter and the click handler both read the same
 * bookAbouts list.
 */
package cn.com.garrivo.success.ui.Book.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.Book.BookAbout;
import cn.com.garrivo.success.bean.Book.BookInfo;
import cn.com.garrivo.success.ui.Book.BookAboutAdapter;
import cn.com.garrivo.success.ui.Book.BookInfoActivity;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookRecommendFragment extends BaseFragment {
    private BookAboutAdapter bookAboutAdapter;
    /**
     * Read by both the adapter and the click handler, so they stay in step.
     */
    private List<BookAbout> bookAbouts;
    private RecyclerView mAboutRecyclerview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_book_recommend, container, false);
        // Rebuilt each time the view is created, so an earlier fill is not carried over.
        bookAbouts = new ArrayList<>();
        BookInfo book = (BookInfo) getArguments().getSerializable("data");
        // With no book under "data", the list stays empty and no rows are shown.
        if (book != null) {
            bookAbouts.addAll(book.getRecommend());
        }
        mAboutRecyclerview = inflate.findViewById(R.id.book_info_about_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        bookAboutAdapter = new BookAboutAdapter(getActivity(),bookAbouts);
        mAboutRecyclerview.setAdapter(bookAboutAdapter);
        mAboutRecyclerview.setLayoutManager(linearLayoutManager);
        bookAboutAdapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id goes out as a String extra under "bookid", made by joining the bid value
                // to an empty string.
                startActivity(new Intent(getActivity(), BookInfoActivity.class).putExtra("bookid",""+bookAbouts.get(position+1).getBid()));
            }
        });
        return inflate;
    }
}
