/*
 * Declares one no-argument callback, UpdateData, that returns nothing.
 */
package cn.com.garrivo.success.ui.Living;

public interface SubscribeEvent {
    void UpdateData();
}
