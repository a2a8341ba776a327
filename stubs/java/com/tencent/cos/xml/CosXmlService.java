// Stand-in for the Tencent COS SDK: putObjectAsync does a real HTTP PUT of the file; the object URL is built from the bucket, region and key, and when the "success.server" property is set (the app's one server setting) it goes to <server>cos/<bucket>/<key> on the replacement server instead.
package com.tencent.cos.xml;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlService {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentials;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentials) {
        this.config = config;
        this.credentials = credentials;
    }

    String objectUrl(String bucket, String key) {
        String server = System.getProperty("success.server");
        if (server != null && !server.isEmpty()) return server + "cos/" + bucket + "/" + key;
        return (config.https ? "https://" : "http://") + bucket + ".cos." + config.region + ".myqcloud.com/" + key;
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        new Thread(() -> {
            try {
                File file = new File(String.valueOf(request.getSrcPath()));
                if (request.getBucket() == null || request.getCosPath() == null || !file.isFile()) {
                    throw new IllegalArgumentException("bucket, cosPath and an existing source file are required");
                }
                String url = objectUrl(request.getBucket(), request.getCosPath().replaceFirst("^/", ""));
                // Picture operations set on the request are not sent here, unlike the real SDK,
                // which passes them in a Pic-Operations header.
                Request.Builder b = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("application/octet-stream"), file));
                // Only the session token is sent; the real SDK also signs each request with the
                // provider's temporary secret key in an Authorization header, which this stub
                // never computes.
                String token = credentials.getCredentials().getSessionToken();
                if (token != null) b.header("x-cos-security-token", token);
                try (Response r = CLIENT.newCall(b.build()).execute()) {
                    if (!r.isSuccessful()) {
                        CosXmlServiceException e = new CosXmlServiceException("HTTP " + r.code() + " " + r.message());
                        main.post(() -> listener.onFail(request, null, e));
                        return;
                    }
                    PutObjectResult result = new PutObjectResult();
                    result.httpCode = r.code();
                    result.accessUrl = url;
                    result.eTag = r.header("ETag");
                    main.post(() -> listener.onSuccess(request, result));
                }
            } catch (Exception e) {
                CosXmlClientException ce = new CosXmlClientException(e.getMessage(), e);
                main.post(() -> listener.onFail(request, ce, null));
            }
        }).start();
    }
}
