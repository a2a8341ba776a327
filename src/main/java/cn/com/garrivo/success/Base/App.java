package cn.com.garrivo.success.Base;

/**
 * 网络数据常量
 */

public class App {
    /*调试模式*/
    public static final boolean DEBUG = false;

    public static final String host_html = "https://h5.app.example/commons/html/";
    /**
     * Compile-time constants, so code guarded by a false flag is dropped.
     */
    public static final boolean COURSERECORD = false; // 回放
    public static final boolean OPENSOCKET = false; // 开启聊天

}
