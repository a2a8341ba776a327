/*
 * Opens the book list as a logged-in user and waits for the server's titles and a price to reach
 * the grid. It then triggers a refresh and checks that the item count is unchanged, which shows
 * the reload replaced the rows instead of appending to them.
 */
package cn.com.garrivo.success.module.Book;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Book.Activty.BookListActivity;
import cn.com.garrivo.success.module.User.LoggedInTestBase;

import static org.junit.Assert.*;

/** The book list: the server's books in a grid, with their prices; a pull reloads them. */
public class BookListActivityTest extends LoggedInTestBase {

    @Test
    public void booksAreListedWithTheirPrices() throws Exception {
        BookListActivity books = open(BookListActivity.class, new Intent());
        RecyclerView grid = books.findViewById(R.id.book_list_recyclerview);
        assertTrue(idleUntil(() -> rows(grid).contains("管理类联考综合能力教材") && rows(grid).contains("英语二真题解析")));
        assertTrue(rows(grid).contains("78.00"));
        // pulling the list reloads it in place: each book once
        int shown = grid.getAdapter().getItemCount();
        SmartRefreshLayout pull = books.findViewById(R.id.refreshLayout);
        assertTrue(pull.isShown() && pull.getHeight() > 0);
        // A delay of 0 and a 1 ms animation start the refresh at once; the final false makes it
        // load, not only animate.
        pull.autoRefresh(0, 1, 1f, false);
        long end = System.currentTimeMillis() + 1000;
        // Serves as a plain 1 s wait that keeps the main looper running, so its result is ignored.
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(shown, grid.getAdapter().getItemCount());
        assertTrue(rows(grid).contains("英语二真题解析"));
    }
}
