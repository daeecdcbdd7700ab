/*
 * Declares no data itself; the nested DataBean holds an entry's content, float score, image list,
 * creation time and pusher, plus a children entry with a pusher of its own.
 */
package com.briravan.network.bean;

import java.util.List;

public class EvaluationDetails {
    public static class DataBean {
        private String content;
        /**
         * A float, so a score can hold fractions.
         */
        private float score;
        private List<String> images;
        private String created_at;
        private PusherBean pusher;
        /**
         * children is a single object, not a list.
         */
        private ChildrenBean children;

        public String getContent() {
            return content;
        }

        public float getScore() {
            return score;
        }

        public List<String> getImages() {
            return images;
        }

        public String getCreated_at() {
            return created_at;
        }

        public PusherBean getPusher() {
            return pusher;
        }

        public ChildrenBean getChildren() {
            return children;
        }

        public static class PusherBean {
            private String user_name;
            private String avatar;

            public String getUser_name() {
                return user_name;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * Inside this class the name PusherBean means the nested ChildrenBean.PusherBean, which
         * has only user_name and no avatar; it is a different type from DataBean.PusherBean.
         */
        public static class ChildrenBean {
            private PusherBean pusher;

            public PusherBean getPusher() {
                return pusher;
            }

            public static class PusherBean {
                private String user_name;

                public String getUser_name() {
                    return user_name;
                }
            }
        }
    }
}
