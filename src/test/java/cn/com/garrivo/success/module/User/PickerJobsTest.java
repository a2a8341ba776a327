/*
 * Tests the pickers the onboarding flow relies on, each a screen that finishes with a result
 * intent: the major picker with its category tabs, child list, hot list and search; the school
 * picker with its regions, search and missing-school report; and the onboarding screen that uses
 * them. Results are moved between screens by hand: the test reads the started intent and request
 * code from the shadow, opens the picked screen from that intent, and hands the child's result
 * code and intent back with receiveResult. Server effects are checked by reading rows back from
 * the test server.
 */
package cn.com.garrivo.success.module.User;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.User.Activity.ApplySchoolActivity;
import cn.com.garrivo.success.module.User.Activity.MajorChildListActivity;
import cn.com.garrivo.success.module.User.Activity.MajorOneLevelListActivity;
import cn.com.garrivo.success.module.User.Activity.MyStartFlowOneActivity;
import cn.com.garrivo.success.module.Main.MainActivity;
import org.melrodor.mvp.Account.AccountManager;
import cn.com.garrivo.success.module.User.Model.MyUserOneseApplySchoolBean;
import cn.com.garrivo.success.module.User.Model.SchoolListBean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The onboarding flow and the major and school pickers it opens. */
public class PickerJobsTest extends LoggedInTestBase {

