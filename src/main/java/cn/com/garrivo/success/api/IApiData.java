package cn.com.garrivo.success.api;

import org.json.JSONObject;

/** A bean that fills itself from the answer's data object. */
public interface IApiData {
    IApiData parse(JSONObject json);
}
