package cn.lanratra.sdk.bean;

/**
 * The outcome of an SDK init: the code the native init or the licence check left.
 */
public class InitStatus {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
