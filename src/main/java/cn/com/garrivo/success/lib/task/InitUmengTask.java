package cn.com.garrivo.success.lib.task;

import cn.com.garrivo.success.Base.BaseApp;
import cn.com.garrivo.success.lib.appstartfaster.task.AppStartTask;

import com.umeng.commonsdk.UMConfigure;

/**
 * Pre-initialises analytics only; the full init waits for privacy consent in StartActivity.
 */
public class InitUmengTask extends AppStartTask {
    @Override
    public void run() {
        UMConfigure.preInit(BaseApp.getContext(), "UMENG_APP_KEY_PLACEHOLDER", "Umeng");
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
