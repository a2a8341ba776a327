package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * A page of the user's addresses.
 */
public class MyAddressResult extends BaseModel {
    private List<MyAddressBean> result;

    public List<MyAddressBean> getResult() {
        return result;
    }
}
