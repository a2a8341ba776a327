package cn.com.garrivo.success.lib.appstartfaster.task;

/**
 * One piece of start-up work; the dispatcher runs it on the main thread or on a worker.
 */
public abstract class AppStartTask implements Runnable {
    public abstract boolean isRunOnMainThread();
}
