package com.pelbelia.common.interfaces;

/**
 * Result of a module request; called on the main thread, and only when the request succeeded.
 */
public interface CommonCallback<T> {

    void callback(T bean);
}
