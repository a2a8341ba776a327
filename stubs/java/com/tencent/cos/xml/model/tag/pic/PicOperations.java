// Stand-in for the Tencent COS SDK: image-processing options of an upload (held only).
package com.tencent.cos.xml.model.tag.pic;

import java.util.List;

public class PicOperations {
    private final boolean picInfo;
    private final List<PicOperationRule> rules;

    public PicOperations(boolean picInfo, List<PicOperationRule> rules) {
        this.picInfo = picInfo;
        this.rules = rules;
    }
}
