/*
 * Watches device tilt and rotates the activity between portrait and landscape when the tilt and
 * two flags allow it. toggle sets switchFlag and isLandscape, enable and disable start and stop
 * the listener, and each orientation callback reads both flags and may flip isLandscape.
 */
package cn.com.garrivo.success.Video.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

/***
 *  Sensor 重力感应器。感应手机方向
 *   返回手机目前朝向的旋转角度。
     手机刚开始摆放的时候，方向的度数是0，
     顺时针旋转手机一周。方向的度数从0-360变化，
 */
@SuppressLint("SourceLockedOrientationActivity")
public class PolyvSensorHelper {
	// 屏幕旋转监听器
	private OrientationEventListener eventListener;
	// 是否允许切换
	private boolean switchFlag;
	// 系统返回的是否横屏
	private boolean isLandscape;

	public PolyvSensorHelper(Activity activity) {
		// Holds the activity only weakly, so the listener does not keep it alive; callbacks do
		// nothing once it is collected.
		final WeakReference<Activity> wr_activity = new WeakReference<Activity>(activity);
		eventListener = new OrientationEventListener(activity.getApplicationContext()) {
			@Override
			public void onOrientationChanged(int orientation) {
				Activity activity = wr_activity.get();
				if (activity == null) {
					return;
				}
				boolean currentLandscape = PolyvScreenUtils.isPortrait(activity);
				// Angles 0-10, 350 and up, or 170-190 count as upright or upside down, and 80-100
				// or 260-280 as sideways. Angles in between and the unknown value -1 fall in no
				// band and change nothing; for example, 45 does nothing.
				if (((orientation > -1) && (orientation <= 10)) || (orientation >= 350) || ((orientation <= 190) && (orientation >= 170))) {
					if (!currentLandscape && switchFlag && !isLandscape) {
						// 如果系统返回竖屏且允许切换竖屏且播放器不是播放的竖屏时旋转竖屏
						PolyvScreenUtils.setPortrait(activity);
					}
					if (currentLandscape && !isLandscape) {
						isLandscape = !isLandscape;
					}
				} else if (((orientation <= 100) && (orientation >= 80)) || ((orientation <= 280) && (orientation >= 260))) {
					if (currentLandscape && switchFlag && isLandscape) {
						// 如果系统返回横屏且允许切换竖屏且播放器是播放的横屏时旋转横屏
						PolyvScreenUtils.setLandscape(activity);
					}
					if (!currentLandscape && isLandscape) {
						isLandscape = !isLandscape;
					}
				}
			}
		};
	}

	public void enable() {
		eventListener.enable();
	}

	public void disable() {
		eventListener.disable();
	}

	public void toggle(boolean switchFlag, boolean isLandscape) {
		this.switchFlag = switchFlag;
		this.isLandscape = isLandscape;
	}
}
