// Stand-in for the Tencent Cloud (qcloud) core: a client-side failure.
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
