/*
 * Models a shop detail response. DataBean wraps one InfoBean, which carries the shop's profile,
 * location, scores, review counts, tag list and comment list. Each comment nests its author in a
 * PusherBean and holds a ChildrenBean whose own PusherBean has only a user name. No field is
 * assigned in this file, so unfilled numbers read as zero and unfilled objects and lists read as
 * null.
 */
package com.briravan.network.bean;

import java.util.List;

public class ShopDetails {
    public static class DataBean {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {
            private String shop_name;
            private List<String> shop_img;
            private String shop_address;
            private String kf_phone;
            /**
             * lat and lng are strings and must be parsed before numeric use, while distance is
             * already a double.
             */
            private String lat;
            private String lng;
            private double distance;
            /**
             * The overall score and the four category scores are floats, while the order and
             * review counts are ints.
             */
            private float score;
            private int order_num;
            private float tire_score;
            private float maintain_score;
            private float beauty_score;
            private float install_score;
            /**
             * all_sum, praise_sum, average_sum and bad_sum are separate ints, and nothing here
             * checks that the last three add up to all_sum.
             */
            private int all_sum;
            private int praise_sum;
            private int average_sum;
            private int bad_sum;
            /**
             * tags and comments stay null when unfilled, so check them for null before iterating.
             */
            private List<TagsBean> tags;
            private List<CommentsBean> comments;

            public String getShop_name() {
                return shop_name;
            }

            public List<String> getShop_img() {
                return shop_img;
            }

            public String getShop_address() {
                return shop_address;
            }

            public String getKf_phone() {
                return kf_phone;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public double getDistance() {
                return distance;
            }

            public float getScore() {
                return score;
            }

            public int getOrder_num() {
                return order_num;
            }

            public float getTire_score() {
                return tire_score;
            }

            public float getMaintain_score() {
                return maintain_score;
            }

            public float getBeauty_score() {
                return beauty_score;
            }

            public float getInstall_score() {
                return install_score;
            }

            public int getAll_sum() {
                return all_sum;
            }

            public int getPraise_sum() {
                return praise_sum;
            }

            public int getAverage_sum() {
                return average_sum;
            }

            public int getBad_sum() {
                return bad_sum;
            }

            public List<TagsBean> getTags() {
                return tags;
            }

            public List<CommentsBean> getComments() {
                return comments;
            }

            public static class TagsBean {
                private String name;

                public String getName() {
                    return name;
                }
            }

            public static class CommentsBean {
                private int id;
                private String content;
                private float score;
                private List<String> images;
                private String created_at;
                private PusherBean pusher;
                /**
                 * Each comment holds a single ChildrenBean object, not a list, so only one nested
                 * children entry can be represented per comment.
                 */
                private ChildrenBean children;

                public int getId() {
                    return id;
                }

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

                /**
                 * A comment's author, with name and avatar strings.
                 */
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
                 * A nested entry under a comment. Inside this class, the name PusherBean refers to
                 * its own inner type, which shadows CommentsBean.PusherBean.
                 */
                public static class ChildrenBean {
                    private PusherBean pusher;

                    public PusherBean getPusher() {
                        return pusher;
                    }

                    /**
                     * This type is distinct from CommentsBean.PusherBean: it has a user name but
                     * no avatar, and the two cannot be assigned to each other.
                     */
                    public static class PusherBean {
                        private String user_name;

                        public String getUser_name() {
                            return user_name;
                        }
                    }
                }
            }
        }
    }
}
