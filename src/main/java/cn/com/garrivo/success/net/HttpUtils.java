/*
 * Sends HTTP requests in two ways. upload builds a multipart/form-data body by hand over
 * HttpURLConnection, streams the files and reports per-file percent progress to the listener held
 * on the shared singleton. post sends form fields through OkHttp and returns a result of mixed
 * type. The upload response passes through getResponseCharset and read, which undo gzip and decode
 * the text. A static interceptor rewrites Cache-Control according to the connectivity state from
 * NetUtil.
 */
package cn.com.garrivo.success.net;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garrivo.success.base.BaseAPP;
import cn.com.garrivo.success.uitils.HHLog;
import cn.com.garrivo.success.uitils.LogUtil;
import cn.com.garrivo.success.uitils.NetUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http请求工具类
 */
public class HttpUtils {
	private static final String TAG = HttpUtils.class.getSimpleName();
	private static final String HTTP_POST = "POST";
	private static final String ACCEPT_ENCODING = "gzip";
	private static final String DEFAULT_CHARSET = "UTF-8";//默认utf8
	public static final int TIMEOUT = 30;//超时时间

	/**
	 * Created on the first getInstance call and reused afterwards, so mPUListener is shared by
	 * every caller and must be set before upload runs its file loop.
	 */
	private static HttpUtils instance = null;//单例
	private OnProgressUpdatedListener mPUListener;//进度监听

	/**
	 * 私有构造函数
	 */
	private HttpUtils() {


	}

	/**
	 * 构造实例
	 */
	public static HttpUtils getInstance() {
		if (instance == null) {
			instance = new HttpUtils();
		}

		return instance;
	}

	/**
	 * 设置进度监听
	 */
	public void setOnProgressUpdatedListener(OnProgressUpdatedListener l) {
		mPUListener = l;
	}

	/**
	 * Returns the response body as one string. params values are read as strings, and files
	 * entries must be File objects stored as Serializable; null entries are skipped.
	 */
	public String upload(String url, Bundle params, Bundle files)
			throws IOException {

		String BOUNDARY = "*****"; // 定义数据分隔线
		HttpURLConnection conn = getConnection(url);
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		conn.setRequestMethod(HTTP_POST);
		conn.setRequestProperty("Accept-Encoding", ACCEPT_ENCODING);
		conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
		conn.setRequestProperty("Charset", "UTF-8");// 统一字符编码为UTF-8
		conn.setRequestProperty("Content-Type", "multipart/form-data;boundary="
				+ BOUNDARY);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);// 不允许缓存
		String mContTyp = conn.getRequestProperty("Content-Type");
		Log.d(TAG + "[upload]", "^o^ -- The set Content-Type--" + mContTyp);

		StringBuffer bufferP = new StringBuffer();
		// This first pass only measures. The count must equal exactly what the second pass writes,
		// because fixed-length streaming mode rejects a body of any other size.
		int totalSize = 0;
		if (params != null) {
			for (String key : params.keySet()) {
				// 如果需要上传参数
				bufferP.append("--").append(BOUNDARY).append("\r\n");
				bufferP.append("Content-Disposition: form-data; name=\"" + key
						+ "\"\r\n");
				bufferP.append("\r\n");
				bufferP.append(params.getString(key));
				bufferP.append("\r\n");
			}
			totalSize += bufferP.toString().getBytes().length;
		}

		if (files != null) {
			for (String key : files.keySet()) {
				File file = (File) files.getSerializable(key);
				if (file == null)
					continue;

				// 上传的表单参数说明
				StringBuffer mFileBufHead = new StringBuffer();
				mFileBufHead.append("--").append(BOUNDARY).append("\r\n");
				mFileBufHead.append("Content-Disposition: form-data; name=\""
						+ key + "\"; filename=\"" + file.getName() + "\"\r\n");
				mFileBufHead
						.append("Content-Type: application/octet-stream; charset=UTF-8"
								+ "\r\n");
				mFileBufHead.append("\r\n");
				totalSize += mFileBufHead.toString().getBytes().length;
				totalSize += file.length();
				totalSize += "\r\n".getBytes().length;
			}
		}
		// 表单数据的最后的分隔符，以-- 结尾
		StringBuilder sbMulParEnd = new StringBuilder();
		sbMulParEnd.append("--").append(BOUNDARY).append("--").append("\r\n");

		totalSize += sbMulParEnd.toString().getBytes().length;

