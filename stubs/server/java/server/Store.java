// Stand-in for the app's backend server: the in-memory store (users, codes, and the lists that writes go to).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import server.ReplacementServer.ApiError;

class Store {
    private final ReplacementServer server;
    private final Map<String, JsonArray> lists = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Uploaded files (forum images and voices, COS objects) by path, fetched back by GET. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(ReplacementServer server) {
        this.server = server;
    }

    int newId() {
        return ++nextId;
    }

    /** A named list of the rows written at run time. */
    JsonArray list(String name) {
        return lists.computeIfAbsent(name, n -> new JsonArray());
    }

    JsonArray rows(String name, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> keep) {
        JsonArray a = rows(name, keep);
        return a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    JsonObject userBy(String field, String value) {
        return first("user", u -> u.has(field) && u.get(field).getAsString().equals(value));
    }

    /** Generates a 6-digit code for the phone and writes it to the server log (there is no SMS service). */
    void sendCode(String phone, String via) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(1, "请输入正确手机号码");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        ReplacementServer.LOG.info(via + " code for " + phone + ": " + code);
    }

    /** A code is good once. */
    void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new ApiError(1, "验证码错误");
        codes.remove(phone);
    }

    /** A new user for the phone, with a fresh token and IM identity. */
    JsonObject newUser(String phone, String pwdMd5) {
        JsonObject u = new JsonObject();
        int uid = newId();
        u.addProperty("uid", uid);
        u.addProperty("username", phone);
        u.addProperty("password", pwdMd5);
        u.addProperty("pname", "学员" + phone.substring(phone.length() - 4));
        u.addProperty("userlogo", server.baseUrl() + "static/avatar/" + uid + ".png");
        u.addProperty("status", 1);
        u.addProperty("activationStatus", 1);
        u.addProperty("chat_only_code_fy", "im_" + uid);
        u.addProperty("is_sel_major", 0);
        u.addProperty("major_name", "");
        u.addProperty("invite_code", Long.toString(uid * 7919L + 100000, 36).toUpperCase());
        newToken(u);
        list("user").add(u);
        return u;
    }

    void newToken(JsonObject u) {
        u.addProperty("user_token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("chat_sign_fy", md5(u.get("user_token").getAsString() + "im"));
        u.addProperty("chat_sign_time", (int) (System.currentTimeMillis() / 1000) + 86400);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
