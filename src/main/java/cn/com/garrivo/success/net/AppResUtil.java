/*
 * Maps an API error code to a message from the string array ppc_api_errors, whose entries read
 * "code-text"; for example "5-text" maps 5 to "text". The map is rebuilt on each call, unknown
 * codes get the entry for code 0, and a null context gets a fixed message.
 */
package cn.com.garrivo.success.net;

import android.content.Context;
import android.content.res.Resources;

import cn.com.garrivo.success.R;

import java.util.HashMap;
import java.util.Map;

public class AppResUtil {

    public static String getApiErrorMsg(Context context,int code) {
        if (context == null) {
            return "未知错误！";
        }
        Resources res = context.getResources();
        String[] ppcApiErrors = res.getStringArray(R.array.ppc_api_errors);
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < ppcApiErrors.length; i++) {
            String error = ppcApiErrors[i];
            // Only the first two pieces are kept, so text after a second dash is dropped.
            String[] split = error.split("-");
            map.put(Integer.valueOf(split[0]), split[1]);
        }
        if (map.containsKey(code)) {
            return map.get(code);
        }
        return map.get(0);
    }
}
