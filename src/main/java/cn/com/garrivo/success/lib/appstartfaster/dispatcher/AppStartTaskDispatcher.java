/*
 * Built with create, configured by the chained setShowLog and addAppStartTask calls, then fired
 * with start. start does not wait for pool tasks, so it can return before they finish.
 */
package cn.com.garrivo.success.lib.appstartfaster.dispatcher;

import android.util.Log;

import cn.com.garrivo.success.lib.appstartfaster.task.AppStartTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's start tasks: main-thread tasks at once in the order added, the others on a
 * worker pool.
 */
public class AppStartTaskDispatcher {
    private static final String TAG = "AppStartTask";
    /**
     * Static, so every dispatcher shares one pool; a cached pool starts new threads as needed and
     * reuses idle ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<AppStartTask> tasks = new ArrayList<>();
    private boolean showLog;

    public static AppStartTaskDispatcher create() {
        return new AppStartTaskDispatcher();
    }

    public AppStartTaskDispatcher setShowLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public AppStartTaskDispatcher addAppStartTask(AppStartTask task) {
        tasks.add(task);
        return this;
    }

    public AppStartTaskDispatcher start() {
        // tasks is never cleared, so a second call to start runs every task again.
        for (AppStartTask task : tasks) {
            // isRunOnMainThread only chooses inline or pool: inline tasks run on whatever thread
            // calls start, which is the main thread only if start is called from it.
            if (task.isRunOnMainThread()) {
                run(task);
            } else {
                executor.execute(() -> run(task));
            }
        }
        return this;
    }

    private void run(AppStartTask task) {
        long begin = System.currentTimeMillis();
        task.run();
        if (showLog) {
            Log.i(TAG, task.getClass().getSimpleName() + " took " + (System.currentTimeMillis() - begin) + " ms");
        }
    }
}
