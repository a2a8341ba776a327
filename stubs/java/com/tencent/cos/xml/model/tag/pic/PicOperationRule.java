// Stand-in for the Tencent COS SDK: one image-processing rule (the stand-in processes no images).
package com.tencent.cos.xml.model.tag.pic;

public class PicOperationRule {
}
