/*
 * Parses the integer "status" field of a JSON reply, using -1 when absent or unconvertible.
 */
package cn.com.garrivo.success.bean;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class ApiStatus implements IApiData {

    public int status;

    @Override
    public IApiData parse(JSONObject object) {
        status = object.optInt("status", -1);
        return this;
    }

}
