package cn.com.garrivo.success.module.User;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.melrodor.mvp.Account.Account;
import org.melrodor.mvp.Account.AccountManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.com.garrivo.success.AppTestBase;
import server.ReplacementServer;

/** Tests of the user centre: each starts with a new user logged in by SMS code, stored the way the app's login stores it. */
public abstract class LoggedInTestBase extends AppTestBase {
    private static String lastLog = "";
    protected Account account;

    @Before
    public void logIn() throws Exception {
        if (lastLog.isEmpty()) ReplacementServer.LOG.addHandler(new Handler() {
            @Override public void publish(LogRecord r) { lastLog = r.getMessage(); }
            @Override public void flush() { }
            @Override public void close() { }
        });
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        api("login/send_sms", "username", phone, "type", "1");
        Matcher m = Pattern.compile(phone + ": (\\d{6})").matcher(lastLog);
        m.find();
        JsonObject data = api("login/login_code", "username", phone, "code", m.group(1)).getAsJsonObject("data");
        account = new Gson().fromJson(data, Account.class);
        AccountManager.getInstance().saveAccountInfo(account);
    }

    /** Posts a form to the replacement server as the app does and returns its JSON answer. */
    protected static JsonObject api(String path, String... kv) {
        try {
            return post(path, kv);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) { out.write(form.toString().getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject(); }
    }

    /** Every text the view tree shows, joined by "|". */
    protected static String screen(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(screen(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first shown view in the tree whose text contains the given text. */
    protected static android.view.View find(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Lays the whole list out and gives the row view at the adapter position. */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** The texts of a list's rows, laid out on a tall screen. */
    protected static String rows(androidx.recyclerview.widget.RecyclerView rv) {
        row(rv, 0);
        return screen(rv);
    }

    /** Taps the shown text: the nearest view holding it that reacts to clicks (lists are laid out first). */
    protected static boolean tap(android.view.View root, String text) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) row((androidx.recyclerview.widget.RecyclerView) root, 0);
        android.view.View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v != null && v.performClick();
    }

    protected static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static void type(android.app.Activity a, int id, String text) {
        ((android.widget.TextView) a.findViewById(id)).setText(text);
    }

    protected static <T extends android.app.Activity> T open(Class<T> c, android.content.Intent i) {
        return org.robolectric.Robolectric.buildActivity(c, i).setup().get();
    }

    /** The activity the given one started last, built from the app's own intent. */
    protected static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> c) {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    /** The latest toast's text, also for the app's ToastView, whose toasts carry a view. */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : screen(t.getView()).replaceAll("\\|$", "");
    }

    protected String uid() {
        return String.valueOf(account.getUid());
    }
}
