package com.pelbelia.common.bean;

/**
 * The signed-in user's base info as the module keeps it.
 */
public class UserBean {

    private String id;

    public UserBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
