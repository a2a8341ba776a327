/*
 * Drives the forum screens under Robolectric as a user would. Each test logs in, builds each
 * activity from the intent the previous screen started, waits for text to appear, taps, and hands
 * child results back with receiveResult. The static helpers chain together: openBoard opens the
 * forum home, finds a board by name and returns the BbsListActivity intent its tap starts, and
 * seek scrolls the visible lists item by item so rows out of view get bound before findText looks
 * again. Assertions check both the screen and rows stored by the test server, and BbsMoreJobsTest
 * imports these helpers.
 */
package cn.com.garrivo.success.ui.BBS;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Forum jobs, from the Home nav's forum entry (ui.BBS.BbsMainActivity). */
public class BbsJobsTest extends AppTestBase {

    /**
     * Each call consumes one recorded start, so calls must follow the order in which the screen
     * started activities; the component check fails the test when a different screen was opened.
     */
    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A user's tap on a view shown with a height: the main looper runs first (ButterKnife drops a click until its last one is done). */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A view that is hidden or not laid out yet (height 0) fails the test here instead of
        // taking a click no user could make.
        assertTrue("not shown with a height", v.isShown() && v.getHeight() > 0);
        v.performClick();
    }

    /** findText, scrolling the screen's lists (not nested ones) until the text is laid out. */
    static View seek(Activity a, String text) {
        // Tries first without scrolling; if found, the loop conditions below stop at once because
        // they test v == null.
        View v = findText(a, text);
        // Lists are collected once, before any scrolling, so a list that appears only after
        // scrolling is not searched.
        for (RecyclerView rv : lists(a.getWindow().getDecorView(), new ArrayList<>()))
            for (int i = 0; v == null && i < rv.getAdapter().getItemCount(); i++) {
                // Scrolling to each position in turn binds rows that were out of view; the 20 ms
                // idle lets that layout pass run. For text in item 7 of a 10-item list, positions
                // 0 to 7 are visited, then v is set and both loops stop.
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                v = findText(a, text);
            }
        // Null when no collected list yields the text.
        return v;
    }

    /**
     * Depth-first walk that stops at a RecyclerView, so lists inside it are not collected; the
     * adapter check matters because seek calls getAdapter().getItemCount() on each list it gets.
     */
    static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            if (v.isShown() && ((RecyclerView) v).getAdapter() != null) out.add((RecyclerView) v);
        } else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** The forum home's "进圈" tab, a tap on the board: the intent it starts. */
    static Intent openBoard(String name) throws Exception {
        // setup() runs the activity through create, start and resume with an empty intent.
        BbsMainActivity home = Robolectric.buildActivity(BbsMainActivity.class, new Intent()).setup().get();
        // Page index 1 is the second page of the home pager.
        home.mViewpager.setCurrentItem(1);
        assertTrue(idleUntil(() -> seek(home, name) != null));
        ((View) seek(home, name).getParent()).findViewById(R.id.bbs_group_info_lay).performClick();
        // Only the intent is returned, so callers choose when, and how often, to build the board
        // screen from it.
        return next(home, BbsListActivity.class);
    }

    /** Forum home -> board -> pinned post; like it, reply, and the reply is listed. */
    @Test
    public void boardPostLikeAndReply() throws Exception {
        // Each test logs in with its own account, so likes and follows start from nothing.
        logIn("13800000001");
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, openBoard("管综交流")).setup().get();
        // A question title on the board's list shows its rows have loaded before the post is
        // looked for.
        assertTrue(idleUntil(() -> seek(board, "条件充分性判断怎么做？") != null));
        tap(seek(board, "管综数学备考经验"));

        BbsInfoActivity post = Robolectric.buildActivity(BbsInfoActivity.class, next(board, BbsInfoActivity.class)).setup().get();
        // The board name on the post page shows the post's header has loaded.
        assertTrue(idleUntil(() -> seek(post, "管综交流") != null));
        assertNotNull(seek(post, "管综数学备考经验"));
        click(post.findViewById(R.id.header_bbs_info_like_lay));
        // The fresh account's single like makes the count read 1.
        assertEquals("1", ((android.widget.TextView) post.findViewById(R.id.header_bbs_info_bottom_like_num)).getText().toString());

        click(post.findViewById(R.id.bbs_info_send_reply));
        Intent write = next(post, SendReplyActivity.class);
        SendReplyActivity reply = Robolectric.buildActivity(SendReplyActivity.class, write).setup().get();
        reply.mReplyBbsRicheditor.getEdit().setText("先把基础题做熟");
        click(reply.findViewById(R.id.reply_bbs_send));
        // A successful send finishes the reply screen.
        assertTrue(idleUntil(reply::isFinishing));
        // The reply screen's result is delivered to the post by hand, because each activity here
        // was built on its own.
        shadowOf(post).receiveResult(write, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        assertTrue(idleUntil(() -> seek(post, "先把基础题做熟") != null));

        // Read again: the like and the reply are stored.
        BbsInfoActivity again = Robolectric.buildActivity(BbsInfoActivity.class, post.getIntent()).setup().get();
        // A new instance built from the same intent loads again, so the reply and like count it
        // shows come from stored data, not from the first instance's views.
        assertTrue(idleUntil(() -> seek(again, "先把基础题做熟") != null));
        assertEquals("1", ((android.widget.TextView) again.findViewById(R.id.header_bbs_info_bottom_like_num)).getText().toString());
    }

    /** A post with no replies: "暂无回复" opens the reply box; the reply sent from it is listed. */
    @Test
    public void firstReplyToAPostWithoutReplies() throws Exception {
        // A separate account from the other tests.
        logIn("13800000005");
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, openBoard("英语角")).setup().get();
        assertTrue(idleUntil(() -> seek(board, "英语二阅读提分方法") != null));
        tap(seek(board, "英语二阅读提分方法"));
        BbsInfoActivity post = Robolectric.buildActivity(BbsInfoActivity.class, next(board, BbsInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> seek(post, "暂无回复") != null));
        // Tapping the empty-replies text opens a dialog rather than a new screen.
        click(seek(post, "暂无回复"));
        // The dialog is reached through the latest one the shadow recorded.
        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) box.findViewById(R.id.pop_reply_edit)).setText("精读加泛读");
        click(box.findViewById(R.id.pop_reply_send_btn));
        assertTrue(idleUntil(() -> seek(post, "精读加泛读") != null));
    }

    /** On a board's "全部" tab, publish offers each category (none has a thumbnail) and opens the picked one. */
    @Test
    public void publishFromAllTabOffersEveryCategory() throws Exception {
        logIn("13800000006");
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, openBoard("管综交流")).setup().get();
        assertTrue(idleUntil(() -> seek(board, "管综数学备考经验") != null));
        // From the board's default tab, publish opens a category dialog.
        click(board.findViewById(R.id.publish_bbs_btn));
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both categories must be present in the dialog before one is picked.
        assertTrue(idleUntil(() -> findText(menu, "数学") != null && findText(menu, "问答") != null));
        click(findText(menu, "问答"));
        // The picked category travels to the publish screen as a serialized extra.
        assertEquals("问答", ((cn.com.garrivo.success.bean.bbs.BbsCateListBean) next(board, PublishBbsActivity.class).getSerializableExtra("bbsCateListBean")).getName());
    }

    /** From the forum home: the publish page, with the board 管综交流 and its category 数学 picked as a user does. */
    private static PublishBbsActivity publishIntoMathsOfGuanzong() throws Exception {
        // Starts from the forum home's own publish button.
        BbsMainActivity home = Robolectric.buildActivity(BbsMainActivity.class, new Intent()).setup().get();
        click(home.findViewById(R.id.publish_bbs_btn));
        PublishBbsActivity pub = Robolectric.buildActivity(PublishBbsActivity.class, next(home, PublishBbsActivity.class)).setup().get();
        click(pub.findViewById(R.id.select_publish_group));
        Intent pick = next(pub, SelectSendGroupActivity.class);
        // The board picker is fed the intent pub started, so its result can be returned to pub.
        SelectSendGroupActivity groups = Robolectric.buildActivity(SelectSendGroupActivity.class, pick).setup().get();
        assertTrue(idleUntil(() -> seek(groups, "管综交流") != null));
        ((View) seek(groups, "管综交流").getParent()).findViewById(R.id.bbs_group_info_lay).performClick();
        Intent cateIntent = next(groups, SelectBbsCateActivity.class);
        SelectBbsCateActivity cate = Robolectric.buildActivity(SelectBbsCateActivity.class, cateIntent).setup().get();
        tap(seek(cate, "数学"));
        // Order matters: groups first receives the category result, and only then is its own
        // result intent read and handed to pub.
        shadowOf(groups).receiveResult(cateIntent, Activity.RESULT_OK, shadowOf(cate).getResultIntent());
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, shadowOf(groups).getResultIntent());
        return pub;
    }

    /** Publish from the forum home: pick board and category, write, send; the post is on the board. */
    @Test
    public void publishPostIntoPickedBoard() throws Exception {
        logIn("13800000002");
        PublishBbsActivity pub = publishIntoMathsOfGuanzong();
        // Board and category are shown together as one label.
        assertNotNull(seek(pub, "管综交流-数学"));

        pub.mPublishBbsRicheditor.getTitleEdit().setText("数学选择题技巧");
        pub.mPublishBbsRicheditor.getEdit().setText("排除法和代入法最常用");
        // The title and body were set straight on the editor's fields before sending.
        click(pub.mSendBtn);
        assertTrue(idleUntil(pub::isFinishing));
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        // After publishing, the publish screen opens the board the post went into.
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, next(pub, BbsListActivity.class)).setup().get();
        assertTrue(idleUntil(() -> seek(board, "数学选择题技巧") != null));
    }

    /** Follow a board, see it followed when reopened and under "我的圈子", then unfollow. */
    @Test
    public void followAndUnfollowBoard() throws Exception {
        logIn("13800000003");
        // The intent is kept so the same board can be opened twice.
        Intent open = openBoard("英语角");
        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, open).setup().get();
        // The button's unfollowed label shows the follow state has loaded.
        assertTrue(idleUntil(() -> seek(board, "关注") != null));
        click(board.mAttentionBtn);
        assertTrue(idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));

        // A second instance reads the follow state back from the server.
        BbsListActivity again = Robolectric.buildActivity(BbsListActivity.class, open).setup().get();
        assertTrue(idleUntil(() -> seek(again, "已关注") != null));
        // openBoard asserts that a board named 我的圈子 is listed and opens it; the intent it returns
        // is not used.
        openBoard("我的圈子");
        // Unfollows from the second instance, whose button shows the followed state.
        click(again.mAttentionBtn);
        assertTrue(idleUntil(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast())));
        // After unfollowing, the button goes back to its unfollowed label.
        assertEquals("关注", again.mAttentionBtn.getText().toString());
    }

    /** The Q&A hub: a tab per question board, its questions; a question opens with its title. */
    @Test
    public void qaHubOpensQuestion() throws Exception {
        QuestionListActivity hub = Robolectric.buildActivity(QuestionListActivity.class, new Intent()).setup().get();
        assertTrue(idleUntil(() -> seek(hub, "条件充分性判断怎么做？") != null));
        // The board name shows as a tab on the hub.
        assertNotNull(seek(hub, "管综交流"));
        tap(seek(hub, "条件充分性判断怎么做？"));
        QuestionDetailActivity q = Robolectric.buildActivity(QuestionDetailActivity.class, next(hub, QuestionDetailActivity.class)).setup().get();
        assertTrue(idleUntil(() -> seek(q, "条件充分性判断怎么做？") != null));
        click(q.findViewById(R.id.home_bbs_toolbar_share));
        // The toolbar share tap must open a ShareBbsPopWindows and show it.
        assertTrue(shadowOf(q.getApplication()).getLatestPopupWindow() instanceof cn.com.garrivo.success.view.PopWindows.ShareBbsPopWindows);
        assertTrue(shadowOf(q.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** Two pictures the gallery hands back, saved as PNG files. */
    static ArrayList<String> twoPictures() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Two colours give two files, since each colour's int is part of its file name.
        for (int c : new int[]{android.graphics.Color.RED, android.graphics.Color.BLUE}) {
            // 200 by 120 pixels, the shape the block test below checks.
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(200, 120, android.graphics.Bitmap.Config.ARGB_8888);
            b.eraseColor(c);
            java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "pick" + c + ".png");
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
            paths.add(f.getPath());
        }
        return paths;
    }

    /** The editor's picture blocks (an image with its close button) under v. */
    static List<View> pictureBlocks(View v, List<View> out) {
        // A block is a RelativeLayout whose first child carries a String tag; the walk does not go
        // inside a block.
        if (v instanceof android.widget.RelativeLayout && ((ViewGroup) v).getChildAt(0).getTag() instanceof String) out.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pictureBlocks(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Publish a post with two pictures from the gallery: both stand in the editor, are uploaded and stored with the post. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void publishPostWithTwoPictures() throws Exception {
        // A separate account from the other publish test.
        logIn("13800000004");
        PublishBbsActivity pub = publishIntoMathsOfGuanzong();

        // Granting these first lets the picture button go straight to the gallery.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        View picBtn = pub.findViewById(R.id.publish_bbs_pic_btn);
        assertTrue(picBtn.isShown() && picBtn.getHeight() > 0);
        click(picBtn);
        // The picture button starts a content-picking intent.
        Intent gallery = shadowOf(pub).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The result carries the two file paths under the Matisse selection-path key.
        shadowOf(pub).receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, twoPictures()));
        // One second of idle time lets both pictures be decoded and put into the editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pub.mPublishBbsRicheditor.getImageCount());
        List<View> blocks = pictureBlocks(pub.mPublishBbsRicheditor, new ArrayList<>());
        assertEquals(2, blocks.size());
        // 120 / 200 = 0.6, so a block 300 wide must be 179 to 181 high: ceil(300 * 0.6) = 180,
        // within 1.
        for (View block : blocks) // each is shown in the picture's 200:120 shape
            assertTrue(block.getWidth() + "x" + block.getHeight(), block.getHeight() > 0 && Math.abs(Math.ceil(block.getWidth() * 0.6) - block.getHeight()) <= 1);

        pub.mPublishBbsRicheditor.getTitleEdit().setText("错题本的两种做法");
        click(pub.mSendBtn);
        assertTrue(idleUntil(pub::isFinishing));
        assertEquals("发帖成功", ShadowToast.getTextOfLatestToast());
        // The last post row on the server is the one just published.
        com.google.gson.JsonObject post = server.rows("post").get(server.rows("post").size() - 1).getAsJsonObject();
        assertEquals("错题本的两种做法", post.get("title").getAsString());
        assertEquals(2, post.getAsJsonArray("image").size());
        // The show helper from the base class is given the finished screen.
        show("publish-pictures", pub.getWindow().getDecorView());
    }
}