		// Declaring the length up front lets the body stream out without being buffered whole in
		// memory.
		conn.setFixedLengthStreamingMode(totalSize);

		// 向服务器写数据
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		out.write(bufferP.toString().getBytes());
		// From here on, totalSize is reused as a running count of bytes sent, which is used only
		// for the log.
		totalSize = bufferP.toString().getBytes().length;// 已经上传的大小

		if (files != null) {
			for (String key : files.keySet()) {
				File file = (File) files.getSerializable(key);
				if (file == null)
					continue;
				// 上传的表单参数说明
				StringBuffer mFileBufHead = new StringBuffer();
				mFileBufHead.append("--").append(BOUNDARY).append("\r\n");
				mFileBufHead.append("Content-Disposition: form-data; name=\""
						+ key + "\"; filename=\"" + file.getName() + "\"\r\n");
				mFileBufHead
						.append("Content-Type: application/octet-stream; charset=UTF-8"
								+ "\r\n");
				mFileBufHead.append("\r\n");
				out.write(mFileBufHead.toString().getBytes());
				totalSize += mFileBufHead.toString().getBytes().length;

				// 文件内容。
				long length = file.length(); // 文件大小
				FileInputStream fis = new FileInputStream(file);
				int bytes = 0;
				int temp = 0;
				byte[] bufferPic = new byte[1024];// 1K的内容的上传
				while ((bytes = fis.read(bufferPic, 0, bufferPic.length)) != -1) {
					// 将内容写入
					out.write(bufferPic, 0, bytes);
					// 统计文件总长度
					totalSize += bytes;
					// 进度监听
					temp += bytes;
					if (this.mPUListener != null) {
						// Gives the percent of this file sent so far; for example, 512 of 2048
						// bytes gives 25. An empty file never enters the loop, so no progress is
						// reported for it.
						int mProg = (int) (Float.valueOf(temp)/ length*100);
						mPUListener.onProgressUpdated(key, mProg);
					}
				}
				fis.close();

				out.write("\r\n".getBytes());
				totalSize += "\r\n".getBytes().length;

				// 记录文件信息，仅用于日志输出
				bufferP.append("--").append(BOUNDARY).append("\r\n");
				bufferP.append("Content-Disposition: form-data; name=\""
						+ key + "\"; filename=\"" + file.getName() + "\"\r\n");
				bufferP.append("Content-Type: application/octet-stream; charset=UTF-8"
						+ "\r\n");
				bufferP.append("\r\n");
				bufferP.append("File size-" + file.length());
				bufferP.append("\r\n");
			}
		}

		out.write(sbMulParEnd.toString().getBytes("UTF-8"));
		totalSize += sbMulParEnd.toString().getBytes().length;

		out.flush();

		Log.d(TAG + "[openUrl]", "^o^ -- Total send size--" + totalSize);
		bufferP.append(sbMulParEnd.toString());
		Log.d(TAG + "[openUrl]", "^o^ -- Multipart params--\n"
				+ bufferP.toString());

		// 读取返回数据
		String response = null;
		String charset = getResponseCharset(conn);
		String contentEncoding = conn.getHeaderField("Content-Encoding");
		boolean isGzip = contentEncoding != null
				&& contentEncoding.toLowerCase(Locale.getDefault()).contains(
						"gzip");
		// The status is read only after the whole body has been flushed; this call completes the
		// request and waits for the reply.
		int code = conn.getResponseCode();
		Log.d(TAG + "[upload]", "^o^ -- Response http code--" + code);
		Log.d(TAG + "[upload]", "^o^ -- Response http msg--"
				+ conn.getResponseMessage());
		// An error status of 400 or above makes getInputStream throw IOException, which propagates
		// to the caller without the error body being read.
		response = read(conn.getInputStream(), charset, isGzip);

		// The output stream is closed only after the response has been read.
		out.close();

