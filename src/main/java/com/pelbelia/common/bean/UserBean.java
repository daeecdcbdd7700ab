package com.pelbelia.common.bean;

/**
 * The signed-in user's base info as the module keeps it.
 */
public class UserBean {

    private String id;
    private String userName;
    private String avatar;

    public UserBean(String id, String userName, String avatar) {
        this.id = id;
        this.userName = userName;
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
