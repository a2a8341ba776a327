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
        assertEquals("group_415", i.getStringExtra("chatRoomId"));
        CourseLiveActivity live = Robolectric.buildActivity(CourseLiveActivity.class, i).setup().get();
        texts(live); // the first frame lays the pager out before the live's answer arrives
        await(live, "直播热度:");
        live.findViewById(R.id.living_chat_bottom_lay).performClick();
        ((EditText) live.findViewById(R.id.live_chat_input)).setText("老师好");
        live.findViewById(R.id.live_bottom_send_mag).performClick();
        await(live, "老师好");

        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.message_tip_no).performClick();
        assertTrue(idleUntil(live::isFinishing));
    }
}
