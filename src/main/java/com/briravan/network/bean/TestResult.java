/*
 * A generic wrapper holding a single results value of type T.
 */
package com.briravan.network.bean;

public class TestResult<T> {
    private T results;

    public T getResults() {
        return results;
    }
}
