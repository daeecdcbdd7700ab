package com.application.powercar.onlistener;

public interface FragmentMsg {

    /**
     * @param msg     数据
     * @param message 标识
     */

    void getMsg(String msg, int message);
}