    /**
     * Follows a major from a category down to a nested major and checks that the code and name
     * pass through two finishing screens.
     */
    @Test
    public void majorIsPickedFromALevelOneListThroughItsChildListAndRelayed() throws Exception {
        MajorOneLevelListActivity one = open(MajorOneLevelListActivity.class, new Intent());
        // The fragment at index 1 is the tab whose list must hold exactly one category row.
        RecyclerView academic = (RecyclerView) one.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.major_list_recyclerview);
        assertTrue(idleUntil(() -> rows(academic).equals("文学|")));
        row(academic, 0).performClick();
        ShadowActivity.IntentForResult f = shadowOf(one).getNextStartedActivityForResult();
        // Request code 33 ties the child list's result back to this picker.
        assertEquals(33, f.requestCode);
        // Building the child from the same intent passes along whatever the tapped category put in
        // it.
        MajorChildListActivity child = open(MajorChildListActivity.class, f.intent);
        RecyclerView twos = child.findViewById(R.id.major_child_recyclerView);
        // Rows join with '|', so the expected text is the group name and a second text of 1 within
        // the first row.
        assertTrue(idleUntil(() -> rows(twos).contains("外国语言文学|1|")));
        // Expanding the group reveals its nested list; idling lets that list get its rows before
        // row() lays it out.
        row(twos, 0).findViewById(R.id.expand_show_list_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // row() is applied twice: once to find the group row, then to the nested list inside it,
        // whose first entry is tapped.
        row(row(twos, 0).findViewById(R.id.item_major_child_recyclerView), 0).performClick();
        assertTrue(child.isFinishing());
        // The two activities were built separately, so the child's result is handed to the parent
        // by hand; the parent must then finish with the same code and name.
        shadowOf(one).receiveResult(f.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        assertTrue(one.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(one).getResultCode());
        assertEquals("050201", shadowOf(one).getResultIntent().getStringExtra("code"));
        assertEquals("英语语言文学", shadowOf(one).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void majorIsFoundBySearchOrPickedFromTheHotList() throws Exception {
        MajorOneLevelListActivity hot = open(MajorOneLevelListActivity.class, new Intent());
        RecyclerView hots = hot.findViewById(R.id.hot_major_recyclerview);
        // The hot list must show exactly these three entries in this order; position 2 is the
        // third.
        assertTrue(idleUntil(() -> rows(hots).equals("125100 工商管理|125300 会计|125200 公共管理|")));
        row(hots, 2).performClick();
        assertTrue(hot.isFinishing());
        assertEquals("公共管理", shadowOf(hot).getResultIntent().getStringExtra("name"));

        // A new picker is opened for the search path because the first one has already finished.
        MajorOneLevelListActivity one = open(MajorOneLevelListActivity.class, new Intent());
        // The search area must be on screen and laid out before the tap; idling lets the search
        // panel appear before text is typed.
        tapShown(one.findViewById(R.id.major_search_rl));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(one, R.id.search_major_et, "会计");
        RecyclerView found = one.findViewById(R.id.major_search_recyclerView);
        // Only typing happens, with no submit tap, and the search list must end with exactly one
        // match.
        assertTrue(idleUntil(() -> rows(found).equals("会计(MPAcc)|")));
        row(found, 0).findViewById(R.id.item_major_lay).performClick();
        assertTrue(one.isFinishing());
        // The search result carries code 125300, the same code the hot list shows beside 会计.
        assertEquals("125300", shadowOf(one).getResultIntent().getStringExtra("code"));
    }

    /**
     * The user has already applied to the school with code 1, passed in the apply_school list;
     * tapping that school must leave the picker open, while a school in the second region finishes
     * it.
     */
    @Test
    public void schoolIsPickedFromItsRegionAndAnAppliedSchoolCannotBePickedAgain() throws Exception {
        MyUserOneseApplySchoolBean applied = new MyUserOneseApplySchoolBean();
        applied.setSchool_code(1);
        ApplySchoolActivity pick = open(ApplySchoolActivity.class, new Intent().putExtra("type", 0).putExtra("major_three_level_code", "125100")
                .putExtra("apply_school", new java.util.ArrayList<>(java.util.Collections.singletonList(applied))));
        RecyclerView regions = pick.findViewById(R.id.apply_school_recyclerView);
        // Two regions, each row showing its name and a second text of 1.
        assertTrue(idleUntil(() -> rows(regions).equals("北京|1|上海|1|")));
        row(regions, 0).findViewById(R.id.expand_show_list_rl).performClick();
        // The first school of the first region is the one already applied to, so its tap must not
        // finish the screen.
        row(row(regions, 0).findViewById(R.id.item_major_child_recyclerView), 0).findViewById(R.id.item_select_major_college_tv).performClick();
        assertFalse(pick.isFinishing());
        // Expanding region 1 must collapse region 0, so only one region's schools show at a time.
        row(regions, 1).findViewById(R.id.expand_show_list_rl).performClick();
        RecyclerView schools = row(regions, 1).findViewById(R.id.item_major_child_recyclerView);
        assertEquals(View.VISIBLE, schools.getVisibility());
        assertEquals(View.GONE, row(regions, 0).findViewById(R.id.item_major_child_recyclerView).getVisibility());
        row(schools, 0).findViewById(R.id.item_select_major_college_tv).performClick();
        assertTrue(pick.isFinishing());
        // The picked school comes back whole, as a Serializable under schoolBean.
        assertEquals("东海财经大学", ((SchoolListBean) shadowOf(pick).getResultIntent().getSerializableExtra("schoolBean")).getSchool_name());
    }

    @Test
    public void schoolIsFoundBySearchAndAMissingSchoolIsReported() throws Exception {
        // type 1 with a graduation school code opens the picker in its other mode; the result
        // later echoes this type back.
        ApplySchoolActivity pick = open(ApplySchoolActivity.class, new Intent().putExtra("type", 1).putExtra("graduation_school_code", "3"));
        tapShown(pick.findViewById(R.id.school_Feedback));
        View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Submitting the report with no school name is refused with a toast.
        pop.findViewById(R.id.submit_feedback).performClick();
        assertEquals("请填写院校名称", toast());
        ((android.widget.TextView) pop.findViewById(R.id.school_title_et)).setText("西山大学");
        ((android.widget.TextView) pop.findViewById(R.id.school_address_et)).setText("云南");
        pop.findViewById(R.id.submit_feedback).performClick();
        assertTrue(idleUntil(() -> "提交成功".equals(toast())));
        // The report reaches the server as a feedback/school row whose school_name is the typed
        // name.
        assertEquals("西山大学", server.rows("feedback/school").get(0).getAsJsonObject().get("school_name").getAsString());
        tapShown(pick.findViewById(R.id.school_search));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(pick, R.id.search_school_et, "大学");
        RecyclerView found = pick.findViewById(R.id.school_search_recyclerView);
        // The search for '大学' must list exactly these three schools in this order.
        assertTrue(idleUntil(() -> rows(found).equals("北方理工大学|东海财经大学|南岭师范大学|")));
        // Tapping position 2 must leave the picker open, while position 0 then finishes it.
        row(found, 2).findViewById(R.id.item_select_major_college_tv).performClick();
        assertFalse(pick.isFinishing());
        row(found, 0).findViewById(R.id.item_select_major_college_tv).performClick();
        // The result repeats the launch type 1 and carries school code '1' for position 0.
        assertEquals(1, shadowOf(pick).getResultIntent().getIntExtra("type", 0));
        assertEquals("1", ((SchoolListBean) shadowOf(pick).getResultIntent().getSerializableExtra("schoolBean")).getSchool_code());
    }

    @Test
    public void onboardingSavesNameYearStatusMajorAndCrossExamThenOpensHome() throws Exception {
        // The flow is ready once its state fragment has arguments, which idleUntil waits for by
        // reading the private field.
        MyStartFlowOneActivity flow = open(MyStartFlowOneActivity.class, new Intent().putExtra("intentType", 1));
        assertTrue(idleUntil(() -> org.robolectric.util.ReflectionHelpers.<androidx.fragment.app.Fragment>getField(flow, "myStartStateFragment").getArguments() != null));
        // An empty nickname must be refused with a toast before anything else is filled in.
        type(flow, R.id.user_name_et, "");
        tapShown(flow.findViewById(R.id.submit_head_name));
        assertEquals("请输入昵称", toast());
        tapShown(flow.findViewById(R.id.user_head_rl));
        View head = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 of the preset avatars is picked; the stored logo path must then end in
        // a2.png.
        row(head.findViewById(R.id.rc_privacy), 1).performClick();
        head.findViewById(R.id.sure_save_head_rl).performClick();
        type(flow, R.id.user_name_et, "新同学");
        tapShown(flow.findViewById(R.id.submit_head_name));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The year wheel must offer this entry; the stored prepare_year checked below is the exam
        // year inside the label, not the class year before it.
        assertTrue(screen(flow.findViewById(R.id.wheel_view)).contains("2026级 考研（2025年12月考试）"));
        tapShown(flow.findViewById(R.id.submit_prepare_year));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView states = flow.findViewById(R.id.current_status_recyclerView);
        // The status and cross-major choices are tapped by their text; they are stored as
        // now_status 2, is_across_major 1 and is_no_across 0.
        assertTrue(tap(states, "在职"));
        assertTrue(tap(flow.findViewById(R.id.school_target_recyclerView), "跨专业"));
        tapShown(flow.findViewById(R.id.select_major_rl));
        // The major picker is not run: its launch is checked and its result is supplied directly
        // with receiveResult.
        ShadowActivity.IntentForResult major = shadowOf(flow).getNextStartedActivityForResult();
        assertEquals(MajorOneLevelListActivity.class.getName(), major.intent.getComponent().getClassName());
        shadowOf(flow).receiveResult(major.intent, Activity.RESULT_OK, new Intent().putExtra("code", "050201").putExtra("name", "英语语言文学"));
        assertEquals("英语语言文学", screen(flow.findViewById(R.id.select_major_tv)).replace("|", ""));
        tapShown(flow.findViewById(R.id.submit_user_info));
        // Submitting must finish the flow once the server has answered; the saved user row is then
        // found by uid.
        assertTrue(idleUntil(flow::isFinishing));
        com.google.gson.JsonObject me = null;
        // The last row whose uid matches is kept.
        for (com.google.gson.JsonElement e : server.rows("user")) if (e.getAsJsonObject().get("uid").getAsString().equals(uid())) me = e.getAsJsonObject();
        assertEquals("新同学", me.get("pname").getAsString());
        assertTrue(me.get("userlogo").getAsString().endsWith("static/avatar/a2.png"));
        assertEquals("2025", me.get("prepare_year").getAsString());
        assertEquals("2", me.get("now_status").getAsString());
        assertEquals("050201", me.get("major_three_level_code").getAsString());
        assertEquals("1", me.get("is_across_major").getAsString());
        assertEquals("0", me.get("is_no_across").getAsString());
        assertEquals("新同学", AccountManager.getInstance().getAccount().getPname());
        // After saving, the flow must also have started the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(flow).getNextStartedActivity().getComponent().getClassName());
    }
}
