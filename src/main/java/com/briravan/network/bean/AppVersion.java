/*
 * Declares no data of its own; all fields live in the nested DataBean.
 */
package com.briravan.network.bean;

public class AppVersion {
    /**
     * Holds version_number and download_adr as text and is_update as an int, so callers compare
     * is_update as a number; update_content is text.
     */
    public static class DataBean {
        private String version_number;
        private int is_update;
        private String update_content;
        private String download_adr;

        public String getVersion_number() {
            return version_number;
        }

        public int getIs_update() {
            return is_update;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getDownload_adr() {
            return download_adr;
        }
    }
}
