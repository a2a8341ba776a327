// Stand-in for Tencent IM v2: a read receipt.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
