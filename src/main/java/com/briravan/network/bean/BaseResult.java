/*
 * A generic envelope pairing an int code and a msg text with a data payload of type T.
 */
package com.briravan.network.bean;

public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
