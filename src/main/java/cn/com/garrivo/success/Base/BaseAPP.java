package cn.com.garrivo.success.base;

import android.app.Application;

/** The older screens' handle on the running Application: Base.BaseApp sets app in its onCreate. */
public class BaseAPP {
    public static Application app;

    public static Application getInstance() {
        return app;
    }
}
