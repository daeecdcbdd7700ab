/*
 * Serializable message with an int type, title, content and created_at; only title and content
 * have setters.
 */
package com.briravan.network.bean;

import java.io.Serializable;

public class Message implements Serializable {
    /**
     * type and created_at can only be read, so they keep the values they were filled with, or the
     * defaults 0 and null.
     */
    private int type;
    private String title;
    private String content;
    private String created_at;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
