/*
 * Opens each WebView-based page of the app and checks what it loads and how its WebViewClient and
 * JavaScript bridge behave. `web` finds the first WebView depth-first. `loaded` waits for its last
 * loaded URL, requires that URL to be on the `server` base URL, and fetches it again to read the
 * served HTML. `open` builds whichever activity an intent names. Pages are reached through the
 * consent dialog, show(..) helpers, intents with extras and bridge calls, and are then checked by
 * toolbar title, URL and the page's <title>. The last two tests check that a link to another host
 * goes to an outside app and which classes the bridge's jumpActivity will start.
 */
package cn.com.garrivo.success.module.Html;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.com.garrivo.success.AppTestBase;
import cn.com.garrivo.success.Base.AppConfig;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.module.Html.Activty.AdWebviewActivity;
import cn.com.garrivo.success.module.Html.Activty.AgreementActivity;
import cn.com.garrivo.success.module.Html.Activty.CancellationActivity;
import cn.com.garrivo.success.module.Html.Activty.HelpActivity;
import cn.com.garrivo.success.module.Html.Activty.PrivacyActivity;
import cn.com.garrivo.success.module.Start.StartActivity;
import cn.com.garrivo.success.ui.Lesson.CourseListActivity;
import cn.com.garrivo.success.ui.News.ADWebActivity;
import cn.com.garrivo.success.ui.TestBank.MockCommentPayActivity;
import cn.com.garrivo.success.ui.TestBank.MockRankActivity;
import cn.com.garrivo.success.ui.TestBank.TestDayActivity;
import cn.com.garrivo.success.ui.TestBank.TestDayInfoActivity;
import cn.com.garrivo.success.ui.User.QRWebActivity;
import cn.com.garrivo.success.ui.invite.InviteFriendActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The H5 pages: each loads its page from the server under its title. */
public class HtmlPagesTest extends AppTestBase {

    static WebView web(View v) {
        // Returns the first WebView in depth-first order, or null when the tree holds none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The URL the page's web view loaded, once it is loaded, and that URL's page as the server serves it. */
    static String[] loaded(Activity a) throws Exception {
        WebView w = web(a.getWindow().getDecorView());
        assertTrue(idleUntil(() -> shadowOf(w).getLastLoadedUrl() != null));
        String url = shadowOf(w).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        // Fetches the URL with java.net and decodes the body as UTF-8. Element 0 is the URL and
        // element 1 the HTML, searched below for text such as "<title>帮助中心</title>".
        return new String[]{url, new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8)};
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent i) throws ClassNotFoundException {
        // The class comes from the intent's component name, so any started intent can be built
        // without knowing its type at compile time.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    static String title(Activity a, int id) {
        // Pages name their toolbar title view differently, title_toolbar_tv or tille_toolbar_tv,
        // so the id is passed in.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theConsentDialogOpensPrivacyAndAgreement() throws Exception {
        // Setting the welcome flag to -1 makes the start screen show the consent dialog, which is
        // read right after setup.
        AppConfig.getInstance(RuntimeEnvironment.getApplication()).setWelcomeShowed(-1);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        int[] links = {R.id.privacy_user_privacy, R.id.privacy_user_aggrement};
        String[] titles = {"隐私政策", "用户协议"};
        for (int k = 0; k < 2; k++) {
            // With k=0 the privacy link must open a page titled "隐私政策", and with k=1 the agreement
            // link one titled "用户协议". Both the toolbar and the served HTML must carry that title.
            d.findViewById(links[k]).performClick();
            Activity page = open(shadowOf(start).getNextStartedActivity());
            assertEquals(titles[k], title(page, R.id.title_toolbar_tv));
            assertTrue(loaded(page)[1].contains("<title>" + titles[k] + "</title>"));
        }
    }

