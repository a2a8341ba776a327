package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * What stops an account from being cancelled, one notice a row.
 */
public class CancellationNoticeResult extends BaseModel {
    private List<String> result;

    public List<String> getResult() {
        return result;
    }
}
