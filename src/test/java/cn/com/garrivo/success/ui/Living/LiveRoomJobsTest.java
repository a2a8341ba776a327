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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
        // Entering the room again: the IM service answers 10013 (already a member), and chat still works.
        a.finish();
        CourseLivingActivity b = Robolectric.buildActivity(CourseLivingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseLivingActivity.class).putExtra("id", "415").putExtra("suitid", "4")).setup().get();
        assertTrue(idleUntil(() -> findText(b, "聊天室加入成功") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        b.findViewById(R.id.living_chat_send_msg).performClick();
        ((EditText) b.findViewById(R.id.living_chat_input_edit)).setText("再问一题");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(b.findViewById(R.id.living_chat_input_send).isShown() && b.findViewById(R.id.living_chat_input_send).getHeight() > 0);
        b.findViewById(R.id.living_chat_input_send).performClick();
        assertTrue(idleUntil(() -> findText(b.findViewById(R.id.im_msg_listview), "再问一题") != null));
    }

    /** A live course's QQ group, as its catalogue reads it, copies into a group of its own. */
    @Test
    public void aLiveQqGroupCopiesByClone() throws Exception {
        cn.com.garrivo.success.bean.Living.LiveQQBean group = new cn.com.garrivo.success.bean.Living.LiveQQBean()
                .parse(new org.json.JSONObject("{\"qq_group\":\"123456\",\"qq_group_name\":\"管综交流群\"}"));
        Object copy = group.clone();
        assertEquals("管综交流群", ((cn.com.garrivo.success.bean.Living.LiveQQBean) copy).qq_group_name);
    }

    /** A live course opened as the web pages' bridge opens it (type 6) shows its price, data, teachers and catalogue from the server. */
    @Test
    public void liveDetailShowsTheCoursesDataAndStaysOpen() throws Exception {
        logIn("13800000416");
        cn.com.garrivo.success.ui.News.ADWebActivity web = Robolectric.buildActivity(cn.com.garrivo.success.ui.News.ADWebActivity.class, new Intent().putExtra("id", "7")).setup().get();
        new cn.com.garrivo.success.jsinterface.JavaScriptinterface(web).startActivity(6, "", "", 2, "", "", "", 0);
        Intent i = shadowOf(web).getNextStartedActivity();
        LiveDetailActivity a = Robolectric.buildActivity(LiveDetailActivity.class, i).setup().get();
        assertTrue(idleUntil(() -> findText(a, "管综全程班") != null && findText(a, "整数与实数") != null && findText(a, "立即购买") != null));
        StringBuilder texts = new StringBuilder();
        collectTexts(a.getWindow().getDecorView(), texts);
        for (String t : new String[]{"¥1599.00", "¥1999.00", "已有532人在学", "3课时", "2028-01-01", "王老师", "（2位）", "第一章 初等数学", "第二章 形式逻辑"})
            assertTrue(t, texts.indexOf(t) >= 0);
        // Each lesson row shows its own start and end time.
        assertTrue(texts.indexOf("2025年09月02日") >= 0 && texts.indexOf("1969") < 0);
        assertTrue(!a.isFinishing());
        // A free live course: 立即学习 joins it (liveAbouts) and leads on to the follow-up page.
        LiveDetailActivity free = Robolectric.buildActivity(LiveDetailActivity.class, new Intent().putExtra("id", "4")).setup().get();
        assertTrue(idleUntil(() -> findText(free, "英语二词汇基础") != null && findText(free, "立即学习") != null));
        assertTrue(idleUntil(() -> findText(free, "2025年09月05日") != null));
        assertNull(findText(free, "1969"));
        android.view.View join = free.findViewById(R.id.live_info_join_tv);
        assertTrue(join.isShown() && join.getHeight() > 0);
        int joined = server.rows("join").size();
        join.performClick();
        assertTrue(idleUntil(free::isFinishing));
        assertEquals(joined + 1, server.rows("join").size());
        assertEquals(cn.com.garrivo.success.ui.Lesson.AttentionQRActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
    }

    /** The live list that the system recreates (a rotation) still asks with the price and sort filters it was made with. */
    @Test
    public void aRecreatedLiveListKeepsItsFilters() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> c = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new cn.com.garrivo.success.ui.Living.fragment.LiveListFragment(1, 2)).commitNow();
        androidx.fragment.app.Fragment again = c.recreate().get().getSupportFragmentManager().getFragments().get(0);
        int[] filters = new int[2];
        for (int i = 0; i < 2; i++) {
            java.lang.reflect.Field f = again.getClass().getDeclaredField(i == 0 ? "priceStr" : "sortStr");
            f.setAccessible(true);
            filters[i] = f.getInt(again);
        }
        assertEquals("[1, 2]", java.util.Arrays.toString(filters));
    }
}
