/*
 * Holds a status reply with an action status, error text and an integer error code; ErrorCode
 * reads 0 until set.
 */
package com.briravan.network.bean;

public class IMLogin {

    private String ActionStatus;
    private String ErrorInfo;
    private int ErrorCode;

    public String getActionStatus() {
        return ActionStatus;
    }

    public void setActionStatus(String ActionStatus) {
        this.ActionStatus = ActionStatus;
    }

    public String getErrorInfo() {
        return ErrorInfo;
    }

    public void setErrorInfo(String ErrorInfo) {
        this.ErrorInfo = ErrorInfo;
    }

    public int getErrorCode() {
        return ErrorCode;
    }

    public void setErrorCode(int ErrorCode) {
        this.ErrorCode = ErrorCode;
    }
}
