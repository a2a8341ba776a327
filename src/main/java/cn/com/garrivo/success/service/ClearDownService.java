/*
 * Service with no work of its own; onBind returns null, so binding yields no interface.
 */
package cn.com.garrivo.success.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 清除下载任务
 */

public class ClearDownService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
