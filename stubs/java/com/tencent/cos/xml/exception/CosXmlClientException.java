// Stand-in for the Tencent COS SDK: a client-side upload failure (bad request, file or network).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
