/*
 * Fetches the book list and hands the outcome to the attached BookListActivity. The service call
 * is passed through the API transformer, the scheduler and the view's lifecycle binding, in that
 * order. A subscriber then sends a successful result to setData and a NetError to onApiError.
 */
package cn.com.garrivo.success.module.Book.Present;

import cn.com.garrivo.success.lib.net.Api;
import cn.com.garrivo.success.module.Book.Activty.BookListActivity;
import cn.com.garrivo.success.module.Book.Model.BookListResult;

import java.util.Map;

import org.melrodor.mvp.mvp.XPresent;
import org.melrodor.mvp.net.ApiSubscriber;
import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.net.XApi;

public class BookListPresent extends XPresent<BookListActivity> {

    /**
     * The is flag is never read here; it is captured and passed unchanged to setData with the
     * response.
     */
    public void getBookList(Map<String, Object> params, final boolean is) {

        Api.getService()
                .getBookList(params)
                .compose(XApi.<BookListResult>getApiTransformer())
                .compose(XApi.<BookListResult>getScheduler())
                .compose(getV().<BookListResult>bindToLifecycle())
                .subscribe(new ApiSubscriber<BookListResult>() {
                    @Override
                    public void onNext(BookListResult userIndexResult) {
                        getV().setData(userIndexResult, is);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApiError(error);
                    }
                });
    }

}
