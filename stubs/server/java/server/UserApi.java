// Stand-in for the app's backend server: log in (password, SMS / voice code), register, passwords, user data, addresses.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import server.ReplacementServer.ApiError;

/**
 * Registers handlers with s.on for sign-in, registration, password, profile and address paths; the
 * handlers read request fields through Req, read or change the user and address records held by
 * r.store, and answer with r.ok or r.done or throw ApiError with code 1. Login answers come in two
 * shapes: account copies the user record without its password, while oldAccount puts uid and
 * user_token at the top and a chosen set of user fields under info.
 */
class UserApi {
    static void routes(ReplacementServer s) {
        s.on(r -> {
            String phone = r.need("username");
            if (r.old() && r.str("type").equals("0") && r.store.userBy("username", phone) != null) {
                throw new ApiError(1, "该手机号已注册");
            }
            r.store.sendCode(phone, r.path.endsWith("voice") ? "voice" : "SMS");
            return r.old() ? r.ok("data", status(1)) : r.done("验证码已发送");
        }, "login/send_sms", "login/send_voice", "index/User/code");
        s.on(r -> {
            String phone = r.need("username");
            r.store.checkCode(phone, r.str("code"));
            JsonObject u = r.store.userBy("username", phone);
            return r.ok("data", account(u != null ? u : r.store.newUser(phone, "")));
        }, "login/login_code");
        s.on(r -> r.ok("data", account(checkPassword(r, Store.md5(r.need("password"))))), "login/login_pwd");
        s.on(r -> {
            throw new ApiError(1, "一键登录不可用，请使用验证码登录");
        }, "login/login_one");
        s.on(r -> {
            // type 0: password (already MD5-hashed by the app); type 1: SMS code, a new phone registers.
            if (r.str("type").equals("0")) return r.ok("data", oldAccount(checkPassword(r, r.need("password"))));
            String phone = r.need("username");
            r.store.checkCode(phone, r.str("vcode"));
            JsonObject u = r.store.userBy("username", phone);
            return r.ok("data", oldAccount(u != null ? u : r.store.newUser(phone, "")));
        }, "index/User/login");
        s.on(r -> {
            // type 0 registers, type 1 sets a new password; both check the SMS code.
            String phone = r.need("username"), pwd = r.need("password");
            r.store.checkCode(phone, r.str("vcode"));
            JsonObject u = r.store.userBy("username", phone);
            if (r.str("type").equals("0")) {
                if (u != null) throw new ApiError(1, "该手机号已注册");
                u = r.store.newUser(phone, pwd);
            } else {
                registered(u).addProperty("password", pwd);
            }
            return r.ok("data", oldAccount(u));
        }, "index/User/add");
        s.on(r -> {
            // Binds a phone to a third-party sign-in: the phone's user (new ones register with the password) keeps its qq/wx/wb id.
            String phone = r.need("username");
            r.store.checkCode(phone, r.str("vcode"));
            JsonObject u = r.store.userBy("username", phone);
            if (u == null) u = r.store.newUser(phone, r.need("password"));
            for (String k : new String[]{"qq_id", "wx_id", "wb_id"}) if (r.p.containsKey(k)) u.addProperty(k, r.str(k));
            return r.ok("data", oldAccount(u));
        }, "index/Personal/activateUser");
        s.on(r -> {
            String phone = r.need("username"), pwd = r.need("password");
            r.store.checkCode(phone, r.str("code"));
            registered(r.store.userBy("username", phone)).addProperty("password", Store.md5(pwd));
            return r.done("密码修改成功");
        }, "login/forget");
        s.on(r -> {
            r.store.newToken(r.user());
            return r.old() ? r.ok("data", status(1)) : r.done("已退出登录");
        }, "login/out_login", "index/User/loginOut");
        s.on(r -> {
            r.store.list("user").remove(r.user());
            return r.done("账号已注销");
        }, "login/off_login");
        s.on(r -> {
            JsonObject u = r.user();
            u.addProperty("chat_sign_fy", Store.md5(u.get("chat_sign_fy").getAsString())); // a new IM sign; the login token stays
            JsonObject o = new JsonObject();
            o.add("im_sign", u.get("chat_sign_fy"));
            return r.ok("result", o);
        }, "login/reset_im");
        s.on(r -> {
            JsonObject u = r.user();
            u.addProperty("chat_sign_fy", Store.md5(u.get("chat_sign_fy").getAsString()));
            return r.ok("data", Req.wrap("chat_sign", u.get("chat_sign_fy")));
        }, "index/User/userSign");
        s.on(r -> {
            // A third-party sign-in: the user bound to that qq/wx/wb id, or activationStatus 0 to bind a phone first (index/Personal/activateUser).
            for (String k : new String[]{"qq_id", "wx_id", "wb_id"}) {
                JsonObject u = r.str(k).isEmpty() ? null : r.store.userBy(k, r.str(k));
                if (u != null) return r.ok("data", oldAccount(u));
                if (!r.str(k).isEmpty()) return r.ok("data", Req.wrap("info", Req.wrap("activationStatus", 0)));
            }
            throw new ApiError(1, "缺少参数qq_id");
        }, "index/Personal/loginThree");
        s.on(r -> {
            // Confirms a computer's QR sign-in (its sign) for the user: the confirmation is stored for that sign.
            JsonObject u = r.user(), x = Req.wrap("sign", r.need("sign"));
            x.add("uid", u.get("uid"));
            x.add("user_token", u.get("user_token"));
            r.store.list("scanlogin").add(x);
            return r.ok("data", status(1));
        }, "index/User/scanLogin");
        s.on(r -> r.ok("result", r.server.seed("user").getAsJsonObject().get("problems")), "user/problem_list");

        s.on(r -> r.ok("result", information(r, r.user())), "user/get_information");
        s.on(r -> {
            JsonObject u = r.user();
            r.p.forEach((k, v) -> {
                if (!k.equals("uid") && !k.contains("password") && !k.contains("token")) u.addProperty(k, v);
            });
            return r.done("保存成功");
        }, "my/set_info", "my/set_major");
        s.on(r -> {
            JsonObject o = new JsonObject();
            o.add("username", r.user().get("username"));
            return r.ok("result", o);
        }, "user/user_info");
        s.on(r -> {
            // my/set_major stores major_id as a JSON list of ids.
            JsonObject u = r.userOrNull();
            String chosen = u != null && u.has("major_id") ? u.get("major_id").getAsString() : "[]";
            JsonArray out = new JsonArray(), ids = JsonParser.parseString(chosen.startsWith("[") ? chosen : "[" + chosen + "]").getAsJsonArray();
            for (JsonElement e : r.server.seedList("user", "majors")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("is_sel", ids.contains(m.get("id")) || ids.contains(new JsonPrimitive(m.get("id").getAsString())) ? 1 : 0);
                out.add(m);
            }
            return r.ok("data", out);
        }, "my/get_major");
        s.on(r -> r.ok("data", r.server.seedList("user", "avatars")), "my/avatar");

        s.on(r -> {
            String uid = r.user().get("uid").getAsString();
            return r.ok("result", r.page(r.store.rows("address", a -> a.get("uid").getAsString().equals(uid))));
        }, "user/express_address_list");
        s.on(r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", r.store.newId());
            a.add("uid", r.user().get("uid"));
            r.store.list("address").add(a);
            return saveAddress(r, a);
        }, "user/express_address_add");
        s.on(r -> {
            int id = r.num("id", -1);
            JsonObject a = r.store.first("address", x -> x.get("id").getAsInt() == id);
            if (a == null) throw new ApiError(1, "地址不存在");
            if ("PUT".equals(r.method)) return saveAddress(r, a);
            r.store.list("address").remove(a);
            return r.done("删除成功");
        }, "user/handle_express_address");
    }

    static JsonObject status(int status) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    private static JsonObject registered(JsonObject u) {
        if (u == null) throw new ApiError(1, "该手机号未注册");
        return u;
    }

    private static JsonObject checkPassword(Req r, String pwdMd5) {
        JsonObject u = r.store.userBy("username", r.need("username"));
        if (u == null || !u.get("password").getAsString().equals(pwdMd5)) throw new ApiError(1, "账号或密码错误");
        return u;
    }

    /** The newer login result: org.melrodor.mvp.Account.Account's fields. */
    static JsonObject account(JsonObject u) {
        JsonObject a = u.deepCopy();
        a.remove("password");
        return a;
    }

    /** The older login result, as account.Account.parse reads it. */
    static JsonObject oldAccount(JsonObject u) {
        JsonObject a = status(1), info = new JsonObject();
        a.add("user_id", u.get("uid"));
        a.add("token", u.get("user_token"));
        for (String k : new String[]{"pname", "userlogo", "username", "activationStatus", "psex", "peduca", "user_sign_info", "wflook", "wfdown", "isnotice", "hot_major", "invite_code"}) if (u.has(k)) info.add(k, u.get(k));
        info.add("chat_sign", u.get("chat_sign_fy"));
        info.add("chat_only_code", u.get("chat_only_code_fy"));
        a.add("info", info);
        return a;
    }

    /** My profile: the user's fields plus each chosen option resolved from the seed option lists. */
    private static JsonObject information(Req r, JsonObject u) {
        JsonObject seed = r.server.seed("user").getAsJsonObject(), out = new JsonObject(), me = account(u);
        for (String k : new String[]{"prepare_year", "school_target", "prepare_examination_status", "now_status"}) {
            JsonArray options = seed.getAsJsonArray(k + "_list");
            out.add(k + "_list", options);
            me.remove(k);
            for (JsonElement e : options) {
                JsonObject o = e.getAsJsonObject();
                if (u.has(k) && o.get(k).getAsString().equals(u.get(k).getAsString())) me.add(k, o);
            }
        }
        out.add("oneself", me);
        return out;
    }

    private static JsonObject saveAddress(Req r, JsonObject a) {
        for (String k : new String[]{"consignee", "mobile", "region", "street"}) if (r.p.containsKey(k)) a.addProperty(k, r.str(k));
        boolean def = r.num("is_default", a.has("is_default") ? a.get("is_default").getAsInt() : 0) == 1;
        if (def) for (JsonElement e : r.store.rows("address", x -> x.get("uid").equals(a.get("uid")))) e.getAsJsonObject().addProperty("is_default", 0);
        a.addProperty("is_default", def ? 1 : 0);
        return r.done("保存成功");
    }
}
