/*
 * Reads a live-class status record from a JSON object. parse fills four int fields, using -1 for
 * any key that is missing or not numeric, and returns itself.
 */
package cn.com.garrivo.success.ui.Living;

import cn.com.garrivo.success.api.IApiData;

import org.json.JSONObject;

public class LiveStatus implements IApiData {
    public int status;
    public int id;
    public int liveStatus;
    public int LiveId;

    @Override
    public IApiData parse(JSONObject data) {
        status = data.optInt("status",-1);
        id = data.optInt("live_class_id",-1);
        liveStatus = data.optInt("live_class_status",-1);
        LiveId = data.optInt("live_id",-1);
        return this;
    }
}
