/*
 * Robolectric tests of the older user screens: QR scan handling, nickname editing, adding
 * addresses, offline downloaded lessons, a collected lesson's parsing, an HD re-download and a
 * recreated collected-schools fragment. Most tests log in through AppTestBase's logIn, build
 * activities with Robolectric, drive clicks, and then check toasts, started intents, views, the
 * fake server's rows or the local LitePal and SQLite records. The downloaded and addAddress
 * helpers seed local downloads and an existing address. The shown helper checks that a view is
 * visible before it is clicked, and idle lets posted work run.
 */
package cn.com.garrivo.success.ui.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.db.DownCourse;
import cn.com.garrivo.success.db.DownSection;

import cn.com.garrivo.success.AppTestBase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The older user centre: the QR scan screen. */
public class OldUserJobsTest extends AppTestBase {

    @Test
    public void scanRejectsACodeThatIsNoLink() throws Exception {
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        // The string goes straight to handleResult, and the only check is the latest toast text.
        a.handleResult("不是链接");
        assertEquals("无法识别二维码！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanHandsALinkOfAnotherHostToAnOutsideApp() throws Exception {
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        a.handleDecode("https://elsewhere.example/login?code=1");
        // getNextStartedActivity pops the intent from Robolectric's queue of started activities,
        // so a second call sees only later starts.
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://elsewhere.example/login?code=1", out.getDataString());
        // No dialog has been shown yet, because the foreign link only started an outside activity.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        // the scanner takes the next code; one of the app's own host loads here, behind the loading dialog
        a.handleDecode(server.baseUrl() + "tk/qr?test_number=1001");
        // The loading dialog shows while the page loads, and no activity has been started yet
        // because the page has not answered.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The view, after checking a user sees it: shown, with a height. */
    private static android.view.View shown(android.view.View v) {
        // isShown alone passes for a view that was never laid out, so the height check proves it
        // has real size on screen.
        assertTrue(v.isShown() && v.getHeight() > 0);
        return v;
    }

    /**
     * Two seconds of main-looper time lets delayed and posted work run before the next click.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    @Test
    public void editsTheNicknameAndTheServerStoresIt() throws Exception {
        String phone = "13900000031";
        logIn(phone);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        shown(a.findViewById(R.id.my_userinfo_nickname_lay)).performClick();
        Intent toEdit = shadowOf(a).getNextStartedActivity();
        EditUserInfoActivity e = Robolectric.buildActivity(EditUserInfoActivity.class, toEdit).setup().get();
        ((EditText) e.findViewById(R.id.edit_userinfo_info)).setText("新 昵称");
        idle();
        shown(e.findViewById(R.id.edit_userinfo_submit)).performClick();
        assertTrue(e.isFinishing());
        // Robolectric does not route results back on its own; this delivers the editor's result
        // code and intent to UserInfoActivity for the toEdit request.
        shadowOf(a).receiveResult(toEdit, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        assertTrue(idleUntil(() -> "个人资料提交成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("新昵称", ((TextView) a.findViewById(R.id.my_userinfo_nickname_tv)).getText().toString());
        assertTrue(server.rows("user").toString().contains("\"pname\":\"新昵称\""));
    }

    @Test
    public void addsAnAddressFromTheAddressListAfterCheckingThePhone() throws Exception {
        logIn("13900000032");
        ShopAddresActivity list = Robolectric.buildActivity(ShopAddresActivity.class).setup().get();
        idle();
        // An address is added first, so the list already holds a row when the second one arrives.
        assertTrue(addAddress(list, "王五", "13900000032", "人民路2号"));
        shown(list.findViewById(R.id.shop_address_add)).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddShopAddressActivity a = Robolectric.buildActivity(AddShopAddressActivity.class, toAdd).setup().get();
        ((EditText) a.findViewById(R.id.et_shouhuoren)).setText("张三");
        ((EditText) a.findViewById(R.id.et_Mobile)).setText("123");
        ((TextView) a.findViewById(R.id.tv_city1)).setText("北京北京东城区");
        ((EditText) a.findViewById(R.id.et_xiangxidizhi)).setText("长安街1号");
        idle();
        shown(a.findViewById(R.id.btn_save)).performClick();
        assertEquals("请填写收货人联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_Mobile)).setText("13900000032");
        idle();
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(idleUntil(a::isFinishing));
        // The add screen's result is passed on with no data intent; the list is expected to reload
        // and show the new street.
        shadowOf(list).receiveResult(toAdd, shadowOf(a).getResultCode(), null);
        assertTrue(idleUntil(() -> findText(list, "长安街1号") != null));
        // Both addresses are rows of their own, each shown with a height, one below the other.
        android.view.View first = findText(list, "人民路2号"), second = findText(list, "长安街1号");
        assertTrue(first.getHeight() > 0 && second.getHeight() > 0);
        int[] top1 = new int[2], top2 = new int[2];
        first.getLocationOnScreen(top1);
        second.getLocationOnScreen(top2);
        // Different screen y positions show that the two rows are separate, not one row drawn over
        // another.
        assertTrue(top1[1] != top2[1]);
    }

    @Test
    public void afterDeletingADownloadedLessonTheOtherOnePlays() throws Exception {
        logIn("13900000033");
        DownCourse c = downloaded("4", "英语二词汇基础", 41, new String[]{"高频词一", "vod_411"}, new String[]{"高频词二", "vod_412"});
        // Watched offline: the local rows only, no catalogue request.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MoreDownActivity m = Robolectric.buildActivity(MoreDownActivity.class, new Intent().putExtra("id", "4")
                .putExtra("lite_id", "" + c.getId()).putExtra("title", "英语二词汇基础").putExtra("type", "0")).setup().get();
        assertTrue(idleUntil(() -> findText(m, "高频词二") != null));
        // The edit button turns on selection mode, which the row's select control below needs.
        shown(m.findViewById(R.id.more_down_edit)).performClick();
        idle();
        android.view.View row = findText(m, "高频词一");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        shown(row.findViewById(R.id.item_more_down_select)).performClick();
        idle();
        shown(m.findViewById(R.id.more_down_del)).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(findText(m, "高频词一"));
        tap(shown(findText(m, "高频词二")));
        android.os.Bundle data = shadowOf(m).getNextStartedActivity().getBundleExtra("data");
        java.util.List<?> played = (java.util.List<?>) data.getSerializable("list");
        // The play intent's list, indexed by ListPosition, must point at vod_412, so the remaining
        // lesson stays matched to its own file after the deletion.
        assertEquals("vod_412", ((cn.com.garrivo.success.bean.Video.VideoList) played.get(data.getInt("ListPosition"))).getUrl());
    }

    /** Outside edit mode each downloaded lesson's row shows the size of its file. */
    @Test
    public void aDownloadedLessonRowShowsItsSize() throws Exception {
        logIn("13900000035");
        DownCourse c = downloaded("4", "英语二词汇基础", 41, new String[]{"高频词一", "vod_411"});
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MoreDownActivity m = Robolectric.buildActivity(MoreDownActivity.class, new Intent().putExtra("id", "4")
                .putExtra("lite_id", "" + c.getId()).putExtra("title", "英语二词汇基础").putExtra("type", "0")).setup().get();
        assertTrue(idleUntil(() -> findText(m, "高频词一") != null));
        // The helper stores 5 × 1024 × 1024 bytes per lesson, which shows as "5.00MB".
        assertNotNull(findText(m, "5.00MB"));
    }

    /** A collected lesson as the collected-courses list reads it: the course image is its thumbnail, the course name its title. */
    @Test
    public void aCollectedLessonKeepsItsCourseImageAndName() throws Exception {
        // The JSON uses suit_src and suit_name, and the checks below expect them to land in
        // coursethumb and coursetitle.
        cn.com.garrivo.success.bean.course.CollectSectionBean lesson = new cn.com.garrivo.success.bean.course.CollectSectionBean()
                .parse(new org.json.JSONObject("{\"class_name\":\"整数与实数\",\"suit_id\":2,\"suit_name\":\"管综全程班\",\"suit_src\":\"static/course/2.png\"}"));
        assertEquals("static/course/2.png", lesson.coursethumb);
        assertEquals("管综全程班", lesson.coursetitle);
    }

    @Test
    public void aLessonDownloadedAgainInHdIsStoredOnceAndItsRowShowsItsProgress() throws Exception {
        logIn("13900000034");
        downloaded("2", "管综全程班", 211, new String[]{"整数与实数", "vod_211"});
        // The same lesson in HD, a quarter done and paused.
        cn.com.garrivo.success.Video.down.PolyvDownloadInfo hd = new cn.com.garrivo.success.Video.down.PolyvDownloadInfo();
        hd.setVid("vod_211");
        hd.setBitrate(2);
        hd.setVideoid("2");
        hd.setSection_id("211");
        hd.setSection_title("整数与实数");
        // Filesize is 100 MB; only percent and total decide the progress bar.
        hd.setFilesize(100 * 1024 * 1024);
        hd.setPercent(300);
        // With 300 done out of 1200, the progress works out to 300 / 1200 = 25%, the value checked
        // on the progress bar below.
        hd.setTotal(1200);
        cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper helper = cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper.getInstance(RuntimeEnvironment.getApplication());
        helper.insert(hd);
        MyDownActivity m = Robolectric.buildActivity(MyDownActivity.class).setup().get();
        assertTrue(idleUntil(() -> findText(m, "整数与实数") != null));
        assertEquals(25, ((android.widget.ProgressBar) m.findViewById(R.id.my_downing_progressBar)).getProgress());
        shown(m.findViewById(R.id.my_downing_pause_ig)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the downloader stand-in counts up in 5 s
        // After the pause button and the downloader's count-up, the stored HD entry for vod_211
        // reads as finished (1).
        assertEquals(1, helper.getVideoInfo("vod_211", 0).get(0).getIsFinshe());
        String uid = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().id;
        // The count is exactly one section row for this user, so the finished HD download does not
        // add a duplicate of the lesson seeded above.
        assertEquals(1, org.litepal.LitePal.where("sectionid = ? and loginId = ?", "211", uid).count(DownSection.class));
    }

    /** A course stored as downloaded by the logged-in user, its lessons ({title, path} each) saved as sections firstId, firstId + 1 ... */
    private static DownCourse downloaded(String courseid, String title, int firstId, String[]... lessons) {
        // The logged-in account id becomes each section's loginId, so the rows belong to the user
        // the screens ask for.
        String uid = AccountManager.getInstance(RuntimeEnvironment.getApplication()).getAccount().id;
        DownCourse c = new DownCourse();
        c.setCourseid(courseid);
        c.setTitle(title);
        // The course is saved before its sections so that each section can point to it through
        // setDownCourse.
        c.save();
        for (int i = 0; i < lessons.length; i++) {
            DownSection d = new DownSection();
            // Ids and sort are consecutive from the given start: firstId 41 with two lessons gives
            // ids 41 and 42 with sort 1 and 2.
            d.setSectionid(firstId + i);
            d.setSort(i + 1);
            // Ratio 1 and a fixed 5 MB file size make every seeded lesson read as fully downloaded
            // with a known size.
            d.setRatio(1);
            d.setTitle(lessons[i][0]);
            d.setPath(lessons[i][1]);
            d.setFileSize(5 * 1024 * 1024);
            d.setLoginId(uid);
            d.setDownCourse(c);
            d.save();
        }
        return c;
    }

    /** Adds an address through the add screen, as the list's add row does. */
    private static boolean addAddress(ShopAddresActivity list, String name, String phone, String street) throws Exception {
        list.findViewById(R.id.shop_address_add).performClick();
        Intent toAdd = shadowOf(list).getNextStartedActivity();
        AddShopAddressActivity a = Robolectric.buildActivity(AddShopAddressActivity.class, toAdd).setup().get();
        ((EditText) a.findViewById(R.id.et_shouhuoren)).setText(name);
        ((EditText) a.findViewById(R.id.et_Mobile)).setText(phone);
        ((TextView) a.findViewById(R.id.tv_city1)).setText("北京北京东城区");
        ((EditText) a.findViewById(R.id.et_xiangxidizhi)).setText(street);
        idle();
        a.findViewById(R.id.btn_save).performClick();
        // The result is handed back even if the add screen never finished, and the method returns
        // false if it did not finish or the street never appears.
        boolean done = idleUntil(a::isFinishing);
        shadowOf(list).receiveResult(toAdd, shadowOf(a).getResultCode(), null);
        return done && idleUntil(() -> findText(list, street) != null);
    }

    /** The collected-schools list that the system recreates (a rotation) still asks for the kind it was made for. */
    @Test
    public void aRecreatedCollectedSchoolsListKeepsItsKind() throws Exception {
        logIn("13900000036");
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> c = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        // commitNow adds the fragment, built with kind 2, at once, so the recreate below has state
        // to restore.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new cn.com.garrivo.success.ui.User.fragment.AttentionSchoolFragment(2)).commitNow();
        // recreate destroys and rebuilds the activity; the first fragment in the new manager is
        // the one the system restored.
        androidx.fragment.app.Fragment again = c.recreate().get().getSupportFragmentManager().getFragments().get(0);
        // The type field is read through reflection, with setAccessible allowing access whatever
        // its modifier.
        java.lang.reflect.Field type = again.getClass().getDeclaredField("type");
        type.setAccessible(true);
        assertEquals(2, type.getInt(again));
    }
}
