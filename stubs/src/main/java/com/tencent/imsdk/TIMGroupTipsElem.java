// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupTipsElem: a group notice, read for its type.
package com.tencent.imsdk;

public class TIMGroupTipsElem {

    private final int tipsType;

    public TIMGroupTipsElem(int tipsType) {
        this.tipsType = tipsType;
    }

    public int getTipsType() {
        return tipsType;
    }
}
