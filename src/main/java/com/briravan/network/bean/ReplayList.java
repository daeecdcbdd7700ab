/*
 * Models a list of entries, each with a cover, a video address, start and end times, and a nested
 * user record of id, name and avatar. No constructor or setter assigns any field, so values stay
 * null or zero unless something fills them by reflection.
 */
package com.briravan.network.bean;

import java.util.List;

public class ReplayList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String cover_adr;
        private String video_url;
        /**
         * Start and end are plain int values, and nothing here converts them or checks that end
         * comes after start.
         */
        private int start_time;
        private int end_time;
        private To_userBean to_user;

        public String getCover_adr() {
            return cover_adr;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public To_userBean getTo_user() {
            return to_user;
        }

        public static class To_userBean {
            private int id;
            private String user_name;
            private String avatar;

            public int getId() {
                return id;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
