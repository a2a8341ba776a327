/*
 * Reacts to connectivity broadcasts by pausing or resuming Polyv video downloads. Without Wi-Fi it
 * stops every download, but only when the account's getisDown value equals 1. With Wi-Fi it reads
 * all stored download records, collects those whose saved progress works out to exactly 100
 * percent, and asks the download manager to start the rest.
 */
package cn.com.garrivo.success.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.garrivo.success.Video.down.PolyvDownloadInfo;
import cn.com.garrivo.success.Video.down.PolyvDownloadSQLiteHelper;
import cn.com.garrivo.success.account.AccountManager;

import com.easefun.polyvsdk.PolyvDownloaderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络监听器
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {
	/**
	 * Package name of the receiving context, refreshed on each broadcast.
	 */
	String packnameString = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		packnameString = context.getPackageName();
		ConnectivityManager connectMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobNetInfo = connectMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetInfo = connectMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Wi-Fi state alone picks the branch, so mobile data being up does not keep downloads
		// running here.
		if (!wifiNetInfo.isConnected()) {
			if(AccountManager.getInstance(context).getisDown()==1) {
				PolyvDownloaderManager.stopAll();
			}
		} else {

			if ((mobNetInfo == null || !mobNetInfo.isConnected()) && !wifiNetInfo.isConnected()) {
				PolyvDownloaderManager.stopAll();
			} else if (wifiNetInfo.isConnected()) {
				List<PolyvDownloadInfo> downloadInfos;
				// 获取下载过的
				downloadInfos = new ArrayList<>();
				downloadInfos.addAll(PolyvDownloadSQLiteHelper.getInstance(context)
						.getAll());
				List<String> vids = new ArrayList<>();
				for (int i = 0; i < downloadInfos.size(); i++) {
					PolyvDownloadInfo polyvDownloadInfo = downloadInfos.get(i);
					int isfinshed = 0;
					// A zero byte count or zero size leaves the value at 0, so that record counts
					// as unfinished.
					if (polyvDownloadInfo.getPercent() != 0 && polyvDownloadInfo.getTotal() != 0) {
						// Percent holds downloaded bytes, so this is an integer percentage
						// truncated toward zero: 512 of 1024 gives 50, and 1023 of 1024 gives 99,
						// which is still restarted.
						isfinshed = (int) (polyvDownloadInfo.getPercent() * 100 / polyvDownloadInfo.getTotal());
					}

					if(isfinshed == 100){
						// Finished records are keyed by vid plus bitrate through the manager's own
						// getKey, so startUnfinished can leave them out.
						vids.add(PolyvDownloaderManager.getKey(polyvDownloadInfo.getVid(), polyvDownloadInfo.getBitrate()));
					}
				}
				// 开始未下载完成的
				PolyvDownloaderManager.startUnfinished( vids,context);
			}
		}
	}
}
