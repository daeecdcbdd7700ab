// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserConfig: holds the listeners and the storage and
// read-receipt settings a user session is opened with.
package com.tencent.imsdk;

/**
 * Each setter only stores its listener or setting and returns this, so calls chain; nothing in
 * this stub reads the values back.
 */
public class TIMUserConfig {

    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private TIMGroupEventListener groupEventListener;
    private TIMRefreshListener refreshListener;
    private boolean storageEnabled = true;
    private boolean readReceiptEnabled;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMUserConfig setGroupEventListener(TIMGroupEventListener listener) {
        this.groupEventListener = listener;
        return this;
    }

    public TIMUserConfig setRefreshListener(TIMRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public TIMUserConfig disableStorage() {
        this.storageEnabled = false;
        return this;
    }

    public TIMUserConfig enableReadReceipt(boolean enable) {
        this.readReceiptEnabled = enable;
        return this;
    }
}
