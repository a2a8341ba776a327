/*
 * Copies five string fields of a registration reply out of a JSON object. parse fills them in
 * place and returns this, and a null object leaves them untouched.
 */
package cn.com.garrivo.success.bean;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class RegisterUser implements IApiData {

    public String username;
    public String password;
    public String token;
    public String loginId;
    public String activationStatus;

    @Override
    public RegisterUser parse(JSONObject object) {
        if (object == null) {
            return this;
        }

        // optString without a fallback yields an empty string for a missing key, never null.
        username = object.optString("username");
        password = object.optString("password");
        token = object.optString("token");
        loginId = object.optString("loginId");
        // The JSON key is all lowercase, unlike the camel-case field it fills.
        activationStatus = object.optString("activationstatus");

        return this;
    }
}
