// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupEventListener: told of group notices.
package com.tencent.imsdk;

public interface TIMGroupEventListener {

    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
