package cn.com.garrivo.success.lib.task;

import cn.com.garrivo.success.Base.BaseApp;
import cn.com.garrivo.success.lib.appstartfaster.task.AppStartTask;

import com.easefun.polyvsdk.PolyvSDKClient;

import java.io.File;

/**
 * Gives the video SDK its default download folder; MainActivity may move it later.
 */
public class InitPolyvTask extends AppStartTask {
    @Override
    public void run() {
        PolyvSDKClient.getInstance().setDownloadDir(new File(BaseApp.getContext().getFilesDir(), "down/"));
    }

    @Override
    public boolean isRunOnMainThread() {
        return false;
    }
}
