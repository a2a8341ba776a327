package cn.com.garrivo.success.ui.BBS;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Forum jobs, from the Home nav's forum entry (ui.BBS.BbsMainActivity). */
public class BbsJobsTest extends AppTestBase {

    static Intent next(Activity a, Class<?> expected) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** A user's tap: the main looper runs first (ButterKnife drops a click until its last one is done). */
    static void click(View v) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Forum home -> board -> pinned post; like it, reply, and the reply is listed. */
    @Test
    public void boardPostLikeAndReply() throws Exception {
        logIn("13800000001");
        BbsMainActivity home = Robolectric.buildActivity(BbsMainActivity.class, new Intent()).setup().get();
        home.mViewpager.setCurrentItem(1);
        assertTrue(idleUntil(() -> findText(home, "管综交流") != null));
        ((View) findText(home, "管综交流").getParent()).findViewById(R.id.bbs_group_info_lay).performClick();

        BbsListActivity board = Robolectric.buildActivity(BbsListActivity.class, next(home, BbsListActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(board, "条件充分性判断怎么做？") != null));
        tap(findText(board, "管综数学备考经验"));

        BbsInfoActivity post = Robolectric.buildActivity(BbsInfoActivity.class, next(board, BbsInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(post, "管综交流") != null));
        assertNotNull(findText(post, "管综数学备考经验"));
        click(post.findViewById(R.id.header_bbs_info_like_lay));
        assertEquals("1", ((android.widget.TextView) post.findViewById(R.id.header_bbs_info_bottom_like_num)).getText().toString());

        click(post.findViewById(R.id.bbs_info_send_reply));
        Intent write = next(post, SendReplyActivity.class);
        SendReplyActivity reply = Robolectric.buildActivity(SendReplyActivity.class, write).setup().get();
        reply.mReplyBbsRicheditor.getEdit().setText("先把基础题做熟");
        click(reply.findViewById(R.id.reply_bbs_send));
        assertTrue(idleUntil(reply::isFinishing));
        shadowOf(post).receiveResult(write, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        assertTrue(idleUntil(() -> findText(post, "先把基础题做熟") != null));

        // Read again: the like and the reply are stored.
        BbsInfoActivity again = Robolectric.buildActivity(BbsInfoActivity.class, post.getIntent()).setup().get();
        assertTrue(idleUntil(() -> findText(again, "先把基础题做熟") != null));
        assertEquals("1", ((android.widget.TextView) again.findViewById(R.id.header_bbs_info_bottom_like_num)).getText().toString());
    }
}
