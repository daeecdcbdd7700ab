package cn.lanratra.sdk.common;

import java.util.Observable;

/**
 * Tells the SDK's observers that its resource URLs were filled; every call notifies.
 */
public class SdkObservable extends Observable {

    public void notifyObservers(String arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
