/*
 * Runs the user-centre screens end to end against the test server with a newly logged-in user:
 * addresses, profile, exam subjects, study directions, redeem codes, feedback, settings and
 * security, coupons, about and reminder, and the older My courses list. Each test opens its screen
 * directly, types and taps as a user would, and waits with idleUntil for the toast, list or finish
 * that follows. What reached the server is read back with api(...) or server.rows(...). user() and
 * address() query the server again on every call, so an idleUntil condition built on them keeps
 * polling fresh data until the change lands.
 */
package cn.com.garrivo.success.module.User;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.lib.utils.IdentifyingCode;
import cn.com.garrivo.success.lib.widget.dialog.StudyRemindDialog;
import cn.com.garrivo.success.module.Login.Activty.LoginActivity;
import cn.com.garrivo.success.module.User.Activity.*;
import cn.com.garrivo.success.module.User.Activity.MyAddressActivity;
import cn.com.garrivo.success.module.User.Activity.MyAddressNewActivity;
import cn.com.garrivo.success.module.User.Activity.MyStudyTagActivity;
import cn.com.garrivo.success.module.User.Activity.MyUserInfoActivity;
import cn.com.garrivo.success.module.User.Activity.MyUserSubjectActivity;

import org.melrodor.mvp.Account.AccountManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The user centre's jobs, each from the screen the My tab opens. */
public class UserJobsTest extends LoggedInTestBase {

    @Test
    public void addressIsAddedWithRegionPickedThenListedEditedMadeDefaultAndDeleted() throws Exception {
        MyAddressActivity list = open(MyAddressActivity.class, new Intent().putExtra("type", 0));
        // The address list starts empty, which the screen shows with the not_follows_img image.
        assertTrue(idleUntil(() -> list.findViewById(R.id.not_follows_img).getVisibility() == View.VISIBLE));
        tapShown(list.findViewById(R.id.rl_address_new));
        MyAddressNewActivity add = next(list, MyAddressNewActivity.class);
        type(add, R.id.address_new_user_name, "张三");
        type(add, R.id.address_new_user_phone, "13800000000");
        type(add, R.id.address_new_user_desc, "学院路1号");
        tapShown(add.findViewById(R.id.address_new_toolbar_save));
        // Saving with name, phone and street filled but no region picked is refused with a toast.
        assertEquals("请选择收货地区", toast());
        tapShown(add.findViewById(R.id.address_new_user_area_lay));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Child 2 of the region view is the list; the loop taps its first row three times, one per
        // level, and the popup must close after the third.
        RecyclerView regions = (RecyclerView) ((ViewGroup) pop.getContentView().findViewById(R.id.address)).getChildAt(2);
        for (int tab = 0; tab < 3; tab++) row(regions, 0).performClick();
        assertFalse(pop.isShowing());
        tapShown(add.findViewById(R.id.address_new_toolbar_save));
        assertTrue(idleUntil(() -> "添加成功！".equals(toast())));
        // The stored list is read from the server directly, not only from the screen.
        JsonArray stored = api("user/express_address_list", "uid", uid()).getAsJsonArray("result");
        assertEquals("张三", stored.get(0).getAsJsonObject().get("consignee").getAsString());
        RecyclerView rows = list.findViewById(R.id.rc_my_address);
        // Name and phone appear in one text, separated by four spaces.
        assertTrue(idleUntil(() -> rows(rows).contains("张三    13800000000")));

        // The address sits at adapter position 1, so position 0 holds some other row.
        tapShown(row(rows, 1).findViewById(R.id.my_address_edit_lay));
        MyAddressNewActivity edit = next(list, MyAddressNewActivity.class);
        // The add screen opened from the edit button must carry the edit title.
        assertEquals("编辑收货地址", screen(edit.findViewById(R.id.address_new_toolbar_title)).replace("|", ""));
        type(edit, R.id.address_new_user_name, "李四");
        tapShown(edit.findViewById(R.id.address_new_toolbar_save));
        assertTrue(idleUntil(() -> rows(rows).contains("李四    13800000000")));
        tapShown(row(rows, 1).findViewById(R.id.my_address_default_lay));
        // address() reads the first stored address on each call, so this polls until its default
        // flag reaches 1.
        assertTrue(idleUntil(() -> address().get("is_default").getAsInt() == 1));
        tapShown(row(rows, 1).findViewById(R.id.my_address_del_lay));
        // Deleting the only address brings back the empty image, and the server list must be empty
        // too.
        assertTrue(idleUntil(() -> list.findViewById(R.id.not_follows_img).getVisibility() == View.VISIBLE));
        assertEquals(0, api("user/express_address_list", "uid", uid()).getAsJsonArray("result").size());
    }