    @Test
    public void helpAndCancellationPagesLoadFromTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpActivity.show(host);
        Activity help = open(shadowOf(host).getNextStartedActivity());
        assertEquals("帮助中心", title(help, R.id.title_toolbar_tv));
        assertTrue(loaded(help)[1].contains("<title>帮助中心</title>"));
        // The cancellation page gets its URL and title from show; the check reads the served
        // page's <title>.
        CancellationActivity.show(host, "https://app.study-portal.example/commons/html/logout?client=0", "账户注销须知");
        assertTrue(loaded(open(shadowOf(host).getNextStartedActivity()))[1].contains("<title>账户注销须知</title>"));
    }

    @Test
    public void theAdPageLoadsTheActivityTheServerNames() throws Exception {
        // as HomeFragment opens a banner of type 5
        Activity ad = open(new Intent(RuntimeEnvironment.getApplication(), ADWebActivity.class).putExtra("id", "7"));
        String url = loaded(ad)[0];
        // a logged-in user (older account store) also gets uid and sign
        assertTrue(url, url.startsWith(server.baseUrl() + "commons/html/activity/7?") && url.contains("client=10"));
        assertEquals("活动", title(ad, R.id.tille_toolbar_tv));
    }

    @Test
    public void reportAndDailyPracticePagesLoadTheirUrl() throws Exception {
        String report = server.baseUrl() + "commons/html/mock/report/1";
        Activity qr = open(new Intent(RuntimeEnvironment.getApplication(), QRWebActivity.class).putExtra("url", report).putExtra("id", "1").putExtra("m_id", "1"));
        assertEquals(report, loaded(qr)[0]);
        Activity day = open(new Intent(RuntimeEnvironment.getApplication(), TestDayActivity.class).putExtra("dayUrl", server.baseUrl() + "commons/html/day"));
        // The daily practice URL has client=0 and a sign parameter appended to the dayUrl extra.
        assertTrue(loaded(day)[0].startsWith(server.baseUrl() + "commons/html/day?client=0&sign="));
        assertEquals("每日一练", title(day, R.id.tille_toolbar_tv));
    }

    /** An activity page's JS link of type 1 opens the page it names, under its title, with its share fields. */
    @Test
    public void twoJsLinksOpenTheirPagesUnderTheirTitles() throws Exception {
        Activity ad = open(new Intent(RuntimeEnvironment.getApplication(), ADWebActivity.class).putExtra("id", "7"));
        loaded(ad);
        cn.com.garrivo.success.jsinterface.JavaScriptinterface js = (cn.com.garrivo.success.jsinterface.JavaScriptinterface)
                shadowOf(web(ad.getWindow().getDecorView())).getJavascriptInterface("native");
        String[][] links = {{"commons/html/activity/8", "暑期集训营"}, {"commons/html/activity/9", "模考大赛"}};
        for (String[] link : links) {
            // Each call with type 1 passes a page URL, an image, a title and share text. It must
            // start an ADWebActivity that loads that page and shows the title and a visible share
            // button.
            js.startActivity(1, server.baseUrl() + link[0], server.baseUrl() + "static/bbs/1.png", 0, link[1], "", link[1] + "报名中", 0);
            ADWebActivity page = (ADWebActivity) open(shadowOf(ad).getNextStartedActivity());
            assertTrue(loaded(page)[0].startsWith(server.baseUrl() + link[0] + "?"));
            assertEquals(link[1], title(page, R.id.tille_toolbar_tv));
            assertTrue(page.findViewById(R.id.ad_share).isShown());
        }
    }

    /** Each page that carries the native bridge keeps a link of its own host in its web view, and hands one of another host to an outside app. */
    @Test
    public void linksOfAnotherHostLeaveThePagesThatCarryTheBridge() throws Exception {
        logIn("13900000041");
        android.content.Context app = RuntimeEnvironment.getApplication();
        String own = server.baseUrl() + "commons/html/other";
        // Each row pairs a page's intent with a link that page keeps in its web view; most use a
        // URL on the server, while the rank and invite pages use their own hosts.
        Object[][] pages = {
                {new Intent(app, MockRankActivity.class).putExtra("id", "13").putExtra("m_id", "3"), "https://mock.example/rank/other"},
                {new Intent(app, TestDayActivity.class).putExtra("dayUrl", server.baseUrl() + "commons/html/day"), own},
                {new Intent(app, InviteFriendActivity.class), "https://mk.example/index/activity/other"},
                {new Intent(app, TestDayInfoActivity.class).putExtra("dayInfoUrl", server.baseUrl() + "commons/html/day/info").putExtra("id", "1"), own},
                {new Intent(app, MockCommentPayActivity.class).putExtra("url", server.baseUrl() + "commons/html/mock/comment/1"), own},
                {new Intent(app, QRWebActivity.class).putExtra("url", server.baseUrl() + "commons/html/mock/report/1"), own},
                {new Intent(app, ADWebActivity.class).putExtra("id", "7"), own},
                {new Intent(app, AdWebviewActivity.class).putExtra("id", "7"), own}};
        for (Object[] page : pages) {
            Activity a = open((Intent) page[0]);
            String name = a.getClass().getSimpleName();
            WebView w = web(a.getWindow().getDecorView());
            assertTrue(name, idleUntil(() -> shadowOf(w).getLastLoadedUrl() != null));
            String first = shadowOf(w).getLastLoadedUrl();
            while (shadowOf(a).getNextStartedActivity() != null) ; // the permission request a page may make at its start
            WebViewClient client = shadowOf(w).getWebViewClient();
            // Returning true keeps the foreign link out of the web view. The page must instead
            // start ACTION_VIEW for that URL, and the last loaded URL stays the first one.
            assertTrue(name, client.shouldOverrideUrlLoading(w, "https://elsewhere.example/page"));
            Intent out = shadowOf(a).getNextStartedActivity();
            assertNotNull(name, out);
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals("https://elsewhere.example/page", out.getDataString());
            assertEquals(name, first, shadowOf(w).getLastLoadedUrl());
            // the page's own link loads here: by the client, or by the web view when the client leaves it
            String link = (String) page[1];
            // Passes if the client returns false, so the web view itself would load the link, or
            // if the client loads it so the last URL equals the link. In neither case may an
            // activity start.
            assertTrue(name, !client.shouldOverrideUrlLoading(w, link) || link.equals(shadowOf(w).getLastLoadedUrl()));
            assertNull(name, shadowOf(a).getNextStartedActivity());
        }
    }

    /** A page's bridge opens the app's own screen that it names, and no class of another package or that is no screen. */
    @Test
    public void theBridgeOpensOnlyTheAppsOwnScreens() throws Exception {
        Activity ad = open(new Intent(RuntimeEnvironment.getApplication(), ADWebActivity.class).putExtra("id", "7"));
        loaded(ad);
        cn.com.garrivo.success.jsinterface.JavaScriptinterface js = (cn.com.garrivo.success.jsinterface.JavaScriptinterface)
                shadowOf(web(ad.getWindow().getDecorView())).getJavascriptInterface("native");
        while (shadowOf(ad).getNextStartedActivity() != null) ; // its permission request
        js.jumpActivity("io.github.xudaojie.qrcodelib.CaptureActivity", "type=1");
        js.jumpActivity("cn.com.garrivo.success.Base.BaseApp", "type=1");
        // A class from another package and the app's Application class both start nothing and
        // leave the page open.
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertFalse(ad.isFinishing());
        js.jumpActivity(CourseListActivity.class.getName(), "type=1");
        Intent i = shadowOf(ad).getNextStartedActivity();
        assertEquals(CourseListActivity.class.getName(), i.getComponent().getClassName());
        // "type=1" becomes the string extra type "1" on the started list screen, and the ad page
        // finishes after starting it.
        assertEquals("1", i.getStringExtra("type"));
        assertTrue(ad.isFinishing());
    }
}
