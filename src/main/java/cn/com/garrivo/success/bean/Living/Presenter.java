/*
 * Abstract base declaring a single abstract method, onDestory, for subclasses to implement.
 */
package cn.com.garrivo.success.bean.Living;

public abstract class Presenter {
    /**
     * 释放资源
     */
    public abstract void onDestory();
}