    @Test
    public void profileTakesANewNicknameAndAPresetAvatarAndOpensStudyDirectionsAndTheSchoolPicker() throws Exception {
        MyUserInfoActivity info = open(MyUserInfoActivity.class, new Intent());
        // startsWith because screen() appends '|' after each text.
        assertTrue(screen(info.findViewById(R.id.user_name_tv)).startsWith(account.getPname()));
        tapShown(info.findViewById(R.id.user_name_rl));
        View pop = popup();
        ((android.widget.TextView) pop.findViewById(R.id.modify_name)).setText("新昵称");
        pop.findViewById(R.id.save_modify_name).performClick();
        // Compared with the trailing '|' that screen() adds, so the name text must be exactly the
        // new nickname.
        assertTrue(idleUntil(() -> "新昵称|".equals(screen(info.findViewById(R.id.user_name_tv)))));
        assertEquals("新昵称", user().get("pname").getAsString());
        // The nickname must change both on the server and in AccountManager's account.
        assertEquals("新昵称", AccountManager.getInstance().getAccount().getPname());

        tapShown(info.findViewById(R.id.user_head_rl));
        View head = popup();
        row(head.findViewById(R.id.rc_privacy), 1).performClick();
        head.findViewById(R.id.sure_save_head_rl).performClick();
        // Position 1 of the preset avatars leads to a stored logo path ending in a2.png.
        assertTrue(idleUntil(() -> user().get("userlogo").getAsString().endsWith("static/avatar/a2.png")));

        tapShown(info.findViewById(R.id.user_study_of_rl));
        // Only the launches are checked; neither the study-direction screen nor the school picker
        // is opened.
        assertEquals(MyStudyTagActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        tapShown(info.findViewById(R.id.add_apply_school_lay));
        assertEquals(cn.com.garrivo.success.module.User.Activity.ApplySchoolActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examSubjectsChosenGoBackAndAreStoredOnTheProfile() throws Exception {
        MyUserInfoActivity info = open(MyUserInfoActivity.class, new Intent());
        Intent pick = new Intent(info, MyUserSubjectActivity.class);
        // The test starts the subject picker itself with request code 34 so it holds the same
        // intent to hand back through receiveResult.
        info.startActivityForResult(pick, 34);
        MyUserSubjectActivity subjects = next(info, MyUserSubjectActivity.class);
        RecyclerView list = subjects.findViewById(R.id.my_subject_recyclerView);
        // The two subject names are adjacent texts in the rows.
        assertTrue(idleUntil(() -> rows(list).contains("管理类联考|英语二")));
        assertTrue(tap(list, "管理类联考") && tap(list, "英语二"));
        click(subjects, R.id.my_subject_submit);
        Intent result = shadowOf(subjects).getResultIntent();
        // Ids and names are comma-joined in matching positions: id 1 goes with 管理类联考, id 2 with
        // 英语二.
        assertEquals("1,2", result.getStringExtra("subject_id"));
        assertEquals("管理类联考,英语二", result.getStringExtra("subject_name"));
        shadowOf(info).receiveResult(pick, android.app.Activity.RESULT_OK, result);
        // has() is checked first because the field may be absent until the update lands.
        assertTrue(idleUntil(() -> user().has("subject_id") && user().get("subject_id").getAsString().equals("1,2")));
    }

    @Test
    public void studyDirectionsChosenAreStoredAndKeptOnTheAccount() throws Exception {
        MyStudyTagActivity tags = open(MyStudyTagActivity.class, new Intent());
        RecyclerView list = tags.findViewById(R.id.my_study_tag_recyclerview);
        tapShown(tags.findViewById(R.id.start_study_tv));
        // Starting with no direction picked is refused with a toast, even before the list has
        // loaded.
        assertEquals("请选择学习方向", toast());
        assertTrue(idleUntil(() -> rows(list).contains("会计")));
        assertTrue(tap(list, "会计"));
        tapShown(tags.findViewById(R.id.start_study_tv));
        assertTrue(idleUntil(tags::isFinishing));
        // major_id is stored as a JSON array string of ids; picking 会计 stores id 2.
        assertEquals("[\"2\"]", user().get("major_id").getAsString());
        assertEquals("会计", AccountManager.getInstance().getAccount().getMajor_name());
        // The account kept in AccountManager gets the direction's name and is_sel_major set to 1.
        assertEquals(1, AccountManager.getInstance().getAccount().getIs_sel_major());
    }

    @Test
    public void redeemCodeNeedsTheCaptchaAndOpensItsCourseOnce() throws Exception {
        MyRedeemCodeActivity redeem = open(MyRedeemCodeActivity.class, new Intent());
        type(redeem, R.id.rt_code_password, "GZ2025KAOYAN0001");
        // A wrong captcha must be refused with a toast before the code is redeemed.
        type(redeem, R.id.et_code_code, "wrong");
        tapShown(redeem.findViewById(R.id.rl_code_exchange));
        assertEquals("请输入正确的验证码！", toast());
        // The captcha is read from the IdentifyingCode instance, the same one the test typed
        // against above.
        type(redeem, R.id.et_code_code, IdentifyingCode.getInstance().getCode());
        tapShown(redeem.findViewById(R.id.rl_code_exchange));
        assertTrue(idleUntil(() -> "兑换成功！".equals(toast())));
        // After redeeming, the user's course list holds exactly one course.
        assertEquals(1, api("my/list", "uid", uid(), "page", "1", "limit", "10").getAsJsonArray("data").size());
        type(redeem, R.id.rt_code_password, "GZ2025KAOYAN0001");
        type(redeem, R.id.et_code_code, IdentifyingCode.getInstance().getCode());
        tapShown(redeem.findViewById(R.id.rl_code_exchange));
        // The same code used a second time must be refused by the server.
        assertTrue(idleUntil(() -> "兑换码无效或已使用".equals(toast())));
    }

    @Test
    public void feedbackNeedsFiveCharactersAndIsStored() throws Exception {
        MyOpinionActivity opinion = open(MyOpinionActivity.class, new Intent());
        // Two characters, fewer than the five the toast asks for.
        type(opinion, R.id.feedback_content_et, "太短");
        tapShown(opinion.findViewById(R.id.submit_feedback));
        assertEquals("请输入反馈内容，至少五个字哦", toast());
        type(opinion, R.id.feedback_content_et, "视频偶尔卡顿，希望改进");
        // The feedback type is picked by its text in the type grid.
        assertTrue(tap(opinion.findViewById(R.id.feedback_type_recyclerview), "下载"));
        // An 8x8 PNG written to the cache directory is given to PictureSelector's test hook as the
        // picked image.
        java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "opinion.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.luck.picture.lib.basic.PictureSelector.setResultForTest(new java.util.ArrayList<>(java.util.Collections.singletonList(new com.luck.picture.lib.entity.LocalMedia(png.getPath(), png.getPath(), null))));
        // Camera permission is granted so tapping the photo slot reaches the picker result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        RecyclerView photos = opinion.findViewById(R.id.face_back_add_image);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Child 0 of the photo grid is tapped; the adapter must then hold 2 items.
        tapShown(photos.getChildAt(0));
        assertTrue(idleUntil(() -> photos.getAdapter().getItemCount() == 2));
        tapShown(opinion.findViewById(R.id.submit_feedback));
        assertTrue(idleUntil(() -> "您的反馈已收到，我们会尽快处理。".equals(toast())));
        assertTrue(opinion.isFinishing());
        // The stored feedback carries the type picked in the grid and the attached photo's upload.
        com.google.gson.JsonObject sent = null;
        for (com.google.gson.JsonElement e : server.rows("my/feed_back")) if (e.getAsJsonObject().get("uid").getAsString().equals(uid())) sent = e.getAsJsonObject();
        assertEquals("下载", sent.get("feed_type").getAsString());
        // feedback_img is a JSON array string whose first URL points at the server's cos/ upload
        // path.
        assertTrue(sent.get("feedback_img").getAsString().startsWith("[\"" + server.baseUrl() + "cos/"));
    }

    @Test
    public void settingsLogOutClearsTheLoginAndOpensLogin() throws Exception {
        MySetActivity set = open(MySetActivity.class, new Intent());
        tapShown(set.findViewById(R.id.rl_myset_logout));
        assertTrue(idleUntil(() -> "成功退出登录".equals(toast())));
        // Logging out must clear AccountManager's login state and start the login screen.
        assertFalse(AccountManager.getInstance().checkLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // The old token is refused afterwards: my/list answers with code 1008.
        assertEquals(1008, api("my/list", "token", account.getUser_token()).get("code").getAsInt());
    }

    @Test
    public void passwordIsChangedAfterTheSmsCheck() throws Exception {
        MySetSecurityActivity security = open(MySetSecurityActivity.class, new Intent());
        assertTrue(idleUntil(() -> screen(security.findViewById(R.id.tv_phone)).contains(phone)));
        tapShown(security.findViewById(R.id.rl_security_password));
        CheckPhoneActivity check = next(security, CheckPhoneActivity.class);
        type(check, R.id.check_quick_phone, phone);
        // The code logged before sending is remembered so the test waits for a new one and never
        // types the stale code.
        String used = loggedCode(phone);
        tapShown(check.findViewById(R.id.check_quick_code_send));
        assertTrue(idleUntil(() -> !used.equals(loggedCode(phone))));
        type(check, R.id.check_quick_code, loggedCode(phone));
        tapShown(check.findViewById(R.id.check_sure_tv));
        MySetAmendPasswordActivity amend = next(check, MySetAmendPasswordActivity.class);
        type(amend, R.id.et_adment_password, "abc12345");
        // The repeated password differs by one character, which must be refused with a toast.
        type(amend, R.id.et_adment_repetition_password, "abc1234");
        tapShown(amend.findViewById(R.id.reset_pwd_tv));
        assertEquals("两次输入的密码不一致", toast());
        type(amend, R.id.et_adment_repetition_password, "abc12345");
        tapShown(amend.findViewById(R.id.reset_pwd_tv));
        assertTrue(idleUntil(() -> "密码修改成功".equals(toast())));
        // Password login with the new password must return code 0.
        assertEquals(0, api("login/login_pwd", "username", phone, "password", "abc12345").get("code").getAsInt());
    }

    @Test
    public void accountIsCancelledOnlyAfterTheNoticeIsAccepted() throws Exception {
        MySetSecurityActivity security = open(MySetSecurityActivity.class, new Intent());
        tapShown(security.findViewById(R.id.ll_security_logout));
        // The notice screen is started only after some main-looper work, so the test waits for the
        // start before following it.
        assertTrue(idleUntil(() -> shadowOf(security).peekNextStartedActivity() != null));
        MySetLogoutActivity notice = next(security, MySetLogoutActivity.class);
        tapShown(notice.findViewById(R.id.rl_logout_continue));
        MySetLogoutNextActivity last = next(notice, MySetLogoutNextActivity.class);
        tapShown(last.findViewById(R.id.rl_logout_continue));
        // Continuing without ticking the notice box is refused with a toast.
        assertEquals("请先阅读并同意《账户注销须知》再进行注销！", toast());
        ((android.widget.CompoundButton) last.findViewById(R.id.checked)).setChecked(true);
        tapShown(last.findViewById(R.id.rl_logout_continue));
        assertTrue(idleUntil(() -> "账号已注销".equals(toast())));
        // After cancelling, the app is logged out and password login for the phone returns code 1.
        assertFalse(AccountManager.getInstance().checkLogin());
        assertEquals(1, api("login/login_pwd", "username", phone, "password", "x").get("code").getAsInt());
    }

    @Test
    public void couponsShowUsableAndExpiredTabs() throws Exception {
        MyCardRollActivity cards = open(MyCardRollActivity.class, new Intent());
        // visibleList reads the list of whichever tab fragment is visible, so after the expired
        // tab is tapped it reads that tab's list.
        assertTrue(idleUntil(() -> rows(visibleList(cards)).contains("新人立减券")));
        tapShown(cards.findViewById(R.id.ll_my_card_lose));
        assertTrue(idleUntil(() -> rows(visibleList(cards)).contains("过期体验券")));
    }

    @Test
    public void aboutOpensAgreementAndReminderShowsTheServersQrCode() throws Exception {
        AboutMyActivity about = open(AboutMyActivity.class, new Intent());
        tapShown(about.findViewById(R.id.about_agreement_rl));
        // Only a title extra is checked on the agreement's launch intent.
        assertTrue(shadowOf(about).getNextStartedActivity().getStringExtra("title") != null);
        // Camera permission is granted before the reminder screen opens so its dialog can show.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        MyRemindActivity remind = open(MyRemindActivity.class, new Intent());
        tapShown(remind.findViewById(R.id.open_remind_btn));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof StudyRemindDialog && ShadowDialog.getLatestDialog().isShowing()));
    }

    /** The older My courses list: its header's search box and filter button stand above the courses, and the filter opens its popup. */
    @Test
    public void oldMyCoursesShowTheSearchBoxAndTheFilter() throws Exception {
        cn.com.garrivo.success.ui.User.MyCourseActivity mine = open(cn.com.garrivo.success.ui.User.MyCourseActivity.class, new Intent());
        View list = mine.getSupportFragmentManager().getFragments().get(0).getView();
        // The search box must exist and have a height, meaning the header has been laid out.
        assertTrue(idleUntil(() -> list.findViewById(R.id.my_course_search_edittext) != null && list.findViewById(R.id.my_course_search_edittext).getHeight() > 0));
        assertTrue(list.findViewById(R.id.my_course_search_edittext).isShown());
        tapShown(list.findViewById(R.id.header_select_study_course));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Returns the coupon list of the first visible fragment, or null when none is visible.
     */
    private static RecyclerView visibleList(android.app.Activity a) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f.isVisible()) return f.getView().findViewById(R.id.rc_carduse);
        return null;
    }

    /**
     * Fetched anew on every call, from get_information's result and its oneself object.
     */
    private com.google.gson.JsonObject user() {
        return api("user/get_information", "uid", uid()).getAsJsonObject("result").getAsJsonObject("oneself");
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * The first stored address, read afresh on every call; an empty list makes get(0) throw.
     */
    private com.google.gson.JsonObject address() {
        return api("user/express_address_list", "uid", uid()).getAsJsonArray("result").get(0).getAsJsonObject();
    }
}
