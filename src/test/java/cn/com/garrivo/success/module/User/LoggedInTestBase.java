package cn.com.garrivo.success.module.User;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.melrodor.mvp.Account.Account;

import java.net.URLEncoder;

import cn.com.garrivo.success.AppTestBase;

/** Tests of the user centre: each starts with a new user logged in (AppTestBase.logIn); helpers to read and tap what screens show. */
public abstract class LoggedInTestBase extends AppTestBase {
    protected Account account;
    protected String phone;

    @Before
    public void logIn() throws Exception {
        // FileProvider keeps the first test's storage roots; each test has its own.
        org.robolectric.util.ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        account = logIn(phone);
    }

    /** Posts a form to the replacement server as the app does and returns its JSON answer. */
    protected static JsonObject api(String path, String... kv) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            return post(path, form.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every text the view tree shows, joined by "|". */
    protected static String screen(android.view.View v) {
        StringBuilder b = new StringBuilder();
        if (v == null) return "";
        if (v.getVisibility() != android.view.View.VISIBLE) return "";
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) b.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(screen(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first shown view in the tree whose text contains the given text. */
    protected static android.view.View find(android.view.View v, String text) {
        if (v == null) return null;
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Scrolls the list to the adapter position and gives its row view (rows may be as tall as the list). */
    protected static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** The texts of all a list's rows. */
    protected static String rows(androidx.recyclerview.widget.RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) b.append(screen(row(rv, i)));
        return b.toString();
    }

    /** The latest toast's text, also for the app's ToastView, whose toasts carry a view. */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? org.robolectric.shadows.ShadowToast.getTextOfLatestToast() : screen(t.getView()).replaceAll("\\|$", "");
    }

    /** Taps the shown text: the nearest view holding it that reacts to clicks (a list's rows are searched one by one). */
    protected static boolean tap(android.view.View root, String text) {
        android.view.View v = find(root, text);
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) root;
            for (int i = 0; v == null && i < rv.getAdapter().getItemCount(); i++) v = find(row(rv, i), text);
        }
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v != null && v.performClick();
    }

    protected static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Taps the view once a user could see it: shown, with a height. */
    protected static void tapShown(android.view.View v) {
        org.junit.Assert.assertTrue(v.isShown() && v.getHeight() > 0);
        v.performClick();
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

    protected String uid() {
        return String.valueOf(account.getUid());
    }
}
