/*
 * Base class for request subscribers. onError maps any throwable to one NetError with a
 * user-facing message, offers it to the registered NetProvider, and otherwise hands it to the
 * subclass's onFail. onComplete does nothing, so subclasses do their success work in onNext.
 */
package org.melrodor.mvp.net;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.subscribers.ResourceSubscriber;
import retrofit2.HttpException;

import org.melrodor.mvp.base.BaseModel;

/**
 * Turns every failure into a NetError; the provider may take it, else onFail gets it.
 */
public abstract class ApiSubscriber<T extends BaseModel> extends ResourceSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        NetError error;
        // A NetError made by XApi.getApiTransformer keeps the server's own message unchanged.
        if (e instanceof NetError) {
            error = (NetError) e;
        } else if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketTimeoutException) {
            error = new NetError("网络请求超时", e);
        } else if (e instanceof JsonParseException) {
            error = new NetError("数据解析异常", e);
        } else if (e instanceof HttpException) {
            // An HTTP 404, for example, gives a message ending in "(404)".
            error = new NetError("网络请求失败(" + ((HttpException) e).code() + ")", e);
        } else {
            error = new NetError(e.getMessage(), e);
        }
        NetProvider provider = XApi.getCommonProvider();
        // handleError returning true means the provider dealt with the error, and onFail is
        // skipped.
        if (provider == null || !provider.handleError(error)) {
            onFail(error);
        }
    }

    protected abstract void onFail(NetError error);

    @Override
    public void onComplete() {
    }
}
