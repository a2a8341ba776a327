/*
 * Carries a list of BookListBean entries alongside whatever BaseModel holds, as the response type
 * BookListPresent receives.
 */
package cn.com.garrivo.success.module.Book.Model;

import java.util.List;

import org.melrodor.mvp.base.BaseModel;

public class BookListResult extends BaseModel {


    /**
     * Null until setResult is called; the list reference is stored as passed.
     */
    private List<BookListBean> result;

    public List<BookListBean> getResult() {
        return result;
    }

    public void setResult(List<BookListBean> result) {
        this.result = result;
    }
}
