package cn.com.garrivo.success.lib.task;

import cn.com.garrivo.success.Base.BaseApp;
import cn.com.garrivo.success.lib.appstartfaster.task.AppStartTask;

import com.tencent.mmkv.MMKV;

/**
 * Opens the key-value store before any screen reads the account; so it runs on the main thread.
 */
public class InitMmkvTask extends AppStartTask {
    @Override
    public void run() {
        MMKV.initialize(BaseApp.getContext());
    }

    @Override
    public boolean isRunOnMainThread() {
        return true;
    }
}
