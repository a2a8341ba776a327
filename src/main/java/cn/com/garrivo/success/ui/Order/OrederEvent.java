/*
 * Callback that receives an order status as an int through onOreder.
 */
package cn.com.garrivo.success.ui.Order;

public interface OrederEvent {
    void onOreder(int status);
}
