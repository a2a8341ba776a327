// Stand-in for Tencent IM v1: incoming messages (none arrive without the IM service).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
