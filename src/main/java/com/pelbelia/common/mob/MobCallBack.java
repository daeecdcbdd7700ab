/*
 * Receives login outcomes: a success payload, an error, a cancel, or a finish.
 */
package com.pelbelia.common.mob;

public interface MobCallBack {
    /**
     * 成功回调
     */
    void onSuccess(Object object);

    /**
     * 错误
     */
    void onError();

    /**
     * 取消
     */
    void onCancel();

    /**
     * 结束
     */
    void onFinish();
}
