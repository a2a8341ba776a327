/*
 * Follows a reply to the current user's post from the message centre into the reply's thread, then
 * opens the system messages. The post and the reply are made through server posts under two
 * accounts, switching with logIn, before any screen opens; next then follows each started intent
 * to the screen it names.
 */
package cn.com.garrivo.success.ui.Message;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.ui.BBS.ReplyInfoActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Messages: replies to me (opening the reply in its thread) and system messages. */
public class MessageJobsTest extends AppTestBase {

    static Intent next(Activity a, Class<?> expected) {
        // Idling first lets a click's queued start take place; with nothing started the next line
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static String token() {
        return AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().token;
    }

    @Test
    public void replyToMyPostShownAndOpened() throws Exception {
        logIn("13800000021");
        // The token is read after each logIn, so it belongs to whoever is logged in at that
        // moment.
        String mine = token();
        post("index/post/postAdd", "token=" + mine + "&pro_id=2&cid=21&cate_type=1&title=阅读长难句怎么拆&content=求方法");
        // The topic id comes from the author's own post list, whose first entry is the post just
        // made.
        String topic = post("index/post/userPost", "token=" + mine).getAsJsonObject("data").getAsJsonArray("post_list")
                .get(0).getAsJsonObject().get("topic_id").getAsString();
        // A second account replies, then the author logs back in so the centre lists replies to
        // them.
        logIn("13800000022");
        post("index/post/replyAdd", "token=" + token() + "&topic_id=" + topic + "&content=先找主干&shortContent=先找主干");
        logIn("13800000021");

        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class, new Intent()).setup().get();
        android.view.View repliesRow = center.findViewById(R.id.message_center_reply);
        assertTrue(repliesRow.isShown() && repliesRow.getHeight() > 0);
        repliesRow.performClick();
        ReplyMyselfActivity replies = Robolectric.buildActivity(ReplyMyselfActivity.class, next(center, ReplyMyselfActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(replies, "先找主干") != null));
        // Tapping the reply opens it in its thread, recognised by the thread's title.
        tap(findText(replies, "先找主干"));
        ReplyInfoActivity reply = Robolectric.buildActivity(ReplyInfoActivity.class, next(replies, ReplyInfoActivity.class)).setup().get();
        assertTrue(idleUntil(() -> findText(reply, "阅读长难句怎么拆") != null));

        center.findViewById(R.id.message_center_sys).performClick();
        SysMessageActivity sys = Robolectric.buildActivity(SysMessageActivity.class, next(center, SysMessageActivity.class)).setup().get();
        // This user has no system messages, so the empty text shows.
        assertNotNull(findText(sys, "暂无消息"));
    }
}
