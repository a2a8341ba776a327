/*
 * Checks what happens when a live class ends. Joins course 1, opens the main screen, and checks
 * that the row titled "备考规划直播" reads "已预约" on both the "学习" and "首页" tabs. It then opens live 112,
 * whose dialog already says "直播已结束". A custom IM message of type 807 for group_112 is handed to
 * every receive listener of the message manager. The dialog text then changes, and both tabs' rows
 * switch to "直播结束" without reopening the main screen. The tall screen qualifier gives the lists
 * room to bind the row.
 */
package cn.com.garrivo.success.module.Course;

import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import android.view.View;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import cn.com.garrivo.success.module.Course.Activty.CourseLiveActivity;
import cn.com.garrivo.success.module.Main.MainActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;

/** A live that has ended: its page says so, and the end announced in the live's chat reaches the live lists of the Home and Study tabs. */
@Config(qualifiers = "w360dp-h1600dp")
public class CourseLiveFinishTest extends cn.com.garrivo.success.AppTestBase {

    static String dialogText() {
        // Reads the newest dialog's visible text through the shared texts helper.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Waits until the list row that shows the live's title also shows the status. */
    static void awaitRow(MainActivity main, String status) throws InterruptedException {
        assertTrue(texts(main), idleUntil(() -> {
            // Walks up from the title label to the direct child of a RecyclerView, which is the
            // whole row. The status is then looked for only in that row, not anywhere on screen;
            // the result is null while the title is not yet inside a list.
            View v = cn.com.garrivo.success.AppTestBase.findText(main, "备考规划直播");
            while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            return v != null && texts(v).contains(status);
        }));
    }

    @Test
    public void endedLiveSaysSoAndTheEndReachesHomeAndStudy() throws Exception {
        post("course/join", "token=" + logIn("13900000601").getUser_token() + "&course_id=1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        click(main, "学习");
        awaitRow(main, "已预约");
        click(main, "首页");
        awaitRow(main, "已预约");

        CourseLiveActivity live = open(CourseLiveActivity.class, h -> CourseLiveActivity.show(h, "112", "1", "11", "group_112", "live_112"));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogText().contains("直播已结束")));
        // The teacher ends the live: the IM service delivers the custom message 807 to the room.
        V2TIMMessage end = V2TIMManager.getMessageManager().createCustomMessage("{\"type\":807}".getBytes(), "", null);
        // The message is created without a group, so groupID is set by reflection to match the
        // chat room id passed to show above.
        Field g = V2TIMMessage.class.getDeclaredField("groupID");
        g.setAccessible(true);
        g.set(end, "group_112");
        // Reads the message manager's private listener list so the message can be delivered as if
        // it had been received.
        Field l = V2TIMManager.getMessageManager().getClass().getDeclaredField("listeners");
        l.setAccessible(true);
        for (V2TIMAdvancedMsgListener each : (List<V2TIMAdvancedMsgListener>) l.get(V2TIMManager.getMessageManager())) each.onRecvNewMessage(end);
        assertTrue(idleUntil(() -> dialogText().contains("本次直播已结束")));
        awaitRow(main, "直播结束");
        click(main, "学习");
        awaitRow(main, "直播结束");
    }
}
