// Stand-in for the app's backend server: one request, its form parameters and the reply envelope.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.ReplacementServer.ApiError;

public class Req {
    final ReplacementServer server;
    final Store store;
    final String path;
    final String method;
    final Map<String, String> p;

    Req(ReplacementServer server, String path, String method, Map<String, String> p) {
        this.server = server;
        this.store = server.store;
        this.path = path;
        this.method = method;
        this.p = p;
    }

    /** The older generation (api.ApiClient) calls paths under index/. */
    boolean old() {
        return path.toLowerCase().startsWith("index/");
    }

    String str(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    String need(String k) {
        String v = str(k);
        if (v.isEmpty()) throw new ApiError(1, "缺少参数" + k);
        return v;
    }

    int num(String k, int def) {
        try {
            return Integer.parseInt(str(k));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user the request names: by its token when it carries one, else by uid / user_id; 1008 when none. */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) throw new ApiError(1008, p.containsKey("token") ? "登录已失效，请重新登录" : "请先登录");
        return u;
    }

    JsonObject userOrNull() {
        String token = str("token").isEmpty() ? str("user_token") : str("token");
        if (!token.isEmpty()) return store.userBy("user_token", token);
        String uid = str("uid").isEmpty() ? str("user_id") : str("uid");
        return uid.isEmpty() || uid.equals("0") ? null : store.userBy("uid", uid);
    }

    /** Page of a list by the request's page (older callers: p; from 1) and limit (default 10). */
    JsonArray page(JsonArray all) {
        int limit = Math.max(1, num("limit", 10)), from = (Math.max(1, num("page", num("p", 1))) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + limit); i++) out.add(all.get(i));
        return out;
    }

    /** Rows whose fields equal the request's parameters of the same names, for each parameter given (0 = all). */
    JsonArray match(JsonArray rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            boolean keep = true;
            for (String k : keys) {
                String v = str(k);
                JsonElement f = e.getAsJsonObject().get(k);
                if (!v.isEmpty() && !v.equals("0") && (f == null || !f.getAsString().equals(v))) keep = false;
            }
            if (keep) out.add(e);
        }
        return out;
    }

    /** The row whose field equals the parameter of the same name. */
    JsonObject find(JsonArray rows, String key) {
        String v = need(key);
        for (JsonElement e : rows) if (e.getAsJsonObject().get(key).getAsString().equals(v)) return e.getAsJsonObject();
        throw new ApiError(1, "内容不存在");
    }

    /** An object holding the value under key: the older beans read their lists from a named field. */
    static JsonObject wrap(String key, Object v) {
        JsonObject o = new JsonObject();
        o.add(key, v instanceof JsonElement ? (JsonElement) v : ReplacementServer.GSON.toJsonTree(v));
        return o;
    }

    /** Flips the user's mark (like, collect, follow) on a target in list name; returns the new state. */
    boolean toggle(String name, String target) {
        JsonObject u = user();
        JsonObject m = store.first(name, x -> x.get("uid").equals(u.get("uid")) && x.get("target").getAsString().equals(target));
        if (m != null) {
            store.list(name).remove(m);
            return false;
        }
        m = new JsonObject();
        m.add("uid", u.get("uid"));
        m.addProperty("target", target);
        store.list(name).add(m);
        return true;
    }

    boolean marked(String name, String target) {
        JsonObject u = userOrNull();
        return u != null && store.first(name, x -> x.get("uid").equals(u.get("uid")) && x.get("target").getAsString().equals(target)) != null;
    }

    int count(String name, String target) {
        return store.rows(name, x -> x.get("target").getAsString().equals(target)).size();
    }

    /** The older screens show an error by its code (the app's R.array.ppc_api_errors), so refusals they meet get their own code. */
    static final java.util.Map<String, Integer> OLD_CODES = java.util.Map.of("账号或密码错误", 3, "验证码错误", 5, "该手机号已注册", 6, "该手机号未注册", 7);

    JsonObject reply(int code, String msg) {
        if (code == 1 && old()) code = OLD_CODES.getOrDefault(msg, 1);
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    /** Success: the payload goes under key ("data" or "result", as the caller's Result class reads it). */
    JsonObject ok(String key, Object payload) {
        JsonObject o = ok();
        o.add(key, payload instanceof JsonElement ? (JsonElement) payload : ReplacementServer.GSON.toJsonTree(payload));
        return o;
    }

    JsonObject ok() {
        return done("ok");
    }

    JsonObject done(String msg) {
        return reply(old() ? 2 : 0, msg);
    }

    /** Stores the request's parameters in the list named by its path (logs, feedback, play records). */
    JsonObject record() {
        store.list(path.toLowerCase()).add(ReplacementServer.GSON.toJsonTree(p));
        return done("提交成功");
    }
}
