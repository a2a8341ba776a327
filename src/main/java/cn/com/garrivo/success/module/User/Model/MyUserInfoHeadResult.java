/*
 * Extends BaseModel with a list of strings under data; getData returns that list, or null if
 * unset.
 */
package cn.com.garrivo.success.module.User.Model;

import org.melrodor.mvp.base.BaseModel;

import java.util.List;

/**
 * The preset avatars.
 */
public class MyUserInfoHeadResult extends BaseModel {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
