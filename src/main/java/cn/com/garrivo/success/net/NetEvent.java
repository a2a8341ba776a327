/*
 * Callback for network-state changes, passing the new state as an int.
 */
package cn.com.garrivo.success.net;

public interface NetEvent {
	/**
	 * 网络状态变化事件回调
	 */
	public void onNetChange(int netMobile);
}
