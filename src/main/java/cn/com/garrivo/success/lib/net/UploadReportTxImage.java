/*
 * Uploads one local image file to Tencent Cloud object storage and reports the resulting URL.
 * UploadImag first requests a storage configuration from the app's API, holding the bucket,
 * region, upload time and temporary session credentials. onNext then derives a random object key,
 * builds a CosXmlService around those credentials and starts an asynchronous put request. Results
 * flow back through two listener fields read when the callbacks fire: onImageSrcListener gets the
 * access URL, and onImageErrorListener hears about failures of either the configuration request or
 * the upload.
 */
package cn.com.garrivo.success.lib.net;

import android.content.Context;

import cn.com.garrivo.success.lib.model.UploadImage;
import cn.com.garrivo.success.uitils.NetUtil;
import cn.com.garrivo.success.uitils.MD5util;
import cn.com.garrivo.success.widget.ToastView;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.cos.xml.model.tag.pic.PicOperationRule;
import com.tencent.cos.xml.model.tag.pic.PicOperations;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.util.LinkedList;

import org.melrodor.mvp.Account.AccountManager;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class UploadReportTxImage {
    /**
     * Both service fields are reassigned in every onNext, so a later UploadImag call replaces the
     * instances created by an earlier one.
     */
    private  CosXmlService cosXmlService;
    private TransferManager transferManager;
    private Context context;
    private int type;
    private String imagePath;
    private onImageSrcListener onImageSrcListener;
    /**
     * type selects the object key used in onNext: 2 puts the generated key under the user's logo
     * path, 5 and 6 use the generated key alone.
     */
    public UploadReportTxImage(Context context, String imagePath,int type){
        this.context=context;
        this.imagePath=imagePath;
        this.type=type;
    }
    /**
     * sort plays no part in the upload; it is handed back unchanged to onImageSrcClick so the
     * caller can match the URL to the image it requested. Both the configuration request and the
     * upload are asynchronous, so this method returns before either finishes.
     */
    public void UploadImag(final  int sort) {
        Api.getService().getTxCosConfig()

                .compose(XApi.<UploadImage>getApiTransformer())
                .compose(XApi.<UploadImage>getScheduler())
                .subscribe(new ApiSubscriber<UploadImage>() {
                    // Kept per subscription, so each UploadImag call builds and holds its own
                    // request.
                    private PutObjectRequest mPutObjectRequest;
                    @Override
                    protected void onFail(NetError e) {
                        // The toast is skipped when there is no network, but the error
                        // listener is notified either way.
                        if (NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE) {
                            ToastView.toast(context, e.getMessage());
                        }
                        if(onImageErrorListener!=null){
                            onImageErrorListener.onError(e);
                        }
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        final String bucket = uploadImage.getData().getBucket();
                        // Math.random() lies in [0,1), so random*9+1 lies in [1,10) and the
                        // truncated product ranges from 100000 to 999999; for example 0.5 gives
                        // 5.5*100000 = 550000.
                        int a=(int)((Math.random()*9+1)*100000);
                        String b = null;
                        // The hashed key mixes the server's create_time with the random number,
                        // plus the account's chat code when logged in, so uploads sharing one
                        // create_time usually still get distinct keys.
                        if (AccountManager.getInstance().checkLogin()){
                            b= MD5util.getMD5Str(AccountManager.getInstance().getAccount().getChat_only_code_fy()+uploadImage.getData().getCreate_time()+a);
                        }else {
                            b= MD5util.getMD5Str(uploadImage.getData().getCreate_time()+a+"");
                        }
                        final String cosPath;
                        // The userlogo value is prefixed by plain concatenation, so any separator
                        // must already be in it; for example "logo/" and hash h give "logo/h.jpg".
                        // Other types place the key with no prefix.
                        if (type==2){
                            cosPath=uploadImage.getData().getUserlogo()+b+".jpg";

                        }else {
                            cosPath=b+".jpg";
                        }
                        final String srcPath = (imagePath);


                        // 初始化 CosXmlServiceConfig
                        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                                .setRegion(uploadImage.getData().getRegion())
                                .isHttps(true) // 使用 HTTPS 请求
                                .setDebuggable(false)
                                .builder();

                        // 初始化 COSXMLService
                        MySessionCredentialProvider credentialProvider = new MySessionCredentialProvider(
                                uploadImage.getData().getKeys().getCredentials().getTmpSecretId(),
                                uploadImage.getData().getKeys().getCredentials().getTmpSecretKey(),
                                uploadImage.getData().getKeys().getCredentials().getSessionToken(),
                                uploadImage.getData().getKeys().getExpiredTime(),
                                uploadImage.getData().getKeys().getStartTime());

                        cosXmlService = new CosXmlService(context, serviceConfig, credentialProvider);


                        //初始化 TransferConfig，这里使用默认配置
                        TransferConfig transferConfig = new TransferConfig.Builder().build();
                        //初始化 TransferManager
                        transferManager = new TransferManager(cosXmlService, transferConfig);

                        LinkedList<PicOperationRule> ruleList= new LinkedList<PicOperationRule>();
                        PicOperations picOperations = new PicOperations(true,ruleList);

                        // Every branch builds the same request from bucket, derived key and source
                        // file path, so the type only changes the key chosen earlier.
                        if (type==2){
                            mPutObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);

                        }else if (type==5){
                            mPutObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
                        }else {
                            mPutObjectRequest = new PutObjectRequest(bucket, cosPath, srcPath);
                        }
                        mPutObjectRequest.setPicOperations(picOperations);

                        //设置上传操作

                        cosXmlService.putObjectAsync(mPutObjectRequest, new CosXmlResultListener() {
                            @Override
                            public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                               PutObjectResult result = (PutObjectResult)cosXmlResult;
                                // Only types 1, 2 and 5 pass the URL on; for any other type a
                                // successful upload calls no listener.
                                if (type==1){
                                    onImageSrcListener.onImageSrcClick(cosXmlResult.accessUrl,sort);
                                }else if (type==2){
                                    onImageSrcListener.onImageSrcClick(cosXmlResult.accessUrl,sort);
                                }else if (type==5){
                                    onImageSrcListener.onImageSrcClick(cosXmlResult.accessUrl,sort);
                                }
                            }

                            @Override
                            public void onFail(CosXmlRequest cosXmlRequest,            CosXmlClientException clientException, CosXmlServiceException serviceException) {
                                // The else branch relies on serviceException being present
                                // whenever clientException is null.
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                } else {
                                    serviceException.printStackTrace();
                                }
                                // Upload failures use the no-argument onError, while configuration
                                // failures use onError(NetError), letting the listener tell the
                                // two stages apart.
                                if(onImageErrorListener!=null){
                                    onImageErrorListener.onError();
                                }
                            }
                        });
                    }

                });
    }

    public interface onImageSrcListener{
        void onImageSrcClick(String path,int sort);
    }
    /**
     * Optional: both failure paths check it for null before calling it.
     */
    onImageErrorListener onImageErrorListener;
    public void setOnImageErrorListener(onImageErrorListener onImageErrorListener) {
        this.onImageErrorListener = onImageErrorListener;
    }
    public interface onImageErrorListener{
        void onError();
        void onError(NetError e);

    }
    public void setOnImageSrcListener(onImageSrcListener onImageSrcListener) {
        this.onImageSrcListener = onImageSrcListener;
    }
    /**
     * Wraps one fixed set of temporary credentials from a configuration response;
     * fetchNewCredentials returns the same stored values on every call, so fresh credentials need
     * a new provider from a new configuration request.
     */
    public static class MySessionCredentialProvider extends BasicLifecycleCredentialProvider {
        String tmpSecretId;
        String tmpSecretKey;
        String sessionToken;
        long expiredTime;
        long startTime;

        public MySessionCredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken, long expiredTime, long startTime) {
            this.tmpSecretId = tmpSecretId;
            this.tmpSecretKey = tmpSecretKey;
            this.sessionToken = sessionToken;
            this.expiredTime = expiredTime;
            this.startTime = startTime;
        }

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {

            // The argument order differs from this class's constructor: startTime is passed before
            // expiredTime here.
            return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);

        }
    }



}
