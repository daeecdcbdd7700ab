package com.pelbelia.live.bean;

/**
 * A live room as the live lists hand it on: its play address and whether it is on air (islive 1).
 */
public class LiveBean {

    private String pull;
    private int islive;

    public String getPull() {
        return pull;
    }

    public int getIslive() {
        return islive;
    }
}
