package com.example.rxbus.bean;

/**
 * A message posted on the RxBus with a code that tells its kind.
 */
public class MsgEvent {

    private final String msg;
    private final int code;

    public MsgEvent(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }
}
