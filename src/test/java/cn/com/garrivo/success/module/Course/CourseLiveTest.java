/*
 * Tests a live class reached from the course player. Both tests join course 4 and open its player,
 * tap the lesson "词汇直播课" and the live thumbnail, then build CourseLiveActivity from the intent the
 * player starts. They wait for "直播热度:" before acting. The first test sends a chat line, checks
 * that it shows, then leaves through the back key and the confirm dialog. `moderate` hands a
 * custom IM message naming a user to every receive listener of the message manager. The second
 * test uses it to mute, then unmute, the logged-in user and checks both the toasts and how the
 * chat bar reacts.
 */
package cn.com.garrivo.success.module.Course;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Activty.CourseLiveActivity;
import cn.com.garrivo.success.module.Course.Activty.CoursePlayerActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;

/** A live class reached from the course player: the stream, chat on the IM stand-in, and leaving. */
public class CourseLiveTest extends cn.com.garrivo.success.AppTestBase {

    @Test
    public void liveClassChatsAndLeaves() throws Exception {
        post("course/join", "token=" + logIn("13900000401").getUser_token() + "&course_id=4");
        CoursePlayerActivity player = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "4"));
        await(player, "词汇直播课");
        click(player, "词汇直播课");
        player.findViewById(R.id.viewstub_course_thumb_living).performClick();
        Intent i = next(player);
        assertEquals(CourseLiveActivity.class.getName(), i.getComponent().getClassName());
        // The player passes the live's chat room id in the intent, here group_415.
        assertEquals("group_415", i.getStringExtra("chatRoomId"));
        CourseLiveActivity live = Robolectric.buildActivity(CourseLiveActivity.class, i).setup().get();
        texts(live); // the first frame lays the pager out before the live's answer arrives
        await(live, "直播热度:");
        // The bottom bar opens the input, and the typed text is sent with the send button; the
        // line must then appear on screen.
        live.findViewById(R.id.living_chat_bottom_lay).performClick();
        ((EditText) live.findViewById(R.id.live_chat_input)).setText("老师好");
        live.findViewById(R.id.live_bottom_send_mag).performClick();
        await(live, "老师好");

        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back asks for confirmation first, and message_tip_no is the dialog button that lets the
        // page finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_no).performClick();
        assertTrue(idleUntil(live::isFinishing));
    }

    /** The IM service delivers a teacher's custom message (801 mute, 802 unmute) to the room. */
    @SuppressWarnings("unchecked")
    static void moderate(int type, int uid) throws Exception {
        com.tencent.imsdk.v2.V2TIMMessage m = com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                .createCustomMessage(("{\"type\":" + type + ",\"user_id\":" + uid + "}").getBytes(), "", null);
        java.lang.reflect.Field g = m.getClass().getDeclaredField("groupID");
        g.setAccessible(true);
        // Fixed to group_415, the room of course 4's live that both tests open.
        g.set(m, "group_415");
        java.lang.reflect.Field l = com.tencent.imsdk.v2.V2TIMManager.getMessageManager().getClass().getDeclaredField("listeners");
        l.setAccessible(true);
        // Every registered listener gets the message, including the live page's listener.
        for (com.tencent.imsdk.v2.V2TIMAdvancedMsgListener each : (java.util.List<com.tencent.imsdk.v2.V2TIMAdvancedMsgListener>) l.get(com.tencent.imsdk.v2.V2TIMManager.getMessageManager()))
            each.onRecvNewMessage(m);
    }

    /** A mute aimed at the user closes the chat input to them; the unmute opens it again. */
    @Test
    public void muteThenUnmuteInTheLiveRoom() throws Exception {
        org.melrodor.mvp.Account.Account me = logIn("13900000402");
        post("course/join", "token=" + me.getUser_token() + "&course_id=4");
        CoursePlayerActivity player = open(CoursePlayerActivity.class, h -> CoursePlayerActivity.show(h, "4"));
        await(player, "词汇直播课");
        click(player, "词汇直播课");
        player.findViewById(R.id.viewstub_course_thumb_living).performClick();
        CourseLiveActivity live = Robolectric.buildActivity(CourseLiveActivity.class, next(player)).setup().get();
        texts(live);
        await(live, "直播热度:");
        android.view.View chat = live.findViewById(R.id.living_chat_bottom_lay);

        moderate(801, me.getUid());
        assertTrue(idleUntil(() -> "您已被禁言".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        // After the mute the chat bar is still on screen and laid out; only its tap behaves
        // differently.
        assertTrue(chat.isShown() && chat.getHeight() > 0);
        chat.performClick();
        // Tapping the bar while muted shows the "您已被禁言！" toast instead of opening the input.
        assertEquals("您已被禁言！", ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.toast_content_tv)).getText().toString());
        assertTrue(chat.isShown()); // the input stays closed

        moderate(802, me.getUid());
        assertTrue(idleUntil(() -> "您的禁言已取消".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        chat.performClick();
        // Once unmuted, the tap hides the bar (GONE) and the input opens in its place, and the
        // page stays open.
        assertEquals(android.view.View.GONE, chat.getVisibility()); // the input opens in its place
        assertFalse(live.isFinishing());
    }
}
