package cn.com.garrivo.success.ui.Living;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class LiveRoomJobsTest extends AppTestBase {

    /** A user enters the live lesson 415 (as the home page opens it) and sends a chat line: it shows in the room's list. */
    @Test
    public void sentChatMessageShowsInRoom() throws Exception {
        logIn("13800000415");
        LiveDetailActivity detail = Robolectric.buildActivity(LiveDetailActivity.class, new Intent().putExtra("id", "415")).setup().get();
        assertTrue(detail.findViewById(R.id.live_info_join_tv).isShown() && detail.findViewById(R.id.live_info_join_tv).getHeight() > 0);
        CourseLivingActivity a = Robolectric.buildActivity(CourseLivingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class).putExtra("id", "415").putExtra("suitid", "4")).setup().get();
        assertTrue(idleUntil(() -> findText(a, "聊天室加入成功") != null));
        // Entering the room is kept as a play record of the lesson.
        assertTrue(server.rows("index/Live/lookRecord").toString().contains("\"live_class_id\":\"415\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.findViewById(R.id.living_chat_send_msg).isShown() && a.findViewById(R.id.living_chat_send_msg).getHeight() > 0);
        a.findViewById(R.id.living_chat_send_msg).performClick();
        ((EditText) a.findViewById(R.id.living_chat_input_edit)).setText("老师好");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.findViewById(R.id.living_chat_input_send).isShown() && a.findViewById(R.id.living_chat_input_send).getHeight() > 0);
        a.findViewById(R.id.living_chat_input_send).performClick();
        assertTrue(idleUntil(() -> findText(a.findViewById(R.id.im_msg_listview), "老师好") != null));
    }
}
