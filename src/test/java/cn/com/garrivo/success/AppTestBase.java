package cn.com.garrivo.success;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app against one replacement server per test JVM (the app caches its Retrofit service). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static ReplacementServer server;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) {
            ReplacementServer.LOG.addHandler(new java.util.logging.Handler() {
                @Override public void publish(java.util.logging.LogRecord r) { synchronized (serverLog) { serverLog.add(r.getMessage()); } }
                @Override public void flush() { }
                @Override public void close() { }
            });
            server = ReplacementServer.start(0);
        }
        System.setProperty("success.server", server.baseUrl());
    }

    /** Runs the main looper until cond holds (network answers arrive on other threads), at most 10 s. */
    protected static boolean idleUntil(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    private static final java.util.List<String> serverLog = new java.util.ArrayList<>();

    /** The last code the server wrote to its log for the phone (it has no SMS service). */
    protected static String loggedCode(String phone) {
        String code = null;
        synchronized (serverLog) {
            for (String line : serverLog) if (line.matches(".* code for " + phone + ": \\d{6}")) code = line.substring(line.length() - 6);
        }
        return code;
    }

    /** A form POST to the server; its JSON answer. */
    protected static com.google.gson.JsonObject post(String path, String form) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Logs the phone in on the server by SMS code (a new phone registers) and stores the login as the app does:
     *  the newer AccountManager and the older account store hold the same user and token. */
    protected static org.melrodor.mvp.Account.Account logIn(String phone) throws Exception {
        post("login/send_sms", "username=" + phone + "&type=1");
        com.google.gson.JsonObject d = post("login/login_code", "username=" + phone + "&source=0&code=" + loggedCode(phone)).getAsJsonObject("data");
        org.melrodor.mvp.Account.Account a = new com.google.gson.Gson().fromJson(d, org.melrodor.mvp.Account.Account.class);
        org.melrodor.mvp.Account.AccountManager.getInstance().saveAccountInfo(a);
        post("index/User/code", "username=" + phone + "&type=1");
        String old = post("index/User/login", "username=" + phone + "&type=1&vcode=" + loggedCode(phone)).getAsJsonObject("data").toString();
        cn.com.garrivo.success.account.AccountManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .saveAccountInfo(new cn.com.garrivo.success.account.Account().parse(new org.json.JSONObject(old)));
        return a;
    }


    /** The shown view under root whose text contains text. */
    protected static android.view.View findText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && ((android.widget.TextView) root).getText().toString().contains(text) && root.isShown()) return root;
        if (root instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View f = findText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    protected static android.view.View findText(android.app.Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /** Clicks the clickable view holding v (a list row or a cell); a plain ListView's row by its item click. */
    protected static void tap(android.view.View v) {
        while (!v.isClickable() && v.getParent() instanceof android.view.View && !(v.getParent() instanceof android.widget.AdapterView)) v = (android.view.View) v.getParent();
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else v.performClick();
    }

    /** Collects the texts of the shown views under v, one a line. */
    protected static void collectTexts(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** Whether the list row (a header or footer) that holds v is as wide as its list. */
    protected static boolean spansItsList(android.view.View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v.getWidth() > 0 && v.getWidth() == ((android.view.View) v.getParent()).getWidth();
    }

    /** Prints the texts that root shows and draws it to target/name.png (NATIVE graphics mode in the test class). */
    protected static String show(String name, android.view.View root) throws Exception {
        StringBuilder sb = new StringBuilder();
        collectTexts(root, sb);
        System.out.println("=== " + name + " ===\n" + sb);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(b));
            try (java.io.FileOutputStream o = new java.io.FileOutputStream("target/" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
        }
        return sb.toString();
    }
}
