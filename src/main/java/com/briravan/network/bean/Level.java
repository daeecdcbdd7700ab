/*
 * Groups two beans, p1 and p2, that share one layout: an int team_boxs count and a list of team
 * user entries with avatar, created_at, int level, mobile and user_name. The element types
 * TeamUsersBean and TeamUsersBeanX are separate classes with identical fields, so a list of one
 * cannot be assigned to the other without copying.
 */
package com.briravan.network.bean;

import java.util.List;

public class Level {
    private P1Bean p1;
    private P2Bean p2;

    public P1Bean getP1() {
        return p1;
    }

    public P2Bean getP2() {
        return p2;
    }

    public static class P1Bean {
        /**
         * team_boxs is stored apart from team_users, and nothing ties it to the list size; for
         * example, team_boxs may be 5 while the list holds 3 entries.
         */
        private int team_boxs;
        private List<TeamUsersBean> team_users;

        public int getTeam_boxs() {
            return team_boxs;
        }

        /**
         * Returns the stored list, or null if none was set, and hands the same reference to every
         * caller.
         */
        public List<TeamUsersBean> getTeam_users() {
            return team_users;
        }

        public static class TeamUsersBean {
            private String avatar;
            private String created_at;
            /**
             * level defaults to 0 when it is never filled, so a missing value reads the same as
             * level 0.
             */
            private int level;
            private String mobile;
            private String user_name;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getLevel() {
                return level;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }

    /**
     * P2Bean mirrors P1Bean field for field, so a change to one layout needs the same change here
     * to keep them aligned.
     */
    public static class P2Bean {
        private int team_boxs;
        private List<TeamUsersBeanX> team_users;

        public int getTeam_boxs() {
            return team_boxs;
        }

        public List<TeamUsersBeanX> getTeam_users() {
            return team_users;
        }

        public static class TeamUsersBeanX {
            private String avatar;
            private String created_at;
            private int level;
            private String mobile;
            private String user_name;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getLevel() {
                return level;
            }

            public String getMobile() {
                return mobile;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