		Log.d(TAG + "[upload]", "^o^ -- Response--" + response);
		return response;
	}

	// 进度监听接口
	public interface OnProgressUpdatedListener {
		public void onProgressUpdated(String taskKey, int upload);
	}

	/**
	 * 缓存时间
	 */
	private static final Interceptor sRewriteCacheControlInterceptor = new Interceptor() {
		// While NetUtil reports a state other than NETWORK_NONE, requests are forced from cache and
		// responses get max-age of one day (86400 s); otherwise responses allow up to 28 days
		// stale (2419200 s).
		@Override
		public Response intercept(Chain chain) throws IOException {
			Request request = chain.request();
			if  (NetUtil.getNetWorkState(BaseAPP.getInstance())!=NetUtil.NETWORK_NONE) {
				request = request.newBuilder()
						.cacheControl(CacheControl.FORCE_CACHE)
						.build();
			}
			Response originalResponse = chain.proceed(request);
			if (NetUtil.getNetWorkState(BaseAPP.getInstance())!=NetUtil.NETWORK_NONE) {
				String cacheControl = request.cacheControl().toString();
				int maxAge = 60 * 60 * 24 ;
				return originalResponse.newBuilder()
						.header("Cache-Control", "public, max-age=" + maxAge)
						.removeHeader("Pragma")
						.build();
			} else {
				int maxStale = 60 * 60 * 24 * 28 ;
				return originalResponse.newBuilder()
						.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
						.removeHeader("Pragma")
						.build();
			}
		}
	};

	/**
	 * okhttp3 post 提交
	 */
	public Object post(String url, Bundle params ,Context mContext){
		// Returns Integer -1 without sending when NetUtil reports no network. A 2xx reply gives
		// the body String, and a transport failure or an error status gives an IOException object
		// that is returned, not thrown. Callers must check the type of the result.
		if (NetUtil.getNetWorkState(mContext)==NetUtil.NETWORK_NONE){
			return -1;
		}
		int cacheSize = 100 * 1024 * 1024;
		Cache cache = new Cache(new File(BaseAPP.getInstance().getCacheDir(), "HttpCache"), cacheSize);
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(60, TimeUnit.SECONDS)
				.readTimeout(60, TimeUnit.SECONDS)
				.writeTimeout(60, TimeUnit.SECONDS)
				.build();
		FormBody.Builder builder = new FormBody.Builder();
		if (params != null) {
			for (String key : params.keySet()) {
				// Each value is read with getString, so the Bundle is expected to hold string
				// values.
				builder.add(key, params.getString(key));
			}
		}
		FormBody body = builder.build();
		Request request = new Request.Builder()
				.url(url)
				.post(body)
				.build();
		Response response=null;
		try {
			response = client.newCall(request).execute();
		} catch (IOException e) {
			return e;
		}
		LogUtil.d(TAG, url + "-->" + "http_code:" + response.code());

		if (response.isSuccessful()) {
			try {

				String responsebody=response.body().string();
				LogUtil.d("result",responsebody);
				return responsebody;
			} catch (IOException e) {
				return e;
			}
		}else {
			// The error body is only logged, and a failure to read it is ignored, so the returned
			// exception carries just the response summary.
			try {
				HHLog.e("result",response.body().string());
			} catch (IOException e) {
			}
			HHLog.e("result",response.message());
			return new IOException(response.toString());
		}


	}

	/**
	 * 获取服务器连接
	 */
	private HttpURLConnection getConnection(String urlString)
			throws IOException {
		Log.d(TAG + "[getConnection]", "^o^ -- Request URL - " + urlString);
		URL url = new URL(urlString);
		// https 连接使用系统默认的证书与主机名校验
		return (HttpURLConnection) url.openConnection();
	}

	/**
	 * Picks the charset parameter from Content-Type; for example, "text/html; charset=GBK" yields
	 * GBK. With no header, no charset part or an empty value, the result stays UTF-8.
	 */
	private String getResponseCharset(HttpURLConnection conn) {
		String ret = DEFAULT_CHARSET;
		String charset = conn.getContentType();
		if (!TextUtils.isEmpty(charset)) {
			String[] pds = charset.split(";");
			for (String chare : pds) {
				String cha = chare.trim();
				if (cha.startsWith("charset")) {
					String[] chars = cha.split("=", 2);
					if (chars.length == 2 && !TextUtils.isEmpty(chars[1])) {
						ret = chars[1].trim();
					}
				}
			}
		}
		return ret;
	}

	private String read(InputStream in, String charset, boolean isGzip)
			throws IOException {
		StringBuilder result = new StringBuilder();

		// Needed because upload sets Accept-Encoding itself, so compressed bytes reach this method
		// as they are.
		if (isGzip)
			in = new GZIPInputStream(in);

		BufferedReader reader = new BufferedReader(new InputStreamReader(in,
				charset), 1000);
		// readLine strips line breaks and the lines are appended back to back, so a two-line body
		// comes back as a single line.
		for (String line = reader.readLine(); line != null; line = reader
				.readLine()) {
			result.append(line);
		}
		in.close();

		return result.toString();
	}
}
