/*
 * Copies the chat_sign string from a JSON object into sign, using "" when the key is absent.
 */
package cn.com.garrivo.success.bean.Living;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class SignBean implements IApiData {
    public String sign;

    @Override
    public IApiData parse(JSONObject jsonObject) {
        sign = jsonObject.optString("chat_sign", "");
        return this;
    }

}
