/*
 * One team member record with name, mobile, avatar, an int level and creation time as text, all
 * read-only through getters.
 */
package com.briravan.network.bean;

public class TeamList {
    private String user_name;
    private String mobile;
    private String avatar;
    private int level;
    private String created_at;

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLevel() {
        return level;
    }

    public String getCreated_at() {
        return created_at;
    }
}
