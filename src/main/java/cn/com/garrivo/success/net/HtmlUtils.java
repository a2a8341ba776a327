/*
 * Fetches a URL with a plain GET, with five-second connect and read timeouts, and returns the
 * whole body decoded as UTF-8.
 */
package cn.com.garrivo.success.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HtmlUtils {
	/**
	 * 获取网页源码
	 */
	public static String getHtml(String path)throws Exception{
		URL url =  new URL(path);
		HttpURLConnection conn =  (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("GET");
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(5000);
		byte[] data = readInputStream(conn.getInputStream());
		return new String(data,"utf-8");
	}

	public static byte[] readInputStream(InputStream inputStream)throws Exception {
		ByteArrayOutputStream bops =  new ByteArrayOutputStream();
		int len =  0;
		byte[] buffer =  new byte[1024];
		// Copies in 1 KB chunks until read returns -1, so the whole body is held in memory before
		// the stream is closed.
		while((len=inputStream.read(buffer))!=-1){
			bops.write(buffer, 0, len);
		}
		 inputStream.close();
		return bops.toByteArray();
	}
}
