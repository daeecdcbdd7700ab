/*
 * Holds a draw result: an int status, the draw time as text, and a nested DrawsBean that carries
 * only a title.
 */
package com.briravan.network.bean;

public class UserDraw {
    private int status;
    private String draw_time;
    /**
     * draws is null when unfilled, so check it before reading the title.
     */
    private DrawsBean draws;

    public int getStatus() {
        return status;
    }

    public String getDraw_time() {
        return draw_time;
    }

    public DrawsBean getDraws() {
        return draws;
    }

    public static class DrawsBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
