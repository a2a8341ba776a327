package cn.com.garrivo.success.module.Main.Model;

import org.melrodor.mvp.base.BaseModel;

/**
 * Home page data kept in the cache as one object.
 */
public class HomeResult extends BaseModel {
}
