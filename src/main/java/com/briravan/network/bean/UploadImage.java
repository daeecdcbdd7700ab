/*
 * Holds an image's host and path as two separate strings.
 */
package com.briravan.network.bean;

public class UploadImage {
    private String host;
    private String path;

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }
}
