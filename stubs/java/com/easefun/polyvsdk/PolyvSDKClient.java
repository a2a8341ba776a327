// Stand-in for the Polyv VOD SDK: client settings (download directory, HTTP DNS switch).
package com.easefun.polyvsdk;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private File downloadDir;
    private boolean httpDns;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void enableHttpDns(boolean enable) {
        httpDns = enable;
    }

    public void setDownloadDir(File dir) {
        downloadDir = dir;
    }

    public File getDownloadDir() {
        return downloadDir != null ? downloadDir : new File(System.getProperty("java.io.tmpdir"), "polyv_down");
    }
}
