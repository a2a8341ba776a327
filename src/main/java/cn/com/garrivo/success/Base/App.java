/*
 * Holds app-wide constants: a debug switch, the base address for HTML pages, and two feature
 * switches.
 */
package cn.com.garrivo.success.Base;

import cn.com.garrivo.success.lib.net.ApiHost;

/**
 * 网络数据常量
 */

public class App {
    /*调试模式*/
    public static final boolean DEBUG = false;

    /**
     * The fixed address is passed through ApiHost.url before being stored.
     */
    public static final String host_html = ApiHost.url("https://h5.app.example/commons/html/");
    public static final boolean COURSERECORD = false; // 回放
    public static final boolean OPENSOCKET = false; // 开启聊天

}
