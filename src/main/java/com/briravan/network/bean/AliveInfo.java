/*
 * Holds a numeric id and a group_id kept as text, and the object is Serializable.
 */
package com.briravan.network.bean;

import java.io.Serializable;

public class AliveInfo implements Serializable {
    private int id;
    private String group_id;

    public int getId() {
        return id;
    }

    public String getGroup_id() {
        return group_id;
    }
}
