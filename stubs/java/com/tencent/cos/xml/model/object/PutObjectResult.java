// Stand-in for the Tencent COS SDK: result of an object upload.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public String eTag;
}
