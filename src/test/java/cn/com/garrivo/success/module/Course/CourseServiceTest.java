/*
 * Logs in and signs that account in to the IM SDK with its chat id and signature; the callback
 * ignores the outcome. Opens course 2's detail page, which must show the service entry, and taps
 * it to enter CourseServiceActivity. There it opens the input from the bottom bar, sends a
 * question and waits for that text to appear in the chat.
 */
package cn.com.garrivo.success.module.Course;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Course.Activty.CourseInfoActivity;
import cn.com.garrivo.success.module.Course.Activty.CourseServiceActivity;

import static cn.com.garrivo.success.module.Course.CourseJobsTest.*;
import static org.junit.Assert.*;

/** Customer service from a course's detail page: a chat on the IM stand-in. */
public class CourseServiceTest extends cn.com.garrivo.success.AppTestBase {

    @Test
    public void serviceChatSendsAndShowsMessages() throws Exception {
        // The app's login also signs the user in to IM (LoginActivity), which the chat sends through.
        org.melrodor.mvp.Account.Account me = logIn("13900000501");
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(me.getChat_only_code_fy(), me.getChat_sign_fy(), new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String desc) { }
        });
        CourseInfoActivity info = open(CourseInfoActivity.class, h -> CourseInfoActivity.show(h, "2"));
        await(info, "立即购买");
        assertTrue(info.findViewById(R.id.course_info_service_lay).isShown());
        info.findViewById(R.id.course_info_service_lay).performClick();
        CourseServiceActivity chat = Robolectric.buildActivity(CourseServiceActivity.class, next(info)).setup().get();
        // Nothing visible is awaited before the input is opened, so settle gives the chat's
        // start-up requests time to return.
        settle();
        chat.findViewById(R.id.living_chat_bottom_lay).performClick();
        ((EditText) chat.findViewById(R.id.service_chat_input)).setText("请问何时开课");
        chat.findViewById(R.id.service_bottom_send_mag).performClick();
        await(chat, "请问何时开课");
    }
}
